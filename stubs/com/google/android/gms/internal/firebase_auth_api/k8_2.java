// Stand-in for firebase-auth's shaded Tink hybrid configuration; hands on to tink-android's ConfigurationV0.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.crypto.tink.Configuration;
import com.google.crypto.tink.ConfigurationV0;

import java.security.GeneralSecurityException;

public final class k8_2 {
    public static final Configuration c;

    static {
        try {
            c = ConfigurationV0.get();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
