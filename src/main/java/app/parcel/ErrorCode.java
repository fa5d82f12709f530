package app.parcel;

/** Kind 15: written as a bare int code. */
public enum ErrorCode {
    /**
     * The code is what gets written. Changing one stops codes already written from mapping back.
     */
    NOT_SUPPORTED_ERR(9),
    INVALID_STATE_ERR(11),
    SECURITY_ERR(18),
    NETWORK_ERR(19),
    ABORT_ERR(20),
    TIMEOUT_ERR(23),
    ENCODING_ERR(27),
    UNKNOWN_ERR(28),
    CONSTRAINT_ERR(29),
    DATA_ERR(30),
    NOT_ALLOWED_ERR(35),
    ATTESTATION_NOT_PRIVATE_ERR(36);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    /**
     * Codes have gaps, so lookup scans all values. An unlisted code such as 10 throws
     * UnknownCodeException.
     */
    public static ErrorCode fromCode(int code) throws UnknownCodeException {
        for (ErrorCode v : values()) {
            if (v.code == code) {
                return v;
            }
        }
        throw new UnknownCodeException("Error code " + code + " is not supported");
    }
}
