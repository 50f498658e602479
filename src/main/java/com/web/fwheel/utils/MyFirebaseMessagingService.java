package com.web.fwheel.utils;

import android.content.Context;
import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";

    /**
     * When a message is received while your app is in the foreground,
     * data payloads are handed to your own custom logic
     * <p>
     * On the other hand, messages with both notification and data payloads will
     * not be delivered to your custom logic, but instead handled by the system tray.
     */

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // FCM calls this for data messages in any app state and for notification messages only
        // while the app is in the foreground.
        Log.e(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            // Only messages with a non-empty data map schedule background work.
            Log.e(TAG, "Message data payload: " + remoteMessage.getData());
            // Hand the data off to a background work request
            scheduleJob();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String newToken) {
        // Called when FCM issues or rotates this install's token.
        Log.e(TAG, "Refreshed token: " + newToken);

        // If you want to send messages to this application instance or manage this apps subscriptions on the server side,
        // send the FCM registration token to your application server.
        sendRegistrationToServer(newToken);
    }

    private void scheduleJob() {
        // One request is enqueued per data message. WorkManager keeps the request across process
        // death.
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(MyWorker.class).build();
        WorkManager.getInstance(this).beginWith(work).enqueue();
    }

    private void handleNow() {
        Log.e(TAG, "Short lived task is done.");
    }

    private void sendRegistrationToServer(String token) {

    }

    public static class MyWorker extends Worker {

        public MyWorker(Context appContext, WorkerParameters params) {
            super(appContext, params);
        }

        @Override
        public Result doWork() {
            return Result.success();
        }
    }
}
