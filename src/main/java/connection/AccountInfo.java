/*
 * Carries one account name across a Parcel: writeToParcel writes it as a string, and CREATOR reads
 * it back into a new instance.
 */
package connection;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Account a sign-in connection resolved to, sent with callback code 3.
 */
public class AccountInfo implements Parcelable {
    public static final Creator<AccountInfo> CREATOR = new Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel in) {
            // Reads the single string that writeToParcel wrote, so both methods must keep the same
            // field order if a field is added.
            return new AccountInfo(in.readString());
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };

    public final String accountName;

    public AccountInfo(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(accountName);
    }
}
