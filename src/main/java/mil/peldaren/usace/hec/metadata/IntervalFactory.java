package mil.peldaren.usace.hec.metadata;

import java.util.Comparator;
import java.util.Optional;
import java.util.function.Predicate;

import mil.peldaren.usace.hec.metadata.interval.CwmsIntervals;
import mil.peldaren.usace.hec.metadata.interval.IntervalProvider;

import org.openide.util.Lookup;

/**
 * Finds intervals among those of every IntervalProvider registered in
 * META-INF/services/mil.peldaren.usace.hec.metadata.interval.IntervalProvider.
 */
public final class IntervalFactory {

    private IntervalFactory() {
        throw new AssertionError("Utility class");
    }

    /**
     * Returns an interval that passes the filter, or empty when none does. Where a regular and a
     * non-regular interval both pass, as the regular and local-regular "2Hours" can, the regular
     * one is returned, so the same filter gives the same kind of interval on every run.
     */
    public static Optional<Interval> findAny(Predicate<Interval> filter) {
        return Lookup.getDefault().lookupAll(IntervalProvider.class).stream()
                .flatMap(provider -> provider.getIntervals().stream())
                .filter(filter)
                .min(Comparator.comparing(interval -> !interval.isRegular()));
    }

    /**
     * Matches the name exactly; a null name matches nothing.
     */
    public static Predicate<Interval> equalsName(String name) {
        return interval -> interval.getName().equals(name);
    }

    public static Predicate<Interval> isIrregular() {
        return Interval::isIrregular;
    }

    /**
     * The irregular interval, named "0", that irregular time series use.
     */
    public static Interval irregular() {
        return CwmsIntervals.irregular();
    }
}
