/*
 * Identifies a time series whose data can fall at any time and so has no interval offset. The
 * first constructor supplies IntervalFactory.irregular() and hands off to the second, which passes
 * every field to the abstract base. Offset matching compares only the runtime class, the offset is
 * noOffset, the interval zone is empty, and filling in an offset from a start time changes
 * nothing, so the offset stays fixed from construction on.
 */
package mil.peldaren.usace.hec.metadata.timeseries;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Optional;

import mil.peldaren.usace.hec.metadata.Duration;
import mil.peldaren.usace.hec.metadata.Interval;
import mil.peldaren.usace.hec.metadata.IntervalFactory;
import mil.peldaren.usace.hec.metadata.IntervalOffset;
import mil.peldaren.usace.hec.metadata.LocationID;
import mil.peldaren.usace.hec.metadata.OfficeId;
import mil.peldaren.usace.hec.metadata.Parameter;
import mil.peldaren.usace.hec.metadata.ParameterType;
import mil.peldaren.usace.hec.metadata.Version;

/**
 * Identifier for data at any time, on the irregular interval. It has no offset and no interval
 * zone.
 */
public class IrregularTimeSeriesIdentifier extends AbstractTimeSeriesIdentifier {

    /**
     * Returned by getTimeSeriesLookupPath; the pseudo-regular subclass declares its own constant
     * of the same name, which hides this one.
     */
    public static final String TIME_SERIES_LOOKUP = "hec/metadata/timeseries/irregular";

    private static final long serialVersionUID = -1183206374525914427L;

    IrregularTimeSeriesIdentifier(OfficeId officeId, LocationID locationID, Parameter parameter,
        ParameterType parameterType, Duration duration, Version version, boolean active, int userPrivilege,
        Boolean isDateVersioned) {
        this(officeId, locationID, parameter, parameterType, IntervalFactory.irregular(), duration, version, active,
                userPrivilege, isDateVersioned);
    }

    /**
     * The interval is taken as given with no check here, which is how the pseudo-regular subclass
     * passes named irregular intervals such as IR-Day through.
     */
    IrregularTimeSeriesIdentifier(OfficeId officeId, LocationID locationID, Parameter parameter,
        ParameterType parameterType, Interval interval, Duration duration, Version version, boolean active,
        int userPrivilege, Boolean isDateVersioned) {
        super(officeId, locationID, parameter, parameterType, interval, duration, version, active, userPrivilege,
                isDateVersioned);
    }

    /**
     * Both have no offset, so only the identifier type must be the same.
     */
    @Override
    boolean doesIntervalOffsetMatch(TimeSeriesIdentifier other) {
        // Exact class equality rather than instanceof, so an irregular and a pseudo-regular
        // identifier never match even though both return noOffset; the tests expect a 0 interval
        // and an IR-Day interval not to describe the same data.
        return getClass() == other.getClass();
    }

    @Override
    public IntervalOffset getIntervalOffset() {
        // noOffset rather than undefinedOffset: the irregular interval accepts the first and
        // rejects the second in validateOffset.
        return IntervalOffset.noOffset();
    }

    @Override
    public Optional<ZoneId> getIntervalZoneId() {
        return Optional.empty();
    }

    /**
     * There is no offset to fill in, so nothing changes.
     */
    @Override
    public void updateUndefinedIntervalOffsetWithStartTime(Instant firstTime) {
        // No offset.
    }

    @Override
    public String getTimeSeriesLookupPath() {
        return TIME_SERIES_LOOKUP;
    }
}
