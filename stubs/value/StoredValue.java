// Stand-in for a value held in a Compose State: only the type is used.
package value;

public interface StoredValue {
}
