/*
 * Renders player cards from PlayerInfo items. Each item's stats string is split on underscores
 * into key@value parts, with dashes turned into spaces. The second part gives the player's name,
 * and later parts become "label : value" lines. Each label and value goes through
 * FootballHelper.translate with the names map and is left raw if translation throws. The photo
 * depends on photoFlag: FALSE shows a bundled player drawable, TRUE loads photoUrl with a
 * placeholder, and any other value loads no image.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonix.football.allfootball.R;

import java.util.HashMap;
import java.util.List;

import app.football.util.FootballHelper;
import app.model.PlayerInfo;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class PlayerAdapter extends BaseAdapter implements View.OnClickListener {
    public FootballHelper helper = new FootballHelper();
    public Context context;
    public List<PlayerInfo> players;
    /**
     * Translation map passed to FootballHelper.translate; its ShowPlayerStat entry also controls
     * how much of the stats string is shown.
     */
    public HashMap<String, String> names;
    public LayoutInflater inflater;

    public PlayerAdapter(Context context, List<PlayerInfo> players, HashMap<String, String> names) {
        this.context = context;
        this.players = players;
        this.names = names;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return players.size();
    }

    @Override
    public final Object getItem(int i) {
        return players.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup parent) {
        if (view == null) {
            view = this.inflater.inflate(R.layout.ipl_team_player_model, parent, false);
        }
        // Example: on a 1000-pixel screen the width is 900, giving a photo 495 pixels wide and 585
        // tall.
        int width = (this.context.getResources().getDisplayMetrics().widthPixels * 90) / 100;
        int imageWidth = (width * 55) / 100;
        int imageHeight = (width * 65) / 100;
        LinearLayout linearLayout = view.findViewById(R.id.ipl_team_model_linear_layout);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#F5F5F5"));
        gradientDrawable.setStroke(3, Color.parseColor("#B2BEB5"));
        linearLayout.setBackgroundDrawable(gradientDrawable);
        TextView nameView = view.findViewById(R.id.tvTeamPlayerName);
        nameView.setTextColor(Color.BLUE);
        TextView detailsView = view.findViewById(R.id.tvTeamPlayer);
        ImageView photoView = view.findViewById(R.id.imgTeamPlayer);
        photoView.getLayoutParams().width = imageWidth;
        photoView.getLayoutParams().height = imageHeight;
        PlayerInfo playerInfo = this.players.get(i);
        try {
            String stats = playerInfo.stats;
            // stats from "APPEARANCES" on are hidden when ShowPlayerStat is "N"
            if (this.names != null) {
                if ("N".equals(this.names.get("ShowPlayerStat"))) {
                    if (stats.contains("APPEARANCES")) {
                        // Example: "a@b_c@d_APPEARANCES@5" is cut to "a@b_c@d_", which drops the
                        // appearances part and everything after it.
                        stats = stats.substring(0, stats.indexOf("APPEARANCES"));
                    }
                }
            }
            String[] parts = stats.split("_");
            int partIndex = 0;
            String playerName = null;
            String details = "";
            // Part 0 is skipped, and the part at index 1 holds the name. Every later part needs an
            // '@', otherwise keyValue[1] throws and the outer catch ends the row with its text
            // unset. Example: "id_name@Player-One_goals@12" shows "Player One" and the line "goals
            // :  12" before translation.
            for (String part : parts) {
                String spacedPart = part.replaceAll("-", " ");
                if (partIndex != 0) {
                    String[] keyValue = spacedPart.split("@");
                    if (partIndex == 1) {
                        playerName = keyValue[1];
                    } else {
                        String rawLabel = keyValue[0];
                        String rawValue = keyValue[1];
                        String label;
                        String value;
                        try {
                            label = this.helper.translate(keyValue[0], this.names);
                            value = this.helper.translate(keyValue[1], this.names);
                        } catch (Exception unused) {
                            label = rawLabel;
                            value = rawValue;
                        }
                        // Each detail line is followed by a blank line; the translated pair is
                        // used only when both translations succeed.
                        details = details + label + " :  " + value + "\n\n";
                    }
                }
                partIndex++;
            }
            try {
                // If translation throws, the raw name from part 1 is kept; if there was no part 1,
                // the name stays null.
                playerName = this.helper.translate(playerName, this.names);
            } catch (Exception unused) {
            }
            nameView.setText(playerName);
            detailsView.setText(details);
            // The flag is compared without regard to letter case, and a null photoFlag matches
            // neither branch, so no image is loaded for that row.
            if ("FALSE".equalsIgnoreCase(playerInfo.photoFlag)) {
                try {
                    Picasso.with(this.context).load(R.drawable.football_player_fixed_1).into(photoView, null);
                } catch (Exception unused) {
                }
                return view;
            } else if (!"TRUE".equalsIgnoreCase(playerInfo.photoFlag)) {
                return view;
            } else {
                try {
                    // A non-empty URL is loaded with the placeholder shown while it fetches. An
                    // empty URL, or a request that throws while it is being built, shows the
                    // placeholder drawable itself.
                    if (playerInfo.photoUrl.length() > 0) {
                        try {
                            RequestCreator request = Picasso.with(this.context).load(playerInfo.photoUrl);
                            request.placeholder(R.drawable.placeholder);
                            request.into(photoView, null);
                            return view;
                        } catch (Exception unused) {
                        }
                    }
                    Picasso.with(this.context).load(R.drawable.placeholder).into(photoView, null);
                } catch (Exception e) {
                    System.out.println("Alex PhotoLoad Error - " + e.toString());
                }
            }
        } catch (Exception unused) {
        }
        return view;
    }

    @Override
    public final void onClick(View view) {
    }
}
