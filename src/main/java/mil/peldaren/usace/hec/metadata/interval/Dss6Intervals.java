/*
 * Defines a fixed catalogue of interval definitions as static singletons and exposes them through
 * the IntervalProvider contract. It builds three kinds: regular intervals carry a name, a
 * millisecond length and a java.time amount, while pseudo-regular and irregular ones carry only a
 * name. All 53 constants are gathered into one immutable set that getIntervals returns. Static
 * accessors hand out the regular and irregular instances directly, but the pseudo-regular ones can
 * only be reached through the set. Every field is final and set during class initialization, so
 * all callers share the same objects.
 */
package mil.peldaren.usace.hec.metadata.interval;

import java.time.Duration;
import java.time.Period;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import mil.peldaren.usace.hec.metadata.Interval;

/**
 * Holds no instance state, so every instance returns the same set, and the static accessors need
 * no instance at all.
 */
public final class Dss6Intervals implements IntervalProvider {

    /**
     * The millisecond length is a fixed 30 days (2,592,000,000 ms), while Period.ofMonths(1)
     * follows the calendar. The two amounts therefore differ for any month that is not 30 days
     * long; a 31-day month spans 2,678,400,000 ms.
     */
    private static final Interval REGULAR_1_MONTH = new RegularInterval("1MON", TimeUnit.DAYS.toMillis(30), Period.ofMonths(1));
    /**
     * Follows the same pattern as the month: 365 days gives 31,536,000,000 ms, one day short of a
     * leap year, while Period.ofYears(1) tracks the calendar year.
     */
    private static final Interval REGULAR_1_YEAR = new RegularInterval("1Year", TimeUnit.DAYS.toMillis(365), Period.ofYears(1));
    /**
     * Minute intervals pair TimeUnit milliseconds with an equal Duration, so the two
     * representations agree; for example, 30 minutes is 1,800,000 ms either way.
     */
    private static final Interval REGULAR_30_MINUTE = new RegularInterval("30MIN", TimeUnit.MINUTES.toMillis(30), Duration.ofMinutes(30));
    private static final Interval REGULAR_20_MINUTE = new RegularInterval("20MIN", TimeUnit.MINUTES.toMillis(20), Duration.ofMinutes(20));
    private static final Interval REGULAR_15_MINUTE = new RegularInterval("15MIN", TimeUnit.MINUTES.toMillis(15), Duration.ofMinutes(15));
    private static final Interval REGULAR_12_MINUTE = new RegularInterval("12MIN", TimeUnit.MINUTES.toMillis(12), Duration.ofMinutes(12));
    private static final Interval REGULAR_10_MINUTE = new RegularInterval("10MIN", TimeUnit.MINUTES.toMillis(10), Duration.ofMinutes(10));
    private static final Interval REGULAR_6_MINUTE = new RegularInterval("6MIN", TimeUnit.MINUTES.toMillis(6), Duration.ofMinutes(6));
    private static final Interval REGULAR_5_MINUTE = new RegularInterval("5MIN", TimeUnit.MINUTES.toMillis(5), Duration.ofMinutes(5));
    private static final Interval REGULAR_4_MINUTE = new RegularInterval("4MIN", TimeUnit.MINUTES.toMillis(4), Duration.ofMinutes(4));
    private static final Interval REGULAR_3_MINUTE = new RegularInterval("3MIN", TimeUnit.MINUTES.toMillis(3), Duration.ofMinutes(3));
    private static final Interval REGULAR_2_MINUTE = new RegularInterval("2MIN", TimeUnit.MINUTES.toMillis(2), Duration.ofMinutes(2));
    private static final Interval REGULAR_1_MINUTE = new RegularInterval("1MIN", TimeUnit.MINUTES.toMillis(1), Duration.ofMinutes(1));
    /**
     * Pseudo-regular intervals reuse the names of regular ones ("2Hour", "1MON" and so on) but are
     * built from the name alone, so the name string by itself does not say which of the two
     * objects is meant.
     */
    private static final Interval PSEUDO_REGULAR_2_HOURS = new PseudoRegularInterval("2Hour");
    private static final Interval PSEUDO_REGULAR_3_HOURS = new PseudoRegularInterval("3Hour");
    private static final Interval PSEUDO_REGULAR_4_HOURS = new PseudoRegularInterval("4Hour");
    private static final Interval PSEUDO_REGULAR_6_HOURS = new PseudoRegularInterval("6Hour");
    private static final Interval PSEUDO_REGULAR_8_HOURS = new PseudoRegularInterval("8Hour");
    private static final Interval PSEUDO_REGULAR_12_HOURS = new PseudoRegularInterval("12Hour");
    private static final Interval PSEUDO_REGULAR_TRI_MONTH = new PseudoRegularInterval("Tri-Month");
    private static final Interval PSEUDO_REGULAR_SEMI_MONTH = new PseudoRegularInterval("Semi-Month");
    private static final Interval PSEUDO_REGULAR_1_MONTH = new PseudoRegularInterval("1MON");
    private static final Interval PSEUDO_REGULAR_30_MINUTES = new PseudoRegularInterval("30MIN");
    private static final Interval PSEUDO_REGULAR_20_MINUTES = new PseudoRegularInterval("20MIN");
    private static final Interval PSEUDO_REGULAR_15_MINUTES = new PseudoRegularInterval("15MIN");
    private static final Interval PSEUDO_REGULAR_12_MINUTES = new PseudoRegularInterval("12MIN");
    private static final Interval PSEUDO_REGULAR_10_MINUTES = new PseudoRegularInterval("10MIN");
    private static final Interval PSEUDO_REGULAR_6_MINUTES = new PseudoRegularInterval("6MIN");
    private static final Interval PSEUDO_REGULAR_5_MINUTES = new PseudoRegularInterval("5MIN");
    private static final Interval PSEUDO_REGULAR_4_MINUTES = new PseudoRegularInterval("4MIN");
    private static final Interval PSEUDO_REGULAR_3_MINUTES = new PseudoRegularInterval("3MIN");
    private static final Interval PSEUDO_REGULAR_2_MINUTES = new PseudoRegularInterval("2MIN");
    private static final Interval PSEUDO_REGULAR_1_MINUTES = new PseudoRegularInterval("1MIN");
    /**
     * Tri-month and semi-month are fixed day counts, 10 days (864,000,000 ms) and 15 days
     * (1,296,000,000 ms). They are expressed as date-based Periods rather than as fractions of a
     * calendar month.
     */
    private static final Interval REGULAR_TRI_MONTH = new RegularInterval("Tri-Month", TimeUnit.DAYS.toMillis(10), Period.ofDays(10));
    private static final Interval REGULAR_SEMI_MONTH = new RegularInterval("Semi-Month", TimeUnit.DAYS.toMillis(15), Period.ofDays(15));
    /**
     * Week and day switch to Duration, where 168 and 24 hours equal 604,800,000 and 86,400,000 ms.
     * In java.time, adding a Duration moves by exact elapsed time, whereas adding a Period of days
     * keeps the local clock time across a daylight-saving change.
     */
    private static final Interval REGULAR_1_WEEK = new RegularInterval("1Week", TimeUnit.DAYS.toMillis(7), Duration.ofHours(168));
    private static final Interval REGULAR_1_DAY = new RegularInterval("1Day", TimeUnit.DAYS.toMillis(1), Duration.ofHours(24));
    private static final Interval REGULAR_2_HOURS = new RegularInterval("2Hour", TimeUnit.HOURS.toMillis(2), Duration.ofHours(2));
    private static final Interval REGULAR_3_HOURS = new RegularInterval("3Hour", TimeUnit.HOURS.toMillis(3), Duration.ofHours(3));
    private static final Interval REGULAR_4_HOURS = new RegularInterval("4Hour", TimeUnit.HOURS.toMillis(4), Duration.ofHours(4));
    private static final Interval REGULAR_6_HOURS = new RegularInterval("6Hour", TimeUnit.HOURS.toMillis(6), Duration.ofHours(6));
    private static final Interval REGULAR_8_HOURS = new RegularInterval("8Hour", TimeUnit.HOURS.toMillis(8), Duration.ofHours(8));
    private static final Interval REGULAR_12_HOURS = new RegularInterval("12Hour", TimeUnit.HOURS.toMillis(12), Duration.ofHours(12));
    private static final Interval REGULAR_1_HOUR = new RegularInterval("1Hour", TimeUnit.HOURS.toMillis(1), Duration.ofHours(1));
    /**
     * Irregular intervals carry only a name, with no millisecond length and no java.time amount.
     */
    private static final Interval IRREGULAR_DAY = new IrregularInterval("IR-Day");
    private static final Interval IRREGULAR_MONTH = new IrregularInterval("IR-Month");
    private static final Interval IRREGULAR_YEAR = new IrregularInterval("IR-Year");
    private static final Interval IRREGULAR_DECADE = new IrregularInterval("IR-Decade");
    private static final Interval IRREGULAR_CENTURY = new IrregularInterval("IR-Century");
    private static final Interval PSEUDO_REGULAR_1_HOUR = new PseudoRegularInterval("1Hour");
    private static final Interval PSEUDO_REGULAR_1_DAY = new PseudoRegularInterval("1Day");
    private static final Interval PSEUDO_REGULAR_1_WEEK = new PseudoRegularInterval("1Week");
    private static final Interval PSEUDO_REGULAR_1_YEAR = new PseudoRegularInterval("1Year");

