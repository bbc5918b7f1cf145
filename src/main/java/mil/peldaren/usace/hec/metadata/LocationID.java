package mil.peldaren.usace.hec.metadata;

import java.io.Serializable;
import java.time.ZoneId;
import java.util.Objects;
import java.util.Optional;

/**
 * A location id of the form Base-Sub, where the sub-location after the first "-" may be absent,
 * with the location's time zone when it is known. Nothing is checked here.
 */
public final class LocationID implements Serializable {

    private static final long serialVersionUID = -1606869931474617093L;

    private final String _locationId;
    private final ZoneId _zoneId;

    /**
     * A null id is taken as empty.
     */
    public LocationID(String locationId) {
        this(locationId, null);
    }

    public LocationID(String locationId, ZoneId zoneId) {
        _locationId = locationId == null ? "" : locationId;
        _zoneId = zoneId;
    }

    /**
     * The part before the first "-", or the whole id when it has none; empty for an empty id.
     */
    public String getBaseLocation() {
        return _locationId.split("-", 2)[0];
    }

    /**
     * Empty when the location was given no time zone.
     */
    public Optional<ZoneId> getZoneId() {
        return Optional.ofNullable(_zoneId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof LocationID))
            return false;
        LocationID that = (LocationID) o;
        return _locationId.equals(that._locationId) && Objects.equals(_zoneId, that._zoneId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(_locationId, _zoneId);
    }

    @Override
    public String toString() {
        return _locationId;
    }
}
