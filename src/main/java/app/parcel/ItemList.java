package app.parcel;

import android.os.Parcelable;

import java.util.List;

public final class ItemList {
    /**
     * Kind 4. The list is stored as passed, so later changes to it show through.
     */
    public static final Parcelable.Creator<ItemList> CREATOR = new ParcelCreator(4);

    public final List<ShortPairData> entries;

    public ItemList(List<ShortPairData> entries) {
        this.entries = entries;
    }
}
