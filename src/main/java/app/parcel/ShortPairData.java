package app.parcel;

import android.os.Parcelable;

public final class ShortPairData {
    /**
     * Kind 5. first and second are shorts, so a caller must narrow any value outside
     * -32768..32767.
     */
    public static final Parcelable.Creator<ShortPairData> CREATOR = new ParcelCreator(5);

    public final int value;
    public final short first;
    public final short second;

    public ShortPairData(int value, short first, short second) {
        this.value = value;
        this.first = first;
        this.second = second;
    }
}
