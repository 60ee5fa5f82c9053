/*
 * Exercises the ITapAndPayService binder interface end to end under Robolectric. A client built
 * over an OtherProcessBinder wrapping an anonymous Stub forwards each of the eight calls. The Stub
 * records one string per call and answers through the client's callbacks, which are wrapped the
 * same way. The shared lists calls and reports fill in call order, so each test checks both the
 * arguments that arrived and the status codes that came back. The second test also covers null
 * requests, the interface-token rules, an unhandled transaction code, and asInterface's null and
 * local-binder cases.
 */
package com.google.android.gms.tapandpay.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.BinderChecks;
import com.google.android.gms.OtherProcessBinder;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.internal.firstparty.GetActiveAccountRequest;
import com.google.android.gms.tapandpay.internal.firstparty.GetAllCardsRequest;
import com.google.android.gms.tapandpay.internal.firstparty.RefreshSeCardsRequest;
import com.google.android.gms.tapandpay.internal.firstparty.SetActiveAccountRequest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ITapAndPayServiceTest {
    /**
     * One entry per call the service receives, naming the method and the argument values it saw;
     * JUnit builds a fresh instance per test, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Status codes the client's onStatus received, in arrival order, so position n here answers
     * entry n in calls.
     */
    private final List<Integer> reports = new ArrayList<>();

    /** The service's side: records each call's arguments and reports the call's number back. */
    private final ITapAndPayService.Stub service = new ITapAndPayService.Stub() {
        public void getAllCards(GetAllCardsRequest request, ITapAndPayServiceCallbacks callbacks) throws RemoteException {
            // Only whether the request arrived non-null is recorded, since the request's contents
            // are not inspected.
            report(callbacks, "getAllCards " + (request != null));
        }

        public void setActiveAccount(SetActiveAccountRequest request, ITapAndPayServiceCallbacks callbacks) throws RemoteException {
            // A null request produces the text null through string concatenation, which the second
            // test expects.
            report(callbacks, "setActiveAccount " + (request == null ? null : request.getAccountName()));
        }

        public void getActiveAccount(GetActiveAccountRequest request, ITapAndPayServiceCallbacks callbacks) throws RemoteException {
            report(callbacks, "getActiveAccount " + (request != null));
        }

        public void registerDataChangedListener(ITapAndPayServiceCallbacks callbacks) throws RemoteException {
            report(callbacks, "registerDataChangedListener");
        }

        public void getTokenStatus(int value, String identifier, ITapAndPayServiceCallbacks callbacks) throws RemoteException {
            report(callbacks, "getTokenStatus " + value + " " + identifier);
        }

        public void getStableHardwareId(ITapAndPayServiceCallbacks callbacks) throws RemoteException {
            report(callbacks, "getStableHardwareId");
        }

        public void refreshSeCards(RefreshSeCardsRequest request, ITapAndPayServiceCallbacks callbacks) throws RemoteException {
            report(callbacks, "refreshSeCards " + (request != null));
        }

        public void getListTokens(ITapAndPayServiceCallbacks callbacks) throws RemoteException {
            report(callbacks, "getListTokens");
        }
    };

    /**
     * Appending before replying makes the status code equal to the call's 1-based position:
     * getTokenStatus, the fifth call in the first test, records its entry and then reports code 5.
     */
    private void report(ITapAndPayServiceCallbacks callbacks, String call) throws RemoteException {
        calls.add(call);
        callbacks.onStatus(new Status(calls.size(), null));
    }

    /** The client's callbacks, handed to the service as a binder from another process. */
    private final ITapAndPayServiceCallbacks callbacks = ITapAndPayServiceCallbacks.Stub.asInterface(new OtherProcessBinder(new ITapAndPayServiceCallbacks.Stub() {
        public void onStatus(Status status) {
            reports.add(status.getStatusCode());
        }
    }));

    /**
     * Wrapping the Stub in OtherProcessBinder keeps asInterface from returning the Stub itself
     * (compare the last assertion of the second test), so calls go through the Proxy and its
     * parcels.
     */
    private final ITapAndPayService client = ITapAndPayService.Stub.asInterface(new OtherProcessBinder(service));

    @Test
    public void everyCallReachesTheServiceAndItsReportReachesTheClient() throws Exception {
        client.getAllCards(new GetAllCardsRequest(), callbacks);
        client.setActiveAccount(new SetActiveAccountRequest("ana@example.com"), callbacks);
        client.getActiveAccount(new GetActiveAccountRequest(), callbacks);
        client.registerDataChangedListener(callbacks);
        client.getTokenStatus(3, "token-7", callbacks);
        client.getStableHardwareId(callbacks);
        client.refreshSeCards(new RefreshSeCardsRequest(), callbacks);
        client.getListTokens(callbacks);

        assertEquals(Arrays.asList("getAllCards true", "setActiveAccount ana@example.com", "getActiveAccount true",
                "registerDataChangedListener", "getTokenStatus 3 token-7", "getStableHardwareId", "refreshSeCards true",
                "getListTokens"), calls);
        // Codes 1 to 8 in order show each reply came back for the call that triggered it, right
        // after that call's entry in calls.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8), reports);
    }

    @Test
    public void nullsTokenUnknownCodeAndLocalBinderFollowTheBinderRules() throws Exception {
        client.setActiveAccount(null, callbacks);
        client.getAllCards(null, callbacks);
        // Null requests arrive at the service as null rather than as empty objects, giving the
        // entries null and false.
        assertEquals(Arrays.asList("setActiveAccount null", "getAllCards false"), calls);

        BinderChecks.assertTokenAndDescriptorRules(service, ITapAndPayService.DESCRIPTOR, ITapAndPayService.Stub.TRANSACTION_getTokenStatus);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(ITapAndPayService.DESCRIPTOR);
        // With a valid interface token written first, a transaction code the Stub does not handle
        // makes transact return false instead of throwing.
        assertFalse(new OtherProcessBinder(service).transact(3, data, reply, 0));
        // Recycling returns both parcels to Android's pool once the check is done.
        reply.recycle();
        data.recycle();

        assertNull(ITapAndPayService.Stub.asInterface(null));
        // A binder from the same process comes back unchanged, with no Proxy around it.
        assertSame(service, ITapAndPayService.Stub.asInterface(service));
    }
}
