/*
 * Parcelable holding one int status code, written by writeToParcel and read back by CREATOR in the
 * same order.
 */
package signinapi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Response to a sign-in request, sent with callback code 3.
 */
public class SignInResponse implements Parcelable {
    public static final Creator<SignInResponse> CREATOR = new Creator<SignInResponse>() {
        @Override
        public SignInResponse createFromParcel(Parcel in) {
            return new SignInResponse(in.readInt());
        }

        @Override
        public SignInResponse[] newArray(int size) {
            // Used when these objects are unparcelled as an array; the entries start out null.
            return new SignInResponse[size];
        }
    };

    public final int statusCode;

    public SignInResponse(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Any added field must be written here and read in createFromParcel in the same order.
        out.writeInt(statusCode);
    }
}
