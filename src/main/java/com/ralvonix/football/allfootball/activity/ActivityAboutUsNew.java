/*
 * Shows one of two pages, chosen by the "HTML_KEY" intent extra. With "about_us", LoadWebPageTask
 * fetches HTML into a WebView, or opens dialog 1000 to launch a link in the browser. With
 * "user_feedback_msg", FetchPageTask puts fetched text in a TextView, and the submit button sends
 * a "###"-joined string through ServerRequestTask. Both fetch URLs come from FootballHelper with
 * the app and language ids. They run only when NetworkChecker reports online, and
 * NetworkChecker.appContext is set before each check. A banner ad request is built in the
 * background and loaded on the UI thread.
 */
package com.ralvonix.football.allfootball.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import aboutpage.DialogCancelListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import app.football.util.FootballHelper;
import app.football.util.NetworkChecker;
import app.loader.ServerRequestTask;
import app.di.ConnectionHelper;

import com.google.android.gms.ads.AdView;
import com.ralvonix.football.allfootball.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;

public class ActivityAboutUsNew extends AppCompatActivity {
    /**
     * Only "about_us" and "user_feedback_msg" select a layout and a fetch; the comparisons are
     * made on the literal, so a missing extra matches neither.
     */
    public String htmlKey;
    public FootballHelper urlBuilder;
    public String url;
    public String appId;
    public String langId;
    /**
     * Bound only for "about_us"; LoadWebPageTask.onPostExecute renders into it.
     */
    public WebView aboutWebView;
    public EditText feedbackEmail;
    public EditText feedbackField;
    public AdView adView;
    /**
     * Bound only for "user_feedback_msg"; FetchPageTask.onPostExecute writes the fetched text
     * here.
     */
    public TextView feedbackMsgView;
    public LinearLayout feedbackLayout;
    /**
     * Written by LoadWebPageTask just before showDialog(1000), and read by the dialog's OK button
     * at click time.
     */
    public String websiteUrl;

    // Lifecycle

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        final Intent intent = getIntent();
        htmlKey = intent.getStringExtra("HTML_KEY");

        if ("about_us".equals(htmlKey)) {
            setContentView(R.layout.activity_aboutus_new);
            aboutWebView = findViewById(R.id.about_us_web_view);
        } else if ("user_feedback_msg".equals(htmlKey)) {
            setContentView(R.layout.activity_user_feedback);
            feedbackMsgView = findViewById(R.id.tvOurFeedbackMsg);
            feedbackEmail = findViewById(R.id.editTextEmail);
            feedbackField = findViewById(R.id.editTextFeedback);
            feedbackLayout = findViewById(R.id.feedback_layout_our_msg);
            // One drawable with a light fill and a 1px black stroke is set as the background of
            // the feedback field, and a copy of it as the message layout's.
            GradientDrawable stroke = new GradientDrawable();
            stroke.setColor(Color.parseColor("#F5F5F5"));
            stroke.setStroke(1, Color.BLACK);

            feedbackField.setBackgroundDrawable(stroke);
            feedbackLayout.setBackgroundDrawable(stroke.getConstantState().newDrawable());
        }

        urlBuilder = new FootballHelper();
        appId = getString(R.string.app_id);
        langId = getString(R.string.lang_id);

        Toolbar toolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        // May be null when the inflated layout has no view with this id; LoadAdBannerTask then
        // falls back to R.id.adView.
        adView = findViewById(R.id.adViewMatchStatus);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        String actionBarTitle = intent.getStringExtra("ACTION_BAR_TITLE");
        getSupportActionBar().setTitle(actionBarTitle);

        appId = getString(R.string.app_id);
        langId = getString(R.string.lang_id);

        // The application context is set on the shared checker before isOnline() is called.
        NetworkChecker.appContext = getApplicationContext();
        NetworkChecker networkChecker = NetworkChecker.INSTANCE;
        // The "Create" argument only passes through doInBackground unchanged; onPostExecute does
        // not use it.
        if (networkChecker.isOnline())
            new LoadAdBannerTask().execute("Create");

