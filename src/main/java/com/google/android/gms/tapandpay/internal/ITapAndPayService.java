/*
 * Defines a Binder IPC contract for a tap-and-pay service together with its two ends: a
 * client-side Proxy and a service-side Stub. A call on the Proxy writes the interface token, then
 * the arguments, into a Parcel and sends it under a fixed transaction code. Stub.onTransact checks
 * the token, reads the arguments back in the same order, calls the implementation and writes an
 * empty success reply. Every method returns void and hands the service a callbacks binder, so any
 * answer has to come back over that object rather than in the reply parcel. The _Parcel helpers
 * encode nullable request objects with a leading presence flag.
 */
package com.google.android.gms.tapandpay.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tapandpay.internal.firstparty.GetActiveAccountRequest;
import com.google.android.gms.tapandpay.internal.firstparty.GetAllCardsRequest;
import com.google.android.gms.tapandpay.internal.firstparty.RefreshSeCardsRequest;
import com.google.android.gms.tapandpay.internal.firstparty.SetActiveAccountRequest;

public interface ITapAndPayService extends IInterface
{
    /**
     * Serves as the interface token that each Proxy call writes and each Stub case enforces, and
     * as the key for attachInterface and queryLocalInterface, so both processes must use an
     * identical string.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.tapandpay.internal.ITapAndPayService";

    void getActiveAccount(GetActiveAccountRequest request, ITapAndPayServiceCallbacks callbacks) throws RemoteException;
    void getAllCards(GetAllCardsRequest request, ITapAndPayServiceCallbacks callbacks) throws RemoteException;
    void getListTokens( ITapAndPayServiceCallbacks callbacks) throws RemoteException;
    void getStableHardwareId(ITapAndPayServiceCallbacks callbacks) throws RemoteException;
    /**
     * The int and the String are marshalled in this order by the Proxy and read in the same order
     * by the Stub, so reordering parameters requires changing both sides together.
     */
    void getTokenStatus(int value, String identifier, ITapAndPayServiceCallbacks callbacks) throws RemoteException;
    void refreshSeCards(RefreshSeCardsRequest request, ITapAndPayServiceCallbacks callbacks) throws RemoteException;
    void registerDataChangedListener(ITapAndPayServiceCallbacks callbacks) throws RemoteException;
    void setActiveAccount(SetActiveAccountRequest request, ITapAndPayServiceCallbacks callbacks) throws RemoteException;



    /**
     * Implements every call as a no-op that sends nothing and invokes no callback. It usually
     * stands in where no real service is connected.
     */
    public static class Default implements ITapAndPayService
    {
        public void getActiveAccount(GetActiveAccountRequest request, ITapAndPayServiceCallbacks callbacks) throws RemoteException
        {
        }
        public void getAllCards(GetAllCardsRequest request, ITapAndPayServiceCallbacks callbacks) throws RemoteException
        {
        }
        public void getListTokens( ITapAndPayServiceCallbacks callbacks) throws RemoteException
        {
        }
        public void getStableHardwareId(ITapAndPayServiceCallbacks callbacks) throws RemoteException
        {
        }
        public void getTokenStatus(int value, String identifier, ITapAndPayServiceCallbacks callbacks) throws RemoteException
        {
        }
        public void refreshSeCards(RefreshSeCardsRequest request, ITapAndPayServiceCallbacks callbacks) throws RemoteException
        {
        }
        public void registerDataChangedListener(ITapAndPayServiceCallbacks callbacks) throws RemoteException
        {
        }
        public void setActiveAccount(SetActiveAccountRequest request, ITapAndPayServiceCallbacks callbacks) throws RemoteException
        {
        }
        public IBinder asBinder()
        {
            // A null binder means this object is not linked to any process, so it cannot be passed
            // across Binder as a live interface.
            return null;
        }
    }


