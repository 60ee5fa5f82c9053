/*
 * Carries an int code and an optional PendingIntent across a binder as one Parcelable.
 * writeToParcel and the CREATOR must keep the same order, code first and intent second, because a
 * parcel has no field names and a swap would misread every value after it.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outcome of a call: a status code and, where the caller has to act, a PendingIntent that may be
 * null. The pending intent travels inside the status, so a callback that takes only a Status still
 * hands it on.
 */
public class Status implements Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        public Status createFromParcel(Parcel parcel) {
            // Read in the order writeToParcel writes: the code, then the pending intent or null.
            return new Status(parcel.readInt(), PendingIntent.readPendingIntentOrNullFromParcel(parcel));
        }

        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    /**
     * Any int is kept as given; nothing here checks its range.
     */
    private final int statusCode;
    private final PendingIntent pendingIntent;

    public Status(int statusCode, PendingIntent pendingIntent) {
        this.statusCode = statusCode;
        this.pendingIntent = pendingIntent;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.statusCode);
        // The platform helper writes a null marker for a null intent, so a Status built with a
        // null intent arrives with a null intent.
        PendingIntent.writePendingIntentOrNullToParcel(this.pendingIntent, parcel);
    }

    public int describeContents() {
        return 0;
    }
}
