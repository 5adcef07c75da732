/*
 * Screen that lists football groups, a country's groups or country rankings fetched from the
 * server into groupListView, with a navigation drawer and a banner ad. onCreate reads the intent
 * extras, picks a FootballHelper URL builder from adapterType and intentKey, and starts
 * ServerRequestTask when online. In ranking mode it shows a country spinner instead. Each
 * selection on that spinner makes onItemSelected build the ranking URL for that country and reload
 * the list. adapterType, servletUrl and langKeyValMap are fields shared by onCreate, the drawer
 * listener and the spinner callback.
 */
package com.ralvonix.football.allfootball.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import app.football.util.FootballHelper;
import app.football.util.NetworkChecker;
import app.loader.ServerRequestTask;
import app.ui.LayoutConstants;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.ralvonix.football.allfootball.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class GroupActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Filled from the stored key/value string and used to translate the title; it is passed to
     * each list task and forwarded to ranking screens opened from the drawer.
     */
    public HashMap<String, String> langKeyValMap;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Holds this activity so the anonymous drawer listener can use it as its Context.
     */
    public GroupActivity activity;
    public AdView adView;
    public FootballHelper urlHelper;
    public String appId;
    public String langId;
    public ListView groupListView;
    public String servletUrl;
    public String actionBarTitle;
    /**
     * onCreate overwrites it for country groups, and every spinner selection sets it again, so it
     * holds the type of the most recent request.
     */
    public String adapterType;
    public Spinner countrySpinner;
    public NavigationView navigationView;

    public LinearLayout spinnerLayout;

    /**
     * Builds the ad request on a background thread and loads it into the banner on the UI thread;
     * nothing here catches exceptions.
     */
    public final class AdLoader
            extends AsyncTask<String, Integer, String> {
        public AdRequest adRequest;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final String doInBackground(String[] param) {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequest = new AdRequest(adRequestBuilder);

            // The returned first argument becomes the status received by onPostExecute.
            return param[0];
        }

        @Override
        public final void onPostExecute(final String status) {
            // Looks the banner up again only if the earlier lookup in onCreate left the field
            // null.
            if(adView == null)
                adView = findViewById(R.id.adView);
            adView.loadAd(adRequest);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_group);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        groupListView = findViewById(R.id.lvGroup);
        toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);

        setSupportActionBar(toolbar);
        // The toggle links the drawer to the toolbar's home button; it is registered as the drawer
        // listener below and synced in onPostCreate.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        activity = this;
        urlHelper = new FootballHelper();
        drawerLayout.addDrawerListener(drawerToggle);

        navigationView = findViewById(R.id.nav_view);

        // Both ids come from resources and feed the group and country URL builders.
        appId = getString(R.string.app_id);
        langId = getString(R.string.lang_id);

        Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        adView = findViewById(R.id.adView);

        countrySpinner = findViewById(R.id.group_spinner1);
        spinnerLayout = findViewById(R.id.spinnerGrpLayout1);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The spinner's minimum width is half the screen width in pixels; e.g. a 1080 px wide
        // screen gives 540.
        int width = (dm.widthPixels * 50) / 100;
        countrySpinner.setMinimumWidth(width);

        // A gray fill with a 1 px black border frames the spinner.
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor("#848482"));
        gd.setStroke(1, Color.BLACK);
        spinnerLayout.setBackgroundDrawable(gd);


        Intent intent = getIntent();
        String intentKey = intent.getStringExtra("INTENT_KEY");
        String groupName = intent.getStringExtra("GRP_NAME");
        adapterType = intent.getStringExtra("ADAPTER_TYPE");
        String menuItem = intent.getStringExtra("MENU_ITEM");
        actionBarTitle = intent.getStringExtra("ACTION_BAR_TITLE");

        String langKeyValPair = urlHelper.loadPreference(getApplicationContext(), "KeyValPair_003");
        // The field starts null here and is replaced by whatever mergeEntries returns; the title
        // lookup later reads from this map.
        langKeyValMap = urlHelper.mergeEntries(langKeyValMap, langKeyValPair);

