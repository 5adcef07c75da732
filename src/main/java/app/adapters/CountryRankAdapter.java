package app.adapters;

import android.content.Context;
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

/**
 * Lists country rankings; names maps a country to a display name and may also hold the SHOWFLAG
 * setting.
 */
public final class CountryRankAdapter extends BaseAdapter implements View.OnClickListener {
    public Context context;
    public HashMap<String, String> names;
    public List<CountryModel> rankings;
    public LayoutInflater inflater;

    public CountryRankAdapter(Context context, List<CountryModel> list, HashMap<String, String> hashMap) {
        this.context = context;
        this.rankings = list;
        this.names = hashMap;
        try {
            this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        } catch (Exception e4) {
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
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(R.layout.country_rank_model, viewGroup, false);
        }
        TextView textView = (TextView) view.findViewById(R.id.tvRankCRM);
        TextView textView2 = (TextView) view.findViewById(R.id.tvPointCRM);
        TextView textView3 = (TextView) view.findViewById(R.id.tvCountryNameCRM);
        textView.setTextColor(-16776961);
        ImageView imageView = (ImageView) view.findViewById(R.id.imgCountryLogoCRM);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.crm_icon_linear_layoutRank);
        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.crm_icon_main_layout);
        LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.crm_icon_main_layout);
        String str = this.rankings.get(i).name;
        Objects.requireNonNull(this.rankings.get(i));
        // A country missing from names shows its raw name; names must not be null here.
        if (this.names.get(str) == null) {
            textView3.setText(str);
        } else {
            textView3.setText(this.names.get(str));
        }
        String str2 = this.rankings.get(i).rank;
        // pad short ranks so they line up
        if (str2.length() == 1) {
            str2 = "  " + str2;
        } else if (str2.length() == 2) {
            str2 = " " + str2;
        }
        // Widths are taken from 95% of the screen: on 1080 px that is 1026, giving 307, 205 and
        // 513.
        int i2 = (this.context.getResources().getDisplayMetrics().widthPixels * 95) / 100;
        int i3 = (i2 * 30) / 100;
        int i4 = (i2 * 20) / 100;
        int i5 = (i2 * 50) / 100;
        // linearLayout2 and linearLayout3 are the same view, so the 50% width set later replaces
        // the 30% one.
        linearLayout2.setMinimumWidth(i3);
        linearLayout.setMinimumWidth(i4);
        linearLayout3.setMinimumWidth(i5);
        textView.setText("[" + this.context.getString(R.string.work_rank) + " - " + str2 + "]");
        textView2.setText("[" + this.context.getString(R.string.work_point) + " - " + this.rankings.get(i).points + "]");
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-1);
        linearLayout.setBackgroundDrawable(gradientDrawable);
        HashMap<String, String> hashMap = this.names;
        // The blank flag loads when names is null or SHOWFLAG is "Y" in any case, but names.get
        // below throws if names is null.
        if (hashMap == null || "Y".equalsIgnoreCase(hashMap.get("SHOWFLAG"))) {
            ImageView imageView2 = imageView;
            Picasso.with(this.context).load(R.drawable.blank_flag).into(imageView2, null);
        }
        String str3 = this.names.get(str);
        String string = this.context.getString(R.string.key_player_list);
        return view;
    }

    @Override
    public final void onClick(View view) {
    }
}
