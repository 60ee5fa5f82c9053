/*
 * Defines a request that holds no data. Its CREATOR ignores the parcel and builds a fresh
 * instance, and writeToParcel writes nothing, so the request's meaning lies wholly in which call
 * it is passed to.
 */
package com.google.android.gms.tapandpay.internal.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks the tap-and-pay service to refresh the secure element's cards. It carries no fields, so its parcel body is empty.
 */
public class RefreshSeCardsRequest implements Parcelable {
    public static final Parcelable.Creator<RefreshSeCardsRequest> CREATOR = new Parcelable.Creator<RefreshSeCardsRequest>() {
        public RefreshSeCardsRequest createFromParcel(Parcel parcel) {
            return new RefreshSeCardsRequest();
        }

        public RefreshSeCardsRequest[] newArray(int size) {
            return new RefreshSeCardsRequest[size];
        }
    };

    public RefreshSeCardsRequest() {
    }

    public void writeToParcel(Parcel parcel, int flags) {
    }

    public int describeContents() {
        return 0;
    }
}