        NetworkChecker.appContext = getApplicationContext();
        if (networkChecker.isOnline()) {

            if ("about_us".equals(htmlKey)) {
                // The URL is built from the app id, the language id and the same key that chose
                // the layout.
                url = urlBuilder.buildHtmlTextUrl(appId, langId, htmlKey);
                new LoadWebPageTask(this, url).execute();
            } else if ("user_feedback_msg".equals(htmlKey)) {
                // fetch data from server

                url = urlBuilder.buildHtmlTextUrl(appId, langId, htmlKey);
                // The submit listener is attached only in this online branch, so when offline the
                // button has no handler.
                new FetchPageTask(this, url).execute();
                // submit feedback
                Button btnFeedback = findViewById(R.id.btnFeedback);
                btnFeedback.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String email = feedbackEmail.getText().toString();
                        String feedback = feedbackField.getText().toString();
                        String feedbackStr = "data_type=user_feedback" + "###" + getString(R.string.app_id) + "###" +
                                email + "###" + feedback;
                        // Both input fields are passed to ServerRequestTask together with the
                        // joined string.
                        ArrayList<EditText> txtViewArray = new ArrayList<EditText>();
                        txtViewArray.add(feedbackEmail);
                        txtViewArray.add(feedbackField);
                        try {
                            // Any exception from creating or starting the task is swallowed, with
                            // no message to the user.
                            new ServerRequestTask(ActivityAboutUsNew.this, feedbackStr, txtViewArray).execute();
                        } catch (Exception e) {
                        }
                    }
                });
            }
        } else {
            // Nothing is fetched in this case, and the layout keeps whatever its views were
            // inflated with.
            Toast.makeText(this, "You Are NOT Online! Please Check Your Internet Connectivity!", Toast.LENGTH_LONG).show();
        }
    }

    /** Dialog 1000, shown for a WEBSITELINK page, offers to open websiteUrl in the browser. */
    @Override
    public final Dialog onCreateDialog(int id) {
        // Any other id returns null, so the framework shows no dialog for it.
        if (id != 1000)
            return null;
        return new AlertDialog.Builder(this).setMessage("Opening the Website in Browser.").setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // websiteUrl is read when OK is clicked, not when the dialog is built, so
                        // a dialog that is reused opens the current value.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl)));
                    }
                }).setNegativeButton("Cancel", new DialogCancelListener()).create();
    }

    // Menu handlers

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // AsyncTasks

    public final class LoadAdBannerTask extends AsyncTask<String, String, String> {

        /**
         * Stays null if building the request throws; loadAd(null) in onPostExecute then fails and
         * is logged as exception 22.
         */
        public AdRequest adRequest;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final String doInBackground(String... params) {
            try {
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                adRequest = new AdRequest(adRequestBuilder);
            } catch (Exception e) {
                System.out.println("Robin Banner Ad Exception 11 - " + e.toString());
            }
            // The first argument is returned as is; it is there only because the AsyncTask
            // signature needs a result.
            return params[0];
        }

        @Override
        public final void onPostExecute(String result) {
            try {
                if (adView == null)
                    adView  = findViewById(R.id.adView);
                adView.loadAd(adRequest);
                System.out.println("Robin Ad Banner Loaded Successfully - " + adView.isLoading());
            } catch (Exception e) {
                System.out.println("Robin Banner Ad Exception 22 - " + e.toString());
            }
        }
    }

    /**
     * A progress dialog is shown on the UI thread, the whole response body is read in the
     * background, and onPostExecute either renders it or routes a WEBSITELINK body to dialog 1000.
     */
    public final class LoadWebPageTask extends AsyncTask<Void, Void, String> {

        public Context context;
        public ProgressDialog progressDialog;
        public String url;

        public LoadWebPageTask(Context context, String url) {

            this.context = context;
            this.url = url;
        }

        @Override
        public final String doInBackground(Void... voids) {
            String appAllString = null;
            HttpURLConnection urlConnection = null;
            // When no connection is returned, the read is skipped and null is returned, which
            // onPostExecute reports with the connectivity toast.
            urlConnection = ConnectionHelper.openConnection(url);
            if (urlConnection != null) {
                BufferedInputStream bufferedInputStream = null;
                BufferedReader reader = null;
                StringBuffer buffer;
                try {
                    bufferedInputStream = new BufferedInputStream(urlConnection.getInputStream());
                    reader = new BufferedReader(new InputStreamReader(bufferedInputStream));
                    String line;
                    buffer = new StringBuffer();
                    // readLine strips each line ending and "\n" is appended, so "\r\n" endings
                    // become "\n". A body "a\r\nb" becomes "a\nb\n", and the trim below leaves
                    // "a\nb".
                    while ((line = reader.readLine()) != null) {
                        buffer.append(line + "\n");
                    }
                    appAllString = buffer.toString();
                    // An empty body gives "", which is not null, so an empty page is loaded rather
                    // than a toast shown.
                    if (appAllString != null && appAllString.endsWith("\n")) {
                        appAllString = appAllString.substring(0, appAllString.lastIndexOf("\n"));
                    }
                } catch (IOException e) {
                    // An IOException leaves appAllString null, even when some lines were read, so
                    // a partial body is never returned.
                    e.printStackTrace();
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (bufferedInputStream != null) {
                        try {
                            bufferedInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // The connection is disconnected whether or not the input stream was opened.
                    if (urlConnection != null) {
                        try {
                            urlConnection.disconnect();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
            // Null means no connection or a read error; the caller cannot tell these apart.
            return appAllString;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // The activity passed in is used as the context, because a ProgressDialog needs a
            // window to attach to.
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("");
            progressDialog.setMessage("Fetching Data...Please wait");
            progressDialog.show();
        }

        @Override
        public final void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (progressDialog != null)
                    progressDialog.dismiss();
            } catch (Exception e) {
                // The connectivity toast is shown when dismiss fails; a null result also shows it,
                // so both can appear together.
                Toast.makeText(context, "Network Connectivity Problem. Please try Again!!!", Toast.LENGTH_SHORT).show();
            }
            if (result == null)
                Toast.makeText(context, "Network Connectivity Problem. Please try Again!!!", Toast.LENGTH_SHORT).show();
            else {
                // A body containing "WEBSITELINK" is not rendered. The text after the first '_' is
                // taken as the link instead, and dialog id 1000 is shown.
                if (!result.contains("WEBSITELINK")) {
                    String mimeType = "text/html; charset=utf-8";
                    String encoding = "utf-8";
                    // The page is rendered from the string itself, not loaded by URL, with the
                    // charset given in the MIME type.
                    aboutWebView.loadData(result, mimeType, encoding);
                } else {
                    // For "WEBSITELINK_abc", indexOf('_') is 11 and the link becomes "abc". With
                    // no '_', indexOf returns -1 and the whole body is kept.
                    websiteUrl = result.substring(result.indexOf('_') + 1);

                    // The first call builds the dialog through onCreateDialog(1000), and later
                    // calls show the same dialog again.
                    showDialog(1000);
                }
            }
        }
    }

    /**
     * Reads its URL with the same logic as LoadWebPageTask, but shows the result as plain text in
     * feedbackMsgView instead of as HTML.
     */
    public final class FetchPageTask extends AsyncTask<Void, Void, String> {

        public Context context;
        public String url;
        public ProgressDialog progressDialog;

        public FetchPageTask(Context context, String url) {

            this.context = context;
            this.url = url;
        }

        @Override
        public final String doInBackground(Void... nothing) {

            String pageString = null;

            HttpURLConnection urlConnection = null;
            // A null connection skips the read and leaves pageString null.
            urlConnection = ConnectionHelper.openConnection(url);
            if (urlConnection != null) {
                BufferedInputStream bufferedInputStream = null;
                BufferedReader reader = null;
                StringBuffer buffer;
                try {
                    bufferedInputStream = new BufferedInputStream(urlConnection.getInputStream());
                    reader = new BufferedReader(new InputStreamReader(bufferedInputStream));
                    String line;
                    buffer = new StringBuffer();

                    while ((line = reader.readLine()) != null) {
                        buffer.append(line + "\n");
                    }
                    // The trailing "\n" added after the last line is dropped, so a body "x" comes
                    // back as "x".
                    pageString = buffer.toString();
                    if (pageString != null && pageString.endsWith("\n")) {
                        pageString = pageString.substring(0, pageString.lastIndexOf("\n"));
                    }
                } catch (IOException e) {
                    // Any read failure leaves pageString null, so a partly read body is discarded.
                    e.printStackTrace();
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (bufferedInputStream != null) {
                        try {
                            bufferedInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (urlConnection != null) {
                        try {
                            urlConnection.disconnect();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // A null result makes onPostExecute show the connectivity toast, and the TextView
            // keeps its inflated text.
            return pageString;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();

            // The progress dialog is shown before the background read starts and is dismissed in
            // onPostExecute.
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("");
            progressDialog.setMessage("Fetching Data...Please wait");
            progressDialog.show();
        }

        @Override
        public final void onPostExecute(String result) {
            super.onPostExecute(result);

            // A dismiss failure, once the screen is gone, is ignored as in LoadWebPageTask.
            try {
                if (progressDialog != null)
                    progressDialog.dismiss();
            } catch (Exception e) {
            }

            // show data
            if (result == null)
                Toast.makeText(context, "Network Connectivity Problem. Please try Again!!!", Toast.LENGTH_SHORT).show();
            else
                feedbackMsgView.setText(result);
        }
    }

}
