/*
 * Marks irregular data on a named interval, such as IR-Day or a pseudo-regular 1Hour. It keeps
 * every offset rule of the irregular parent and changes only the lookup path. Because the parent
 * matches offsets by exact class, it still never matches a plain irregular identifier.
 */
package mil.peldaren.usace.hec.metadata.timeseries;

import mil.peldaren.usace.hec.metadata.Duration;
import mil.peldaren.usace.hec.metadata.Interval;
import mil.peldaren.usace.hec.metadata.LocationID;
import mil.peldaren.usace.hec.metadata.OfficeId;
import mil.peldaren.usace.hec.metadata.Parameter;
import mil.peldaren.usace.hec.metadata.ParameterType;
import mil.peldaren.usace.hec.metadata.Version;

/**
 * Identifier for irregular data on a pseudo-regular or other named irregular interval. Like the
 * irregular identifier, it has no offset and no interval zone.
 */
public class PseudoRegularTimeSeriesIdentifier extends IrregularTimeSeriesIdentifier {

    /**
     * Hides the parent's constant of the same name; the override below returns this one.
     */
    public static final String TIME_SERIES_LOOKUP = "hec/metadata/timeseries/pseudoregular";

    private static final long serialVersionUID = 4402719038845622561L;

    /**
     * The interval is passed on without any check here.
     */
    PseudoRegularTimeSeriesIdentifier(OfficeId officeId, LocationID locationID, Parameter parameter,
        ParameterType parameterType, Interval interval, Duration duration, Version version, boolean active,
        int userPrivilege, Boolean isDateVersioned) {
        super(officeId, locationID, parameter, parameterType, interval, duration, version, active, userPrivilege,
                isDateVersioned);
    }

    @Override
    public String getTimeSeriesLookupPath() {
        return TIME_SERIES_LOOKUP;
    }
}
