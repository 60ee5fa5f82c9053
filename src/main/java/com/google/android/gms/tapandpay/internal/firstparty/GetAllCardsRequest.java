/*
 * Defines a fieldless request. createFromParcel returns a new instance without reading, and
 * writeToParcel adds no bytes, so the parcel's position after this object is where it was before.
 * Any field added must be handled in matching order by both methods.
 */
package com.google.android.gms.tapandpay.internal.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks the tap-and-pay service for all cards. It carries no fields, so its parcel body is empty.
 */
public class GetAllCardsRequest implements Parcelable {
    public static final Parcelable.Creator<GetAllCardsRequest> CREATOR = new Parcelable.Creator<GetAllCardsRequest>() {
        public GetAllCardsRequest createFromParcel(Parcel parcel) {
            return new GetAllCardsRequest();
        }

        public GetAllCardsRequest[] newArray(int size) {
            return new GetAllCardsRequest[size];
        }
    };

    public GetAllCardsRequest() {
    }

    public void writeToParcel(Parcel parcel, int flags) {
    }

    public int describeContents() {
        return 0;
    }
}