//sidebar
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public final boolean onNavigationItemSelected(MenuItem item) {
                Context context = activity;

                // Share opens a chooser for a text share, and country_rank opens a new instance of
                // this screen in ranking mode. Any other item returns false without checking it or
                // closing the drawer.
                switch (item.getItemId()) {
                    case R.id.nav_share:
                        String subject = context.getString(R.string.app_title);
                        String text = context.getString(R.string.share_message);
                        String identifier = context.getPackageName();
                        Intent shareIntent = FootballHelper.buildShareIntent(subject, text, identifier);
                        context.startActivity(Intent.createChooser(shareIntent, "Choose One"));
                        break;
                    case R.id.country_rank:
                        Intent intent = new Intent(context, GroupActivity.class);
                        intent.putExtra("ADAPTER_TYPE", "ADAPTER_TYPE_ALL_COUNTRY_RANK");
                        // HashMap is Serializable, so the whole map travels as a single extra.
                        intent.putExtra("LANG_KEY_VAL_MAP", langKeyValMap);
                        intent.putExtra("ACTION_BAR_TITLE", context.getString(R.string.all_countries_rank));
                        context.startActivity(intent);
                        break;
                    default:
                        return false;
                }
                // Reached only by the two handled items; the drawer closes after the new screen
                // has been started.
                item.setChecked(true);
                drawerLayout.closeDrawers();
                return false;
            }
        });

        // The listener is set before the adapter; a Spinner reports its initial selection once
        // laid out, so in ranking mode the first list load arrives through onItemSelected with the
        // first entry.
        countrySpinner.setOnItemSelectedListener(this);

        // Only ranking mode shows the spinner; every other type hides its frame entirely.
        if ("ADAPTER_TYPE_ALL_COUNTRY_RANK".equals(adapterType)) {
            //spinner
            List<String> countryListItems = new ArrayList<String>(Arrays.asList("ALL COUNTRIES,Afghanistan,Albania,Algeria,American Samoa,Andorra,Angola,Anguilla,Antigua,Argentina,Armenia,Aruba,Australia,Austria,Azerbaijan,Bahamas,Bahrain,Bangladesh,Barbados,Belarus,Belgium,Belize,Benin,Bermuda,Bhutan,Bolivia,Bosnia,Botswana,Brazil,British Virgin,Brunei Darussalam,ALL COUNTRIES,Bulgaria,Burkina Faso,Burundi,Cambodia,Cameroon,Canada,Cape Verde,Cayman Islands,Central African,Chad,Chile,China PR,Chinese Taipei,Colombia,Comoros,Congo,Congo DR,Cook Islands,Costa Rica,Cote d Ivoire,Croatia,Cuba,Curacao,Cyprus,Czech,Denmark,Djibouti,Dominica,Dominican Republic,Ecuador,ALL COUNTRIES,Egypt,El Salvador,England,Equatorial Guinea,Eritrea,Estonia,Ethiopia,Faroe Islands,Fiji,Finland,France,FYR Macedonia,Gabon,Gambia,Georgia,Germany,Ghana,Gibraltar,Greece,Grenada,Guam,Guatemala,Guinea,Guinea-Bissau,Guyana,Haiti,Honduras,Hong Kong,Hungary,Iceland,ALL COUNTRIES,India,Indonesia,IR Iran,Iraq,Israel,Italy,Jamaica,Japan,Jordan,Kazakhstan,Kenya,Korea DPR,Korea Republic,Kosovo,Kuwait,Kyrgyz Republic,Laos,Latvia,Lebanon,Lesotho,Liberia,Libya,Liechtenstein,Lithuania,Luxembourg,Macau,Madagascar,Malawi,Malaysia,Maldives,ALL COUNTRIES,Mali,Malta,Mauritania,Mauritius,Mexico,Moldova,Mongolia,Montenegro,Montserrat,Morocco,Mozambique,Myanmar,Namibia,Nepal,Netherlands,New Caledonia,New Zealand,Nicaragua,Niger,Nigeria,Northern Ireland,Norway,Oman,Pakistan,Palestine,Panama,Papua New Guinea,Paraguay,Peru,Philippines,ALL COUNTRIES,Poland,Portugal,Puerto Rico,Qatar,Republic of Ireland,Romania,Russia,Rwanda,Samoa,San Marino,Sao Tome,Saudi Arabia,Scotland,Senegal,Serbia,Seychelles,Sierra Leone,Singapore,Slovakia,Slovenia,Solomon Islands,Somalia,South Africa,South Sudan,Spain,Sri Lanka,St Kitts and Nevis,St Lucia,St Vincent,Sudan,ALL COUNTRIES,Suriname,Swaziland,Sweden,Switzerland,Syria,Tahiti,Tajikistan,Tanzania,Thailand,Timor-Leste,Togo,Tonga,Trinidad,Tunisia,Turkey,Turkmenistan,Turks,Uganda,Ukraine,United Arab,Uruguay,US Virgin,USA,Uzbekistan,Vanuatu,Venezuela,Vietnam,Wales,Yemen,Zambia,Zimbabwe,ALL COUNTRIES".split(",")));

            // The country list repeats "ALL COUNTRIES" at intervals, and every copy maps to the
            // same all-countries request in onItemSelected.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, countryListItems);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            countrySpinner.setAdapter(dataAdapter);
            countrySpinner.setVisibility(View.VISIBLE);
            spinnerLayout.setVisibility(View.VISIBLE);
            // The frame height is set from LayoutConstants.spinnerHeight.
            spinnerLayout.getLayoutParams().height = LayoutConstants.spinnerHeight;

        } else spinnerLayout.setVisibility(View.GONE);

        NetworkChecker.INSTANCE.setAppContext(getApplicationContext());
        // When online, the banner loads in every mode, independently of the list request.
        if (NetworkChecker.INSTANCE.isOnline()) new GroupActivity.AdLoader().execute("Create");

        // Again a substring test on the joined type names.
        if (adapterType != null && "ADAPTER_TYPE_ALL_ABOUT_WORLDCUP2018,ADAPTER_TYPE_ALL_ABOUT_CLUB_FOOTBALL".contains(adapterType)) {
            servletUrl = urlHelper.buildMenuItemUrl(menuItem);
            // The title extra serves as a key into langKeyValMap: a mapped key shows its
            // translated value, and an unknown key shows common_title.
            actionBarTitle = langKeyValMap.get(actionBarTitle) != null ? langKeyValMap.get(actionBarTitle) : getString(R.string.common_title);
            getSupportActionBar().setTitle(actionBarTitle);
        } else if (("ADAPTER_TYPE_FOOTBALL_GROUP".equals(adapterType)) && !("INTENT_VAL_COUNTRY".equals(intentKey))) {
            servletUrl = urlHelper.buildGroupUrl(appId, langId);
            System.out.println("servletURLTobi--- " + servletUrl);
            Log.i("TobisURL", servletUrl);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        } else if ("INTENT_VAL_COUNTRY".equals(intentKey)) {
            servletUrl = urlHelper.buildCountryGroupUrl(appId, groupName);
            adapterType = "ADAPTER_TYPE_FOOTBALL_GROUP_COUNTRY";
            getSupportActionBar().setTitle(actionBarTitle);
        } else if ("ADAPTER_TYPE_FAV_COUNTRY".equals(adapterType)) {
            servletUrl = urlHelper.buildCountryGroupUrl(appId, groupName);
            getSupportActionBar().setTitle(actionBarTitle);
        }

        NetworkChecker.INSTANCE.setAppContext(getApplicationContext());
        if (NetworkChecker.INSTANCE.isOnline()) {
            // Ranking mode is left to the spinner callback, which issues its own request for each
            // selection.
            if (!("ADAPTER_TYPE_ALL_COUNTRY_RANK".equals(adapterType))) {
                try {
                    // Exceptions from creating or starting the task are swallowed, leaving the
                    // list empty.
                    new ServerRequestTask(this, servletUrl, groupListView, adapterType, langKeyValMap, null).
                            execute();
                } catch (Exception e) {
                }
            }

        } else
            Toast.makeText(this, "You Are NOT Online! Please Check Your Internet Connectivity!", Toast.LENGTH_LONG).show();

    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState();
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Any exception in this callback is swallowed, so a failed selection leaves the previous
        // list in place.
        try {
            // The first child is the spinner's displayed item, a TextView from
            // simple_spinner_item, turned white to stand out on the gray frame.
            if (adapterView.getChildAt(0) != null)
                ((TextView) adapterView.getChildAt(0)).setTextColor(Color.WHITE);

            String item = null;
            // item stays null if the adapter yields nothing at that position.
            if (adapterView.getItemAtPosition(position) != null)
                item = adapterView.getItemAtPosition(position).toString();

            // Only the country spinner triggers a request; selections from other views are
            // ignored.
            if (adapterView.getId() == R.id.group_spinner1) {
                // Every "ALL COUNTRIES" entry requests the ranking with "ALL"; any other entry
                // passes the country name as shown, e.g. "Brazil".
                if ("ALL COUNTRIES".equals(item)) {
                    adapterType = "ADAPTER_TYPE_ALL_COUNTRY_RANK";
                    servletUrl = urlHelper.buildCountryRankUrl(getString(R.string.lang_id), "ALL");
                    System.out.println("servletURLTobi--- " + servletUrl);
                    Log.i("TobisURL", servletUrl);
                    getSupportActionBar().setTitle(actionBarTitle);

                } else {
                    adapterType = "ADAPTER_TYPE_ALL_COUNTRY_RANK";
                    servletUrl = urlHelper.buildCountryRankUrl(getString(R.string.lang_id), item);
                    System.out.println("servletURLTobi--- " + servletUrl);
                    Log.i("TobisURL", servletUrl);
                    getSupportActionBar().setTitle(actionBarTitle);
                }

                // Connectivity is checked again on each selection, since it may have changed after
                // onCreate.
                NetworkChecker.INSTANCE.setAppContext(getApplicationContext());
                if (NetworkChecker.INSTANCE.isOnline())
                    new ServerRequestTask(this, servletUrl, groupListView, adapterType, langKeyValMap, null)
                            .execute();
                else
                    Toast.makeText(this, "You Are NOT Online! Please Check Your Internet Connectivity!", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Nothing happens, so the current list stays when the selection is cleared.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Defers entirely to the default back handling.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
