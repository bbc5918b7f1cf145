/*
 * Defines a fixed catalogue of 75 shared Interval objects of four kinds and exposes each one
 * through its own static accessor and all of them as one set. Regular and local regular intervals
 * are built from a label, a millisecond count and a java.time amount. Pseudo regular intervals get
 * a label only, and the single irregular one gets the label "0". Every object is created once
 * while the class initializes, so each accessor returns the same instance on every call, and
 * getIntervals hands out the one immutable set that holds them all. Nothing changes after loading,
 * and no state belongs to an instance.
 */
package mil.peldaren.usace.hec.metadata.interval;

import java.time.Duration;
import java.time.Period;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import mil.peldaren.usace.hec.metadata.Interval;

/**
 * Implements IntervalProvider with a catalogue that does not depend on the instance. Every
 * instance returns the same static set, and the static accessors work without creating an instance
 * at all.
 */
public final class CwmsIntervals implements IntervalProvider {

    /**
     * The irregular interval receives only the label "0", with no millisecond count or java.time
     * amount. It is the last element listed in INTERVALS and is what irregular() returns.
     */
    private static final Interval IRREGULAR = new IrregularInterval("0");

    /**
     * Each regular constant gives its length twice, as a millisecond long from TimeUnit and as a
     * java.time amount. For minute and hour steps both describe exactly the same span; for
     * example, 15Minutes is 15 × 60,000 = 900,000 ms and Duration.ofMinutes(15). A new step should
     * keep the two values in agreement, be added to INTERVALS and get its own accessor, as every
     * existing constant does.
     */
    private static final Interval REGULAR_1_MINUTE = new RegularInterval("1Minute", TimeUnit.MINUTES.toMillis(1), Duration.ofMinutes(1));
    private static final Interval REGULAR_2_MINUTES = new RegularInterval("2Minutes", TimeUnit.MINUTES.toMillis(2), Duration.ofMinutes(2));
    private static final Interval REGULAR_3_MINUTES = new RegularInterval("3Minutes", TimeUnit.MINUTES.toMillis(3), Duration.ofMinutes(3));
    private static final Interval REGULAR_4_MINUTES = new RegularInterval("4Minutes", TimeUnit.MINUTES.toMillis(4), Duration.ofMinutes(4));
    private static final Interval REGULAR_5_MINUTES = new RegularInterval("5Minutes", TimeUnit.MINUTES.toMillis(5), Duration.ofMinutes(5));
    private static final Interval REGULAR_6_MINUTES = new RegularInterval("6Minutes", TimeUnit.MINUTES.toMillis(6), Duration.ofMinutes(6));
    private static final Interval REGULAR_8_MINUTES = new RegularInterval("8Minutes", TimeUnit.MINUTES.toMillis(8), Duration.ofMinutes(8));
    private static final Interval REGULAR_10_MINUTES = new RegularInterval("10Minutes", TimeUnit.MINUTES.toMillis(10), Duration.ofMinutes(10));
    private static final Interval REGULAR_12_MINUTES = new RegularInterval("12Minutes", TimeUnit.MINUTES.toMillis(12), Duration.ofMinutes(12));
    private static final Interval REGULAR_15_MINUTES = new RegularInterval("15Minutes", TimeUnit.MINUTES.toMillis(15), Duration.ofMinutes(15));
    private static final Interval REGULAR_20_MINUTES = new RegularInterval("20Minutes", TimeUnit.MINUTES.toMillis(20), Duration.ofMinutes(20));
    private static final Interval REGULAR_30_MINUTES = new RegularInterval("30Minutes", TimeUnit.MINUTES.toMillis(30), Duration.ofMinutes(30));
    private static final Interval REGULAR_1_HOUR = new RegularInterval("1Hour", TimeUnit.HOURS.toMillis(1), Duration.ofHours(1));
    private static final Interval REGULAR_2_HOURS = new RegularInterval("2Hours", TimeUnit.HOURS.toMillis(2), Duration.ofHours(2));
    private static final Interval REGULAR_3_HOURS = new RegularInterval("3Hours", TimeUnit.HOURS.toMillis(3), Duration.ofHours(3));
    private static final Interval REGULAR_4_HOURS = new RegularInterval("4Hours", TimeUnit.HOURS.toMillis(4), Duration.ofHours(4));
    private static final Interval REGULAR_6_HOURS = new RegularInterval("6Hours", TimeUnit.HOURS.toMillis(6), Duration.ofHours(6));
    private static final Interval REGULAR_8_HOURS = new RegularInterval("8Hours", TimeUnit.HOURS.toMillis(8), Duration.ofHours(8));
    private static final Interval REGULAR_12_HOURS = new RegularInterval("12Hours", TimeUnit.HOURS.toMillis(12), Duration.ofHours(12));
    /**
     * Day and week regular steps use Duration.ofHours rather than a date-based Period, so each is
     * an exact multiple of 86,400 seconds. For example, 1Day is 24 h and 86,400,000 ms, and 1Week
     * is 168 h and 604,800,000 ms. A java.time Duration counts elapsed time regardless of zone
     * offset changes, unlike the Period used for the local regular days.
     */
    private static final Interval REGULAR_1_DAY = new RegularInterval("1Day", TimeUnit.DAYS.toMillis(1), Duration.ofHours(24));
    private static final Interval REGULAR_2_DAYS = new RegularInterval("2Days", TimeUnit.DAYS.toMillis(2), Duration.ofHours(48));
    private static final Interval REGULAR_3_DAYS = new RegularInterval("3Days", TimeUnit.DAYS.toMillis(3), Duration.ofHours(72));
    private static final Interval REGULAR_4_DAYS = new RegularInterval("4Days", TimeUnit.DAYS.toMillis(4), Duration.ofHours(96));
    private static final Interval REGULAR_5_DAYS = new RegularInterval("5Days", TimeUnit.DAYS.toMillis(5), Duration.ofHours(120));
    private static final Interval REGULAR_6_DAYS = new RegularInterval("6Days", TimeUnit.DAYS.toMillis(6), Duration.ofHours(144));
    private static final Interval REGULAR_1_WEEK = new RegularInterval("1Week", TimeUnit.DAYS.toMillis(7), Duration.ofHours(168));
    /**
     * From 1Month upward the millisecond count is a fixed approximation, while the java.time value
     * is calendar-based. 1Month is 30 days, or 2,592,000,000 ms, against Period.ofMonths(1), which
     * covers 28 to 31 days depending on the month. 1Year uses 365 days, or 31,536,000,000 ms,
     * against a one-year Period that covers 366 days in a leap year.
     */
    private static final Interval REGULAR_1_MONTH = new RegularInterval("1Month", TimeUnit.DAYS.toMillis(30), Period.ofMonths(1));
    private static final Interval REGULAR_1_YEAR = new RegularInterval("1Year", TimeUnit.DAYS.toMillis(365), Period.ofYears(1));
    /**
     * 1Decade is ten times the year approximation: 3650 days, or 315,360,000,000 ms, well within
     * long range. The ten-year Period counts calendar years, so the two amounts differ by the leap
     * days that fall inside the decade.
     */
    private static final Interval REGULAR_1_DECADE = new RegularInterval("1Decade", TimeUnit.DAYS.toMillis(3650), Period.ofYears(10));