    /**
     * This field must stay below every constant it lists, because static fields initialize in
     * textual order; a constant declared later would still be null here, and Set.of would throw
     * NullPointerException during class initialization. Set.of also throws
     * IllegalArgumentException if any two elements are equal. Its iteration order is unspecified,
     * so the largest-to-smallest order written here is not kept.
     */
    private static final Set<Interval> INTERVALS = Set.of(
            REGULAR_1_YEAR,
            REGULAR_1_MONTH,
            REGULAR_TRI_MONTH,
            REGULAR_SEMI_MONTH,
            REGULAR_1_WEEK,
            REGULAR_1_DAY,
            REGULAR_12_HOURS,
            REGULAR_8_HOURS,
            REGULAR_6_HOURS,
            REGULAR_4_HOURS,
            REGULAR_3_HOURS,
            REGULAR_2_HOURS,
            REGULAR_1_HOUR,
            REGULAR_30_MINUTE,
            REGULAR_20_MINUTE,
            REGULAR_15_MINUTE,
            REGULAR_12_MINUTE,
            REGULAR_10_MINUTE,
            REGULAR_6_MINUTE,
            REGULAR_5_MINUTE,
            REGULAR_4_MINUTE,
            REGULAR_3_MINUTE,
            REGULAR_2_MINUTE,
            REGULAR_1_MINUTE,
            PSEUDO_REGULAR_1_YEAR,
            PSEUDO_REGULAR_1_MONTH,
            PSEUDO_REGULAR_SEMI_MONTH,
            PSEUDO_REGULAR_TRI_MONTH,
            PSEUDO_REGULAR_1_WEEK,
            PSEUDO_REGULAR_1_DAY,
            PSEUDO_REGULAR_12_HOURS,
            PSEUDO_REGULAR_8_HOURS,
            PSEUDO_REGULAR_6_HOURS,
            PSEUDO_REGULAR_4_HOURS,
            PSEUDO_REGULAR_3_HOURS,
            PSEUDO_REGULAR_2_HOURS,
            PSEUDO_REGULAR_1_HOUR,
            PSEUDO_REGULAR_30_MINUTES,
            PSEUDO_REGULAR_20_MINUTES,
            PSEUDO_REGULAR_15_MINUTES,
            PSEUDO_REGULAR_12_MINUTES,
            PSEUDO_REGULAR_10_MINUTES,
            PSEUDO_REGULAR_6_MINUTES,
            PSEUDO_REGULAR_5_MINUTES,
            PSEUDO_REGULAR_4_MINUTES,
            PSEUDO_REGULAR_3_MINUTES,
            PSEUDO_REGULAR_2_MINUTES,
            PSEUDO_REGULAR_1_MINUTES,
            IRREGULAR_CENTURY,
            IRREGULAR_DECADE,
            IRREGULAR_YEAR,
            IRREGULAR_MONTH,
            IRREGULAR_DAY
    );

