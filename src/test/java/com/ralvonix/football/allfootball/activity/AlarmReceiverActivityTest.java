/*
 * Calls the alarm receiver directly with an empty intent and checks the notification it posts. Its
 * channel must be registered, its title and text must come from string resources, and tapping it
 * must open the schedule screen on today's matches.
 */
package com.ralvonix.football.allfootball.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ralvonix.football.allfootball.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverActivityTest {

    @Test
    public void alarmPostsNotificationOpeningTodaysSchedule() {
        Context context = RuntimeEnvironment.getApplication();
        new AlarmReceiverActivity().onReceive(context, new Intent());

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The lookup uses id 100; if the receiver posts under another id this returns null and the
        // next line fails.
        Notification posted = shadowOf(manager).getNotification(100);
        assertNotNull(manager.getNotificationChannel(posted.getChannelId()));
        assertEquals(context.getString(R.string.alerm_title), posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(context.getString(R.string.alerm_message), posted.extras.getString(Notification.EXTRA_TEXT));
        // The content intent is a pending intent, and its shadow keeps the wrapped intent so the
        // target screen and its extra can be read back.
        Intent opened = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(FootballScheduleActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("ADAPTER_TYPE_SPINNER_TODAY", opened.getStringExtra("ADAPTER_TYPE"));
    }
}
