package app.parcel;

import android.os.Parcelable;

/** Kind 20: the string of field 2. */
public final class StringData {
    /**
     * Kind 20 for ParcelCreator, the highest kind number among these types.
     */
    public static final Parcelable.Creator<StringData> CREATOR = new ParcelCreator(20);

    public final String value;

    public StringData(String value) {
        this.value = value;
    }
}
