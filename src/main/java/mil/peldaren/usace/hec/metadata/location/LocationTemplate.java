/*
 * Pairs an office, which may be null, with a location id as one serializable value. Equality, hash
 * and text form combine both parts. Time series identifiers build a new one on each call to
 * getLocationRef.
 */
package mil.peldaren.usace.hec.metadata.location;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import mil.peldaren.usace.hec.metadata.LocationID;
import mil.peldaren.usace.hec.metadata.OfficeId;

/**
 * A reference to a location: its office, which may be absent, and its id.
 */
public final class LocationTemplate implements Serializable {

    private static final long serialVersionUID = -6373532807742918844L;

    private final OfficeId _officeId;
    private final LocationID _locationId;

    public LocationTemplate(OfficeId officeId, LocationID locationId) {
        _officeId = officeId;
        _locationId = locationId;
    }

    /**
     * Empty when the location was given no office.
     */
    public Optional<OfficeId> getOfficeId() {
        return Optional.ofNullable(_officeId);
    }

    public LocationID getLocationId() {
        return _locationId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof LocationTemplate))
            return false;
        LocationTemplate that = (LocationTemplate) o;
        // Objects.equals lets a null office or location match only another null.
        return Objects.equals(_officeId, that._officeId) && Objects.equals(_locationId, that._locationId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(_officeId, _locationId);
    }

    @Override
    public String toString() {
        // A present office prefixes the id with a slash, so office OFF and location KEYS print
        // "OFF/KEYS"; with no office only the location id prints.
        return (_officeId == null ? "" : _officeId + "/") + _locationId;
    }
}
