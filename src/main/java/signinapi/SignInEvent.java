/*
 * Parcelable wrapper for one int event type; CREATOR rebuilds it by reading back the single int
 * that writeToParcel writes.
 */
package signinapi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sign-in event, sent with callback code 9.
 */
public class SignInEvent implements Parcelable {
    public static final Creator<SignInEvent> CREATOR = new Creator<SignInEvent>() {
        @Override
        public SignInEvent createFromParcel(Parcel in) {
            return new SignInEvent(in.readInt());
        }

        @Override
        public SignInEvent[] newArray(int size) {
            return new SignInEvent[size];
        }
    };

    public final int type;

    public SignInEvent(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(type);
    }
}
