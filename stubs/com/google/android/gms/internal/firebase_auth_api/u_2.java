// Stand-in for firebase-auth's link-with-credential request base: offline, linking records the provider on the user.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.auth.AuthCredential;

import com.google.firebase.FirebaseApp;

import user.FailureCallback;
import user.UserCallback;
import user.UserToken;

public abstract class u_2 {
    public FirebaseApp c;
    public UserToken d;
    public UserCallback e;
    public FailureCallback f;

    private final AuthCredential credential;

    u_2(AuthCredential credential) {
        this.credential = credential;
    }

    // Links the credential's provider to the user and gives the user back.
    Object run(Object helper) {
        d.providers.add(credential.getProvider());
        return d;
    }
}
