package mil.peldaren.usace.hec.metadata.timeseries;

import java.util.EnumMap;
import java.util.Map;

import mil.peldaren.usace.hec.metadata.DataSetIllegalArgumentException;
import mil.peldaren.usace.hec.metadata.Duration;
import mil.peldaren.usace.hec.metadata.DurationFactory;
import mil.peldaren.usace.hec.metadata.Interval;
import mil.peldaren.usace.hec.metadata.IntervalOffset;
import mil.peldaren.usace.hec.metadata.Parameter;
import mil.peldaren.usace.hec.metadata.ParameterType;
import mil.peldaren.usace.hec.metadata.Version;

/**
 * The six parts of a time series identifier text, location.parameter.type.interval.duration.version,
 * in that order.
 */
enum TimeSeriesIdentifierParts {
    LOCATION_ID,
    PARAMETER,
    PARAMETER_TYPE,
    INTERVAL,
    DURATION,
    VERSION;

    /**
     * Splits the text on "." into the six parts; the version keeps any further dots. A missing
     * part, or every part of a null text, is "".
     */
    static Map<TimeSeriesIdentifierParts, String> parse(String timeSeriesId) {
        String[] texts = timeSeriesId == null ? new String[0] : timeSeriesId.split("\\.", values().length);
        Map<TimeSeriesIdentifierParts, String> retval = new EnumMap<>(TimeSeriesIdentifierParts.class);
        for (TimeSeriesIdentifierParts part : values()) {
            retval.put(part, part.ordinal() < texts.length ? texts[part.ordinal()] : "");
        }
        return retval;
    }

    static String extractLocationId(String timeSeriesId) {
        return parse(timeSeriesId).get(LOCATION_ID);
    }

    static Parameter extractParameter(String timeSeriesId) throws DataSetIllegalArgumentException {
        return new Parameter(parse(timeSeriesId).get(PARAMETER));
    }

    static ParameterType extractParameterType(String timeSeriesId) throws DataSetIllegalArgumentException {
        return ParameterType.from(parse(timeSeriesId).get(PARAMETER_TYPE));
    }

    static Version extractVersion(String timeSeriesId) {
        return new Version(parse(timeSeriesId).get(VERSION));
    }

    static Duration extractDuration(String timeSeriesId) throws DataSetIllegalArgumentException {
        String durationName = parse(timeSeriesId).get(DURATION);
        return DurationFactory.findAny(DurationFactory.equalsName(durationName))
                .orElseThrow(() -> new DataSetIllegalArgumentException(
                        "Interval not found in the standard set of durations: " + durationName));
    }

    /**
     * Chooses the interval as the factory does, by parsing the whole text there, so any bad part
     * throws; a null offset takes the factory's default.
     */
    static Interval extractInterval(String timeSeriesId, IntervalOffset intervalOffset)
            throws DataSetIllegalArgumentException {
        return TimeSeriesIdentifierFactory.from(null, timeSeriesId, intervalOffset, null).getInterval();
    }
}
