// Stand-in for firebase-auth's phone-verification cache.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.HashMap;
import java.util.Map;

public final class y_2 {
    public static final Map a = new HashMap();
}
