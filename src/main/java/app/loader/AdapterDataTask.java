/*
 * Turns a downloaded text payload into list data on a background thread, then binds the matching
 * adapter to a ListView on the main thread. adapterType picks both the parse in doInBackground and
 * the adapter in onPostExecute. The parsed data passes between the two through the task's fields,
 * such as stringList, playerList, matchList and countryList. doInBackground returns 0 for failure
 * and a non-zero value otherwise, and onPostExecute shows an "Unable To Parse" toast for 0 or for
 * any exception while binding. keyValues is the caller's map in most cases, is filled from
 * schedule payloads or the saved splash payload, and is handed to most adapters.
 */
package app.loader;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.ralvonix.football.allfootball.R;
import com.ralvonix.football.allfootball.activity.GroupActivity;

import app.adapters.AboutUsAdapter;
import app.adapters.CountryListAdapter;
import app.adapters.CountryRankAdapter;
import app.adapters.FavoriteCountryAdapter;
import app.adapters.FootballScheduleAdapter;
import app.adapters.MenuListAdapter;
import app.adapters.PlayerAdapter;
import app.adapters.PointTableAdapter;
import app.adapters.ScheduleAdapter;
import app.adapters.TeamPlayerAdapter;
import app.adapters.TopScorersAdapter;

import app.football.util.FootballHelper;

import app.parser.JsonParser;

import app.model.FootballMatch;
import app.model.GroupData;
import app.model.MatchDetails;
import app.model.PlayerInfo;
import app.model.PointTableRow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used for executing tasks on a different thread
 */
public final class AdapterDataTask extends AsyncTask<Void, Void, Integer> {

    /**
     * Used for string resources, preferences, adapters, toasts and starting GroupActivity.
     */
    public Context context;
    /**
     * Raw text whose format depends on adapterType: a JSON array for players and string lists, a
     * comma-separated list for favourite countries, and JsonParser input for the other types.
     */
    public String payload;
    public ListView listView;
    public String adapterType;
    /**
     * Starts as an empty list, so the Collections.sort calls in onPostExecute always have a list,
     * even when no branch filled it.
     */
    public List<String> stringList = new ArrayList<>();
    public List<FootballMatch> matchList;
    public GroupData groupData;
    /**
     * Filled for both ADAPTER_TYPE_FOOTBALL_GROUP_COUNTRY and ADAPTER_TYPE_ALL_COUNTRY_RANK;
     * onPostExecute picks a different adapter for each.
     */
    public ArrayList countryList;
    public ArrayList featureList;
    public ArrayList aboutUsList;
    public ArrayList rankList;
    public ArrayList playerList;
    /**
     * The map object the caller passed in, except where the SPLASH_SCREEN and FOOTBALL_GROUP
     * branches replace it. Entries added by parseSchedule or mergeSavedKeyValues are therefore
     * seen by the caller.
     */
    public HashMap<String, String> keyValues;
    public Map<String, MatchDetails> teamMap;
    /**
     * "Y" in any letter case turns on favourite filtering and the favourite-team empty message;
     * null or any other value leaves schedules unfiltered.
     */
    public String favouritesOnly;

    /**
     * The lists other than stringList start null and are set only by the parse branch that matches
     * adapterType.
     */
    public AdapterDataTask(Context context, String payload
            , ListView listView, String adapterType
            , HashMap<String, String> keyValues, Map<String, MatchDetails> teamMap
            , String favouritesOnly) {

        this.context = context;
        this.payload = payload;
        this.listView = listView;
        this.adapterType = adapterType;
        this.keyValues = keyValues;
        this.teamMap = teamMap;
        this.favouritesOnly = favouritesOnly;
    }

