/*
 * Fetches text from a server in the background and, for display requests, hands it to
 * AdapterDataTask, which parses it and fills the ListView. doInBackground takes one of three paths
 * by adapterType. Favourite videos rewrite the URL with the quoted stored id list and send a body
 * cut from it. User feedback sends the feedback text. Every other type reads the whole response of
 * a connection from ConnectionHelper.openConnection. onPreExecute may show a progress dialog that
 * onPostExecute dismisses, and a null result from any path gives a connectivity toast.
 */
package app.loader;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import app.di.ConnectionHelper;
import app.di.FavoriteVideoStore;

import com.ralvonix.football.allfootball.R;

import app.model.MatchDetails;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ServerRequestTask extends AsyncTask<Void, Void, Object> {
    public Context context;
    public String url;
    public ListView listView;
    public String adapterType;
    /**
     * Passed to AdapterDataTask as its keyValues, so parsing there can add entries to this same
     * map.
     */
    public HashMap<String, String> settings;
    public Map<String, MatchDetails> teamMap;
    public String favouritesOnly;
    /**
     * Stays null when onPreExecute skips the dialog; onPostExecute checks for that.
     */
    public ProgressDialog progressDialog;
    public String feedbackText;
    /**
     * Items 0 and 1 are cast to EditText in onPostExecute.
     */
    public List feedbackViews;

    /**
     * teamMap and favouritesOnly stay null, so schedules built from this task are not filtered by
     * favourites.
     */
    public ServerRequestTask(Context context, String url, ListView listView, String adapterType
            , HashMap<String, String> settings) {
        this.context = context;
        this.url = url;
        this.listView = listView;
        this.adapterType = adapterType;
        this.settings = settings;
    }

    public ServerRequestTask(Context context, String url, ListView listView, String adapterType
            , HashMap<String, String> settings, Map<String, MatchDetails> teamMap) {
        this.context = context;
        this.url = url;
        this.listView = listView;
        this.adapterType = adapterType;
        this.settings = settings;
        this.teamMap = teamMap;
    }

    /**
     * favouritesOnly is handed on to AdapterDataTask, whose schedules then keep only the matches
     * of favourite countries when it is "Y".
     */
    public ServerRequestTask(Context context, String url, ListView listView, String adapterType
            , HashMap<String, String> settings, Map<String, MatchDetails> teamMap, String favouritesOnly) {
        this.context = context;
        this.url = url;
        this.listView = listView;
        this.adapterType = adapterType;
        this.settings = settings;
        this.teamMap = teamMap;
        this.favouritesOnly = favouritesOnly;
    }

    /**
     * Feedback tasks have no list view; once the feedback is delivered, onPostExecute clears the two
     * EditTexts in feedbackViews and thanks the user.
     */
    public ServerRequestTask(Context context, String feedbackText, List feedbackViews) {
        this.context = context;
        this.url = "http://feedback.example/sports/football";
        this.feedbackText = feedbackText;
        this.adapterType = "ADAPTER_TYPE_USER_FEEDBACK";
        this.feedbackViews = feedbackViews;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();

        // ONLY_INSERT and SPLASH_SCREEN run without a dialog.
        if (!"ONLY_INSERT".equals(this.adapterType)
                && !"SPLASH_SCREEN".equals(this.adapterType)) {
            this.progressDialog = new ProgressDialog(this.context);
            this.progressDialog.setTitle("");
            this.progressDialog.setMessage("Fetching Data...Please wait");
            this.progressDialog.show();
        }
    }

    @Override
    public final Object doInBackground(Void... voids)
    {
        // request doubles as the return value of the favourite and generic paths.
        String favoriteVideoList,request = null;
        if("FAV_VIDEO_ADAPTER".equals(this.adapterType))
        {
            try
            {
                // Example: a stored list "a,b" is quoted below into "'a','b'" and replaces
                // "get_fav_video_meta_data_list" in the URL.
                favoriteVideoList=new FavoriteVideoStore(this.context).getFavoriteVideoList(this.context.getString(R.string.app_id));
                // If the quoting below throws, request still holds this unquoted value (null when
                // the store returned null), and that value is returned after the catch.
                request=favoriteVideoList;
                favoriteVideoList="'"+favoriteVideoList.replaceAll(",","','")+"'";
                // if the request below fails, the quoted list is returned instead
                request=favoriteVideoList;
                // sendFavRequest needs "appId" in the URL after replacement; without it indexOf
                // is -1 and substring throws, giving the catch path.
                return this.sendFavRequest(this.url.replaceAll("get_fav_video_meta_data_list",favoriteVideoList),this.adapterType);
            }
            catch(Exception e)
            {
                // The toast is posted to the main thread, since this runs in the background; this
                // only runs when the request above throws.
                showToast("Unsuccessful,SQLiteDBTransactionUtil.getAllFavoriteVideoListCommaSeparate - ");
                e.printStackTrace();
            }
            // On failure, the quoted id list is itself the result that reaches onPostExecute and
            // is handed to AdapterDataTask as its payload.
            return request;

        }
        else if("ADAPTER_TYPE_USER_FEEDBACK".equals(this.adapterType))
        {
            try{
                // The response is returned; onPostExecute thanks the user only when it came back.
                return this.sendRequest(this.feedbackText);
            }catch(Exception e)
            {
                showToast("Unsuccessful,SQLiteDBTransactionUtil.getAllFavoriteVideoListCommaSeparate - ");
                e.printStackTrace();
            }
        }
        else{
            System.out.println("servletURLNantu--- --"+url);
            // Every space becomes the literal text "SPACE", and the url field is overwritten.
            // Example: "a b" becomes "aSPACEb".
            if(url.contains(" "))
                url = url.replaceAll(" ", "SPACE");
            // A null connection gives a null result, which leads to the connectivity toast.
            HttpURLConnection conn = ConnectionHelper.openConnection(this.url);
            if(conn == null)
                return null;

            InputStream in = null;
            BufferedReader reader = null; // for reading from stream

            try
            {
                in = new BufferedInputStream(conn.getInputStream());

                reader = new BufferedReader(new InputStreamReader(in));

                String line = null;
                // readLine strips each line ending and a "\n" is added back, so a body "x\r\ny"
                // becomes "x\ny\n" and then "x\ny" once the final mark is removed.
                StringBuffer buffer = new StringBuffer();
                while((line = reader.readLine()) != null)
                {
                    buffer.append(line + "\n");
                }

                request = buffer.toString();
                // strip the last newline mark
                if(request != null && request.endsWith("\n"))
                    request = request.substring(0, request.lastIndexOf("\n"));

            }catch(IOException e)
            {
                // An IOException before the read finishes leaves request null.
                e.printStackTrace();
            }finally
            {
                if(reader != null)
                {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // close the stream for this request
                if(in != null)
                {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // disconnect this connection, whether or not the stream was opened
                try {
                    conn.disconnect();
                }catch(Exception e)
                {
                    e.printStackTrace();
                }
            }

            return request;
        }
        // Reached only when the feedback request throws; the null result makes onPostExecute show
        // the connectivity toast.
        return null;
    }


    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute(result);
        try {
            // An exception from dismiss is reported with the connectivity toast, and the result is
            // still handled below.
            if (this.progressDialog != null)
                this.progressDialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(this.context, "Network Connectivity Problem. Please try Again!!!", Toast.LENGTH_SHORT).show();
        }

        // The feedback fields are cleared only when at least two views were given; the thanks
        // toast shows either way.
        if ("ADAPTER_TYPE_USER_FEEDBACK".equals(this.adapterType) && result != null) {
            if (this.feedbackViews != null && this.feedbackViews.size() > 1) {
                EditText emailView = (EditText) this.feedbackViews.get(0);
                EditText messageView = (EditText) this.feedbackViews.get(1);
                emailView.setText("");
                messageView.setText("");
            }
            Toast.makeText(this.context, "Thank You for your Feedback !!!", Toast.LENGTH_SHORT).show();
        } else if (result != null) {
            // A delivered feedback was handled above; ONLY_INSERT results are fetched but never
            // displayed.
            if (!"ONLY_INSERT".equals(this.adapterType) && !"ADAPTER_TYPE_USER_FEEDBACK".equals(adapterType)) {
                // Runs on the main thread and starts the parse-and-bind task with this task's list
                // view, type, settings, team map and favourite flag.
                AdapterDataTask dataTask = new AdapterDataTask(this.context, (String) result,
                        this.listView, this.adapterType, this.settings, this.teamMap, this.favouritesOnly);
                dataTask.execute();
            }
        } else {
            Toast.makeText(this.context, "Network Connectivity Problem. Please try Again!!!", Toast.LENGTH_SHORT).show();
        }
    }

    /** Shows text in a toast on the main thread, from any thread. */
    public final void showToast(final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * For FAV_VIDEO_ADAPTER, the body becomes "favourite_video_request=" followed by the text from
     * "appId" onward; for example "x?appId=7" becomes "favourite_video_request=appId=7". Other
     * types, including feedback, send the text unchanged to this.url.
     */
    public final String sendRequest(String serverRequest) {
        ConnectionHelper conn = new ConnectionHelper();
        if ("FAV_VIDEO_ADAPTER".equals(adapterType)) {
            serverRequest = "favourite_video_request=" + serverRequest.substring(serverRequest.indexOf("appId"));
        }
        return conn.sendRequest(this.url, serverRequest);
    }


    /**
     * Same as sendRequest but takes adapterType as an argument; the body is sent to this.url, not
     * to the rewritten URL passed in.
     */
    public final String sendFavRequest(String serverRequest,String adapterType) {
        ConnectionHelper conn = new ConnectionHelper();
        if ("FAV_VIDEO_ADAPTER".equals(adapterType)) {
            // Example: a rewritten URL "...?appId=7&ids='a','b'" gives the body
            // "favourite_video_request=appId=7&ids='a','b'".
            serverRequest = "favourite_video_request=" + serverRequest.substring(serverRequest.indexOf("appId"));
        }
        return conn.sendRequest(this.url, serverRequest);
    }
}
