/*
 * Checks the interval catalogs and factories, boundary finding, and offset validation. The top
 * helper turns an ISO instant into epoch milliseconds and asks the interval for the boundary at or
 * before it, given an offset and a zone. It then prints the result back as an ISO instant, so each
 * expectation reads as a time.
 */
package mil.peldaren.usace.hec.metadata.interval;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Instant;
import java.util.TimeZone;

import mil.peldaren.usace.hec.metadata.DataSetIllegalArgumentException;
import mil.peldaren.usace.hec.metadata.DurationFactory;
import mil.peldaren.usace.hec.metadata.Interval;
import mil.peldaren.usace.hec.metadata.IntervalFactory;
import mil.peldaren.usace.hec.metadata.IntervalOffset;

import org.junit.jupiter.api.Test;

class IntervalTest {

    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    /**
     * A null offset and a UTC zone give plain grid boundaries; the Chicago cases show the zone
     * moving them.
     */
    private static String top(Interval interval, String time, IntervalOffset offset, TimeZone zone)
            throws DataSetIllegalArgumentException {
        long millis = interval.getTimeOnPreviousOrCurrentInterval(Instant.parse(time).toEpochMilli(), offset, zone);
        return Instant.ofEpochMilli(millis).toString();
    }

    @Test
    void catalogsAndFactoriesServeEveryInterval() {
        // Exact catalog sizes, so adding or removing an interval in either catalog must update
        // these numbers.
        assertEquals(75, new CwmsIntervals().getIntervals().size());
        assertEquals(53, new Dss6Intervals().getIntervals().size());
        assertEquals(CwmsIntervals.irregular(), IntervalFactory.irregular());
        assertEquals(Dss6Intervals.dss6IrregularCentury(),
                IntervalFactory.findAny(IntervalFactory.equalsName("IR-Century")).orElseThrow());
        // 1Decade names more than one interval; the extra predicate keeps the one that is neither
        // regular nor irregular, which is the local-regular one.
        assertEquals(CwmsIntervals.localRegular1Decade(), IntervalFactory.findAny(
                IntervalFactory.equalsName("1Decade").and(i -> !i.isRegular() && !i.isIrregular())).orElseThrow());
        assertTrue(IntervalFactory.findAny(IntervalFactory.equalsName("7Weeks")).isEmpty());
        assertEquals("Tri-Month",
                DurationFactory.findAny(DurationFactory.equalsName("Tri-Month")).orElseThrow().getName());
        assertTrue(DurationFactory.findAny(DurationFactory.equalsName("7Weeks")).isEmpty());
        assertNotEquals(CwmsIntervals.regular1Day(), CwmsIntervals.localRegular1Day());
        // A fresh IrregularInterval named 1Day differs from the catalog's pseudo-regular 1Day, so
        // interval equality rests on more than the name.
        assertNotEquals(CwmsIntervals.pseudoRegular1Day(), new IrregularInterval("1Day"));
        assertEquals(CwmsIntervals.regular1Hour(), Dss6Intervals.dss6Regular1Hour());
    }

    @Test
    void findsIntervalBoundaries() throws Exception {
        // 10:29:59.999 floors to 10:15 on a 15-minute grid; one millisecond later it would give
        // 10:30.
        assertEquals("2024-03-05T10:15:00Z", top(CwmsIntervals.regular15Minutes(), "2024-03-05T10:29:59.999Z", null, UTC));
        assertEquals("2020-01-01T00:00:00Z", top(CwmsIntervals.regular1Decade(), "2026-12-17T08:00:00Z", null, UTC));
        // A time before the epoch has negative milliseconds but still floors to the start of its
        // month.
        assertEquals("1969-12-01T00:00:00Z", top(CwmsIntervals.regular1Month(), "1969-12-31T23:00:00Z", null, UTC));
        // With a 900 s offset the boundaries fall at a quarter past each hour; 09:10 is before
        // 09:15, so the result goes back to 08:15.
        assertEquals("2024-03-05T08:15:00Z", top(CwmsIntervals.regular1Hour(), "2024-03-05T09:10:00Z",
                IntervalOffset.fromSeconds(900), UTC));
        // An undefined offset gives the same boundary as a zero offset, 09:00.
        assertEquals("2024-03-05T09:00:00Z", top(CwmsIntervals.regular1Hour(), "2024-03-05T09:10:00Z",
                IntervalOffset.undefinedOffset(), UTC));
        TimeZone chicago = TimeZone.getTimeZone("America/Chicago");
        // Local midnight in Chicago is 06:00 UTC in winter and 05:00 UTC in summer.
        assertEquals("2024-01-10T06:00:00Z", top(CwmsIntervals.localRegular1Day(), "2024-01-10T12:30:00Z", null, chicago));
        assertEquals("2024-07-10T05:00:00Z", top(CwmsIntervals.localRegular1Day(), "2024-07-10T12:30:00Z", null, chicago));
        // A pseudo-regular interval has no boundaries to find, so the call throws.
        assertThrows(DataSetIllegalArgumentException.class,
                () -> top(CwmsIntervals.pseudoRegular1Hour(), "2024-07-10T12:30:00Z", null, UTC));
    }

    @Test
    void validatesOffsetsAgainstTheInterval() {
        Interval hour = Dss6Intervals.dss6Regular1Hour();
        // For a regular hour the undefined offset and 0 to 3599 seconds pass, while 3600, -1 and
        // noOffset are rejected.
        assertDoesNotThrow(() -> hour.validateOffset(IntervalOffset.undefinedOffset()));
        assertDoesNotThrow(() -> hour.validateOffset(IntervalOffset.fromSeconds(3599)));
        assertThrows(DataSetIllegalArgumentException.class, () -> hour.validateOffset(IntervalOffset.fromSeconds(3600)));
        assertThrows(DataSetIllegalArgumentException.class, () -> hour.validateOffset(IntervalOffset.fromSeconds(-1)));
        assertThrows(DataSetIllegalArgumentException.class, () -> hour.validateOffset(IntervalOffset.noOffset()));

        Interval irregular = CwmsIntervals.irregular();
        // The irregular interval takes the opposite view: noOffset passes and undefinedOffset
        // fails.
        assertDoesNotThrow(() -> irregular.validateOffset(IntervalOffset.noOffset()));
        assertThrows(DataSetIllegalArgumentException.class,
                () -> irregular.validateOffset(IntervalOffset.undefinedOffset()));
        assertThrows(DataSetIllegalArgumentException.class,
                () -> CwmsIntervals.pseudoRegular1Hour().validateOffset(IntervalOffset.fromSeconds(0)));
        // The seconds held by noOffset do not count as a defined offset.
        assertFalse(IntervalOffset.isDefined(IntervalOffset.noOffset().getOffsetSeconds()));
        // 5400 s is one hour and thirty minutes, printed as an ISO-8601 duration.
        assertEquals("PT1H30M", IntervalOffset.getIntervalOffsetString(5400));
    }
}
