/*
 * Shows a text page in a WebView inside a drawer layout, with an ad banner. onCreate reads the
 * title and page key from the launching intent, merges stored language pairs into the intent's
 * map, and, when online, starts LoadAdTask and then FetchPageTask with a URL built from the page
 * key. FetchPageTask downloads the body off the main thread. On completion it either loads the
 * body as HTML into webView, or saves a link in websiteUrl and shows dialog 1000, whose OK button
 * opens that link. websiteUrl is the state the task and the dialog share, so it is written before
 * showDialog is called.
 */
package aboutpage;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.di.ConnectionHelper;
import app.football.util.FootballHelper;
import app.football.util.NetworkChecker;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralvonix.football.allfootball.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.HashMap;

public final class AboutUsActivity extends AppCompatActivity implements View.OnClickListener {

	public WebView              webView;
	public String               requestUrl  = null;
	/**
	 * appId and langId come from string resources and htmlKey from the HTML_KEY extra. All three
	 * feed buildHtmlTextUrl.
	 */
	public String               appId, langId, htmlKey;
	public FootballHelper       utils;

	public DrawerLayout         drawerLayout;
	public ActionBarDrawerToggle drawerToggle;

	/**
	 * Starts as the intent's LANG_KEY_VAL_MAP extra and is replaced by the merged map only when
	 * the KeyValPair_003 preference is not blank.
	 */
	public HashMap<String, String> langKeyValueMap;

