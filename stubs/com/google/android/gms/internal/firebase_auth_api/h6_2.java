// Stand-in for firebase-auth's shaded Tink AesSivParameters.Variant; wraps tink-android's.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.crypto.tink.daead.AesSivParameters;

public final class h6_2 {
    public static final h6_2 TINK = new h6_2(AesSivParameters.Variant.TINK);
    public static final h6_2 CRUNCHY = new h6_2(AesSivParameters.Variant.CRUNCHY);
    public static final h6_2 NO_PREFIX = new h6_2(AesSivParameters.Variant.NO_PREFIX);

    final AesSivParameters.Variant variant;

    private h6_2(AesSivParameters.Variant variant) {
        this.variant = variant;
    }
}
