package app.auth.crypto;

import collection.ArrayBackedMap;

/**
 * The requests still running, by key; a finished one drops its key (FirebearCryptoHelper.then).
 */
public class PendingRequests {
    public final ArrayBackedMap inFlight = new ArrayBackedMap();
}
