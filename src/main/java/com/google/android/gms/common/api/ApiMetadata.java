/*
 * Defines a Parcelable that holds no state: writeToParcel adds no bytes and createFromParcel reads
 * none, so a round trip always yields a new, empty instance and leaves the parcel's read position
 * unchanged.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Metadata that a call hands on, present or null. It carries no fields, so its parcel body is
 * empty.
 */
public class ApiMetadata implements Parcelable {
    public static final Parcelable.Creator<ApiMetadata> CREATOR = new Parcelable.Creator<ApiMetadata>() {
        public ApiMetadata createFromParcel(Parcel parcel) {
            // Reads nothing, so any bytes that follow belong to the next value in the parcel.
            return new ApiMetadata();
        }

        public ApiMetadata[] newArray(int size) {
            return new ApiMetadata[size];
        }
    };

    public ApiMetadata() {
    }

    public void writeToParcel(Parcel parcel, int flags) {
    }

    public int describeContents() {
        return 0;
    }
}
