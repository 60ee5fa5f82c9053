/*
 * Tests that each IPayServiceCallbacks method called on a Proxy reaches the client's Stub with the
 * same values. The Proxy is built over OtherProcessBinder, so every argument is parceled and
 * unpacked by the Stub's onTransact, as between processes. The Stub's methods append a line to
 * received and any pending intent to intents, and the tests compare both lists in call order. The
 * second test adds nulls, false, the token and descriptor rules, and asInterface for null and
 * local binders.
 */
package com.google.android.gms.pay.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.PendingIntent;
import android.content.Intent;
import com.google.android.gms.BinderChecks;
import com.google.android.gms.OtherProcessBinder;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.pay.EmoneyReadiness;
import com.google.android.gms.pay.PayApiError;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies Binder, Parcel and PendingIntent on the JVM so these binder paths run in a
 * plain unit test.
 */
@RunWith(RobolectricTestRunner.class)
public class IPayServiceCallbacksTest {
    /**
     * Each handler appends exactly one line, so a dropped call or one routed to the wrong handler
     * changes the list.
     */
    private final List<String> received = new ArrayList<>();
    private final List<PendingIntent> intents = new ArrayList<>();

    /** The client's side: records each result as "method status value". */
    private final IPayServiceCallbacks.Stub client = new IPayServiceCallbacks.Stub() {
        public void onStatus(Status status) {
            log("onStatus", status, "");
        }

        public void onStatusAndBoolean(Status status, boolean value) {
            log("onStatusAndBoolean", status, value);
        }

        public void onStatusAndLong(Status status, long value) {
            log("onStatusAndLong", status, value);
        }

        public void onStatusAndByteArray(Status status, byte[] bytes) {
            // Keeps null distinct from an empty array: null logs the word null, while an empty
            // array would log [].
            log("onStatusAndByteArray", status, bytes == null ? null : Arrays.toString(bytes));
        }

        public void onPayApiAvailabilityStatus(Status status, int availabilityStatus) {
            log("onPayApiAvailabilityStatus", status, availabilityStatus);
        }

        public void onPendingIntent(Status status) {
            log("onPendingIntent", status, "");
            // Here the pending intent travels inside the Status, whereas
            // onPendingIntentForWalletOnWear receives it as a separate argument.
            intents.add(status.getPendingIntent());
        }

        public void onPendingIntentForWalletOnWear(Status status, PendingIntent pendingIntent) {
            log("onPendingIntentForWalletOnWear", status, "");
            intents.add(pendingIntent);
        }

        // Takes no Status, so its line carries only the error code.
        public void onPayApiError(PayApiError payApiError) {
            received.add("onPayApiError " + payApiError.getErrorCode());
        }

        public void onEmoneyReadiness(Status status, EmoneyReadiness emoneyReadiness) {
            log("onEmoneyReadiness", status, emoneyReadiness.getReadiness());
        }
    };

    private void log(String method, Status status, Object value) {
        // A null status logs null in place of its code, which is how the second test sees
        // onStatus(null) arrive as null.
        received.add(method + " " + (status == null ? null : status.getStatusCode()) + " " + value);
    }

    /** The service's side, as it holds the client's binder from another process. */
    private final IPayServiceCallbacks service = IPayServiceCallbacks.Stub.asInterface(new OtherProcessBinder(client));

    @Test
    public void everyResultReachesTheClientWithItsValues() throws Exception {
        // The same intent is sent twice, once inside a Status and once as its own argument, and
        // intents must hold it both times.
        PendingIntent pendingIntent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("pay"), PendingIntent.FLAG_IMMUTABLE);
        service.onStatus(new Status(1, null));
        service.onStatusAndBoolean(new Status(2, null), true);
        // 1L << 40 is 1099511627776, beyond the int range, so the expected line shows that all 64
        // bits survive the parcel, not just the low 32.
        service.onStatusAndLong(new Status(3, null), 1L << 40);
        service.onStatusAndByteArray(new Status(4, null), new byte[] {5, 6});
        service.onPayApiAvailabilityStatus(new Status(5, null), 7);
        service.onPendingIntent(new Status(6, pendingIntent));
        service.onPendingIntentForWalletOnWear(new Status(7, null), pendingIntent);
        service.onPayApiError(new PayApiError(8));
        service.onEmoneyReadiness(new Status(9, null), new EmoneyReadiness(10));

        // Each line reads method, code, value; methods without a value end in a trailing space
        // because log appends an empty string.
        assertEquals(Arrays.asList("onStatus 1 ", "onStatusAndBoolean 2 true", "onStatusAndLong 3 1099511627776",
                "onStatusAndByteArray 4 [5, 6]", "onPayApiAvailabilityStatus 5 7", "onPendingIntent 6 ",
                "onPendingIntentForWalletOnWear 7 ", "onPayApiError 8", "onEmoneyReadiness 9 10"), received);
        assertEquals(Arrays.asList(pendingIntent, pendingIntent), intents);
    }

    @Test
    public void nullsFalseTokenAndLocalBinderFollowTheBinderRules() throws Exception {
        // A null Status must arrive as null, not as an empty Status.
        service.onStatus(null);
        service.onStatusAndBoolean(new Status(1, null), false);
        service.onStatusAndByteArray(new Status(2, null), null);
        // A Status built with a null intent passes that null through, so intents records null here
        // and again for the wear call below.
        service.onPendingIntent(new Status(3, null));
        service.onPendingIntentForWalletOnWear(new Status(4, null), null);
        assertEquals(Arrays.asList("onStatus null ", "onStatusAndBoolean 1 false", "onStatusAndByteArray 2 null",
                "onPendingIntent 3 ", "onPendingIntentForWalletOnWear 4 "), received);
        assertEquals(Arrays.asList(null, null), intents);

        BinderChecks.assertTokenAndDescriptorRules(client, IPayServiceCallbacks.DESCRIPTOR, IPayServiceCallbacks.Stub.TRANSACTION_onStatus);
        assertNull(IPayServiceCallbacks.Stub.asInterface(null));
        // Passing the Stub itself must return it unwrapped, so calls within one process skip
        // parceling.
        assertSame(client, IPayServiceCallbacks.Stub.asInterface(client));
    }
}
