/*
 * Represents a time series identifier on a regular interval whose boundaries are computed in UTC,
 * extended by an interval offset that may be undefined. The constructor replaces a null offset
 * with the undefined offset, so the field is never null and later calls use it without checks. An
 * undefined offset acts as a wildcard: equals and doesIntervalOffsetMatch accept it against any
 * other offset. checkUtcIntervalOffset tests an epoch-millisecond time against the interval
 * shifted by the offset. updateUndefinedIntervalOffsetWithStartTime fixes an undefined offset once
 * from the first data time, validating it against the interval before storing it.
 */
package mil.peldaren.usace.hec.metadata.timeseries;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Date;
import java.util.Objects;
import java.util.Optional;
import java.util.logging.Logger;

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

public class RegularTimeSeriesIdentifier extends AbstractTimeSeriesIdentifier {
    

    /**
     * Returned by getTimeSeriesLookupPath for every instance of this class.
     */
    public static final String TIME_SERIES_LOOKUP = "hec/metadata/timeseries/regular";

    @SuppressWarnings("unused")
    private static final Logger LOGGER =
        Logger.getLogger(RegularTimeSeriesIdentifier.class.getName());

    private static final long serialVersionUID = -7970631623579863796L;

    /**
     * Never null after construction; holds the undefined offset until a caller supplies one or
     * updateUndefinedIntervalOffsetWithStartTime sets it.
     */
    private IntervalOffset _intervalOffset;

    RegularTimeSeriesIdentifier(OfficeId officeId, LocationID locationID, Parameter parameter,
        ParameterType parameterType, Interval interval, Duration duration,
        Version version, IntervalOffset intervalOffset, boolean active, int userPrivilege, Boolean isDateVersioned) {
        super(officeId, locationID, parameter, parameterType, interval, duration, version, active, userPrivilege,
                isDateVersioned);
        // The default is assigned first so that a null argument still leaves a usable offset.
        this._intervalOffset = IntervalOffset.undefinedOffset();
        if (intervalOffset != null) {
            this._intervalOffset = intervalOffset;
        }
    }

    @Override
    boolean doesIntervalOffsetMatch(TimeSeriesIdentifier other) {
        boolean retval = false;
        if (other instanceof RegularTimeSeriesIdentifier) {
            // Only another regular identifier can match; offsets match when equal or when either
            // side is undefined, so an identifier with offset 1800 s matches one whose offset is
            // undefined.
            retval = Objects.equals(_intervalOffset,
                ((RegularTimeSeriesIdentifier) other)._intervalOffset)
                || _intervalOffset.isUndefined()
                || ((RegularTimeSeriesIdentifier) other)._intervalOffset
                    .isUndefined();
        }
        return retval;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o)) return false;
        RegularTimeSeriesIdentifier that = (RegularTimeSeriesIdentifier) o;
        // Once the superclass fields compare equal, an undefined offset on either side counts as
        // equal to any offset.
        return Objects.equals(_intervalOffset, that._intervalOffset)
            || _intervalOffset.isUndefined()
            || that._intervalOffset.isUndefined();
    }

    /**
     * Throws when a defined offset is set and the UTC time is not a boundary of the interval
     * shifted by that offset; a time of Long.MIN_VALUE or an undefined offset skips the check.
     */
    public void checkUtcIntervalOffset(long time) throws IntervalOffsetMismatchException {
        // Verify that the time is on the interval offset
        int utcIntervalOffsetSeconds = _intervalOffset.getOffsetSeconds();

        if (time != Long.MIN_VALUE && IntervalOffset.isDefined(utcIntervalOffsetSeconds)) {
            // The long literal keeps the seconds-to-millis product in long arithmetic, so large
            // offsets cannot overflow int.
            long utcIntervalOffsetMillis = utcIntervalOffsetSeconds * 1000L;
            long offsetStartTime = time - utcIntervalOffsetMillis;
            long topOfInterval;
            try {
                topOfInterval = getInterval().
                    getTimeOnPreviousOrCurrentInterval(offsetStartTime, null, NumericalConstants.UTC_TZ);
            } catch (DataSetIllegalArgumentException e) {
                throw new IntervalOffsetMismatchException(e);
            }
            // Subtracting the offset must land on an interval boundary; e.g. with boundaries on
            // whole hours and offset 1800 s, 10:30 UTC shifts to 10:00 and passes, while 10:45
            // shifts to 10:15 and fails.
            if (topOfInterval != offsetStartTime) {
                String strTime = NumericalConstants.sdfFULL().format(new Date(time));
                //
                // if we got here, then we have an invalid incoming interval UTC offset for this interval.
                // Determine which incoming interval UTC offset would match the incoming time.
                // Create and throw an IntervalOffsetMismatchException
                //
                try {
                    // The boundary is recomputed from the unshifted time so the message can report
                    // the offset the time actually has; in the 10:45 example the boundary is 10:00
                    // and the reported offset is 2700 s.
                    topOfInterval = getInterval().
                        getTimeOnPreviousOrCurrentInterval(time, null, NumericalConstants.UTC_TZ);
                } catch (DataSetIllegalArgumentException e) {
                    throw new IntervalOffsetMismatchException(e);
                }
                // Integer division drops any sub-second part of the difference.
                int startTimeOffset = (int) ((time - topOfInterval) / 1000);
                String strIncomingIntervalUtcOffset = IntervalOffset.getIntervalOffsetString(startTimeOffset);
                String strIntervalUtcOffset = _intervalOffset.getIntervalOffsetString();
                String strInterval = getInterval().toString();
                throw new IntervalOffsetMismatchException(
                    "Time " + strTime + " has interval UTC offset of " + strIncomingIntervalUtcOffset +
                    " for interval " + strInterval +
                    " that does not match expected interval UTC offset of " + strIntervalUtcOffset);

            }
        }
    }


    /**
     * Validation runs before assignment, so an offset the interval rejects leaves the current
     * offset unchanged.
     */
    private void setUtcIntervalOffset(int offset) throws DataSetIllegalArgumentException {
        IntervalOffset newOffset = IntervalOffset.fromSeconds(offset);
        getInterval().validateOffset(newOffset);
        _intervalOffset = newOffset;
    }


    @Override
    public IntervalOffset getIntervalOffset() {
        return _intervalOffset;
    }

    @Override
    public Optional<ZoneId> getIntervalZoneId() {
        // The interval is always reckoned in UTC for this class.
        return Optional.of(NumericalConstants.UTC_ZONEID);
    }

    @Override
    public void updateUndefinedIntervalOffsetWithStartTime(Instant firstTime)
            throws DataSetIllegalArgumentException {
        // Acts only once: a defined offset is kept, and the undefined-instant marker is ignored.
        if (_intervalOffset.isUndefined()
            && !NumericalConstants.UNDEFINED_INSTANT.equals(firstTime)) {
            long startMillis = firstTime.toEpochMilli();
            long timeAtTopInterval = this.getInterval().getTimeOnPreviousOrCurrentInterval(
                    startMillis, null, NumericalConstants.UTC_TZ);
            // The offset is the whole seconds from the boundary returned for the start time; e.g.
            // a first time 15 minutes after a boundary gives 900.
            int intervalOffsetFromUTCBaseSec =
                    (int) ((startMillis - timeAtTopInterval) / 1000);

            // If the interval rejects the derived offset this throws and the offset stays
            // undefined.
            this.setUtcIntervalOffset(intervalOffsetFromUTCBaseSec);
        }
    }

    @Override
    public String getTimeSeriesLookupPath() {
        return TIME_SERIES_LOOKUP;
    }

}
