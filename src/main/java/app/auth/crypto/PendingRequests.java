package app.auth.crypto;

import androidx.collection.ArrayMap;

/**
 * The requests still running, by key; a finished one drops its key (FirebearCryptoHelper.then).
 */
public class PendingRequests {
    /**
     * The map is raw and does no locking of its own.
     */
    public final ArrayMap inFlight = new ArrayMap();
}
