/*
 * Shows one competition's data as up to three rows of tabs above a list, with an optional banner
 * ad. onCreate reads the match map and key-value map from the intent, merges stored key-value text
 * from preferences, builds the first tab row from the chosen match's entries and loads the content
 * for the tab named by the intent. The three tab listeners share the fields selectedTab,
 * secondTabName, thirdTabName and url. A second-row or third-row choice therefore depends on the
 * first-row key name already held in selectedTab. Lists load through ServerRequestTask, and
 * FetchUrlTask fetches comma-separated labels to fill the second row.
 */
package com.ralvonix.football.allfootball.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.data.CalendarData;
import com.ralvonix.football.allfootball.R;
import app.loader.ServerRequestTask;
import app.model.MatchDetails;
import app.di.ConnectionHelper;
import app.football.util.FootballHelper;
import app.football.util.NetworkChecker;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Objects;

public class ActivityMatchStatus extends AppCompatActivity {


    public com.google.android.material.tabs.TabLayout tabLayout;
    public com.google.android.material.tabs.TabLayout tabLayoutSecond;
    public com.google.android.material.tabs.TabLayout tabLayoutThird;
    /**
     * Key name of the current first-row tab. It is set in onCreate from the intent and then by the
     * first-row listener, and both other listeners read it to decide what to load.
     */
    public String selectedTab;
    /**
     * Set only by the second-row listener. The third-row listener reuses it, with its spaces
     * changed to "SPACE", when it builds the player URL.
     */
    public String secondTabName;
    public String thirdTabName;

