/*
 * Lists country names, each with a heart toggle that records favourites in a stored preference
 * under SHARE_PREF_KEY_Fav_Country. The preference is one string of names, each followed by a
 * comma. getView shows the translated name, reads that string to choose a filled or faded heart,
 * and tags the heart view with fill or fade. The click listener reads the tag to decide whether to
 * append the country or cut it out of the string, then saves the result and flips the icon and the
 * tag. FootballHelper does the preference reads and writes.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvonix.football.allfootball.R;

import java.util.HashMap;
import java.util.List;

import app.football.util.FootballHelper;
import com.squareup.picasso.Picasso;

public final class FavoriteCountryAdapter extends BaseAdapter implements View.OnClickListener {
    public Context context;
    /**
     * Raw country names; each is both the lookup key in names and the token stored in the
     * favourites string.
     */
    public List<String> countries;
    public HashMap<String, String> names;
    public LayoutInflater inflater;

    public FavoriteCountryAdapter(Context context, List<String> countries, HashMap<String, String> names) {
        this.context = context;
        this.countries = countries;
        this.names = names;
        try {
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception e) {
        }
    }

    @Override
    public final int getCount() {
        return countries.size();
    }

    @Override
    public final Object getItem(int i) {
        return countries.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup parent) {
        String favouriteState;
        if (view == null) {
            view = this.inflater.inflate(R.layout.fav_country_model, parent, false);
        }
        TextView nameView = view.findViewById(R.id.tvFavCountryName);
        ImageView logoView = view.findViewById(R.id.imgFavCountryLogo);
        int displayWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        LinearLayout mainLayout = view.findViewById(R.id.fav_country_model_layout_main);
        // The main and icon layouts each get at least a third of the screen width, for example 360
        // pixels on a 1080-pixel screen.
        int thirdOfWidth = displayWidth / 3;
        mainLayout.setMinimumWidth(thirdOfWidth);
        LinearLayout iconLayout = view.findViewById(R.id.fav_country_model_icon_layout);
        mainLayout.setMinimumWidth(thirdOfWidth);
        iconLayout.setMinimumWidth(thirdOfWidth);
        final ImageView heartView = view.findViewById(R.id.imgMyFabCountryIcon);
        final FootballHelper helper = new FootballHelper();
        final String country = this.countries.get(i);
        if (this.names.get(country) == null) {
            nameView.setText(country);
        } else {
            nameView.setText(this.names.get(country));
        }
        // If the first image load throws, the catch loads the bundled team1 drawable instead.
        try {
            Picasso.with(this.context).load(0).into(logoView, null);
        } catch (Exception unused) {
            Picasso.with(this.context).load(R.drawable.team1).into(logoView, null);
        }
        // A stored value such as "Brazil,Chile," is checked as ",Brazil,Chile,". The leading comma
        // lets the first name match the same ",name," pattern as the rest.
        String savedFavourites = helper.loadPreference(this.context, "SHARE_PREF_KEY_Fav_Country");
        // Whole entries are matched, so a country whose name sits inside another saved name does
        // not show as a favourite.
        if (savedFavourites == null || !("," + savedFavourites).contains("," + country + ",")) {
            heartView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.love_icon_fade));
            favouriteState = "fade";
        } else {
            heartView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.love_icon_fill));
            favouriteState = "fill";
        }
        // the tag tracks whether the country is currently a favourite
        heartView.setTag(favouriteState);
        // A new listener is set on every getView call and captures this row's country and heart
        // view. A recycled row's clicks therefore act on the country it now shows.
        heartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (String.valueOf(heartView.getTag()).equals("fade")) {
                    try {
                        String saved = helper.loadPreference(FavoriteCountryAdapter.this.context, "SHARE_PREF_KEY_Fav_Country");
                        // When FootballHelper.isBlank reports the stored value blank, the list
                        // starts fresh as "name,". Otherwise the name is appended, for example
                        // "Chile," becomes "Chile,Peru,".
                        if (FootballHelper.isBlank(saved)) {
                            saved = country + ",";
                        } else {
                            saved = saved + country + ",";
                        }
                        helper.savePreference(FavoriteCountryAdapter.this.context, "SHARE_PREF_KEY_Fav_Country", saved);
                    } catch (Exception e) {
                        Toast.makeText(FavoriteCountryAdapter.this.context, "Unsuccessful,addFavoriteVideo - ", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                    heartView.setImageDrawable(view.getResources().getDrawable(R.drawable.love_icon_fill));
                    heartView.setTag("fill");
                    // The return keeps the add path from falling through to the removal code
                    // below.
                    return;
                }
                try {
                    // Removal deletes the whole "name," entry, not one at the end of a longer name;
                    // a null preference throws and shows the toast.
                    String updated = ",".concat(helper.loadPreference(FavoriteCountryAdapter.this.context, "SHARE_PREF_KEY_Fav_Country")).replace("," + country + ",", ",").substring(1);
                    // Example of removing Peru from "Chile,Peru,": the value ",Chile,Peru,"
                    // becomes ",Chile,", and dropping the first character saves "Chile,".
                    helper.savePreference(FavoriteCountryAdapter.this.context, "SHARE_PREF_KEY_Fav_Country", updated);
                } catch (Exception e) {
                    Toast.makeText(FavoriteCountryAdapter.this.context, "Unsuccessful,deleteFavoriteVideo - ", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                // Removal ends with the faded heart and the fade tag, so the next click adds the
                // country again.
                heartView.setImageDrawable(view.getResources().getDrawable(R.drawable.love_icon_fade));
                heartView.setTag("fade");
            }
        });
        return view;
    }

    @Override
    public final void onClick(View view) {
    }
}
