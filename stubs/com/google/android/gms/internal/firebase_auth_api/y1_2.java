// Stand-in for firebase-auth's shaded Tink AndroidKeysetManager and BinaryKeysetWriter (one merged class): hands on to tink-android.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.io.OutputStream;
import java.security.GeneralSecurityException;

public final class y1_2 {
    private final AndroidKeysetManager manager;
    final OutputStream out;

    public y1_2(AndroidKeysetManager manager) {
        this.manager = manager;
        this.out = null;
    }

    // The int is a class-merge tag of the shaded code; it picks nothing here.
    public y1_2(OutputStream out, int kind) {
        this.manager = null;
        this.out = out;
    }

    public d9_2 l() throws GeneralSecurityException {
        return new d9_2(manager.getKeysetHandle());
    }
}
