package app.auth.crypto;

import java.util.Map;

/**
 * A mapping both ways between enum constants and their values; it keeps the maps it is given.
 */
public class EnumBiMap {
    public final Map forward;
    public final Map backward;

    /**
     * Neither map is copied, so later changes to them show through here.
     */
    public EnumBiMap(Map forward, Map backward) {
        this.forward = forward;
        this.backward = backward;
    }
}
