// Stand-in for firebase-auth's link request for an email-and-password or phone credential.
package com.google.android.gms.internal.firebase_auth_api;

import credential.EmailCredential;
import credential.QuadStringData;

public class d_2 extends u_2 {
    public d_2(EmailCredential credential) {
        super(credential);
    }

    public d_2(QuadStringData credential) {
        super(credential);
    }
}
