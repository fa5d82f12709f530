package app.parcel;

import android.os.Parcelable;

public final class TagData {
    /**
     * The skipping creator jumps past the encoded fields, so every instance is empty.
     */
    public static final Parcelable.Creator<TagData> CREATOR = new SkippingCreator<>(TagData::new, TagData[]::new);
}
