package app.parcel;

import android.os.Parcelable;

public final class RankData {
    /**
     * The skipping creator jumps past the encoded fields, so every instance is empty.
     */
    public static final Parcelable.Creator<RankData> CREATOR = new SkippingCreator<>(RankData::new, RankData[]::new);
}
