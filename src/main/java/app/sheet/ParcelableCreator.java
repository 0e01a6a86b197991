package app.sheet;

import android.os.Parcel;
import android.os.Parcelable;

import bottomsheet.BottomSheetSavedState;

/**
 * Parcel creator of saved view states, picked by kind. Kind 7 restores a bottom sheet's state; a
 * parcel read without a class loader uses the sheet class's own.
 */
public final class ParcelableCreator implements Parcelable.ClassLoaderCreator<BottomSheetSavedState> {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public BottomSheetSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new BottomSheetSavedState(parcel, classLoader);
    }

    @Override
    public BottomSheetSavedState createFromParcel(Parcel parcel) {
        return new BottomSheetSavedState(parcel, BottomSheetSavedState.class.getClassLoader());
    }

    @Override
    public BottomSheetSavedState[] newArray(int size) {
        return new BottomSheetSavedState[size];
    }
}