    /**
     * Local regular constants take the same three kinds of arguments as regular ones but belong to
     * a separate class. They start at 2Hours, so there is no local regular constant shorter than
     * two hours. Their labels repeat labels used by regular and pseudo regular constants, so in
     * this file the label alone does not tell the kinds apart.
     */
    private static final Interval LOCAL_REGULAR_2_HOURS = new LocalRegularInterval("2Hours", TimeUnit.HOURS.toMillis(2), Duration.ofHours(2));
    private static final Interval LOCAL_REGULAR_3_HOURS = new LocalRegularInterval("3Hours", TimeUnit.HOURS.toMillis(3), Duration.ofHours(3));
    private static final Interval LOCAL_REGULAR_4_HOURS = new LocalRegularInterval("4Hours", TimeUnit.HOURS.toMillis(4), Duration.ofHours(4));
    private static final Interval LOCAL_REGULAR_6_HOURS = new LocalRegularInterval("6Hours", TimeUnit.HOURS.toMillis(6), Duration.ofHours(6));
    private static final Interval LOCAL_REGULAR_8_HOURS = new LocalRegularInterval("8Hours", TimeUnit.HOURS.toMillis(8), Duration.ofHours(8));
    private static final Interval LOCAL_REGULAR_12_HOURS = new LocalRegularInterval("12Hours", TimeUnit.HOURS.toMillis(12), Duration.ofHours(12));
    /**
     * From 1Day upward the local constants switch from Duration to Period.ofDays, unlike
     * REGULAR_1_DAY, which uses Duration.ofHours(24). java.time adds a Period of days to a zoned
     * date-time on its local calendar. Across a daylight saving change such a day can therefore
     * span 23 or 25 hours, while the millisecond argument still says 86,400,000.
     */
    private static final Interval LOCAL_REGULAR_1_DAY = new LocalRegularInterval("1Day", TimeUnit.DAYS.toMillis(1), Period.ofDays(1));
    private static final Interval LOCAL_REGULAR_2_DAYS = new LocalRegularInterval("2Days", TimeUnit.DAYS.toMillis(2), Period.ofDays(2));
    private static final Interval LOCAL_REGULAR_3_DAYS = new LocalRegularInterval("3Days", TimeUnit.DAYS.toMillis(3), Period.ofDays(3));
    private static final Interval LOCAL_REGULAR_4_DAYS = new LocalRegularInterval("4Days", TimeUnit.DAYS.toMillis(4), Period.ofDays(4));
    private static final Interval LOCAL_REGULAR_5_DAYS = new LocalRegularInterval("5Days", TimeUnit.DAYS.toMillis(5), Period.ofDays(5));
    private static final Interval LOCAL_REGULAR_6_DAYS = new LocalRegularInterval("6Days", TimeUnit.DAYS.toMillis(6), Period.ofDays(6));
    /**
     * The week is written as Period.ofDays(7); java.time stores Period.ofWeeks(1) as seven days
     * too, so both forms give the same Period.
     */
    private static final Interval LOCAL_REGULAR_1_WEEK = new LocalRegularInterval("1Week", TimeUnit.DAYS.toMillis(7), Period.ofDays(7));
    /**
     * The month, year and decade constants pass exactly the same arguments as their regular
     * counterparts, both using Period. Only the class they are built from sets them apart.
     */
    private static final Interval LOCAL_REGULAR_1_MONTH = new LocalRegularInterval("1Month", TimeUnit.DAYS.toMillis(30), Period.ofMonths(1));
    private static final Interval LOCAL_REGULAR_1_YEAR = new LocalRegularInterval("1Year", TimeUnit.DAYS.toMillis(365), Period.ofYears(1));
    private static final Interval LOCAL_REGULAR_1_DECADE = new LocalRegularInterval("1Decade", TimeUnit.DAYS.toMillis(3650), Period.ofYears(10));

