package mil.peldaren.usace.hec.metadata.interval;

import java.util.Set;

import mil.peldaren.usace.hec.metadata.Interval;

/**
 * A catalog of intervals. IntervalFactory searches every provider registered in
 * META-INF/services.
 */
public interface IntervalProvider {

    Set<Interval> getIntervals();
}
