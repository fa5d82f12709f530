package app.parcel;

import android.os.Parcelable;

public final class BoolData {
    /**
     * Kind 2 for ParcelCreator. No other type here uses the same kind number.
     */
    public static final Parcelable.Creator<BoolData> CREATOR = new ParcelCreator(2);

    public final boolean value;

    public BoolData(boolean value) {
        this.value = value;
    }
}