    /**
     * Returns the same immutable set on every call, and any attempt to add or remove elements
     * throws UnsupportedOperationException.
     */
    @Override
    public Set<Interval> getIntervals() {
        return INTERVALS;
    }

    /**
     * Each accessor returns the shared singleton, so comparing with == holds between a value
     * obtained here and the matching element of getIntervals.
     */
    public static Interval dss6Regular1Year() {
        return REGULAR_1_YEAR;
    }

    /**
     * Returns the regular 1MON instance, which is a different object from the pseudo-regular
     * interval of the same name held in the set.
     */
    public static Interval dss6Regular1Mon() {
        return REGULAR_1_MONTH;
    }


    /**
     * Returns the regular 10-day interval, whose amount is Period.ofDays(10) and does not depend
     * on the length of the month.
     */
    public static Interval dss6RegularTriMonth() {
        return REGULAR_TRI_MONTH;
    }

    public static Interval dss6RegularSemiMonth() {
        return REGULAR_SEMI_MONTH;
    }


    /**
     * Returns the regular week, whose 168-hour Duration equals its 7-day millisecond length
     * exactly.
     */
    public static Interval dss6Regular1Week() {
        return REGULAR_1_WEEK;
    }


    /**
     * Returns the regular day, whose amount is a 24-hour Duration rather than a one-day Period.
     */
    public static Interval dss6Regular1Day() {
        return REGULAR_1_DAY;
    }


