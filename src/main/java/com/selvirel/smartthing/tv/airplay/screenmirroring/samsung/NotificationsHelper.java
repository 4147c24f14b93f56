/*
 * Posts and removes a single ongoing notification that opens the cast control activity when
 * tapped. showNotification first creates the channel, which Android 8.0 and later need before the
 * notification can be shown, and then posts under NOTIFICATION_ID. cancelNotification removes the
 * notification by the same constant, so both methods must keep using it.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.samsung;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public class NotificationsHelper {
    /**
     * Used as the notify ID, as the PendingIntent request code and by cancelNotification. Posting
     * again with this ID replaces the shown notification instead of adding a second one.
     */
    public static final int NOTIFICATION_ID = 801;

    public static void showNotification(Context context, String title, String content, String type, Boolean enableDisconnect) {
        String channelId =  "SAMSUNG_CAST_NOTIFICATION";
        createNotificationChannel(context);
        // setOngoing(true) together with setAutoCancel(false) makes a tap on the notification
        // leave it in place. It stays until cancelNotification runs.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, channelId)
                        .setOngoing(true)
                        .setAutoCancel(false)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setSmallIcon(R.drawable.cast_on);
        Intent intent = new Intent(context, SamsungCastControlActivity.class);
        // Apps targeting Android 12 or later must give a PendingIntent an explicit mutability
        // flag, so FLAG_IMMUTABLE is needed here.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, intent, PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setContentIntent(pendingIntent);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
    }


    private static void createNotificationChannel(Context context) {
        String channelId =  "SAMSUNG_CAST_NOTIFICATION";
        // Channels exist only from API 26. Creating a channel whose ID already exists does not
        // make a second one, so calling this before every post is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "name";
            String description = "description";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }


    public static void cancelNotification(Context context) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(NOTIFICATION_ID);
    }
}
