/*
 * Launch screen that makes sure a stored device id exists, reports the install to the server and
 * resets the stored ad counters. After a three-second delay it opens today's schedule. When
 * offline it skips all of that, shows only a dismissible alert and stays on this screen.
 */
package com.ralvonix.football.allfootball.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.football.util.DeviceIdStore;
import app.football.util.FootballHelper;
import app.football.util.NetworkChecker;
import app.loader.ServerRequestTask;

import com.ralvonix.football.allfootball.R;

import java.util.Calendar;
import java.util.Date;

public class SplashScreenActivity extends AppCompatActivity {

    public String appId;

    public FootballHelper urlHelper = new FootballHelper();
    public DeviceIdStore deviceIdStore = new DeviceIdStore();

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 1);
        calendar.set(Calendar.SECOND, 1);


        setContentView(R.layout.activity_splash_screen);

        // An id is generated and saved only when none is stored, so later launches reuse the same
        // one.
        String myDeviceId = deviceIdStore.getDeviceId(getApplicationContext());
        if(FootballHelper.isBlank(myDeviceId)) {
            myDeviceId = deviceIdStore.genDeviceId();
            deviceIdStore.saveDeviceId(getApplicationContext(), myDeviceId);
        }
        System.out.println("MY RANDOM -> " +  myDeviceId);

        appId = getString(R.string.app_id);

        NetworkChecker.INSTANCE.setAppContext(getApplicationContext());
        if (NetworkChecker.INSTANCE.isOnline()) {
            try {

                // The install-count URL carries the app id, device id, language id and apk
                // version.
                String servletUrl = FootballHelper.buildAppInstallCountUrl(appId, myDeviceId, getString(R.string.lang_id), getString(R.string.apkVersion));

                // No list view is given; the task is started only to send this request.
                new ServerRequestTask(this, servletUrl, null, "SPLASH_SCREEN", null).execute();
                } catch (
                Exception e)
            {
                System.out.println("Mocha Host Down...");
            }
            // Ad bookkeeping restarts on each online launch: the last interstitial time becomes
            // now in epoch milliseconds, the show flag "N" and the count "0", all stored as
            // strings.
            urlHelper.savePreference(getApplicationContext(),"Last_InterstitialAd_Time", String.valueOf(new Date().getTime()));
            urlHelper.savePreference(getApplicationContext(),"IS_ADD_SHOW", "N");
            urlHelper.savePreference(getApplicationContext(),"IADD_COUNT", "0");
            // Navigation away happens only on the online path.
            new DelayThread().start();
        } else {
                showAlert();
        }
    }

    private void showAlert() {
        AlertDialog alert = new AlertDialog.Builder(this).create();
        alert.setTitle("NOT Online!!");
        alert.setMessage("You Are NOT Online! Please Check Your Internet Connectivity!");
        // The message view may not exist before show(), hence the null check; setMessage already
        // supplies the text.
        TextView msg = alert.findViewById(android.R.id.message);
        if(msg != null) msg.setText("You Are NOT Online! Please Check Your Internet Connectivity!");
        // OK only closes the dialog, leaving the user on the splash screen.
        alert.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DismissListener());
        alert.show();

    }

    /**
     * Waits off the UI thread, then opens today's schedule and finishes this screen so back does
     * not return to it.
     */
    public final class DelayThread extends Thread {
        @Override
        public final void run() {
            try {
                // If the wait is interrupted, the stack trace is printed and navigation proceeds
                // at once.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(getApplicationContext(), FootballScheduleActivity.class);
            intent.putExtra("ADAPTER_TYPE", "ADAPTER_TYPE_SPINNER_TODAY");
            startActivity(intent);
            finish();
        }
    }
}
