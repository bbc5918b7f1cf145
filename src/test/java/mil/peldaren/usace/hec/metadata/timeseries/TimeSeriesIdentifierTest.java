/*
 * Tests identifier behavior after construction: the builder, equality and describesSameDataAs with
 * undefined offsets, and offset checks in UTC and in the location zone. It also covers
 * serialization and lookups. Identifiers come from the factory test's parse helper, or from
 * withOffset, which parses the same kind of text with a fixed offset in seconds. Some tests fill
 * in an undefined offset and so change the identifier, which makes the order of calls within a
 * test matter.
 */
package mil.peldaren.usace.hec.metadata.timeseries;

import static mil.peldaren.usace.hec.metadata.timeseries.TimeSeriesIdentifierFactoryTest.SWT;
import static mil.peldaren.usace.hec.metadata.timeseries.TimeSeriesIdentifierFactoryTest.parse;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.Instant;

import mil.peldaren.usace.hec.metadata.DataSetIllegalArgumentException;
import mil.peldaren.usace.hec.metadata.IntervalOffset;
import mil.peldaren.usace.hec.metadata.LocationID;
import mil.peldaren.usace.hec.metadata.Parameter;
import mil.peldaren.usace.hec.metadata.ParameterType;
import mil.peldaren.usace.hec.metadata.interval.CwmsIntervals;

import org.junit.jupiter.api.Test;

class TimeSeriesIdentifierTest {

    /**
     * Uses the Chicago zone so that texts with local-regular intervals can resolve.
     */
    private static TimeSeriesIdentifier withOffset(String text, int seconds) throws DataSetIllegalArgumentException {
        return TimeSeriesIdentifierFactory.from(SWT, text, IntervalOffset.fromSeconds(seconds),
                TimeSeriesIdentifierFactoryTest.CHICAGO);
    }

    @Test
    void builderBuildsCopiesAndReparses() throws Exception {
        TimeSeriesIdentifier original = parse("KEYS.Flow.Inst.1Hour.0.raw");
        // Active and privilege are never set here, so the build falls back to false and 0, as
        // asserted below.
        TimeSeriesIdentifier built = new TimeSeriesIdentifierBuilder()
                .withOfficeId(SWT)
                .withLocationId(original.getLocationId())
                .withParameter(new Parameter("Flow"))
                .withParameterType(ParameterType.INST)
                .withInterval(CwmsIntervals.regular1Hour())
                .withDuration(original.getDuration())
                .withVersion(original.getVersion())
                .withIntervalOffset(IntervalOffset.fromSeconds(900))
                .build();
        assertEquals("KEYS.Flow.Inst.1Hour.0.raw", built.getTimeSeriesId());
        assertFalse(built.getActive());
        assertEquals(0, built.getUserPrivilege());
        // The built offset is 900 s and the parsed one is undefined, and they still describe the
        // same data.
        assertTrue(built.describesSameDataAs(original));

        assertEquals(original, new TimeSeriesIdentifierBuilder(original).build());

        // withTimeSeriesId replaces the parts taken from the text but keeps the office and the
        // date-versioned flag already on the builder.
        TimeSeriesIdentifier reparsed = new TimeSeriesIdentifierBuilder(original).withIsDateVersioned(true)
                .withTimeSeriesId("LAKE-Pool.Elev.Ave.1Day.1Day.rev", null).build();
        assertEquals("LAKE-Pool.Elev.Ave.1Day.1Day.rev", reparsed.getTimeSeriesId());
        assertEquals(SWT, reparsed.getOfficeId().orElseThrow());
        assertTrue(reparsed.isDateVersioned().orElseThrow());
        // Passing noOffset with a 1Hour text makes the rebuilt identifier pseudo-regular.
        assertInstanceOf(PseudoRegularTimeSeriesIdentifier.class, new TimeSeriesIdentifierBuilder(original)
                .withTimeSeriesId("KEYS.Flow.Inst.1Hour.0.raw", IntervalOffset.noOffset()).build());
        // A bad text throws inside withTimeSeriesId itself, while a bad offset set through
        // withIntervalOffset throws only at build.
        assertThrows(DataSetIllegalArgumentException.class, () -> new TimeSeriesIdentifierBuilder()
                .withTimeSeriesId("KEYS.Flow.Inst.7Weeks.0.raw", null));
        assertThrows(DataSetIllegalArgumentException.class, () -> new TimeSeriesIdentifierBuilder(original)
                .withIntervalOffset(IntervalOffset.fromSeconds(-1)).build());
    }

