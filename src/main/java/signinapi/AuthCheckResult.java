/*
 * Carries a single int status code across a Parcel: writeToParcel writes it and CREATOR reads it
 * back from the same position, so both sides must change together.
 */
package signinapi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of an auth check, sent with sign-in callback code 8.
 */
public class AuthCheckResult implements Parcelable {
    public static final Creator<AuthCheckResult> CREATOR = new Creator<AuthCheckResult>() {
        @Override
        public AuthCheckResult createFromParcel(Parcel in) {
            return new AuthCheckResult(in.readInt());
        }

        @Override
        public AuthCheckResult[] newArray(int size) {
            return new AuthCheckResult[size];
        }
    };

    public final int statusCode;

    public AuthCheckResult(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This must stay the only write and match the single readInt in createFromParcel, or any
        // later data in the parcel shifts.
        out.writeInt(statusCode);
    }
}
