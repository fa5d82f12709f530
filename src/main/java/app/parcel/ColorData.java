package app.parcel;

import android.os.Parcelable;

public final class ColorData {
    /**
     * The skipping creator jumps past the encoded fields, so every instance is empty.
     */
    public static final Parcelable.Creator<ColorData> CREATOR = new SkippingCreator<>(ColorData::new, ColorData[]::new);
}
