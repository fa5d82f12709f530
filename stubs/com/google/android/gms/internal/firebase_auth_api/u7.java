// Stand-in for firebase-auth's shaded Tink AndroidKeysetManager.Builder; hands on to tink-android's.
package com.google.android.gms.internal.firebase_auth_api;

import android.content.Context;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class u7 {
    public Context b;
    public String c;
    public String d;
    public String e;
    public KeyTemplate h;

    // The argument is a class-merge tag of the shaded code; it picks nothing here.
    public u7(int kind) {
    }

    public y1_2 m() throws GeneralSecurityException, IOException {
        return new y1_2(new AndroidKeysetManager.Builder()
                .withSharedPref(b, c, d)
                .withKeyTemplate(h)
                .withMasterKeyUri(e)
                .build());
    }
}
