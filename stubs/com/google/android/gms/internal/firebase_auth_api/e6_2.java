// Stand-in for firebase-auth's shaded Tink FIPS switch; hands on to tink-android's TinkFipsUtil.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

public final class e6_2 {
    public static boolean a() {
        return TinkFipsUtil.useOnlyFips();
    }
}
