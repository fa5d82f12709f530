// Stand-in for Compose's SaverScope.
package state;

public interface SaveScope {
    boolean canBeSaved(Object value);
}
