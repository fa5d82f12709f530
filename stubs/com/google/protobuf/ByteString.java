// Stand-in for protobuf's ByteString (shaded in Play services): an immutable run of bytes.
package com.google.protobuf;

import java.util.Arrays;

public final class ByteString {
    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A copy of the first {@code len} bytes of {@code src}. */
    public static ByteString copyOf(byte[] src, int len) {
        return new ByteString(Arrays.copyOf(src, len));
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
