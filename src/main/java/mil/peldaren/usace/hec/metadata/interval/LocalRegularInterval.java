package mil.peldaren.usace.hec.metadata.interval;

import java.time.temporal.TemporalAmount;

/**
 * A regular interval on the wall clock of a location's time zone. It is neither regular nor
 * irregular, so identifiers that use it measure their offset in that zone. It never equals the
 * regular interval of the same name.
 */
public class LocalRegularInterval extends RegularInterval {

    private static final long serialVersionUID = 6958236105712470212L;

    public LocalRegularInterval(String name, long millis, TemporalAmount amount) {
        super(name, millis, amount);
    }

    @Override
    public boolean isRegular() {
        return false;
    }
}
