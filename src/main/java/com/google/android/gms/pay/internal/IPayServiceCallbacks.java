/*
 * Carries the results of a remote pay service back to a client over Binder: a Status alone or with
 * a boolean, int, long, byte array, PendingIntent, PayApiError or EmoneyReadiness. Proxy is the
 * sending side; it wraps a remote IBinder and packs each call into a one-way transaction, so the
 * sender never waits and never reads a reply. Stub is the receiving side; onTransact checks the
 * interface token, unpacks the arguments in the order Proxy wrote them, and calls the matching
 * abstract method. Both sides share the transaction codes, DESCRIPTOR and the _Parcel null-marker
 * encoding, so a change to any of these must be made on both ends.
 */
package com.google.android.gms.pay.internal;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.pay.EmoneyReadiness;
import com.google.android.gms.pay.PayApiError;

public interface IPayServiceCallbacks extends IInterface {
    /**
     * Each Proxy call writes this string as its interface token, and onTransact enforces it. The
     * constructor registers under it and asInterface looks it up, so a peer using any other string
     * has its calls rejected.
     */
    String DESCRIPTOR = "com.google.android.gms.pay.internal.IPayServiceCallbacks";

    void onEmoneyReadiness(Status status, EmoneyReadiness emoneyReadiness) throws RemoteException;

    void onPayApiAvailabilityStatus(Status status, int availabilityStatus) throws RemoteException;

    void onPayApiError(PayApiError payApiError) throws RemoteException;

    void onPendingIntent(Status status) throws RemoteException;

    void onPendingIntentForWalletOnWear(Status status, PendingIntent pendingIntent) throws RemoteException;

    void onStatus(Status status) throws RemoteException;

    void onStatusAndBoolean(Status status, boolean value) throws RemoteException;

    void onStatusAndByteArray(Status status, byte[] bytes) throws RemoteException;

    void onStatusAndLong(Status status, long value) throws RemoteException;

    public static abstract class Stub extends Binder implements IPayServiceCallbacks {
        /**
         * Each code is what a Proxy method sends and what onTransact switches on. Codes must stay
         * distinct, must match on both ends, and must lie between FIRST_CALL_TRANSACTION and
         * LAST_CALL_TRANSACTION so the token check applies. Renumbering one breaks any peer built
         * with the old value.
         */
        static final int TRANSACTION_onEmoneyReadiness = 26;
        static final int TRANSACTION_onPayApiAvailabilityStatus = 20;
        static final int TRANSACTION_onPayApiError = 10;
        static final int TRANSACTION_onPendingIntent = 18;
        static final int TRANSACTION_onPendingIntentForWalletOnWear = 4;
        static final int TRANSACTION_onStatus = 2;
        static final int TRANSACTION_onStatusAndBoolean = 8;
        static final int TRANSACTION_onStatusAndByteArray = 15;
        static final int TRANSACTION_onStatusAndLong = 17;

        /**
         * Each method follows the same steps: take a pooled Parcel, write the token, write the
         * arguments in a fixed order, send one-way, then recycle.
         */
        private static class Proxy implements IPayServiceCallbacks {
            /**
             * This is the peer's binder, and asBinder hands it back unchanged.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return IPayServiceCallbacks.DESCRIPTOR;
            }

            /**
             * A null status is sent as a lone 0 marker and arrives on the other side as null.
             */
            public void onStatus(Status status) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IPayServiceCallbacks.DESCRIPTOR);
                    _Parcel.writeTypedObject(data, status, 0);
                    // A one-way call has no reply parcel and does not block.
                    this.mRemote.transact(Stub.TRANSACTION_onStatus, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws RemoteException.
                    data.recycle();
                }
            }

