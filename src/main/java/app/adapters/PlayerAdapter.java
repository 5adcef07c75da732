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

/**
 * Shows PlayerInfo rows whose stats string uses the same '_'-separated key@value layout as the
 * team player list.
 */
public final class PlayerAdapter extends BaseAdapter implements View.OnClickListener {
    public FootballHelper helper = new FootballHelper();
    public Context context;
    public List<PlayerInfo> players;
    public HashMap<String, String> names;
    public LayoutInflater inflater;

    public PlayerAdapter(Context context2, List<PlayerInfo> list, HashMap<String, String> hashMap) {
        this.context = context2;
        this.players = list;
        this.names = hashMap;
        this.inflater = (LayoutInflater) context2.getSystemService("layout_inflater");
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
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2;
        View view3 = view;
        if (view3 == null) {
            view2 = this.inflater.inflate(R.layout.ipl_team_player_model, viewGroup, false);
        } else {
            view2 = view3;
        }
        // Image is 55% by 65% of 90% screen width, e.g. 1080 px gives 972, then 534 by 631 px.
        int i2 = (this.context.getResources().getDisplayMetrics().widthPixels * 90) / 100;
        int i3 = (i2 * 55) / 100;
        int i4 = (i2 * 65) / 100;
        int i5 = (i2 * 100) / 100;
        int i6 = (i2 * 45) / 100;
        LinearLayout linearLayout = (LinearLayout) view2.findViewById(R.id.ipl_team_model_linear_layout);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#F5F5F5"));
        gradientDrawable.setStroke(3, Color.parseColor("#B2BEB5"));
        linearLayout.setBackgroundDrawable(gradientDrawable);
        TextView textView = (TextView) view2.findViewById(R.id.tvTeamPlayerName);
        textView.setTextColor(-16776961);
        TextView textView2 = (TextView) view2.findViewById(R.id.tvTeamPlayer);
        ImageView imageView = (ImageView) view2.findViewById(R.id.imgTeamPlayer);
        imageView.getLayoutParams().width = i3;
        imageView.getLayoutParams().height = i4;
        PlayerInfo playerInfo = this.players.get(i);
        try {
            String str = playerInfo.stats;
            HashMap<String, String> hashMap = this.names;
            // stats from "APPEARANCES" on are hidden when ShowPlayerStat is "N"
            if (hashMap != null) {
                // Cuts stats before the first "APPEARANCES", e.g. "p_name@A_goal@3_APPEARANCES@9"
                // keeps "p_name@A_goal@3_".
                if ("N".equals(hashMap.get("ShowPlayerStat"))) {
                    if (str.contains("APPEARANCES")) {
                        str = str.substring(0, str.indexOf("APPEARANCES"));
                    }
                }
            }
            // The first part is skipped, the second gives the name, and the rest become "label :
            // value" lines.
            String[] split = str.split("_");
            int i7 = 0;
            String str2 = null;
            String str3 = "";
            for (String part : split) {
                String replaceAll2 = part.replaceAll("-", " ");
                if (i7 != 0) {
                    // A part without '@' throws, and the outer catch leaves the row half filled.
                    String[] split2 = replaceAll2.split("@");
                    if (i7 == 1) {
                        str2 = split2[1];
                    } else {
                        String str4 = split2[0];
                        String str5 = split2[1];
                        String label;
                        String value;
                        try {
                            label = this.helper.translate(split2[0], this.names);
                            value = this.helper.translate(split2[1], this.names);
                        } catch (Exception unused) {
                            label = str4;
                            value = str5;
                        }
                        str3 = str3 + label + " :  " + value + "\n\n";
                    }
                }
                i7++;
            }
            try {
                str2 = this.helper.translate(str2, this.names);
            } catch (Exception unused3) {
            }
            textView.setText(str2);
            textView2.setText(str3);
            // "FALSE" shows the fixed drawable and any value besides "TRUE" leaves the image as it
            // was, which on a recycled row is the old player's.
            if ("FALSE".equalsIgnoreCase(playerInfo.photoFlag)) {
                try {
                    Picasso.with(this.context).load(R.drawable.football_player_fixed_1).into(imageView, null);
                } catch (Exception unused4) {
                }
                return view2;
            } else if (!"TRUE".equalsIgnoreCase(playerInfo.photoFlag)) {
                return view2;
            } else {
                try {
                    // An empty photo URL, or a failed request, falls back to the placeholder
                    // drawable.
                    if (playerInfo.photoUrl.length() > 0) {
                        try {
                            RequestCreator request = Picasso.with(this.context).load(playerInfo.photoUrl);
                            request.placeholder(R.drawable.placeholder);
                            request.into(imageView, null);
                            return view2;
                        } catch (Exception unused5) {
                        }
                    }
                    Picasso.with(this.context).load(R.drawable.placeholder).into(imageView, null);
                } catch (Exception e2) {
                    System.out.println("Alex PhotoLoad Error - " + e2.toString());
                }
            }
        } catch (Exception unused6) {
        }
        return view2;
    }

    @Override
    public final void onClick(View view) {
    }
}
