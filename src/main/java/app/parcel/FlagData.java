package app.parcel;

import android.os.Parcelable;

public final class FlagData {
    /**
     * Kind 8 for ParcelCreator. It has the same shape as BoolData but a kind of its own.
     */
    public static final Parcelable.Creator<FlagData> CREATOR = new ParcelCreator(8);

    public final boolean value;

    public FlagData(boolean value) {
        this.value = value;
    }
}
