// Stand-in for firebase-auth's shaded Tink KeysetHandle; hands on to tink-android's.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.crypto.tink.BinaryKeysetWriter;
import com.google.crypto.tink.Configuration;
import com.google.crypto.tink.HybridDecrypt;
import com.google.crypto.tink.KeysetHandle;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class d9_2 {
    private final KeysetHandle handle;

    d9_2(KeysetHandle handle) {
        this.handle = handle;
    }

    public d9_2 z() throws GeneralSecurityException {
        return new d9_2(handle.getPublicKeysetHandle());
    }

    public void v(y1_2 writer) throws GeneralSecurityException, IOException {
        handle.writeNoSecret(BinaryKeysetWriter.withOutputStream(writer.out));
    }

    // c3_2 is the shaded HybridDecrypt, the one primitive asked for here.
    public <P> P t(Configuration configuration, Class<P> primitiveClass) throws GeneralSecurityException {
        // Any other class throws ClassCastException from this cast.
        return primitiveClass.cast(new c3_2(handle.getPrimitive(configuration, HybridDecrypt.class)));
    }
}
