// Stand-in for firebase-auth's shaded Tink HybridDecrypt; hands on to tink-android's.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.crypto.tink.HybridDecrypt;

import java.security.GeneralSecurityException;

public final class c3_2 {
    private final HybridDecrypt decrypt;

    c3_2(HybridDecrypt decrypt) {
        this.decrypt = decrypt;
    }

    public byte[] zza(byte[] ciphertext) throws GeneralSecurityException {
        return decrypt.decrypt(ciphertext, null);
    }
}
