package app.parcel;

/** Kind 3: written as a bare string. */
public enum NameParser {
    PUBLIC_KEY("public-key");

    public final String value;

    NameParser(String value) {
        this.value = value;
    }

    public static NameParser fromString(String s) throws UnknownNameException {
        for (NameParser v : values()) {
            if (v.value.equals(s)) {
                return v;
            }
        }
        throw new UnknownNameException("PublicKeyCredentialType " + s + " not supported");
    }
}