    /**
     * Pseudo regular constants receive only a label, with no millisecond count or java.time
     * amount, so any length they report comes from inside PseudoRegularInterval. Their 29 labels
     * match the 29 regular labels one for one, from 1Minute to 1Decade.
     */
    private static final Interval PSEUDO_REGULAR_1_MINUTE = new PseudoRegularInterval("1Minute");
    private static final Interval PSEUDO_REGULAR_2_MINUTES = new PseudoRegularInterval("2Minutes");
    private static final Interval PSEUDO_REGULAR_3_MINUTES = new PseudoRegularInterval("3Minutes");
    private static final Interval PSEUDO_REGULAR_4_MINUTES = new PseudoRegularInterval("4Minutes");
    private static final Interval PSEUDO_REGULAR_5_MINUTES = new PseudoRegularInterval("5Minutes");
    private static final Interval PSEUDO_REGULAR_6_MINUTES = new PseudoRegularInterval("6Minutes");
    private static final Interval PSEUDO_REGULAR_8_MINUTES = new PseudoRegularInterval("8Minutes");
    private static final Interval PSEUDO_REGULAR_10_MINUTES = new PseudoRegularInterval("10Minutes");
    private static final Interval PSEUDO_REGULAR_12_MINUTES = new PseudoRegularInterval("12Minutes");
    private static final Interval PSEUDO_REGULAR_15_MINUTES = new PseudoRegularInterval("15Minutes");
    private static final Interval PSEUDO_REGULAR_20_MINUTES = new PseudoRegularInterval("20Minutes");
    private static final Interval PSEUDO_REGULAR_30_MINUTES = new PseudoRegularInterval("30Minutes");
    private static final Interval PSEUDO_REGULAR_1_HOUR = new PseudoRegularInterval("1Hour");
    private static final Interval PSEUDO_REGULAR_2_HOURS = new PseudoRegularInterval("2Hours");
    private static final Interval PSEUDO_REGULAR_3_HOURS = new PseudoRegularInterval("3Hours");
    private static final Interval PSEUDO_REGULAR_4_HOURS = new PseudoRegularInterval("4Hours");
    private static final Interval PSEUDO_REGULAR_6_HOURS = new PseudoRegularInterval("6Hours");
    private static final Interval PSEUDO_REGULAR_8_HOURS = new PseudoRegularInterval("8Hours");
    private static final Interval PSEUDO_REGULAR_12_HOURS = new PseudoRegularInterval("12Hours");
    private static final Interval PSEUDO_REGULAR_1_DAY = new PseudoRegularInterval("1Day");
    private static final Interval PSEUDO_REGULAR_2_DAYS = new PseudoRegularInterval("2Days");
    private static final Interval PSEUDO_REGULAR_3_DAYS = new PseudoRegularInterval("3Days");
    private static final Interval PSEUDO_REGULAR_4_DAYS = new PseudoRegularInterval("4Days");
    private static final Interval PSEUDO_REGULAR_5_DAYS = new PseudoRegularInterval("5Days");
    private static final Interval PSEUDO_REGULAR_6_DAYS = new PseudoRegularInterval("6Days");
    private static final Interval PSEUDO_REGULAR_1_WEEK = new PseudoRegularInterval("1Week");
    private static final Interval PSEUDO_REGULAR_1_MONTH = new PseudoRegularInterval("1Month");
    private static final Interval PSEUDO_REGULAR_1_YEAR = new PseudoRegularInterval("1Year");
    private static final Interval PSEUDO_REGULAR_1_DECADE = new PseudoRegularInterval("1Decade");

