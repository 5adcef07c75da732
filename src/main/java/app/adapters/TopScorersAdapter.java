/*
 * Supplies a ListView with one row per top-scorer entry. getView reuses or inflates a
 * top_scorers_model row, sizes its five columns from the screen width, fills them with translated
 * text, and shades the header row. The context, row list and translation map are all set once in
 * the constructor and read by every getView call.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvonix.football.allfootball.R;

import app.model.PointTableRow;

import java.util.HashMap;
import java.util.List;

/**
 * Adapter for top scorer rows; the first "PLAYER" row is the column header.
 */
public final class TopScorersAdapter extends BaseAdapter {

    public Context context;
    public List<PointTableRow> rows;
    /**
     * Stays null when the getSystemService call in the constructor throws.
     */
    public LayoutInflater inflater = null;
    public HashMap<String, String> translations;

    public TopScorersAdapter(Context context, List<PointTableRow> rows,
                             HashMap<String, String> translations) {
        this.context = context;
        this.rows = rows;
        this.translations = translations;
        try {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception e) {

        }
    }

    @Override
    public int getCount() {
        // A null row list counts as empty, so the list shows no rows.
        if (rows != null)
            return rows.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row is reused as it is, and only a missing one is inflated; every field below
        // is then rewritten so no text from an earlier row survives.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.top_scorers_model, parent, false);

        PointTableRow thisRow = rows.get(position);

        TextView tvRank = convertView.findViewById(R.id.tvTSRank);
        TextView tvPlayer = convertView.findViewById(R.id.tvTSPlayer);
        TextView tvAppsSubs = convertView.findViewById(R.id.tvTSAppsSubs);
        TextView tvGoals = convertView.findViewById(R.id.tvTSGoals);
        TextView tvAssists = convertView.findViewById(R.id.tvTSAssists);

        // Rank 10%, player 45%, and 15% for each number column of 95% of the display width.
        int width = (context.getResources().getDisplayMetrics().widthPixels * 95) / 100;
        // On a 1080-pixel-wide display, width is 1026, so rank gets 102 pixels, player 461, and
        // each number column 153, because integer division rounds down.
        tvRank.setMinimumWidth(width * 10 / 100);
        tvPlayer.setMinimumWidth(width * 45 / 100);
        tvAppsSubs.setMinimumWidth(width * 15 / 100);
        tvGoals.setMinimumWidth(width * 15 / 100);
        tvAssists.setMinimumWidth(width * 15 / 100);

        // Language "1" shows raw values; other languages map each value through the translations.
        boolean raw = context.getString(R.string.lang_id).equals("1");
        tvRank.setText(" " + translate(thisRow.rank, raw));
        tvPlayer.setText(translate(thisRow.player, raw));
        tvAppsSubs.setText(translate(thisRow.appsSubs, raw));
        tvGoals.setText(translate(thisRow.goals, raw));
        tvAssists.setText(translate(thisRow.assists, raw));

        // The header test reads the untranslated player value, so it still matches in any
        // language. Setting the colour on every call also resets a recycled view that was shaded
        // as the header.
        boolean isHeader = (position == 0 && "PLAYER".equals(thisRow.player));
        convertView.setBackgroundColor(Color.parseColor(isHeader ? "#C4C3D0" : "#FFFFFF"));

        return convertView;
    }

    private String translate(String value, boolean raw) {
        // Raw mode returns the value as given; otherwise it returns the mapped text, and a value
        // with no entry (for example a player name) passes through unchanged.
        return raw || translations.get(value) == null ? value : translations.get(value);
    }
}
