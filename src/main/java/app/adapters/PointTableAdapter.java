package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonix.football.allfootball.R;

import app.model.PointTableRow;

import java.util.HashMap;
import java.util.List;

/**
 * Adapter for league table rows; the GROUP and header rows are styled apart from the club rows.
 */
public final class PointTableAdapter extends BaseAdapter implements View.OnClickListener {

    public Context context;
    public List<PointTableRow> rows;
    public LayoutInflater inflater = null;
    public HashMap<String, String> translations;


    public PointTableAdapter(Context context, List<PointTableRow> rows,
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
    public void onClick(View v) {
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem and getView still expect a non-null list.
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

        if (convertView == null)
            convertView = inflater.inflate(R.layout.point_table_model, parent, false);

        PointTableRow thisRow = rows.get(position);


        TextView holder_tvPTRank = (TextView) convertView.findViewById(R.id.tvPTRank);
        TextView holder_tvPTClubName = (TextView) convertView.findViewById(R.id.tvPTClubName);
        TextView holder_tvPTMP = (TextView) convertView.findViewById(R.id.tvPTMP);
        TextView holder_tvPTW = (TextView) convertView.findViewById(R.id.tvPTW);
        TextView holder_tvPTD = (TextView) convertView.findViewById(R.id.tvPTD);
        TextView holder_tvPTL = (TextView) convertView.findViewById(R.id.tvPTL);
        TextView holder_tvPTGD = (TextView) convertView.findViewById(R.id.tvPTGD);
        TextView holder_tvPTPts = (TextView) convertView.findViewById(R.id.tvPTPts);


        //get the size of the width for this particular device
        int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Despite the name this is 95% of the width; the column widths below are shares of it.
        int eightyFivePercentOfDisplay = (displayWidth * 95) / 100;


        int theWidth = (eightyFivePercentOfDisplay * 10 / 100);
        holder_tvPTRank.setMinimumWidth(theWidth);


        LinearLayout layoutClub = (LinearLayout) convertView.findViewById(R.id.layoutClub);
        LinearLayout layoutPoint = (LinearLayout) convertView.findViewById(R.id.layoutPoint);
        LinearLayout layoutPointTable = (LinearLayout) convertView.findViewById(R.id.layoutPointTable);

        //set the layout width
        layoutClub.setMinimumWidth((46 * eightyFivePercentOfDisplay) / 100);
        // 46% plus 54% fills the row; six stat columns at 9% make 54%.
        layoutPoint.setMinimumWidth((54 * eightyFivePercentOfDisplay) / 100);


        int pt_total_size = 9;

        theWidth = (eightyFivePercentOfDisplay * pt_total_size / 100);
        holder_tvPTMP.setMinimumWidth(theWidth);
        holder_tvPTW.setMinimumWidth(theWidth);
        holder_tvPTD.setMinimumWidth(theWidth);
        holder_tvPTL.setMinimumWidth(theWidth);
        holder_tvPTGD.setMinimumWidth(theWidth);
        holder_tvPTPts.setMinimumWidth(theWidth);


        String lang_id = context.getString(R.string.lang_id);
        CharSequence gd="";
        // Language "1" shows raw values; other languages map each value through the translations,
        // keeping the raw text when there is none.
        if (lang_id.equals("1")) {
            holder_tvPTRank.setText(" " + thisRow.rank);
            holder_tvPTClubName.setText(thisRow.clubName);
            holder_tvPTMP.setText(thisRow.matchesPlayed);
            holder_tvPTW.setText(thisRow.wins);
            holder_tvPTD.setText(thisRow.draws);
            holder_tvPTL.setText(thisRow.losses);
            holder_tvPTGD.setText(thisRow.goalDifference);
            holder_tvPTPts.setText(thisRow.points);

        }
        else {
            holder_tvPTRank.setText(" " + (translations.get(thisRow.rank)!= null ? translations.get(thisRow.rank) : thisRow.rank));
            holder_tvPTClubName.setText(translations.get(thisRow.clubName) != null ? translations.get(thisRow.clubName) : thisRow.clubName);
            holder_tvPTMP.setText(translations.get(thisRow.matchesPlayed) != null ? translations.get(thisRow.matchesPlayed) : thisRow.matchesPlayed);

            holder_tvPTW.setText(translations.get(thisRow.wins) != null ? translations.get(thisRow.wins) : thisRow.wins);
            holder_tvPTD.setText(translations.get(thisRow.draws) != null ? translations.get(thisRow.draws) : thisRow.draws);
            holder_tvPTL.setText(translations.get(thisRow.losses) != null ? translations.get(thisRow.losses) : thisRow.losses);


            holder_tvPTPts.setText(translations.get(thisRow.points) != null ? translations.get(thisRow.points) : thisRow.points);
            gd = thisRow.goalDifference;
            // A negative difference translates only its digits: "-3" looks up "3" and becomes "-"
            // plus the translation.
            if(thisRow.goalDifference!=null && thisRow.goalDifference.startsWith("-")) {
                try {
                    int d = thisRow.goalDifference.indexOf("-");
                    String key = thisRow.goalDifference.substring(d+1);
                    String value = translations.get(key);
                    if(value!=null) {
                        gd = "-"+translations.get(key);
                    } else {
                        gd = thisRow.goalDifference ;
                    }
                } catch (Exception e) {
                    gd = thisRow.goalDifference ;
                }
            }

            // This tries the whole result once more, so a whole-value entry can override the
            // digit-only mapping.
            holder_tvPTGD.setText(translations.get(gd) != null ? translations.get(gd) : gd);
        }

        // A row whose goal difference is "GROUP" is a section header: only the club name shows, on
        // a grey band.
        if ("GROUP".equalsIgnoreCase(thisRow.goalDifference)) {
            holder_tvPTRank.setText("");
            holder_tvPTClubName.setText(thisRow.clubName);
            holder_tvPTMP.setText("");
            holder_tvPTW.setText("");
            holder_tvPTD.setText("");
            holder_tvPTL.setText("");
            holder_tvPTGD.setText("");
            holder_tvPTPts.setText("");

            layoutPointTable.setBackgroundColor(Color.parseColor("#E5E4E2"));
            holder_tvPTClubName.setTypeface(holder_tvPTClubName.getTypeface(), Typeface.NORMAL);
        }

        // Only the first row named "CLUB" is the column header; it keeps black W and L text.
        boolean isFirstTime = (position == 0 && "CLUB".equals(thisRow.clubName));
        if (isFirstTime) {
            layoutPointTable.setBackgroundColor(Color.parseColor("#C4C3D0"));
            holder_tvPTW.setTextColor(Color.BLACK);
            holder_tvPTL.setTextColor(Color.BLACK);
        } else {
            // Colours are set on every path because recycled views keep the previous row's
            // styling.
            layoutPointTable.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder_tvPTClubName.setTypeface(holder_tvPTClubName.getTypeface(), Typeface.NORMAL);
            holder_tvPTW.setTextColor(Color.parseColor("#138808"));
            holder_tvPTL.setTextColor(Color.parseColor("#A40000"));


            // This restores the header grey that the white reset above has just replaced.
            if ("GROUP".equalsIgnoreCase(thisRow.goalDifference)) {
                layoutPointTable.setBackgroundColor(Color.parseColor("#E5E4E2"));

            } else {
                holder_tvPTClubName.setTypeface(holder_tvPTClubName.getTypeface(), Typeface.NORMAL);
            }
        }

        return convertView;
    }
}
