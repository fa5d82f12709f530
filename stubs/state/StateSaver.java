// Stand-in for Compose's Saver.
package state;

public interface StateSaver {
    Object save(SaveScope scope, Object value);

    Object restore(Object value);
}
