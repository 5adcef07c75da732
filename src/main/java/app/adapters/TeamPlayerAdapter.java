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
import java.util.Random;

import app.football.util.FootballHelper;
import loader.ImageLoaderHelper;
import com.squareup.picasso.Picasso;

/**
 * Shows team players from file-name strings that carry '_'-separated key@value parts.
 */
public final class TeamPlayerAdapter extends BaseAdapter implements View.OnClickListener {
    public FootballHelper helper = new FootballHelper();
    public Context context;
    public List<String> players;
    public String teamName;
    public HashMap<String, String> names;
    public LayoutInflater inflater;

    public TeamPlayerAdapter(Context context2, List<String> list, String str, HashMap<String, String> hashMap) {
        this.context = context2;
        this.players = list;
        this.teamName = str;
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
        // Image size is 40% of 90% of screen width, e.g. 1080 px gives 972 and 388 px.
        int i3 = (this.context.getResources().getDisplayMetrics().widthPixels * 90) / 100;
        int i4 = (i3 * 40) / 100;
        int i5 = (i3 * 100) / 100;
        int i6 = (i3 * 45) / 100;
        LinearLayout linearLayout = (LinearLayout) view2.findViewById(R.id.ipl_team_model_linear_layout);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor(FootballHelper.randomSoftColor()));
        // The index range 0..42 assumes colorPalette holds at least 43 entries.
        gradientDrawable.setStroke(3, Color.parseColor(FootballHelper.colorPalette[new Random().nextInt(43)]));
        linearLayout.setBackgroundDrawable(gradientDrawable);
        TextView textView = (TextView) view2.findViewById(R.id.tvTeamPlayerName);
        textView.setTextColor(-16776961);
        TextView textView2 = (TextView) view2.findViewById(R.id.tvTeamPlayer);
        ImageView imageView = (ImageView) view2.findViewById(R.id.imgTeamPlayer);
        imageView.getLayoutParams().width = i4;
        imageView.getLayoutParams().height = i4;
        String str = this.players.get(i);
        String photoUrl = "http://assets.example/" + str;
        textView.setText(null);
        textView2.setText(null);
        imageView.setImageDrawable(null);
        if (str != null) {
            try {
                // Entries with ".txt" or without "@" leave the row's text and image empty.
                if (!str.contains(".txt")) {
                    if (str.contains("@")) {
                        // the file name holds '_'-separated key@value parts; the second part names the player
                        String[] split = str.substring(str.lastIndexOf("/") + 1, str.lastIndexOf(".")).split("_");
                        String str2 = "";
                        String str3 = null;
                        int i7 = 0;
                        for (String part : split) {
                            // Hyphens become spaces before splitting on '@', so keys and values
                            // can hold spaces.
                            String replaceAll2 = part.replaceAll("-", " ");
                            if (i7 != 0) {
                                String[] split2 = replaceAll2.split("@");
                                if (i7 == 1) {
                                    // A part without '@' throws here, and the outer catch leaves
                                    // the row half filled.
                                    str3 = split2[1];
                                } else {
                                    String label;
                                    String value;
                                    try {
                                        // If translation fails, both label and value fall back to
                                        // their raw text.
                                        label = this.helper.translate(split2[0], this.names);
                                        value = this.helper.translate(split2[1], this.names);
                                    } catch (Exception unused) {
                                        label = split2[0];
                                        value = split2[1];
                                    }
                                    str2 = str2 + label + " :  " + value + "\n\n";
                                }
                            }
                            i7++;
                        }
                        try {
                            // Translation failure keeps the untranslated player name.
                            str3 = this.helper.translate(str3, this.names);
                        } catch (Exception unused3) {
                        }
                        textView.setText(str3);
                        textView2.setText(str2);
                        if (str.contains("NOPHOTO")) {
                            // nextInt(3) gives 0 to 2; 0 is mapped to 1, so drawable 1 shows two
                            // times in three and drawable 2 once.
                            int nextInt = new Random().nextInt(3);
                            if (nextInt == 0) {
                                nextInt = 1;
                            }
                            if (nextInt == 3) {
                                nextInt = 2;
                            }
                            if (nextInt == 1) {
                                Picasso.with(this.context).load(R.drawable.football_player_fixed_1).into(imageView, null);
                            } else if (nextInt != 2) {
                            } else {
                                Picasso.with(this.context).load(R.drawable.football_player_fixed_2).into(imageView, null);
                            }
                        } else {
                            // Names with a photo fetch it from the URL; "NOPHOTO" names get a fixed
                            // drawable.
                            ImageLoaderHelper.loadImage(this.context, photoUrl, imageView, this.teamName);
                        }
                    }
                }
            } catch (Exception unused4) {
            }
        }
        return view2;
    }

    @Override
    public final void onClick(View view) {
    }
}
