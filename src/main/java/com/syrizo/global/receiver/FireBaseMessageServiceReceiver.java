/*
 * Firebase Cloud Messaging service hooks. On a new token it passes the token to the superclass. On
 * an incoming message whose data map is non-null, it creates a NotificationCompat builder set to
 * the app's small notification icon.
 */
package com.syrizo.global.receiver;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.syrizo.R;

public class FireBaseMessageServiceReceiver extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        new StringBuilder().append("New Token").append(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        new StringBuilder().append("From: ").append(remoteMessage.getFrom());

        if(remoteMessage.getData() != null)
        {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(FireBaseMessageServiceReceiver.this)
                    .setSmallIcon(R.drawable.ic_notification_smile);
        }
    }
}
