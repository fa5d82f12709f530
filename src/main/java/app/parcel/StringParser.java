package app.parcel;

/** Kind 1: written as a bare string; not {@code d5.StringParser}. */
public enum StringParser {
    PLATFORM("platform"),
    CROSS_PLATFORM("cross-platform");

    public final String value;

    StringParser(String value) {
        this.value = value;
    }

    public static StringParser fromString(String s) throws UnknownStringValueException {
        for (StringParser v : values()) {
            if (v.value.equals(s)) {
                return v;
            }
        }
        throw new UnknownStringValueException("Attachment " + s + " not supported");
    }
}
