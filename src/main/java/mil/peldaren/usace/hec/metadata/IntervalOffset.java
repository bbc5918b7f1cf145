package mil.peldaren.usace.hec.metadata;

import java.io.Serializable;

/**
 * An offset in seconds from an interval boundary. Two markers take values no real offset takes:
 * the undefined offset (not known yet, a wildcard) and no offset (irregular data).
 */
public final class IntervalOffset implements Serializable {

    private static final long serialVersionUID = 2837461390548812337L;

    private static final int UNDEFINED_SECONDS = Integer.MIN_VALUE;
    private static final int NO_OFFSET_SECONDS = Integer.MAX_VALUE;

    private static final IntervalOffset UNDEFINED = new IntervalOffset(UNDEFINED_SECONDS);
    private static final IntervalOffset NO_OFFSET = new IntervalOffset(NO_OFFSET_SECONDS);

    private final int _offsetSeconds;

    private IntervalOffset(int offsetSeconds) {
        _offsetSeconds = offsetSeconds;
    }

    public static IntervalOffset undefinedOffset() {
        return UNDEFINED;
    }

    public static IntervalOffset noOffset() {
        return NO_OFFSET;
    }

    public static IntervalOffset fromSeconds(int offsetSeconds) {
        return new IntervalOffset(offsetSeconds);
    }

    /**
     * For a marker this is the marker's own value, which isDefined tells apart.
     */
    public int getOffsetSeconds() {
        return _offsetSeconds;
    }

    public boolean isUndefined() {
        return _offsetSeconds == UNDEFINED_SECONDS;
    }

    public boolean isNoOffset() {
        return _offsetSeconds == NO_OFFSET_SECONDS;
    }

    /**
     * True for a real offset, false for either marker.
     */
    public static boolean isDefined(int offsetSeconds) {
        return offsetSeconds != UNDEFINED_SECONDS && offsetSeconds != NO_OFFSET_SECONDS;
    }

    /**
     * ISO-8601 text such as "PT15M", or "Undefined" or "None" for the markers.
     */
    public static String getIntervalOffsetString(int offsetSeconds) {
        String retval = "None";
        if (offsetSeconds == UNDEFINED_SECONDS) {
            retval = "Undefined";
        } else if (offsetSeconds != NO_OFFSET_SECONDS) {
            retval = java.time.Duration.ofSeconds(offsetSeconds).toString();
        }
        return retval;
    }

    public String getIntervalOffsetString() {
        return getIntervalOffsetString(_offsetSeconds);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntervalOffset && _offsetSeconds == ((IntervalOffset) o)._offsetSeconds;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(_offsetSeconds);
    }

    @Override
    public String toString() {
        return getIntervalOffsetString();
    }
}
