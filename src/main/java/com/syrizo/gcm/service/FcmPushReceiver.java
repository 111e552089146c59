/*
 * Handles incoming Firebase push messages. Each message's data map is copied into a Bundle and
 * reported to analytics. On Android O and above, the message is given a notification channel
 * chosen from its wzrk_cid value and passed to CleverTap to display. Logged-in users get the
 * payload stored. When the payload's source is pn_syrizo, the service builds and posts its own
 * notification with title, body, an optional deep link and picture, then may report receipt to a
 * callback API. prefs and apiCallManager are set by Hilt injection, which the generated base class
 * runs in onCreate.
 */
package com.syrizo.gcm.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler;
import com.google.firebase.messaging.RemoteMessage;
import com.syrizo.R;
import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.gcm.utils.APICallManager;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefs;
import com.syrizo.global.SharedPrefsGetSet;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint(FirebaseMessagingService.class)
public class FcmPushReceiver extends Hilt_FcmPushReceiver {
    /**
     * Static and rewritten by every O+ message that has a valid wzrk_cid, so the name from the
     * latest such message stays for later messages and instances in the same process.
     */
    public static String CHANNEL_NAME = "General";
    public static final String DESCRIPTION = "General";
    /**
     * Shared the same way as CHANNEL_NAME, and also the channel the app's own notification builder
     * posts to.
     */
    private static String NOTIFICATION_CHANNEL_ID = "General";
    private static final String TAG = "FcmPushReceiver";
    /**
     * Value of the source key that marks a payload for the app's own notification; the keys below
     * name the fields read from such a payload.
     */
    public static final String PN_SYRIZO = "pn_syrizo";
    public static final String PN_TITLE = "title";
    public static final String PN_BODY = "body";
    public static final String PN_DEEPLINK = "deeplink";
    public static final String PN_IMAGE = "image";
    public static final String PN_ICON = "pn_icon";
    public String sound = "";
    public String notificationChannel = "";
    private NotificationManager mManager;
    /**
     * Only overwritten when a message carries an id, so it keeps its earlier value otherwise.
     */
    public String messageID="";
    @Inject
    public SharedPrefs prefs;
    @Inject
    public APICallManager apiCallManager;
    /**
     * Replaced with a random value at the start of each message.
     */
    public int notificationId = 78988;

    public FcmPushReceiver() {
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Math.random() is in [0, 1), so the id falls in [0, Integer.MAX_VALUE); e.g. 0.5 gives
        // 1073741823, and distinct messages get distinct notification slots rather than replacing
        // each other.
        notificationId = (int) (Math.random() * Integer.MAX_VALUE);
        Bundle bundle = new Bundle();
        // The Bundle copy is what analytics, storeNotifications and the pn_syrizo branch read
        // from.
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }

        try {
            if(message.getMessageId() != null){
                messageID = message.getMessageId();
            }

            AnalyticsManager.Companion.notificationReceived(getApplicationContext(), bundle.toString(), messageID);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // Four known wzrk_cid values get fixed names and importance levels, two of them
                // with their own sound files. Any other id that passes validateString gets a
                // channel named General under that id.
                notificationChannel = bundle.getString("wzrk_cid");
                if (GlobalFunctions.validateString(notificationChannel)) {
                    if (notificationChannel.equalsIgnoreCase("personalized_deals")) {
                        FcmPushReceiver.NOTIFICATION_CHANNEL_ID = notificationChannel;
                        FcmPushReceiver.CHANNEL_NAME = "Personalized Deals";
                        CleverTapAPI.createNotificationChannel(getApplicationContext(), FcmPushReceiver.NOTIFICATION_CHANNEL_ID, FcmPushReceiver.CHANNEL_NAME, FcmPushReceiver.CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT, true);
                    } else if (notificationChannel.equalsIgnoreCase("flash_offers")) {
                        FcmPushReceiver.NOTIFICATION_CHANNEL_ID = notificationChannel;
                        FcmPushReceiver.CHANNEL_NAME = "Super Saver Deals";
                        CleverTapAPI.createNotificationChannel(getApplicationContext(), FcmPushReceiver.NOTIFICATION_CHANNEL_ID, FcmPushReceiver.CHANNEL_NAME, FcmPushReceiver.CHANNEL_NAME, NotificationManager.IMPORTANCE_MAX, true, "sleigh_bells.mp3");

                    } else if (notificationChannel.equalsIgnoreCase("meatopia")){
                        FcmPushReceiver.NOTIFICATION_CHANNEL_ID = notificationChannel;
                        FcmPushReceiver.CHANNEL_NAME = "Meatopia";
                        CleverTapAPI.createNotificationChannel(getApplicationContext(), FcmPushReceiver.NOTIFICATION_CHANNEL_ID, FcmPushReceiver.CHANNEL_NAME, FcmPushReceiver.CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH, true);
                    } else if (notificationChannel.equalsIgnoreCase("account_updates")) {
                        FcmPushReceiver.NOTIFICATION_CHANNEL_ID = notificationChannel;
                        FcmPushReceiver.CHANNEL_NAME = "Transaction updates";
                        CleverTapAPI.createNotificationChannel(getApplicationContext(), FcmPushReceiver.NOTIFICATION_CHANNEL_ID, FcmPushReceiver.CHANNEL_NAME, FcmPushReceiver.CHANNEL_NAME, NotificationManager.IMPORTANCE_MAX, true, "slurp.mp3");
                    } else {
                        FcmPushReceiver.NOTIFICATION_CHANNEL_ID = notificationChannel;
                        FcmPushReceiver.CHANNEL_NAME = "General";
                        CleverTapAPI.createNotificationChannel(getApplicationContext(), FcmPushReceiver.NOTIFICATION_CHANNEL_ID, FcmPushReceiver.CHANNEL_NAME, FcmPushReceiver.CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT, true);
                    }
                } else {
                    // Without a usable wzrk_cid, the channel is created from whatever id and name
                    // the static fields hold now: General at first, or the values left by an
                    // earlier message.
                    CleverTapAPI.createNotificationChannel(getApplicationContext(), FcmPushReceiver.NOTIFICATION_CHANNEL_ID, FcmPushReceiver.CHANNEL_NAME, FcmPushReceiver.CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT, true);
                }

                // On Android O and above, CleverTap builds and posts its own notification for this
                // message. Below O, only the pn_syrizo branch further down can post.
                new CTFcmMessageHandler().createNotification(getApplicationContext(), message);
            }
            // Payloads are kept only while the user is logged in; this runs on every Android
            // version.
            if (SharedPrefsGetSet.getLoginStatus(getApplicationContext()))
                GlobalFunctions.storeNotifications(bundle, getApplicationContext());

