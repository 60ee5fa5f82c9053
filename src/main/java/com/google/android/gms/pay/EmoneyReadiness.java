/*
 * Wraps one int readiness value as a Parcelable whose body is exactly that int. The CREATOR reads
 * a single int back, so the writer and the reader stay in step and the value round-trips
 * unchanged, with no range check on either side.
 */
package com.google.android.gms.pay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The e-money readiness that a pay service reports to its client.
 */
public class EmoneyReadiness implements Parcelable {
    public static final Parcelable.Creator<EmoneyReadiness> CREATOR = new Parcelable.Creator<EmoneyReadiness>() {
        public EmoneyReadiness createFromParcel(Parcel parcel) {
            return new EmoneyReadiness(parcel.readInt());
        }

        public EmoneyReadiness[] newArray(int size) {
            return new EmoneyReadiness[size];
        }
    };

    private final int readiness;

    public EmoneyReadiness(int readiness) {
        this.readiness = readiness;
    }

    public int getReadiness() {
        return this.readiness;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.readiness);
    }

    public int describeContents() {
        return 0;
    }
}
