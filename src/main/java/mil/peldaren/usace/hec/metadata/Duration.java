package mil.peldaren.usace.hec.metadata;

import java.io.Serializable;

/**
 * The duration part of a time series identifier, by name, such as "0" (instantaneous) or "1Day".
 * The standard set is served by DurationFactory.
 */
public final class Duration implements Serializable {

    private static final long serialVersionUID = -4616932478101926316L;

    private final String _name;

    Duration(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Duration && _name.equals(((Duration) o)._name);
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
