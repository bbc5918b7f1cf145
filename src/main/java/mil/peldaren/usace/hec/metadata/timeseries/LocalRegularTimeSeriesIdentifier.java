package mil.peldaren.usace.hec.metadata.timeseries;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Optional;
import java.util.TimeZone;

import mil.peldaren.usace.hec.metadata.DataSetIllegalArgumentException;
import mil.peldaren.usace.hec.metadata.Duration;
import mil.peldaren.usace.hec.metadata.Interval;
import mil.peldaren.usace.hec.metadata.IntervalOffset;
import mil.peldaren.usace.hec.metadata.LocationID;
import mil.peldaren.usace.hec.metadata.OfficeId;
import mil.peldaren.usace.hec.metadata.Parameter;
import mil.peldaren.usace.hec.metadata.ParameterType;
import mil.peldaren.usace.hec.metadata.Version;
import mil.peldaren.usace.hec.metadata.constants.NumericalConstants;

/**
 * Identifier for a local-regular interval, whose offset is measured from interval boundaries in
 * the location's time zone. As for a regular identifier, an undefined offset acts as a wildcard
 * and can be filled in later from the first data time.
 */
public class LocalRegularTimeSeriesIdentifier extends AbstractTimeSeriesIdentifier {

    public static final String TIME_SERIES_LOOKUP = "hec/metadata/timeseries/localregular";

    private static final long serialVersionUID = 7126390485512764093L;

    private IntervalOffset _intervalOffset;

    /**
     * A null offset is stored as the undefined offset.
     */
    LocalRegularTimeSeriesIdentifier(OfficeId officeId, LocationID locationID, Parameter parameter,
        ParameterType parameterType, Interval interval, Duration duration,
        Version version, IntervalOffset intervalOffset, boolean active, int userPrivilege, Boolean isDateVersioned) {
        super(officeId, locationID, parameter, parameterType, interval, duration, version, active, userPrivilege,
                isDateVersioned);
        _intervalOffset = intervalOffset == null ? IntervalOffset.undefinedOffset() : intervalOffset;
    }

    /**
     * An undefined offset on either side matches any offset. Another identifier type never
     * matches.
     */
    @Override
    boolean doesIntervalOffsetMatch(TimeSeriesIdentifier other) {
        return other instanceof LocalRegularTimeSeriesIdentifier
            && (_intervalOffset.equals(other.getIntervalOffset())
                || _intervalOffset.isUndefined()
                || other.getIntervalOffset().isUndefined());
    }

    /**
     * Past the base fields, offsets compare like doesIntervalOffsetMatch.
     */
    @Override
    public boolean equals(Object o) {
        return super.equals(o) && doesIntervalOffsetMatch((TimeSeriesIdentifier) o);
    }

    @Override
    public IntervalOffset getIntervalOffset() {
        return _intervalOffset;
    }

    /**
     * The location's time zone; empty when the location has none.
     */
    @Override
    public Optional<ZoneId> getIntervalZoneId() {
        return getLocationId().getZoneId();
    }

    /**
     * Only an undefined offset is replaced, and only when firstTime is not UNDEFINED_INSTANT. For
     * example, with a 1-day interval in America/Chicago and a first time of 06:30 local, the
     * offset becomes 23,400 s.
     *
     * @throws DataSetIllegalArgumentException when the location has no time zone, or the offset
     *                                         does not fit the interval.
     */
    @Override
    public void updateUndefinedIntervalOffsetWithStartTime(Instant firstTime)
            throws DataSetIllegalArgumentException {
        if (_intervalOffset.isUndefined() && !NumericalConstants.UNDEFINED_INSTANT.equals(firstTime)) {
            ZoneId zone = getIntervalZoneId().orElseThrow(() -> new DataSetIllegalArgumentException(
                    "Location " + getLocationId() + " has no time zone for local-regular interval " + getInterval()));
            long startMillis = firstTime.toEpochMilli();
            long timeAtTopInterval = getInterval().getTimeOnPreviousOrCurrentInterval(
                    startMillis, null, TimeZone.getTimeZone(zone));
            IntervalOffset newOffset = IntervalOffset.fromSeconds((int) ((startMillis - timeAtTopInterval) / 1000));
            getInterval().validateOffset(newOffset);
            _intervalOffset = newOffset;
        }
    }

    @Override
    public String getTimeSeriesLookupPath() {
        return TIME_SERIES_LOOKUP;
    }
}
