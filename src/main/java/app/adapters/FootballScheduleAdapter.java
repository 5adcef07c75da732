/*
 * Binds a list of FootballMatch records to rows of the football_schedule_model layout, one row per
 * match, and wires each row's share button and three link labels. getView reads the match and runs
 * team names, dates, times, results and goal scorers through FootballHelper, ScheduleFormatter and
 * the keyValues map. keyValues serves both as a table of replacement text, used when lang_id is
 * not "1", and as a source of flags such as ALL_TODAY_SORT, TODAY_MATCH_SELECTED and
 * rateUsVisible. Most parsing steps catch their own exceptions and fall back to the raw text. Each
 * link label opens ActivityMatchStatus on a named tab, passing matchMap along, unless the game
 * name is listed under NOPOINTTABLE, NOTOPSCORE or NOPLAYERSTAT.
 */
package app.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.di.ScheduleFormatter;

import com.ralvonix.football.allfootball.R;
import com.ralvonix.football.allfootball.activity.ActivityMatchStatus;

import app.football.util.FootballHelper;

import app.model.FootballMatch;
import app.model.MatchDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.squareup.picasso.Picasso;

/**
 * List adapter showing football match schedules and results.
 */
public final class FootballScheduleAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Used to inflate rows, read strings and display metrics, save and load preferences, and start
     * activities; the click listeners created in getView keep using it after the bind.
     */
    public Context context;
    /**
     * Backing list, indexed directly by position in getItem and getView. It may be null, in which
     * case getCount reports zero rows.
     */
    public List<FootballMatch> matches;
    /**
     * Holds source-to-replacement text entries and also flag entries compared with "Y", plus the
     * comma-separated game lists read by splitKeyValues. It is forwarded as the keyValMap extra
     * only by the point table link.
     */
    public HashMap<String, String> keyValues;
    /**
     * Forwarded unchanged as the intentmap extra. The listeners cast it to HashMap, so another Map
     * type throws there and the listener's catch ends the click silently.
     */
    public Map<String, MatchDetails> matchMap;

    /**
     * One formatter and one helper per adapter, shared by every row bind and by the listeners that
     * the binds create.
     */
    public ScheduleFormatter formatter = new ScheduleFormatter();
    public FootballHelper utils = new FootballHelper();

    /**
     * Set once in the constructor and left null if the system service lookup throws.
     */
    public LayoutInflater inflater = null;

    /**
     * Stores the given references as they are, so later changes to the list or maps show up on the
     * next bind without a new adapter.
     */
    public FootballScheduleAdapter(Context context, List<FootballMatch> matches, HashMap<String, String> keyValues, Map<String, MatchDetails> matchMap) {
        this.context = context;
        this.matches = matches;
        this.keyValues = keyValues;
        this.matchMap = matchMap;
        // Any exception from getSystemService is caught and ignored, leaving inflater null.
        try {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of throwing.
        return matches != null ? matches.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount there is no null check; a position outside 0 to size minus 1 throws
        // IndexOutOfBoundsException.
        return this.matches.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an id follows the slot, not the match, when the
        // list changes.
        return position;
    }

    /**
     * Fills one row in fixed order: layout sizes, translated team names and date, the title by
     * league, local and India times, stadium, result and goal scorers, state colours, link labels,
     * and finally the listeners and share text. Later steps read what earlier steps wrote into the
     * views, so the order matters; for example the share text is taken from the final view texts.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps whatever the previous match left in it, so every view that varies
        // by match is set again on each bind, including visibility and colours.
        View row = convertView;
        if (row == null)
            row = inflater.inflate(R.layout.football_schedule_model, parent, false);
        // The match is read without a null check on the list; getCount returning zero keeps this
        // from being reached for a null list.
        FootballMatch match = this.matches.get(position);

        // textview
        TextView textViewTeam1 = row.findViewById(R.id.tvTeam1);
        TextView textViewVS = row.findViewById(R.id.tvMatchResult);
        TextView textViewTeam2 = row.findViewById(R.id.tvTeam2);
        TextView textViewTitle = row.findViewById(R.id.tvSchGrpMatch);
        TextView textTimeLocal = row.findViewById(R.id.tvSchTimeLocal);
        TextView textTimeIndia = row.findViewById(R.id.tvSchTimeIndia);
        TextView textViewStadium = row.findViewById(R.id.tvSchStadium);
        TextView textViewResult = row.findViewById(R.id.tvSchResult);
        TextView tvPointTable = row.findViewById(R.id.tvPointTable);
        TextView tvTopScores = row.findViewById(R.id.tvTopScorer);
        TextView tvSchedule = row.findViewById(R.id.tvSchedule);
        TextView tvRateUsText = row.findViewById(R.id.tvRateUsText);

        // layout size adjust
        int width = context.getResources().getDisplayMetrics().widthPixels * 90 / 100;
        // width is 90% of the screen width in integer pixels; with 1080 px it is 972, and setting
        // both minimum and maximum to 486 fixes each time column at half of that.
        textTimeIndia.setMinimumWidth((width) / 2);
        textTimeLocal.setMinimumWidth((width) / 2);
        textTimeIndia.setMaxWidth((width) / 2);
        textTimeLocal.setMaxWidth((width) / 2);
        if (match.getTeam1().contains("Juven") || match.getTeam1().contains("Juven")) {
            System.out.println("YES");
        }
        textViewTitle.setTextColor(Color.parseColor("#004225"));
        // text font and color

        ImageView imageViewTeam1Logo = row.findViewById(R.id.imgSchCountryLogo1);
        ImageView imageViewTeam2Logo = row.findViewById(R.id.imgSchCountryLogo2);

        LinearLayout layoutActivityContainerOut = row.findViewById(R.id.football_schedule_model_out);

        LinearLayout layoutActivityContainerIN = row.findViewById(R.id.football_schedule_model_linear_layout);
        LinearLayout layoutMatchTitle = row.findViewById(R.id.layoutFootballSchGroupMatch);
        LinearLayout layoutScorers = row.findViewById(R.id.layoutFootballSch2);
        LinearLayout layoutBottom = row.findViewById(R.id.layoutFootballButtom);
        LinearLayout layoutRateUs = row.findViewById(R.id.layoutRateUs);
        // Hidden on every bind and shown again only for a played match when isRateUsVisible holds,
        // so a recycled row never keeps the prompt from an earlier match.
        layoutRateUs.setVisibility(View.GONE);

        LinearLayout layoutPointTable = row.findViewById(R.id.layoutPT);
        LinearLayout layoutTopScore = row.findViewById(R.id.layoutSCH);
        LinearLayout layoutPlayerList = row.findViewById(R.id.layoutPL);

        // Each of the three link panels gets at least a third of width; with 972 px that is 324
        // px.
        layoutPointTable.setMinimumWidth(width / 3);
        layoutTopScore.setMinimumWidth(width / 3);
        layoutPlayerList.setMinimumWidth(width / 3);

        if ("SHARE_PREF_KEY_CURR_YEAR".equals(context.getString(R.string.app_id)) && "201819".equals(keyValues.get("SHARE_PREF_KEY_CURR_YEAR")) && context.getString(R.string.app_id).equals(context.getString(R.string.app_id_for_all_football))) {
            tvSchedule.setText(context.getString(R.string.current_year));
        } else {
            if (!context.getString(R.string.app_id).equals(context.getString(R.string.app_id_for_all_football)))
                tvSchedule.setText(context.getString(R.string.goto_all));
        }

        ImageView imageShare = row.findViewById(R.id.imgShareDetail);

        // The share icon is made square at 8% of width with integer division; 972 * 8 / 100 gives
        // 77 px.
        imageShare.getLayoutParams().width = width * 8 / 100;
        imageShare.getLayoutParams().height = width * 8 / 100;
        // Title minimum width is 80% of width; 972 * 80 / 100 gives 777 px.
        textViewTitle.setMinimumWidth(width * 80 / 100);
        textViewTitle.setMinimumWidth(width * 80 / 100);

        String team1 = match.getTeam1();
        String team2 = match.getTeam2();
        String gameName = match.getGameName();
        String date = match.getDate();
        String localTimeStr = match.getLocalTime();
        String indiaTimeStr = match.getIndiaTime();
        String stadium = match.getStadium();
        String matchType = match.getMatchType();
        String goals = match.getGoalScorers();
        // Built from the raw India time before any translation; it is both the first text of the
        // India time view and the fallback text for the local time view.
        String indiaTime = this.context.getString(R.string.india_time) + " : " + indiaTimeStr;
        // All four lookups and the trim share one try, so a failure partway leaves the remaining
        // values in their raw form. The trim keeps only the text before the first space.
        try {
            team1 = utils.translate(team1, keyValues);
            team2 = utils.translate(team2, keyValues);
            stadium = utils.translate(stadium, keyValues);
            gameName = utils.translate(gameName, keyValues);
            localTimeStr = localTimeStr.split(" ")[0];
        } catch (Exception e) {

        }
        String displayDate;
        try {
            // In the default language the date must hold at least four space-separated tokens; "t0
            // t1 t2 t3" becomes "t0 T1 t2, T3", where T1 and T3 are t1 and t3 passed through
            // translate, before abbreviateDates runs. With fewer tokens the array access throws
            // and the catch shows the raw date.
            if (this.context.getString(R.string.lang_id).equals("1")) {
                String[] dateSplits = date.split(" ");
                String monthName = dateSplits[1];
                String dayName = dateSplits[3];
                monthName = utils.translate(monthName, keyValues);
                dayName = utils.translate(dayName, keyValues);
                displayDate = dateSplits[0] + " " + monthName + " " + dateSplits[2] + ", " + dayName;
                if (displayDate != null) {
                    displayDate = utils.abbreviateDates(displayDate);
                }
            } else {
                // Other languages hand the whole raw date to joinMappedNames.
                displayDate = utils.joinMappedNames(date, keyValues);
            }

        } catch (Exception e) {
            // Any failure in either date path shows the date exactly as the match holds it.
            displayDate = date;
        }

        textViewTeam1.setText(team1);
        textViewTeam2.setText(team2);

        // Six game names get a fixed league label: the default language uses the label string
        // itself, other languages use the keyValues entry keyed by that label, or the label when
        // there is none. The comparisons use gameName after it went through utils.translate above.
        // All six build "label-matchType  [ date ]".
        if (!FootballHelper.isBlank(gameName)) {
            // Uefa
            if (gameName.equalsIgnoreCase("UEFACHAMP_2018")) {
                if (this.context.getString(R.string.lang_id).equals("1")) {
                    textViewTitle.setText(this.context.getString(R.string.match_key_uefa) + "-" + matchType + "  [ " +
                            displayDate + " ]");
                } else {
                    // The label string is the lookup key; with no entry the label string is shown
                    // as in the default language.
                    if (keyValues.get(this.context.getString(R.string.match_key_uefa)) != null) {
                        textViewTitle.setText(keyValues.get(this.context.getString(R.string.match_key_uefa)) + "-" + matchType + "  [ " + displayDate + " ]");
                    } else {
                        textViewTitle.setText(this.context.getString(R.string.match_key_uefa) + "-" + matchType + "  [ " +
                                displayDate + " ]");
                    }
                }
            }
            // EPL
            else if (gameName.equalsIgnoreCase("EPL2018")) {
                if (this.context.getString(R.string.lang_id).equals("1")) {
                    textViewTitle.setText(this.context.getString(R.string.match_key_epl) + "-" + matchType + "  [ " +
                            displayDate + " ]");
                } else {
                    // Same outcome as the UEFA branch with the null test written the other way
                    // round.
                    if (keyValues.get(this.context.getString(R.string.match_key_epl)) == null) {
                        textViewTitle.setText(this.context.getString(R.string.match_key_epl) + "-" + matchType + "  [ " +
                                displayDate + " ]");
                    } else {
                        textViewTitle.setText(keyValues.get(this.context.getString(R.string.match_key_epl)) + "-" + matchType + "  [ " +
                                displayDate + " ]");
                    }
                }
            }
            // LA Liga
            else if (gameName.equalsIgnoreCase("LALIGA2018")) {
                if (this.context.getString(R.string.lang_id).equals("1")) {
                    textViewTitle.setText(this.context.getString(R.string.match_key_laliga) + "-" + matchType + "  [ " +
                            displayDate + " ]");
                } else {
                    if (keyValues.get(this.context.getString(R.string.match_key_laliga)) == null) {
                        textViewTitle.setText(this.context.getString(R.string.match_key_laliga) + "-" + matchType + "  [ " +
                                displayDate + " ]");
                    } else {
                        textViewTitle.setText(keyValues.get(this.context.getString(R.string.match_key_laliga)) + "-" + matchType + "  [ " +
                                displayDate + " ]");
                    }
                }
            }
            // Serie A
            else if (gameName.equalsIgnoreCase("SERIEA2018")) {
                if (this.context.getString(R.string.lang_id).equals("1")) {
                    textViewTitle.setText(this.context.getString(R.string.match_key_seriea) + "-" + matchType + "  [ " +
                            displayDate + " ]");
                } else {
                    if (keyValues.get(this.context.getString(R.string.match_key_seriea)) == null) {
                        textViewTitle.setText(this.context.getString(R.string.match_key_seriea) + "-" + matchType + "  [ " +
                                displayDate + " ]");
                    } else {
                        textViewTitle.setText(keyValues.get(this.context.getString(R.string.match_key_seriea)) + "-" + matchType + "  [ " +
                                displayDate + " ]");
                    }
                }
            }
            // Bundes Liga
            else if (gameName.equalsIgnoreCase("BUNDESLIGA2018")) {
                if (this.context.getString(R.string.lang_id).equals("1")) {
                    textViewTitle.setText(this.context.getString(R.string.match_key_bundes) + "-" + matchType + "  [ " +
                            displayDate + " ]");
                } else {
                    if (keyValues.get(this.context.getString(R.string.match_key_bundes)) == null) {
                        textViewTitle.setText(this.context.getString(R.string.match_key_bundes) + "-" + matchType + "  [ " +
                                displayDate + " ]");
                    } else {
                        textViewTitle.setText(keyValues.get(this.context.getString(R.string.match_key_bundes)) + "-" + matchType + "  [ " +
                                displayDate + " ]");
                    }
                }
            }
            // Ligue 1
            else if (gameName.equalsIgnoreCase("FRANCELEAGUE1_2018")) {
                if (this.context.getString(R.string.lang_id).equals("1")) {
                    textViewTitle.setText(this.context.getString(R.string.match_key_league1) + "-" + matchType + "  [ " +
                            displayDate + " ]");
                } else {
                    if (keyValues.get(this.context.getString(R.string.match_key_league1)) == null) {
                        textViewTitle.setText(this.context.getString(R.string.match_key_league1) + "-" + matchType + "  [ " +
                                displayDate + " ]");
                    } else {
                        textViewTitle.setText(keyValues.get(this.context.getString(R.string.match_key_league1)) + "-" + matchType + "  [ " +
                                displayDate + " ]");
                    }
                }
            } else {
                // league name is the part after "__", with underscores as spaces
                String leagueName;
                // Any other game name takes the part after the first "__" with underscores as
                // spaces; "ABC__Top_Flight" gives "Top Flight". "ABC__" has no second part because
                // split drops trailing empty strings, so the whole name is shown.
                try {
                    String[] nameSplits = gameName.split("__");
                    if (nameSplits.length > 1) {
                        leagueName = nameSplits[1].replaceAll("_", " ");
                    } else {
                        leagueName = gameName;
                    }
                } catch (Exception e) {
                    leagueName = gameName;
                }
                // Replacement needs entries for both league and match type; if either is missing,
                // both stay in source form. This title uses spaced separators, unlike the six
                // fixed leagues.
                if (!this.context.getString(R.string.lang_id).equals("1") && keyValues.get(leagueName) != null && keyValues.get(matchType) != null) {
                    leagueName = keyValues.get(leagueName);
                    matchType = keyValues.get(matchType);
                }
                textViewTitle.setText(leagueName + " - " + matchType + "   [ " + displayDate + " ]");
            }
        } else {
            // A blank game name falls back to the generic match_key label with the same layout as
            // the fixed leagues.
            textViewTitle.setText(this.context.getString(R.string.match_key) + "-" + matchType + "  [ " +
                    displayDate + " ]");
        }

        // Set before parsing so the label stays if anything below fails; a successful parse
        // replaces it with the translated time.
        textTimeIndia.setText(indiaTime);

        String time = null;
        try {

            // Any exception in conversion, or a result with no "###" part, lands in the outer
            // catch, which shows the India time label in the local time view and leaves time null.
            // Part 0 is the local-time line and part 1 the India time.
            String localTime = formatter.buildTimeText(formatter.convertToLocal(match.getDate(), match.getIndiaTime()));
            String[] localTimeSplits = localTime.split("###");
            textTimeLocal.setText(localTimeSplits[0]);
            // translate time in locale
            try {
                if (!this.context.getString(R.string.lang_id).equals("1")) {
                    // If "Time In" occurs in the text but has no keyValues entry, replaceAll gets
                    // a null replacement and throws, and the catch restores the untranslated line.
                    final String localText = localTimeSplits[0].replaceAll("Time In", keyValues.get("Time In"));
                    // The offset 8 is the length of "Time In " including its trailing space, so zone
                    // is the text after that label. For example "Time In Paris" gives "Paris". If
                    // the label is absent, indexOf is -1 and zone starts at index 7.
                    final String zone = localTimeSplits[0].substring(localTimeSplits[0].indexOf("Time In ") + 8);
                    // Both zone and the "Time In" key are used as regular expressions by replaceAll.
                    // The zone text after the label is wrapped in parentheses with its mapped
                    // name, or kept as it is when it has none.
                    textTimeLocal.setText(localText.replaceAll(zone, " (" + utils.translate(zone, keyValues) + ")"));
                }
            } catch (Exception ex) {
                // On any failure the local time view shows the line exactly as buildTimeText
                // produced it.
                textTimeLocal.setText(localTimeSplits[0]);
            }

            // indian time
            String indianTime = localTimeSplits[1];
            try {

                // time starts as the raw India text so both the catch below and the compact title
                // later have a value to use.
                time = indianTime;
                try {
                    String[] timeSplits = indianTime.split(" ");
                    // clockTime is the last space-separated token of the India time, for example
                    // "18:30" from "Sat 18:30". In non-default languages its hour and minute
                    // halves are looked up separately and joined again with ":" after the
                    // translated tokens before it.
                    String clockTime = time.substring(time.lastIndexOf(" ")).trim();
                    // The first two tokens are used as regular expressions and replaced everywhere
                    // they occur. A time with a single token makes timeSplits[1] throw, and the
                    // catch falls back to the raw India time.
                    time = time.replaceAll(timeSplits[0], utils.translate(timeSplits[0], keyValues));
                    time = time.replaceAll(timeSplits[1], utils.translate(timeSplits[1], keyValues));
                    if (!this.context.getString(R.string.lang_id).equals("1")) {
                        if (clockTime.contains(":")) {
                            String[] hourMinute = clockTime.split(":");
                            if (keyValues.get(hourMinute[0]) != null && keyValues.get(hourMinute[1]) != null) {
                                // The translated text up to and including its last space is kept
                                // and the mapped hour and minute are joined with ":". If either
                                // half has no entry, the else branch drops all translations made
                                // above and shows the raw India time.
                                time = time.substring(0, time.lastIndexOf(" ") + 1) + keyValues.get(hourMinute[0]) + ":" + keyValues.get(hourMinute[1]);
                            } else {
                                time = indianTime;
                            }
                        }
                    }
                } catch (Exception e) {
                    time = indianTime;
                }

                // Shows the translated time, or the raw India time if any step inside failed.
                textTimeIndia.setText(time);

            } catch (Exception ex) {
                textTimeLocal.setText(indiaTime);
            }

        } catch (Exception exception) {
            textTimeLocal.setText(indiaTime);
        }
        // Visibility is set in both branches so a recycled row never keeps a previous match's
        // stadium line.
        if (!FootballHelper.isBlank(stadium)) {
            textViewStadium.setVisibility(View.VISIBLE);
            textViewStadium.setText(this.context.getString(R.string.play_ground) + " : " + stadium);
        } else {
            textViewStadium.setVisibility(View.GONE);
        }
        // Both start empty, so an unplayed match or missing scorer data leaves the scorer sections
        // of the share text empty.
        String team1Goals = "";
        String team2Goals = "";
        try {
            String resultText = "";
            // A blank result means the match is not yet played: neutral colours, a "VS" separator
            // and the not_yet_played message, with the result view made visible.
            if (FootballHelper.isBlank(match.getResult())) {
                textTimeLocal.setTextColor(Color.BLACK);
                textTimeIndia.setTextColor(Color.BLACK);
                textViewVS.setText("   VS   ");
                textViewTeam1.setTextColor(Color.BLACK);
                textViewTeam2.setTextColor(Color.BLACK);
                textViewVS.setTextColor(Color.BLACK);
                textViewResult.setText(this.context.getString(R.string.not_yet_played));
                textViewResult.setVisibility(View.VISIBLE);
            } else {
                try {
                    // A drawn result is translated as one trimmed string; any other result is
                    // split into pieces instead.
                    if (match.getResult().contains("Match Drawn")) {
                        resultText = utils.translate(match.getResult().trim(), keyValues);
                    } else {
                        // Results other than "Match Drawn" are split on double spaces and
                        // translated piece by piece. Each piece is followed by one space, so
                        // resultText ends with a trailing space that later code trims.
                        String[] translationTexts = match.getResult().split("  ");
                        // A result "X  Y" splits into "X" and "Y" and becomes "tX tY " with a
                        // trailing space; that trailing space lets a final "LIVE" piece still
                        // match the "LIVE " test below.
                        for (String piece : translationTexts) {
                            resultText += utils.translate(piece, keyValues) + " ";
                        }
                    }
                } catch (Exception e) {
                    // On failure the raw result text is shown untranslated.
                    resultText = match.getResult();
                }


                try {
                    // Scorer data holds team 1 entries before "NSSA" and team 2 entries after it,
                    // each side separated by ":::"; "A 12':::B 40'NSSAC 77'" gives "A 12'" and "B
                    // 40'" for team 1 and "C 77'" for team 2. Without "NSSA" both sides stay
                    // empty.
                    if (!FootballHelper.isBlank(goals) && goals.contains("NSSA")) {
                        String team1Text = "";
                        String team2Text = "";
                        try {
                            team1Text = goals.split("NSSA")[0];
                        } catch (Exception e) {

                        }

                        try {
                            // With the marker at the end, split drops the trailing empty part, so
                            // the ternary gives team 2 an empty side instead of relying on the
                            // catch.
                            team2Text = goals.endsWith("NSSA") ? "" : goals.split("NSSA")[1];
                        } catch (Exception e) {

                        }

                        // Goals Team1 start
                        if (!FootballHelper.isBlank(team1Text)) {
                            String goalsSplit[] = team1Text.split(":::");
                            for (String entry : goalsSplit) {
                                try {
                                    // Blank entries and entries of one character skip translation
                                    // but are still appended with a newline below.
                                    if (!FootballHelper.isBlank(entry) && entry.length() > 1) {
                                        try {
                                            if (entry.contains(",")) {
                                                // With a comma, the text before the first comma is
                                                // the translatable part and the text from the last
                                                // space on goes to translateGoalMinute. For example
                                                // "Smith, Jones 23'" gives playerName "Smith" and minute
                                                // " 23'".
                                                String playerName = entry.substring(0, entry.indexOf(","));
                                                String penaltyMark = "";
                                                if (entry.contains("(P)")) {
                                                    penaltyMark = " (P)";
                                                }
                                                String minute = translateGoalMinute(entry.substring(entry.lastIndexOf(" ")));
                                                entry = utils.translate(playerName, keyValues) + penaltyMark + " " + minute;
                                            } else {
                                                // Without a comma, the name is everything before the
                                                // last space and no penalty mark is added; "A B 12'"
                                                // gives name "A B" and minute " 12'". An entry with
                                                // no space throws here, and the catch leaves the raw
                                                // entry.
                                                String playerName = entry.substring(0, entry.lastIndexOf(" "));
                                                String penaltyMark = "";
                                                String minute = translateGoalMinute(entry.substring(entry.lastIndexOf(" ")));
                                                entry = utils.translate(playerName, keyValues) + penaltyMark + " " + minute;
                                            }
                                        } catch (Exception ex) {
                                            // After a failure the entry keeps its raw text and is
                                            // still appended.
                                            System.out.println("LangException - " + ex.toString());
                                        }
                                    }
                                } catch (Exception e) {

                                }
                                // Each entry ends with a newline, so the list shows one scorer per
                                // line.
                                team1Goals = team1Goals + entry + "\n";

                            }

                        }
                        // Goals Team2 start
                        if (!FootballHelper.isBlank(team2Text)) {
                            String goalsSplit[] = team2Text.split(":::");
                            for (String entry : goalsSplit) {
                                try {
                                    if (!FootballHelper.isBlank(entry) && entry.length() > 1) {
                                        try {
                                            // Team 2 follows the same rules as team 1 in a
                                            // condensed form: a penalty mark is added only when
                                            // the entry also has a comma.
                                            String playerName = entry.contains(",") ? entry.substring(0, entry.indexOf(",")) : entry.substring(0, entry.lastIndexOf(" "));
                                            String penaltyMark = "";
                                            if (entry.contains(",") && entry.contains("(P)"))
                                                penaltyMark = " (P)";
                                            String minute = translateGoalMinute(entry.substring(entry.lastIndexOf(" ")));
                                            entry = utils.translate(playerName, keyValues) + penaltyMark + " " + minute;
                                        } catch (Exception ex) {
                                            System.out.println("LangException - " + ex.toString());
                                        }
                                    }
                                } catch (Exception e) {

                                }
                                team2Goals = team2Goals + entry + "\n";

                            }
                        }

                    }
                } catch (Exception e) {

                }

                // Played rows show the score in the separator view in a colour distinct from the
                // team names.
                textViewTeam1.setTextColor(Color.BLACK);
                textViewTeam2.setTextColor(Color.BLACK);
                textViewVS.setTextColor(Color.parseColor("#CC0000"));
                if (this.context.getString(R.string.lang_id).equals("1")) {
                    // The score is shown as "    2  -:-  1    " with the raw goal counts.
                    textViewVS.setText("    " + match.getTeam1Goals() + "  -:-  " + match.getTeam2Goals() + "    ");
                } else {
                    // In other languages each goal count is itself a lookup key; both need
                    // entries, otherwise both counts are shown in source form.
                    if (keyValues.get(match.getTeam1Goals()) != null && keyValues.get(match.getTeam2Goals()) != null) {
                        textViewVS.setText("    " + keyValues.get(match.getTeam1Goals()) + "  -:-  " + keyValues.get(match.getTeam2Goals()) + "    ");
                    } else {
                        System.out.println("WrongGoal - " + match.getTeam1Goals() + "--" + keyValues.get(match.getTeam2Goals()));
                        textViewVS.setText("    " + match.getTeam1Goals() + "  -:-  " + match.getTeam2Goals() + "    ");
                    }
                }
                // translate the live status for other languages
                if (!this.context.getString(R.string.lang_id).equals("1")) {
                    // its live
                    if (resultText != null && resultText.toUpperCase().contains("LIVE ")) {
                        if (keyValues.get("LIVE") != null) {
                            try {
                                // Trimming removes the trailing space added by the piece loop so
                                // the last space found below precedes the minute.
                                resultText = resultText.trim();
                                if (resultText.contains(" ") && resultText.contains("'")) {
                                    // to translate
                                    String key = resultText.substring(resultText.lastIndexOf(" ") + 1, resultText.indexOf("'"));
                                    if (!FootballHelper.isBlank(key) && keyValues.get(key) != null) {
                                        resultText = resultText.replaceAll(key, keyValues.get(key));
                                    }
                                } else if (resultText.contains("HT")) {
                                    if (keyValues.get("HT") != null) {
                                        resultText = resultText.replaceAll("HT", "(" + keyValues.get("HT") + ")");
                                    }
                                }

                                // Only the exact upper-case "LIVE" is replaced, as a regular
                                // expression.
                                resultText = resultText.replaceAll("LIVE", keyValues.get("LIVE"));

                            } catch (Exception e) {

                            }
                        }
                    }
                }

                textViewResult.setText(resultText);
                // Played rows reuse the two time views to show scorer lists, team 1 in the local
                // view and team 2 in the India view.
                textTimeLocal.setTextColor(Color.parseColor("#CC0000"));
                textTimeIndia.setTextColor(Color.parseColor("#CC0000"));

                // set goals
                textTimeLocal.setText(team1Goals);
                textTimeIndia.setText(team2Goals);

                // check for RateUs visivilty
                if (isRateUsVisible()) {
                    layoutRateUs.setVisibility(View.VISIBLE);
                    if (keyValues.get("rateUsMsg") != null) {
                        tvRateUsText.setText(keyValues.get("rateUsMsg"));
                    }
                }
                // end check for RateUs visibility
            }
        } catch (Exception e) {

        }

        // New drawables are made on every bind, so recolouring titleShape below never changes
        // another row's background.
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor("#F5F5F5"));

        layoutActivityContainerOut.setBackgroundDrawable(shape);

        shape = new GradientDrawable();
        // The inner container gets a shape with no colour set.
        layoutActivityContainerIN.setBackgroundDrawable(shape);

        GradientDrawable titleShape = new GradientDrawable();
        titleShape.setColor(Color.parseColor("#CFCFC4"));
        layoutMatchTitle.setBackgroundDrawable(titleShape);
        shape = new GradientDrawable();
        shape.setColor(Color.parseColor("#E5E4E2"));
        layoutBottom.setBackgroundDrawable(shape);
        // The translated live word is turned back into "LIVE" so the state checks below work in
        // every language.
        try {
            String result = textViewResult.getText().toString();
            if (!this.context.getString(R.string.lang_id).equals("1")) {
                if (keyValues.get("LIVE") != null) {
                    result = result.replaceAll(keyValues.get("LIVE"), "LIVE");
                }
            }
            // With ALL_TODAY_SORT set to "Y", rows are compact: scorers and result are hidden and
            // the match state is appended to the title instead.
            if ("Y".equals(keyValues.get("ALL_TODAY_SORT"))) {
                // set state
                layoutScorers.setVisibility(View.GONE);
                textViewResult.setVisibility(View.GONE);
                // Compares the result view with the not_yet_played text set for unplayed rows; any
                // other text counts as a played match.
                if (!this.context.getString(R.string.not_yet_played).equals(textViewResult.getText())) {
                    // Text containing "LIVE" counts as live unless it also contains "LIVER", in
                    // which case it is treated as finished.
                    if (result.toUpperCase().contains("LIVE") && !result.toUpperCase().contains("LIVER")) {
                        // Live rows append the displayed, possibly translated, result text to the
                        // title.
                        textViewTitle.setText(textViewTitle.getText().toString() + " - " + textViewResult.getText().toString());
                        titleShape.setColor(Color.parseColor("#87A96B"));
                    } else {
                        // Finished rows append a fixed " -  FT" regardless of language.
                        textViewTitle.setText(textViewTitle.getText().toString() + " -  FT");
                        titleShape.setColor(Color.parseColor("#FFBF00"));
                    }
                    layoutMatchTitle.setBackgroundDrawable(titleShape);
                } else {
                    // An unplayed match appends the last token of the India time, for example
                    // "18:30". This relies on time having been set earlier; if it is still null,
                    // the catch below skips the rest of the styling.
                    textViewTitle.setText(textViewTitle.getText().toString() + " - " + time.substring(time.lastIndexOf(" ") + 1));
                }
            } else {
                // set state
                layoutScorers.setVisibility(View.VISIBLE);
                textViewResult.setVisibility(View.VISIBLE);
                // With TODAY_MATCH_SELECTED set to "Y" the title is coloured by state; an unplayed
                // row is not live, so it gets the finished colour here.
                if ("Y".equals(keyValues.get("TODAY_MATCH_SELECTED"))) {
                    if (result.toUpperCase().contains("LIVE") && !result.toUpperCase().contains("LIVER")) {
                        titleShape.setColor(Color.parseColor("#87A96B"));
                    } else {
                        titleShape.setColor(Color.parseColor("#FFBF00"));
                    }

                    layoutMatchTitle.setBackgroundDrawable(titleShape);
                }
                // Played rows get a fresh title drawable in the live or finished colour, replacing
                // any set just above.
                if (!this.context.getString(R.string.not_yet_played).equals(textViewResult.getText())) {
                    shape = new GradientDrawable();

                    if (result.toUpperCase().contains("LIVE") && !result.toUpperCase().contains("LIVER")) {
                        shape.setColor(Color.parseColor("#87A96B"));
                    } else {
                        shape.setColor(Color.parseColor("#FFBF00"));
                    }
                    layoutMatchTitle.setBackgroundDrawable(shape);
                }
            }
        } catch (Exception exception) {

        }

        try {
            // Every row loads the same two bundled drawables, whatever the teams are; load
            // failures are ignored.
            Picasso.with(this.context).load(R.drawable.team1).into(imageViewTeam1Logo);
        } catch (Exception ex) {

        }
        try {
            Picasso.with(this.context).load(R.drawable.team2).into(imageViewTeam2Logo);
        } catch (Exception ex) {

        }

        // Each list comes from a comma-separated keyValues entry; a missing key yields an empty
        // list. Items are not trimmed, so "A, B" gives " B", which does not match "B".
        final List<String> pointTableGames = splitKeyValues("NOPOINTTABLE");
        final List<String> topScoreGames = splitKeyValues("NOTOPSCORE");
        final List<String> playerListGames = splitKeyValues("NOPLAYERSTAT");

        // This is a final copy of gameName, which its translation may have reassigned. The
        // click listeners need a final value and compare it against the NO* lists.
        final String finalGameName = gameName;
        // An excluded game gets an empty label, but the listener below still answers a tap with a
        // toast.
        if (pointTableGames.contains(finalGameName)) {
            tvPointTable.setText("");
        } else {
            tvPointTable.setText("POINT TABLE");
        }

        if (topScoreGames.contains(finalGameName)) {
            tvTopScores.setText("");
        } else {
            tvTopScores.setText("TOP SCORERS");
        }

        // tvSchedule serves as the player-status link; this text replaces any text set on it
        // earlier in this bind.
        if (playerListGames.contains(finalGameName)) {
            tvSchedule.setText("");
        } else {
            tvSchedule.setText("PLAYER STATUS");
        }


        // Listeners are set on every bind so a recycled row never opens pages for the match it
        // showed before.
        layoutRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is saved first, so isRateUsVisible hides the prompt on later binds even if
                // the store launch fails.
                utils.savePreference(context, "RATEUS_CLICKED", "Y");
                try {
                    // Tries the store app URI first and, if no activity handles it, the store web
                    // page for the same package.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
            }
        });

        // Only the point table link also passes keyValues, as keyValMap; all three send GAME_NAME,
        // a tab name and matchMap.
        tvPointTable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!pointTableGames.contains(finalGameName)) {
                        Intent intent = new Intent(context.getApplicationContext(), ActivityMatchStatus.class);
                        intent.putExtra("GAME_NAME", finalGameName);
                        intent.putExtra("selectedTabName", "Point Table");
                        intent.putExtra("intentmap", (HashMap) matchMap);
                        intent.putExtra("keyValMap", keyValues);
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context.getApplicationContext(), "Point Table is Not available for this League", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ex) {

                }
            }
        });

        tvTopScores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!topScoreGames.contains(finalGameName)) {
                        Intent intent = new Intent(context.getApplicationContext(), ActivityMatchStatus.class);
                        intent.putExtra("GAME_NAME", finalGameName);
                        intent.putExtra("selectedTabName", "TOP Scorers");
                        intent.putExtra("intentmap", (HashMap) matchMap);
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context.getApplicationContext(), "TOP Score is not available for this League", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ex) {

                }
            }
        });

        tvSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!playerListGames.contains(finalGameName)) {
                        Intent intent = new Intent(context.getApplicationContext(), ActivityMatchStatus.class);
                        intent.putExtra("GAME_NAME", finalGameName);
                        intent.putExtra("selectedTabName", "Player List");
                        intent.putExtra("intentmap", (HashMap) matchMap);
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context.getApplicationContext(), "Player List is not available for this League", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ex) {

                }

            }
        });

        // Built from the final view texts, so it carries the translated names, score and result
        // shown on screen.
        String shareText = "\n-" +
                "\n*********************************\n" + textViewTeam1.getText().toString() + textViewVS.getText().toString() + textViewTeam2.getText().toString() + "\n*********************************\n";
        // An unplayed row's result view holds the not_yet_played text, so it also takes this
        // branch; the else branch needs a blank result view.
        if (!FootballHelper.isBlank(textViewResult.getText().toString())) {
            shareText = shareText + "\n" + textViewResult.getText().toString() +
                    "\n_____________________________\n" +
                    "\n<--  " + textViewTeam1.getText().toString() + "  -->\n\n" + team1Goals +
                    "\n-----------------\n" +
                    "\n<--  " + textViewTeam2.getText().toString() + "  -->\n\n" + team2Goals +
                    "PLEASE INSTALL ______________";
        } else {
            // Here the date is the raw match date, and the time views hold whatever times or
            // scorer lists the bind left in them.
            shareText = "\nLIVE UPDATE\n\n" + shareText + "\n" + date +
                    "\n\n" + textTimeLocal.getText().toString() + " : " + textTimeIndia.getText().toString() +
                    "\nPLEASE INSTALL ______________\n";
        }
        // Final copy so the share listener captures this bind's text.
        final String text = shareText;
        imageShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The package name plus "\n-" is passed as the third argument to
                    // buildShareIntent, and the chooser is titled "Choose One".
                    Intent sharingIntent = FootballHelper.buildShareIntent(
                            context.getString(R.string.app_title), text, context.getPackageName() + "\n-");
                    context.startActivity(Intent.createChooser(sharingIntent, "Choose One"));
                } catch (Exception ex) {

                }
            }
        });

        // The same view object that came in as convertView is returned when one was given.
        return row;
    }

    /**
     * Needs the rateUsVisible flag set to "Y" and no saved RATEUS_CLICKED preference equal to "Y";
     * the rate-us click saves that preference, hiding the prompt on later binds.
     */
    public final boolean isRateUsVisible() {
        return (keyValues != null) && "Y".equals(keyValues.get("rateUsVisible")) &&
                !"Y".equals(utils.loadPreference(context, "RATEUS_CLICKED"));
    }

    /**
     * Returns the comma-separated items of a keyValues entry, or an empty list when the map or the
     * key is missing.
     */
    public final List<String> splitKeyValues(String key) {
        List<String> values = new ArrayList<String>();
        if (keyValues != null) {
            try {
                // A missing key makes get return null, and the resulting NullPointerException is
                // caught, keeping the empty list. Arrays.asList gives a fixed-size list.
                String[] split = keyValues.get(key).split(",");
                values = Arrays.asList(split);
            } catch (Exception ex) {

            }
        }
        return values;
    }

    /**
     * Only non-default languages with an apostrophe in text are translated, otherwise text is returned
     * unchanged. The minute text without apostrophes is the lookup key.
     */
    public final String translateGoalMinute(String text) {
        // Callers pass the text from the last space of an entry, so text usually starts with a
        // space; " 23'" becomes key "23" and, if mapped, the entry followed by "'".
        if (!this.context.getString(R.string.lang_id).equals("1")) {
            if (text != null && text.contains("'")) {
                try {
                    String key = text.trim();
                    key = key.replaceAll("'", "");
                    String suffix = "";
                    // For " 45'(OG)" the key is cut at "(" to "45" and the suffix becomes " (OG)".
                    // When both OG and RCard occur, the second cut finds no "(" in the shortened
                    // key, throws, and text is returned unchanged.
                    if (text.contains("OG")) {
                        key = key.substring(0, key.indexOf("(")).trim();
                        suffix = " (OG)";
                    }
                    if (text.contains("RCard")) {
                        key = key.substring(0, key.indexOf("(")).trim();
                        suffix = " (RCard)";
                    }

                    // An unmapped key leaves text untouched, including its leading space from the
                    // caller's substring.
                    if (keyValues.get(key) != null) {
                        // The mapped minute replaces the whole text, dropping the leading space
                        // and any other marks apart from the chosen suffix.
                        text = keyValues.get(key) + "'" + suffix;
                    }
                } catch (Exception e) {

                }
            }
        }
        // Returned unchanged in the default language, without an apostrophe, for an unmapped key,
        // or after any exception.
        return text;
    }
}
