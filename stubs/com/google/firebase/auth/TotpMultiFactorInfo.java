// Stand-in for Firebase Auth's TotpMultiFactorInfo.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.q0_2;

public final class TotpMultiFactorInfo {
    public final String uid;
    public final String displayName;
    public final long enrollmentTimestamp;
    public final q0_2 totpInfo;

    public TotpMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, q0_2 totpInfo) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
        this.totpInfo = totpInfo;
    }
}
