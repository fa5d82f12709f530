package app.parcel;

import android.os.Parcelable;

import com.google.protobuf.ByteString;

public final class BytesFlag {
    /**
     * Kind 10 for ParcelCreator. bytes is a protobuf ByteString, which is immutable.
     */
    public static final Parcelable.Creator<BytesFlag> CREATOR = new ParcelCreator(10);

    public final boolean flag;
    public final ByteString bytes;

    public BytesFlag(boolean flag, ByteString bytes) {
        this.flag = flag;
        this.bytes = bytes;
    }
}
