/*
 * Makes tests take the parceled path: calls through a Proxy built on this binder are written to a
 * Parcel, forwarded, and unpacked by the target Stub's onTransact, all within one process.
 */
package com.google.android.gms;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stands for a binder from another process: it holds no local interface, so asInterface wraps it
 * in a Proxy, and it hands each transaction, parcel and flags as they are, on to the target.
 */
public class OtherProcessBinder extends Binder {
    private final IBinder target;

    public OtherProcessBinder(IBinder target) {
        this.target = target;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Passing the flags on unchanged keeps FLAG_ONEWAY set on one-way calls.
        return target.transact(code, data, reply, flags);
    }
}
