/*
 * Defines a Binder interface for a location-history service together with its client and server
 * halves, so calls can cross process boundaries. A caller gets an implementation through
 * Stub.asInterface: in the same process it receives the Stub subclass directly, otherwise a Proxy
 * that writes the arguments into a Parcel and sends them with a numbered transaction. On the
 * receiving side Stub.onTransact reads the arguments back in the same order, calls the matching
 * abstract method and writes an empty success reply. Proxy and onTransact must agree on each
 * method's code and argument order, and _Parcel supplies the null-aware encoding both sides use
 * for Parcelable arguments.
 */
package com.google.android.gms.semanticlocationhistory.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.semanticlocationhistory.LocationHistorySegmentRequest;
import com.google.android.gms.semanticlocationhistory.RequestCredentials;

import java.util.List;

public interface ISemanticLocationHistoryService extends IInterface {
    /**
     * Interface token written at the start of every proxy call and checked by the stub; both sides
     * must use the identical string, and it is also the key under which Stub registers itself for
     * local lookup.
     */
    String DESCRIPTOR = "com.google.android.gms.semanticlocationhistory.internal.ISemanticLocationHistoryService";

    /**
     * Each method returns without any effect, and asBinder returns null, so no Binder stands
     * behind an instance of this class.
     */
    public static class Default implements ISemanticLocationHistoryService {
        public void deleteBackups(IStatusCallback iStatusCallback, RequestCredentials requestCredentials, List list, ApiMetadata apiMetadata) throws RemoteException {
        }

        public void deleteHistory(ISemanticLocationHistoryCallbacks iSemanticLocationHistoryCallbacks, RequestCredentials requestCredentials, long startTime, long endTime, ApiMetadata apiMetadata) throws RemoteException {
        }

        public void editSegments(ISemanticLocationHistoryCallbacks iSemanticLocationHistoryCallbacks, List list, ApiMetadata apiMetadata, RequestCredentials requestCredentials) throws RemoteException {
        }

        public void getBackupSummary(IStatusCallback iStatusCallback, ApiMetadata apiMetadata, RequestCredentials requestCredentials) throws RemoteException {
        }

        public void getInferredHome(ISemanticLocationHistoryCallbacks iSemanticLocationHistoryCallbacks, RequestCredentials requestCredentials, ApiMetadata apiMetadata) throws RemoteException {
        }

        public void getInferredWork(ISemanticLocationHistoryCallbacks iSemanticLocationHistoryCallbacks, RequestCredentials requestCredentials, ApiMetadata apiMetadata) throws RemoteException {
        }

        public void getSegments(ISemanticLocationHistoryCallbacks iSemanticLocationHistoryCallbacks, ApiMetadata apiMetadata, RequestCredentials requestCredentials, LocationHistorySegmentRequest locationHistorySegmentRequest) throws RemoteException {
        }

        public void getUserLocationProfile(IStatusCallback iStatusCallback, ApiMetadata apiMetadata, RequestCredentials requestCredentials) throws RemoteException {
        }

        public void onDemandBackupRestore(IStatusCallback iStatusCallback, ApiMetadata apiMetadata, RequestCredentials requestCredentials) throws RemoteException {
        }

        public void onDemandBackupRestoreV2(IStatusCallback iStatusCallback, RequestCredentials requestCredentials, List list, ApiMetadata apiMetadata) throws RemoteException {
        }

