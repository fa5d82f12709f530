package app.parcel;

import android.os.Parcelable;

/** Field 13 of kind 7's record. */
public final class PackColors {
    /**
     * Read by skipping, so every instance is empty whatever the parcel held.
     */
    public static final Parcelable.Creator<PackColors> CREATOR = new SkippingCreator<>(PackColors::new, PackColors[]::new);
}