    /**
     * Collects every constant into one immutable set: 29 regular, 16 local regular, 29 pseudo
     * regular and the irregular one, 75 in total. Static fields initialize in textual order, so
     * this field must stay below all the constants it lists. Placed earlier, it would pass nulls,
     * which Set.of rejects with a NullPointerException during class loading. Set.of also throws
     * IllegalArgumentException if any two elements are equal, so a new constant must not equal an
     * existing one.
     */
    private static final Set<Interval> INTERVALS = Set.of(
            REGULAR_1_MINUTE,
            REGULAR_2_MINUTES,
            REGULAR_3_MINUTES,
            REGULAR_4_MINUTES,
            REGULAR_5_MINUTES,
            REGULAR_6_MINUTES,
            REGULAR_8_MINUTES,
            REGULAR_10_MINUTES,
            REGULAR_12_MINUTES,
            REGULAR_15_MINUTES,
            REGULAR_20_MINUTES,
            REGULAR_30_MINUTES,
            REGULAR_1_HOUR,
            REGULAR_2_HOURS,
            REGULAR_3_HOURS,
            REGULAR_4_HOURS,
            REGULAR_6_HOURS,
            REGULAR_8_HOURS,
            REGULAR_12_HOURS,
            REGULAR_1_DAY,
            REGULAR_2_DAYS,
            REGULAR_3_DAYS,
            REGULAR_4_DAYS,
            REGULAR_5_DAYS,
            REGULAR_6_DAYS,
            REGULAR_1_WEEK,
            REGULAR_1_MONTH,
            REGULAR_1_YEAR,
            REGULAR_1_DECADE,

            LOCAL_REGULAR_2_HOURS,
            LOCAL_REGULAR_3_HOURS,
            LOCAL_REGULAR_4_HOURS,
            LOCAL_REGULAR_6_HOURS,
            LOCAL_REGULAR_8_HOURS,
            LOCAL_REGULAR_12_HOURS,
            LOCAL_REGULAR_1_DAY,
            LOCAL_REGULAR_2_DAYS,
            LOCAL_REGULAR_3_DAYS,
            LOCAL_REGULAR_4_DAYS,
            LOCAL_REGULAR_5_DAYS,
            LOCAL_REGULAR_6_DAYS,
            LOCAL_REGULAR_1_WEEK,
            LOCAL_REGULAR_1_MONTH,
            LOCAL_REGULAR_1_YEAR,
            LOCAL_REGULAR_1_DECADE,

            PSEUDO_REGULAR_1_MINUTE,
            PSEUDO_REGULAR_2_MINUTES,
            PSEUDO_REGULAR_3_MINUTES,
            PSEUDO_REGULAR_4_MINUTES,
            PSEUDO_REGULAR_5_MINUTES,
            PSEUDO_REGULAR_6_MINUTES,
            PSEUDO_REGULAR_8_MINUTES,
            PSEUDO_REGULAR_10_MINUTES,
            PSEUDO_REGULAR_12_MINUTES,
            PSEUDO_REGULAR_15_MINUTES,
            PSEUDO_REGULAR_20_MINUTES,
            PSEUDO_REGULAR_30_MINUTES,
            PSEUDO_REGULAR_1_HOUR,
            PSEUDO_REGULAR_2_HOURS,
            PSEUDO_REGULAR_3_HOURS,
            PSEUDO_REGULAR_4_HOURS,
            PSEUDO_REGULAR_6_HOURS,
            PSEUDO_REGULAR_8_HOURS,
            PSEUDO_REGULAR_12_HOURS,
            PSEUDO_REGULAR_1_DAY,
            PSEUDO_REGULAR_2_DAYS,
            PSEUDO_REGULAR_3_DAYS,
            PSEUDO_REGULAR_4_DAYS,
            PSEUDO_REGULAR_5_DAYS,
            PSEUDO_REGULAR_6_DAYS,
            PSEUDO_REGULAR_1_WEEK,
            PSEUDO_REGULAR_1_MONTH,
            PSEUDO_REGULAR_1_YEAR,
            PSEUDO_REGULAR_1_DECADE,

            IRREGULAR);

