package mil.peldaren.usace.hec.metadata;

import java.util.Optional;
import java.util.function.Predicate;

/**
 * Serves the standard set of durations: one for each name of the intervals that IntervalFactory
 * serves.
 */
public final class DurationFactory {

    private DurationFactory() {
        throw new AssertionError("Utility class");
    }

    /**
     * Returns a standard duration that passes the filter, or empty when none does.
     */
    public static Optional<Duration> findAny(Predicate<Duration> filter) {
        return IntervalFactory.findAny(interval -> filter.test(new Duration(interval.getName())))
                .map(interval -> new Duration(interval.getName()));
    }

    /**
     * Matches the name exactly; a null name matches nothing.
     */
    public static Predicate<Duration> equalsName(String name) {
        return duration -> duration.getName().equals(name);
    }
}
