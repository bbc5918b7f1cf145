/*
 * Collects the fields of a time series identifier through chained with-methods and passes them
 * unchanged to TimeSeriesIdentifierFactory on build, where validation and the choice of concrete
 * identifier class happen. Fields can start empty, be copied from an existing identifier, or be
 * filled from a parsed identifier string, and a later with-call overwrites an earlier value.
 */
package mil.peldaren.usace.hec.metadata.timeseries;

import mil.peldaren.usace.hec.metadata.DataSetIllegalArgumentException;
import mil.peldaren.usace.hec.metadata.Duration;
import mil.peldaren.usace.hec.metadata.Interval;
import mil.peldaren.usace.hec.metadata.IntervalOffset;
import mil.peldaren.usace.hec.metadata.LocationID;
import mil.peldaren.usace.hec.metadata.OfficeId;
import mil.peldaren.usace.hec.metadata.Parameter;
import mil.peldaren.usace.hec.metadata.ParameterType;
import mil.peldaren.usace.hec.metadata.Version;

public final class TimeSeriesIdentifierBuilder {
    /**
     * Boxed so that an unset value stays null rather than false; the copy constructor and build
     * both carry null through.
     */
    private Boolean _isDateVersioned;
    private OfficeId _officeId;
    private LocationID _locationID;
    private Parameter _parameter;
    private ParameterType _parameterType;
    private Interval _interval;
    private Duration _duration;
    private Version _version;
    private IntervalOffset _intervalOffset;
    /**
     * Stays false, and the privilege stays 0, unless set or copied, unlike the factory overloads
     * that default to active with write privilege.
     */
    private boolean _active;
    private int _userPrivilege;

    
    public TimeSeriesIdentifierBuilder() {
        //Empty Constructor Use WithXXX methods
    }

    /**
     * Optional office and date-versioning values are unwrapped to null so build passes them on as
     * absent.
     */
    public TimeSeriesIdentifierBuilder(TimeSeriesIdentifier original) {
        _officeId = original.getOfficeId().orElse(null);
        _locationID = original.getLocationId();
        _parameter = original.getParameter();
        _parameterType = original.getParameterType();
        _interval = original.getInterval();
        _duration = original.getDuration();
        _version = original.getVersion();
        _intervalOffset = original.getIntervalOffset();
        _active = original.getActive();
        _userPrivilege = original.getUserPrivilege();
        _isDateVersioned = original.isDateVersioned().orElse(null);
    }

    /**
     * Replaces location, interval, parameter type, parameter, version, duration and offset from
     * the parsed string; office, active flag, privilege and date versioning keep their current
     * values. The offset is passed to interval extraction as well as stored.
     */
    public TimeSeriesIdentifierBuilder withTimeSeriesId(String timeSeriesId, IntervalOffset intervalOffset)
        throws DataSetIllegalArgumentException {
        _locationID = new LocationID(TimeSeriesIdentifierParts.extractLocationId(timeSeriesId));
        _interval = TimeSeriesIdentifierParts.extractInterval(timeSeriesId, intervalOffset);
        _parameterType = TimeSeriesIdentifierParts.extractParameterType(timeSeriesId);
        _parameter = TimeSeriesIdentifierParts.extractParameter(timeSeriesId);
        _version = TimeSeriesIdentifierParts.extractVersion(timeSeriesId);
        _duration = TimeSeriesIdentifierParts.extractDuration(timeSeriesId);
        // A null offset is stored as is; build then skips offset validation for it.
        _intervalOffset = intervalOffset;
        return this;
    }

    public TimeSeriesIdentifierBuilder withOfficeId(OfficeId officeId) {
        this._officeId = officeId;
        return this;
    }

    public TimeSeriesIdentifierBuilder withLocationId(LocationID locationID) {
        this._locationID = locationID;
        return this;
    }

    public TimeSeriesIdentifierBuilder withParameter(Parameter parameter) {
        this._parameter = parameter;
        return this;
    }

    public TimeSeriesIdentifierBuilder withParameterType(ParameterType parameterType) {
        this._parameterType = parameterType;
        return this;
    }

    public TimeSeriesIdentifierBuilder withInterval(Interval interval) {
        this._interval = interval;
        return this;
    }

    public TimeSeriesIdentifierBuilder withDuration(Duration duration) {
        this._duration = duration;
        return this;
    }

    public TimeSeriesIdentifierBuilder withVersion(Version version) {
        this._version = version;
        return this;
    }

    public TimeSeriesIdentifierBuilder withIntervalOffset(IntervalOffset intervalOffset) {
        this._intervalOffset = intervalOffset;
        return this;
    }

    public TimeSeriesIdentifierBuilder withActive(boolean active) {
        this._active = active;
        return this;
    }

    /**
     * The primitive argument is boxed, so once this is called the value can no longer be null.
     */
    public TimeSeriesIdentifierBuilder withIsDateVersioned(boolean isDateVersioned) {
        this._isDateVersioned = isDateVersioned;
        return this;
    }

    public TimeSeriesIdentifierBuilder withUserPrivilege(int userPrivilege) {
        this._userPrivilege = userPrivilege;
        return this;
    }

    /**
     * Each call creates a new identifier from the current fields; the interval must have been set,
     * and the factory throws DataSetIllegalArgumentException when the interval rejects the offset.
     */
    public TimeSeriesIdentifier build() throws DataSetIllegalArgumentException {
        return TimeSeriesIdentifierFactory.from(
            this._officeId
            , this._locationID
            , this._parameter
            , this._parameterType
            , this._interval
            , this._duration
            ,this._version
            , this._intervalOffset
            , this._active
            , this._userPrivilege
            , this._isDateVersioned);
    }

}
