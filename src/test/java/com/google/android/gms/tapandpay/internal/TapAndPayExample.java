/*
 * Runs a single getTokenStatus call through the tap-and-pay binder interface and prints both sides
 * of it. TokenStatusService implements getTokenStatus to print its arguments and reply on the
 * callbacks with status code 0; every other method does nothing. The test wraps both the service
 * and a printing callback Stub in OtherProcessBinder, gets proxies with asInterface, and calls
 * once. The output shows the service's line followed by the client's onStatus line.
 */
package com.google.android.gms.tapandpay.internal;

import android.os.RemoteException;
import com.google.android.gms.OtherProcessBinder;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.internal.firstparty.GetActiveAccountRequest;
import com.google.android.gms.tapandpay.internal.firstparty.GetAllCardsRequest;
import com.google.android.gms.tapandpay.internal.firstparty.RefreshSeCardsRequest;
import com.google.android.gms.tapandpay.internal.firstparty.SetActiveAccountRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example, run with {@code mvn -B -q test -Dtest=TapAndPayExample}: a tap-and-pay
 * service that answers getTokenStatus through the client's callbacks, reached through the Proxy as
 * from another process and called once.
 */
@RunWith(RobolectricTestRunner.class)
public class TapAndPayExample {
    /** The other process's part: the service. */
    static class TokenStatusService extends ITapAndPayService.Stub {
        public void getTokenStatus(int value, String identifier, ITapAndPayServiceCallbacks callbacks) throws RemoteException {
            System.out.println("service received getTokenStatus(" + value + ", \"" + identifier + "\")");
            // Code 0 reaches the client's onStatus, so the client prints status code 0.
            callbacks.onStatus(new Status(0, null));
        }

        /**
         * These methods exist only to make the class concrete; they never touch the callbacks, so
         * calling any of them returns with no output.
         */
        public void getActiveAccount(GetActiveAccountRequest request, ITapAndPayServiceCallbacks callbacks) {
        }

        public void getAllCards(GetAllCardsRequest request, ITapAndPayServiceCallbacks callbacks) {
        }

        public void getListTokens(ITapAndPayServiceCallbacks callbacks) {
        }

        public void getStableHardwareId(ITapAndPayServiceCallbacks callbacks) {
        }

        public void refreshSeCards(RefreshSeCardsRequest request, ITapAndPayServiceCallbacks callbacks) {
        }

        public void registerDataChangedListener(ITapAndPayServiceCallbacks callbacks) {
        }

        public void setActiveAccount(SetActiveAccountRequest request, ITapAndPayServiceCallbacks callbacks) {
        }
    }

    /** The caller's part: its callbacks, and one call through the Proxy. */
    @Test
    public void run() throws RemoteException {
        // asInterface over OtherProcessBinder yields the Proxy rather than the TokenStatusService
        // itself, so the call is marshalled as it would be from another process.
        ITapAndPayService service = ITapAndPayService.Stub.asInterface(new OtherProcessBinder(new TokenStatusService()));
        // The callbacks get the same wrapping, so the service's onStatus reply also travels
        // through a Proxy back to this Stub.
        ITapAndPayServiceCallbacks callbacks = ITapAndPayServiceCallbacks.Stub.asInterface(new OtherProcessBinder(new ITapAndPayServiceCallbacks.Stub() {
            public void onStatus(Status status) {
                System.out.println("client's callbacks received onStatus: status code " + status.getStatusCode());
            }
        }));
        // Prints service received getTokenStatus(1, "token-1") and then the client's line with
        // status code 0.
        service.getTokenStatus(1, "token-1", callbacks);
    }
}
