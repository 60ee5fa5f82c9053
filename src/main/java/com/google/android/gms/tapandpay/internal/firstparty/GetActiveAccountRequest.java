/*
 * Defines a request that holds no data, so a received instance carries nothing beyond its type and
 * two instances can never be told apart by content. A field added to it must be written in
 * writeToParcel and read in the CREATOR in matching order.
 */
package com.google.android.gms.tapandpay.internal.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks the tap-and-pay service for the active account. It carries no fields, so its parcel body is empty.
 */
public class GetActiveAccountRequest implements Parcelable {
    public static final Parcelable.Creator<GetActiveAccountRequest> CREATOR = new Parcelable.Creator<GetActiveAccountRequest>() {
        public GetActiveAccountRequest createFromParcel(Parcel parcel) {
            return new GetActiveAccountRequest();
        }

        public GetActiveAccountRequest[] newArray(int size) {
            return new GetActiveAccountRequest[size];
        }
    };

    public GetActiveAccountRequest() {
    }

    public void writeToParcel(Parcel parcel, int flags) {
    }

    public int describeContents() {
        return 0;
    }
}
