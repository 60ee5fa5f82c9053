/*
 * Wraps one account name string as a Parcelable. writeString and readString preserve null, so a
 * null name arrives as null rather than as an empty string, and the name passes through without
 * any format check.
 */
package com.google.android.gms.semanticlocationhistory;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The account that a semantic location history request is made for.
 */
public class RequestCredentials implements Parcelable {
    public static final Parcelable.Creator<RequestCredentials> CREATOR = new Parcelable.Creator<RequestCredentials>() {
        public RequestCredentials createFromParcel(Parcel parcel) {
            return new RequestCredentials(parcel.readString());
        }

        public RequestCredentials[] newArray(int size) {
            return new RequestCredentials[size];
        }
    };

    /**
     * May be null; getAccountName returns it exactly as stored.
     */
    private final String accountName;

    public RequestCredentials(String accountName) {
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
