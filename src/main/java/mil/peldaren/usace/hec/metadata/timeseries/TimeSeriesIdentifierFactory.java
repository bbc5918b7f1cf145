/*
 * Builds time series identifiers either from an identifier string or from already constructed
 * parts. The string path parses the text into parts, converts each one, gathers every conversion
 * failure and throws them together in one exception, and otherwise hands the parts on. All
 * overloads funnel into the eleven-argument from, which validates a non-null offset against the
 * interval and picks the concrete identifier class from the kind of interval. Shorter overloads
 * fill in defaults: a null office, a null offset, active true, write privilege and null date
 * versioning.
 */
package mil.peldaren.usace.hec.metadata.timeseries;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import mil.peldaren.usace.hec.metadata.DataSetIllegalArgumentException;
import mil.peldaren.usace.hec.metadata.Duration;
import mil.peldaren.usace.hec.metadata.DurationFactory;
import mil.peldaren.usace.hec.metadata.Interval;
import mil.peldaren.usace.hec.metadata.IntervalFactory;
import mil.peldaren.usace.hec.metadata.IntervalOffset;
import mil.peldaren.usace.hec.metadata.LocationID;
import mil.peldaren.usace.hec.metadata.OfficeId;
import mil.peldaren.usace.hec.metadata.Parameter;
import mil.peldaren.usace.hec.metadata.ParameterType;
import mil.peldaren.usace.hec.metadata.Version;

public final class TimeSeriesIdentifierFactory {

    /**
     * Throwing here also stops instantiation through reflection.
     */
    private TimeSeriesIdentifierFactory() {
        throw new AssertionError("Utility class");
    }

    /**
     * Passes a null offset, so the offset is later chosen from the interval name.
     */
    public static TimeSeriesIdentifier from(OfficeId officeId, String identifier, ZoneId zoneId) throws DataSetIllegalArgumentException {
        return from(officeId, identifier, null, zoneId);
    }

    public static TimeSeriesIdentifier from(OfficeId officeId, String identifier, IntervalOffset intervalOffset, ZoneId zoneId) throws DataSetIllegalArgumentException {
        // Defaults to an active identifier with write privilege.
        return from(officeId, identifier, intervalOffset, zoneId, true, TimeSeriesIdentifier.USER_PRIVILEGE_WRITE);
    }

