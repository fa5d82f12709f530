// Stands in for WorkManager's Preference entity.
package androidx.work.impl.model;

/**
 * One row of WorkManager's Preference table: a key and its long value, which may be null.
 */
public class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
