package app.parcel;

import android.os.Parcelable;

import java.util.List;

public final class ItemListData {
    /**
     * Kind 17. The list of LongBytesData entries is stored without a copy.
     */
    public static final Parcelable.Creator<ItemListData> CREATOR = new ParcelCreator(17);

    public final List<LongBytesData> entries;

    public ItemListData(List<LongBytesData> entries) {
        this.entries = entries;
    }
}