    public static TimeSeriesIdentifier from(OfficeId officeId, String identifier, IntervalOffset intervalOffset, ZoneId zoneId, boolean active, int userPrivilege) throws DataSetIllegalArgumentException {
        Map<TimeSeriesIdentifierParts, String> parse = TimeSeriesIdentifierParts.parse(identifier);

        // Failures are collected rather than thrown at once so a single exception can list every
        // bad part of the identifier.
        List<DataSetIllegalArgumentException> errors = new ArrayList<>();


        // The caller's zone is attached to the location.
        LocationID locationID = new LocationID(parse.get(TimeSeriesIdentifierParts.LOCATION_ID), zoneId);
        // The LocationID is built regardless; only an empty base location is reported as an error.
        if (locationID.getBaseLocation().isEmpty()) {
            errors.add(new DataSetIllegalArgumentException("  Base Location ID string is empty."));
        }


        Parameter parameter = null;
        try {
            parameter = new Parameter(parse.get(TimeSeriesIdentifierParts.PARAMETER));
        } catch (DataSetIllegalArgumentException e) {
            errors.add(e);
        }

        ParameterType parameterType = null;
        try {
            parameterType = ParameterType.from(
                parse.get(TimeSeriesIdentifierParts.PARAMETER_TYPE));
        } catch (DataSetIllegalArgumentException e) {
            errors.add(e);
        }

        Duration duration = null;
        try {
            String durationName = parse.get(TimeSeriesIdentifierParts.DURATION);
            // The duration must match a name in the standard set; no match becomes an error added
            // to the list.
            duration = DurationFactory.findAny(DurationFactory.equalsName(durationName))
                    .orElseThrow(() -> new DataSetIllegalArgumentException(
                            "Interval not found in the standard set of durations: " + durationName));
        } catch (DataSetIllegalArgumentException e) {
            errors.add(e);
        }


        Version version = new Version(parse.get(TimeSeriesIdentifierParts.VERSION));
        // A null or empty version string is reported, although the Version object is still
        // created.
        if (version.getVersion() == null || version.getVersion().isEmpty()) {
            errors.add(new DataSetIllegalArgumentException("Time series identifier cannot have an empty version"));
        }


        String intervalPart = parse.get(TimeSeriesIdentifierParts.INTERVAL);
        // Without a caller-supplied offset, a name that matches a non-irregular interval gets the
        // undefined offset, and any other name gets no offset.
        if (intervalOffset == null) {
            if (IntervalFactory.findAny(IntervalFactory.equalsName(intervalPart)
                    .and(IntervalFactory.isIrregular().negate())).isPresent()) {
                intervalOffset = IntervalOffset.undefinedOffset();
            } else {
                intervalOffset = IntervalOffset.noOffset();
            }
        }

        Interval interval = null;
        try {
            Predicate<Interval> intervalFilter =
                    IntervalFactory.equalsName(intervalPart);
            // The offset decides which family the name is looked up in: no offset selects only
            // irregular intervals, any other offset only non-irregular ones. So passing the
            // no-offset value with a regular interval name fails the lookup, and an unknown name
            // fails either way.
            if (intervalOffset.isNoOffset()) {
                intervalFilter = intervalFilter.and(IntervalFactory.isIrregular());
            } else {
                intervalFilter = intervalFilter.and(IntervalFactory.isIrregular().negate());
            }
            interval = IntervalFactory.findAny(intervalFilter)
                    .orElseThrow( () ->
                            new DataSetIllegalArgumentException("Interval not found in the standard set of intervals: "
                                    + intervalPart));
        } catch (DataSetIllegalArgumentException e) {
            errors.add(e);
        }

        // Any conversion failure aborts here, so only successfully converted parts reach the next
        // call.
        if (!errors.isEmpty()) {
            String msg = "Time Series Identifier is not valid:\n" +
                    "\"" + identifier + "\" ";
            // The message quotes the whole identifier, and the individual failures travel with it
            // as the list.
            throw new DataSetIllegalArgumentException(msg, errors);
        }
        return from(officeId, locationID, parameter, parameterType, interval, duration,
                version, intervalOffset, active, userPrivilege);
    }



    public static TimeSeriesIdentifier from(OfficeId officeId, LocationID locationID,
                                            Parameter parameter, ParameterType parameterType, Interval interval,
                                            Duration duration, Version version) throws DataSetIllegalArgumentException {
        // Leaves the offset null, so no offset validation runs and a RegularTimeSeriesIdentifier
        // starts with the undefined offset.
        return from(officeId, locationID, parameter, parameterType, interval, duration,
                version, null);
    }

    public static TimeSeriesIdentifier from(OfficeId officeId, LocationID locationID,
                                            Parameter parameter, ParameterType parameterType, Interval interval,
                                            Duration duration, Version version, IntervalOffset intervalOffset)
            throws DataSetIllegalArgumentException {
        return from(officeId, locationID, parameter, parameterType, interval, duration,
                version, intervalOffset, true, TimeSeriesIdentifier.USER_PRIVILEGE_WRITE);
    }

    public static TimeSeriesIdentifier from(OfficeId officeId, LocationID locationID,
                                            Parameter parameter, ParameterType parameterType, Interval interval,
                                            Duration duration, Version version, IntervalOffset intervalOffset,
                                            boolean active, int userPrivilege)
            throws DataSetIllegalArgumentException {
        // Date versioning is passed as null.
        return from(officeId, locationID, parameter, parameterType, interval, duration,
                version, intervalOffset, active, userPrivilege, null);
    }

