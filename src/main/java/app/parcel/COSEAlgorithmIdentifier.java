package app.parcel;

/** Kind 19: written as a bare int, a COSE algorithm number. */
public enum COSEAlgorithmIdentifier {
    /**
     * These numbers are what gets written. Renaming a constant is harmless; changing a number
     * breaks reading values already written.
     */
    ES256(-7),
    EDDSA(-8),
    ES384(-35),
    ES512(-36),
    PS256(-37),
    PS384(-38),
    PS512(-39),
    RS256(-257),
    RS384(-258),
    RS512(-259);

    public final int number;

    COSEAlgorithmIdentifier(int number) {
        this.number = number;
    }

    /**
     * A linear scan over ten values. An unlisted number such as -6 throws UnknownNumberException,
     * never null.
     */
    public static COSEAlgorithmIdentifier fromNumber(int number) throws UnknownNumberException {
        for (COSEAlgorithmIdentifier v : values()) {
            if (v.number == number) {
                return v;
            }
        }
        throw new UnknownNumberException("Algorithm with COSE value " + number + " not supported");
    }
}
