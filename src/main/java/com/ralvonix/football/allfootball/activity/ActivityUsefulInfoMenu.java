/*
 * Screen that shows a server-fetched list for one menu entry, chosen by extras on the launching
 * intent. onCreate reads the adapter type, menu item, title and photo link. It loads a stored
 * key/value string into langKeyValMap, builds a URL through FootballHelper, and hands the URL and
 * list view to ServerRequestTask, which fills the list. Separately, when online, MenuAdLoader
 * builds an ad request on a background thread and loads it into the banner on the UI thread.
 */
package com.ralvonix.football.allfootball.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import app.football.util.FootballHelper;
import app.football.util.NetworkChecker;
import app.loader.ServerRequestTask;

import com.google.android.gms.ads.AdView;
import com.ralvonix.football.allfootball.R;

import java.util.HashMap;

public class ActivityUsefulInfoMenu extends AppCompatActivity {
    public ListView listView;
    public AdView adView;
    public FootballHelper urlHelper;
    /**
     * Starts empty, and onCreate swaps in a new empty map if merging returns null, so a non-null
     * map reaches ServerRequestTask.
     */
    public HashMap<String, String> langKeyValMap = new HashMap<>();
    public String menuUrl;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_useful_info);
        urlHelper = new FootballHelper();
        getString(R.string.app_id);
        getString(R.string.lang_id);

        Toolbar toolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);

        listView = findViewById(R.id.lvUsefulInfo);
        adView = findViewById(R.id.adViewMatchStatus);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Intent intent = getIntent();
        String adapterType = intent.getStringExtra("ADAPTER_TYPE");
        String menuItem = intent.getStringExtra("MENU_ITEM");
        String actionBarTitle = intent.getStringExtra("ACTION_BAR_TITLE");
        String photoLink = intent.getStringExtra("PHOTO_URL_KEY");

        String langKeyValPair = urlHelper.loadPreference(getApplicationContext(), "KeyValPair_003");

        // Merging runs only for a non-blank stored string; otherwise the map stays empty.
        if (!FootballHelper.isBlank(langKeyValPair)) {
            langKeyValMap = urlHelper.mergeEntries(langKeyValMap, langKeyValPair);
        }
        if (langKeyValMap == null) langKeyValMap = new HashMap<String, String>();


        if (adapterType != null) {
            // contains is a substring test on the comma-joined text, so either full type name
            // takes this branch, as would any fragment of that text.
            if ("ADAPTER_TYPE_ALL_ABOUT_WORLDCUP2018,ADAPTER_TYPE_ALL_ABOUT_CLUB_FOOTBALL".contains(adapterType)) {

                getSupportActionBar().setTitle(actionBarTitle);

                menuUrl = urlHelper.buildMenuItemUrl(menuItem);

                NetworkChecker.INSTANCE.setAppContext(getApplicationContext());
                // The list request starts only when online; offline, the list stays empty and no
                // message is shown.
                if (NetworkChecker.INSTANCE.isOnline()) {
                    try {
                        // Exceptions from creating or starting the task are swallowed, leaving the
                        // list unfilled.
                        new ServerRequestTask(this, menuUrl, listView, adapterType, langKeyValMap, null).execute();
                    } catch (Exception e) {
                    }
                }

                getSupportActionBar().setTitle(actionBarTitle);

            } else if (("ADAPTER_TYPE_FOOTBAL_PLAYER".contains(adapterType) || "ADAPTER_TYPE_ONLY_PHOTO".contains(adapterType))) {

                // Player and photo types build their URL from the photo link instead of the menu
                // item, and this request starts without an online check.
                menuUrl = urlHelper.buildPhotoListUrl(photoLink);

                try {
                    getSupportActionBar().setTitle(actionBarTitle);
                    new ServerRequestTask(this, menuUrl, listView, adapterType, langKeyValMap, null).execute();
                } catch (Exception e) {
                }
            }

        }

        NetworkChecker.INSTANCE.setAppContext(getApplicationContext());
        // The banner loads for every adapter type, including one that matched neither branch
        // above.
        if (NetworkChecker.INSTANCE.isOnline()) new MenuAdLoader().execute("Create");

    }

    /**
     * doInBackground builds the AdRequest off the UI thread, and onPostExecute, which runs on the
     * UI thread, hands it to the banner; the field carries the request between the two steps.
     */
    public final class MenuAdLoader
            extends AsyncTask<String, Integer, String> {
        public AdRequest adRequest;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final String doInBackground(final String[] param) {
            try {
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                adRequest = new AdRequest(adRequestBuilder);
            } catch (Exception e) {
            }
            // Returns the first argument ("Create" from onCreate) as the status handed to
            // onPostExecute.
            return param[0];
        }

        @Override
        public final void onPostExecute(final String status) {
            try {
                // Falls back to the view with id adView when adViewMatchStatus was not found; any
                // failure while loading is swallowed, so the banner simply stays empty.
                if (adView == null)
                    adView = findViewById(R.id.adView);
                adView.loadAd(adRequest);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar's up arrow closes this screen; super still runs so other items keep their
        // default handling.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
