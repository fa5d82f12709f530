// Stand-in for firebase-auth's link request for an email-link credential.
package com.google.android.gms.internal.firebase_auth_api;

import credential.EmailCredential;

public class e_2 extends u_2 {
    public final String tenantId;

    public e_2(EmailCredential credential, String tenantId) {
        super(credential);
        this.tenantId = tenantId;
    }
}
