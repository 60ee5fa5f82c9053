/*
 * Wraps one int error code as a Parcelable whose body is just that int. writeToParcel and the
 * CREATOR handle it in the same way, so any code, zero and negative ones included, round-trips
 * unchanged.
 */
package com.google.android.gms.pay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An error that a pay service reports to its client, as its error code.
 */
public class PayApiError implements Parcelable {
    public static final Parcelable.Creator<PayApiError> CREATOR = new Parcelable.Creator<PayApiError>() {
        public PayApiError createFromParcel(Parcel parcel) {
            return new PayApiError(parcel.readInt());
        }

        public PayApiError[] newArray(int size) {
            return new PayApiError[size];
        }
    };

    private final int errorCode;

    public PayApiError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.errorCode);
    }

    public int describeContents() {
        return 0;
    }
}
