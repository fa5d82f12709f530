// Stand-in for Compose's Saver.
package androidx.compose.runtime.saveable;

public interface Saver {
    Object save(SaverScope scope, Object value);

    Object restore(Object value);
}
