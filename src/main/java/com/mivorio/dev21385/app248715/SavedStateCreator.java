/*
 * Rebuilds SlidingPanel.SavedState objects from a Parcel and allocates typed arrays of them, as
 * Parcelable.Creator requires.
 */
package com.mivorio.dev21385.app248715;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
    SavedStateCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Delegates all field reading to the SavedState constructor that takes a Parcel.
        return new SlidingPanel.SavedState(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SlidingPanel.SavedState[size];
    }
}
