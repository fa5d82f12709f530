// Stand-in for firebase-auth's status-to-exception mapping: the status travels in Play services' ApiException.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class m_2 {
    public static Exception a(Status status) {
        return new ApiException(status);
    }
}
