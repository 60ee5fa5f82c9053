/*
 * Defines the binder contract by which a tap-and-pay service hands a Status back to its client.
 * asInterface gives the service either the client's own Stub, when both share a process, or a
 * Proxy whose onStatus writes the token and a flagged Status and transacts one-way.
 * Stub.onTransact dispatches on the code. INTERFACE_TRANSACTION is answered with the descriptor
 * and no token check. onStatus checks the token before reading. Other call-range codes are checked
 * before falling through to Binder.
 */
package com.google.android.gms.tapandpay.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Binder callback contract through which the tap-and-pay service reports the outcome of a call.
 */
public interface ITapAndPayServiceCallbacks extends IInterface
{
    /**
     * Proxy writes this token and onStatus checks it, so both sides must share the exact string.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks";

    void onStatus(Status status) throws RemoteException;


    public static abstract class Stub extends Binder implements com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks
    {
        /**
         * Equal to FIRST_CALL_TRANSACTION, the first code available to user calls.
         */
        static final int TRANSACTION_onStatus = 1;

        public Stub()
        {
            // Registers this object so queryLocalInterface in asInterface finds it within the
            // process.
            attachInterface(this, com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks.DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object in the same process, and otherwise a
         * Proxy around the binder.
         */
        public static ITapAndPayServiceCallbacks asInterface(IBinder obj)
        {
            if ((obj == null))
            {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks.DESCRIPTOR);
            // Both tests must pass before casting; any other binder, including a local one of the
            // wrong type, is wrapped in a Proxy.
            if (((iin != null) && (iin instanceof ITapAndPayServiceCallbacks)))
            {
                return ((ITapAndPayServiceCallbacks)iin);
            }
            return new Proxy(obj);
        }

        public IBinder asBinder()
        {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            switch (code)
            {
                // There is no token check here, so the descriptor is returned even when data holds
                // another interface's token, which BinderChecks relies on.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks.DESCRIPTOR);
                    return true;
                }

                case TRANSACTION_onStatus:
                {
                    // enforceInterface also consumes the token at the front of data, so it must
                    // run before the Status is read; otherwise the token's bytes would be taken as
                    // the presence flag.
                    data.enforceInterface(com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks.DESCRIPTOR);
                    Status _arg0 = ((_Parcel.readTypedObject(data, Status.CREATOR)));
                    onStatus(_arg0);
                    return true;
                }

                default:
                {
                    // Unknown call-range codes still get their token checked, so a foreign token
                    // is refused before Binder sees them.
                    if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION)
                    {
                        data.enforceInterface(com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks.DESCRIPTOR);
                    }
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Used by the service when the client lives in another process. The call is one-way
         * (FLAG_ONEWAY), so it gets no reply.
         */
        private static class Proxy implements ITapAndPayServiceCallbacks
        {
            private IBinder mRemote;

            Proxy(IBinder remote)
            {
                this.mRemote = remote;
            }

            public IBinder asBinder()
            {
                return this.mRemote;
            }

            public String getInterfaceDescriptor()
            {
                return com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks.DESCRIPTOR;
            }

            public void onStatus(Status status) throws RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks.DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, status, 0);
                    this.mRemote.transact(Stub.TRANSACTION_onStatus, _data, null, IBinder.FLAG_ONEWAY);
                }
                finally
                {
                    // Recycled in finally so the parcel goes back to the pool even if transact
                    // throws.
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Null-aware Parcelable helpers shared by Stub and Proxy: 1 then the body, or 0 for null.
     */
    public static class _Parcel
    {
        private static <T> T readTypedObject(Parcel parcel, android.os.Parcelable.Creator<T> creator)
        {
            // Any non-zero flag counts as present, though writeTypedObject writes only 1.
            if (parcel.readInt() != 0)
            {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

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
