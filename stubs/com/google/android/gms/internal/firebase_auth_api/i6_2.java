// Stand-in for firebase-auth's shaded Tink AesSivParameters; hands on to tink-android's builder.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.crypto.tink.daead.AesSivParameters;

import java.security.GeneralSecurityException;

public final class i6_2 {
    public final AesSivParameters parameters;

    public i6_2(Integer keySize, h6_2 variant) throws GeneralSecurityException {
        parameters = AesSivParameters.builder().setKeySizeBytes(keySize).setVariant(variant.variant).build();
    }
}
