package app.parcel;

/** Thrown when a string read from a parcel names no known value. */
public final class UnknownStringValueException extends Exception {
    /**
     * Checked, so callers of Attachment.fromString must catch or declare it.
     */
    public UnknownStringValueException(String message) {
        super(message);
    }
}
