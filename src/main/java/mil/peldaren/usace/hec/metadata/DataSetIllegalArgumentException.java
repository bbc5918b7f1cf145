package mil.peldaren.usace.hec.metadata;

import java.util.List;

/**
 * Thrown when a data set is described by an invalid argument. One exception can carry several
 * others, so a caller sees every problem at once.
 */
public class DataSetIllegalArgumentException extends Exception {

    private static final long serialVersionUID = 4307513894120575722L;

    public DataSetIllegalArgumentException(String message) {
        super(message);
    }

    /**
     * The message is followed by the message of each listed error, one to a line.
     */
    public DataSetIllegalArgumentException(String message, List<DataSetIllegalArgumentException> errors) {
        super(message + errors.stream().map(e -> "\n" + e.getMessage()).reduce("", String::concat));
    }
}
