/*
 * Wraps one account name as a Parcelable whose body is that single string. writeString and
 * readString keep null as null, so a request built with a null name arrives with a null name, and
 * the name is stored without any check.
 */
package com.google.android.gms.tapandpay.internal.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks the tap-and-pay service to make the named account the active one.
 */
public class SetActiveAccountRequest implements Parcelable {
    public static final Parcelable.Creator<SetActiveAccountRequest> CREATOR = new Parcelable.Creator<SetActiveAccountRequest>() {
        public SetActiveAccountRequest createFromParcel(Parcel parcel) {
            return new SetActiveAccountRequest(parcel.readString());
        }

        public SetActiveAccountRequest[] newArray(int size) {
            return new SetActiveAccountRequest[size];
        }
    };

    /**
     * Fixed at construction; getAccountName returns it as stored.
     */
    private final String accountName;

    public SetActiveAccountRequest(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountName() {
        return this.accountName;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.accountName);
    }

    public int describeContents() {
        return 0;
    }
}
