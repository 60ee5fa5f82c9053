/*
 * Provides one shared assertion that the test classes call with a Stub, its descriptor and one of
 * its call codes, to check token enforcement and the descriptor reply in one place.
 */
package com.google.android.gms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;
import android.os.Parcel;

/**
 * The rules that every Stub here shares: a call written with another interface's token is refused
 * (the SecurityException comes back in the reply, as it does across processes), and
 * INTERFACE_TRANSACTION is answered with the descriptor.
 */
public final class BinderChecks {
    private BinderChecks() {
    }

    public static void assertTokenAndDescriptorRules(IBinder stub, String descriptor, int callCode) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel refused = Parcel.obtain();
        Parcel answer = Parcel.obtain();
        try {
            // A foreign token makes enforceInterface fail in the Stub for any code inside the call
            // range.
            data.writeInterfaceToken("some.other.IInterface");
            assertThrows(SecurityException.class, () -> {
                stub.transact(callCode, data, refused, 0);
                refused.readException();
            });
            // The same data parcel, still holding the foreign token, is reused here;
            // INTERFACE_TRANSACTION lies outside the call range, so the Stub answers without
            // checking the token.
            assertTrue(stub.transact(IBinder.INTERFACE_TRANSACTION, data, answer, 0));
            assertEquals(descriptor, answer.readString());
        } finally {
            answer.recycle();
            refused.recycle();
            data.recycle();
        }
    }
}
