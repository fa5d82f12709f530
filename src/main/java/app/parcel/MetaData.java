package app.parcel;

import android.os.Parcelable;

public final class MetaData {
    /**
     * The skipping creator jumps past the encoded fields, so every instance is empty.
     */
    public static final Parcelable.Creator<MetaData> CREATOR = new SkippingCreator<>(MetaData::new, MetaData[]::new);
}
