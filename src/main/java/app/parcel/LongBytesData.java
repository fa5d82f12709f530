package app.parcel;

import android.os.Parcelable;

public final class LongBytesData {
    /**
     * Kind 16. value is a 64-bit long, and the three arrays are stored uncopied.
     */
    public static final Parcelable.Creator<LongBytesData> CREATOR = new ParcelCreator(16);

    public final long value;
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;

    public LongBytesData(long value, byte[] first, byte[] second, byte[] third) {
        this.value = value;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
