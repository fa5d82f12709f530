// Stand-in for Firebase Auth's shaded TOTP info, read as a nested parcel whose fields the app never uses.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import parcelutil.ListUtils;

public final class q0_2 {
    public static final Parcelable.Creator<q0_2> CREATOR = new Parcelable.Creator<q0_2>() {
        @Override
        public q0_2 createFromParcel(Parcel parcel) {
            parcel.setDataPosition(ListUtils.readHeader(parcel));
            return new q0_2();
        }

        @Override
        public q0_2[] newArray(int i) {
            return new q0_2[i];
        }
    };
}
