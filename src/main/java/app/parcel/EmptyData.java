package app.parcel;

import android.os.Parcelable;

public final class EmptyData {
    /**
     * Kind 18 for ParcelCreator. With no fields, an instance carries nothing but its presence.
     */
    public static final Parcelable.Creator<EmptyData> CREATOR = new ParcelCreator(18);

    public EmptyData() {
    }
}
