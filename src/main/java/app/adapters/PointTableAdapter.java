/*
 * Binds league-table rows from PointTableRow into eight columns: rank, club, played, wins, draws,
 * losses, goal difference and points. Column minimum widths are percentages of a row that is 95%
 * of the screen width. When the lang_id string resource is "1", values are shown as they come. For
 * any other id, each value is looked up in the translation map and replaced where an entry exists.
 * Two kinds of row are styled apart: a row whose goal difference reads "GROUP" is a grey group
 * heading, and a first row whose club is "CLUB" is the column header. All other rows are white,
 * with green wins and red losses.
 */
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
        // A null list shows as an empty table.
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


        TextView tvRank = convertView.findViewById(R.id.tvPTRank);
        TextView tvClubName = convertView.findViewById(R.id.tvPTClubName);
        TextView tvMatchesPlayed = convertView.findViewById(R.id.tvPTMP);
        TextView tvWins = convertView.findViewById(R.id.tvPTW);
        TextView tvDraws = convertView.findViewById(R.id.tvPTD);
        TextView tvLosses = convertView.findViewById(R.id.tvPTL);
        TextView tvGoalDifference = convertView.findViewById(R.id.tvPTGD);
        TextView tvPoints = convertView.findViewById(R.id.tvPTPts);


        //get the size of the width for this particular device
        int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
        // 95% of the width; the column widths below are shares of it.
        int rowWidth = (displayWidth * 95) / 100;


        // The rank column gets 10% of the row, for example 102 pixels of a 1026-pixel row (95% of
        // 1080).
        int theWidth = (rowWidth * 10 / 100);
        tvRank.setMinimumWidth(theWidth);


        LinearLayout layoutClub = convertView.findViewById(R.id.layoutClub);
        LinearLayout layoutPoint = convertView.findViewById(R.id.layoutPoint);
        LinearLayout layoutPointTable = convertView.findViewById(R.id.layoutPointTable);

        //set the layout width
        layoutClub.setMinimumWidth((46 * rowWidth) / 100);
        // The club and point sections split the row 46 to 54; on a 1026-pixel row that is 471 and
        // 554 pixels.
        layoutPoint.setMinimumWidth((54 * rowWidth) / 100);


        // Six stat columns at 9% each make 54%, the point section's share: on a 1026-pixel row
        // that is 92 pixels each, 552 in total.
        int statColumnPercent = 9;

        theWidth = (rowWidth * statColumnPercent / 100);
        tvMatchesPlayed.setMinimumWidth(theWidth);
        tvWins.setMinimumWidth(theWidth);
        tvDraws.setMinimumWidth(theWidth);
        tvLosses.setMinimumWidth(theWidth);
        tvGoalDifference.setMinimumWidth(theWidth);
        tvPoints.setMinimumWidth(theWidth);


        String langId = context.getString(R.string.lang_id);
        CharSequence goalDifference="";
        // The else branch expects the translation map to be non-null, since it calls get on it
        // directly.
        if (langId.equals("1")) {
            tvRank.setText(" " + thisRow.rank);
            tvClubName.setText(thisRow.clubName);
            tvMatchesPlayed.setText(thisRow.matchesPlayed);
            tvWins.setText(thisRow.wins);
            tvDraws.setText(thisRow.draws);
            tvLosses.setText(thisRow.losses);
            tvGoalDifference.setText(thisRow.goalDifference);
            tvPoints.setText(thisRow.points);

        }
        else {
            tvRank.setText(" " + (translations.get(thisRow.rank)!= null ? translations.get(thisRow.rank) : thisRow.rank));
            tvClubName.setText(translations.get(thisRow.clubName) != null ? translations.get(thisRow.clubName) : thisRow.clubName);
            tvMatchesPlayed.setText(translations.get(thisRow.matchesPlayed) != null ? translations.get(thisRow.matchesPlayed) : thisRow.matchesPlayed);

            tvWins.setText(translations.get(thisRow.wins) != null ? translations.get(thisRow.wins) : thisRow.wins);
            tvDraws.setText(translations.get(thisRow.draws) != null ? translations.get(thisRow.draws) : thisRow.draws);
            tvLosses.setText(translations.get(thisRow.losses) != null ? translations.get(thisRow.losses) : thisRow.losses);


            tvPoints.setText(translations.get(thisRow.points) != null ? translations.get(thisRow.points) : thisRow.points);
            goalDifference = thisRow.goalDifference;
            // Negative differences are translated without their sign. For example, "-3" looks up
            // "3" and, if it is found, shows "-" plus the translation; otherwise the raw text
            // stays.
            if(thisRow.goalDifference!=null && thisRow.goalDifference.startsWith("-")) {
                try {
                    int dashIndex = thisRow.goalDifference.indexOf("-");
                    String key = thisRow.goalDifference.substring(dashIndex+1);
                    String value = translations.get(key);
                    if(value!=null) {
                        goalDifference = "-"+translations.get(key);
                    } else {
                        goalDifference = thisRow.goalDifference ;
                    }
                } catch (Exception e) {
                    goalDifference = thisRow.goalDifference ;
                }
            }

            // The result, signed or not, is looked up once more as a whole key before it is shown.
            tvGoalDifference.setText(translations.get(goalDifference) != null ? translations.get(goalDifference) : goalDifference);
        }

        // A "GROUP" goal difference, in any case, marks a group heading. Every column except the
        // club is blanked, and the club name is shown raw, undoing any translation applied above.
        if ("GROUP".equalsIgnoreCase(thisRow.goalDifference)) {
            tvRank.setText("");
            tvClubName.setText(thisRow.clubName);
            tvMatchesPlayed.setText("");
            tvWins.setText("");
            tvDraws.setText("");
            tvLosses.setText("");
            tvGoalDifference.setText("");
            tvPoints.setText("");

            layoutPointTable.setBackgroundColor(Color.parseColor("#E5E4E2"));
            tvClubName.setTypeface(tvClubName.getTypeface(), Typeface.NORMAL);
        }

        // Only the first row counts as the header, and only when its club is exactly "CLUB".
        boolean isHeader = (position == 0 && "CLUB".equals(thisRow.clubName));
        if (isHeader) {
            layoutPointTable.setBackgroundColor(Color.parseColor("#C4C3D0"));
            tvWins.setTextColor(Color.BLACK);
            tvLosses.setTextColor(Color.BLACK);
        } else {
            // Every non-header row resets its background and colours, because a recycled view may
            // still carry header styling. This white overrides the grey set above, so group rows
            // are set to grey again just below.
            layoutPointTable.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tvClubName.setTypeface(tvClubName.getTypeface(), Typeface.NORMAL);
            tvWins.setTextColor(Color.parseColor("#138808"));
            tvLosses.setTextColor(Color.parseColor("#A40000"));


            if ("GROUP".equalsIgnoreCase(thisRow.goalDifference)) {
                layoutPointTable.setBackgroundColor(Color.parseColor("#E5E4E2"));

            } else {
                tvClubName.setTypeface(tvClubName.getTypeface(), Typeface.NORMAL);
            }
        }

        return convertView;
    }
}
