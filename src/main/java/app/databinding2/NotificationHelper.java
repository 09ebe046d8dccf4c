/*
 * Builds and posts one high-priority notification that opens the given intent when tapped. The
 * notification ID and the PendingIntent request code are both fixed at 4, so each call replaces
 * the previous notification.
 */
package app.databinding2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.pelvavex.mini.R;

public class NotificationHelper {
  public static final String CHANNEL_ID = "pelvavex.mini";
  public static final String CHANNEL_NAME = "mini";

  public static void showNotification(Context context, Intent intent, String title) {
    NotificationManager manager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Channels exist only from Android O on. Every call creates the channel with the same ID, so
    // repeat calls reuse it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel mChannel =
          new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
      if (manager != null) manager.createNotificationChannel(mChannel);
    }
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
    // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with request code 4, so a tap opens this
    // call's intent and its extras.
    builder.setContentTitle((CharSequence) title)
        .setContentIntent(
            PendingIntent.getActivity(context, 4, intent, PendingIntent.FLAG_CANCEL_CURRENT))
        .setAutoCancel(false)
        .setContentText((CharSequence) "")
        .setPriority(1)
        .setOngoing(false)
        .setSmallIcon(R.drawable.ic_noti);

    Notification notification = builder.build();
    // Plain assignment replaces the flags build() produced, so the ongoing and no-clear flags set
    // here decide the behaviour, not the builder's setOngoing and setAutoCancel calls.
    notification.flags = Notification.FLAG_ONGOING_EVENT;
    notification.flags |= Notification.FLAG_NO_CLEAR;
    notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
    if (manager != null) {
      manager.notify(4, notification);
    }
  }
}
