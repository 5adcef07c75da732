/*
 * Renders player cards from entries that are image paths whose file names encode the player's
 * details. getView gives each card a random soft fill and a random palette border. It parses the
 * file name between the last '/' and the last '.' into underscore-separated key@value parts, using
 * the second part as the name and later parts as translated "label : value" lines. It then shows a
 * fixed drawable for NOPHOTO entries, or else the image that ImageLoaderHelper fetches from a URL
 * built from the entry.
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
import java.util.Random;

import app.football.util.FootballHelper;
import loader.ImageLoaderHelper;
import com.squareup.picasso.Picasso;

public final class TeamPlayerAdapter extends BaseAdapter implements View.OnClickListener {
    public FootballHelper helper = new FootballHelper();
    public Context context;
    /**
     * Raw entries; each is appended to a fixed base address to form the photo URL.
     */
    public List<String> players;
    /**
     * Passed unchanged to ImageLoaderHelper.loadImage with each photo URL.
     */
    public String adapterType;
    public HashMap<String, String> names;
    public LayoutInflater inflater;

    public TeamPlayerAdapter(Context context, List<String> players, String adapterType, HashMap<String, String> names) {
        this.context = context;
        this.players = players;
        this.adapterType = adapterType;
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
        int width = (this.context.getResources().getDisplayMetrics().widthPixels * 90) / 100;
        // Side of the square photo: for example, a 1000-pixel screen gives a width of 900 and a
        // 360 by 360 photo.
        int imageSize = (width * 40) / 100;
        LinearLayout linearLayout = view.findViewById(R.id.ipl_team_model_linear_layout);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor(FootballHelper.randomSoftColor()));
        // nextInt(43) picks an index from 0 to 42 of FootballHelper.colorPalette, so the palette
        // needs at least 43 colors.
        gradientDrawable.setStroke(3, Color.parseColor(FootballHelper.colorPalette[new Random().nextInt(43)]));
        linearLayout.setBackgroundDrawable(gradientDrawable);
        TextView nameView = view.findViewById(R.id.tvTeamPlayerName);
        nameView.setTextColor(Color.BLUE);
        TextView detailsView = view.findViewById(R.id.tvTeamPlayer);
        ImageView photoView = view.findViewById(R.id.imgTeamPlayer);
        photoView.getLayoutParams().width = imageSize;
        photoView.getLayoutParams().height = imageSize;
        String entry = this.players.get(i);
        String photoUrl = "http://assets.example/" + entry;
        // Text and image are cleared before parsing, so a recycled row shows nothing from the
        // previous entry when this entry is skipped or parsing fails early.
        nameView.setText(null);
        detailsView.setText(null);
        photoView.setImageDrawable(null);
        // A null entry skips parsing and returns the cleared row.
        if (entry != null) {
            try {
                // Entries with ".txt" or without "@" leave the row's text and image empty.
                if (!entry.contains(".txt")) {
                    if (entry.contains("@")) {
                        // the file name holds '_'-separated key@value parts; the second part names the player
                        String[] parts = entry.substring(entry.lastIndexOf("/") + 1, entry.lastIndexOf(".")).split("_");
                        String details = "";
                        String playerName = null;
                        int partIndex = 0;
                        // A later part with no '@' makes keyValue[1] throw; the surrounding catch
                        // then stops parsing and leaves the row's text empty.
                        for (String part : parts) {
                            String spacedPart = part.replaceAll("-", " ");
                            if (partIndex != 0) {
                                String[] keyValue = spacedPart.split("@");
                                if (partIndex == 1) {
                                    playerName = keyValue[1];
                                } else {
                                    String label;
                                    String value;
                                    try {
                                        label = this.helper.translate(keyValue[0], this.names);
                                        value = this.helper.translate(keyValue[1], this.names);
                                    } catch (Exception unused) {
                                        label = keyValue[0];
                                        value = keyValue[1];
                                    }
                                    details = details + label + " :  " + value + "\n\n";
                                }
                            }
                            partIndex++;
                        }
                        try {
                            // A failed translation keeps the raw name; a file name with only one
                            // part leaves the name null.
                            playerName = this.helper.translate(playerName, this.names);
                        } catch (Exception unused) {
                        }
                        nameView.setText(playerName);
                        detailsView.setText(details);
                        if (entry.contains("NOPHOTO")) {
                            // nextInt(3) gives 0, 1 or 2, and 0 is mapped to 1. Values 0 and 1
                            // load the first fixed drawable and 2 loads the second, roughly two
                            // thirds to one third.
                            int nextInt = new Random().nextInt(3);
                            if (nextInt == 0) {
                                nextInt = 1;
                            }
                            if (nextInt == 3) {
                                nextInt = 2;
                            }
                            if (nextInt == 1) {
                                Picasso.with(this.context).load(R.drawable.football_player_fixed_1).into(photoView, null);
                            } else if (nextInt != 2) {
                            } else {
                                Picasso.with(this.context).load(R.drawable.football_player_fixed_2).into(photoView, null);
                            }
                        } else {
                            // Names with a photo fetch it from the URL; "NOPHOTO" names get a fixed
                            // drawable.
                            ImageLoaderHelper.loadImage(this.context, photoUrl, photoView, this.adapterType);
                        }
                    }
                }
            } catch (Exception unused) {
            }
        }
        return view;
    }

    @Override
    public final void onClick(View view) {
    }
}
