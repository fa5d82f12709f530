// Stand-in for AndroidX versionedparcelable's ParcelImpl, whose Parcel constructor is protected: keeps the class name the parcel names.
package androidx.versionedparcelable;

import android.os.Parcel;

public class ParcelImpl {
    /** The versioned parcelable's class name; null when the parcel holds none. */
    public final String className;

    public ParcelImpl(Parcel parcel) {
        className = parcel.readString();
    }
}
