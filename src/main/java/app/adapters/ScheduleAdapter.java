/*
 * Shows a list of schedule images, each a relative path appended to a fixed base URL and loaded by
 * ImageLoaderHelper with the adapter type. The image's file name, stripped of folder and
 * extension, decides what a tap does. A "_Group" name opens FootballScheduleActivity for that
 * group, a "moreapps" name opens an app-store link, and an "onlineshopping" name opens an HTML
 * page in AboutUsActivity. Taps act only for the "ADAPTER_TYPE_IPL_PREV_HIGHLIGHT" type and only
 * for names without "dontclick".
 */
package app.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvonix.football.allfootball.R;
import com.ralvonix.football.allfootball.activity.FootballScheduleActivity;

import aboutpage.AboutUsActivity;

import loader.ImageLoaderHelper;

import java.util.HashMap;
import java.util.List;

public final class ScheduleAdapter extends BaseAdapter implements View.OnClickListener {

    public Context context;
    /**
     * Paths relative to the schedule base URL, one per row.
     */
    public List<String> photoUrls;
    public LayoutInflater inflater = null;
    /**
     * Handed to the image loader and checked on tap; only "ADAPTER_TYPE_IPL_PREV_HIGHLIGHT" makes
     * rows act on a tap.
     */
    public String adapterType;
    public HashMap<String, String> translations;

    public ScheduleAdapter(Context context, List<String> photoUrls, String adapterType, HashMap<String,
            String> translations) {

        this.context = context;
        this.photoUrls = photoUrls;
        this.adapterType = adapterType;
        this.translations = translations;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return photoUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return photoUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            try {
                convertView = inflater.inflate(R.layout.ipl_schedule_model, parent, false);
            } catch (Exception e) {
            }
        }

        //get the size of the width for this particular device
        int displayWidth = context.getResources().getDisplayMetrics().widthPixels;

        // This equals the full width.
        int screenWidth = (displayWidth * 100) / 100;

        LinearLayout mainLayout = convertView.findViewById(R.id.ipl_schedule_model_linear_layout);
        // Each bind forces the row to the full screen width with a white background.
        mainLayout.getLayoutParams().width = screenWidth;
        mainLayout.setBackgroundColor(Color.WHITE);


        ImageView imageView = convertView.findViewById(R.id.imgSchedule);


        final String photoUrl = photoUrls.get(position);
        final String imageUrl = "http://schedule.example/" + photoUrl;

        String fileName = null;
        String groupName = null;
        String newUrl = null;

        // derive the group name or the store link from the image file name
        try {
            // With no slash, lastIndexOf returns -1, so the whole string is kept; with no dot, the
            // substring throws, fileName keeps the whole name and the other two stay null.
            int indexOfSlash = photoUrl.lastIndexOf("/");
            String fullFileName = photoUrl.substring(indexOfSlash + 1);
            fileName = fullFileName;
            fileName = fullFileName.substring(0, fullFileName.lastIndexOf("."));

            if (fileName.contains("moreapps")) {
                final String[] nameParts = fileName.split("_");
                newUrl = "market://details?id=" + nameParts[2];
            } else {
                // "_Group" names take the second '_' field as the group, so "Cup_A_Group" gives
                // "A". A "moreapps" name is never checked for a group.
                if(fileName.contains("_Group")) {
                    groupName = fileName.split("_")[1];
                }
            }
        } catch (Exception e) {
        }

        "FILENAME".replaceAll("FILENAME", fileName);


        final String type = this.adapterType;

        try {
            ImageLoaderHelper.loadImage(context, imageUrl, imageView, type);
        } catch (Exception ex) {
        }

        // Final copies are needed because the anonymous listener may capture only effectively
        // final locals, and the originals are reassigned above.
        final String clickedFileName = fileName;
        final String clickedGroupName = groupName;
        final String clickedUrl = newUrl;

        mainLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checks run in order, group name first, then store link, then online shopping; a
                // name matching none of them does nothing.
                if (!clickedFileName.contains("dontclick") && "ADAPTER_TYPE_IPL_PREV_HIGHLIGHT".equals(type)) {
                    if (clickedGroupName != null) {
                        Intent intent = new Intent(context, FootballScheduleActivity.class);
                        // The title is the raw group name plus " Schedule", and the game-list
                        // extra is the "GAME_LIST_KEY" entry of the translation map.
                        intent.putExtra("ACTION_BAR_TITLE", clickedGroupName + " Schedule");
                        intent.putExtra("TMP_KEY", "FROM_GRP_PHOTO");
                        intent.putExtra("GRP_NAME", clickedGroupName);
                        intent.putExtra("GAME_LIST_KEY", translations.get("GAME_LIST_KEY"));
                        context.startActivity(intent);
                    } else if (clickedUrl != null) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(clickedUrl));
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // When no app handles the market URI, a web store search opens
                            // instead.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/search?q=pub:Example Apps"));
                            context.startActivity(intent);
                        }
                    } else if (clickedFileName.contains("onlineshopping")) {
                        try {
                            // The third '_' field keys the HTML page; a short name opens nothing.
                            String htmlKey = clickedFileName.split("_")[2];
                            Intent intent = new Intent(context, AboutUsActivity.class);
                            intent.putExtra("ACTION_BAR_TITLE", context.getString(R.string.online_shopping));
                            intent.putExtra("HTML_KEY", htmlKey);
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException | ArrayIndexOutOfBoundsException e) {
                        }
                    }
                }
            }
        });


        return convertView;
    }

    /**
     * Empty; taps are handled by the per-row listener set in getView.
     */
    @Override

    public void onClick(View v) {

    }
}
