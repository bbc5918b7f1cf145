package mil.peldaren.usace.hec.metadata.interval;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAmount;
import java.util.Objects;
import java.util.TimeZone;

import mil.peldaren.usace.hec.metadata.DataSetIllegalArgumentException;
import mil.peldaren.usace.hec.metadata.Interval;
import mil.peldaren.usace.hec.metadata.IntervalOffset;

/**
 * An interval of a fixed length, whose boundaries count whole lengths from 1970-01-01T00:00. The
 * length is carried as milliseconds, which bound the offset, and as a java.time amount, which
 * places the boundaries: a Duration counts exact multiples of itself, a Period whole multiples of
 * its months (years included) or else of its days.
 */
public class RegularInterval implements Interval {

    private static final long serialVersionUID = -3519287312540866370L;

    private static final LocalDate EPOCH = LocalDate.of(1970, 1, 1);

    private final String _name;
    private final long _millis;
    private final TemporalAmount _amount;

    public RegularInterval(String name, long millis, TemporalAmount amount) {
        _name = name;
        _millis = millis;
        _amount = amount;
    }

    @Override
    public String getName() {
        return _name;
    }

    @Override
    public boolean isRegular() {
        return true;
    }

    @Override
    public boolean isIrregular() {
        return false;
    }

    /**
     * Accepts the undefined offset and any offset from 0 up to, not including, the length.
     */
    @Override
    public void validateOffset(IntervalOffset offset) throws DataSetIllegalArgumentException {
        long seconds = offset.getOffsetSeconds();
        if (!offset.isUndefined() && (offset.isNoOffset() || seconds < 0 || seconds * 1000 >= _millis)) {
            throw new DataSetIllegalArgumentException("Interval offset " + offset.getIntervalOffsetString()
                    + " is not valid for interval " + _name);
        }
    }

    /**
     * The boundary is taken on the wall clock of zone, so a Period of one month starts at midnight
     * on the first of the month there.
     */
    @Override
    public long getTimeOnPreviousOrCurrentInterval(long millis, IntervalOffset offset, TimeZone zone) {
        long offsetMillis = 0;
        if (offset != null && IntervalOffset.isDefined(offset.getOffsetSeconds())) {
            offsetMillis = offset.getOffsetSeconds() * 1000L;
        }
        ZoneId zoneId = zone.toZoneId();
        LocalDateTime wall = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis - offsetMillis), zoneId);
        LocalDateTime top;
        if (_amount instanceof Period) {
            Period period = (Period) _amount;
            long step = period.toTotalMonths();
            if (step != 0) {
                long months = (wall.getYear() - 1970L) * 12 + wall.getMonthValue() - 1;
                top = EPOCH.plusMonths(Math.floorDiv(months, step) * step).atStartOfDay();
            } else {
                step = period.getDays();
                top = EPOCH.plusDays(Math.floorDiv(wall.toLocalDate().toEpochDay(), step) * step).atStartOfDay();
            }
        } else {
            long step = ((Duration) _amount).toMillis();
            long wallMillis = wall.toInstant(ZoneOffset.UTC).toEpochMilli();
            top = LocalDateTime.ofInstant(Instant.ofEpochMilli(Math.floorDiv(wallMillis, step) * step), ZoneOffset.UTC);
        }
        return top.atZone(zoneId).toInstant().toEpochMilli() + offsetMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        RegularInterval that = (RegularInterval) o;
        return _millis == that._millis && _name.equals(that._name) && _amount.equals(that._amount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(_name, _millis, _amount);
    }

    @Override
    public String toString() {
        return _name;
    }
}
