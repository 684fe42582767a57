package com.eldero.android.appupdate;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * The notification that shows the progress of the app download. One notification (NOTICE_ID) is
 * updated in place and removed by clearNoticeLoad.
 */
public class NotificationUtils {

    private static final String CHANNEL_ID = "app_update";
    private static final String CHANNEL_NAME = "版本更新";
    private static final int NOTICE_ID = 1001;

    private final Context mContext;
    private final NotificationManager mManager;

    public NotificationUtils(Context context) {
        mContext = context.getApplicationContext();
        mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            mManager.createNotificationChannel(channel);
        }
    }

    /**
     * Shows or updates the download notification: title, content and a bar at progress (0-100);
     * a tap opens pendingIntent.
     */
    public void sendNotificationProgress(String title, String content, int progress, PendingIntent pendingIntent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(mContext.getApplicationInfo().icon != 0 ? mContext.getApplicationInfo().icon : android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setContentText(content + " " + progress + "%")
                .setProgress(100, progress, false)
                .setOnlyAlertOnce(true)
                .setOngoing(progress < 100)
                .setContentIntent(pendingIntent);
        mManager.notify(NOTICE_ID, builder.build());
    }

    /** Removes the download notification. */
    public void clearNoticeLoad() {
        mManager.cancel(NOTICE_ID);
    }
}
