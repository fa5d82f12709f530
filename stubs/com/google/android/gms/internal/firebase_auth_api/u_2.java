// Stand-in for firebase-auth's link-with-credential request base: offline, linking records the provider on the user.
package com.google.android.gms.internal.firebase_auth_api;

import auth.Credential;

import core.AppHandle;

import user.FailureCallback;
import user.UserCallback;
import user.UserToken;

public abstract class u_2 {
    public AppHandle c;
    public UserToken d;
    public UserCallback e;
    public FailureCallback f;

    private final Credential credential;

    u_2(Credential credential) {
        this.credential = credential;
    }

    // Links the credential's provider to the user and gives the user back.
    Object run(Object helper) {
        d.providers.add(credential.getProvider());
        return d;
    }
}
