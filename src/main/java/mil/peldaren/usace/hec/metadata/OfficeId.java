/*
 * Wraps office id text as a serializable value whose equality, hash and text form follow that text
 * alone.
 */
package mil.peldaren.usace.hec.metadata;

import java.io.Serializable;
import java.util.Objects;

/**
 * The office that owns a data set.
 */
public final class OfficeId implements Serializable {

    private static final long serialVersionUID = -2260735394473017318L;

    private final String _officeId;

    public OfficeId(String officeId) {
        _officeId = officeId;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals lets an office built from null equal only another null office.
        return o instanceof OfficeId && Objects.equals(_officeId, ((OfficeId) o)._officeId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(_officeId);
    }

    @Override
    public String toString() {
        return _officeId;
    }
}
