package app.parcel;

import android.os.Parcelable;

public final class StyleData {
    /**
     * The skipping creator jumps past the encoded fields, so every instance is empty.
     */
    public static final Parcelable.Creator<StyleData> CREATOR = new SkippingCreator<>(StyleData::new, StyleData[]::new);
}
