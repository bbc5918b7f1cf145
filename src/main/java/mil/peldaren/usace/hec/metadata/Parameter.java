package mil.peldaren.usace.hec.metadata;

import java.io.Serializable;

/**
 * A parameter id of the form Base-Sub, such as "Flow-In"; the sub-parameter may be absent.
 */
public final class Parameter implements Serializable {

    private static final long serialVersionUID = 5318034779861530713L;

    private final String _parameterId;

    /**
     * @throws DataSetIllegalArgumentException when the id, or its base before the first "-", is
     *                                         null or empty.
     */
    public Parameter(String parameterId) throws DataSetIllegalArgumentException {
        if (parameterId == null || parameterId.split("-", 2)[0].isEmpty()) {
            throw new DataSetIllegalArgumentException("  Base Parameter ID string is empty.");
        }
        _parameterId = parameterId;
    }

    /**
     * Joins base and sub-parameter with "-", so ("Binary", "Image") is "Binary-Image".
     */
    public Parameter(String baseParameter, String subParameter) throws DataSetIllegalArgumentException {
        this(baseParameter == null ? null : baseParameter + "-" + subParameter);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Parameter && _parameterId.equals(((Parameter) o)._parameterId);
    }

    @Override
    public int hashCode() {
        return _parameterId.hashCode();
    }

    @Override
    public String toString() {
        return _parameterId;
    }
}
