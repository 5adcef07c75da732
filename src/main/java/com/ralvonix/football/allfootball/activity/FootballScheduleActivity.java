/*
 * Football schedule screen: a navigation drawer, a scrollable tab bar and two spinners decide
 * which schedule, table or photo list is fetched and shown in listView. In the daily-schedule mode
 * onCreate starts GameDetailsTask, whose response builds the tabs and fills matchMap. Selecting a
 * tab calls loadTabSelection, which either requests data directly or fills spinner2, and spinner
 * picks flow through onItemSelected into loadSpinner2Selection and loadSpinner1Selection. Spinner
 * contents come from ScheduleFetchTask, while list rows are requested through ServerRequestTask
 * with the current adapterType, langMap and matchMap. langMap is shared state holding both
 * translation pairs and control flags such as ALL_TODAY_SORT, so the handlers depend on onCreate
 * and GameDetailsTask having filled it, matchMap and currentTabName first.
 */
package com.ralvonix.football.allfootball.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ralvonix.football.allfootball.R;

import common.StringUtil;
import app.data.CalendarData;
import app.loader.ServerRequestTask;
import app.model.MatchDetails;
import app.di.ConnectionHelper;
import app.di.DebugLog;
import app.parser.JsonParser;
import text.LineFormatter;
import app.ui.LayoutConstants;
import app.football.util.FootballHelper;
import app.football.util.NetworkChecker;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FootballScheduleActivity extends AppCompatActivity implements
		AdapterView.OnItemSelectedListener, NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

	/**
	 * Tab bar whose tabs are added by GameDetailsTask from tabList; its listener drives
	 * loadTabSelection.
	 */
	public TabLayout tabLayout;
	/**
	 * spinnerLayout1 holds spinner1 and spinner2; its height is set to
	 * LayoutConstants.spinnerHeight when shown and to 0 when onCreate hides it.
	 */
	public LinearLayout spinnerLayout1, spinnerLayoutToday;
	public static final int NO_ERROR = 0;
	/**
	 * spinner2 holds the per-tab options (from a tab's spinnerItems or a ScheduleFetchTask
	 * response); spinner1 holds the second-level choices such as dates or teams.
	 */
	public Spinner spinner1, spinner2;
	public ActionBarDrawerToggle drawerToggle;
	public ListView listView;
	public String servletURL = null;
	/**
	 * Last labels picked in spinner1 and spinner2, already mapped through langMap when the
	 * language id is not "1"; loadSpinner1Selection, loadToday and onClick branch on their text.
	 */
	public String spinnerItem1, spinnerItem2;
	/**
	 * Passed to every ServerRequestTask to choose how the fetched rows are shown; each load path
	 * sets it before sending.
	 */
	public String adapterType;
	public AdView mAdView;

	/**
	 * Keyed by tab name (for example "Next", "ALL", "Today"); set from the second element parsed
	 * by GameDetailsTask, so it is null until that task has succeeded.
	 */
	public Map<String, MatchDetails> matchMap;
	/**
	 * Set to this in onCreate and used as the Context for dialogs, intents and the background
	 * tasks.
	 */
	public FootballScheduleActivity self;
	public FootballHelper footballHelper;
	public JsonParser jsonParser = new JsonParser();
	public String appId, langId;
	/**
	 * Entry of matchMap for the current tab; its code, title, name and spinnerItems feed URL
	 * building and action bar titles.
	 */
	public MatchDetails matchDetails;
	public Button btnTodayRefresh = null;
	public String intentGrpName = null;
	/**
	 * Extras read from the launching intent in onCreate; tmpKey "FROM_GRP_PHOTO" suppresses the
	 * final list request there.
	 */
	public String intentAdapterType, is2018Result = null, tmpKey,
			intentPointTableSpinnerItem;
	/**
	 * 95% of the display width in pixels, e.g. 1080 gives 1026; spinners use half of it (513).
	 */
	public int screenWidth;

	public GradientDrawable spinnerBackground;
	/**
	 * Shared translation and flag map: UI labels map to their counterparts in both directions, and
	 * keys such as ALL_TODAY_SORT, RemoveSpinner2, REMOVETAB, RATEUS and VersionChangeCheck steer
	 * behaviour. It is passed by reference to ServerRequestTask and to other activities.
	 */
	public HashMap<String, String> langMap;
	/**
	 * tabChangeSettingMode is true only while GameDetailsTask adds tabs, so the tab listener skips
	 * loading for each tab added; isMyFavouriteTabSelected makes requests ask for favourite teams
	 * only.
	 */
	public boolean tabChangeSettingMode = false, isMyFavouriteTabSelected;
	/**
	 * currentTabName is the selected tab's text mapped through langMap, with "My Favourite"
	 * replaced by "Today"; tabList and gameName come from the game details response.
	 */
	public String currentTabName, tabList, gameName;
	/**
	 * Filled by footballHelper.parseEntriesIntoMap and read as label-to-game-name lookups by
	 * translateList, loadSpinner1Selection and loadTabSelection.
	 */
	public HashMap translationMap;

	/**
	 * Builds a non-cancelable two-button dialog whose button actions are chosen by the message
	 * text, so callers steer behaviour through the wording: a message with both "Select" and
	 * "Favourite" makes YES open favourite-team selection, and a message containing "Update
	 * Required" makes NO open the store listing too.
	 */
	public final void showChoiceDialog(final String message, String yesLabel, String noLabel,
			String title) {
		AlertDialog.Builder builder = new AlertDialog.Builder(self);

		// Add the Message
		builder.setMessage(message);
		// The dialog cannot be dismissed by back or an outside tap, so one of the two buttons must
		// handle it.
		builder.setCancelable(false);

		// Add the buttons
		DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
			@Override
			public final void onClick(DialogInterface dialog, int id) {
				// User clicked Yes button
				if (message.contains("Select") && message.contains("Favourite")) {
					Intent intent = new Intent(
							getApplicationContext(),
							ActivityAllPointTableMenu.class);
					intent.putExtra("KEY_VALUE_TYPE", "select_fav_team");
					intent.putExtra("BTN_CLICK_NAME",
							getString(R.string.action_settings));
					startActivity(intent);
				} else {
					// The market URI opens the store app; if no activity can handle it, the same
					// listing is opened as a web page.
					try {
						self.startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("market://details?id="
										+ self.getPackageName())));
					} catch (ActivityNotFoundException anfe) {
						self.startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id="
										+ self.getPackageName())));
					}
				}

			}
		};
		builder.setPositiveButton(yesLabel, yesListener);

		builder.setNegativeButton(noLabel, new DialogInterface.OnClickListener() {

			@Override
			public final void onClick(DialogInterface dialog, int which) {
				System.out.println("message - " + message);
				if (message.contains("Update Required")) {
					try {
						self.startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("market://details?id="
										+ self.getPackageName())));
					} catch (ActivityNotFoundException anfe) {
						self.startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id="
										+ self.getPackageName())));
					}
				} else {
					dialog.cancel();
				}

			}
		});

		// This builder title is replaced by the title argument once the dialog is created.
		builder.setTitle("Choice!!");
		builder.setIcon(R.drawable.thinking);

		AlertDialog alert = builder.create();
		alert.setTitle(title);
		alert.show();

	}

	/**
	 * Shows a single OK button that cancels the dialog through DismissClickListener; the dialog
	 * stays cancelable.
	 */
	public final void showMessageDialog(final String message, String buttonName,
			String title) {
		AlertDialog.Builder builder = new AlertDialog.Builder(self);

		// Add the Message
		builder.setMessage(message);

		// Add the Button
		builder.setNegativeButton("OK", new DismissClickListener());

		builder.setTitle("Choice!!");
		builder.setIcon(R.drawable.thinking);

		AlertDialog alert = builder.create();
		alert.setTitle(title);
		alert.show();

	}

	/**
	 * Loads the list for a spinner1 pick. The branch is chosen first by spinnerItem1 (Short/Detail
	 * variants reload today-style data per tab), then by the text of spinnerItem2 (point table,
	 * top scorers, status photos, players), and otherwise by the current tab. Each branch
	 * normalizes the label into the form its URL builder expects.
	 */
	public final void loadSpinner1Selection(String spinner1SelectedItem) {

		// Maps a translated label back through langMap when the app language id is not "1"; labels
		// without an entry are used as they are.
		if (!getString(R.string.lang_id).equals("1")
				&& langMap.get(spinner1SelectedItem) != null) {
			spinner1SelectedItem = langMap.get(spinner1SelectedItem);
		}

		btnTodayRefresh.setVisibility(View.GONE);

		adapterType = "ADAPTER_TYPE_FOOTBALL_SCH_BY_DATE";
		getSupportActionBar().setTitle(matchDetails.title);

		// The request is sent at the end only where servletURL was built here
		boolean serverSend = false;
		// Short/Detail items reload through loadToday, which sends its own request; only tabs not
		// matched here fall back to sending the servletURL left from an earlier call.
		if (spinnerItem1.toUpperCase().contains("SHORT")
				|| spinnerItem1.toUpperCase().contains("DETAIL")) {

			if (currentTabName.toUpperCase().startsWith("TODAY")
					|| currentTabName.toUpperCase().startsWith(
							"MY FAVOURITE")) {
				loadToday("ALLTODAYToday");

			} else if (currentTabName.toUpperCase().startsWith("LIVE")) {
				loadToday("LIVETODAYToday");

			} else if (currentTabName.toUpperCase().startsWith("YESTERDAY")) {
				loadToday("ALLTODAYYesterday");

			} else if (currentTabName.toUpperCase().startsWith("TOMORROW")) {
				loadToday("ALLTODAYTomorrow");

			} else {
				serverSend = true;
			}

		} else if (spinnerItem2.contains("Point Table")) {
			// Normalizes a table label, e.g. "Table Group A" becomes "Table_Group_A", then
			// "Group_A", then "group_a".
			spinner1SelectedItem = spinner1SelectedItem.replaceAll(" ", "_")
					.replaceAll("/", "_").replaceAll("Table_", "").toLowerCase()
					.trim();
			getSupportActionBar().setTitle(matchDetails.name + " Table");

			adapterType = "ADAPTER_TYPE_POINT_TABLE_NEW";
			servletURL = footballHelper.buildPointTableUrl(
					matchDetails.code, spinner1SelectedItem);
			serverSend = true;

		} else if (spinnerItem2.equalsIgnoreCase("Top Scorers")) {
			// E.g. "Top League" becomes "top_league"; slashes also turn into underscores.
			spinner1SelectedItem = spinner1SelectedItem.replaceAll(" ", "_")
					.replaceAll("/", "_").toLowerCase();
			getSupportActionBar().setTitle(matchDetails.name + " Top Scores");

			adapterType = "ADAPTER_TYPE_TOP_SCORES_NEW";
			servletURL = footballHelper.buildTopScoresUrl(
					matchDetails.code, spinner1SelectedItem);
			serverSend = true;

		} else if (spinnerItem2.contains("Status")) {
			spinner1SelectedItem = spinner1SelectedItem.replaceAll(" ", "_");
			// The lower-cased key joins the match code, a fixed marker and the label, so "Group A"
			// with code X becomes x plus marker plus "group_a" in lower case.
			String allTeamName = (matchDetails.code + "_statusTOMAS_VELLO_PHOTO_LIST" + spinner1SelectedItem)
					.toLowerCase();
			adapterType = "ADAPTER_TYPE_IPL_PREV_HIGHLIGHT";
			servletURL = footballHelper.buildPhotoListUrl(allTeamName);
			serverSend = true;
		} else if (spinnerItem2.contains("Player List,Player Status")) {
			// Spaces are sent as the literal text "SPACE", e.g. "Group A" becomes "GroupSPACEA".
			spinner1SelectedItem = spinner1SelectedItem.replaceAll(" ", "SPACE");
			adapterType = "ADAPTER_TYPE_FOOTBAL_PLAYER_NEW";
			servletURL = footballHelper.buildPlayerDetailsUrl(
					matchDetails.code, spinner1SelectedItem, null);
			serverSend = true;
		} else {

			// On the ALL tab the label is appended to a fixed prefix and passed as the tab name to
			// loadToday, which builds and sends the request itself.
			if (!FootballHelper.isBlank(currentTabName)
					&& currentTabName.toUpperCase().equals("ALL")) {
				if (spinner1SelectedItem.contains(" ")) {
					spinner1SelectedItem = spinner1SelectedItem.replaceAll(" ", "SPACE");
				}
				loadToday(LineFormatter.concat("ALLFOOTBALLDETAILS", spinner1SelectedItem));

			} else if ("Next".equalsIgnoreCase(currentTabName)
					|| "Result".equalsIgnoreCase(currentTabName)) {

				String gameName, countryName = spinnerItem2;

				// translationMap is filled by parseEntriesIntoMap; a label with no entry gives a null
				// game name.
				gameName = (String) translationMap.get(spinner1SelectedItem);

				servletURL = footballHelper.buildScheduleByCountryUrl(appId, langId, countryName,
						gameName);
				serverSend = true;

			} else {
				// Labels with spaces (team or group names) use the schedule URL with spaces
				// encoded as "SPACE"; single-word labels go to the by-country URL with the match
				// code.
				if (spinner1SelectedItem != null && spinner1SelectedItem.contains(" ")) {
					spinner1SelectedItem = spinner1SelectedItem.replaceAll(" ", "SPACE");
					servletURL = footballHelper.buildScheduleUrl(appId,
							langId, spinner1SelectedItem, matchDetails.code);
				} else {
					servletURL = footballHelper.buildScheduleByCountryUrl(appId, langId,
							spinner1SelectedItem, matchDetails.code);
				}
				serverSend = true;
			}

		}

		// Exceptions from starting the task are swallowed, so a failed send leaves the list
		// unchanged.
		if (serverSend) {

			try {
				String favouritesOnly = null;
				if (isMyFavouriteTabSelected) favouritesOnly = "Y";
				new ServerRequestTask(self, servletURL, listView, this.adapterType, langMap, matchMap, favouritesOnly)
						.execute(new Void[0]);

			} catch (Exception e) {
			}
		}
	}

	/**
	 * Translates a comma list item by item through self.translationMap, leaving "All Match" and
	 * unknown items as they are. Items are trimmed first, so "A, B" is looked up as "A" and "B".
	 */
	public static String translateList(FootballScheduleActivity self,
			String inputList) {
		String[] dropDown = inputList.split(",");
		int length = dropDown.length;
		String value = "";
		for (int i = 0; i < length; i++) {
			String dropDownValue = dropDown[i];
			dropDownValue = dropDownValue.trim();

			if (!"All Match".equalsIgnoreCase(dropDownValue)) {
				if (self.translationMap != null
						&& self.translationMap.get(dropDownValue) != null) {
					dropDownValue = (String) self.translationMap
							.get(dropDownValue);
				}

			}
			value = StringUtil.join(value, ",", dropDownValue);
		}
		// Removes the separator left in front of the first item when the accumulated value started
		// empty.
		if (value.startsWith(",")) {
			value = value.substring(1);
		}
		return value;
	}

	/**
	 * Handles a spinner2 pick for tabs other than ALL. It resets spinner1 to hidden, then per
	 * label either sends a list request, opens favourite selection, or starts ScheduleFetchTask to
	 * fill spinner1; for labels configured in the tab's entries it fills spinner1 directly.
	 */
	public final void loadSpinner2Selection(String spinner2SelectedItem) {

		if (!getString(R.string.lang_id).equals("1")
				&& langMap.get(spinner2SelectedItem) != null) {
			spinner2SelectedItem = langMap.get(spinner2SelectedItem);
		}

		// matchDetails must be refreshed here because currentTabName may have changed since the
		// last pick; a tab name missing from matchMap makes the next line throw.
		matchDetails = matchMap.get(currentTabName);
		spinner2.getLayoutParams().width = screenWidth / 2;
		btnTodayRefresh.setVisibility(View.GONE);

		intentGrpName = null;
		this.spinner1.setVisibility(View.INVISIBLE);
		adapterType = "ADAPTER_TYPE_FOOTBALL_SCH_BY_DATE";
		getSupportActionBar().setTitle(matchDetails.title);

		if ("All Results".equals(spinner2SelectedItem)) {
			servletURL = footballHelper.buildScheduleByDateUrl(appId, langId, null);
			getSupportActionBar().setTitle(matchDetails.title);

			try {
				new ServerRequestTask(self, servletURL, listView, this.adapterType,
						langMap, matchMap).execute(new Void[0]);
			} catch (Exception e) {
			}

		} else if ("All Fixture".equalsIgnoreCase(spinner2SelectedItem)) {
			servletURL = footballHelper.buildLeagueScheduleUrl(matchDetails.code,
					getString(R.string.app_id), getString(R.string.lang_id));

			getSupportActionBar().setTitle(matchDetails.title);

			try {
				new ServerRequestTask(self, servletURL, listView, this.adapterType,
						langMap, matchMap).execute(new Void[0]);
			} catch (Exception e) {
			}

		} else if ("Select Favourite".equals(spinner2SelectedItem)) {
			Context context = self;
			String groupCode = matchDetails.code;
			// One group code is remapped to another before being handed to GroupActivity; every
			// other code is passed unchanged.
			String groupName = "EPL2018".equals(groupCode) ? "EPL201819" : groupCode;
			Intent intent = new Intent(context, GroupActivity.class);
			// Passes the resource id of app_id, an int, not the string it names.
			intent.putExtra("APP_ID", R.string.app_id);
			intent.putExtra("GRP_NAME", groupName);
			intent.putExtra("ADAPTER_TYPE", "ADAPTER_TYPE_FAV_COUNTRY");
			// The shared langMap is passed along so GroupActivity can translate and read flags.
			intent.putExtra("LANG_KEY_VAL_MAP", langMap);
			intent.putExtra("ACTION_BAR_TITLE", matchDetails.name + " Favorite Team");
			context.startActivity(intent);
		} else if ("Select Date".equalsIgnoreCase(spinner2SelectedItem)) {
			servletURL = footballHelper.buildSelectedDateTypeUrl(appId,
					langId, matchDetails.code);
			// A null tabName makes ScheduleFetchTask route the response by URL type only.
			new ScheduleFetchTask(self, servletURL, null).execute(new Void[0]);

		} else if ("Next Match".equalsIgnoreCase(spinner2SelectedItem)
				|| "Results".equalsIgnoreCase(spinner2SelectedItem)) {

			String tabName = null;

			if ("Next Match".equalsIgnoreCase(spinner2SelectedItem)) {
				tabName = "Next";
				servletURL = footballHelper.buildSelectedDateOnlyUrl(appId, langId,
						matchDetails.code, tabName);
			} else if ("Results".equalsIgnoreCase(spinner2SelectedItem)) {
				tabName = "Result";
				servletURL = footballHelper.buildSelectedDateOnlyUrl(appId, langId,
						matchDetails.code, tabName);
			}

			System.out.println("servletURL--- -- " + (servletURL));
			// "POPULATE-FOR-SPINNER1" tells ScheduleFetchTask to put the selected-date-only
			// response into spinner1 instead of spinner2.
			new ScheduleFetchTask(self, servletURL, "POPULATE-FOR-SPINNER1").execute(new Void[0]);

		} else if ("Teams".equalsIgnoreCase(spinner2SelectedItem)
				|| "Player List,Player Status".equalsIgnoreCase(spinner2SelectedItem)) {
			servletURL = footballHelper.buildSelectedDateListUrl(appId, langId,
					matchDetails.code);
			new ScheduleFetchTask(self, servletURL, null).execute(new Void[0]);
		} else if (!"Next".equalsIgnoreCase(currentTabName)
				&& !"Result".equalsIgnoreCase(currentTabName)) {

			// The tab's entries map labels to comma lists; a hit means the label has preset
			// sub-items, e.g. a date list, which go straight into spinner1 without a request.
			HashMap<String, String> spinnerMap = new HashMap<String, String>();
			footballHelper.parseEntriesFromField(matchDetails, spinnerMap);

			String dateStr = spinnerMap.get(spinner2SelectedItem);

			if (dateStr != null) {
				spinner2.getLayoutParams().width = screenWidth / 2;
				btnTodayRefresh.setVisibility(View.GONE);
				populateSpinner(dateStr, spinner1);
				spinner1.setVisibility(View.VISIBLE);
			} else {
				if (langMap == null) {
					langMap = new HashMap<String, String>();
				}
				// Defaults the sort flag to "N"; only "Today Short" turns it to "Y" below.
				langMap.put("ALL_TODAY_SORT", "N");
				// "Today Short" and "Today Detail" both request "Today"; they differ only in
				// ALL_TODAY_SORT, and both show the refresh button.
				if ("Today Short".equals(spinner2SelectedItem)) {
					btnTodayRefresh.setVisibility(View.VISIBLE);
					btnTodayRefresh.setBackgroundColor(Color
							.parseColor(getString(R.string.color3)));
					btnTodayRefresh.setTextColor(Color.WHITE);
					langMap.put("ALL_TODAY_SORT", "Y");
					spinner2SelectedItem = "Today";

				} else if ("Today Detail".equals(spinner2SelectedItem)) {
					btnTodayRefresh.setVisibility(View.VISIBLE);
					btnTodayRefresh.setBackgroundColor(Color
							.parseColor(getString(R.string.color3)));
					btnTodayRefresh.setTextColor(Color.WHITE);
					spinner2SelectedItem = "Today";
				}

				spinner2SelectedItem = spinner2SelectedItem.replaceAll(" ",
						"SPACE");

				servletURL = footballHelper.buildScheduleUrl(appId, langId, spinner2SelectedItem,
						matchDetails.code);

				// A label of "ALLDATE" builds the URL but sends no request.
				if (!"ALLDATE".equals(spinner2SelectedItem)) {
					try {
						new ServerRequestTask(self, servletURL, listView, this.adapterType,
								langMap, matchMap).execute(new Void[0]);
					} catch (Exception e) {
					}
				}
			}

		} else {
			// Reached in the Next/Result tabs for labels not handled above. parseEntriesIntoMap writes
			// into translationMap, the same map that translateList reads.
			footballHelper.parseEntriesIntoMap(matchDetails.code, translationMap);
			servletURL = footballHelper.buildGameNameOnDateUrl(appId, langId, spinner2SelectedItem);

			System.out.println("servletURL--- -- " + (servletURL));

			new ScheduleFetchTask(self, servletURL, "Next").execute(new Void[0]);
		}

	}

	/**
	 * Reacts to a tab or today-spinner choice. Special entries (today/live lists, feedback,
	 * Next/Result) return early after their own load; date tabs fetch spinner items for that day;
	 * any other tab fills spinner2 from its spinnerItems. Spinner visibility is set only on the
	 * two fall-through paths.
	 */
	public final void loadTabSelection(String selectedTab) {

		// Clears the rebuilding flag so later tab events are handled even if an earlier rebuild
		// stopped before resetting it.
		tabChangeSettingMode = false;

		// Refreshes translationMap from the "Next" entry on every call, so matchMap must already
		// contain a "Next" key.
		footballHelper.parseEntriesIntoMap(matchMap.get("Next").code, translationMap);
		String currentTab;

		// Both today variants load all of today's matches; the Short one also sets the sort flag
		// to "Y" before loading.
		if ("ToDay's ALL Match in Details".equals(selectedTab)
				|| "ToDay's ALL Match in Short".equals(selectedTab)) {
			if ("ToDay's ALL Match in Short".equals(selectedTab)) {
				if (langMap == null) {
					langMap = new HashMap<String, String>();
				}
				langMap.put("ALL_TODAY_SORT", "Y");
			}
			currentTab = "ALLTODAYToday";
			loadLiveOrAllToday(currentTab);
			return;

		} else if ("LIVE Match - Details".equals(selectedTab)
				|| "LIVE Match - Short".equals(selectedTab)) {
			if ("LIVE Match - Short".equals(selectedTab)) {
				if (langMap == null) {
					langMap = new HashMap<String, String>();
				}
				langMap.put("ALL_TODAY_SORT", "Y");
			}
			currentTab = "LIVETODAYToday";
			loadLiveOrAllToday(currentTab);
			return;

		} else if (selectedTab.contains("Feedback")) {

			String message = "Do You Like This App?";
			String yesLabel = "YES";
			String noLabel = "NO";
			String title = "Your Feedback!!";
			showChoiceDialog(message, yesLabel, noLabel, title);
			return;

		} else if (("Next".equalsIgnoreCase(selectedTab) && matchDetails != null)
				|| ("Result".equalsIgnoreCase(selectedTab) && matchDetails != null)) {

			// The game name is the translationMap value for "All Match", as filled from the "Next"
			// entry above.
			String gameName = (String) translationMap.get("All Match");

			servletURL = footballHelper.buildSelectedDateOnlyUrl(appId, langId, gameName,
					selectedTab);

			System.out.println("servletURL--- -- " + (servletURL));
			new ScheduleFetchTask(self, servletURL, "Next").execute(new Void[0]);

			return;
		}

		adapterType = "ADAPTER_TYPE_FOOTBALL_SCH_BY_DATE";
		if (selectedTab.toLowerCase().equals("today")
				|| selectedTab.toLowerCase().equals("tomorrow")
				|| selectedTab.toLowerCase().equals("yesterday")
				|| selectedTab.toLowerCase().equals("live")) {
			if (selectedTab.toLowerCase().equals("today"))
				servletURL = footballHelper.buildGameNameOnDateUrl(appId, langId,
						FootballHelper.currentDateLabel());
			else if (selectedTab.toLowerCase().equals(
					"live"))
				servletURL = footballHelper.buildGameNameOnDateUrl(appId, langId,
						"live");
			else if (selectedTab.toLowerCase().equals("yesterday")) {
				// Fallback label used if computing and formatting yesterday's date throws.
				String yesterday = "01 NONE 2018";
				try {
					Date date = new Date();
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(date);
					// Calendar subtraction rolls back over month and year starts.
					calendar.add(Calendar.DAY_OF_YEAR, -1);
					yesterday = FootballHelper.formatDateLabel(FootballHelper.formatDateRu(calendar.getTime().getTime()));
				} catch (Exception e) {
				}
				servletURL = footballHelper.buildGameNameOnDateUrl(appId, langId,
						yesterday);
			} else if (selectedTab.toLowerCase().equals("tomorrow"))
				servletURL = footballHelper.buildGameNameOnDateUrl(appId, langId,
						FootballHelper.getTomorrowLabel());

			System.out.println("servletURL--- -- " + (servletURL));

			// Passing the tab name lets ScheduleFetchTask filter the returned items by that tab's
			// configured spinnerItems.
			new ScheduleFetchTask(self, servletURL, selectedTab).execute(new Void[0]);

		} else {

			// Any other tab name must exist in matchMap, or reading its spinnerItems throws
			// outside the try block.
			String dropDownList = this.matchMap.get(selectedTab).spinnerItems;
			try {
				// RemoveSpinner2 is a comma list of items to drop from the tab's options; each is
				// used as a regular expression in replaceAll.
				if (langMap != null && langMap.get("RemoveSpinner2") != null) {
					String removeSpinner2 = langMap.get("RemoveSpinner2");
					List<String> removeSpinner2List = Arrays.asList(removeSpinner2
							.split(","));
					String trimmedList = dropDownList;
					for (String removeSpinner2Val : removeSpinner2List) {
						trimmedList = trimmedList.replaceAll(removeSpinner2Val,
								"");
					}

					// Each pass collapses pairs of commas left by removals: ",,,," becomes ",,"
					// then ","; five passes handle longer runs from adjacent removals.
					for (int i = 0; i < 5; i++) {
						trimmedList = trimmedList.replaceAll(",,", ",");
					}
					dropDownList = trimmedList;

				}
			} catch (Exception e) {
			}

			populateSpinner(dropDownList, spinner2);
		}
		spinner2.setVisibility(View.VISIBLE);
		spinner1.setVisibility(View.INVISIBLE);
		spinnerLayout1.setVisibility(View.VISIBLE);

	}

	/**
	 * Requests the today-style schedule named by tabName (e.g. "ALLTODAYToday", "LIVETODAYToday")
	 * for the game code tied to spinnerItem2, with Short picks sorted ("Y") and both Short and
	 * Detail picks showing the refresh button.
	 */
	public final void loadToday(String tabName) {
		if (langMap == null) {
			langMap = new HashMap<String, String>();
		}
		// The sort flag is reset first so a previous Short selection does not carry over to a
		// Detail one.
		langMap.put("ALL_TODAY_SORT", "N");

		if (spinnerItem1.toUpperCase().contains("SHORT")) {
			btnTodayRefresh.setVisibility(View.VISIBLE);
			btnTodayRefresh.setBackgroundColor(Color
					.parseColor(getString(R.string.color3)));
			btnTodayRefresh.setTextColor(Color.WHITE);
			langMap.put("ALL_TODAY_SORT", "Y");
		} else if (spinnerItem1.toUpperCase().contains("DETAIL")) {
			btnTodayRefresh.setVisibility(View.VISIBLE);
			btnTodayRefresh.setBackgroundColor(Color
					.parseColor(getString(R.string.color3)));
			btnTodayRefresh.setTextColor(Color.WHITE);
		}

		// Looks up the entry for spinnerItem2 in the current match's data; matchDetails must be
		// set.
		String gameCode = footballHelper.findEntryValue(matchDetails.code, spinnerItem2);
		String favouritesOnly = null;
		if (isMyFavouriteTabSelected) {
			favouritesOnly = "Y";
		}
		servletURL = footballHelper.buildScheduleByCountryUrl(appId,
				langId, tabName, gameCode);

		try {
			new ServerRequestTask(self, servletURL, listView, this.adapterType,
					langMap, matchMap, favouritesOnly).execute(new Void[0]);
		} catch (Exception e) {
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Navigation drawer
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		DrawerLayout navDrawer = findViewById(R.id.drawer_layout);
		drawerToggle = new ActionBarDrawerToggle(this, navDrawer, toolbar,
				R.string.navigation_drawer_open,
				R.string.navigation_drawer_close);
		navDrawer.addDrawerListener(drawerToggle);
		drawerToggle.syncState();

		NavigationView navigationView = findViewById(R.id.nav_view);
		navigationView.setNavigationItemSelectedListener(this);

		listView = this.findViewById(R.id.lvIplSchedule);
		mAdView = this.findViewById(R.id.adView);

		// NetworkChecker needs appContext set before isOnline is called.
		NetworkChecker.appContext = this.getApplicationContext();
		NetworkChecker networkChecker = NetworkChecker.INSTANCE;
		if (networkChecker.isOnline()) {
			// The ad request is built only when online; the "Create" argument is returned
			// unchanged by the task.
			new AdLoadTask().execute(new String[] { "Create" });
		}
		// self must be set before any dialog, task or spinner handler runs, since they all use it
		// as their Context.
		self = this;

		footballHelper = new FootballHelper();
		translationMap = new HashMap();
		appId = getString(R.string.app_id);
		langId = getString(R.string.lang_id);
		Settings.Secure.getString(getApplicationContext().getContentResolver(),
				Settings.Secure.ANDROID_ID);

		spinner2 = this.findViewById(R.id.schedule_spinner2);
		spinner1 = this.findViewById(R.id.schedule_spinner1);
		tabLayout = findViewById(R.id.tablayout);
		tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

			@Override
			public final void onTabSelected(TabLayout.Tab tab) {
				// The tab text is mapped back through langMap for non-default languages, so later
				// string comparisons use the untranslated name.
				currentTabName = tab.getText().toString();

				if (!getString(R.string.lang_id).equals("1")) {
					if (langMap.get(currentTabName) != null) {
						currentTabName = langMap.get(currentTabName);
					}
				}

				// The favourite tab loads the Today data with the favourites-only flag set.
				if (currentTabName.equalsIgnoreCase("My Favourite")) {
					currentTabName = "Today";
					isMyFavouriteTabSelected = true;
				} else {
					isMyFavouriteTabSelected = false;
				}

				// Tabs are being rebuilt; no selection handling then
				if (!tabChangeSettingMode) {
					loadTabSelection(currentTabName);
				}
			}

			@Override
			public final void onTabUnselected(TabLayout.Tab tab) {
			}

			@Override
			public final void onTabReselected(TabLayout.Tab tab) {
			}
		});

		spinnerLayout1 = findViewById(R.id.spinnerLayout1);
		spinnerLayoutToday = findViewById(R.id.spinnerLayoutToday);
		btnTodayRefresh = findViewById(R.id.btnTodayRefresh);
		btnTodayRefresh.setTextColor(Color.WHITE);

		btnTodayRefresh.setBackgroundColor(Color
				.parseColor(getString(R.string.color3)));
		btnTodayRefresh.setVisibility(View.GONE);

		// E.g. a 1080 pixel display gives screenWidth 1026 and spinner height 1026*11/100 = 112
		// pixels.
		screenWidth = ((getResources().getDisplayMetrics().widthPixels) * 95 / 100);
		spinner2.setMinimumWidth(screenWidth / 2);
		spinner1.setMinimumWidth(screenWidth / 2);

		LayoutConstants.spinnerHeight = (screenWidth * 11) / 100;

		spinnerBackground = new GradientDrawable();
		spinnerBackground.setColor(Color
				.parseColor(getString(R.string.color3)));

		btnTodayRefresh.setBackgroundColor(Color
				.parseColor(getString(R.string.color3)));
		// The same drawable instance backs both layouts, so a colour change applies to both.
		spinnerLayout1.setBackgroundDrawable(spinnerBackground);
		spinnerLayoutToday.setBackgroundDrawable(spinnerBackground);

		spinnerLayout1.getLayoutParams().height = LayoutConstants.spinnerHeight;

		NetworkChecker.appContext = getApplicationContext();
		if (networkChecker.isOnline()) {
			Intent intent = getIntent();
			intentAdapterType = intent
					.getStringExtra("ADAPTER_TYPE");
			String intentActionBarTitle = intent
					.getStringExtra("ACTION_BAR_TITLE");

			String intentCountryName = intent
					.getStringExtra("COUNTRY_ID");
			intentGrpName = intent.getStringExtra("GRP_NAME");

			intent.getStringExtra("GAME_NAME");
			intent.getStringExtra("BTN_CLICK_NAME");
			is2018Result = intent
					.getStringExtra("IS_2018_RESULT");

			String photoDirName = intent
					.getStringExtra("PHOTO_URL_KEY");
			tmpKey = intent.getStringExtra("TMP_KEY");
			intentPointTableSpinnerItem = intent
					.getStringExtra("SPINNER_ITEM_POINT_TABLE");

			// Translation key/value pairs saved in the preferences
			String keyValPair = footballHelper.loadPreference(
					this.getApplicationContext(),
					"KeyValPair_003");

			if (!FootballHelper.isBlank(keyValPair)) {
				langMap = footballHelper.mergeEntries(
						langMap, keyValPair);
			}

			// Translation pairs and calendar words are merged only when the saved preference
			// produced a map and the language id is not "1"; otherwise langMap ends up as the
			// saved map or a new empty one.
			if (langMap != null) {
				if (!getString(R.string.lang_id).equals("1")) {
					HashMap<String, String> mergedMap = langMap;
					String translationPairs = CalendarData.translationPairs;
					// Pairs are "a:::b" separated by "NSSA"; both directions are stored
					HashMap<String, String> pairMap = new HashMap<String, String>();
					if (!FootballHelper.isBlank(translationPairs)) {
						try {
							// Each pair is stored in both directions, but an existing key is never
							// overwritten, so the first pair naming a word wins; a pair without
							// the ":::" separator throws and is skipped.
							for (String pair : translationPairs.split("NSSA")) {
								try {
									String[] keyVal = pair.split(":::");
									if (pairMap.get(keyVal[1]) == null) {
										pairMap.put(keyVal[1], keyVal[0]);
									}
									if (pairMap.get(keyVal[0]) == null) {
										pairMap.put(keyVal[0], keyVal[1]);
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					if (mergedMap == null) {
						mergedMap = new HashMap<String, String>();
					}
					// putAll lets pair values replace entries of the same key that came from
					// preferences.
					mergedMap.putAll(pairMap);
					langMap = mergedMap;
					langMap = footballHelper.mergeEntries(
							langMap, CalendarData.dayValues);
					langMap = footballHelper.mergeEntries(
							langMap, CalendarData.monthValues);
					langMap = footballHelper.mergeEntries(
							langMap, CalendarData.yearValues);
					langMap = footballHelper.mergeEntries(
							langMap, CalendarData.weekdayValues);
					langMap = footballHelper.mergeEntries(
							langMap, CalendarData.hourValues);
					langMap = footballHelper.mergeEntries(
							langMap, CalendarData.minuteValues);
				}
			} else {
				langMap = new HashMap<String, String>();
			}

			// Daily-schedule mode: the game details fetch builds tabs, so the list request at the
			// end is skipped for this type.
			if ("ADAPTER_TYPE_SPINNER_TODAY".equals(intentAdapterType)) {

				String gameAppId;
				// IS_2018_RESULT "Y" switches to the alternate app id resource and year key, used
				// by the drawer's previous-season entry.
				if ("Y".equalsIgnoreCase(is2018Result)) {
					langMap.put("SHARE_PREF_KEY_CURR_YEAR", "201819");
					gameAppId = getString(R.string.app_id_2018_result);
				} else {
					langMap.put("SHARE_PREF_KEY_CURR_YEAR", "201920");
					gameAppId = getString(R.string.app_id);
				}

				String url = "http://pitchline.example/PitchlineSB/game_details?appId=#appId#"
						.replaceAll("#appId#", gameAppId);
				Log.i("TomasURL", url);
				this.servletURL = url;

				// Version check runs only when VersionChangeCheck is "Y" and the apkVersion
				// resource differs from CurrentVersion; ForceUpdate "Y" prefixes the message with
				// "Update Required" so both OK buttons open the store.
				if (langMap != null && langMap.get("VersionChangeCheck") != null) {
					String versionChangeCheck = langMap.get("VersionChangeCheck");
					String versionChangeMsg = langMap.get("VersionChangeMsg");
					String forceUpdate = langMap.get("ForceUpdate");
					if ("Y".equals(versionChangeCheck)) {
						String currVersion = langMap.get("CurrentVersion");

						if (!getString(R.string.apkVersion).equals(currVersion)) {
							if ("Y".equals(forceUpdate)) {
								versionChangeMsg = LineFormatter.concat("Update Required", versionChangeMsg);

								String yesLabel = "OK";
								String noLabel = "OK";
								String title = "Please Take Update!!";
								showChoiceDialog(versionChangeMsg, yesLabel, noLabel, title);
							} else {
								String yesLabel = "Update Now";
								String noLabel = "Cancel";
								String title = "Please Update!!";
								showChoiceDialog(versionChangeMsg, yesLabel, noLabel, title);
							}

						}
					}
				}

				// The empty string becomes the status prefix that GameDetailsTask puts before the
				// response.
				new GameDetailsTask(self, this.servletURL).execute(new String[] { "" });
			} else {
				// Every other adapter type hides the spinner row and collapses its height to 0;
				// the point-table branch below shows it again.
				spinnerLayout1.setVisibility(View.INVISIBLE);
				spinnerLayout1.getLayoutParams().height = 0;
				spinnerLayoutToday.setVisibility(View.INVISIBLE);
			}
			if ("ADAPTER_TYPE_FOOTBAL_PLAYER"
					.equals(intentAdapterType)) {
				adapterType = "ADAPTER_TYPE_FOOTBAL_PLAYER";

				// Special country ids get fixed titles; any other id uses the title passed in the
				// intent.
				if ("allcaptain".equals(intentCountryName)) {
					getSupportActionBar().setTitle(getString(R.string.all_captain));
				} else if ("allgoalkeeper".equals(intentCountryName)) {
					getSupportActionBar().setTitle(getString(R.string.all_goalkeeper));
				} else if ("allcoatch".equals(intentCountryName)) {
					getSupportActionBar().setTitle(getString(R.string.all_coach));
				} else {
					getSupportActionBar().setTitle(intentActionBarTitle);
				}

				servletURL = "http://pitchline.example/Pitchline/football?folder_path_key=#folderPathKey#&dataType=photo_list&countryId=#countryId#"
						.replaceAll("#folderPathKey#", "fball_worldcup2018_player_img_dir")
						.replaceAll("#countryId#", intentCountryName);
				DebugLog.log("servletURLTomas--- ", servletURL, System.out, "TomasURL", servletURL);

			} else if ("ADAPTER_TYPE_FOOTBALL_SCH_BY_DATE"
					.equals(intentAdapterType)) {
				adapterType = "ADAPTER_TYPE_FOOTBALL_SCH_BY_DATE";

				getSupportActionBar().setTitle(getString(R.string.common_title));
				servletURL = footballHelper.buildScheduleByDateUrl(appId, langId,
						intentGrpName);
			} else if ("ADAPTER_TYPE_IPL_FOOTBALL_POINT_TABLE"
					.equals(intentAdapterType)) {

				// Photo directory names of these kinds load a photo list at once; otherwise the
				// intent's point-table items fill spinner2 and the data loads when an item is
				// picked.
				if ("online_game_shopping".equals(photoDirName)
						|| photoDirName.contains("moreapps_")
						|| "prev_worldcup_winners_dir"
						.equals(photoDirName)) {

					adapterType = "ADAPTER_TYPE_IPL_PREV_HIGHLIGHT";
					getSupportActionBar().setTitle(intentActionBarTitle);

					servletURL = footballHelper.buildPhotoListUrl(photoDirName);

					try {
						new ServerRequestTask(self, servletURL,
								listView, this.adapterType, langMap, matchMap).execute(new Void[0]);
					} catch (Exception e) {
					}
				} else {
					populateSpinner(intentPointTableSpinnerItem, spinner2);
					spinner2.setVisibility(View.VISIBLE);
					spinner1.setVisibility(View.INVISIBLE);

					spinnerLayout1.setVisibility(View.VISIBLE);
					spinnerLayout1.getLayoutParams().height = LayoutConstants.spinnerHeight;
				}

			} else if ("ADAPTER_TYPE_IPL_PREV_HIGHLIGHT"
					.equals(intentAdapterType)) {
				adapterType = "ADAPTER_TYPE_IPL_PREV_HIGHLIGHT";

				getSupportActionBar().setTitle(intentActionBarTitle);

				servletURL = footballHelper
						.buildPhotoListUrl("worldcup2018_video_img_dir");
			}

			NetworkChecker.appContext = getApplicationContext();
			if (NetworkChecker.INSTANCE.isOnline()) {

				// Point-table and daily-schedule types load through their spinners or
				// GameDetailsTask, and FROM_GRP_PHOTO launches send nothing; all other types send
				// the servletURL set above.
				if (!"ADAPTER_TYPE_IPL_FOOTBALL_POINT_TABLE".equals(intentAdapterType)
						&& !"FROM_GRP_PHOTO".equals(tmpKey)
						&& !"ADAPTER_TYPE_SPINNER_TODAY".equals(intentAdapterType)) {
					try {
						new ServerRequestTask(self, servletURL,
								listView, this.adapterType, langMap, matchMap).execute(new Void[0]);
					} catch (Exception e) {

					}
				}
			} else {
				Toast.makeText(
						this,
						"You Are NOT Online! Please Check Your Internet Connectivity!",
						Toast.LENGTH_LONG).show();
			}

		}

		spinner1.setOnItemSelectedListener(this);
		spinner2.setOnItemSelectedListener(this);
		btnTodayRefresh.setOnClickListener(this);

	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// Each handled item returns true; unknown ids go to the superclass.
		int id = item.getItemId();

		if (id == R.id.action_settings) {
			Intent intent = new Intent(getApplicationContext(),
					ActivityAllPointTableMenu.class);
			intent.putExtra("KEY_VALUE_TYPE", "select_fav_team");
			intent.putExtra("BTN_CLICK_NAME", getString(R.string.action_settings));
			startActivity(intent);
			return true;
		}

		// Opens the publisher search in the store app, or the equivalent web page when no app
		// handles the market URI.
		if (id == R.id.more_apps) {

			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://search?q=pub:Pitchline Apps")));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/developer?id=Pitchline Apps")));
			}
			return true;
		}

		if (id == R.id.rate_us) {
			// RATEUS other than "Y" (or missing) only shows a message; "Y" opens the store
			// listing.
			String rateUSVal = langMap.get("RATEUS");
			String rateUsPopUp = langMap.get("rateUsPopUp");
			if (FootballHelper.isBlank(rateUSVal) || !"Y".equals(rateUSVal)) {
				String message = "Please provide your feedback in Playstore.";
				String buttonName = "OK";
				String title = "RATE US!!";
				showMessageDialog(message, buttonName, title);
			} else {
				if (!FootballHelper.isBlank(rateUSVal)
						&& "Y".equals(rateUsPopUp)) {

				}
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + getPackageName())));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("https://play.google.com/store/apps/details?id="
									+ getPackageName())));
				}
			}
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onBackPressed() {
		DrawerLayout navDrawer = findViewById(R.id.drawer_layout);
		if (navDrawer.isDrawerOpen(GravityCompat.START)) {
			navDrawer.closeDrawer(GravityCompat.START);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public final boolean onNavigationItemSelected(MenuItem item) {
		Intent intent = null;

		int id = item.getItemId();
		// Both home entries relaunch this activity in daily-schedule mode; the previous one adds
		// the flag that picks the alternate app id.
		if (id == R.id.nav_home) {
			intent = new Intent(getApplicationContext(),
					FootballScheduleActivity.class);
			intent.putExtra("ADAPTER_TYPE",
					"ADAPTER_TYPE_SPINNER_TODAY");

		} else if (id == R.id.nav_home_previous) {
			intent = new Intent(getApplicationContext(),
					FootballScheduleActivity.class);
			intent.putExtra("ADAPTER_TYPE",
					"ADAPTER_TYPE_SPINNER_TODAY");
			intent.putExtra("IS_2018_RESULT", "Y");

		} else if (id == R.id.nav_share) {
			intent = Intent.createChooser(FootballHelper.buildShareIntent(
					getString(R.string.app_title),
					getString(R.string.share_message), getPackageName()),
					"Choose One");

		} else if (id == R.id.nav_all_point_table) {
			intent = new Intent(getApplicationContext(),
					ActivityAllPointTableMenu.class);
			intent.putExtra("KEY_VALUE_TYPE", "all_point_table");
			intent.putExtra("BTN_CLICK_NAME", "Point Table");

			intent.putExtra("TABLE_YEAR", "2020_21");
		} else if (id == R.id.nav_all_scorers) {
			intent = new Intent(getApplicationContext(),
					ActivityAllPointTableMenu.class);
			intent.putExtra("KEY_VALUE_TYPE", "all_top_scorer");
			intent.putExtra("BTN_CLICK_NAME", "Top Scorers");

			intent.putExtra("TABLE_YEAR", "2020_21");

		} else if (id == R.id.user_feedback) {
			intent = new Intent(getApplicationContext(),
					ActivityAboutUsNew.class);
			intent.putExtra("ACTION_BAR_TITLE", getString(R.string.user_feedback_title));

			intent.putExtra("HTML_KEY",
					"user_feedback_msg");

		} else if (id == R.id.about_us) {
			intent = new Intent(getApplicationContext(),
					ActivityAboutUsNew.class);

			// Saves null under RATEUS_CLICKED before opening the about page.
			footballHelper.savePreference(
					this.getApplicationContext(),
					"RATEUS_CLICKED", null);
			intent.putExtra("ACTION_BAR_TITLE", getString(R.string.about_us_title));

			intent.putExtra("HTML_KEY", "about_us");

		} else if (id == R.id.nav_information) {
			intent = new Intent(getApplicationContext(),
					ActivityUsefulInfoMenu.class);

			intent.putExtra("ADAPTER_TYPE",
					"ADAPTER_TYPE_ALL_ABOUT_WORLDCUP2018");
			intent.putExtra("ACTION_BAR_TITLE",
					"Useful Information");
			intent.putExtra("MENU_ITEM",
					"club_football_info");
			intent.putExtra("LANG_KEY_VAL_MAP", langMap);

		} else if (id == R.id.country_rank) {
			intent = new Intent(getApplicationContext(),
					ActivityAllPointTableMenu.class);
			intent.putExtra("KEY_VALUE_TYPE", "all_point_table");
			intent.putExtra("BTN_CLICK_NAME",
					"ADAPTER_TYPE_FIFA_RANKING");
		}

		else if (id == R.id.rate_us_menu) {
			String rateUSVal = langMap.get("RATEUS");
			String rateUsPopUp = langMap.get("rateUsPopUp");
			// Here RATEUS "Y" shows the message and any other value opens the store.
			if (!FootballHelper.isBlank(rateUSVal) && "Y".equals(rateUSVal)) {
				String message = "Please provide your feedback in Playstore.";
				String buttonName = "OK";
				String title = "RATE US!!";
				showMessageDialog(message, buttonName, title);
			} else {
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + getPackageName())));
				} catch (ActivityNotFoundException anfe) {
					intent = new Intent(Intent.ACTION_VIEW, Uri
							.parse("https://play.google.com/store/apps/details?id="
									+ getPackageName()));
				}
			}
		}
		if (intent != null) {
			startActivity(intent);
		}
		DrawerLayout navDrawer = findViewById(R.id.drawer_layout);
		navDrawer.closeDrawer(GravityCompat.START);

		return true;
	}

	/**
	 * Fetch the game related information
	 */
	public final class GameDetailsTask extends AsyncTask {

		public ProgressDialog progressDialog;
		public Context context;
		public String url;

		/**
		 * Needs an activity Context for the progress dialog; url is fetched once in
		 * doInBackground.
		 */
		public GameDetailsTask(Context context, String url) {
			this.context = context;
			this.url = url;
		}

		@Override
		public final void onPreExecute() {
			super.onPreExecute();
			this.progressDialog = new ProgressDialog(this.context);
			this.progressDialog.setTitle("");
			this.progressDialog.setMessage("Fetching Data...Please wait");
			this.progressDialog.show();
		}


		@Override
		public final Object doInBackground(Object[] params) {
			// The first execute argument, a status string, is prefixed to the response later.
			String threadStatus = ((String[]) params)[0];
			BufferedReader reader = null;
			InputStream ins = null;
			String inputLine = null;
			String result = null;

			HttpURLConnection httpConnection = null;
			httpConnection = ConnectionHelper.openConnection(url);
			if (httpConnection != null) {
				try {
					ins = new BufferedInputStream(httpConnection.getInputStream());

					reader = new BufferedReader(new InputStreamReader(ins));
					StringBuffer sb = new StringBuffer();
					while ((inputLine = reader.readLine()) != null) {
						sb.append(inputLine + "\n");
					}
					result = sb.toString();
					if (result != null && result.endsWith("\n")) {
						result = result.substring(0,
								result.lastIndexOf("\n"));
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
					if (ins != null) {
						try {
							ins.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					// The connection is disconnected whether or not the input stream was opened.
					try {
						httpConnection.disconnect();
					} catch (Exception e2) {
						e2.printStackTrace();
					}

				}
			}
			// Prefix the response with the status passed to execute()
			if (!FootballHelper.isBlank(result)) {
				result = StringUtil.join(threadStatus,
						"TOMAS_VELLO", result);
			}

			return result;
		}

		@Override
		public final void onPostExecute(Object result) {
			String response = (String) result;
			super.onPostExecute(response);

			try {
				if (this.progressDialog != null) {
					progressDialog.dismiss();
				}
			} catch (Exception e) {
				Toast.makeText(context,
						"Network Connectivity Problem. Please try Again!!!",
						Toast.LENGTH_SHORT).show();

			}

			String selectedTabName;
			try {

				// A blank response from the game details URL shows a maintenance dialog; other
				// blank responses end silently.
				if (FootballHelper.isBlank(response)) {
					if (url != null
							&& url.contains("game_details")) {
						showMessageDialog(
								"We are working on Server Site. We will be back maximum within 20-30 minutes. Please be with us.",
								"OK", "Server Maintenance!!");
					}
					return;
				}

				// Splits on the same separator literal doInBackground inserted; if it is missing,
				// reading index 1 throws and the outer catch returns.
				String[] responseParts = response.split(
						"TOMAS_VELLO");
				String apkVersionUpdate = responseParts[0];
				String gameDetailsJson = responseParts[1];

				if (gameDetailsJson == null) {
					Toast.makeText(context,
							"Network Connectivity Problem. Please try Again!!!",
							Toast.LENGTH_SHORT).show();
					return;
				}

				// The parser is expected to return a list whose first element is a "###"-separated
				// info string and whose second is the match map.
				ArrayList parsed = (ArrayList) jsonParser.parse(gameDetailsJson);
				if (parsed.isEmpty()) {
					return;
				}

				String gameItemInfo = ((String) parsed.get(0));

				// E.g. "Today###Today,Live,All###Name" gives selected tab "Today", tab list
				// "Today,Live,All" and game name "Name"; an optional fourth part is stored as the
				// game-name preference.
				String[] gameItemParts = gameItemInfo
						.split("###");

				selectedTabName = gameItemParts[0];
				tabList = gameItemParts[1];
				gameName = gameItemParts[2];

				if (gameItemParts.length > 3) {
					footballHelper.setGameName(gameItemParts[3]);

					footballHelper.savePreference(
							self.getApplicationContext(),
							"SHARE_PREF_KEY_Game_Name", gameItemParts[3]);
				}

				matchMap = (Map<String, MatchDetails>) parsed.get(1);
				if (matchMap == null || matchMap.isEmpty()) {
					return;
				}

				// REMOVETAB lists tab names to drop; each is removed with its leading comma, or
				// its trailing comma if it is first, e.g. removing "Live" from "Today,Live,All"
				// gives "Today,All".
				if (langMap != null && langMap.get("REMOVETAB") != null) {
					try {
						List<String> removeTabList = Arrays.asList(langMap.get("REMOVETAB")
								.split(","));
						for (String removeTab : removeTabList) {

							if (tabList.contains("," + removeTab)) {
								tabList = tabList.replaceAll("," + removeTab,
										"");
							} else if (tabList
									.contains(removeTab + ",")) {
								tabList = tabList.replaceAll(removeTab
										+ ",", "");
							}
						}
					} catch (Exception e) {

					}
				}
			} catch (Exception e) {
				return;
			}

			try {
				// Guards the tab listener while tabs are added so adding them does not trigger
				// loads; it is cleared again before selecting the target tab, whose selection then
				// loads normally.
				tabChangeSettingMode = true;
				footballHelper.addTabsWithTranslation(tabList, tabLayout, langId, langMap);
				tabChangeSettingMode = false;

				// The selected tab is the position of selectedTabName within the tab list.
				int tabPosition = FootballHelper.indexOfIgnoreCase(tabList, selectedTabName);
				tabLayout.getTabAt(tabPosition).select();
			} catch (Exception e) {
			}

		}

	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		try {
			if (langMap == null) {
				langMap = new HashMap<String, String>();
			}
			langMap.put("ALL_TODAY_SORT", "N");
			((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
			String selectedItem = parent.getItemAtPosition(position).toString();
			if (parent.getId() == R.id.spinner_today) {
				loadTabSelection(selectedItem);
			} else if (parent.getId() == R.id.schedule_spinner2) {
				// Favourite options in spinner2 turn on the favourites-only flag used by later
				// requests.
				if (spinner2.getSelectedItem().toString().equalsIgnoreCase("My Favourite")
						|| spinner2.getSelectedItem().toString().equalsIgnoreCase("Favourite Fixture")) {
					isMyFavouriteTabSelected = true;
				} else {
					isMyFavouriteTabSelected = false;
				}

				spinnerItem2 = selectedItem;
				spinnerItem2 = getString(R.string.lang_id).equals("1") ? spinnerItem2
						: langMap.get(spinnerItem2) != null ? langMap
								.get(spinnerItem2) : spinnerItem2;
				// On the ALL tab a spinner2 pick fetches spinner1 items for the matching team
				// entry, falling back to the tab's match code when none is found.
				if (currentTabName.equalsIgnoreCase("ALL")) {
					matchDetails = matchMap.get(currentTabName);
					String teamId = footballHelper.findEntryValue(matchDetails.code,
							spinnerItem2);
					teamId = FootballHelper.isBlank(teamId) ? matchDetails.code
							: teamId;

					servletURL = footballHelper.buildSelectedDateTypeUrl(appId, langId,
							teamId);
					new ScheduleFetchTask(self, servletURL, null).execute(new Void[0]);
				} else {
					// The untranslated label is passed, since loadSpinner2Selection maps it
					// through langMap itself.
					loadSpinner2Selection(selectedItem);
				}
			} else if (parent.getId() == R.id.schedule_spinner1) {
				spinnerItem1 = selectedItem;
				spinnerItem1 = getString(R.string.lang_id).equals("1") ? spinnerItem1
						: langMap.get(spinnerItem1) != null ? langMap
								.get(spinnerItem1) : spinnerItem1;

				String appLang = getString(R.string.lang_id);
				if (!appLang.equals("1")) {
					// Translate a "day month year" item part by part
					try {
						selectedItem = selectedItem.trim();
						String[] dateVal = selectedItem.split(" ");
						if (dateVal.length == 3) {
							if (langMap.get(dateVal[1]) != null) {
								if (CalendarData.months.contains(langMap.get(dateVal[1]))) {
									dateVal[0] = langMap.get(dateVal[0]);
									dateVal[1] = langMap.get(dateVal[1]);
									dateVal[2] = langMap.get(dateVal[2]);
									if (CalendarData.months.contains(dateVal[1])
											&& dateVal[0] != null
											&& dateVal[1] != null
											&& dateVal[2] != null) {
										selectedItem = dateVal[0] + " "
												+ dateVal[1] + " " + dateVal[2];
									}
								}

							}
						}
					} catch (Exception e2) {
					}
				}
				loadSpinner1Selection(selectedItem);
			}

		} catch (Exception e) {
		}
	}

	/**
	 * Fills the given spinner with the comma-separated items of response, translating them first
	 * for non-default languages. Items whose second word is part of the month list are translated
	 * word by word; other items use their langMap value when present.
	 */
	public final void populateSpinner(String response, Spinner spinner) {

		String appLang = getString(R.string.lang_id);
		if (!appLang.equals("1")) {
			// Translate each item; a "day MONTH year" item is translated part by part
			HashMap<String, String> map = langMap;
			String translated = response;
			try {
				String[] items = response.split(",");
				String value = "";
				for (String item : items) {
					String[] dateParts = item.split(" ");
					// The month test is a substring match against the list, so a fragment such as
					// "MAR" also counts as a month.
					if (dateParts.length <= 2
							|| !"JANUARY,FEBRUARY,MARCH,APRIL,MAY,JUNE,JULY,AUGUST,SEPTEMBER,OCTOBER,NOVEMBER,DECEMBER"
									.contains(dateParts[1].toUpperCase())) {
						if (map.get(item) != null) {
							if ("".equals(value)) {
								value = map.get(item);
								continue;
							}
							value = value + "," + map.get(item);
							continue;
						}
						// An untranslated item is appended when value is non-empty; when value is
						// still empty, execution falls through and value becomes the item itself.
						if (!"".equals(value)) {
							value = value + "," + item;
							continue;
						}
					} else {
						// Each of the three words is looked up separately and joined with spaces,
						// then appended to value when value is non-empty.
						item = map.get(dateParts[0]) + " " + map.get(dateParts[1]) + " "
								+ map.get(dateParts[2]);
						if (!"".equals(value)) {
							item = value + "," + item;
						}
					}
					value = item;
				}
				translated = value;
			} catch (Exception e) {
			}
			response = translated;

		}

		// Items are split on commas only, so an empty input gives a single empty item.
		ArrayList<String> spinnerArray = new ArrayList<String>(
				Arrays.asList(response.split(",")));

		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item, spinnerArray);
		spinnerArrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(spinnerArrayAdapter);

	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {

	}


	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnTodayRefresh) {

			if (spinner1.getVisibility() == View.VISIBLE
					&& spinner1.getSelectedItem() != null
					&& (spinnerItem1.toUpperCase().contains("SHORT") || this.spinnerItem1
							.toUpperCase().contains("DETAIL"))) {

				// Only Today, My Favourite and Live tabs reload here; other tabs ignore the click.
				if (this.currentTabName.toUpperCase().startsWith("TODAY")
						|| this.currentTabName.toUpperCase().startsWith(
								"MY FAVOURITE")) {
					loadToday("ALLTODAYToday");

				} else if (this.currentTabName.toUpperCase().startsWith("LIVE")) {
					loadToday("LIVETODAYToday");

				}
			} else if (spinner2.getVisibility() == View.VISIBLE
					&& spinner2.getSelectedItem() != null
					&& spinnerItem2.contains("Today")) {
				if (langMap == null) {
					langMap = new HashMap<String, String>();
				}
				langMap.put("ALL_TODAY_SORT", "N");
				if ("Today Short".equals(spinnerItem2)) {

					langMap.put("ALL_TODAY_SORT", "Y");
				}

				servletURL = footballHelper.buildScheduleUrl(appId, langId,
						"Today", matchDetails.code);

				try {
					new ServerRequestTask(self, servletURL,
							listView, this.adapterType, langMap, matchMap).execute(new Void[0]);
				} catch (Exception e) {
				}
			} else {

				if (langMap == null) {
					langMap = new HashMap<String, String>();
				}
				String todayOption = this.currentTabName;

				if ("ToDay's ALL Match in Details".equalsIgnoreCase(todayOption)
						|| "ToDay's ALL Match in Short"
								.equalsIgnoreCase(todayOption)) {
					// TODAY_MATCH_SELECTED is set to "Y" before loading so ServerRequestTask
					// receives it through langMap.
					langMap.put("TODAY_MATCH_SELECTED", "Y");

					if ("ToDay's ALL Match in Short".equals(todayOption)) {
						langMap.put("ALL_TODAY_SORT", "Y");
					}
					todayOption = "ALLTODAYToday";
					loadLiveOrAllToday(todayOption);

				} else if ("LIVE Match - Details".equalsIgnoreCase(todayOption)
						|| "LIVE Match - Short"
								.equalsIgnoreCase(todayOption)) {
					langMap.put("TODAY_MATCH_SELECTED", "Y");

					if ("LIVE Match - Short".equals(todayOption)) {
						langMap.put("ALL_TODAY_SORT", "Y");
					}
					todayOption = "LIVETODAYToday";
					loadLiveOrAllToday(todayOption);
				} else {
					btnTodayRefresh.setVisibility(View.VISIBLE);
					this.spinner1.setVisibility(View.INVISIBLE);
					this.spinner2.setMinimumWidth(screenWidth / 2);
					this.spinner1.setMinimumWidth(screenWidth / 2);

					adapterType = "ADAPTER_TYPE_FOOTBALL_SCH_BY_DATE";
					getSupportActionBar().setTitle(getResources().getString(R.string.common_title));

					servletURL = "http://pitchline.example/PitchlineSB/getSelectedDate?dataType=type_schedule_by_country&langId=#langId#&appId=#appId#&countryName=#countryName#"
							.replaceAll("#appId#", this.appId).replaceAll("#langId#", this.langId)
							.replaceAll("#countryName#", "Today");
					DebugLog.log("servletURLTomas--- ", servletURL, System.out, "TomasURL", servletURL);

					try {
						new ServerRequestTask(self, servletURL,
								listView, this.adapterType, langMap, matchMap).execute(new Void[0]);
					} catch (Exception e) {
					}
				}

			}

		}
	}

	/**
	 * Loads today's or live matches for dateStr ("ALLTODAYToday" or "LIVETODAYToday") and hides
	 * both spinners. For the favourite tab the saved favourite countries are added to the request;
	 * otherwise the plain by-country URL with gameName is used.
	 */
	public final void loadLiveOrAllToday(String dateStr) {
		btnTodayRefresh.setVisibility(View.VISIBLE);
		this.spinner1.setVisibility(View.INVISIBLE);
		this.spinner2.setVisibility(View.INVISIBLE);

		adapterType = "ADAPTER_TYPE_FOOTBALL_SCH_BY_DATE";
		getSupportActionBar().setTitle(getString(R.string.all_match_today_epl));

		if (isMyFavouriteTabSelected) {

			String allNationListStr = "";

			String allFavCountrySTR = footballHelper.loadPreference(getApplicationContext(),
					"SHARE_PREF_KEY_Fav_Country");

			if (!FootballHelper.isBlank(allFavCountrySTR)) {

				System.out.println("Tomas Value - allFavCountrySTR before : "
						+ allFavCountrySTR);

				adapterType = "ADAPTER_TYPE_FOOTBALL_SCH_BY_DATE";
				getSupportActionBar().setTitle(getString(R.string.my_fav_team));

				HashMap<String, String> spinnerMap = new HashMap<String, String>();
				footballHelper.parseEntriesFromField(matchDetails, spinnerMap);

				System.out.println("Tomas Value - allFavCountrySTR after : null");

				System.out.println("Tomas Value - spinnerMap_1.get(Teams) : "
						+ spinnerMap.get("Teams"));

				// E.g. saved "Spain,New Zealand," becomes "Spain,New Zealand", then "Spain','New
				// Zealand", then "Spain','NewSPACEZealand".
				if (allFavCountrySTR.endsWith(",")) {
					allFavCountrySTR = allFavCountrySTR.substring(0,
							allFavCountrySTR.lastIndexOf(","));
				}

				allNationListStr = allFavCountrySTR.replaceAll(",",
						"','");

				allNationListStr = allNationListStr.replaceAll(" ",
						"SPACE");
			}

			// With no saved favourites allNationListStr stays empty, and no country is sent.
			this.servletURL = "http://pitchline.example/PitchlineSB/getSelectedDate?dataType=type_schedule_by_country&langId=#langId#&appId=#appId#&countryName=#countryName#&gameName=#gameName#&myFavCountry=#myFavCountry#"
					.replaceAll("#appId#", this.appId).replaceAll("#langId#", this.langId)
					.replaceAll("#countryName#", dateStr).replaceAll("#gameName#", gameName)
					.replaceAll("#myFavCountry#", allNationListStr);
			DebugLog.log("servletURLTomas--- ", this.servletURL, System.out, "TomasURL", this.servletURL);
		} else {
			this.servletURL = footballHelper.buildScheduleByCountryUrl(this.appId,
					this.langId, dateStr, gameName);
		}

		try {

			new ServerRequestTask(self, this.servletURL, listView, this.adapterType,
					langMap, matchMap).execute(new Void[0]);
		} catch (Exception e) {
		}

	}

	/**
	 * Fetches the spinner items from the given URL
	 */
	public final class ScheduleFetchTask extends AsyncTask {

		public ProgressDialog progressDialog;
		public Context context;
		public String url, tabName;

		/**
		 * tabName steers onPostExecute: a day or live tab name filters items into spinner2,
		 * "POPULATE-FOR-SPINNER1" forces spinner1, and null leaves the choice to the URL.
		 */
		public ScheduleFetchTask(Context context, String url, String tabName) {
			this.context = context;
			this.url = url;
			this.tabName = tabName;
		}

		@Override
		public final void onPreExecute() {
			super.onPreExecute();
			this.progressDialog = new ProgressDialog(this.context);
			this.progressDialog.setTitle("");
			this.progressDialog.setMessage("Fetching Data...Please wait");
			this.progressDialog.show();
		}

		@Override
		public final Object doInBackground(Object[] params) {
			BufferedReader reader = null;
			InputStream ins = null;
			String inputLine = null;
			String result = null;

			HttpURLConnection httpConnection = null;
			httpConnection = ConnectionHelper.openConnection(url);
			if (httpConnection != null) {
				try {
					ins = new BufferedInputStream(httpConnection.getInputStream());

					reader = new BufferedReader(new InputStreamReader(ins));
					StringBuffer sb = new StringBuffer();
					while ((inputLine = reader.readLine()) != null) {
						sb.append(inputLine + "\n");
					}
					result = sb.toString();
					if (result != null && result.endsWith("\n")) {
						result = result.substring(0,
								result.lastIndexOf("\n"));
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
					if (ins != null) {
						try {
							ins.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					try {
						httpConnection.disconnect();
					} catch (Exception e2) {
						e2.printStackTrace();
					}

				}
			}

			return result;
		}

		@Override
		public final void onPostExecute(Object result) {
			String response = (String) result;
			super.onPostExecute(response);

			try {
				if (this.progressDialog != null) {
					progressDialog.dismiss();
				}
			} catch (Exception e) {
				Toast.makeText(context,
						"Network Connectivity Problem. Please try Again!!!",
						Toast.LENGTH_SHORT).show();

			}

			if (response == null) {
				Toast.makeText(
						context,
						"Network Connectivity Problem. Please try Again!!!",
						Toast.LENGTH_SHORT).show();
			} else {
				// Game-name-on-date responses for day and live tabs go to spinner2, filtered by
				// the tab; any other tab name puts the translated list into spinner1.
				if (url.contains("type_gamename_on_date")) {

					if (tabName.toLowerCase().contains("yesterday")
							|| tabName.toLowerCase().contains("today")
							|| tabName.toLowerCase().contains("tomorrow")
							|| tabName.toLowerCase().contains("live")) {
						// Keep only the items configured for this tab
						List<String> tabItems = Arrays.asList(matchMap.get(tabName).spinnerItems.split(","));

						// "All" and "My Favourite" head the list only when the tab's items include
						// them; response items follow in response order and are kept only if the
						// tab lists them, e.g. tab items "All,Group A" with response "Group
						// A,Group B" keep Group A and drop Group B.
						String[] dropDown = translateList(self, response).split(",");
						String value = "All";
						if (!tabItems.contains("All")) {
							value = "";
						}

						if (tabItems.contains("My Favourite")) {
							if ("".equals(value)) {
								value = "My Favourite";
							} else {
								value = LineFormatter.concat(value, ",My Favourite");
							}
						}
						for (String dropDownValue : dropDown) {
							if (tabItems.contains(dropDownValue)) {
								value = StringUtil.join(value, ",",
										dropDownValue);
							}
						}

						populateSpinner(value, spinner2);

					} else {
						spinner1.setVisibility(View.VISIBLE);
						response = translateList(self, response);
						populateSpinner(response, spinner1);
					}
				} else if (url.contains("type_selected_date_only")
						&& "POPULATE-FOR-SPINNER1"
								.equalsIgnoreCase(tabName)) {
					spinner1.setVisibility(View.VISIBLE);
					populateSpinner(response, spinner1);
				} else if (url.contains("type_selected_date_only")) {
					populateSpinner(response, spinner2);
				} else {
					spinner1.setVisibility(View.VISIBLE);
					populateSpinner(response, spinner1);
				}
			}

		}

	}

	/**
	 * Builds an ad request off the main thread and loads it into mAdView on the main thread;
	 * failures in either step are swallowed so the screen works without ads.
	 */
	public final class AdLoadTask extends AsyncTask {
		public AdRequest adRequest;

		@Override
		public final void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		public final Object doInBackground(Object[] params) {
			String[] messages = (String[]) params;

			try {
				AdRequest.Builder builder = new AdRequest.Builder();
				adRequest = new AdRequest(builder);
			} catch (Exception e) {
			}

			return messages[0];
		}

		@Override
		public final void onPostExecute(Object result) {

			try {

				if (mAdView == null) {
					mAdView = findViewById(R.id.adView);
				}
				// adRequest is null if building it threw, and the resulting failure is swallowed
				// here.
				mAdView.loadAd(adRequest);

			} catch (Exception e) {
			}
		}
	}

	@Override
	public final void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		drawerToggle.syncState();
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

}
