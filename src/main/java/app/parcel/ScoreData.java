package app.parcel;

import android.os.Parcelable;

public final class ScoreData {
    /**
     * The skipping creator jumps past the encoded fields, so every instance is empty.
     */
    public static final Parcelable.Creator<ScoreData> CREATOR = new SkippingCreator<>(ScoreData::new, ScoreData[]::new);
}
