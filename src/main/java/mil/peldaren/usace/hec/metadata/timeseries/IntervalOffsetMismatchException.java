package mil.peldaren.usace.hec.metadata.timeseries;

import mil.peldaren.usace.hec.metadata.DataSetIllegalArgumentException;

/**
 * Thrown when a time does not sit on the interval offset of its time series.
 */
public class IntervalOffsetMismatchException extends Exception {

    private static final long serialVersionUID = -5087460473924167541L;

    public IntervalOffsetMismatchException(String message) {
        super(message);
    }

    public IntervalOffsetMismatchException(DataSetIllegalArgumentException cause) {
        super(cause);
    }
}
