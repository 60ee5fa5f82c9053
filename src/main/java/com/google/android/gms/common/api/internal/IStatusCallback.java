/*
 * Defines the binder contract for a one-method status callback, with its Stub and Proxy. A caller
 * in another process gets a Proxy from asInterface, whose onResult writes the descriptor token and
 * a flagged Status and sends them one-way. On the receiving side, Stub.onTransact checks the
 * token, rebuilds the Status with Status.CREATOR and calls the subclass's onResult. Within one
 * process, asInterface returns the Stub itself, so calls skip parceling altogether.
 */
package com.google.android.gms.common.api.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Binder callback contract that reports the outcome of a call as a single Status.
 */
public interface IStatusCallback extends IInterface {
    /**
     * Proxy writes this token and onTransact checks it, so both sides must use the same string or
     * the call is refused with a SecurityException.
     */
    String DESCRIPTOR = "com.google.android.gms.common.api.internal.IStatusCallback";

    void onResult(Status status) throws RemoteException;

    public static abstract class Stub extends Binder implements IStatusCallback {
        /**
         * Because it equals FIRST_CALL_TRANSACTION, this code falls inside the range where
         * onTransact checks the token.
         */
        static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION;

        /**
         * Client-side stub for a callback object in another process. The call is one-way, so it
         * returns before the remote side runs.
         */
        private static class Proxy implements IStatusCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return IStatusCallback.DESCRIPTOR;
            }

            public void onResult(Status status) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IStatusCallback.DESCRIPTOR);
                    // Writes 1 followed by the status fields, or 0 alone for a null status, so the
                    // receiver can hand null on as null.
                    _Parcel.writeTypedObject(data, status, 0);
                    this.mRemote.transact(TRANSACTION_onResult, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycled in finally so the pooled parcel goes back even when transact throws
                    // RemoteException.
                    data.recycle();
                }
            }
        }

        /**
         * Returns null for a null binder, the attached Stub in the same process, and otherwise a
         * Proxy around the binder.
         */
        public static IStatusCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(IStatusCallback.DESCRIPTOR);
            // The instanceof check treats a local object under the same descriptor that is not an
            // IStatusCallback as remote, so it gets wrapped rather than cast.
            return (localInterface == null || !(localInterface instanceof IStatusCallback)) ? new Proxy(binder) : (IStatusCallback) localInterface;
        }

        public Stub() {
            // Registering under DESCRIPTOR is what lets queryLocalInterface in asInterface find
            // this object within the process.
            attachInterface(this, IStatusCallback.DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only call codes carry a token; system codes such as INTERFACE_TRANSACTION lie
            // outside this range and are answered without a check.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(IStatusCallback.DESCRIPTOR);
            }
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(IStatusCallback.DESCRIPTOR);
                    return true;
                case TRANSACTION_onResult:
                    // The Status handed to onResult is null when the sender passed null.
                    onResult(_Parcel.readTypedObject(data, Status.CREATOR));
                    return true;
                default:
                    // Unknown codes go to Binder, which handles its own system codes and reports
                    // the rest as not handled.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * Nullable Parcelable encoding: an int presence flag (0 means null, 1 means present) followed
     * by the object's fields when present.
     */
    public static class _Parcel {
        private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
            // Any non-zero flag counts as present, though writeTypedObject only ever writes 1.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T parcelable, int flags) {
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, flags);
                return;
            }
            parcel.writeInt(0);
        }
    }
}
