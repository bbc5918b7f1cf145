import java.time.ZoneId;

import mil.peldaren.usace.hec.metadata.DataSetIllegalArgumentException;
import mil.peldaren.usace.hec.metadata.OfficeId;
import mil.peldaren.usace.hec.metadata.timeseries.TimeSeriesIdentifier;
import mil.peldaren.usace.hec.metadata.timeseries.TimeSeriesIdentifierFactory;

/**
 * Parses each identifier text given after an office and a time zone, and prints what it is, or
 * why it is not valid. Usage: Example OFFICE ZONE IDENTIFIER...
 */
public final class Example {

    public static void main(String[] args) {
        OfficeId office = new OfficeId(args[0]);
        ZoneId zone = ZoneId.of(args[1]);
        for (int i = 2; i < args.length; i++) {
            try {
                TimeSeriesIdentifier id = TimeSeriesIdentifierFactory.from(office, args[i], zone);
                System.out.println(id.getClass().getSimpleName() + " " + id.getTimeSeriesId()
                        + " interval=" + id.getInterval() + " offset=" + id.getIntervalOffset()
                        + " zone=" + id.getIntervalZoneId().map(ZoneId::toString).orElse("none"));
            } catch (DataSetIllegalArgumentException e) {
                System.out.println("Error: " + e.getMessage());
            }
        }
    }
}
