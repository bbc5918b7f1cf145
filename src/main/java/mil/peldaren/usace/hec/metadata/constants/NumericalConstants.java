package mil.peldaren.usace.hec.metadata.constants;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.TimeZone;

public final class NumericalConstants {

    public static final TimeZone UTC_TZ = TimeZone.getTimeZone(ZoneOffset.UTC);

    public static final ZoneId UTC_ZONEID = ZoneOffset.UTC;

    /**
     * Stands for a time that is not known; it is the instant of epoch milli Long.MIN_VALUE.
     */
    public static final Instant UNDEFINED_INSTANT = Instant.ofEpochMilli(Long.MIN_VALUE);

    private NumericalConstants() {
        throw new AssertionError("Utility class");
    }

    /**
     * A new format of full date and time in UTC on each call, since SimpleDateFormat is not
     * thread-safe.
     */
    public static SimpleDateFormat sdfFULL() {
        SimpleDateFormat retval = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
        retval.setTimeZone(UTC_TZ);
        return retval;
    }
}
