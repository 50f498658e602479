/*
 * Tests the app's messaging service. Two messages, one with only a notification body and one with
 * a data key, must produce a single MyWorker run that succeeds. A new token must appear in the
 * log. The manifest must declare the service for the messaging event, and it must be created with
 * AppController as its application.
 */
package com.web.fwheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;
import com.web.fwheel.utils.AppController;
import com.web.fwheel.utils.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Push messages: the messaging service hands data messages to WorkManager. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * The action the messaging library uses to deliver messages. It is used both to build the
     * service and to query the manifest.
     */
    static final String EVENT = "com.google.firebase.MESSAGING_EVENT";

    static MyFirebaseMessagingService service() {
        // Builds and creates the service through Robolectric, so onCreate runs with the app's
        // application attached.
        return Robolectric.buildService(MyFirebaseMessagingService.class, new Intent(EVENT)).create().get();
    }

    static RemoteMessage message(String key, String value) {
        // A from key and one more key are enough for a RemoteMessage. A gcm.n. prefix marks
        // notification content, and any other key is data.
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        bundle.putString(key, value);
        return new RemoteMessage(bundle);
    }

    @Test
    public void dataMessagesRunOneWorkEachAndNewTokensAreLogged() throws Exception {
        AppController app = AppController.getInstance();
        // as WorkManager's startup provider does on a phone
        WorkManager.initialize(app, new Configuration.Builder().build());
        WorkManager work = WorkManager.getInstance(app);
        MyFirebaseMessagingService service = service();
        service.onMessageReceived(message("gcm.n.body", "Only a notification"));
        service.onMessageReceived(message("reward", "5"));
        // Runs are looked up by the worker's class name, which WorkManager adds as a tag to every
        // request it builds.
        List<WorkInfo> runs = work.getWorkInfosByTag(MyFirebaseMessagingService.MyWorker.class.getName()).get();
        // Polls at most 500 times, idling the main looper and sleeping 10 ms each time (about 5
        // s), until the first run is finished.
        for (int i = 0; i < 500 && !runs.get(0).getState().isFinished(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            runs = work.getWorkInfosByTag(MyFirebaseMessagingService.MyWorker.class.getName()).get();
        }
        // Two messages were received, but only one run exists.
        assertEquals(1, runs.size());
        assertEquals(WorkInfo.State.SUCCEEDED, runs.get(0).getState());
        service.onNewToken("token-1");
        // The token is expected in the log under the MyFirebaseMsgService tag.
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseMsgService").stream()
                .anyMatch(log -> log.msg.equals("Refreshed token: token-1")));
    }

    @Test
    public void serviceIsDeclaredForMessagingEventsAndCreatedAsTheHostDoes() {
        AppController app = AppController.getInstance();
        // setPackage limits the query to this app, so exactly one service must answer the event.
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(new Intent(EVENT).setPackage(app.getPackageName()), 0);
        assertEquals(1, found.size());
        assertEquals(MyFirebaseMessagingService.class.getName(), found.get(0).serviceInfo.name);
        assertTrue(service().getApplication() instanceof AppController);
    }
}