    @Test
    void undefinedOffsetIsAWildcardInComparisons() throws Exception {
        TimeSeriesIdentifier undefined = parse("KEYS.Flow.Inst.1Hour.0.raw");
        TimeSeriesIdentifier quarter = withOffset("KEYS.Flow.Inst.1Hour.0.raw", 900);
        TimeSeriesIdentifier twenty = withOffset("KEYS.Flow.Inst.1Hour.0.raw", 1200);
        // An undefined offset matches 900 s under equals, and the hash codes must agree as well,
        // so the hash cannot depend on the offset.
        assertEquals(undefined, quarter);
        assertEquals(undefined.hashCode(), quarter.hashCode());
        assertNotEquals(quarter, twenty);
        // The undefined offset also matches 1200 s, but 900 s and 1200 s do not match each other.
        assertTrue(undefined.describesSameDataAs(twenty));
        assertFalse(quarter.describesSameDataAs(twenty));

        // An inactive, read-only copy is unequal under equals, yet describesSameDataAs ignores
        // those fields.
        TimeSeriesIdentifier inactive = TimeSeriesIdentifierFactory.from(SWT, "KEYS.Flow.Inst.1Hour.0.raw", null,
                TimeSeriesIdentifierFactoryTest.CHICAGO, false, TimeSeriesIdentifier.USER_PRIVILEGE_READ);
        assertNotEquals(undefined, inactive);
        assertTrue(undefined.describesSameDataAs(inactive));
        assertFalse(undefined.describesSameDataAs(parse("KEYS.Flow.Inst.1Day.0.raw")));
        // A bare interval is not an identifier and never describes the same data.
        assertFalse(undefined.describesSameDataAs(CwmsIntervals.pseudoRegular1Hour()));

        TimeSeriesIdentifier irregular = parse("KEYS.Flow.Inst.0.0.raw");
        assertEquals(irregular, parse("KEYS.Flow.Inst.0.0.raw"));
        assertTrue(irregular.describesSameDataAs(parse("KEYS.Flow.Inst.0.0.raw")));
        assertFalse(irregular.describesSameDataAs(parse("KEYS.Flow.Inst.IR-Day.0.raw")));

        // Two identifiers with the same 0 s offset describe the same data.
        TimeSeriesIdentifier local = withOffset("KEYS.Flow.Ave.1Day.1Day.raw", 0);
        assertTrue(local.describesSameDataAs(withOffset("KEYS.Flow.Ave.1Day.1Day.raw", 0)));
    }

    @Test
    void offsetsInUtcTime() throws Exception {
        RegularTimeSeriesIdentifier id = (RegularTimeSeriesIdentifier) parse("KEYS.Flow.Inst.1Hour.0.raw");
        Instant quarterPast = Instant.parse("2024-03-05T10:15:00Z");
        Instant twentyPast = Instant.parse("2024-03-05T10:20:00Z");
        // While the offset is undefined, any time passes the check and counts as on the interval.
        assertDoesNotThrow(() -> id.checkUtcIntervalOffset(twentyPast.toEpochMilli()));
        assertTrue(id.isOnInterval(twentyPast));

        // 10:15 is 900 s past the hour, so the first call fills in 900. The second call changes
        // nothing because the offset is now defined.
        id.updateUndefinedIntervalOffsetWithStartTime(quarterPast);
        assertEquals(900, id.getIntervalOffset().getOffsetSeconds());
        id.updateUndefinedIntervalOffsetWithStartTime(twentyPast);
        assertEquals(900, id.getIntervalOffset().getOffsetSeconds());

        assertDoesNotThrow(() -> id.checkUtcIntervalOffset(quarterPast.toEpochMilli()));
        // Long.MIN_VALUE passes the check even with a defined offset.
        assertDoesNotThrow(() -> id.checkUtcIntervalOffset(Long.MIN_VALUE));
        // 10:20 lies 20 minutes past the hour against the expected 15 minutes. The message gives
        // both as ISO durations along with the interval name.
        String message = assertThrows(IntervalOffsetMismatchException.class,
                () -> id.checkUtcIntervalOffset(twentyPast.toEpochMilli())).getMessage();
        assertTrue(message.contains("PT20M") && message.contains("PT15M") && message.contains("1Hour"), message);
        assertTrue(id.isOnInterval(quarterPast));
        assertFalse(id.isOnInterval(twentyPast));
        assertTrue(parse("KEYS.Flow.Inst.0.0.raw").isOnInterval(twentyPast));
    }

