package mil.peldaren.usace.hec.metadata.timeseries;

import java.io.Serializable;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Optional;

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

/**
 * Describes one time series by office, location, parameter, type, interval, duration and version,
 * plus access flags.
 */
public interface TimeSeriesIdentifier extends Serializable {
    /**
     * Each privilege is a separate bit. The factory defaults to USER_PRIVILEGE_WRITE.
     */
    int USER_PRIVILEGE_NOTHING = 0x0001;
    int USER_PRIVILEGE_WRITE = 0x0002;
    int USER_PRIVILEGE_READ = 0x0004;

    /**
     * Empty when the identifier was built without an office.
     */
    Optional<OfficeId> getOfficeId();

    LocationTemplate getLocationRef();

    LocationID getLocationId();

    Parameter getParameter();

    Interval getInterval();

    ParameterType getParameterType();

    Duration getDuration();

    Version getVersion();

    IntervalOffset getIntervalOffset();
    
    int getUserPrivilege();
    
    boolean getActive();

    /**
     * Empty when date versioning was never specified.
     */
    Optional<Boolean> isDateVersioned();

    String getTimeSeriesId();

    Lookup getLookup();

    Optional<ZoneId> getIntervalZoneId();

    /**
     * Fills in an undefined interval offset from the first data time. Identifiers that already
     * have an offset keep it.
     */
    void updateUndefinedIntervalOffsetWithStartTime(Instant firstTime)
            throws DataSetIllegalArgumentException;

    /**
     * Return the path to lookup the time series
     * @return the lookup path
     */
    String getTimeSeriesLookupPath();

    boolean describesSameDataAs(TimeSeriesIdentifier other);

    boolean describesSameDataAs(Interval otherInterval);

    /**
     * Returns whether a given time is "on"/"matches" the interval.
     *
     * @param time time that is checked to be on the interval.
     * @return true if the time is on the interval.
     */
    boolean isOnInterval(Instant time);
}
