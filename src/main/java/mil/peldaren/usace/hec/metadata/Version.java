package mil.peldaren.usace.hec.metadata;

import java.io.Serializable;
import java.util.Objects;

/**
 * The version part of a time series identifier, such as "raw". It is not checked here.
 */
public final class Version implements Serializable {

    private static final long serialVersionUID = 8174407255371541125L;

    private final String _version;

    public Version(String version) {
        _version = version;
    }

    public String getVersion() {
        return _version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Version && Objects.equals(_version, ((Version) o)._version);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(_version);
    }

    @Override
    public String toString() {
        return _version;
    }
}