	/**
	 * Written by FetchPageTask.onPostExecute and read by dialog 1000's OK button at click time.
	 */
	public String               websiteUrl;
	public AdView               adView;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		final Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		final Intent intent = getIntent();
		final String actionBarTitle = intent.getStringExtra("ACTION_BAR_TITLE");
		getSupportActionBar().setTitle(actionBarTitle);
		htmlKey     = intent.getStringExtra("HTML_KEY");
		adView      = findViewById(R.id.adView);
		final Toolbar drawerToolbar = findViewById(R.id.toolbar);
		drawerLayout = findViewById(R.id.drawer_layout);
		setSupportActionBar(drawerToolbar);
		// The toggle ties the toolbar's drawer icon to drawerLayout. Its icon state is synced
		// later in onPostCreate.
		drawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
			drawerToolbar, R.string.drawer_open, R.string.drawer_close);
		utils = new FootballHelper();
		drawerLayout.addDrawerListener(drawerToggle);
		webView = findViewById(R.id.about_us_web_view);
		appId = getString(R.string.app_id);
		langId = getString(R.string.lang_id);
		Settings.Secure.getString(
			getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
		langKeyValueMap = (HashMap<String, String>) intent.getSerializableExtra("LANG_KEY_VAL_MAP");
		final String langKeyValPair = utils.loadPreference(
			getApplicationContext(), "KeyValPair_003");
		if (!FootballHelper.isBlank(langKeyValPair)) {
			langKeyValueMap = utils.mergeEntries(langKeyValueMap, langKeyValPair);
		}
		// isOnline on the shared NetworkChecker instance uses the static appContext, so the
		// context is assigned before each check.
		NetworkChecker.appContext = getApplicationContext();
		final NetworkChecker networkChecker = NetworkChecker.INSTANCE;
		// The ad only loads when online. When offline, each of the two checks shows its own toast,
		// so the same message appears twice.
		if (networkChecker.isOnline()) {
			new LoadAdTask().execute("Create");
		} else {
			Toast.makeText(
				this,
				"You Are NOT Online! Please Check Your Internet Connectivity!",
				Toast.LENGTH_LONG).show();
		}
		NetworkChecker.appContext = getApplicationContext();
		if (networkChecker.isOnline()) {
			// The page URL is built only when online, so requestUrl stays null otherwise.
			requestUrl = utils.buildHtmlTextUrl(appId, langId, htmlKey);
			new FetchPageTask(this, requestUrl).execute();
		} else {
			Toast.makeText(
				this,
				"You Are NOT Online! Please Check Your Internet Connectivity!",
				Toast.LENGTH_LONG)
			.show();
		}
	}

	/**
	 * Managed dialogs are created once per id and then reused. The OK listener reads websiteUrl
	 * when clicked rather than when built, so a reused dialog still opens the latest link.
	 */
	@Override
	public final Dialog onCreateDialog(final int id) {
		final AlertDialog dialog;
		switch (id) {
			// Dialog id 1000 is the one shown by FetchPageTask for website links; other
			// ids return null.
			case 1000:
				final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
				dialogBuilder.setMessage("Opening the Website in Browser.");
				dialogBuilder.setCancelable(false);
				dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(
									final DialogInterface dialog, final int which) {
									final Intent intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse(websiteUrl));
									startActivity(intent);
								}
							});
				// Cancel only closes the dialog and leaves websiteUrl as it is.
				dialogBuilder.setNegativeButton("Cancel", new DialogCancelListener());
				dialogBuilder.setTitle("");
				dialog = dialogBuilder.create();
				break;
			default:
				return null;
		}
		return dialog;
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public final void onPostCreate(final Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Syncing after the activity has restored its state makes the drawer icon match whether
		// the drawer is open.
		drawerToggle.syncState();
	}

	@Override
	public final void onClick(final View v) {

	}

	/**
	 * Inner class, so it can write the activity's websiteUrl and drive webView and showDialog
	 * directly. The context is used for the progress dialog and toasts.
	 */
	public final class FetchPageTask
		extends AsyncTask<Void, Object, Object> {
		public Context context;
		public ProgressDialog progressDialog;
		public String url;

		public FetchPageTask(final Context context, final String url) {
			this.context = context;
			this.url = url;
		}

		@Override
		public final Object doInBackground(final Void... params) {
			String res = null;
			final HttpURLConnection urlConnection;
			if((urlConnection = ConnectionHelper.openConnection(url)) != null) {
				BufferedInputStream in = null;
				BufferedReader reader = null;
				try {
					in = new BufferedInputStream(urlConnection.getInputStream());
					reader = new BufferedReader(new InputStreamReader(in));
					final StringBuffer result = new StringBuffer();
					String line;
					while((line = reader.readLine()) != null)
						result.append(line + "\n");
					res = result.toString();
					if(res != null && res.endsWith("\n"))
						res = res.substring(0, res.lastIndexOf("\n"));
				}
				catch(final IOException ex) {
					ex.printStackTrace();
				}
				finally {
					// Each close has its own catch so that a failure in one does not skip the
					// others or the disconnect.
					if(reader != null)
						try { reader.close(); }
						catch(final IOException ex) {
							ex.printStackTrace();
						}
					if(in != null)
						try { in.close(); }
						catch(final IOException ex) {
							ex.printStackTrace();
						}
					// Disconnect whether or not the stream was opened
					try { urlConnection.disconnect(); }
					catch(Exception ex) {
						ex.printStackTrace();
					}
				}
			}
			return res;
		}

		@Override
		public final void onPreExecute() {
			super.onPreExecute();
			// Runs on the UI thread before doInBackground, so the dialog is visible during the
			// download.
			progressDialog = new ProgressDialog(context);
			progressDialog.setTitle("");
			progressDialog.setMessage("Fetching Data...Please wait");
			progressDialog.show();
		}

		@Override
		public final void onPostExecute(final Object result) {
			final String res = (String) result;
			super.onPostExecute(res);
			// If dismissing fails, the network toast is shown, and the result is still handled
			// below.
			try { if(progressDialog != null) progressDialog.dismiss(); }
			catch(final Exception ex) {
				Toast.makeText(context, "Network Connectivity Problem. Please try Again!!!", Toast.LENGTH_SHORT)
					.show();
			}
			// For example, "WEBSITELINK_abc" becomes "abc". With no underscore, indexOf gives -1
			// and the whole body is used as the link.
			if(res == null)
				Toast.makeText(context, "Network Connectivity Problem. Please try Again!!!", Toast.LENGTH_SHORT)
					.show();
			else if(res.contains("WEBSITELINK")) {
				// The link is taken as the text after the first underscore.
				websiteUrl = res.substring(res.indexOf('_') + 1);
				showDialog(1000);
			}
			else
				webView.loadData(res, "text/html; charset=utf-8", "utf-8");
		}
	}

	/**
	 * Builds the AdRequest off the UI thread and loads it into adView back on the UI thread. The
	 * string argument is only passed through and is not used in onPostExecute.
	 */
	public final class LoadAdTask extends AsyncTask<String, Integer, String> {
		public AdRequest adRequest;

		@Override
		public final String doInBackground(final String... args) {
			final String operation = args[0];
			final AdRequest.Builder builder = new AdRequest.Builder();
			adRequest = new AdRequest(builder);
			return operation;
		}

		@Override
		public final void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		public final void onPostExecute(final String result) {
			// Looks the view up again if the field is null, so loadAd has a view to call.
			if(adView == null)
				adView = findViewById(R.id.adView);
			adView.loadAd(adRequest);
		}
	}
}