    /**
     * Service-side base class: a concrete service extends it and implements the eight methods,
     * while onTransact turns incoming parcels into calls on them.
     */
    public static abstract class Stub extends Binder implements com.google.android.gms.tapandpay.internal.ITapAndPayService
    {
        /**
         * The codes are not contiguous and must match the numbers the remote side uses. Changing
         * one silently routes calls to the wrong method or to the default branch on a peer built
         * with the old value.
         */
        static final int TRANSACTION_getActiveAccount = 9;
        static final int TRANSACTION_getAllCards = 2;
        static final int TRANSACTION_getListTokens = 74;
        static final int TRANSACTION_getStableHardwareId = 30;
        static final int TRANSACTION_getTokenStatus = 22;
        static final int TRANSACTION_refreshSeCards = 57;
        static final int TRANSACTION_registerDataChangedListener = 10;
        static final int TRANSACTION_setActiveAccount = 5;

        public Stub()
        {
            // Registers this object under DESCRIPTOR so that asInterface, when called in the same
            // process, finds it through queryLocalInterface and skips marshalling entirely.
            attachInterface(this, com.google.android.gms.tapandpay.internal.ITapAndPayService.DESCRIPTOR);
        }

        /**
         * A null binder yields null. A binder whose local interface is registered under DESCRIPTOR
         * and implements this type is returned as is, so calls are direct Java calls. Any other
         * binder is wrapped in a Proxy that marshals each call.
         */
        public static ITapAndPayService asInterface(IBinder obj)
        {
            if ((obj == null))
            {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(com.google.android.gms.tapandpay.internal.ITapAndPayService.DESCRIPTOR);
            // The instanceof check rejects a local object registered under the same descriptor
            // that does not actually implement this interface; such a binder falls through to a
            // Proxy.
            if (((iin != null) && (iin instanceof ITapAndPayService)))
            {
                return ((ITapAndPayService)iin);
            }
            return new Proxy(obj);
        }

        public IBinder asBinder()
        {
            return this;
        }

        /**
         * Runs in the service process for each incoming transaction. Returning true tells Binder
         * the code was handled and the reply is complete.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            switch (code)
            {
                // Answers the framework's descriptor query. The caller sends no interface token
                // for this code, so none is enforced.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(com.google.android.gms.tapandpay.internal.ITapAndPayService.DESCRIPTOR);
                    return true;
                }

                case TRANSACTION_setActiveAccount:
                {
                    // Reads the token written by the Proxy's writeInterfaceToken. A mismatch
                    // throws SecurityException before any argument is read, so parcels from
                    // another interface never reach the implementation.
                    data.enforceInterface(com.google.android.gms.tapandpay.internal.ITapAndPayService.DESCRIPTOR);
                    // Consumes the presence int first; the request is null when the sender wrote
                    // 0, so the implementation must accept a null request.
                    SetActiveAccountRequest _arg0 = ((_Parcel.readTypedObject(data, SetActiveAccountRequest.CREATOR)));
                    // Read after the request because the Proxy writes the callbacks binder second.
                    // A null binder produces a null callbacks object, and an in-process binder
                    // comes back as the local object.
                    com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks _arg1 = com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks.Stub.asInterface(data.readStrongBinder());
                    setActiveAccount(_arg0, _arg1);
                    // The reply holds only the no-exception header, which the Proxy's
                    // readException consumes; no result value follows it.
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_getActiveAccount:
                {
                    data.enforceInterface(com.google.android.gms.tapandpay.internal.ITapAndPayService.DESCRIPTOR);
                    GetActiveAccountRequest _arg0 = ((_Parcel.readTypedObject(data, GetActiveAccountRequest.CREATOR)));
                    com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks _arg1 = com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks.Stub.asInterface(data.readStrongBinder());
                    getActiveAccount(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_registerDataChangedListener:
                {
                    data.enforceInterface(com.google.android.gms.tapandpay.internal.ITapAndPayService.DESCRIPTOR);
                    // This call carries no request object, so the callbacks binder is the first
                    // and only argument after the token.
                    com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks _arg0 = com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks.Stub.asInterface(data.readStrongBinder());
                    registerDataChangedListener(_arg0);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_getTokenStatus:
                {
                    data.enforceInterface(com.google.android.gms.tapandpay.internal.ITapAndPayService.DESCRIPTOR);
                    // The int is read before the string because the Proxy writes value then
                    // identifier; swapping the reads would misinterpret the bytes.
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks _arg2 = com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks.Stub.asInterface(data.readStrongBinder());
                    getTokenStatus(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_getStableHardwareId:
                {
                    data.enforceInterface(com.google.android.gms.tapandpay.internal.ITapAndPayService.DESCRIPTOR);
                    com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks _arg0 = com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks.Stub.asInterface(data.readStrongBinder());
                    getStableHardwareId(_arg0);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_refreshSeCards:
                {
                    data.enforceInterface(com.google.android.gms.tapandpay.internal.ITapAndPayService.DESCRIPTOR);
                    RefreshSeCardsRequest _arg0 = ((_Parcel.readTypedObject(data, RefreshSeCardsRequest.CREATOR)));
                    com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks _arg1 = com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks.Stub.asInterface(data.readStrongBinder());
                    refreshSeCards(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_getListTokens:
                {
                    data.enforceInterface(com.google.android.gms.tapandpay.internal.ITapAndPayService.DESCRIPTOR);
                    ITapAndPayServiceCallbacks _arg0 = com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks.Stub.asInterface(data.readStrongBinder());
                    getListTokens(_arg0);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_getAllCards:
                {
                    data.enforceInterface(com.google.android.gms.tapandpay.internal.ITapAndPayService.DESCRIPTOR);
                    GetAllCardsRequest _arg0 = ((_Parcel.readTypedObject(data, GetAllCardsRequest.CREATOR)));
                    com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks _arg1 = com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks.Stub.asInterface(data.readStrongBinder());
                    getAllCards(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }

                default:
                {
                    // Unknown call transactions are still checked against this interface
                    if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION)
                    {
                        data.enforceInterface(com.google.android.gms.tapandpay.internal.ITapAndPayService.DESCRIPTOR);
                    }
                    // Leaves unknown codes to Binder's base handling, which covers framework codes
                    // and returns false for codes it does not recognise.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client-side implementation wrapping a remote binder. Every method obtains two pooled
         * parcels, writes the token and arguments, performs a blocking transact, checks for a
         * remote exception and recycles both parcels.
         */
        private static class Proxy implements ITapAndPayService
        {


            /**
             * The binder of the remote Stub; asBinder returns it so this proxy can itself be
             * written into other parcels.
             */
            private IBinder mRemote;

            Proxy(IBinder remote)
            {
                this.mRemote = remote;
            }

            public IBinder asBinder()
            {
                return this.mRemote;
            }

            /**
             * Returns the constant locally instead of sending an INTERFACE_TRANSACTION to the
             * remote side.
             */
            public String getInterfaceDescriptor()
            {
                return com.google.android.gms.tapandpay.internal.ITapAndPayService.DESCRIPTOR;
            }

            public void getAllCards(GetAllCardsRequest request, ITapAndPayServiceCallbacks callbacks) throws RemoteException
            {
                // Both parcels come from Parcel's pool and are recycled in the finally block, so
                // they are returned even when transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(com.google.android.gms.tapandpay.internal.ITapAndPayService.DESCRIPTOR);
                    // Writes 1 and then the request's fields, or just 0 for a null request,
                    // matching what readTypedObject expects on the Stub side.
                    _Parcel.writeTypedObject(_data, request, 0);
                    // Writes the callbacks' binder, or a null binder when callbacks is null. The
                    // service receives a live reference it can call back on after this method
                    // returns.
                    _data.writeStrongInterface(callbacks);
                    // Flags 0 make this a two-way call: the thread blocks until the service's
                    // onTransact finishes, and a dead remote surfaces as a RemoteException.
                    this.mRemote.transact(Stub.TRANSACTION_getAllCards, _data, _reply, 0);
                    // Rethrows any exception the service side wrote into the reply. Otherwise it
                    // only consumes the success header, since nothing else is sent back.
                    _reply.readException();
                }
                finally
                {
                    // Recycled parcels must not be touched afterwards; nothing in this method
                    // reads them after this point.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setActiveAccount(SetActiveAccountRequest request, ITapAndPayServiceCallbacks callbacks) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(com.google.android.gms.tapandpay.internal.ITapAndPayService.DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, request, 0);
                    _data.writeStrongInterface(callbacks);
                    this.mRemote.transact(Stub.TRANSACTION_setActiveAccount, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void getActiveAccount(GetActiveAccountRequest request, ITapAndPayServiceCallbacks callbacks) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(com.google.android.gms.tapandpay.internal.ITapAndPayService.DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, request, 0);
                    _data.writeStrongInterface(callbacks);
                    this.mRemote.transact(Stub.TRANSACTION_getActiveAccount, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void registerDataChangedListener(ITapAndPayServiceCallbacks callbacks) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(com.google.android.gms.tapandpay.internal.ITapAndPayService.DESCRIPTOR);
                    // Only the token and the callbacks binder are sent, matching the Stub case
                    // that reads a single binder.
                    _data.writeStrongInterface(callbacks);
                    this.mRemote.transact(Stub.TRANSACTION_registerDataChangedListener, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void getTokenStatus(int value, String identifier, ITapAndPayServiceCallbacks callbacks) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(com.google.android.gms.tapandpay.internal.ITapAndPayService.DESCRIPTOR);
                    // Order here defines the wire layout: int, then string, then binder, exactly
                    // as the Stub reads them.
                    _data.writeInt(value);
                    _data.writeString(identifier);
                    _data.writeStrongInterface(callbacks);
                    this.mRemote.transact(Stub.TRANSACTION_getTokenStatus, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void getStableHardwareId(ITapAndPayServiceCallbacks callbacks) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(com.google.android.gms.tapandpay.internal.ITapAndPayService.DESCRIPTOR);
                    _data.writeStrongInterface(callbacks);
                    this.mRemote.transact(Stub.TRANSACTION_getStableHardwareId, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void refreshSeCards(RefreshSeCardsRequest request, ITapAndPayServiceCallbacks callbacks) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(com.google.android.gms.tapandpay.internal.ITapAndPayService.DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, request, 0);
                    _data.writeStrongInterface(callbacks);
                    this.mRemote.transact(Stub.TRANSACTION_refreshSeCards, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void getListTokens( ITapAndPayServiceCallbacks callbacks) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(com.google.android.gms.tapandpay.internal.ITapAndPayService.DESCRIPTOR);
                    _data.writeStrongInterface(callbacks);
                    this.mRemote.transact(Stub.TRANSACTION_getListTokens, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }

    }

    /**
     * Shared encoding for nullable Parcelable arguments: a single int flag precedes the object, so
     * the reader can tell null from present without the object's own format.
     */
    public static class _Parcel
    {
        /**
         * Reads the flag. Zero returns null without calling the creator. Any nonzero value lets
         * the creator read the object's fields that follow. For example, a null written by
         * writeTypedObject occupies just one int 0, and this method consumes that int and returns
         * null.
         */
        private static <T> T readTypedObject(Parcel parcel, android.os.Parcelable.Creator<T> creator)
            {
                if (parcel.readInt() != 0)
            {
                return creator.createFromParcel(parcel);
            }
                else {
                return null;
            }
            }

        /**
         * Writes 1 followed by the object's own serialization with the given flags, or a single 0
         * for null. Every Proxy call passes flags 0.
         */
        private static <T extends android.os.Parcelable> void writeTypedObject(Parcel parcel, T parcelable, int parcelableFlags)
        {
            if (parcelable != null)
            {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, parcelableFlags);
            }
            else
            {
                parcel.writeInt(0);
            }
        }
    }
}
