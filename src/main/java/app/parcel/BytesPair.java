package app.parcel;

import android.os.Parcelable;

import com.google.protobuf.ByteString;

public final class BytesPair {
    /**
     * Kind 9 for ParcelCreator. Both halves are immutable ByteStrings, unlike the raw arrays
     * elsewhere.
     */
    public static final Parcelable.Creator<BytesPair> CREATOR = new ParcelCreator(9);

    public final ByteString first;
    public final ByteString second;

    public BytesPair(ByteString first, ByteString second) {
        this.first = first;
        this.second = second;
    }
}
