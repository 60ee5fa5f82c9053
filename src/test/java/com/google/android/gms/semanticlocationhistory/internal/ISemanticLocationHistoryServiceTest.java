/*
 * Tests a round trip in both directions. The client Proxy, built over OtherProcessBinder, parcels
 * each service call to the service Stub. The service's methods log their arguments to calls and
 * answer through the callback they received. That callback is itself a Proxy over another
 * OtherProcessBinder, so the answer is parceled again before it reaches the client's callback Stub
 * and is logged to reports. The first test drives all ten methods with full arguments; the second
 * sends nulls and checks the token and descriptor rules and asInterface for null and local
 * binders.
 */
package com.google.android.gms.semanticlocationhistory.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.RemoteException;
import com.google.android.gms.BinderChecks;
import com.google.android.gms.OtherProcessBinder;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.semanticlocationhistory.LocationHistorySegmentRequest;
import com.google.android.gms.semanticlocationhistory.RequestCredentials;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies Binder, Parcel and PendingIntent on the JVM so both directions run in a
 * plain unit test.
 */
@RunWith(RobolectricTestRunner.class)
public class ISemanticLocationHistoryServiceTest {
    /**
     * One line per service call; its size right after adding also numbers the reply, so the nth
     * call is answered with status code n.
     */
    private final List<String> calls = new ArrayList<>();
    private final List<String> reports = new ArrayList<>();
    /**
     * Shared by both sides: the service puts it in IStatusCallback replies, and the onResult
     * handler compares what arrives against it.
     */
    private final PendingIntent pendingIntent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("history"), PendingIntent.FLAG_IMMUTABLE);

    /** The service's side: records each call's arguments and reports the call's number back. */
    private final ISemanticLocationHistoryService.Stub service = new ISemanticLocationHistoryService.Stub() {
        public void getSegments(ISemanticLocationHistoryCallbacks callbacks, ApiMetadata apiMetadata, RequestCredentials requestCredentials, LocationHistorySegmentRequest request) throws RemoteException {
            // A null request is logged as null; otherwise start and end are joined as start..end,
            // so 100 and 200 give 100..200.
            report(callbacks, "getSegments", apiMetadata, requestCredentials, request == null ? null : request.getStartTime() + ".." + request.getEndTime());
        }

        public void onDemandBackupRestore(IStatusCallback callback, ApiMetadata apiMetadata, RequestCredentials requestCredentials) throws RemoteException {
            report(callback, "onDemandBackupRestore", apiMetadata, requestCredentials, "");
        }

        public void onDemandBackupRestoreV2(IStatusCallback callback, RequestCredentials requestCredentials, List list, ApiMetadata apiMetadata) throws RemoteException {
            // The list arrives raw and its toString gives the bracketed form asserted, such as
            // [device-1, 2], which shows that mixed element types survive.
            report(callback, "onDemandBackupRestoreV2", apiMetadata, requestCredentials, list);
        }

        public void getInferredHome(ISemanticLocationHistoryCallbacks callbacks, RequestCredentials requestCredentials, ApiMetadata apiMetadata) throws RemoteException {
            report(callbacks, "getInferredHome", apiMetadata, requestCredentials, "");
        }

        public void getInferredWork(ISemanticLocationHistoryCallbacks callbacks, RequestCredentials requestCredentials, ApiMetadata apiMetadata) throws RemoteException {
            report(callbacks, "getInferredWork", apiMetadata, requestCredentials, "");
        }

        public void editSegments(ISemanticLocationHistoryCallbacks callbacks, List list, ApiMetadata apiMetadata, RequestCredentials requestCredentials) throws RemoteException {
            report(callbacks, "editSegments", apiMetadata, requestCredentials, list);
        }

        // The range travels as two plain longs rather than as a LocationHistorySegmentRequest.
        public void deleteHistory(ISemanticLocationHistoryCallbacks callbacks, RequestCredentials requestCredentials, long startTime, long endTime, ApiMetadata apiMetadata) throws RemoteException {
            report(callbacks, "deleteHistory", apiMetadata, requestCredentials, startTime + ".." + endTime);
        }

        public void getUserLocationProfile(IStatusCallback callback, ApiMetadata apiMetadata, RequestCredentials requestCredentials) throws RemoteException {
            report(callback, "getUserLocationProfile", apiMetadata, requestCredentials, "");
        }

        public void getBackupSummary(IStatusCallback callback, ApiMetadata apiMetadata, RequestCredentials requestCredentials) throws RemoteException {
            report(callback, "getBackupSummary", apiMetadata, requestCredentials, "");
        }

        public void deleteBackups(IStatusCallback callback, RequestCredentials requestCredentials, List list, ApiMetadata apiMetadata) throws RemoteException {
            report(callback, "deleteBackups", apiMetadata, requestCredentials, list);
        }
    };

    private void report(Object callback, String method, ApiMetadata apiMetadata, RequestCredentials requestCredentials, Object value) throws RemoteException {
        // apiMetadata is logged only as present or absent, since ApiMetadata has no fields to
        // compare.
        calls.add(method + " " + (apiMetadata != null) + " " + (requestCredentials == null ? null : requestCredentials.getAccountName()) + " " + value);
        // The callback type picks the reply: IStatusCallback replies carry pendingIntent, and
        // ISemanticLocationHistoryCallbacks replies carry null, which is why reports mixes true
        // and null entries.
        if (callback instanceof IStatusCallback) {
            ((IStatusCallback) callback).onResult(new Status(calls.size(), pendingIntent));
        } else {
            ((ISemanticLocationHistoryCallbacks) callback).onStatus(new Status(calls.size(), null));
        }
    }

    /** The client's callbacks, each handed to the service as a binder from another process. */
    private final ISemanticLocationHistoryCallbacks callbacks = ISemanticLocationHistoryCallbacks.Stub.asInterface(new OtherProcessBinder(new ISemanticLocationHistoryCallbacks.Stub() {
        // Logs the code and the intent's string form, which is the word null for every reply sent
        // to this callback.
        public void onStatus(Status status) {
            reports.add("onStatus " + status.getStatusCode() + " " + status.getPendingIntent());
        }
    }));
    private final IStatusCallback statusCallback = IStatusCallback.Stub.asInterface(new OtherProcessBinder(new IStatusCallback.Stub() {
        public void onResult(Status status) {
            // Uses equals on the rebuilt intent, so the log line shows only whether the intent
            // survived the parcel, not its string form.
            reports.add("onResult " + status.getStatusCode() + " " + pendingIntent.equals(status.getPendingIntent()));
        }
    }));

    /**
     * The test reaches the service only through this Proxy, so every argument is parceled and
     * unpacked on the way in.
     */
    private final ISemanticLocationHistoryService client = ISemanticLocationHistoryService.Stub.asInterface(new OtherProcessBinder(service));

    @Test
    public void everyCallReachesTheServiceAndItsReportReachesTheClient() throws Exception {
        ApiMetadata metadata = new ApiMetadata();
        RequestCredentials credentials = new RequestCredentials("ana@example.com");
        // Each call's position in this sequence becomes its reply code, 1 through 10.
        client.getSegments(callbacks, metadata, credentials, new LocationHistorySegmentRequest(100L, 200L));
        client.onDemandBackupRestore(statusCallback, metadata, credentials);
        client.onDemandBackupRestoreV2(statusCallback, credentials, Arrays.asList("device-1", 2), metadata);
        client.getInferredHome(callbacks, credentials, metadata);
        client.getInferredWork(callbacks, credentials, metadata);
        client.editSegments(callbacks, Arrays.asList("segment-1", "segment-2"), metadata, credentials);
        client.deleteHistory(callbacks, credentials, 300L, 400L, metadata);
        client.getUserLocationProfile(statusCallback, metadata, credentials);
        client.getBackupSummary(statusCallback, metadata, credentials);
        client.deleteBackups(statusCallback, credentials, Arrays.asList(7L, "backup-8"), metadata);

        // Every entry reads true for metadata because a non-null ApiMetadata was sent each time.
        assertEquals(Arrays.asList("getSegments true ana@example.com 100..200", "onDemandBackupRestore true ana@example.com ",
                "onDemandBackupRestoreV2 true ana@example.com [device-1, 2]", "getInferredHome true ana@example.com ",
                "getInferredWork true ana@example.com ", "editSegments true ana@example.com [segment-1, segment-2]",
                "deleteHistory true ana@example.com 300..400", "getUserLocationProfile true ana@example.com ",
                "getBackupSummary true ana@example.com ", "deleteBackups true ana@example.com [7, backup-8]"), calls);
        // Codes 1 to 10 follow the call order; onStatus lines show null intents and onResult lines
        // show true, matching the callback each method takes.
        assertEquals(Arrays.asList("onStatus 1 null", "onResult 2 true", "onResult 3 true", "onStatus 4 null", "onStatus 5 null",
                "onStatus 6 null", "onStatus 7 null", "onResult 8 true", "onResult 9 true", "onResult 10 true"), reports);
    }

    @Test
    public void nullsTokenAndLocalBinderFollowTheBinderRules() throws Exception {
        // The nulls arrive as nulls: metadata logs false, and the account and request both log
        // null.
        client.getSegments(callbacks, null, null, null);
        // A null list reaches the service as null and is logged as the word null, not as an empty
        // list.
        client.deleteBackups(statusCallback, null, null, null);
        assertEquals(Arrays.asList("getSegments false null null", "deleteBackups false null null"), calls);

        // deleteBackups's code serves as the call that must be refused under a foreign token.
        BinderChecks.assertTokenAndDescriptorRules(service, ISemanticLocationHistoryService.DESCRIPTOR, ISemanticLocationHistoryService.Stub.TRANSACTION_deleteBackups);
        assertNull(ISemanticLocationHistoryService.Stub.asInterface(null));
        // A local Stub comes back unwrapped, so in-process calls skip parceling.
        assertSame(service, ISemanticLocationHistoryService.Stub.asInterface(service));
    }
}