    /**
     * Returns the shared set itself, not a new collection. Because it came from Set.of, any add or
     * remove by a caller throws UnsupportedOperationException. Its iteration order is unspecified
     * and can differ between runs, so callers must not rely on position.
     */
    @Override
    public Set<Interval> getIntervals() {
        return INTERVALS;
    }

    /**
     * Like every accessor below, returns the single static instance, so all callers share one
     * object per interval and no call creates a new Interval. Being static, it needs no
     * CwmsIntervals instance, unlike getIntervals.
     */
    public static Interval irregular() {
        return IRREGULAR;
    }

    public static Interval regular1Minute() {
        return REGULAR_1_MINUTE;
    }

    public static Interval regular2Minutes() {
        return REGULAR_2_MINUTES;
    }

    public static Interval regular3Minutes() {
        return REGULAR_3_MINUTES;
    }

    public static Interval regular4Minutes() {
        return REGULAR_4_MINUTES;
    }

    public static Interval regular5Minutes() {
        return REGULAR_5_MINUTES;
    }

    public static Interval regular6Minutes() {
        return REGULAR_6_MINUTES;
    }

    public static Interval regular8Minutes() {
        return REGULAR_8_MINUTES;
    }

    public static Interval regular10Minutes() {
        return REGULAR_10_MINUTES;
    }

