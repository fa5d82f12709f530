package app.parcel;

/** Thrown when a name read from a parcel names no known value. */
public final class UnknownNameException extends Exception {
    /**
     * Checked, so callers of PublicKeyCredentialType.fromString must catch or declare it.
     */
    public UnknownNameException(String message) {
        super(message);
    }
}
