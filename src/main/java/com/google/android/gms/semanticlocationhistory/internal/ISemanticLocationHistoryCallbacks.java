/*
 * Defines the binder contract through which a service reports a Status back to its client by
 * onStatus. The service gets the client's callback from asInterface. When the binder comes from
 * another process, that callback is a Proxy, which writes the token and a flagged Status and sends
 * them one-way. When it is local, asInterface returns the client's own Stub. The Stub's onTransact
 * checks the token, rebuilds the Status and calls the subclass. Proxy and Stub share DESCRIPTOR
 * and the _Parcel encoding, so changing either on one side breaks the other.
 */
package com.google.android.gms.semanticlocationhistory.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Binder callback contract through which the semantic location history service reports the
 * outcome of getSegments, getInferredHome, getInferredWork, editSegments and deleteHistory.
 */
public interface ISemanticLocationHistoryCallbacks extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.semanticlocationhistory.internal.ISemanticLocationHistoryCallbacks";

    /**
     * Server side of the callback: the client subclasses it, and onTransact unpacks incoming
     * parcels into calls on it.
     */
    public static abstract class Stub extends Binder implements ISemanticLocationHistoryCallbacks {
        /**
         * The literal 1 equals FIRST_CALL_TRANSACTION, so the token check in onTransact applies to
         * this call.
         */
        static final int TRANSACTION_onStatus = 1;

        /**
         * Used by the service when the client lives in another process; the call is one-way, so
         * it gets no reply.
         */
        private static class Proxy implements ISemanticLocationHistoryCallbacks {
            private IBinder mRemote;

            public IBinder asBinder() {
                return this.mRemote;
            }

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public String getInterfaceDescriptor() {
                // Stub.DESCRIPTOR resolves to the interface constant that Stub inherits, the same
                // string onTransact checks.
                return Stub.DESCRIPTOR;
            }

            public void onStatus(Status status) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Writes flag 1 followed by the body, or 0 alone for null, which matches
                    // readTypedObject in onTransact.
                    _Parcel.writeTypedObject(data, status, 0);
                    this.mRemote.transact(Stub.TRANSACTION_onStatus, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycled in finally so the parcel goes back to the pool even if transact
                    // throws.
                    data.recycle();
                }
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in asInterface return this
            // object instead of a Proxy.
            attachInterface(this, Stub.DESCRIPTOR);
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only call-range codes carry a token, so INTERFACE_TRANSACTION is answered even when
            // the parcel holds another interface's token.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            } else if (code == TRANSACTION_onStatus) {
                // onStatus receives null when the sender passed a null Status.
                onStatus(_Parcel.readTypedObject(data, Status.CREATOR));
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Returns null for a null binder; otherwise the local implementation or a Proxy that sends
         * calls through the binder.
         */
        public static ISemanticLocationHistoryCallbacks asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A local object that does not implement this interface is treated as remote and
            // wrapped.
            if (localInterface == null || !(localInterface instanceof ISemanticLocationHistoryCallbacks)) {
                return new Proxy(iBinder);
            }
            return (ISemanticLocationHistoryCallbacks) localInterface;
        }
    }

    /**
     * Helpers that mark nullable Parcelables with a leading int, so a null argument arrives on the
     * other side as null.
     */
    public static class _Parcel {
        private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
            // Any non-zero flag means present, although the writer only uses 1.
            return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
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

    /**
     * The status may be null on the receiving side if the sender passed null.
     */
    void onStatus(Status status) throws RemoteException;
}