        /**
         * Returning null means a Default has no Binder that could be handed to another process.
         */
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * Server-side base: a service extends this class and implements the interface methods, and the
     * Binder framework delivers incoming calls for it to onTransact.
     */
    public static abstract class Stub extends Binder implements ISemanticLocationHistoryService {
        /**
         * Transaction codes 1 to 10, one per method; the code a Proxy method passes to transact
         * and the case that handles it in onTransact must stay equal, or calls land in the wrong
         * method.
         */
        static final int TRANSACTION_deleteBackups = 10;
        static final int TRANSACTION_deleteHistory = 7;
        static final int TRANSACTION_editSegments = 6;
        static final int TRANSACTION_getBackupSummary = 9;
        static final int TRANSACTION_getInferredHome = 4;
        static final int TRANSACTION_getInferredWork = 5;
        static final int TRANSACTION_getSegments = 1;
        static final int TRANSACTION_getUserLocationProfile = 8;
        static final int TRANSACTION_onDemandBackupRestore = 2;
        static final int TRANSACTION_onDemandBackupRestoreV2 = 3;

        /**
         * Client-side implementation used when the Binder lives in another process; each method
         * obtains two parcels, writes the token and arguments, transacts, checks the reply for an
         * exception and recycles both parcels.
         */
        private static class Proxy implements ISemanticLocationHistoryService {
            /**
             * Binder of the remote service; every call goes through it, and asBinder hands it back
             * so the proxy itself can be passed on.
             */
            private IBinder mRemote;

            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Stores the Binder as given; asInterface creates proxies only for non-null Binders.
             */
            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            /**
             * Writes the callback, metadata, credentials and segment request in that order,
             * matching the reads in the getSegments case of onTransact; nothing but the exception
             * status is read from the reply.
             */
            public void getSegments(ISemanticLocationHistoryCallbacks iSemanticLocationHistoryCallbacks, ApiMetadata apiMetadata, RequestCredentials requestCredentials, LocationHistorySegmentRequest locationHistorySegmentRequest) throws RemoteException {
                // Both parcels come from the framework pool and go back to it through recycle in
                // the finally block, even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token goes first because the stub checks it with enforceInterface before
                    // it reads any argument.
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The callback travels as a Binder reference rather than a copy, so calls the
                    // service makes on it come back into this process.
                    data.writeStrongInterface(iSemanticLocationHistoryCallbacks);
                    // Null-aware write: a null metadata argument is sent as the int 0 and read
                    // back as null by the stub.
                    _Parcel.writeTypedObject(data, apiMetadata, 0);
                    _Parcel.writeTypedObject(data, requestCredentials, 0);
                    _Parcel.writeTypedObject(data, locationHistorySegmentRequest, 0);
                    // Flags 0 makes this a two-way call: the thread blocks until the service has
                    // run the method and written the reply.
                    this.mRemote.transact(Stub.TRANSACTION_getSegments, data, reply, 0);
                    // Rethrows on this side any exception the stub recorded in the reply; after
                    // writeNoException it returns normally.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same layout as getUserLocationProfile and getBackupSummary: status callback, then
             * metadata, then credentials, told apart only by the transaction code.
             */
            public void onDemandBackupRestore(IStatusCallback iStatusCallback, ApiMetadata apiMetadata, RequestCredentials requestCredentials) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongInterface(iStatusCallback);
                    _Parcel.writeTypedObject(data, apiMetadata, 0);
                    _Parcel.writeTypedObject(data, requestCredentials, 0);
                    this.mRemote.transact(Stub.TRANSACTION_onDemandBackupRestore, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Unlike onDemandBackupRestore, credentials come before the list and metadata goes
             * last; the stub reads them back in exactly this order.
             */
            public void onDemandBackupRestoreV2(IStatusCallback iStatusCallback, RequestCredentials requestCredentials, List list, ApiMetadata apiMetadata) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongInterface(iStatusCallback);
                    _Parcel.writeTypedObject(data, requestCredentials, 0);
                    // writeList tags each element with its type so readArrayList can rebuild it,
                    // so every element must be a value a Parcel can write; a null list arrives at
                    // the stub as null.
                    data.writeList(list);
                    _Parcel.writeTypedObject(data, apiMetadata, 0);
                    this.mRemote.transact(Stub.TRANSACTION_onDemandBackupRestoreV2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Credentials precede metadata here, the reverse of getSegments; getInferredWork uses
             * the same layout with its own code.
             */
            public void getInferredHome(ISemanticLocationHistoryCallbacks iSemanticLocationHistoryCallbacks, RequestCredentials requestCredentials, ApiMetadata apiMetadata) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongInterface(iSemanticLocationHistoryCallbacks);
                    _Parcel.writeTypedObject(data, requestCredentials, 0);
                    _Parcel.writeTypedObject(data, apiMetadata, 0);
                    this.mRemote.transact(Stub.TRANSACTION_getInferredHome, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void getInferredWork(ISemanticLocationHistoryCallbacks iSemanticLocationHistoryCallbacks, RequestCredentials requestCredentials, ApiMetadata apiMetadata) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongInterface(iSemanticLocationHistoryCallbacks);
                    _Parcel.writeTypedObject(data, requestCredentials, 0);
                    _Parcel.writeTypedObject(data, apiMetadata, 0);
                    this.mRemote.transact(Stub.TRANSACTION_getInferredWork, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The list is written straight after the callback, ahead of metadata and credentials,
             * the order the editSegments case reads.
             */
            public void editSegments(ISemanticLocationHistoryCallbacks iSemanticLocationHistoryCallbacks, List list, ApiMetadata apiMetadata, RequestCredentials requestCredentials) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongInterface(iSemanticLocationHistoryCallbacks);
                    data.writeList(list);
                    _Parcel.writeTypedObject(data, apiMetadata, 0);
                    _Parcel.writeTypedObject(data, requestCredentials, 0);
                    this.mRemote.transact(Stub.TRANSACTION_editSegments, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes credentials, then start and end as two 64-bit values, then metadata; with
             * start 100 and end 200 the parcel holds 100 then 200, and the stub passes them to the
             * same two parameters.
             */
            public void deleteHistory(ISemanticLocationHistoryCallbacks iSemanticLocationHistoryCallbacks, RequestCredentials requestCredentials, long startTime, long endTime, ApiMetadata apiMetadata) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongInterface(iSemanticLocationHistoryCallbacks);
                    _Parcel.writeTypedObject(data, requestCredentials, 0);
                    data.writeLong(startTime);
                    data.writeLong(endTime);
                    _Parcel.writeTypedObject(data, apiMetadata, 0);
                    this.mRemote.transact(Stub.TRANSACTION_deleteHistory, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Layout identical to getBackupSummary; only the transaction code, 8 here against 9
             * there, tells the stub which method to call.
             */
            public void getUserLocationProfile(IStatusCallback iStatusCallback, ApiMetadata apiMetadata, RequestCredentials requestCredentials) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongInterface(iStatusCallback);
                    _Parcel.writeTypedObject(data, apiMetadata, 0);
                    _Parcel.writeTypedObject(data, requestCredentials, 0);
                    this.mRemote.transact(Stub.TRANSACTION_getUserLocationProfile, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void getBackupSummary(IStatusCallback iStatusCallback, ApiMetadata apiMetadata, RequestCredentials requestCredentials) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongInterface(iStatusCallback);
                    _Parcel.writeTypedObject(data, apiMetadata, 0);
                    _Parcel.writeTypedObject(data, requestCredentials, 0);
                    this.mRemote.transact(Stub.TRANSACTION_getBackupSummary, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same argument order as onDemandBackupRestoreV2 but sent with code 10, which
             * onTransact handles outside its switch.
             */
            public void deleteBackups(IStatusCallback iStatusCallback, RequestCredentials requestCredentials, List list, ApiMetadata apiMetadata) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongInterface(iStatusCallback);
                    _Parcel.writeTypedObject(data, requestCredentials, 0);
                    data.writeList(list);
                    _Parcel.writeTypedObject(data, apiMetadata, 0);
                    this.mRemote.transact(Stub.TRANSACTION_deleteBackups, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * A Stub is its own Binder, so sending an instance to another process hands over this very
         * object.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * attachInterface registers this object under DESCRIPTOR, which lets asInterface return it
         * directly to callers in the same process instead of wrapping it in a Proxy.
         */
        public Stub() {
            attachInterface(this, Stub.DESCRIPTOR);
        }

        /**
         * For each known code, reads the arguments in the order the matching Proxy method wrote
         * them, invokes the implementation and marks the reply successful; returning true tells
         * Binder the code was handled. If an implementation throws, writeNoException is skipped
         * and the exception leaves this method for Binder's own handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user-defined transaction codes carry the interface token
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                // enforceInterface reads the token and rejects the call if it differs from
                // DESCRIPTOR; reading it also moves the parcel to the first argument.
                data.enforceInterface(DESCRIPTOR);
            }
            // Interface transaction: answer with the descriptor
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            } else if (code != TRANSACTION_deleteBackups) {
                switch (code) {
                    case TRANSACTION_getSegments:
                        getSegments(ISemanticLocationHistoryCallbacks.Stub.asInterface(data.readStrongBinder()), _Parcel.readTypedObject(data, ApiMetadata.CREATOR), _Parcel.readTypedObject(data, RequestCredentials.CREATOR), _Parcel.readTypedObject(data, LocationHistorySegmentRequest.CREATOR));
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_onDemandBackupRestore:
                        onDemandBackupRestore(IStatusCallback.Stub.asInterface(data.readStrongBinder()), _Parcel.readTypedObject(data, ApiMetadata.CREATOR), _Parcel.readTypedObject(data, RequestCredentials.CREATOR));
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_onDemandBackupRestoreV2:
                        // The list is rebuilt with this class's loader, so Parcelable elements
                        // must be of classes that loader can see or reading them fails.
                        onDemandBackupRestoreV2(IStatusCallback.Stub.asInterface(data.readStrongBinder()), _Parcel.readTypedObject(data, RequestCredentials.CREATOR), data.readArrayList(getClass().getClassLoader()), _Parcel.readTypedObject(data, ApiMetadata.CREATOR));
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getInferredHome:
                        getInferredHome(ISemanticLocationHistoryCallbacks.Stub.asInterface(data.readStrongBinder()), _Parcel.readTypedObject(data, RequestCredentials.CREATOR), _Parcel.readTypedObject(data, ApiMetadata.CREATOR));
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getInferredWork:
                        getInferredWork(ISemanticLocationHistoryCallbacks.Stub.asInterface(data.readStrongBinder()), _Parcel.readTypedObject(data, RequestCredentials.CREATOR), _Parcel.readTypedObject(data, ApiMetadata.CREATOR));
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_editSegments:
                        editSegments(ISemanticLocationHistoryCallbacks.Stub.asInterface(data.readStrongBinder()), data.readArrayList(getClass().getClassLoader()), _Parcel.readTypedObject(data, ApiMetadata.CREATOR), _Parcel.readTypedObject(data, RequestCredentials.CREATOR));
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_deleteHistory:
                        // Arguments are read left to right, so start comes before end, in the order
                        // deleteHistory writes them.
                        deleteHistory(ISemanticLocationHistoryCallbacks.Stub.asInterface(data.readStrongBinder()), _Parcel.readTypedObject(data, RequestCredentials.CREATOR), data.readLong(), data.readLong(), _Parcel.readTypedObject(data, ApiMetadata.CREATOR));
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getUserLocationProfile:
                        getUserLocationProfile(IStatusCallback.Stub.asInterface(data.readStrongBinder()), _Parcel.readTypedObject(data, ApiMetadata.CREATOR), _Parcel.readTypedObject(data, RequestCredentials.CREATOR));
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getBackupSummary:
                        getBackupSummary(IStatusCallback.Stub.asInterface(data.readStrongBinder()), _Parcel.readTypedObject(data, ApiMetadata.CREATOR), _Parcel.readTypedObject(data, RequestCredentials.CREATOR));
                        reply.writeNoException();
                        return true;
                    default:
                        // Codes other than 1 to 10 and the interface query fall through to
                        // Binder's default handling.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // Reads credentials, the list and metadata in the order the Proxy's deleteBackups
                // wrote them.
                deleteBackups(IStatusCallback.Stub.asInterface(data.readStrongBinder()), _Parcel.readTypedObject(data, RequestCredentials.CREATOR), data.readArrayList(getClass().getClassLoader()), _Parcel.readTypedObject(data, ApiMetadata.CREATOR));
                reply.writeNoException();
                return true;
            }
        }

        /**
         * Returns null for a null Binder; otherwise the local object if the Binder was registered
         * in this process under DESCRIPTOR, else a Proxy that forwards each call over the Binder.
         */
        public static ISemanticLocationHistoryService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof check means a local object registered under this descriptor but not
            // implementing this interface is also wrapped in a Proxy instead of being cast.
            if (localInterface == null || !(localInterface instanceof ISemanticLocationHistoryService)) {
                return new Proxy(iBinder);
            }
            return (ISemanticLocationHistoryService) localInterface;
        }
    }

    /**
     * Helpers shared by Proxy and onTransact for optional Parcelable values: a leading int flag
     * says whether an object follows.
     */
    public static class _Parcel {
        /**
         * Reads the flag; 0 yields null without consuming further data, and any other value has
         * the creator build the object from the bytes that follow.
         */
        private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
            return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
        }

        /**
         * Writes 1 and then the object's own fields, or only 0 for null; a null credentials
         * argument thus takes four bytes and arrives as null.
         */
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
     * None of these operations returns a value and the reply carries only exception status, so
     * anything the service reports back has to travel through the callback argument.
     */
    void deleteBackups(IStatusCallback iStatusCallback, RequestCredentials requestCredentials, List list, ApiMetadata apiMetadata) throws RemoteException;

    /**
     * startTime and endTime travel as plain longs; nothing in this code checks that start precedes
     * end.
     */
    void deleteHistory(ISemanticLocationHistoryCallbacks iSemanticLocationHistoryCallbacks, RequestCredentials requestCredentials, long startTime, long endTime, ApiMetadata apiMetadata) throws RemoteException;

    void editSegments(ISemanticLocationHistoryCallbacks iSemanticLocationHistoryCallbacks, List list, ApiMetadata apiMetadata, RequestCredentials requestCredentials) throws RemoteException;

    void getBackupSummary(IStatusCallback iStatusCallback, ApiMetadata apiMetadata, RequestCredentials requestCredentials) throws RemoteException;

    void getInferredHome(ISemanticLocationHistoryCallbacks iSemanticLocationHistoryCallbacks, RequestCredentials requestCredentials, ApiMetadata apiMetadata) throws RemoteException;

    void getInferredWork(ISemanticLocationHistoryCallbacks iSemanticLocationHistoryCallbacks, RequestCredentials requestCredentials, ApiMetadata apiMetadata) throws RemoteException;

    void getSegments(ISemanticLocationHistoryCallbacks iSemanticLocationHistoryCallbacks, ApiMetadata apiMetadata, RequestCredentials requestCredentials, LocationHistorySegmentRequest locationHistorySegmentRequest) throws RemoteException;

    void getUserLocationProfile(IStatusCallback iStatusCallback, ApiMetadata apiMetadata, RequestCredentials requestCredentials) throws RemoteException;

    void onDemandBackupRestore(IStatusCallback iStatusCallback, ApiMetadata apiMetadata, RequestCredentials requestCredentials) throws RemoteException;

    void onDemandBackupRestoreV2(IStatusCallback iStatusCallback, RequestCredentials requestCredentials, List list, ApiMetadata apiMetadata) throws RemoteException;
}
