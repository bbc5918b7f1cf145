package mil.peldaren.usace.hec.metadata.timeseries;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Objects;
import java.util.Optional;
import java.util.TimeZone;
import java.util.stream.Stream;

import mil.peldaren.usace.hec.metadata.DataSetIllegalArgumentException;
import mil.peldaren.usace.hec.metadata.Duration;
import mil.peldaren.usace.hec.metadata.Interval;
import mil.peldaren.usace.hec.metadata.IntervalOffset;
import mil.peldaren.usace.hec.metadata.LocationID;
import mil.peldaren.usace.hec.metadata.OfficeId;
import mil.peldaren.usace.hec.metadata.Parameter;
import mil.peldaren.usace.hec.metadata.ParameterType;
import mil.peldaren.usace.hec.metadata.Version;
import mil.peldaren.usace.hec.metadata.location.LocationTemplate;

import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;

/**
 * Holds the parts and access flags that every kind of time series identifier shares. Subclasses
 * hold the interval offset and say how offsets match.
 */
public abstract class AbstractTimeSeriesIdentifier implements TimeSeriesIdentifier {

    private static final long serialVersionUID = 3384015962233165408L;

    private final OfficeId _officeId;
    private final LocationID _locationId;
    private final Parameter _parameter;
    private final ParameterType _parameterType;
    private final Interval _interval;
    private final Duration _duration;
    private final Version _version;
    private final boolean _active;
    private final int _userPrivilege;
    private final Boolean _isDateVersioned;

    AbstractTimeSeriesIdentifier(OfficeId officeId, LocationID locationId, Parameter parameter,
        ParameterType parameterType, Interval interval, Duration duration, Version version,
        boolean active, int userPrivilege, Boolean isDateVersioned) {
        _officeId = officeId;
        _locationId = locationId;
        _parameter = parameter;
        _parameterType = parameterType;
        _interval = interval;
        _duration = duration;
        _version = version;
        _active = active;
        _userPrivilege = userPrivilege;
        _isDateVersioned = isDateVersioned;
    }

    /**
     * Whether this identifier's offset matches the other's; false for another identifier type.
     */
    abstract boolean doesIntervalOffsetMatch(TimeSeriesIdentifier other);

    @Override
    public Optional<OfficeId> getOfficeId() {
        return Optional.ofNullable(_officeId);
    }

    @Override
    public LocationTemplate getLocationRef() {
        return new LocationTemplate(_officeId, _locationId);
    }

    @Override
    public LocationID getLocationId() {
        return _locationId;
    }

    @Override
    public Parameter getParameter() {
        return _parameter;
    }

    @Override
    public Interval getInterval() {
        return _interval;
    }

    @Override
    public ParameterType getParameterType() {
        return _parameterType;
    }

    @Override
    public Duration getDuration() {
        return _duration;
    }

    @Override
    public Version getVersion() {
        return _version;
    }

    @Override
    public int getUserPrivilege() {
        return _userPrivilege;
    }

    @Override
    public boolean getActive() {
        return _active;
    }

    @Override
    public Optional<Boolean> isDateVersioned() {
        return Optional.ofNullable(_isDateVersioned);
    }

    /**
     * Location, parameter, type, interval, duration and version joined with ".", for example
     * "KEYS.Flow-In.Inst.1Hour.0.raw".
     */
    @Override
    public String getTimeSeriesId() {
        return String.join(".", _locationId.toString(), _parameter.toString(), _parameterType.toString(),
                _interval.getName(), _duration.getName(), _version.getVersion());
    }

    /**
     * Holds this identifier and each of its parts that is not null.
     */
    @Override
    public Lookup getLookup() {
        return Lookups.fixed(Stream.of(this, _officeId, _locationId, _parameter, _parameterType, _interval,
                _duration, _version, getIntervalOffset()).filter(Objects::nonNull).toArray());
    }

    /**
     * Same office, location, parameter, type, interval, duration and version, with matching
     * offsets; the access flags do not count.
     */
    @Override
    public boolean describesSameDataAs(TimeSeriesIdentifier other) {
        return getOfficeId().equals(other.getOfficeId())
            && _locationId.equals(other.getLocationId())
            && _parameter.equals(other.getParameter())
            && _parameterType == other.getParameterType()
            && describesSameDataAs(other.getInterval())
            && _duration.equals(other.getDuration())
            && _version.equals(other.getVersion())
            && doesIntervalOffsetMatch(other);
    }

    @Override
    public boolean describesSameDataAs(Interval otherInterval) {
        return _interval.equals(otherInterval);
    }

    /**
     * Always true for an irregular interval or an undefined offset. Otherwise true when the time
     * is a boundary of the interval, shifted by the offset, in the interval zone; false when
     * there is no interval zone.
     */
    @Override
    public boolean isOnInterval(Instant time) {
        IntervalOffset offset = getIntervalOffset();
        if (_interval.isIrregular() || offset.isUndefined()) {
            return true;
        }
        Optional<ZoneId> zone = getIntervalZoneId();
        boolean retval = false;
        if (zone.isPresent()) {
            try {
                retval = _interval.getTimeOnPreviousOrCurrentInterval(time.toEpochMilli(), offset,
                        TimeZone.getTimeZone(zone.get())) == time.toEpochMilli();
            } catch (DataSetIllegalArgumentException e) {
                retval = false;
            }
        }
        return retval;
    }

    /**
     * Requires the exact same class and equal base fields, access flags included; subclasses add
     * the offset.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        AbstractTimeSeriesIdentifier that = (AbstractTimeSeriesIdentifier) o;
        return _active == that._active
            && _userPrivilege == that._userPrivilege
            && Objects.equals(_officeId, that._officeId)
            && Objects.equals(_locationId, that._locationId)
            && Objects.equals(_parameter, that._parameter)
            && _parameterType == that._parameterType
            && Objects.equals(_interval, that._interval)
            && Objects.equals(_duration, that._duration)
            && Objects.equals(_version, that._version)
            && Objects.equals(_isDateVersioned, that._isDateVersioned);
    }

    /**
     * Leaves the offset out, since an undefined offset equals any other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(_officeId, _locationId, _parameter, _parameterType, _interval, _duration, _version,
                _active, _userPrivilege, _isDateVersioned);
    }

    @Override
    public String toString() {
        return getTimeSeriesId();
    }
}
