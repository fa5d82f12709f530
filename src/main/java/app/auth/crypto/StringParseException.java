package app.auth.crypto;

/**
 * One row of WorkManager's Preference table: a key and its long value, which may be null.
 */
public class StringParseException {
    public final String key;
    public final Long value;

    public StringParseException(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
