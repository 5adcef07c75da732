/*
 * Builds request URLs for a sports feed service, turns packed translation strings into maps,
 * formats date labels and fills TabLayout tabs from comma lists. Each URL builder fills #name#
 * placeholders in a fixed template with String.replaceAll, prints the result to standard output
 * and the Android log, and returns it. Two packed formats are parsed: entries split by "###" with
 * key and value split by "NSSA", and entries split by "NSSA" with key and value split by ":::".
 * Several methods catch every exception and return a fallback value instead of throwing.
 */
package app.football.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.model.MatchDetails;

import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public final class FootballHelper {

  /**
   * Hex color strings in "#RRGGBB" form, held in a public mutable static array.
   */
  public static String[] colorPalette = {"#FBCEB1", "#7FFFD4", "#E9D66B", "#89CFF0", "#A1CAF1", "#FFD12A", "#F5F5DC", "#FAF0BE", "#08E8DE", "#D19FE8", "#F0DC82", "#DEB887", "#A3C1AD", "#ACE1AF", "#F7E7CE", "#DFFF00", "#FFB7C5", "#E4D00A", "#FBCCE7", "#00FF6F", "#9BDDFF", "#FBEC5D", "#F0E130", "#EDC9AF", "#FC8EAC", "#F7E98E", "#FFDF00", "#B2EC5D", "#CCCCFF", "#FFF0F5", "#FFDB58", "#77DD77", "#F49AC2", "#FFD1DC", "#FFE5B4", "#D1E231", "#F0EAD6", "#FFC0CB", "#E4D96F", "#FAD6A5", "#EEE600", "#30D5C8", "#F3E5AB"};

  /**
   * Pool that randomSoftColor picks from; an empty array would make nextInt throw
   * IllegalArgumentException.
   */
  public static String[] softColors = {"#F5F5DC", "#FAF0BE", "#FFC1CC", "#FFF8DC", "#FFFFF0", "#FFF0F5", "#FFF5EE", "#F5F5F5"};

  /**
   * Set through setGameName; the URL builders below take the game name as a parameter instead of
   * reading this field.
   */
  public String gameName;

  public final void setGameName(final String gameName){
    this.gameName = gameName;
  }

  /**
   * Static, unlike the other builders, so it needs no instance; keyValType is always filled with
   * "type_schedule". In every builder each value goes through replaceAll, so a "$" or "\" in an
   * argument is read as replacement syntax, a null argument throws NullPointerException, and
   * values are inserted without URL encoding.
   */
  public static String buildAppInstallCountUrl(final String appId, final String deviceId, final String languageId, final String apkVersion){
    String url = "http://feeds.example/HKSportsSB/insertForAppInstallCount?appId=#appId#&deviceId=#deviceId#&langId=#langId#&keyValType=#keyValType#&apkVersion=#apkVersion#";
    final String parsedUrl = url.replaceAll("#appId#", appId).replaceAll("#deviceId#", deviceId).replaceAll("#langId#", languageId).replaceAll("#keyValType#", "type_schedule").replaceAll("#apkVersion#", apkVersion);
    System.out.println("servletURLRiko--- " + parsedUrl);
    Log.e("RikoURL", parsedUrl);
    return parsedUrl;
  }

  /**
   * Requests the all-teams date list for a game; the other getSelectedDate builders differ only in
   * the dataType value and whether a tabName is added.
   */
  public final String buildSelectedDateListUrl(final String appId, final String languageId, final String gameName){
    String url = "http://feeds.example/HKSportsSB/getSelectedDate?dataType=type_all_teams&langId=#langId#&appId=#appId#&gameName=#gameName#";
    final String parsedUrl = url.replaceAll("#appId#", appId).replaceAll("#langId#", languageId).replaceAll("#gameName#", gameName);
    System.out.println("servletURLRiko--- " + parsedUrl);
    Log.e("RikoURL", parsedUrl);
    return parsedUrl;
  }

  public final String buildSelectedDateOnlyUrl(final String appId, final String languageId, final String gameName, final String tabName){
    String url = "http://feeds.example/HKSportsSB/getSelectedDate?dataType=type_selected_date_only&langId=#langId#&appId=#appId#&gameName=#gameName#&tabName=#tabName#";
    final String parsedUrl = url.replaceAll("#appId#", appId).replaceAll("#langId#", languageId).replaceAll("#gameName#", gameName).replaceAll("#tabName#", tabName);
    System.out.println("servletURLRiko--- " + parsedUrl);
    Log.e("RikoURL", parsedUrl);
    return parsedUrl;
  }

  public final String buildSelectedDateTypeUrl(final String appId, final String languageId, final String gameName){
    String url = "http://feeds.example/HKSportsSB/getSelectedDate?dataType=type_selected_date&langId=#langId#&appId=#appId#&gameName=#gameName#";
    final String parsedUrl = url.replaceAll("#appId#", appId).replaceAll("#langId#", languageId).replaceAll("#gameName#", gameName);
    System.out.println("servletURLRiko--- " + parsedUrl);
    Log.e("RikoURL", parsedUrl);
    return parsedUrl;
  }

  public final String buildGameNameOnDateUrl(final String appId, final String languageId, final String selectedDate){
    // Spaces are swapped for the literal token "SPACE" before the value goes into the query, so "a
    // b c" becomes "aSPACEbSPACEc".
    final String selectedDateParsed = selectedDate.contains(" ") ? selectedDate.replaceAll(" ", "SPACE") : selectedDate;
    final String url = "http://feeds.example/HKSportsSB/getSelectedDate?dataType=type_gamename_on_date&langId=#langId#&appId=#appId#&gameName=#gameName#";
    // The converted date fills the gameName parameter, not a date parameter.
    final String parsedUrl = url.replaceAll("#appId#", appId).replaceAll("#langId#", languageId).replaceAll("#gameName#", selectedDateParsed);
    System.out.println("servletURLRiko--- " + parsedUrl);
    Log.e("RikoURL", parsedUrl);
    return parsedUrl;
  }
  /**
   * Produces exactly the same URL as buildScheduleByCountryUrl for the same arguments; both use
   * the type_schedule_by_country data type.
   */
  public final String buildScheduleUrl(final String appId, final String languageId, final String countryName, final String gameName){
    String url = "http://feeds.example/HKSportsSB/schedule?dataType=type_schedule_by_country&langId=#langId#&appId=#appId#&countryName=#countryName#&gameName=#gameName#";
    final String parsedUrl = url.replaceAll("#appId#", appId).replaceAll("#langId#", languageId).replaceAll("#countryName#", countryName).replaceAll("#gameName#", gameName);
    System.out.println("servletURLRiko--- " + parsedUrl);
    Log.e("RikoURL", parsedUrl);
    return parsedUrl;
  }

  public final String buildScheduleByCountryUrl(final String appId, final String languageId, final String countryName, final String gameName){
    String url = "http://feeds.example/HKSportsSB/schedule?dataType=type_schedule_by_country&langId=#langId#&appId=#appId#&countryName=#countryName#&gameName=#gameName#";
    final String parsedUrl = url.replaceAll("#appId#", appId).replaceAll("#langId#", languageId).replaceAll("#countryName#", countryName).replaceAll("#gameName#", gameName);
    System.out.println("servletURLRiko--- " + parsedUrl);
    Log.e("RikoURL", parsedUrl);
    return parsedUrl;
  }

  /**
   * Only game and year go into this query, with no appId or langId.
   */
  public final String buildPointTableUrl(final String gameName, final String year) {
    String url = "http://feeds.example/HKSportsSB/point_table?gameName=#gameName#&year=#year#";
    final String parsedUrl = url.replaceAll("#gameName#", gameName).replaceAll("#year#", year);
    System.out.println("servletURLRiko--- " + parsedUrl);
    Log.e("RikoURL", parsedUrl);
    return parsedUrl;
  }

  public final String buildPlayerDetailsUrl(final String gameName, final String countryName, String position) {
    // A null position is sent as the text "NULL", so the placeholder is always replaced and
    // replaceAll never receives null.
    if(position == null){
      position = "NULL";
    }
    String url = "http://feeds.example/HKSportsSB/player_details_new?gameName=#gameName#&clubName=#clubName#&position=#position#";
    // clubName is filled from countryName through replace, which treats its replacement literally,
    // while the other two placeholders use regex-based replaceAll.
    final String parsedUrl = url.replaceAll("#gameName#", gameName).replace("#clubName#", countryName).replaceAll("#position#", position);
    System.out.println("servletURLRiko--- " + parsedUrl);
    Log.e("RikoURL", parsedUrl);
    return parsedUrl;
  }

  public final String buildPhotoListUrl(final String folderPathKey) {
    String url = "http://feeds.example/HKSportsSB/photo_list?folder_path_key=#folderPathKey#";
    final String parsedUrl = url.replaceAll("#folderPathKey#", folderPathKey);
    System.out.println("servletURLRiko--- " + parsedUrl);
    Log.e("RikoURL", parsedUrl);
    return parsedUrl;
  }

  public final String buildMenuItemUrl(final String itemName) {
    String url = "http://feeds.example/HKSportsSB/menu_item_list?appType=#appType#&itemName=#itemName#";
    // appType is fixed to "football"; only the item name varies.
    final String parsedUrl = url.replaceAll("#appType#", "football").replaceAll("#itemName#", itemName);
    System.out.println("servletURLRiko--- " + parsedUrl);
    Log.e("RikoURL", parsedUrl);
    return parsedUrl;
  }

  public final String buildLeagueScheduleUrl(final String gameName, final String appId, final String languageId) {
    String url = "http://feeds.example/HKSportsSB/schedule?dataType=type_schedule_for_league&pattern=#pattern#&gameName=#gameName#&langId=#langId#&appId=#appId#";
    // pattern is always "ALL"; only game, language and app vary.
    final String parsedUrl = url.replaceAll("#gameName#", gameName).replaceAll("#pattern#", "ALL").replaceAll("#langId#", languageId).replaceAll("#appId#", appId);
    System.out.println("servletURLRiko--- " + parsedUrl);
    Log.e("RikoURL", parsedUrl);
    return parsedUrl;
  }

  public final String buildScheduleByDateUrl(final String appId, final String languageId, final String grpName) {
    // A null, empty or whitespace-only group becomes "NONE", so the grpName parameter is never
    // empty; this builder and the next two use a different servlet path from the others.
    String groupName = (isBlank(grpName) ? "NONE" : grpName);
    String url = "http://feeds.example/HKSports/rkfootball?dataType=type_schedule_by_date_new&langId=#langId#&appId=#appId#&grpName=#grpName#";
    final String parsedUrl = url.replaceAll("#appId#", appId).replaceAll("#langId#", languageId).replaceAll("#grpName#", groupName);
    System.out.println("servletURLRiko--- " + parsedUrl);
    Log.e("RikoURL", parsedUrl);
    return parsedUrl;
  }

  public final String buildCountryGroupUrl(final String appId, final String grpName) {
    String url = "http://feeds.example/HKSports/football?appId=#appId#&dataType=country_group_list&grpName=#grpName#";
    // Unlike buildScheduleByDateUrl, a blank grpName is passed through unchanged and a null one
    // throws.
    final String parsedUrl = url.replaceAll("#appId#", appId).replaceAll("#grpName#", grpName);
    System.out.println("servletURLRiko--- " + parsedUrl);
    Log.e("RikoURL", parsedUrl);
    return parsedUrl;
  }

  public final String buildGroupUrl(final String appId, final String languageId) {
    String url = "http://feeds.example/HKSports/football?appId=#appId#&dataType=group_list&langId=#langId#";
    final String parsedUrl = url.replaceAll("#appId#", appId).replaceAll("#langId#", languageId);
    System.out.println("servletURLRiko--- " + parsedUrl);
    Log.e("RikoURL", parsedUrl);
    return parsedUrl;
  }

  public final String buildCountryRankUrl(final String languageId, final String orderBy) {
    String url = "http://feeds.example/HKSportsSB/all_country_rank_new?langId=#langId#&orderBy=#orderBy#";
    final String parsedUrl = url.replaceAll("#langId#", languageId).replaceAll("#orderBy#", orderBy);
    System.out.println("servletURLRiko--- " + parsedUrl);
    Log.e("RikoURL", parsedUrl);
    return parsedUrl;
  }

  public final String buildTopScoresUrl(final String gameName, final String year) {
    String url = "http://feeds.example/HKSportsSB/top_scores?gameName=#gameName#&year=#year#";
    final String parsedUrl = url.replaceAll("#gameName#", gameName).replaceAll("#year#", year);
    System.out.println("servletURLRiko--- " + parsedUrl);
    Log.e("RikoURL", parsedUrl);
    return parsedUrl;
  }

  public final String buildHtmlTextUrl(final String appId, final String languageId, final String key) {
    String url = "http://feeds.example/HKSportsSB/html_text?appId=#appId#&langId=#langId#&key=#key#";
    url = url.replaceAll("#appId#", appId).replaceAll("#langId#", languageId).replaceAll("#key#", key);
    System.out.println("servletURLRiko--- " + url);
    Log.e("RikoURL", url);
    return url;
  }

  /**
   * Parses entries of the form "keyNSSAvalue" separated by "###" into the given map.
   */
  public final void parseEntriesIntoMap(String translations, final Map<String, String> keys) {
    // A null or blank string leaves the map unchanged; pieces without "NSSA" are skipped, text
    // after a second "NSSA" is dropped, and later duplicates overwrite earlier ones. Example:
    // "aNSSA1###b###cNSSA3" adds a=1 and c=3. Any exception, such as from a null map, is
    // swallowed.
    try {
      if(!isBlank(translations)) {
        for(String part : translations.split("###")){
          final String[] keyValue = part.split("NSSA");
          if(keyValue.length > 1)
            keys.put(keyValue[0], keyValue[1]);
        }
      }
    }
    catch (final Exception ignored) {
    }
  }

  public final String translate(final String text, final HashMap<String, String> keys){
    try {
      // Falls back to the input when the map is null or the mapped value is null or blank, so a
      // map holding "Home" to " " still yields "Home".
      return keys != null && !isBlank(keys.get(text)) ? keys.get(text) : text;
    }
    catch (final Exception ignored) {
      return text;
    }
  }

  /**
   * Parses comma separated "key:value" pairs.
   */
  public final Map<String, String> parseMap(final String row){
    final HashMap<String, String> keys = new HashMap<>();
    // Every comma piece must contain ":", or keyValue[1] throws ArrayIndexOutOfBoundsException out
    // of the method; a null row throws too. Only the text between the first and second colon
    // becomes the value, so "t:12:30" maps t to "12".
    for(String part : row.split(",")){
      final String[] keyValue = part.split(":");
      keys.put(keyValue[0], keyValue[1]);
    }
    return keys;
  }

  public static String getTomorrowLabel(){
    try {
      final Date date = new Date();
      Calendar cal = Calendar.getInstance();
      cal.setTime(date);
      // Calendar.add rolls month and year over, so the day after a month's last day is the first
      // of the next month.
      cal.add(Calendar.DAY_OF_YEAR, 1);
      // Formats to dd-MM-yyyy first, then formatDateLabel turns the middle number into an English
      // month name.
      return formatDateLabel(formatDateRu(cal.getTime().getTime()));
    } catch (final Exception ex){}
    // Returned only when formatting throws.
    return "01 NONE 2018";
  }

  public static boolean isBlank(final String text){
    // Whitespace-only text counts as blank because it is trimmed before the comparison.
    return text == null || text.trim().equals("");
  }

  public static String formatDateRu(long dateTo){
    Locale locale = new Locale("ru");
    // DateFormat.format accepts a Number as epoch milliseconds, so the long is formatted directly;
    // the pattern gives a two-digit day and month, e.g. day 5 of month 7 gives "05-07-" followed
    // by the year.
    return new SimpleDateFormat("dd-MM-yyyy", locale).format(dateTo);
  }

  public final String findEntryValue(String row, final String key) {
    try {
      // Same "###" and "NSSA" format as parseEntriesIntoMap, but returns the value of the first
      // entry whose key matches exactly, or null when none does.
      for (String part : row.split("###")) {
        String[] keyValue = part.split("NSSA");
        if (key.equals(keyValue[0])) {
          return keyValue[1];
        }
      }
      return null;
    } catch(Exception ex){
      // Any exception returns the whole unparsed row instead, e.g. for a null key or a matching
      // piece with no "NSSA", where keyValue[1] is out of range.
      return row;
    }
  }

  public static String formatDateLabel(String text){
    // Expects the day-month-year pieces produced by formatDateRu; fewer than three pieces throws
    // ArrayIndexOutOfBoundsException and a non-numeric month throws NumberFormatException, both
    // caught by the two label callers.
    final String[] pieces = text.split("-");
    String month = "";
    // Month 7 gives "July", so "05-07-" plus a year becomes "05 July" plus that year; a number
    // outside 1 to 12 leaves month empty and puts two spaces between day and year.
    switch (Integer.parseInt(pieces[1])){
      case 1: month = "January"; break;
      case 2: month = "February"; break;
      case 3: month = "March"; break;
      case 4: month = "April"; break;
      case 5: month = "May"; break;
      case 6: month = "June"; break;
      case 7: month = "July"; break;
      case 8: month = "August"; break;
      case 9: month = "September"; break;
      case 10: month = "October"; break;
      case 11: month = "November"; break;
      case 12: month = "December"; break;
    }
    return pieces[0] +" "+ month +" "+ pieces[2];
  }

  public static String currentDateLabel(){
    try {
      // Same pipeline as getTomorrowLabel without the one-day shift.
      return formatDateLabel(formatDateRu(new Date().getTime()));
    } catch (final Exception ex){}
    return "01 NONE 2018";
  }

  public static String todayDateAlternate(){
    // Unlike currentDateLabel, the "d" pattern drops the day's leading zero (5 instead of 05) and
    // month names come from Locale.ENGLISH.
    return new SimpleDateFormat("d MMMM yyyy", Locale.ENGLISH).format(new Date());
  }

  public static String randomSoftColor(){
    // A new Random is made per call, and each entry has an equal chance each time, so repeats are
    // possible.
    return softColors[new Random().nextInt(softColors.length)];
  }

  public final void parseEntriesFromField(final MatchDetails details, final Map<String, String> translations){
    try {
      // Same parsing as parseEntriesIntoMap, reading the nameTranslations field of the details; a
      // null details object is caught and leaves the map unchanged.
      final String field = details.nameTranslations;
      if (!isBlank(field)) {
        for(String part : field.split("###")){
          final String[] keyValue = part.split("NSSA");
          if(keyValue.length > 1)
            translations.put(keyValue[0], keyValue[1]);
        }
      }
    } catch (final Exception ignored) {
    }
  }

  public final void addTabsWithTranslation(final String tabNames, final TabLayout tabLayout, final String lang, final HashMap<String, String> translations){
    // Debug print only, triggered when the names contain a fixed team name ignoring case; it does
    // not change the tabs.
    if(tabNames.toUpperCase().contains("Arsenal".toUpperCase()))
      System.out.println("RikoTamsenArsenal-"+tabNames);
    // Clears existing tabs first, so repeated calls replace the tab set, whereas addTabs appends.
    tabLayout.removeAllTabs();
    // The split is recomputed on each check and for each tab; "a,,b" yields an empty middle tab,
    // while trailing empty pieces are dropped by split.
    for(int i = 0; i < tabNames.split(",").length; i++){
      try {
        final String text = tabNames.split(",")[i];
        final TabLayout.Tab tab = tabLayout.newTab();
        // Language "1" shows the raw names; any other value uses the translation when present,
        // else the raw name.
        tab.setText("1".equals(lang) ? text : translations.get(text) != null ? translations.get(text) : text);
        tabLayout.addTab(tab);
      } catch (final Exception ex){
        // A failing tab is logged and skipped; later tabs are still added.
        ex.printStackTrace();
      }
    }
  }

  public final String joinMappedNames(final String text, final HashMap<String, String> mappedCountries) {
    String result = "";
    // Splits on single spaces and keeps only words found in the map, joined by single spaces, so
    // unmapped words are dropped. Example: "A B C" with A to x and C to z gives "x z"; no match
    // gives "".
    for(final String country : text.split(" ")){
      if("".equals(result)){
        result = mappedCountries.get(country) != null ? mappedCountries.get(country) : result;
      } else {
        result = mappedCountries.get(country) != null ? (result + " " + mappedCountries.get(country)) : result;
      }
    }
    return result;
  }

  static public Intent buildShareIntent(String subject, String text, String packageName) {
    Intent shareIntent = null;
    try {
      // ACTION_SEND with text/plain lets the system offer any app that accepts shared text.
      shareIntent = new Intent(android.content.Intent.ACTION_SEND);
      shareIntent.setType("text/plain");
      shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
      String shareBody = "\n" + text + "\n\n";
      // The body is the text wrapped in blank lines, followed by an app store page link built from
      // packageName.
      shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "https://play.google.com/store/apps/details?id=" + packageName + " \n\n");
    } catch (final Exception e) {
      // Returns whatever was built so far, which is null only when the Intent constructor itself
      // failed.
      return shareIntent;
    }

    return shareIntent;
  }

  public final void addTabs(final String tabNames, final TabLayout tabLayout){
    // Appends to tabs already present without clearing them; a failing tab is logged and skipped.
    for(int i = 0; i < tabNames.split(",").length; i++){
      try {
        final String text = tabNames.split(",")[i];
        final TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(text);
        tabLayout.addTab(tab);
      } catch (final Exception ex){
        ex.printStackTrace();
      }
    }
  }

  /**
   * Saves a string value in the app preferences.
   *
   * @param mContext : Context
   * @param key      : String
   * @param value    : String
   */
  public final void savePreference(final Context mContext, final String key, final String value) {

    SharedPreferences sharedPreferences = null;
    try {
      // Both preference methods open the same private file name, so values saved here are the ones
      // loadPreference reads.
      sharedPreferences = mContext.getSharedPreferences("Football_WC_Eng", Context.MODE_PRIVATE);
      final SharedPreferences.Editor editor = sharedPreferences.edit();
      editor.putString(key, value);
      // commit writes synchronously on the calling thread; its result and any exception, such as
      // from a null context, are discarded.
      editor.commit();
    } catch (final Exception e) {

    }
  }

  /**
   * Loads a string value from the app preferences.
   *
   * @param mContext : Context
   * @param key      : String
   * @return the stored value, or null if missing
   */
  public final String loadPreference(final Context mContext, final String key) {
    SharedPreferences sharedPreferences = null;
    try {
      sharedPreferences = mContext.getSharedPreferences("Football_WC_Eng", Context.MODE_PRIVATE);
      // contains separates a missing key, which yields null, from a stored empty string. A
      // non-string value under the key makes getString throw ClassCastException, which is caught
      // and also yields null.
      if (sharedPreferences.contains(key)) {
        return sharedPreferences.getString(key, "");
      }
    } catch (final Exception e) {
    }
    return null;
  }

  public static int indexOfIgnoreCase(final String text, final String search){
    // Both the list and the search are lower-cased, so matching ignores case but needs a whole
    // piece to match, e.g. "Home,Away" with "away" gives 1.
    final List<String> items = Arrays.asList(text.toLowerCase().split(","));
    final int index = items.indexOf(search.toLowerCase());
    // A missing search returns 0, the same as a match at the first position.
    return index == -1 ? 0 : index;
  }

  public final String abbreviateDates(String result) {
    String monthSource = null;
    String monthTarget = null;
    // Only the first month name found in this order is shortened; May has no branch because it is
    // already three letters.
    if(result.contains("January")){
      monthSource = "January";
      monthTarget = "Jan";
    } else if(result.contains("February")){
      monthSource = "February";
      monthTarget = "Feb";
    } else if(result.contains("March")){
      monthSource = "March";
      monthTarget = "Mar";
    } else if(result.contains("April")){
      monthSource = "April";
      monthTarget = "Apr";
    } else if(result.contains("June")){
      monthSource = "June";
      monthTarget = "Jun";
    } else if(result.contains("July")){
      monthSource = "July";
      monthTarget = "Jul";
    } else if(result.contains("August")){
      monthSource = "August";
      monthTarget = "Aug";
    } else if(result.contains("September")){
      monthSource = "September";
      monthTarget = "Sep";
    } else if(result.contains("October")){
      monthSource = "October";
      monthTarget = "Oct";
    } else if(result.contains("November")){
      monthSource = "November";
      monthTarget = "Nov";
    } else if(result.contains("December")){
      monthSource = "December";
      monthTarget = "Dec";
    }

    if(monthSource != null){
      // replaceAll shortens every occurrence of that one name, but a second, different month name
      // in the same text stays long.
      result = result.replaceAll(monthSource, monthTarget);
    }

    String daySource = null;
    String dayTarget = null;
    // Same approach for weekday names, with Tuesday checked last; "Sunday, 3 January" ends as
    // "Sun, 3 Jan".
    if(result.contains("Sunday")){
      daySource = "Sunday";
      dayTarget = "Sun";
    } else if(result.contains("Monday")){
      daySource = "Monday";
      dayTarget = "Mon";
    } else if(result.contains("Wednesday")){
      daySource = "Wednesday";
      dayTarget = "Wed";
    } else if(result.contains("Thursday")){
      daySource = "Thursday";
      dayTarget = "Thu";
    } else if(result.contains("Friday")){
      daySource = "Friday";
      dayTarget = "Fri";
    } else if(result.contains("Saturday")){
      daySource = "Saturday";
      dayTarget = "Sat";
    } else if(result.contains("Tuesday")){
      daySource = "Tuesday";
      dayTarget = "Tue";
    }

    if(daySource != null){
      result = result.replaceAll(daySource, dayTarget);
    }

    return result;
  }

  /**
   * Parses entries of the form "key:::value" separated by "NSSA" and adds them to the given map.
   */
  public final HashMap<String, String> mergeEntries(HashMap<String, String> translations, final String text) {
    // Entries are parsed into a separate map first, so a piece without ":::" is logged and skipped
    // without touching translations.
    final HashMap<String, String> parsed = new HashMap<>();
    if (!isBlank(text)) {
      try {
        for (String part : text.split("NSSA")) {
          try {
            final String[] keyValue = part.split(":::");
            parsed.put(keyValue[0], keyValue[1]);
          } catch (final Exception ex) {
            ex.printStackTrace();
          }
        }
      } catch (final Exception ex) {
        ex.printStackTrace();
      }
    }
    // A null map is replaced by a new one; otherwise the caller's map is changed in place and
    // returned.
    if (translations == null) {
      translations = new HashMap<>();
    }
    // Parsed values overwrite existing keys, e.g. "x:::1NSSAy:::2" sets x to 1 and y to 2,
    // replacing older values for those keys.
    translations.putAll(parsed);
    return translations;
  }

}
