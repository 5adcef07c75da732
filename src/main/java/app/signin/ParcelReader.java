package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    /**
     * Reads a parcelable the way Binder callers write one: an int flag, 0 for null, then the
     * object itself.
     */
    public static <T extends Parcelable> T readParcelable(final Parcel parcel, final Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        // The creator must read the remaining values in the same order writeToParcel wrote them.
        return creator.createFromParcel(parcel);
    }
}
