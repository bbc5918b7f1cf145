/*
 * Tests TimeSeriesIdentifierFactory on identifier text and on separate parts. The parse helper
 * reads text for office SWT with Chicago as the location zone, so parsed identifiers can also be
 * local-regular. The duration helper looks a duration up by name and throws if none exists. The
 * tests check which identifier class each interval and offset selects, and that a bad text reports
 * all its faulty parts in one exception. They also check that each from, fromBinary and fromText
 * overload fills or validates the fields it takes.
 */
package mil.peldaren.usace.hec.metadata.timeseries;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.ZoneId;

import mil.peldaren.usace.hec.metadata.DataSetIllegalArgumentException;
import mil.peldaren.usace.hec.metadata.Duration;
import mil.peldaren.usace.hec.metadata.DurationFactory;
import mil.peldaren.usace.hec.metadata.Interval;
import mil.peldaren.usace.hec.metadata.IntervalOffset;
import mil.peldaren.usace.hec.metadata.LocationID;
import mil.peldaren.usace.hec.metadata.OfficeId;
import mil.peldaren.usace.hec.metadata.Parameter;
import mil.peldaren.usace.hec.metadata.ParameterType;
import mil.peldaren.usace.hec.metadata.Version;
import mil.peldaren.usace.hec.metadata.interval.CwmsIntervals;
import mil.peldaren.usace.hec.metadata.interval.Dss6Intervals;

import org.junit.jupiter.api.Test;

class TimeSeriesIdentifierFactoryTest {

    /**
     * Both constants are also reused through static imports in TimeSeriesIdentifierTest.
     */
    static final OfficeId SWT = new OfficeId("SWT");
    static final ZoneId CHICAGO = ZoneId.of("America/Chicago");

    static TimeSeriesIdentifier parse(String text) throws DataSetIllegalArgumentException {
        return TimeSeriesIdentifierFactory.from(SWT, text, CHICAGO);
    }

    static Duration duration(String name) {
        return DurationFactory.findAny(DurationFactory.equalsName(name)).orElseThrow();
    }

    @Test
    void parsesEachTextIntoItsType() throws Exception {
        // A 1Hour text with no offset gives a regular identifier whose offset stays undefined, and
        // the text comes back unchanged from getTimeSeriesId.
        TimeSeriesIdentifier regular = parse("KEYS.Flow-In.Inst.1Hour.0.raw");
        assertInstanceOf(RegularTimeSeriesIdentifier.class, regular);
        assertEquals(CwmsIntervals.regular1Hour(), regular.getInterval());
        assertTrue(regular.getIntervalOffset().isUndefined());
        assertEquals("KEYS.Flow-In.Inst.1Hour.0.raw", regular.getTimeSeriesId());
        assertEquals("KEYS", regular.getLocationId().getBaseLocation());

        // The interval text 0 selects the irregular identifier.
        assertInstanceOf(IrregularTimeSeriesIdentifier.class, parse("KEYS.Flow.Inst.0.0.raw"));
        // The same 1Hour text with noOffset gives a pseudo-regular identifier, so the offset
        // decides between regular and pseudo-regular for one interval name.
        TimeSeriesIdentifier pseudo = TimeSeriesIdentifierFactory.from(SWT, "KEYS.Flow.Inst.1Hour.0.raw",
                IntervalOffset.noOffset(), CHICAGO);
        assertInstanceOf(PseudoRegularTimeSeriesIdentifier.class, pseudo);
        assertEquals(CwmsIntervals.pseudoRegular1Hour(), pseudo.getInterval());

        // A DSS-style name such as 1MON resolves to the DSS6 catalog's interval.
        assertEquals(Dss6Intervals.dss6Regular1Mon(), parse("KEYS.Flow.Ave.1MON.1MON.raw").getInterval());
        TimeSeriesIdentifier irDay = parse("KEYS.Flow.Inst.IR-Day.0.raw");
        assertInstanceOf(PseudoRegularTimeSeriesIdentifier.class, irDay);
        assertEquals(Dss6Intervals.dss6IrregularDay(), irDay.getInterval());
        assertEquals(CwmsIntervals.regular2Hours(), parse("KEYS.Flow.Inst.2Hours.0.raw").getInterval());
        // Splitting stops at six parts, so the version keeps its own dots and reads v.1.2.
        assertEquals("v.1.2", parse("KEYS.Flow.Inst.0.0.v.1.2").getVersion().getVersion());
    }

