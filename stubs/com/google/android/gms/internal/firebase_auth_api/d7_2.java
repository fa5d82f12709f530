// Stand-in for firebase-auth's shaded Tink key template of the IdP keyset (ECIES P-256, HKDF-SHA256, AES128-GCM).
package com.google.android.gms.internal.firebase_auth_api;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.hybrid.PredefinedHybridParameters;

import java.security.GeneralSecurityException;

public final class d7_2 {
    public static final KeyTemplate a;

    static {
        try {
            a = KeyTemplate.createFrom(PredefinedHybridParameters.ECIES_P256_HKDF_HMAC_SHA256_AES128_GCM);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
