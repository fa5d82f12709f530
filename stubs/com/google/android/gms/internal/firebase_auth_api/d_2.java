// Stand-in for firebase-auth's link request for an email-and-password or phone credential.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;

public class d_2 extends u_2 {
    public d_2(EmailAuthCredential credential) {
        super(credential);
    }

    public d_2(PhoneAuthCredential credential) {
        super(credential);
    }
}
