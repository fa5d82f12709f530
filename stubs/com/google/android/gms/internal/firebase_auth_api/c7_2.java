// Stand-in for firebase-auth's shaded Tink HybridConfig registration; hands on to tink-android.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.crypto.tink.hybrid.HybridConfig;

import java.security.GeneralSecurityException;

public final class c7_2 {
    public static void a() throws GeneralSecurityException {
        HybridConfig.register();
    }
}
