package app.parcel;

/** Kind 3: written as a bare string. */
public enum PublicKeyCredentialType {
    PUBLIC_KEY("public-key");

    public final String value;

    PublicKeyCredentialType(String value) {
        this.value = value;
    }

    /**
     * The only accepted string is "public-key". Any other, including null or a different case,
     * throws UnknownNameException.
     */
    public static PublicKeyCredentialType fromString(String s) throws UnknownNameException {
        for (PublicKeyCredentialType v : values()) {
            if (v.value.equals(s)) {
                return v;
            }
        }
        throw new UnknownNameException("PublicKeyCredentialType " + s + " not supported");
    }
}