    public static Interval dss6Regular12Hours() {
        return REGULAR_12_HOURS;
    }


    public static Interval dss6Regular8Hours() {
        return REGULAR_8_HOURS;
    }


    public static Interval dss6Regular6Hours() {
        return REGULAR_6_HOURS;
    }


    public static Interval dss6Regular4Hours() {
        return REGULAR_4_HOURS;
    }


    public static Interval dss6Regular3Hours() {
        return REGULAR_3_HOURS;
    }


    public static Interval dss6Regular2Hours() {
        return REGULAR_2_HOURS;
    }


    /**
     * Returns the regular hour (3,600,000 ms), distinct from the pseudo-regular "1Hour" object
     * that appears only in the set.
     */
    public static Interval dss6Regular1Hour() {
        return REGULAR_1_HOUR;
    }


    public static Interval dss6Regular30Minutes() {
        return REGULAR_30_MINUTE;
    }


    public static Interval dss6Regular20Minutes() {
        return REGULAR_20_MINUTE;
    }


    public static Interval dss6Regular15Minutes() {
        return REGULAR_15_MINUTE;
    }


    public static Interval dss6Regular12Minutes() {
        return REGULAR_12_MINUTE;
    }


    public static Interval dss6Regular10Minutes() {
        return REGULAR_10_MINUTE;
    }


    public static Interval dss6Regular6Minutes() {
        return REGULAR_6_MINUTE;
    }


    public static Interval dss6Regular5Minutes() {
        return REGULAR_5_MINUTE;
    }


    public static Interval dss6Regular4Minutes() {
        return REGULAR_4_MINUTE;
    }


    public static Interval dss6Regular3Minutes() {
        return REGULAR_3_MINUTE;
    }


    public static Interval dss6Regular2Minutes() {
        return REGULAR_2_MINUTE;
    }


    /**
     * This is the last regular accessor; no pseudo-regular constant has an accessor, so those can
     * only be obtained by iterating getIntervals.
     */
    public static Interval dss6Regular1Minute() {
        return REGULAR_1_MINUTE;
    }


    /**
     * The five irregular accessors return intervals that have only a name, and each one is also a
     * member of the set from getIntervals.
     */
    public static Interval dss6IrregularCentury() {
        return IRREGULAR_CENTURY;
    }


    public static Interval dss6IrregularDecade() {
        return IRREGULAR_DECADE;
    }


    public static Interval dss6IrregularYear() {
        return IRREGULAR_YEAR;
    }


    public static Interval dss6IrregularMonth() {
        return IRREGULAR_MONTH;
    }


    public static Interval dss6IrregularDay() {
        return IRREGULAR_DAY;
    }

}
