package mil.peldaren.usace.hec.metadata.interval;

/**
 * An irregular interval whose data are expected about once per the length its name tells, with
 * no boundaries. It never equals the irregular interval of the same name.
 */
public class PseudoRegularInterval extends IrregularInterval {

    private static final long serialVersionUID = -8810543626377937745L;

    public PseudoRegularInterval(String name) {
        super(name);
    }
}