    public static Interval regular12Minutes() {
        return REGULAR_12_MINUTES;
    }

    public static Interval regular15Minutes() {
        return REGULAR_15_MINUTES;
    }

    public static Interval regular20Minutes() {
        return REGULAR_20_MINUTES;
    }

    public static Interval regular30Minutes() {
        return REGULAR_30_MINUTES;
    }

    public static Interval regular1Hour() {
        return REGULAR_1_HOUR;
    }

    public static Interval regular2Hours() {
        return REGULAR_2_HOURS;
    }

    public static Interval regular3Hours() {
        return REGULAR_3_HOURS;
    }

    public static Interval regular4Hours() {
        return REGULAR_4_HOURS;
    }

    public static Interval regular6Hours() {
        return REGULAR_6_HOURS;
    }

    public static Interval regular8Hours() {
        return REGULAR_8_HOURS;
    }

    public static Interval regular12Hours() {
        return REGULAR_12_HOURS;
    }

    /**
     * Returns the Duration-based day. localRegular1Day returns the Period-based day that has the
     * same label.
     */
    public static Interval regular1Day() {
        return REGULAR_1_DAY;
    }

    public static Interval regular2Days() {
        return REGULAR_2_DAYS;
    }

    public static Interval regular3Days() {
        return REGULAR_3_DAYS;
    }

    public static Interval regular4Days() {
        return REGULAR_4_DAYS;
    }

    public static Interval regular5Days() {
        return REGULAR_5_DAYS;
    }

    public static Interval regular6Days() {
        return REGULAR_6_DAYS;
    }

    public static Interval regular1Week() {
        return REGULAR_1_WEEK;
    }

    /**
     * The millisecond count behind this constant is 30 days, while its java.time amount is one
     * calendar month.
     */
    public static Interval regular1Month() {
        return REGULAR_1_MONTH;
    }

    public static Interval regular1Year() {
        return REGULAR_1_YEAR;
    }

    public static Interval regular1Decade() {
        return REGULAR_1_DECADE;
    }

    /**
     * Local regular accessors begin at two hours, matching the constants, so there is no local
     * regular accessor for one hour or less.
     */
    public static Interval localRegular2Hours() {
        return LOCAL_REGULAR_2_HOURS;
    }

    public static Interval localRegular3Hours() {
        return LOCAL_REGULAR_3_HOURS;
    }

    public static Interval localRegular4Hours() {
        return LOCAL_REGULAR_4_HOURS;
    }

    public static Interval localRegular6Hours() {
        return LOCAL_REGULAR_6_HOURS;
    }

    public static Interval localRegular8Hours() {
        return LOCAL_REGULAR_8_HOURS;
    }

    public static Interval localRegular12Hours() {
        return LOCAL_REGULAR_12_HOURS;
    }

    /**
     * The first local accessor whose interval carries a Period rather than a Duration.
     */
    public static Interval localRegular1Day() {
        return LOCAL_REGULAR_1_DAY;
    }

    public static Interval localRegular2Days() {
        return LOCAL_REGULAR_2_DAYS;
    }

    public static Interval localRegular3Days() {
        return LOCAL_REGULAR_3_DAYS;
    }

    public static Interval localRegular4Days() {
        return LOCAL_REGULAR_4_DAYS;
    }

    public static Interval localRegular5Days() {
        return LOCAL_REGULAR_5_DAYS;
    }

    public static Interval localRegular6Days() {
        return LOCAL_REGULAR_6_DAYS;
    }

    public static Interval localRegular1Week() {
        return LOCAL_REGULAR_1_WEEK;
    }

