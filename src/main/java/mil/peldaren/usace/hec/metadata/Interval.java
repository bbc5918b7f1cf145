package mil.peldaren.usace.hec.metadata;

import java.io.Serializable;
import java.util.TimeZone;

/**
 * A named spacing of data times. An interval is regular, irregular, or neither (local-regular:
 * regular on the wall clock of a time zone). Its toString() is its name.
 */
public interface Interval extends Serializable {

    String getName();

    boolean isRegular();

    boolean isIrregular();

    /**
     * @throws DataSetIllegalArgumentException when the offset does not fit this interval.
     */
    void validateOffset(IntervalOffset offset) throws DataSetIllegalArgumentException;

    /**
     * Returns the latest interval boundary at or before millis, on the wall clock of zone. A
     * defined offset shifts every boundary by that many seconds; null or a marker offset shifts
     * nothing.
     *
     * @throws DataSetIllegalArgumentException when the interval has no boundaries.
     */
    long getTimeOnPreviousOrCurrentInterval(long millis, IntervalOffset offset, TimeZone zone)
            throws DataSetIllegalArgumentException;
}
