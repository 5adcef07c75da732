/*
 * onCreate reads the intent extras, merges the stored translation pairs into a map, and picks an
 * adapter type and feed URL. It then starts a ServerRequestTask that fills the list view; when the
 * device is offline it shows a toast and fetches nothing.
 */
package com.ralvonix.football.allfootball.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.football.util.FootballHelper;
import app.football.util.NetworkChecker;
import app.loader.ServerRequestTask;

import com.ralvonix.football.allfootball.R;

import java.util.HashMap;

/**
 * Screen that the drawer and the options menu open: all point tables or top scorers of the
 * TABLE_YEAR, the country ranking, or the team list for choosing favourites, chosen by the
 * KEY_VALUE_TYPE extra and titled with BTN_CLICK_NAME.
 */
public class ActivityAllPointTableMenu extends AppCompatActivity {
    public ListView listView;
    public FootballHelper urlHelper;
    /**
     * Starts empty, and is replaced by the map that mergeEntries returns when stored pairs exist.
     */
    public HashMap<String, String> langKeyValMap = new HashMap<>();

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_useful_info);
        urlHelper = new FootballHelper();

        Toolbar toolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        listView = findViewById(R.id.lvUsefulInfo);

        Intent intent = getIntent();
        String keyValueType = intent.getStringExtra("KEY_VALUE_TYPE");
        String title = intent.getStringExtra("BTN_CLICK_NAME");
        String tableYear = intent.getStringExtra("TABLE_YEAR");

        // The "KeyValPair_003" preference holds the translation entries that mergeEntries reads.
        String langKeyValPair = urlHelper.loadPreference(getApplicationContext(), "KeyValPair_003");
        if (!FootballHelper.isBlank(langKeyValPair)) {
            langKeyValMap = urlHelper.mergeEntries(langKeyValMap, langKeyValPair);
        }
        // Guarantees the task receives a non-null map even when no pairs were stored.
        if (langKeyValMap == null) langKeyValMap = new HashMap<String, String>();

        String adapterType;
        String url;
        // KEY_VALUE_TYPE is checked first and the title second; any other combination falls
        // through to the point tables. For example, "all_top_scorer" with TABLE_YEAR "2022"
        // requests the top-scores URL for all leagues of that year.
        if ("select_fav_team".equals(keyValueType)) {
            adapterType = "ADAPTER_TYPE_FAV_COUNTRY";
            url = urlHelper.buildCountryGroupUrl(getString(R.string.app_id), "ALL");
        } else if ("all_top_scorer".equals(keyValueType)) {
            adapterType = "ADAPTER_TYPE_TOP_SCORES_NEW";
            url = urlHelper.buildTopScoresUrl("ALL", tableYear);
        } else if ("ADAPTER_TYPE_FIFA_RANKING".equals(title)) {
            // The drawer's country rank item sends the adapter name in place of a title.
            title = getString(R.string.all_countries_rank);
            adapterType = "ADAPTER_TYPE_ALL_COUNTRY_RANK";
            // This URL takes the language id rather than a table year.
            url = urlHelper.buildCountryRankUrl(getString(R.string.lang_id), "ALL");
        } else {
            adapterType = "ADAPTER_TYPE_POINT_TABLE_NEW";
            url = urlHelper.buildPointTableUrl("ALL", tableYear);
        }
        // The title is set only after the branches, because the ranking branch replaces it.
        getSupportActionBar().setTitle(title);

        // NetworkChecker needs the application context before isOnline is asked.
        NetworkChecker.INSTANCE.setAppContext(getApplicationContext());
        if (NetworkChecker.INSTANCE.isOnline()) {
            new ServerRequestTask(this, url, listView, adapterType, langKeyValMap, null).execute();
        } else
            Toast.makeText(this, "You Are NOT Online! Please Check Your Internet Connectivity!", Toast.LENGTH_LONG).show();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // The up arrow closes the screen, and the call still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
