package app.parcel;

/** Kind 1: written as a bare string. */
public enum Attachment {
    PLATFORM("platform"),
    CROSS_PLATFORM("cross-platform");

    public final String value;

    Attachment(String value) {
        this.value = value;
    }

    /**
     * Matching is exact and case-sensitive. Null or an unlisted string throws rather than
     * returning null.
     */
    public static Attachment fromString(String s) throws UnknownStringValueException {
        for (Attachment v : values()) {
            if (v.value.equals(s)) {
                return v;
            }
        }
        throw new UnknownStringValueException("Attachment " + s + " not supported");
    }
}
