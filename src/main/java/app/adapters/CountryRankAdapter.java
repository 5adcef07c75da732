/*
 * Shows a ranking table row by row. Each CountryModel supplies a name, a rank and points, and the
 * name is replaced by a display label from the names map when one exists. The rank is space-padded
 * so the bracketed labels line up. Row widths are set as fractions of 95% of the screen width, and
 * the flag image loads a bundled blank flag when the map's SHOWFLAG entry reads Y in any letter
 * case.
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
import java.util.Objects;

import app.model.CountryModel;
import com.squareup.picasso.Picasso;

public final class CountryRankAdapter extends BaseAdapter implements View.OnClickListener {
    public Context context;
    /**
     * Maps a raw country name to its display name; it also carries the SHOWFLAG setting read in
     * getView.
     */
    public HashMap<String, String> names;
    public List<CountryModel> rankings;
    public LayoutInflater inflater;

    public CountryRankAdapter(Context context, List<CountryModel> rankings, HashMap<String, String> names) {
        this.context = context;
        this.rankings = rankings;
        this.names = names;
        try {
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception e) {
        }
    }

    @Override
    public final int getCount() {
        return rankings.size();
    }

    @Override
    public final Object getItem(int i) {
        return rankings.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup parent) {
        // A view is inflated only when convertView is null; recycled rows keep their old contents
        // until they are overwritten below.
        if (view == null) {
            view = this.inflater.inflate(R.layout.country_rank_model, parent, false);
        }
        TextView rankView = view.findViewById(R.id.tvRankCRM);
        TextView pointView = view.findViewById(R.id.tvPointCRM);
        TextView nameView = view.findViewById(R.id.tvCountryNameCRM);
        rankView.setTextColor(Color.BLUE);
        ImageView flagView = view.findViewById(R.id.imgCountryLogoCRM);
        LinearLayout rankLayout = view.findViewById(R.id.crm_icon_linear_layoutRank);
        LinearLayout mainLayout = view.findViewById(R.id.crm_icon_main_layout);
        LinearLayout sameMainLayout = view.findViewById(R.id.crm_icon_main_layout);
        String countryName = this.rankings.get(i).name;
        Objects.requireNonNull(this.rankings.get(i));
        // When the map has no entry for the raw name, the raw name itself is shown.
        if (this.names.get(countryName) == null) {
            nameView.setText(countryName);
        } else {
            nameView.setText(this.names.get(countryName));
        }
        String rank = this.rankings.get(i).rank;
        // pad short ranks so they line up
        if (rank.length() == 1) {
            // Rank "7" becomes "  7" and "12" becomes " 12", so both are three characters wide;
            // ranks of three or more characters pass through unchanged.
            rank = "  " + rank;
        } else if (rank.length() == 2) {
            rank = " " + rank;
        }
        // Example: a 1080-pixel screen gives a width of 1026, so the rank box gets at least 205
        // pixels and the main box 513; integer division rounds each share down.
        int width = (this.context.getResources().getDisplayMetrics().widthPixels * 95) / 100;
        int thirtyPercent = (width * 30) / 100;
        int twentyPercent = (width * 20) / 100;
        int fiftyPercent = (width * 50) / 100;
        // mainLayout and sameMainLayout are the same view, so the 50% width set later replaces
        // the 30% one.
        mainLayout.setMinimumWidth(thirtyPercent);
        rankLayout.setMinimumWidth(twentyPercent);
        sameMainLayout.setMinimumWidth(fiftyPercent);
        // The rank text reads like [label - 12], where the label comes from the localized
        // work_rank string.
        rankView.setText("[" + this.context.getString(R.string.work_rank) + " - " + rank + "]");
        pointView.setText("[" + this.context.getString(R.string.work_point) + " - " + this.rankings.get(i).points + "]");
        // A new white drawable is made on each call, so rows do not share one background object.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.WHITE);
        rankLayout.setBackgroundDrawable(gradientDrawable);
        // The blank flag loads when names is null or SHOWFLAG is "Y" in any case, but the name
        // lookup above has already thrown if names is null.
        if (this.names == null || "Y".equalsIgnoreCase(this.names.get("SHOWFLAG"))) {
            Picasso.with(this.context).load(R.drawable.blank_flag).into(flagView, null);
        }
        return view;
    }

    @Override
    public final void onClick(View view) {
    }
}
