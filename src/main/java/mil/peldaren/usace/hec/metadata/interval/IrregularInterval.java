/*
 * Describes an interval with a name but no length or boundaries: it reports itself irregular and
 * never regular, accepts only the no-offset marker, and throws whenever a boundary is asked for.
 * IntervalFactory.findAny, which prefers regular intervals, picks it only when no regular interval
 * passes the same filter.
 */
package mil.peldaren.usace.hec.metadata.interval;

import java.util.TimeZone;

import mil.peldaren.usace.hec.metadata.DataSetIllegalArgumentException;
import mil.peldaren.usace.hec.metadata.Interval;
import mil.peldaren.usace.hec.metadata.IntervalOffset;

/**
 * An interval known by name alone: data come at any time, so it has no length and no boundaries.
 */
public class IrregularInterval implements Interval {

    private static final long serialVersionUID = 1734880456123994381L;

    private final String _name;

    public IrregularInterval(String name) {
        _name = name;
    }

    @Override
    public String getName() {
        return _name;
    }

    @Override
    public boolean isRegular() {
        return false;
    }

    @Override
    public boolean isIrregular() {
        return true;
    }

    /**
     * Accepts no offset only.
     */
    @Override
    public void validateOffset(IntervalOffset offset) throws DataSetIllegalArgumentException {
        // Unlike RegularInterval, the undefined offset fails here too; only an offset holding the
        // no-offset marker value passes.
        if (!offset.isNoOffset()) {
            throw new DataSetIllegalArgumentException("Interval offset " + offset.getIntervalOffsetString()
                    + " is not valid for irregular interval " + _name);
        }
    }

    /**
     * @throws DataSetIllegalArgumentException always, since there are no boundaries.
     */
    @Override
    public long getTimeOnPreviousOrCurrentInterval(long millis, IntervalOffset offset, TimeZone zone)
            throws DataSetIllegalArgumentException {
        // AbstractTimeSeriesIdentifier.isOnInterval tests isIrregular first, so that path returns
        // true and never reaches this throw.
        throw new DataSetIllegalArgumentException("Irregular interval " + _name + " has no interval boundaries");
    }

    @Override
    public boolean equals(Object o) {
        // Comparing getClass rather than using instanceof keeps a PseudoRegularInterval from
        // equaling an IrregularInterval of the same name.
        return o != null && getClass() == o.getClass() && _name.equals(((IrregularInterval) o)._name);
    }

    @Override
    public int hashCode() {
        return _name.hashCode();
    }

    @Override
    public String toString() {
        return _name;
    }
}