    public static Interval localRegular1Month() {
        return LOCAL_REGULAR_1_MONTH;
    }

    public static Interval localRegular1Year() {
        return LOCAL_REGULAR_1_YEAR;
    }

    public static Interval localRegular1Decade() {
        return LOCAL_REGULAR_1_DECADE;
    }

    /**
     * Pseudo regular accessors mirror the regular ones step for step, each returning a constant
     * built from its label alone.
     */
    public static Interval pseudoRegular1Minute() {
        return PSEUDO_REGULAR_1_MINUTE;
    }

    public static Interval pseudoRegular2Minutes() {
        return PSEUDO_REGULAR_2_MINUTES;
    }

    public static Interval pseudoRegular3Minutes() {
        return PSEUDO_REGULAR_3_MINUTES;
    }

    public static Interval pseudoRegular4Minutes() {
        return PSEUDO_REGULAR_4_MINUTES;
    }

    public static Interval pseudoRegular5Minutes() {
        return PSEUDO_REGULAR_5_MINUTES;
    }

    public static Interval pseudoRegular6Minutes() {
        return PSEUDO_REGULAR_6_MINUTES;
    }

    public static Interval pseudoRegular8Minutes() {
        return PSEUDO_REGULAR_8_MINUTES;
    }

    public static Interval pseudoRegular10Minutes() {
        return PSEUDO_REGULAR_10_MINUTES;
    }

    public static Interval pseudoRegular12Minutes() {
        return PSEUDO_REGULAR_12_MINUTES;
    }

    public static Interval pseudoRegular15Minutes() {
        return PSEUDO_REGULAR_15_MINUTES;
    }

    public static Interval pseudoRegular20Minutes() {
        return PSEUDO_REGULAR_20_MINUTES;
    }

    public static Interval pseudoRegular30Minutes() {
        return PSEUDO_REGULAR_30_MINUTES;
    }

    public static Interval pseudoRegular1Hour() {
        return PSEUDO_REGULAR_1_HOUR;
    }

    public static Interval pseudoRegular2Hours() {
        return PSEUDO_REGULAR_2_HOURS;
    }

    public static Interval pseudoRegular3Hours() {
        return PSEUDO_REGULAR_3_HOURS;
    }

    public static Interval pseudoRegular4Hours() {
        return PSEUDO_REGULAR_4_HOURS;
    }

    public static Interval pseudoRegular6Hours() {
        return PSEUDO_REGULAR_6_HOURS;
    }

    public static Interval pseudoRegular8Hours() {
        return PSEUDO_REGULAR_8_HOURS;
    }

    public static Interval pseudoRegular12Hours() {
        return PSEUDO_REGULAR_12_HOURS;
    }

    public static Interval pseudoRegular1Day() {
        return PSEUDO_REGULAR_1_DAY;
    }

    public static Interval pseudoRegular2Days() {
        return PSEUDO_REGULAR_2_DAYS;
    }

    public static Interval pseudoRegular3Days() {
        return PSEUDO_REGULAR_3_DAYS;
    }

    public static Interval pseudoRegular4Days() {
        return PSEUDO_REGULAR_4_DAYS;
    }

    public static Interval pseudoRegular5Days() {
        return PSEUDO_REGULAR_5_DAYS;
    }

    public static Interval pseudoRegular6Days() {
        return PSEUDO_REGULAR_6_DAYS;
    }

    public static Interval pseudoRegular1Week() {
        return PSEUDO_REGULAR_1_WEEK;
    }

    public static Interval pseudoRegular1Month() {
        return PSEUDO_REGULAR_1_MONTH;
    }

    public static Interval pseudoRegular1Year() {
        return PSEUDO_REGULAR_1_YEAR;
    }

    /**
     * Each of the 75 constants in INTERVALS has exactly one static accessor in this class, and
     * this is the last of them.
     */
    public static Interval pseudoRegular1Decade() {
        return PSEUDO_REGULAR_1_DECADE;
    }
}
