package com.ralvonix.football.allfootball.activity;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ralvonix.football.allfootball.R;

/**
 * Broadcast receiver that posts a fixed reminder notification which opens today's schedule.
 */
public class AlarmReceiverActivity extends BroadcastReceiver {
    public AlarmReceiverActivity() {
    }
    /**
     * Fires android notification in the system notification bar.
     * @param context Context for notification manager to use.
     * @param intent Contains all data sent to receiver.
     */
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent myIntent = new Intent(context, FootballScheduleActivity.class);
        myIntent.putExtra("ADAPTER_TYPE", "ADAPTER_TYPE_SPINNER_TODAY");
        // With CLEAR_TOP, an existing schedule screen is brought forward and the activities above
        // it are dropped, rather than a new copy being stacked.
        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 100 together with UPDATE_CURRENT means each alarm reuses and refreshes the
        // same pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 100, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Channels exist only from API 26; the id must match the "default" passed to the builder
        // below. Creating an existing channel again does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("default", "default", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "default");
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setSmallIcon(android.R.drawable.arrow_up_float);
        mBuilder.setContentTitle(context.getString(R.string.alerm_title));
        mBuilder.setContentText(context.getString(R.string.alerm_message));
        mBuilder.setAutoCancel(true);
        // A fixed id makes each new alarm replace the previous notification instead of adding
        // another one.
        int notificationId = 100;
        Notification notification = mBuilder.build();
        manager.notify(notificationId, notification);
    }
}