    @Test
    void reportsEveryBadPartInOneException() {
        // The text splits into "", Flow, Bogus, 7Weeks, 0 and "", which gives an empty location,
        // an unknown type, an unknown interval and an empty version; each must appear in the
        // single message.
        DataSetIllegalArgumentException e = assertThrows(DataSetIllegalArgumentException.class,
                () -> parse(".Flow.Bogus.7Weeks.0."));
        String message = e.getMessage();
        assertTrue(message.startsWith("Time Series Identifier is not valid:\n\".Flow.Bogus.7Weeks.0.\""), message);
        assertTrue(message.contains("Base Location ID string is empty"), message);
        assertTrue(message.contains("Bogus"), message);
        assertTrue(message.contains("standard set of intervals: 7Weeks"), message);
        assertTrue(message.contains("empty version"), message);

        // Five parts only: the parameter -In has an empty base, the type text inst is quoted in
        // the message, and 7Weeks is an unknown duration.
        String durationAndParameter = assertThrows(DataSetIllegalArgumentException.class,
                () -> parse("KEYS.-In.inst.1Hour.7Weeks")).getMessage();
        assertTrue(durationAndParameter.contains("Parameter ID string is empty"), durationAndParameter);
        assertTrue(durationAndParameter.contains("\"inst\""), durationAndParameter);
        assertTrue(durationAndParameter.contains("durations: 7Weeks"), durationAndParameter);
        // A null text parses into six empty parts, so it fails like an all-empty identifier.
        assertThrows(DataSetIllegalArgumentException.class, () -> parse(null));
    }

    @Test
    void buildsFromPartsThroughEveryOverload() throws Exception {
        // The location carries the Chicago zone, which the local-regular case below reads back as
        // its interval zone.
        LocationID keys = new LocationID("KEYS", CHICAGO);
        Parameter flow = new Parameter("Flow");
        Version raw = new Version("raw");
        Duration zero = duration("0");
        Interval hour = CwmsIntervals.regular1Hour();
        IntervalOffset quarter = IntervalOffset.fromSeconds(900);

        // The overload without an office leaves the office empty.
        TimeSeriesIdentifier noOffice = TimeSeriesIdentifierFactory.from(keys, flow, ParameterType.INST, hour, zero, raw);
        assertTrue(noOffice.getOfficeId().isEmpty());
        assertEquals(SWT, TimeSeriesIdentifierFactory.from(SWT, keys, flow, ParameterType.INST, hour, zero, raw)
                .getOfficeId().orElseThrow());
        assertEquals(quarter, TimeSeriesIdentifierFactory.from(SWT, keys, flow, ParameterType.INST, hour, zero, raw,
                quarter).getIntervalOffset());
        // This overload sets active to false and the privilege to read, and the next one adds the
        // date-versioned flag.
        TimeSeriesIdentifier readOnly = TimeSeriesIdentifierFactory.from(SWT, keys, flow, ParameterType.INST, hour,
                zero, raw, quarter, false, TimeSeriesIdentifier.USER_PRIVILEGE_READ);
        assertEquals(TimeSeriesIdentifier.USER_PRIVILEGE_READ, readOnly.getUserPrivilege());
        assertTrue(TimeSeriesIdentifierFactory.from(SWT, keys, flow, ParameterType.INST, hour, zero, raw, quarter,
                true, TimeSeriesIdentifier.USER_PRIVILEGE_WRITE, true).isDateVersioned().orElseThrow());

        // A null subparameter gives the plain parameter Binary, while Image gives Binary-Image;
        // fromText follows the same pattern with Text.
        assertEquals("KEYS.Binary.Inst.1Hour.0.raw", TimeSeriesIdentifierFactory.fromBinary(SWT, keys,
                ParameterType.INST, hour, zero, raw, null).getTimeSeriesId());
        assertEquals(new Parameter("Binary-Image"), TimeSeriesIdentifierFactory.fromBinary(SWT, keys, "Image",
                ParameterType.INST, hour, zero, raw, null).getParameter());
        assertEquals(new Parameter("Text"), TimeSeriesIdentifierFactory.fromText(SWT, keys, ParameterType.CONST,
                CwmsIntervals.irregular(), zero, raw, IntervalOffset.noOffset()).getParameter());
        assertEquals(new Parameter("Text-Note"), TimeSeriesIdentifierFactory.fromText(SWT, keys, "Note",
                ParameterType.CONST, hour, zero, raw, null).getParameter());

        // A local-regular interval selects the local-regular identifier, whose zone comes from the
        // location.
        TimeSeriesIdentifier local = TimeSeriesIdentifierFactory.from(SWT, keys, flow, ParameterType.AVE,
                CwmsIntervals.localRegular1Day(), duration("1Day"), raw);
        assertInstanceOf(LocalRegularTimeSeriesIdentifier.class, local);
        assertEquals(CHICAGO, local.getIntervalZoneId().orElseThrow());

        // 3600 s does not fit a one-hour interval, and a 900 s offset is refused on the irregular
        // interval.
        assertThrows(DataSetIllegalArgumentException.class, () -> TimeSeriesIdentifierFactory.from(SWT, keys, flow,
                ParameterType.INST, hour, zero, raw, IntervalOffset.fromSeconds(3600)));
        assertThrows(DataSetIllegalArgumentException.class, () -> TimeSeriesIdentifierFactory.from(SWT, keys, flow,
                ParameterType.INST, CwmsIntervals.irregular(), zero, raw, quarter));
        // A parameter with an empty base is rejected even when it has a subparameter.
        assertThrows(DataSetIllegalArgumentException.class,
                () -> new Parameter("", "Image"));
    }
}
