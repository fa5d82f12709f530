package app.parcel;

/** Thrown when a code read from a parcel names no known value. */
public final class UnknownCodeException extends Exception {
    /**
     * Checked, so callers of ErrorCode.fromCode must catch or declare it.
     */
    public UnknownCodeException(String message) {
        super(message);
    }
}