    /**
     * Field initializers run before the constructor body, so helper is ready in every method even
     * though it is declared below the constructor.
     */
    public FootballHelper helper = new FootballHelper();

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final Integer doInBackground(Void... voids) {
        // Stays 0 unless a branch succeeds; if an exception escapes to the outer catch, the value
        // it had at that moment is returned.
        int isSuccess = 0;
        try {
            if ("ADAPTER_TYPE_IPL_PREV_HIGHLIGHT".equals(adapterType) || "ADAPTER_TYPE_FOOTBAL_PLAYER".equals(adapterType)
                    || "ADAPTER_TYPE_ONLY_PHOTO".equals(adapterType)) {
                // a non-zero version selects the plain string list, otherwise the player list
                int fallback = 0;
                try {
                    // Example: a resource value of "3" sets isSuccess to 3, so parseStringList
                    // runs below. A non-numeric value throws, so parsePlayers runs here to set
                    // fallback, and it runs again below because isSuccess is still 0.
                    isSuccess = Integer.parseInt(this.context.getString(R.string.apkVersion));
                } catch (Exception e) {
                    fallback = parsePlayers();
                }
                try {
                    if (isSuccess == 0) {
                        isSuccess = parsePlayers();
                    } else {
                        isSuccess = parseStringList();
                    }
                } catch (Exception e) {
                    isSuccess = fallback;
                }
            } else if ("ADAPTER_TYPE_FOOTBAL_PLAYER_NEW".equals(adapterType)) {
                isSuccess = parsePlayers();
            } else if ("ADAPTER_TYPE_FAV_COUNTRY".equals(adapterType)) {

                try {

                    // Arrays.asList gives a fixed-size list backed by the split array, and
                    // Collections.sort in onPostExecute can still reorder it in place.
                    // Arrays.asList never returns null, so the size check alone decides the
                    // result; a null payload throws and leaves 0.
                    this.stringList = Arrays.asList(this.payload.split(","));

                    if (this.stringList != null) {
                        if (stringList.size() > 0) {
                            isSuccess = 1;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if ("ADAPTER_TYPE_FOOTBALL_GROUP".equals(adapterType)) {
                try {
                    JsonParser parser = new JsonParser();
                    // The result is 1 whenever parseGroupData does not throw, even if it returns
                    // null. In that case requireNonNull in onPostExecute throws, and its catch
                    // shows "Unable To Parse".
                    this.groupData = parser.parseGroupData(this.payload);
                    isSuccess = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("ADAPTER_TYPE_FOOTBALL_GROUP_COUNTRY".equals(adapterType)
                    || "ADAPTER_TYPE_ALL_COUNTRY_RANK".equals(adapterType)) {
                try {
                    JsonParser parser = new JsonParser();
                    // The cast needs the parser to return an ArrayList or null; any other List
                    // type throws ClassCastException and leaves the result 0.
                    this.countryList = (ArrayList) parser.parseCountryList(this.payload);
                    isSuccess = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("ADAPTER_TYPE_FOOTBALL_SCH_BY_DATE".equals(adapterType) || "ADAPTER_TYPE_FOOTBALL_TODAYS_MATCH".equals(adapterType)) {

                isSuccess = parseSchedule();
            } else if ("ADAPTER_TYPE_ALL_ABOUT_WORLDCUP2018,ADAPTER_TYPE_ALL_ABOUT_CLUB_FOOTBALL".contains(adapterType)) {
                try {
                    JsonParser parser = new JsonParser();
                    this.featureList = (ArrayList) parser.parseMenuItems(this.payload);
                    isSuccess = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("ADAPTER_TYPE_ABOUT_US".contains(adapterType)) {
                try {
                    // The whole payload becomes the single item shown by AboutUsAdapter.
                    this.aboutUsList = new ArrayList<String>();
                    this.aboutUsList.add(this.payload);
                    isSuccess = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("ADAPTER_TYPE_POINT_TABLE_NEW".contains(adapterType)
                    || "ADAPTER_TYPE_TOP_SCORES_NEW".contains(adapterType)) {
                try {
                    JsonParser parser = new JsonParser();
                    this.rankList = (ArrayList) parser.parseRankList(this.payload);
                    isSuccess = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("SPLASH_SCREEN".equals(adapterType)) {
                try {
                    // A fresh map replaces the caller's, so entries from the constructor's map are
                    // not carried into the merge.
                    keyValues = new HashMap<String, String>();
                    // The raw payload is stored under this key before merging; mergeSavedKeyValues
                    // later reads it back from the same key.
                    helper.savePreference(this.context, "KeyValPair_003", this.payload);
                    // Unlike mergeSavedKeyValues, this keeps the return value of mergeEntries. No
                    // branch in onPostExecute matches SPLASH_SCREEN, so a result of 1 only avoids
                    // the failure toast.
                    this.keyValues = helper.mergeEntries(this.keyValues, this.payload);
                    isSuccess = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

        }
        return isSuccess;
    }

    /**
     * Reads a JSON array of objects into PlayerInfo items in playerList and returns 1 even when
     * the JSON is invalid; 0 comes only from an exception outside the JSON parsing.
     */
    public final int parsePlayers() {
        try {
            // A new list on each call, so a second call (fallback first, then the main call)
            // replaces playerList rather than adding to it.
            ArrayList players = new ArrayList<>();
            try {
                // Invalid JSON or a missing key stops the loop at that point, and the entries read
                // so far are kept. Example: three objects where the second lacks "photoFlag" give
                // a one-item playerList and a return of 1.
                JSONArray array = new JSONArray(this.payload);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    PlayerInfo player = new PlayerInfo();
                    player.stats = jsonObject.getString("playerDetails");
                    player.photoUrl = jsonObject.getString("photoLink");
                    player.photoFlag = jsonObject.getString("photoFlag");
                    players.add(player);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.playerList = players;
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Reads a JSON array of strings into stringList; returns 1 only when at least one string was
     * read. Invalid JSON leaves an empty list and returns 0.
     */
    public final int parseStringList() {
        try {
            ArrayList<String> list = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(this.payload);
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.stringList = list;
            return this.stringList.size() > 0 ? 1 : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Stores the parsed matches in matchList and the key-value pairs in keyValues. Returns 1 when
     * both steps finish, and 0 if the parser, the favourite filter or a malformed pair throws.
     */
    public final int parseSchedule() {
        try {
            JsonParser parser = new JsonParser();
            Map<String, Object> scheduleResult = parser.parseSchedule(this.payload);
            @SuppressWarnings("unchecked")
            List<FootballMatch> matches = ((List<FootballMatch>) scheduleResult.get("ScheduleData"));
            this.matchList = "Y".equalsIgnoreCase(favouritesOnly) ? filterFavCountries(matches) : matches;

            // fill in the keyValues
            String pairText = (String) scheduleResult.get("KeyValPair");
            // Reuses the caller's map when one was given. Example: "A-----1###B-----2" adds A→1
            // and B→2; "A-----1-----2" keeps only "1" for A.
            keyValues = this.keyValues == null ? new HashMap<String, String>() : this.keyValues;
            if (!FootballHelper.isBlank(pairText)) {
                String[] pairs = pairText.split("###");
                for (String pair : pairs) {
                    String key, value;
                    // A pair without "-----" has only one element, so kv[1] throws and the whole
                    // parse returns 0. A pair with an empty value keeps it.
                    String[] kv = pair.split("-----", -1);
                    key = kv[0];
                    value = kv[1];
                    this.keyValues.put(key, value);
                }
            }
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /*
    * This will only find match in the favorite country list,
    * irrespective of match dates
    * */
    public final List<FootballMatch> filterFavCountries(List<FootballMatch> matchList) {
        ArrayList<FootballMatch> favouriteMatches = new ArrayList<FootballMatch>();
        String savedFavourites = this.helper.loadPreference(this.context.getApplicationContext(), "SHARE_PREF_KEY_Fav_Country");

        List<String> favouriteList = new ArrayList<String>();

        if (!FootballHelper.isBlank(savedFavourites)) {
            favouriteList = Arrays.asList(savedFavourites.split(","));
        }

        // A null matchList throws here, and parseSchedule turns that into a result of 0.
        for (FootballMatch match : matchList) {
            if (favouriteList != null) {
                if (favouriteList.contains(match.homeTeam) || favouriteList.contains(match.awayTeam)) {
                    favouriteMatches.add(match);
                }
            }
        }
        return favouriteMatches;
    }

    @Override
    public final void onPostExecute(Integer result) {
        super.onPostExecute(result);
        try {
            // A 0 from any cause, including an adapterType that no parse branch handled, takes the
            // toast branch below.
            if (result != 0) {
                if ("ADAPTER_TYPE_IPL_PREV_HIGHLIGHT".equals(adapterType)) {
                    // stringList is the list that parseStringList filled; sorting it in place
                    // changes the order the adapter shows.
                    Collections.sort(stringList);
                    ScheduleAdapter scheduleAdapter = new ScheduleAdapter(this.context, this.stringList, adapterType
                            , this.keyValues);
                    this.listView.setAdapter(scheduleAdapter);
                }
                // The IPL test above is a separate if, so this chain is still checked for that
                // type; none of its names match it, so only one adapter is set.
                if ("ADAPTER_TYPE_FAV_COUNTRY".equals(adapterType)) {
                    Collections.sort(stringList);
                    FavoriteCountryAdapter favouriteAdapter = new FavoriteCountryAdapter(this.context, this.stringList
                            , this.keyValues);
                    this.listView.setAdapter(favouriteAdapter);
                } else if ("ADAPTER_TYPE_FOOTBAL_PLAYER".equals(adapterType)) {
                    Collections.sort(stringList);
                    // Merging runs before the adapter is built, so the adapter sees the merged
                    // keys.
                    mergeSavedKeyValues(this.keyValues, "NSSA");
                    TeamPlayerAdapter playerAdapter = new TeamPlayerAdapter(this.context
                            , this.stringList, adapterType
                            , this.keyValues);
                    this.listView.setAdapter(playerAdapter);
                } else if ("ADAPTER_TYPE_FOOTBAL_PLAYER_NEW".equals(adapterType)) {
                    mergeSavedKeyValues(this.keyValues, "NSSA");
                    PlayerAdapter playerAdapter = new PlayerAdapter(this.context
                            , this.playerList, this.keyValues);
                    this.listView.setAdapter(playerAdapter);
                } else if ("ADAPTER_TYPE_ONLY_PHOTO".equals(adapterType)) {
                    Collections.sort(stringList);
                    mergeSavedKeyValues(this.keyValues, "NSSA");
                    ScheduleAdapter scheduleAdapter = new ScheduleAdapter(this.context
                            , this.stringList, adapterType
                            , this.keyValues);
                    this.listView.setAdapter(scheduleAdapter);
                } else if ("ADAPTER_TYPE_FOOTBALL_GROUP".equals(adapterType)) {
                    Objects.requireNonNull(this.groupData);
                    // The group list uses a plain ArrayAdapter, which does not read keyValues; the
                    // map is only reset here.
                    this.keyValues = new HashMap<String, String>();
                    // each group row opens that group's countries on GroupActivity
                    this.listView.setAdapter(new ArrayAdapter<String>(this.context, android.R.layout.simple_list_item_1, this.groupData.groups));
                    this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(context, GroupActivity.class);
                            intent.putExtra("INTENT_KEY", "INTENT_VAL_COUNTRY");
                            // The click reads groupData.groups by position, which matches the
                            // order the ArrayAdapter shows.
                            intent.putExtra("GRP_NAME", groupData.groups.get(position));
                            intent.putExtra("ACTION_BAR_TITLE", groupData.groups.get(position));
                            context.startActivity(intent);
                        }
                    });
                } else if ("ADAPTER_TYPE_FOOTBALL_GROUP_COUNTRY".equals(adapterType)) {
                    mergeSavedKeyValues(this.keyValues, "NSSA");
                    CountryListAdapter countryAdapter = new CountryListAdapter(this.context, this.countryList, this.keyValues);
                    this.listView.setAdapter(countryAdapter);
                } else if ("ADAPTER_TYPE_FOOTBALL_SCH_BY_DATE".equals(adapterType)) {

                    // Read before mergeSavedKeyValues so the flag can be put back afterwards if
                    // merging changed it.
                    boolean sortAll = this.keyValues != null && "Y".equals(this.keyValues.get("ALL_TODAY_SORT"));

                    mergeSavedKeyValues(this.keyValues, "NSSANSSA");
                    if (sortAll) {
                        this.keyValues.put("ALL_TODAY_SORT", "Y");
                    }

                    FootballScheduleAdapter scheduleAdapter = new FootballScheduleAdapter(this.context
                            , this.matchList, this.keyValues, this.teamMap);
                    // The adapter is set even for an empty list, so earlier rows are cleared
                    // before the toast below.
                    this.listView.setAdapter(scheduleAdapter);

                    if ("Y".equalsIgnoreCase(this.favouritesOnly)
                            && (this.matchList == null || this.matchList.isEmpty())) {
                        Toast toast = Toast.makeText(this.context, this.context.getString(R.string.no_match_found_msg_fav_team), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else if (this.matchList == null || this.matchList.isEmpty()) {
                        Toast.makeText(this.context, this.context.getString(R.string.no_match_found_msg), Toast.LENGTH_LONG).show();
                    }
                } else if ("ADAPTER_TYPE_FOOTBALL_TODAYS_MATCH".equals(adapterType)) {
                    // keep only matches whose date contains today's date
                    List<FootballMatch> matches = new ArrayList<FootballMatch>();
                    try {
                        String today = FootballHelper.currentDateLabel();
                        String todayAlternate = FootballHelper.todayDateAlternate();
                        // A null matchList throws, and the empty catch leaves matches empty, which
                        // leads to the no-match toast.
                        for (FootballMatch match : this.matchList) {
                            String matchDate = match.matchDate;
                            // A substring test, so a date string that carries other text around
                            // today's date, in either format, still matches.
                            if (matchDate != null && (matchDate.contains(today) || matchDate.contains(todayAlternate))) {
                                matches.add(match);
                            }
                        }
                    } catch (Exception e) {
                    }
                    // When nothing matches, the ListView keeps its earlier adapter; SCH_BY_DATE
                    // replaces it instead.
                    if (!matches.isEmpty()) {
                        FootballScheduleAdapter scheduleAdapter = new FootballScheduleAdapter(this.context
                                , matches, this.keyValues, this.teamMap);
                        this.listView.setAdapter(scheduleAdapter);
                    } else {
                        Toast.makeText(this.context, this.context.getString(R.string.no_match_found_today), Toast.LENGTH_LONG).show();
                    }
                } else if ("ADAPTER_TYPE_ALL_ABOUT_WORLDCUP2018,ADAPTER_TYPE_ALL_ABOUT_CLUB_FOOTBALL".contains(adapterType)) {
                    MenuListAdapter menuAdapter = new MenuListAdapter(this.context, this.featureList, this.keyValues);
                    this.listView.setAdapter(menuAdapter);
                } else if ("ADAPTER_TYPE_ABOUT_US".contains(adapterType)) {
                    AboutUsAdapter aboutUsAdapter = new AboutUsAdapter(this.context, this.aboutUsList);
                    this.listView.setAdapter(aboutUsAdapter);
                } else if ("ADAPTER_TYPE_ALL_COUNTRY_RANK".equals(adapterType)) {
                    mergeSavedKeyValues(this.keyValues, "NSSA");
                    CountryRankAdapter rankAdapter = new CountryRankAdapter(this.context, this.countryList, this.keyValues);
                    this.listView.setAdapter(rankAdapter);
                } else if ("ADAPTER_TYPE_POINT_TABLE_NEW".contains(adapterType)) {
                    // Holds a header row, the parsed rows and a footer row; for example, 20 parsed
                    // rows give 22 items.
                    ArrayList tempList = new ArrayList();

                    PointTableRow rowToAdd = new PointTableRow();
                    rowToAdd.rank = "";
                    rowToAdd.clubName = "CLUB";
                    rowToAdd.matchesPlayed = "MP";
                    rowToAdd.wins = "W";
                    rowToAdd.draws = "D";
                    rowToAdd.losses = "L";
                    rowToAdd.goalDifference = "GD";
                    rowToAdd.points = "Pt";

                    // Add header to rank list
                    tempList.add(rowToAdd);
                    // A null rankList throws here, and the outer catch shows "Unable To Parse".
                    tempList.addAll(this.rankList);

                    // The pattern gives a two-digit day, a short month name and a four-digit year,
                    // in the default locale.
                    String lastUpdate = new SimpleDateFormat("dd MMM yyyy").format(new Date());

                    // Last Updated info
                    rowToAdd = new PointTableRow();
                    rowToAdd.rank = "";

                    // Only the point table swaps the footer date for "No Data Found"; the
                    // top-scorers footer always shows the date.
                    if (this.rankList != null && this.rankList.size() == 0) {
                        lastUpdate = "No Data Found";
                    }

                    rowToAdd.clubName = lastUpdate;
                    rowToAdd.matchesPlayed = "";
                    rowToAdd.wins = "";
                    rowToAdd.draws = "";
                    rowToAdd.losses = "";
                    rowToAdd.goalDifference = "";
                    rowToAdd.points = "";

                    tempList.add(rowToAdd);

                    PointTableAdapter pointTableAdapter = new PointTableAdapter(this.context, tempList, this.keyValues);
                    this.listView.setAdapter(pointTableAdapter);
                } else if ("ADAPTER_TYPE_TOP_SCORES_NEW".contains(adapterType)) {
                    // Same header, rows and footer layout as the point table, but with player
                    // columns.
                    ArrayList tempList = new ArrayList();

                    PointTableRow rowToAdd = new PointTableRow();
                    rowToAdd.rank = "";
                    rowToAdd.player = "PLAYER";
                    rowToAdd.appsSubs = "APPS (SUBS)";
                    rowToAdd.goals = "GOALS";
                    rowToAdd.assists = "ASSISTS";

                    tempList.add(rowToAdd);
                    tempList.addAll(this.rankList);

                    String lastUpdate = new SimpleDateFormat("dd MMM yyyy").format(new Date());

                    rowToAdd = new PointTableRow();
                    rowToAdd.rank = "";
                    rowToAdd.player = lastUpdate;
                    rowToAdd.appsSubs = "";
                    rowToAdd.goals = "";
                    rowToAdd.assists = "";

                    tempList.add(rowToAdd);

                    TopScorersAdapter topScorersAdapter = new TopScorersAdapter(this.context, tempList, this.keyValues);
                    this.listView.setAdapter(topScorersAdapter);
                }
            } else {
                Toast.makeText(this.context, "Unable To Parse", Toast.LENGTH_SHORT).show();
            }


        } catch (Exception e) {
            Toast.makeText(this.context, "Unable To Parse", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Appends suffix to the saved "KeyValPair_003" payload and merges the result into keyValues,
     * skipped when lang_id is "1". The return value of mergeEntries is ignored, so only in-place
     * changes to keyValues take effect.
     */
    public final void mergeSavedKeyValues(HashMap<String, String> keyValues, String suffix) {
        if (!"1".equals(this.context.getString(R.string.lang_id))) {
            String savedPayload = this.helper.loadPreference(this.context, "KeyValPair_003");

            String entries = savedPayload + suffix;
            this.helper.mergeEntries(keyValues, entries);
        }
    }
}
