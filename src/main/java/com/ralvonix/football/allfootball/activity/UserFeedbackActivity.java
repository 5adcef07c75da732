/*
 * Shows a feedback screen with a drawer toggle on its toolbar, an informational text fetched from
 * a server, a banner ad, and a form that sends an email and a feedback message. onCreate reads the
 * title and HTML_KEY intent extras and, when online, starts AdLoadTask and HtmlFetchTask.
 * HtmlFetchTask downloads the text in the background and writes it into feedbackMessageView on the
 * main thread. The submit button joins the form fields into one payload and hands it to
 * ServerRequestTask. The drawer toggle is created in onCreate and must exist before onPostCreate
 * syncs its state.
 */
package com.ralvonix.football.allfootball.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.ralvonix.football.allfootball.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import app.loader.ServerRequestTask;
import app.di.ConnectionHelper;
import app.football.util.FootballHelper;
import app.football.util.NetworkChecker;

import com.google.android.gms.ads.AdRequest;

public class UserFeedbackActivity extends AppCompatActivity implements View.OnClickListener {

    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;

    public AdView adView;
    /**
     * Stays null when the device is offline during onCreate, because the URL is built only in the
     * online branch.
     */
    public String htmlUrl = null;
    public String appId;
    public TextView feedbackMessageView;
    public EditText emailField,feedbackField;
    public Button submitButton;
    public FootballHelper feedbackHelper;
    public LinearLayout ourMessageLayout;
    public String htmlKey;
    public HashMap<String, String> langMap;
    public String langId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_feedback);

        final Toolbar toolbar = findViewById(R.id.toolbar);

        Intent intent = getIntent();
        String title = intent.getStringExtra("ACTION_BAR_TITLE");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);

        htmlKey = intent.getStringExtra("HTML_KEY");

        adView = findViewById(R.id.adView);

        drawerLayout = findViewById(R.id.drawer_layout);

        setSupportActionBar(toolbar);

        drawerToggle = new ActionBarDrawerToggle(this,    		  /* host Activity */
                drawerLayout,          /* DrawerLayout object */
                toolbar,
                R.string.drawer_open,  /* "open drawer" description */
                R.string.drawer_close  /* "close drawer" description */
        ) ;

        // Register the drawer toggle with the drawer layout
        drawerLayout.addDrawerListener(drawerToggle);

        feedbackMessageView = findViewById(R.id.tvOurFeedbackMsg);
        emailField = findViewById(R.id.editTextEmail);
        feedbackField = findViewById(R.id.editTextFeedback);
        submitButton = findViewById(R.id.btnFeedback);
        ourMessageLayout = findViewById(R.id.feedback_layout_our_msg);

        feedbackHelper = new FootballHelper();

        // Create a new Rectangle
        GradientDrawable rectangle = new GradientDrawable();

        // Set background color and border width, color
        rectangle.setColor(Color.parseColor("#F5F5F5"));
        rectangle.setStroke(1, Color.BLACK);

        // Use it as the background of the feedback field and our message layout
        feedbackField.setBackgroundDrawable(rectangle);
        // Both views share one drawable instance, so a later colour or stroke change on it shows
        // on both.
        ourMessageLayout.setBackgroundDrawable(rectangle);

        // Both ids are resource strings, so they follow the active resource configuration rather
        // than intent data.
        appId = getString(R.string.app_id);
        langId = getString(R.string.lang_id);

        String deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        // The map is null when the intent has no LANG_KEY_VAL_MAP extra; the locally stored pairs
        // is merged in only when it is not blank.
        langMap = (HashMap<String, String>) intent.getSerializableExtra("LANG_KEY_VAL_MAP");
        String langKeyValPair = feedbackHelper.loadPreference(getApplicationContext(), "KeyValPair_003");
        if (!FootballHelper.isBlank(langKeyValPair)) {
            langMap = feedbackHelper.mergeEntries(langMap, langKeyValPair);
        }

        // NetworkChecker reads this static context, so it is set before every isOnline query.
        NetworkChecker.appContext = getApplicationContext();

        if (NetworkChecker.INSTANCE.isOnline()) {
            // The "Create" argument is only passed through doInBackground as the result;
            // onPostExecute ignores it.
            new AdLoadTask().execute("Create");
        } else {
            Toast.makeText(UserFeedbackActivity.this, "You Are NOT Online! Please Check Your Internet Connectivity!", Toast.LENGTH_LONG).show();
        }

        NetworkChecker.appContext = getApplicationContext();
        if (NetworkChecker.INSTANCE.isOnline()) {
            // The text URL is built from app id, language id and the HTML key; when offline no
            // fetch starts and the view keeps its layout text.
            htmlUrl = feedbackHelper.buildHtmlTextUrl(appId, langId, htmlKey);
            new HtmlFetchTask(this, htmlUrl).execute();
        } else {
            Toast.makeText(UserFeedbackActivity.this, "You Are NOT Online! Please Check Your Internet Connectivity!", Toast.LENGTH_LONG).show();
        }

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fields are joined by "###" in a fixed order: data type marker, app id, email,
                // feedback. A "###" typed into a field adds a separator, so an email of "a###b"
                // yields five segments instead of four.
                String feedbackStr = "data_type=user_feedback" + "###"+getString(R.string.app_id) + "###"+emailField.getText()+ "###"+feedbackField.getText();
                // Both input fields go to ServerRequestTask along with the payload.
                ArrayList<EditText> requiredField = new ArrayList<EditText>();
                requiredField.add(emailField);
                requiredField.add(feedbackField);
                // Any exception while creating or starting the task is caught and dropped, so this
                // screen shows nothing on that path.
                try {
                    new ServerRequestTask(UserFeedbackActivity.this,feedbackStr, requiredField).execute();
                }catch (Exception e){
                }
            }
        });
    }

    /**
     * Builds the ad request on a background thread and loads it into the banner on the main
     * thread; the adRequest field carries the request between the two.
     */
    public final class AdLoadTask extends AsyncTask<String, Void, String> {

        public AdRequest adRequest;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final String doInBackground(String... param) {
            AdRequest.Builder adBuilder = new AdRequest.Builder();
            // AsyncTask makes this field write visible to onPostExecute, so no extra
            // synchronization is needed.
            adRequest = new AdRequest(adBuilder);
            return param[0];
        }


        @Override
        public final void onPostExecute(String result) {
            // Looks the banner up again if the field was never set, so loadAd is not called on
            // null.
            if (adView == null) {
                adView = findViewById(R.id.adView);
            }
            adView.loadAd(adRequest);
        }
    }

    /**
     * Shows a progress dialog while the URL's body is downloaded as text, then writes it into the
     * message view; the result is null whenever the connection or the read fails.
     */
    public final class HtmlFetchTask extends AsyncTask<Void, Void, String> {

        public ProgressDialog progressDialog;
        public Context context;
        public String url;
        public HtmlFetchTask(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // The dialog is built from the context passed in, which is the activity, since a
            // dialog needs a window to attach to.
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("");
            progressDialog.setMessage("Fetching Data...Please wait");
            progressDialog.show();
        }

        @Override
        public final String doInBackground(Void... params) {
            String htmlContent = null;
            HttpURLConnection urlConnection = ConnectionHelper.openConnection(url);
            // openConnection can return null, in which case the result stays null and
            // onPostExecute shows the connectivity toast.
            if (urlConnection != null) {
                InputStream in = null;
                BufferedReader reader = null;
                try {
                    in = new BufferedInputStream(urlConnection.getInputStream());
                    reader = new BufferedReader(new InputStreamReader(in));
                    StringBuffer buf = new StringBuffer();
                    String line = null;
                    // readLine strips line terminators, so each line gets "\n" back; a body of
                    // "a\r\nb\n" becomes "a\nb\n" here.
                    while ((line = reader.readLine()) != null) {
                        buf.append(line + "\n");
                    }
                    htmlContent = buf.toString();
                    // The buffer's string is never null, so only the trailing newline check
                    // matters: "a\nb\n" has its last "\n" at index 3 and becomes "a\nb". An empty
                    // body stays "" and is shown as empty text.
                    if (htmlContent != null && htmlContent.endsWith("\n")) {
                        htmlContent = htmlContent.substring(0, htmlContent.lastIndexOf("\n"));
                    }
                } catch (IOException e) {
                    // An IOException during the read leaves htmlContent null, because it is
                    // assigned only after the loop ends.
                    e.printStackTrace();
                } finally {
                    // The reader is closed before the stream it wraps; the connection is
                    // disconnected whether or not the input stream was opened.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        urlConnection.disconnect();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return htmlContent;
        }

        @Override
        public final void onPostExecute(String result) {
            super.onPostExecute(result);
            // The dialog is dismissed before the null check so it also closes on failure; a
            // dismiss failure, once the screen is gone, is ignored.
            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
            }

            // A null result leaves the message view unchanged.
            if (result == null) {
                Toast.makeText(context, "Network Connectivity Problem. Please try Again!!!", Toast.LENGTH_SHORT).show();
                return;
            }

            // Runs on the main thread and writes into the outer activity's view, shown as plain
            // text.
            feedbackMessageView.setText(result);
        }
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Called after the activity restores its state so the toggle icon matches whether the
        // drawer is open or closed.
        drawerToggle.syncState();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {

    }
}