    /**
     * The interval must be non-null because it is dereferenced to choose the class.
     */
    public static TimeSeriesIdentifier from(OfficeId officeId, LocationID locationID,
                                            Parameter parameter, ParameterType parameterType, Interval interval,
                                            Duration duration, Version version, IntervalOffset intervalOffset,
                                            boolean active, int userPrivilege, Boolean isDateVersioned)
            throws DataSetIllegalArgumentException {
        // Only a non-null offset is validated; a rejection propagates before any identifier is
        // created.
        if (intervalOffset != null) {
            interval.validateOffset(intervalOffset);
        }
        TimeSeriesIdentifier retval;
        // The single irregular interval is tested first and yields an identifier built without
        // interval or offset; other irregular intervals become pseudo-regular identifiers, which
        // also drop the offset.
        if (IntervalFactory.irregular().equals(interval)) {
            retval = new IrregularTimeSeriesIdentifier(officeId, locationID,
                    parameter, parameterType, duration,
                    version, active, userPrivilege, isDateVersioned);
        } else if (interval.isIrregular()) {
            retval = new PseudoRegularTimeSeriesIdentifier(officeId,
                    locationID, parameter, parameterType, interval,
                    duration, version, active, userPrivilege, isDateVersioned);
        } else if (interval.isRegular()) {
            // Regular intervals keep the offset; an interval that is neither irregular nor regular
            // falls to the local-regular class, which also receives it.
            retval = new RegularTimeSeriesIdentifier(officeId, locationID,
                    parameter, parameterType, interval, duration,
                    version, intervalOffset, active, userPrivilege, isDateVersioned);
        } else {
            retval = new LocalRegularTimeSeriesIdentifier(officeId, locationID,
                    parameter, parameterType, interval, duration,
                    version, intervalOffset, active, userPrivilege, isDateVersioned);
        }
        return retval;
    }

    public static TimeSeriesIdentifier from(LocationID locationID, Parameter parameter,
                                            ParameterType parameterType, Interval interval,
                                            Duration duration, Version version)
            throws DataSetIllegalArgumentException {
        // Passes a null office to the seven-argument form.
        return from(null, locationID, parameter, parameterType, interval,
                duration, version);
    }

    public static TimeSeriesIdentifier fromBinary(OfficeId officeId, LocationID locationID,
                                                  ParameterType parameterType, Interval interval,
                                                  Duration duration, Version version,
                                                  IntervalOffset intervalOffset)
            throws DataSetIllegalArgumentException {
        // Fixes the parameter name to Binary; the identifier is active with write privilege.
        Parameter binary = new Parameter("Binary");
        return from(officeId, locationID, binary, parameterType, interval,
                duration, version, intervalOffset, true, TimeSeriesIdentifier.USER_PRIVILEGE_WRITE);
    }

    public static TimeSeriesIdentifier fromBinary(OfficeId officeId, LocationID locationID,
                                                  String subParameter,
                                                  ParameterType parameterType, Interval interval,
                                                  Duration duration, Version version,
                                                  IntervalOffset intervalOffset)
            throws DataSetIllegalArgumentException {
        // Same as the other binary form but with the caller's sub-parameter attached to the Binary
        // parameter.
        Parameter binary = new Parameter("Binary", subParameter);
        return from(officeId, locationID, binary, parameterType, interval,
                duration, version, intervalOffset, true, TimeSeriesIdentifier.USER_PRIVILEGE_WRITE);
    }

    public static TimeSeriesIdentifier fromText(OfficeId officeId, LocationID locationID,
                                                ParameterType parameterType, Interval interval,
                                                Duration duration, Version version,
                                                IntervalOffset intervalOffset)
            throws DataSetIllegalArgumentException {
        // Text counterpart of the binary factories, with the same active and write-privilege
        // defaults.
        Parameter text = new Parameter("Text");
        return from(officeId, locationID, text, parameterType, interval,
                duration, version, intervalOffset, true, TimeSeriesIdentifier.USER_PRIVILEGE_WRITE);
    }

    public static TimeSeriesIdentifier fromText(OfficeId officeId, LocationID locationID,
                                                String subParameter,
                                                ParameterType parameterType, Interval interval,
                                                Duration duration, Version version,
                                                IntervalOffset intervalOffset)
            throws DataSetIllegalArgumentException {
        // Adds the caller's sub-parameter under the Text parameter.
        Parameter text = new Parameter("Text", subParameter);
        return from(officeId, locationID, text, parameterType, interval,
                duration, version, intervalOffset, true, TimeSeriesIdentifier.USER_PRIVILEGE_WRITE);
    }
}
