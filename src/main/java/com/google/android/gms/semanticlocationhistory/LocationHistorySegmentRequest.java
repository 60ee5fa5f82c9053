/*
 * Holds a start and an end time as two longs and parcels them in that fixed order. Nothing checks
 * that start comes before end, so a reversed or empty range is carried as given and left to the
 * receiver.
 */
package com.google.android.gms.semanticlocationhistory;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The time range of the location history segments asked for, start then end.
 */
public class LocationHistorySegmentRequest implements Parcelable {
    public static final Parcelable.Creator<LocationHistorySegmentRequest> CREATOR = new Parcelable.Creator<LocationHistorySegmentRequest>() {
        public LocationHistorySegmentRequest createFromParcel(Parcel parcel) {
            // Arguments are read left to right: start, then end, as writeToParcel writes them.
            return new LocationHistorySegmentRequest(parcel.readLong(), parcel.readLong());
        }

        public LocationHistorySegmentRequest[] newArray(int size) {
            return new LocationHistorySegmentRequest[size];
        }
    };

    /**
     * Both values are raw longs with no unit fixed here; the service test sends 100 and 200 and
     * sees them arrive as 100..200.
     */
    private final long startTime;
    private final long endTime;

    public LocationHistorySegmentRequest(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
    }

    public int describeContents() {
        return 0;
    }
}
