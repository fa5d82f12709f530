package app.parcel;

/** Thrown when a number read from a parcel names no known value. */
public final class UnknownNumberException extends Exception {
    /**
     * Checked, so callers of COSEAlgorithmIdentifier.fromNumber must catch or declare it.
     */
    public UnknownNumberException(String message) {
        super(message);
    }
}