    /**
     * Most recently built request URL, written by the listeners and loadWithAdapter. FetchUrlTask
     * keeps its own copy in its own field of the same name.
     */
    public String url;
    public String gameName;
    public String adapterType;
    public FootballHelper dataHelper;
    public ListView listView;
    /**
     * Match details keyed by game name, taken from the "intentmap" extra and handed to every
     * ServerRequestTask.
     */
    public HashMap<String,MatchDetails> matchesByName;
    public HashMap<String,String> keyValues;
    public String appId;
    public String langId;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_status);
        dataHelper = new FootballHelper();
        appId = getString(R.string.app_id);
        langId = getString(R.string.lang_id);
        Toolbar toolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        listView = findViewById(R.id.lvMatchStatus);
        adView = findViewById(R.id.adViewMatchStatus);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Intent intent = getIntent();
        // getSerializableExtra returns null when the extra is absent, and the get on the next line
        // would then throw a NullPointerException.
        matchesByName = (HashMap<String, MatchDetails>) intent.getSerializableExtra("intentmap");
        keyValues = (HashMap<String, String>) intent.getSerializableExtra("keyValMap");
        gameName = intent.getStringExtra("GAME_NAME");
        String selectedTabName = intent.getStringExtra("selectedTabName");
        MatchDetails matchDetails = matchesByName.get(gameName);
        // Fails at once with a NullPointerException when gameName has no entry, before details is
        // used below.
        Objects.requireNonNull(matchDetails);
        dataHelper.setGameName(dataHelper.loadPreference(getApplicationContext(), "SHARE_PREF_KEY_Game_Name"));
        MatchDetails details = matchesByName.get(gameName);

        String sourceText = details.sourceText;
        // Captured local copy of gameName, used by the final schedule branch of the first-row
        // listener.
        String gameNameCopy = gameName;

        // Stored key-value text is merged into the intent's map only when it is not blank. The
        // null check after it guarantees a map for every later keyValues.get and put.
        String keyValueReceived = dataHelper.loadPreference(getApplicationContext(), "KeyValPair_003");
        if(!FootballHelper.isBlank(keyValueReceived)){
            keyValues = dataHelper.mergeEntries(keyValues, keyValueReceived);
        }
        if(keyValues == null){
            keyValues = new HashMap<String, String>();
        }

        tabLayout = findViewById(R.id.tablayoutMatchStatus);
        tabLayout.setTabMode(com.google.android.material.tabs.TabLayout.MODE_SCROLLABLE);

        tabLayoutSecond = findViewById(R.id.tablayoutMatchStatusSecond);
        tabLayoutSecond.setTabMode(com.google.android.material.tabs.TabLayout.MODE_SCROLLABLE);
        // Setting INVISIBLE and then GONE leaves the row GONE, so it takes no layout space until a
        // branch below makes it VISIBLE.
        tabLayoutSecond.setVisibility(View.INVISIBLE);
        tabLayoutSecond.setVisibility(View.GONE);

        tabLayoutThird = findViewById(R.id.tablayoutMatchStatusThird);
        tabLayoutThird.setTabMode(com.google.android.material.tabs.TabLayout.MODE_SCROLLABLE);
        tabLayoutThird.setVisibility(View.INVISIBLE);
        tabLayoutThird.setVisibility(View.GONE);

        // entryMap is filled from details, and its use below treats each value as the
        // comma-separated second-row labels for the first-row name it is keyed by.
        HashMap<String,String> entryMap = new HashMap<String, String>();
        dataHelper.parseEntriesFromField(details,entryMap);

        String entryData = details.entries;
        // The replacements only match after a comma. For example "Next Match,Today Short,Today
        // Detail,Results" becomes "Next Match,Today,Results", so only one Today tab appears.
        entryData = entryData.replaceAll(",Today Short", "");
        entryData = entryData.replaceAll(",Today Detail", ",Today");
        // Written back so that the index lookup below searches the same list the first row is
        // built from.
        details.entries = entryData;

        //populate the Names of the First Tab
        dataHelper.addTabsWithTranslation(entryData, tabLayout,langId,keyValues);
        getSupportActionBar().setTitle(details.title);
        //Default one - selection
        int tabPosition = FootballHelper.indexOfIgnoreCase(details.entries,selectedTabName);
        tabLayout.getTabAt(tabPosition).select();
        // The first-row listener is registered only further down, so the select() above does not
        // fire it, and this block loads the initial content itself.
        selectedTab = selectedTabName;

        //Populate the Second tab - initial.
        if(entryMap.get(selectedTabName) != null){
            if("Point Table".equalsIgnoreCase(selectedTabName)){
                String subTabList = entryMap.get(selectedTabName);
                String[] subTabs = subTabList.split(",");
                // When the single point table flag is "Y", the second row stays hidden and only
                // the first sub-table in the list is loaded.
                if("Y".equalsIgnoreCase(keyValues.get(appId+"_SINGLEPOINTTABLE"))){
                    tabLayoutSecond.setVisibility(View.INVISIBLE);
                    tabLayoutSecond.setVisibility(View.GONE);
                } else {
                    tabLayoutSecond.setVisibility(View.VISIBLE);
                    dataHelper.addTabsWithTranslation(entryMap.get(selectedTabName), tabLayoutSecond,langId,keyValues);
                }

                // The first label in the list is the default. Splitting an empty string still
                // yields one element, so index 0 exists.
                String selSubTabCase = subTabs[0];
                loadWithAdapter(selSubTabCase, "ADAPTER_TYPE_POINT_TABLE_NEW");
            }else if("Top Scorers".equalsIgnoreCase(selectedTabName)){
                String subTabList = entryMap.get(selectedTabName);
                String[] subTabs = subTabList.split(",");
                if("Y".equalsIgnoreCase(keyValues.get(appId+"_SINGLETOPSCORE"))){
                    tabLayoutSecond.setVisibility(View.INVISIBLE);
                    tabLayoutSecond.setVisibility(View.GONE);
                } else {
                    tabLayoutSecond.setVisibility(View.VISIBLE);
                    dataHelper.addTabsWithTranslation(entryMap.get(selectedTabName), tabLayoutSecond,langId,keyValues);
                }

                String selSubTabCase = subTabs[0];
                loadWithAdapter(selSubTabCase, "ADAPTER_TYPE_TOP_SCORES_NEW");

            }else {

                // This is a substring test on the combined text. "Player List", "Player Status"
                // and any shorter piece such as "Player" all match.
                if("Player List,Player Status".contains(selectedTabName)){
                    url = dataHelper.buildSelectedDateListUrl(appId, langId, details.teamId);
                    // A null tag makes FetchUrlTask clear the second row and rebuild it from the
                    // response, translating dates when needed.
                    new FetchUrlTask(this, url, null).execute();
                }else{
                    tabLayoutSecond.setVisibility(View.VISIBLE);
                    dataHelper.addTabsWithTranslation(entryMap.get(selectedTabName), tabLayoutSecond,langId,keyValues);
                }

            }
        }

        System.out.println("Tobin");

        // NetworkChecker is given the application context before isOnline is called, and the
        // banner ad is requested only when the device is online.
        NetworkChecker.appContext = getApplicationContext();
        if(NetworkChecker.INSTANCE.isOnline()){
            new BannerAdTask().execute("Create");
        }

        tabLayout.addOnTabSelectedListener(new com.google.android.material.tabs.TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {

                // For any language id other than "1", the shown label is mapped back through
                // keyValues, so every comparison below runs against the key names. A label with no
                // entry is kept as shown.
                selectedTab = tab.getText().toString();
                if(!getString(R.string.lang_id).equals("1")){
                    selectedTab = keyValues.getOrDefault(selectedTab, selectedTab);
                }

                // Next Match and Results fill the second row from a fetch made with the "Next" or
                // "Result" type. The POPULATE-FOR-SPINNER1 tag changes how FetchUrlTask adds those
                // labels.
                if("Next Match".equalsIgnoreCase(selectedTab)
                        || ("Results".equalsIgnoreCase(selectedTab))) {

                    if ("Next Match".equalsIgnoreCase(selectedTab)) {
                        url = dataHelper.buildSelectedDateOnlyUrl(appId, langId, details.teamId, "Next");
                    }else if("Results".equalsIgnoreCase(selectedTab)){
                        url = dataHelper.buildSelectedDateOnlyUrl(appId, langId, details.teamId, "Result");
                    }
                    System.out.println("servletURL--- -- " + url);

                    new FetchUrlTask(ActivityMatchStatus.this, url, "POPULATE-FOR-SPINNER1").execute();

                }else if(entryMap.get(selectedTab) != null){

                    if(!("Player List,Player Status".equalsIgnoreCase(selectedTab))) {
                        tabLayoutThird.setVisibility(View.INVISIBLE);
                        tabLayoutThird.setVisibility(View.GONE);
                    }

                    // With the single-table flag set, the second row is hidden and the first
                    // sub-entry loads straight into the list. This mirrors the handling in
                    // onCreate.
                    if("Point Table".equalsIgnoreCase(selectedTab) && "Y".equalsIgnoreCase(keyValues.get(appId + "_SINGLEPOINTTABLE"))) {
                        tabLayoutSecond.setVisibility(View.INVISIBLE);
                        tabLayoutSecond.setVisibility(View.GONE);
                        String subTabList = entryMap.get(selectedTab);

                        String[] subTabs = subTabList.split(",");
                        String selSubTabCase = subTabs[0];
                        loadWithAdapter(selSubTabCase, "ADAPTER_TYPE_POINT_TABLE_NEW");

                    }else if("Top Scorers".equalsIgnoreCase(selectedTab) && "Y".equalsIgnoreCase(keyValues.get(appId + "_SINGLETOPSCORE"))) {
                        tabLayoutSecond.setVisibility(View.INVISIBLE);
                        tabLayoutSecond.setVisibility(View.GONE);
                        String subTabList = entryMap.get(selectedTab);
                        String[] subTabs = subTabList.split(",");

                        String selSubTabCase = subTabs[0];
                        loadWithAdapter(selSubTabCase, "ADAPTER_TYPE_TOP_SCORES_NEW");
                    }else{
                        // In this branch the second row is cleared and shown. It is filled from a
                        // fetch for Select Date, Teams and the player names, and from entryMap for
                        // any other name.
                        tabLayoutSecond.removeAllTabs();
                        tabLayoutSecond.setVisibility(View.VISIBLE);
                        if("Select Date".equalsIgnoreCase(selectedTab)){
                            url = dataHelper.buildSelectedDateTypeUrl(appId, langId, gameName);
                            new FetchUrlTask(ActivityMatchStatus.this, url, null).execute();
                        }else if ("Teams".equalsIgnoreCase(selectedTab) || "Player List,Player Status".contains(selectedTab)) {
                            url = dataHelper.buildSelectedDateListUrl(appId, langId, details.teamId);
                            new FetchUrlTask(ActivityMatchStatus.this, url, null).execute();
                        }else {
                            dataHelper.addTabsWithTranslation(entryMap.get(selectedTab), tabLayoutSecond, langId, keyValues);
                        }
                    }

                }else{

                    tabLayoutSecond.setVisibility(View.INVISIBLE);
                    tabLayoutSecond.setVisibility(View.GONE);
                    // This is a case-sensitive exact match. For the country group URL only, the
                    // game name "EPL2018" is sent as "EPL201819".
                    if("Select Favourite".equals(selectedTab)){
                        String gameNameTemp = gameName;
                        if("EPL2018".equals(gameNameTemp)){
                            gameNameTemp = "EPL201819";
                        }
                        url = dataHelper.buildCountryGroupUrl(appId, gameNameTemp);
                        // Any exception while creating or starting the request is discarded, and
                        // the list keeps what it showed before.
                        try {
                            new ServerRequestTask(ActivityMatchStatus.this, url, listView, "ADAPTER_TYPE_FAV_COUNTRY", keyValues, matchesByName).execute();
                        }catch (Exception e){
                        }
                    }else if("All Fixture".equalsIgnoreCase(selectedTab)){
                        url = dataHelper.buildLeagueScheduleUrl(gameName, getString(R.string.app_id), getString(R.string.lang_id));
                        try {
                            new ServerRequestTask(ActivityMatchStatus.this, url, listView, "ADAPTER_TYPE_FOOTBALL_SCH_BY_DATE", keyValues, matchesByName).execute();
                        }catch (Exception e){
                        }
                    }else if(selectedTab.contains("Today")){
                        if(keyValues == null){
                            keyValues = new HashMap<String, String>();
                        }
                        keyValues.put("ALL_TODAY_SORT","N");
                        url = dataHelper.buildScheduleUrl(appId, langId, "Today", details.teamId);
                        try {
                            new ServerRequestTask(ActivityMatchStatus.this, url, listView, "ADAPTER_TYPE_FOOTBALL_SCH_BY_DATE", keyValues, matchesByName).execute();
                        }catch (Exception e){
                        }
                    }else {
                        HashMap<String, String> tempEntryMap = new HashMap<String, String>();
                        dataHelper.parseEntriesIntoMap(sourceText, tempEntryMap);

                        if(keyValues == null){
                            keyValues = new HashMap<String, String>();
                        }
                        keyValues.put("ALL_TODAY_SORT","N");
                        // This overwrites the selectedTab field itself. For example "Group A"
                        // becomes "GroupSPACEA", and the other listeners later compare against
                        // this form.
                        selectedTab = selectedTab.replaceAll(" ", "SPACE");
                        url = dataHelper.buildScheduleUrl(appId, langId, selectedTab, gameNameCopy);
                        try {
                            new ServerRequestTask(ActivityMatchStatus.this, url, listView, "ADAPTER_TYPE_FOOTBALL_SCH_BY_DATE", keyValues, matchesByName).execute();
                        }catch (Exception e){
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
            }
        });

        tabLayoutSecond.addOnTabSelectedListener(new com.google.android.material.tabs.TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {

                secondTabName = tab.getText().toString();
                if(!getString(R.string.lang_id).equals("1")){
                    String shownName = secondTabName;
                    try{
                        secondTabName = secondTabName.trim();
                        // A "day month year" label is translated part by part
                        String words[] = secondTabName.split(" ");
                        // The label is translated part by part only when it has exactly three
                        // words and the middle word maps to a known month. Any other label is
                        // looked up whole, and kept as it is when it has no entry.
                        if((words.length == 3) && (keyValues.get(words[1]) != null) && (CalendarData.months.contains(keyValues.get(words[1])))) {
                            // Worked case: for the label "d Mon y", each of "d", "Mon" and "y" is
                            // looked up. "Mon"'s value must be in CalendarData.months for this
                            // path to be taken.
                            String dayStr = words[0];
                            String monthStr = words[1];
                            String yearStr = words[2];
                            String translatedMonth = keyValues.get(words[1]);
                            if(CalendarData.months.contains(translatedMonth)){
                                // The label is rebuilt only when all three words have entries.
                                // Otherwise the trimmed label is kept unchanged.
                                if((keyValues.get(dayStr) != null) && (keyValues.get(monthStr) != null) && (keyValues.get(words[2]) != null)){
                                    secondTabName = keyValues.get(dayStr) + " " + keyValues.get(monthStr) + " " + keyValues.get(yearStr);
                                }
                            }
                        }else {
                            secondTabName = keyValues.getOrDefault(secondTabName, secondTabName);
                        }
                    } catch(Exception e){
                        // On any exception the label falls back to the text as shown, untrimmed.
                        secondTabName = shownName;
                    }
                }

                HashMap<String,String> tempEntryMap = new HashMap<String, String>();
                dataHelper.parseEntriesIntoMap(sourceText, tempEntryMap);
                adapterType = "ADAPTER_TYPE_FOOTBALL_SCH_BY_DATE";

                String favouritesOnly = null;
                // "Favourite Fixture".contains(selectedTab) is true for that name and for any
                // substring of it, such as "Fixture". favouritesOnly "Y" is then passed as the
                // extra task argument, and it stays null otherwise.
                if ("Favourite Fixture".contains(selectedTab)) {
                    favouritesOnly = "Y";
                }

                // The third row is shown only while the first-row key is one of the player names
                // matched by the substring test.
                if(!("Player List,Player Status".contains(selectedTab))) {
                    tabLayoutThird.setVisibility(View.INVISIBLE);
                    tabLayoutThird.setVisibility(View.GONE);
                }else{
                    tabLayoutThird.setVisibility(View.VISIBLE);
                }

                // For point tables and top scorers, the second-row label is the sub-table name,
                // which loadWithAdapter normalises into the URL.
                if ("Point Table".equalsIgnoreCase(selectedTab)) {
                    loadWithAdapter(secondTabName, "ADAPTER_TYPE_POINT_TABLE_NEW");
                } else if ("Top Scorers".equalsIgnoreCase(selectedTab)) {
                    loadWithAdapter(secondTabName, "ADAPTER_TYPE_TOP_SCORES_NEW");
                } else {

                    if("Player List,Player Status".contains(selectedTab)){
                        // For players, the second-row choice only fills the third row with the
                        // four positions, and the list loads when a position is picked.
                        dataHelper.addTabsWithTranslation("Forward,Goalkeeper,Defender,Midfielder", tabLayoutThird,langId,keyValues);
                    }else{
                        // A label with a space, such as a multi-word date, goes to the schedule
                        // URL with its spaces written as "SPACE". A single-word label goes to the
                        // by-country schedule URL.
                        if(secondTabName.contains(" ")){
                            secondTabName = secondTabName.replaceAll(" ", "SPACE");
                            url = dataHelper.buildScheduleUrl(appId, langId, secondTabName, gameName);
                            try {
                                new ServerRequestTask(ActivityMatchStatus.this, url, listView, adapterType, keyValues, matchesByName,favouritesOnly).execute();
                            }catch (Exception e){
                            }
                        }else {
                            url = dataHelper.buildScheduleByCountryUrl(appId, langId, secondTabName, gameName);
                            try {
                                new ServerRequestTask(ActivityMatchStatus.this, url, listView, adapterType, keyValues, matchesByName,favouritesOnly).execute();
                            }catch (Exception e){
                            }
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
            }
        });

        tabLayoutThird.addOnTabSelectedListener(new com.google.android.material.tabs.TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
                // Only the whole trimmed label is looked up here, with no date handling. Any
                // exception restores the label as shown.
                thirdTabName = tab.getText().toString();
                String shownName = thirdTabName;
                if(!getString(R.string.lang_id).equals("1")){
                    try{
                        thirdTabName = thirdTabName.trim();
                        thirdTabName = keyValues.getOrDefault(thirdTabName, thirdTabName);
                    } catch(Exception e){
                        thirdTabName = shownName;
                    }
                }
                // This relies on secondTabName, which only the second-row listener assigns. The
                // replaceAll stores the "SPACE" form back into the field, so repeating it changes
                // nothing.
                if(("Player List,Player Status".contains(selectedTab))) {
                    secondTabName = secondTabName.replaceAll(" ","SPACE");
                    adapterType = "ADAPTER_TYPE_FOOTBAL_PLAYER_NEW";
                    // The player URL is built from thirdTabName, the position's key name.
                    url = dataHelper.buildPlayerDetailsUrl(gameName, secondTabName, thirdTabName);
                    try {
                        new ServerRequestTask(ActivityMatchStatus.this, url, listView, adapterType, keyValues, matchesByName).execute();
                    }catch (Exception e){
                    }
                }
            }

            @Override
            public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
            }
        });

    }

    /**
     * Normalises a sub-table label into the URL key, then starts the list request. For example
     * "Table Group A" becomes "Table_Group_A", then "Group_A", then "group_a", and "East/West"
     * becomes "east_west".
     */
    public void loadWithAdapter(String loadCase, String adapterType){
        try{
            String selSubTabCase = loadCase.replaceAll(" ", "_");
            selSubTabCase = selSubTabCase.replaceAll("/", "_");
            selSubTabCase = selSubTabCase.replaceAll("Table_", "");
            selSubTabCase = selSubTabCase.toLowerCase();
            selSubTabCase = selSubTabCase.trim();

            // When adapterType matches neither constant, url keeps its previous value and that URL
            // is requested.
            if("ADAPTER_TYPE_POINT_TABLE_NEW".equalsIgnoreCase(adapterType)) {
                url = dataHelper.buildPointTableUrl(gameName, selSubTabCase);
            }else if("ADAPTER_TYPE_TOP_SCORES_NEW".equalsIgnoreCase(adapterType)) {
                url = dataHelper.buildTopScoresUrl(gameName, selSubTabCase);
            }
            new ServerRequestTask(ActivityMatchStatus.this, url, listView, adapterType, keyValues, matchesByName).execute();
        }catch (Exception e){}
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        super.onStop();
        System.out.println("TobinS onStop called - ");
        getDelegate().onStop();
    }

    /**
     * Builds the AdRequest on a background thread and loads it into adView on the UI thread in
     * onPostExecute. The string argument is returned unchanged and is not otherwise used.
     */
    public class BannerAdTask extends AsyncTask<String,Void,String> {

        public AdRequest adRequest;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {
            try {
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

                // If building the request throws, adRequest stays null, and the exception that
                // loadAd then raises is caught and printed in onPostExecute.
                adRequest = new AdRequest(adRequestBuilder);

            }catch (Exception e){
                System.out.println("Tobin Banner Ad Exception 11 - "+e.toString());
            }
            return params[0];
        }

        @Override
        public void onPostExecute(String result) {
            try {
                // Falls back to the view with id adView when adViewMatchStatus was not found in
                // onCreate.
                if(adView == null) {
                    adView = findViewById(R.id.adView);
                }
                adView.loadAd(adRequest);
                System.out.println("Tobin Ad Banner Loaded Successfully - "+adView.isLoading());

            }catch (Exception e) {
                System.out.println("Tobin Banner Ad Exception 22 - "+e.toString());
            }
        }
    }

    /**
     * Fetches comma-separated labels as text and turns them into second-row tabs on the UI thread.
     * The url field shadows the activity's field, so later changes to the activity's url do not
     * affect a task already running.
     */
    public class FetchUrlTask extends AsyncTask<Void, Void, String> {

        public ProgressDialog progressDialog;
        public Context context;
        public String url;
        public String requestTag;

        public FetchUrlTask(Context context, String url, String requestTag){
            this.context = context;
            this.url = url;
            this.requestTag = requestTag;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The dialog is shown on the UI thread before the background fetch and is dismissed
            // first in onPostExecute.
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("");
            progressDialog.setMessage("Fetching Data...Please wait");
            progressDialog.show();
        }

        @Override
        public String doInBackground(Void... params) {
            StringBuffer buffer = null;
            String result = null;
            HttpURLConnection conn = null;
            InputStream in = null;
            BufferedReader reader = null;
            // A null connection skips the read entirely, so result stays null and the connectivity
            // toast is shown.
            conn = ConnectionHelper.openConnection(url);
            if (conn != null) {
                try {
                    in = new BufferedInputStream(conn.getInputStream());
                    reader = new BufferedReader(new InputStreamReader(in));
                    buffer = new StringBuffer();
                    String line;
                    // readLine drops the line endings and each line is re-appended with "\n". The
                    // final newline is then removed, so the lines "x" and "y" give "x\ny". An
                    // empty body gives "", not null.
                    while ((line = reader.readLine()) != null) {
                        buffer.append(line + "\n");
                    }
                    result = buffer.toString();
                    if (result != null && result.endsWith("\n")) {
                        result = result.substring(0, result.lastIndexOf("\n"));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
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
                    // The connection is released whether or not a stream was opened
                    try {
                        conn.disconnect();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return result;
        }

        @Override
        public void onPostExecute(String data) {
            super.onPostExecute(data);
            try {
                if(progressDialog != null) {
                    progressDialog.dismiss();
                }
            }catch (Exception e){
                Toast.makeText(context,"Network Connectivity Problem. Please try Again!!!",Toast.LENGTH_SHORT).show();
            }
            // Null means the connection or the read failed. Even an empty body arrives here as "".
            if(data == null){
                Toast.makeText(context,"Network Connectivity Problem. Please try Again!!!",Toast.LENGTH_SHORT).show();
            }else {
                // With the spinner tag and a URL containing "type_selected_date_only", existing
                // second-row tabs are not removed and dates are not translated before the labels
                // are added.
                if ((url.contains("type_selected_date_only")) && ("POPULATE-FOR-SPINNER1".equalsIgnoreCase(requestTag))){
                    tabLayoutSecond.setVisibility(View.VISIBLE);
                } else {
                    tabLayoutSecond.removeAllTabs();
                    tabLayoutSecond.setVisibility(View.VISIBLE);
                    if (!getString(R.string.lang_id).equals("1")) {
                        try {
                            // Map each "day month year" entry through the key-value pairs
                            String entries[] = data.split(",");
                            String rebuilt = "";
                            for (String entry : entries) {
                                String dateArray[] = entry.split(" ");
                                // An entry is treated as a date when it has at least three
                                // space-separated words and its second word, in upper case, occurs
                                // in checkMonths. This is a substring test, so "JAN" also matches.
                                if (dateArray.length > 2) {
                                    String checkMonths = "JANUARY,FEBRUARY,MARCH,APRIL,MAY,JUNE,JULY,AUGUST,SEPTEMBER,OCTOBER,NOVEMBER,DECEMBER";
                                    String upperMonth = dateArray[1].toUpperCase();
                                    if (checkMonths.contains(upperMonth)) {
                                        String dayStr = dateArray[0];
                                        String monthStr = dateArray[1];
                                        String yearStr = dateArray[2];
                                        // Each part is looked up as written. A part with no entry
                                        // appears as the text "null" in the rebuilt label.
                                        String translatedDate = keyValues.get(dayStr) + " " + keyValues.get(monthStr) +
                                                " " + keyValues.get(yearStr);
                                        // Only translated date entries enter rebuilt. For example
                                        // "3 May 9,Teams" keeps only the date, because "Teams" has
                                        // a single word and is skipped.
                                        if ("".equals(rebuilt)) {
                                            rebuilt = translatedDate;
                                        } else {
                                            rebuilt = rebuilt + "," + translatedDate;
                                        }
                                    }
                                }
                            }
                            // When no entry was translated, the response is used exactly as
                            // received.
                            if (!("".equals(rebuilt))) {
                                data = rebuilt;
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                // This runs for both request kinds. In the spinner case the labels are added to
                // whatever tabs the second row already holds.
                dataHelper.addTabsWithTranslation(data,tabLayoutSecond,langId,keyValues);
            }
        }
    }
}