    @Test
    void offsetsInTheLocationZone() throws Exception {
        // Used only for its duration and version; the local-regular identifier is built from parts
        // below.
        TimeSeriesIdentifier local = parse("KEYS.Flow.Ave.6Hours.1Day.raw");
        TimeSeriesIdentifier day = TimeSeriesIdentifierFactory.from(SWT, new LocationID("KEYS",
                TimeSeriesIdentifierFactoryTest.CHICAGO), new Parameter("Flow"), ParameterType.AVE,
                CwmsIntervals.localRegular1Day(), local.getDuration(), local.getVersion());
        // 06:30 in Chicago in winter is 12:30 UTC.
        day.updateUndefinedIntervalOffsetWithStartTime(Instant.parse("2024-01-10T12:30:00Z"));
        // 06:30 local is 6 × 3600 + 1800 = 23,400 s past local midnight.
        assertEquals(6 * 3600 + 1800, day.getIntervalOffset().getOffsetSeconds());
        // In summer the same wall-clock time is 11:30 UTC.
        assertTrue(day.isOnInterval(Instant.parse("2024-07-10T11:30:00Z")));
        assertFalse(day.isOnInterval(Instant.parse("2024-07-10T12:30:00Z")));

        // The location has no zone and the offset is reset to undefined, so filling it in must
        // fail for lack of a zone.
        TimeSeriesIdentifier noZone = new TimeSeriesIdentifierBuilder(day).withLocationId(new LocationID("KEYS"))
                .withIntervalOffset(null).build();
        assertThrows(DataSetIllegalArgumentException.class,
                () -> noZone.updateUndefinedIntervalOffsetWithStartTime(Instant.parse("2024-01-10T12:30:00Z")));
    }

    @Test
    void serializesAndLooksUpItsParts() throws Exception {
        TimeSeriesIdentifier original = withOffset("KEYS-Dam.Flow-Out.Total.1Month.1Month.raw", 0);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The offset is compared separately after the round trip because equals treats an
        // undefined offset as a wildcard and would not notice it being lost.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(original);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            TimeSeriesIdentifier copy = (TimeSeriesIdentifier) in.readObject();
            assertEquals(original, copy);
            assertEquals(original.getIntervalOffset(), copy.getIntervalOffset());
        }

        // The lookup holds the identifier itself and its parameter, and the location reference
        // carries the office.
        assertEquals(original, original.getLookup().lookup(TimeSeriesIdentifier.class));
        assertEquals(new Parameter("Flow-Out"), original.getLookup().lookup(Parameter.class));
        assertEquals(SWT, original.getLocationRef().getOfficeId().orElseThrow());
        // Each class reports its own path: 1Month is regular, 0 is irregular, IR-Day is
        // pseudo-regular, and localRegular1Month is local-regular.
        assertEquals(RegularTimeSeriesIdentifier.TIME_SERIES_LOOKUP, original.getTimeSeriesLookupPath());
        assertEquals(IrregularTimeSeriesIdentifier.TIME_SERIES_LOOKUP,
                parse("KEYS.Flow.Inst.0.0.raw").getTimeSeriesLookupPath());
        assertEquals(PseudoRegularTimeSeriesIdentifier.TIME_SERIES_LOOKUP,
                parse("KEYS.Flow.Inst.IR-Day.0.raw").getTimeSeriesLookupPath());
        assertEquals(LocalRegularTimeSeriesIdentifier.TIME_SERIES_LOOKUP, new TimeSeriesIdentifierBuilder(original)
                .withInterval(CwmsIntervals.localRegular1Month()).build().getTimeSeriesLookupPath());
    }
}
