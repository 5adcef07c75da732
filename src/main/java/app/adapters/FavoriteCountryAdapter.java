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

/**
 * Lists countries with a heart icon that adds them to or removes them from a comma-joined
 * favourites preference.
 */
public final class FavoriteCountryAdapter extends BaseAdapter implements View.OnClickListener {
    public Context context;
    public List<String> countries;
    public HashMap<String, String> names;
    public LayoutInflater inflater;

    public FavoriteCountryAdapter(Context context, List<String> list, HashMap<String, String> hashMap) {
        this.context = context;
        this.countries = list;
        this.names = hashMap;
        try {
            this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        } catch (Exception e4) {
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
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        String str;
        View view2 = view;
        if (view2 == null) {
            view2 = this.inflater.inflate(R.layout.fav_country_model, viewGroup, false);
        }
        TextView textView = (TextView) view2.findViewById(R.id.tvFavCountryName);
        ImageView imageView = (ImageView) view2.findViewById(R.id.imgFavCountryLogo);
        int i2 = this.context.getResources().getDisplayMetrics().widthPixels;
        LinearLayout linearLayout = (LinearLayout) view2.findViewById(R.id.fav_country_model_layout_main);
        // One third of screen width, e.g. 1080 px gives 360 px, used as the minimum for both
        // layouts.
        int i3 = i2 / 3;
        linearLayout.setMinimumWidth(i3);
        LinearLayout linearLayout2 = (LinearLayout) view2.findViewById(R.id.fav_country_model_icon_layout);
        linearLayout.setMinimumWidth(i3);
        linearLayout2.setMinimumWidth(i3);
        final ImageView imageView2 = (ImageView) view2.findViewById(R.id.imgMyFabCountryIcon);
        final FootballHelper helper = new FootballHelper();
        final String str2 = this.countries.get(i);
        // Falls back to the raw country key when names has no display name.
        if (this.names.get(str2) == null) {
            textView.setText(str2);
        } else {
            textView.setText(this.names.get(str2));
        }
        try {
            // On failure the team1 drawable is shown instead.
            Picasso.with(this.context).load(0).into(imageView, null);
        } catch (Exception unused) {
            Picasso.with(this.context).load(R.drawable.team1).into(imageView, null);
        }
        String loadPreference = helper.loadPreference(this.context, "SHARE_PREF_KEY_Fav_Country");
        // Whole entries are matched, so a country whose name sits inside another saved name does
        // not show as a favourite.
        if (loadPreference == null || !("," + loadPreference).contains("," + str2 + ",")) {
            imageView2.setImageDrawable(this.context.getResources().getDrawable(R.drawable.love_icon_fade));
            str = "fade";
        } else {
            imageView2.setImageDrawable(this.context.getResources().getDrawable(R.drawable.love_icon_fill));
            str = "fill";
        }
        // the tag tracks whether the country is currently a favourite
        imageView2.setTag(str);
        String str3 = this.names.get(str2);
        this.context.getString(R.string.key_player_list);
        final ImageView imageView3 = imageView2;
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Adding appends "name," so the stored value always ends with a comma, e.g.
                // "Brazil,Spain,".
                if (String.valueOf(imageView2.getTag()).equals("fade")) {
                    try {
                        String saved = helper.loadPreference(FavoriteCountryAdapter.this.context, "SHARE_PREF_KEY_Fav_Country");
                        // For a blank preference the list starts fresh instead of appending to it.
                        if (FootballHelper.isBlank(saved)) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(str2);
                            sb.append(",");
                            saved = sb.toString();
                        } else {
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(saved);
                            sb2.append(str2);
                            sb2.append(",");
                            saved = sb2.toString();
                        }
                        helper.savePreference(FavoriteCountryAdapter.this.context, "SHARE_PREF_KEY_Fav_Country", saved);
                    } catch (Exception e) {
                        Toast.makeText(FavoriteCountryAdapter.this.context, "Unsuccessful,addFavoriteVideo - ", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                    // The icon changes to filled even if saving failed, so icon and stored
                    // preference can then disagree.
                    imageView3.setImageDrawable(view.getResources().getDrawable(R.drawable.love_icon_fill));
                    imageView3.setTag("fill");
                    return;
                }
                try {
                    // Removal deletes the whole "name," entry, not one at the end of a longer name;
                    // a null preference throws and shows the toast.
                    String updated = ",".concat(helper.loadPreference(FavoriteCountryAdapter.this.context, "SHARE_PREF_KEY_Fav_Country")).replace("," + str2 + ",", ",").substring(1);
                    helper.savePreference(FavoriteCountryAdapter.this.context, "SHARE_PREF_KEY_Fav_Country", updated);
                } catch (Exception e2) {
                    Toast.makeText(FavoriteCountryAdapter.this.context, "Unsuccessful,deleteFavoriteVideo - ", 0).show();
                    e2.printStackTrace();
                }
                // The icon fades even if the removal failed.
                imageView3.setImageDrawable(view.getResources().getDrawable(R.drawable.love_icon_fade));
                imageView3.setTag("fade");
            }
        });
        return view2;
    }

    @Override
    public final void onClick(View view) {
    }
}
