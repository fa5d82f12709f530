package app.parcel;

import android.os.Parcelable;

public final class ExtraData {
    /**
     * The skipping creator jumps past the encoded fields, so every instance is empty.
     */
    public static final Parcelable.Creator<ExtraData> CREATOR = new SkippingCreator<>(ExtraData::new, ExtraData[]::new);
}
