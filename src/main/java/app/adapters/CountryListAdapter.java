/*
 * Fills a list of country rows from CountryModel items, each showing a name, rank and details
 * text, a placeholder flag, a random soft background and a heart icon. Names and details are shown
 * through the translation map, falling back to the model's own text. Favourites live in one shared
 * preference string of comma-terminated country names. That string is read when a row is bound and
 * rewritten when its heart is tapped. The heart's view tag, "fill" or "fade", carries the shown
 * state from bind time to the tap. Tapping the row itself opens FootballScheduleActivity in player
 * mode for that country.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvonix.football.allfootball.R;
import com.ralvonix.football.allfootball.activity.FootballScheduleActivity;

import app.football.util.FootballHelper;

import com.squareup.picasso.Picasso;

import app.model.CountryModel;

import java.util.HashMap;
import java.util.List;

public final class CountryListAdapter extends BaseAdapter implements View.OnClickListener {

    public List<CountryModel> countries;
    public Context context;
    public LayoutInflater inflater = null;
    /**
     * Maps source text, such as a country name or a name followed by "_Details", to display text;
     * a missing key shows the source text.
     */
    public HashMap<String, String> translations;

    public CountryListAdapter(Context context, List<CountryModel> countries, HashMap<String, String> translations) {
        this.context = context;
        this.countries = countries;
        this.translations = translations;
        try {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception e) {
        }

    }

    /**
     * Empty; each row gets its own click listeners in getView instead.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        // Rows are recycled, so every text, icon, tag and listener below is set again on each
        // call, not only when the row is first inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.country_model, parent, false);
        }

        TextView tvCountryName = convertView.findViewById(R.id.tvCountryName);
        TextView tvCountryRank = convertView.findViewById(R.id.tvRankCountryModel);
        TextView tvCountryDetails = convertView.findViewById(R.id.tvCountryDetails);
        TextView tvCountryModelClickHere = convertView.findViewById(R.id.tvCountryModelClickHere);

        // The prompt is padded with a line break before and after it.
        StringBuilder clickHereText = new StringBuilder("\n");
        clickHereText.append(context.getString(R.string.click_here_msg)).append("\n");
        tvCountryModelClickHere.setText(clickHereText.toString());

        ImageView imgCountryLogo = convertView.findViewById(R.id.imgCountryLogo);

        LinearLayout linearLayout = convertView.findViewById(R.id.country_model_linear_layout);

        final ImageView imgFav = convertView.findViewById(R.id.imgMyFabCountryIconInCM);
        LinearLayout countryIconLayout = convertView.findViewById(R.id.cm_country_icon_layout);
        LinearLayout favCountryLayout = convertView.findViewById(R.id.cm_fav_country_layout);

        int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The icon area and the favourite area get 80% and 20% of the screen width as minimums. On
        // a 1080-pixel screen that is 864 and 216 pixels, with integer division dropping any
        // fraction.
        int eightyPercentOfDisplay = (displayWidth * 80) / 100;
        int twentyPercentOfDisplay = (displayWidth * 20) / 100;

        countryIconLayout.setMinimumWidth(eightyPercentOfDisplay);
        favCountryLayout.setMinimumWidth(twentyPercentOfDisplay);

        final FootballHelper footballHelper = new FootballHelper();

        String countryName = countries.get(position).name;
        final String countryId = countries.get(position).id;

        if (translations.get(countryName) == null) {
            tvCountryName.setText(countryName);
        } else {
            tvCountryName.setText(translations.get(countryName));
        }
        tvCountryRank.setText(countries.get(position).rank);

        String detailsKey = countryName + "_Details";
        String countryDetails = "";

        try {
            // An untranslated key is detected by translate returning the key itself. A null result
            // becomes empty text, which differs from the key and so is shown as blank details.
            String translatedDetails = footballHelper.translate(detailsKey, translations);

            if (translatedDetails == null) {
                translatedDetails = "";
            }

            // Model details mark paragraph breaks with "###" and translated details with "#=#";
            // either mark becomes a blank line.
            if (detailsKey.equals(translatedDetails)) {
                countryDetails = countries.get(position).details.replaceAll("###", "" + "\n" + "\n");
            } else {
                countryDetails = translatedDetails.replaceAll("#=#", "\n" + "\n");
            }

        } catch (Exception e) {
            // Any failure inside translate falls back to the model's details.
            countryDetails = countries.get(position).details.replaceAll("###", "" + "\n" + "\n");
        }
        tvCountryDetails.setText(countryDetails);


        GradientDrawable background = new GradientDrawable();
        // Each bind draws a fresh random colour, so a row can change colour when it is scrolled
        // back into view.
        background.setColor(Color.parseColor(FootballHelper.randomSoftColor())); // Changes this drawbale to use a single color instead of a gradient
        background.setStroke(2, Color.BLUE);
        linearLayout.setBackgroundDrawable(background);


        // Every row shows the same blank flag drawable; no per-country image is loaded.
        Picasso.with(context).load(R.drawable.blank_flag).into(imgCountryLogo, null);

        // Holds names each followed by a comma, for example "Brazil,Spain,".
        String favCountries = footballHelper.loadPreference(context, "SHARE_PREF_KEY_Fav_Country");

        // Whole entries are matched, so a name contained in another favourite's name, such as
        // "Niger" inside "Nigeria,", does not show as a favourite.
        if (favCountries != null && ("," + favCountries).contains("," + countryName + ",")) {
            imgFav.setImageDrawable(context.getResources().getDrawable(R.drawable.love_icon_fill));
            // The tag records the shown state, and the heart's click handler reads it to choose
            // between adding and removing.
            imgFav.setTag("fill");
        } else {
            imgFav.setImageDrawable(context.getResources().getDrawable(R.drawable.love_icon_fade));
            imgFav.setTag("fade");
        }


        String countryTitle;
        try {
            // The title is the translated name, or the raw name if translate throws, followed by
            // the player-list label.
            countryTitle = footballHelper.translate(countryName, translations);
        } catch (Exception e) {
            countryTitle = countryName;
        }

        final String title = countryTitle + " " + context.getString(R.string.key_player_list);

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the country id, the player adapter type, the built title and the whole
                // translation map to the schedule screen.
                Intent intent = new Intent(context, FootballScheduleActivity.class);
                intent.putExtra("COUNTRY_ID", countryId);
                intent.putExtra("ADAPTER_TYPE", "ADAPTER_TYPE_FOOTBAL_PLAYER");
                intent.putExtra("ACTION_BAR_TITLE", title);

                // adding translations map into intentValue
                intent.putExtra("LANG_KEY_VAL_MAP", translations);
                context.startActivity(intent);
            }
        });


        imgFav.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (String.valueOf(imgFav.getTag()).equals("fade")) {
                    // Adding favorite country

                    try {

                        // The list is read again at tap time rather than reused from bind time,
                        // because other rows may have changed it since.
                        String favCountries = footballHelper.loadPreference(context, "SHARE_PREF_KEY_Fav_Country");

                        // A blank or missing list starts over with this name; otherwise the name
                        // and its trailing comma are appended.
                        if (FootballHelper.isBlank(favCountries)) {
                            favCountries = countryName + ",";
                        } else {
                            favCountries += countryName + ",";
                        }

                        footballHelper.savePreference(context,
                                "SHARE_PREF_KEY_Fav_Country", favCountries);


                    } catch (Exception e) {
                        // A failed load or save only shows a short toast; the icon below still
                        // switches to filled.
                        Toast.makeText(context, "Unsuccessful,addFavoriteVideo - ", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }


                    imgFav.setImageDrawable(v.getResources().getDrawable(R.drawable.love_icon_fill));
                    imgFav.setTag("fill");
                } else {
                    try {

                        String favCountries = footballHelper.loadPreference(context, "SHARE_PREF_KEY_Fav_Country");

                        // Only the whole "name," entry is removed, read as plain text.
                        favCountries = ",".concat(favCountries).replace("," + countryName + ",", ",").substring(1);

                        footballHelper.savePreference(context,
                                "SHARE_PREF_KEY_Fav_Country", favCountries);

                    } catch (Exception e) {
                        Toast.makeText(context, "Unsuccessful,deleteFavoriteVideo - ", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }


                    imgFav.setImageDrawable(v.getResources().getDrawable(R.drawable.love_icon_fade));
                    imgFav.setTag("fade");
                }

            }
        });


        return convertView;
    }
}