            // Only payloads with source = pn_syrizo get the app's own notification.
            if (bundle.containsKey("source") && bundle.get("source").equals(PN_SYRIZO)) {
                // A missing key becomes an empty string, so later checks only need validateString.
                String title = bundle.containsKey(PN_TITLE) ? bundle.get(PN_TITLE).toString() : "";
                String body = bundle.containsKey(PN_BODY) ? bundle.get(PN_BODY).toString() : "";
                String deeplink = bundle.containsKey(PN_DEEPLINK) ? bundle.get(PN_DEEPLINK).toString() : "";
                String imageUrl = bundle.containsKey(PN_IMAGE) ? bundle.get(PN_IMAGE).toString() : "";
                String iconUrl = bundle.containsKey(PN_ICON) ? bundle.get(PN_ICON).toString() : "";

                // Nothing is posted unless at least one of title or body is valid.
                if (GlobalFunctions.validateString(title) || GlobalFunctions.validateString(body)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Makes sure a channel with id General exists; creating an existing
                        // channel again only updates its name and description.
                        NotificationChannel channel = new NotificationChannel(DESCRIPTION, DESCRIPTION, NotificationManager.IMPORTANCE_DEFAULT);
                        channel.setDescription(DESCRIPTION);
                        NotificationManager notificationManager = getSystemService(NotificationManager.class);
                        notificationManager.createNotificationChannel(channel);
                    }
                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
                    Uri uri;

                    if (GlobalFunctions.validateString(deeplink)) {
                        if (GlobalFunctions.validateString(messageID)) {
                            uri = Uri.parse("syrizo://applicious/goto?" + deeplink + "&syrizo_pn=true&syrizo_pn_message_id=" +  Uri.encode(messageID));
                        } else {
                            uri = Uri.parse("syrizo://applicious/goto?" + deeplink + "&syrizo_pn=true");
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.putExtra("syrizo_pn", 1);
                        // NEW_TASK is needed to start an activity from a service context;
                        // NO_HISTORY keeps the opened activity off the back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);
                        // FLAG_IMMUTABLE is required for PendingIntents when targeting Android 12
                        // and above.
                        PendingIntent pendingIntent = PendingIntent.getActivity(
                                this,
                                0,
                                intent,
                                PendingIntent.FLAG_IMMUTABLE
                        );
                        notificationBuilder.setContentIntent(pendingIntent);
                    }

                    if (GlobalFunctions.validateString(imageUrl)) {
                        // Picasso's get() downloads the image on this thread; if it throws, the
                        // outer catch prints the error and no notification is posted.
                        notificationBuilder.setLargeIcon(Picasso.with(this).load(imageUrl).get());
                        notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(Picasso.with(this).load(imageUrl).get()));

                    } else {
                        // With no image, the expanded view shows the title as its heading and the
                        // body as its summary.
                        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).setSummaryText(body));
                    }

                    notificationBuilder
                            .setColor(getApplicationContext().getColor(R.color.notification_icon_color))
                            .setContentTitle(title)
                            .setContentText(body)
                            .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                            .setAutoCancel(true);
                    notificationBuilder.setSmallIcon(R.drawable.ic_notification_smile);

                    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(FcmPushReceiver.this);
                    // If POST_NOTIFICATIONS is not granted, the method returns here, so the
                    // callback API below is skipped too.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    notificationManager.notify(notificationId, notificationBuilder.build());
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    notificationManager.notify(notificationId, notificationBuilder.build());
                    try{
                        // The receipt callback needs both the feature flag and a valid message id;
                        // its errors are printed and do not undo the posted notification.
                        if(prefs.getPrefs("flag_feature_notification_callback_api", false) && GlobalFunctions.validateString(messageID)) {
                            apiCallManager.getNotificationCallback(messageID, "RECEIVED");
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            // failures while handling a push are logged
            e.printStackTrace();
        }

    }

    /**
     * Looks up the system NotificationManager on first use and caches it in mManager.
     */
    public NotificationManager getManager() {
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }
}
