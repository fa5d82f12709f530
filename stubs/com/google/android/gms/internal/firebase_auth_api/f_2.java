// Stand-in for firebase-auth's link request for any other credential.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.auth.AuthCredential;

public class f_2 extends u_2 {
    public f_2(AuthCredential credential) {
        super(credential);
    }
}
