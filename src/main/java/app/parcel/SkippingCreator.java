package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;
import java.util.function.Supplier;

import parcelutil.ListUtils;

/**
 * Creator for nested objects whose fields the app never reads: the object is passed over to the
 * end its header gives.
 */
final class SkippingCreator<T> implements Parcelable.Creator<T> {
    private final Supplier<T> factory;
    private final IntFunction<T[]> arrays;

    SkippingCreator(Supplier<T> factory, IntFunction<T[]> arrays) {
        this.factory = factory;
        this.arrays = arrays;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        // The header's result becomes the read position. Setting it leaves the parcel just past
        // this object, so the next read starts at the following field.
        parcel.setDataPosition(ListUtils.readHeader(parcel));
        // The factory gets nothing from the parcel, so every field of the object is lost.
        return factory.get();
    }

    @Override
    public T[] newArray(int i) {
        // The new array holds i nulls.
        return arrays.apply(i);
    }
}