            public void onPendingIntentForWalletOnWear(Status status, PendingIntent pendingIntent) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IPayServiceCallbacks.DESCRIPTOR);
                    _Parcel.writeTypedObject(data, status, 0);
                    // The Status goes before the PendingIntent because onTransact reads them back
                    // in that same order.
                    _Parcel.writeTypedObject(data, pendingIntent, 0);
                    this.mRemote.transact(Stub.TRANSACTION_onPendingIntentForWalletOnWear, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            public void onStatusAndBoolean(Status status, boolean value) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IPayServiceCallbacks.DESCRIPTOR);
                    _Parcel.writeTypedObject(data, status, 0);
                    // The boolean travels as the int 1 or 0, and the receiver treats any non-zero
                    // value as true.
                    data.writeInt(value ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_onStatusAndBoolean, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            public void onPayApiError(PayApiError payApiError) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IPayServiceCallbacks.DESCRIPTOR);
                    _Parcel.writeTypedObject(data, payApiError, 0);
                    this.mRemote.transact(Stub.TRANSACTION_onPayApiError, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            public void onStatusAndByteArray(Status status, byte[] bytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IPayServiceCallbacks.DESCRIPTOR);
                    _Parcel.writeTypedObject(data, status, 0);
                    // Parcel encodes a null array with a negative length, and createByteArray on
                    // the receiving side turns that back into null.
                    data.writeByteArray(bytes);
                    this.mRemote.transact(Stub.TRANSACTION_onStatusAndByteArray, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            public void onStatusAndLong(Status status, long value) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IPayServiceCallbacks.DESCRIPTOR);
                    _Parcel.writeTypedObject(data, status, 0);
                    data.writeLong(value);
                    this.mRemote.transact(Stub.TRANSACTION_onStatusAndLong, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            public void onPendingIntent(Status status) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IPayServiceCallbacks.DESCRIPTOR);
                    _Parcel.writeTypedObject(data, status, 0);
                    this.mRemote.transact(Stub.TRANSACTION_onPendingIntent, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            public void onPayApiAvailabilityStatus(Status status, int availabilityStatus) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IPayServiceCallbacks.DESCRIPTOR);
                    _Parcel.writeTypedObject(data, status, 0);
                    // The int is passed through as is, with no check on its range.
                    data.writeInt(availabilityStatus);
                    this.mRemote.transact(Stub.TRANSACTION_onPayApiAvailabilityStatus, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            public void onEmoneyReadiness(Status status, EmoneyReadiness emoneyReadiness) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IPayServiceCallbacks.DESCRIPTOR);
                    _Parcel.writeTypedObject(data, status, 0);
                    _Parcel.writeTypedObject(data, emoneyReadiness, 0);
                    this.mRemote.transact(Stub.TRANSACTION_onEmoneyReadiness, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }

        /**
         * A null binder yields null. When the binder lives in this process, queryLocalInterface
         * returns the Stub itself, so calls become direct method calls with no parceling.
         */
        public static IPayServiceCallbacks asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(IPayServiceCallbacks.DESCRIPTOR);
            // If no local object is found, or it is registered under this descriptor but is not an
            // IPayServiceCallbacks, the binder is wrapped in a Proxy, and every call goes through
            // transact.
            return (localInterface == null || !(localInterface instanceof IPayServiceCallbacks)) ? new Proxy(binder) : (IPayServiceCallbacks) localInterface;
        }

        public Stub() {
            // Registering under DESCRIPTOR is what lets queryLocalInterface in asInterface find
            // this object and skip the Proxy.
            attachInterface(this, IPayServiceCallbacks.DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns true once a known code has been dispatched. Every call arrives one-way, so
         * nothing is written to reply for these codes.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only codes from FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION carry the interface
            // token. System codes outside that range skip the check.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(IPayServiceCallbacks.DESCRIPTOR);
            }
            // A peer sends INTERFACE_TRANSACTION to ask for the descriptor.
            if (code != INTERFACE_TRANSACTION) {
                switch (code) {
                    case TRANSACTION_onStatus:
                        // Arguments must be read in exactly the order the Proxy wrote them. For
                        // onStatusAndBoolean the data holds the token, the Status marker, the
                        // Status fields if the marker was 1, and then the int 1 or 0.
                        onStatus(_Parcel.readTypedObject(data, Status.CREATOR));
                        return true;
                    case TRANSACTION_onPendingIntentForWalletOnWear:
                        onPendingIntentForWalletOnWear(_Parcel.readTypedObject(data, Status.CREATOR), _Parcel.readTypedObject(data, PendingIntent.CREATOR));
                        return true;
                    case TRANSACTION_onStatusAndBoolean:
                        onStatusAndBoolean(_Parcel.readTypedObject(data, Status.CREATOR), data.readInt() != 0);
                        return true;
                    case TRANSACTION_onPayApiError:
                        onPayApiError(_Parcel.readTypedObject(data, PayApiError.CREATOR));
                        return true;
                    case TRANSACTION_onStatusAndByteArray:
                        onStatusAndByteArray(_Parcel.readTypedObject(data, Status.CREATOR), data.createByteArray());
                        return true;
                    case TRANSACTION_onStatusAndLong:
                        onStatusAndLong(_Parcel.readTypedObject(data, Status.CREATOR), data.readLong());
                        return true;
                    case TRANSACTION_onPendingIntent:
                        onPendingIntent(_Parcel.readTypedObject(data, Status.CREATOR));
                        return true;
                    case TRANSACTION_onPayApiAvailabilityStatus:
                        onPayApiAvailabilityStatus(_Parcel.readTypedObject(data, Status.CREATOR), data.readInt());
                        return true;
                    case TRANSACTION_onEmoneyReadiness:
                        onEmoneyReadiness(_Parcel.readTypedObject(data, Status.CREATOR), _Parcel.readTypedObject(data, EmoneyReadiness.CREATOR));
                        return true;
                    default:
                        // Codes this interface does not define go to Binder's own handling.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // Interface transaction: reply with the descriptor
                reply.writeString(IPayServiceCallbacks.DESCRIPTOR);
                // Replying with DESCRIPTOR lets a peer learn which interface this binder
                // implements.
                return true;
            }
        }
    }

    /**
     * Every method ignores its arguments and does nothing. asBinder returns null, so no binder
     * backs this object and it cannot be sent across processes.
     */
    public static class Default implements IPayServiceCallbacks {
        public IBinder asBinder() {
            return null;
        }

        public void onStatus(Status status) throws RemoteException {
        }

        public void onPendingIntentForWalletOnWear(Status status, PendingIntent pendingIntent) throws RemoteException {
        }

        public void onStatusAndBoolean(Status status, boolean value) throws RemoteException {
        }

        public void onPayApiError(PayApiError payApiError) throws RemoteException {
        }

        public void onStatusAndByteArray(Status status, byte[] bytes) throws RemoteException {
        }

        public void onStatusAndLong(Status status, long value) throws RemoteException {
        }

        public void onPendingIntent(Status status) throws RemoteException {
        }

        public void onPayApiAvailabilityStatus(Status status, int availabilityStatus) throws RemoteException {
        }

        public void onEmoneyReadiness(Status status, EmoneyReadiness emoneyReadiness) throws RemoteException {
        }
    }

    /**
     * Both helpers put a leading int before each Parcelable so that null can cross the boundary.
     * The writer and the reader must keep that layout in step.
     */
    public static class _Parcel {
        /**
         * If the marker is 0, the method returns null after consuming only that int and never
         * calls the creator. Any non-zero marker means the object's fields follow and the creator
         * reads them.
         */
        private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T parcelable, int flags) {
            if (parcelable != null) {
                // For example, writeTypedObject(data, status, 0) writes 1 followed by the Status
                // fields, while a null status writes only 0. Each Proxy call passes flags 0, so
                // writeToParcel gets no write-return-value hint.
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, flags);
                return;
            }
            parcel.writeInt(0);
        }
    }
}
