package mil.peldaren.usace.hec.metadata;

/**
 * How the values of a time series relate to their times: instantaneous, averaged, minimum,
 * maximum, accumulated or constant.
 */
public enum ParameterType {
    INST("Inst"),
    AVE("Ave"),
    MIN("Min"),
    MAX("Max"),
    TOTAL("Total"),
    CONST("Const");

    private final String _name;

    ParameterType(String name) {
        _name = name;
    }

    /**
     * Matches the name exactly, so "inst" is not "Inst".
     *
     * @throws DataSetIllegalArgumentException when no type has that name, the empty text or null
     *                                         included.
     */
    public static ParameterType from(String name) throws DataSetIllegalArgumentException {
        for (ParameterType type : values()) {
            if (type._name.equals(name)) {
                return type;
            }
        }
        throw new DataSetIllegalArgumentException("  Parameter type is not valid: \"" + name + "\"");
    }

    @Override
    public String toString() {
        return _name;
    }
}
