// Stand-in for firebase-auth's link request for an email-link credential.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.auth.EmailAuthCredential;

public class e_2 extends u_2 {
    public final String tenantId;

    public e_2(EmailAuthCredential credential, String tenantId) {
        super(credential);
        this.tenantId = tenantId;
    }
}
