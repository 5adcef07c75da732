/*
 * Backs a list widget with one row per string in the given list, where every row is the same
 * about-us layout inflated for each new view. The strings set only how many rows appear, because
 * getView never reads them.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralvonix.football.allfootball.R;

import java.util.List;

public final class AboutUsAdapter extends BaseAdapter implements View.OnClickListener {

    public List<String> items;
    public LayoutInflater inflater;

    public AboutUsAdapter(Context context, List<String> items) {
        this.items = items;
        try {
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception e) {
        }
    }

    @Override
    public final int getCount() {
        // The row count is read from the list passed in on every call.
        return items.size();
    }

    @Override
    public final Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup parent) {
        if (view == null) {
            view = this.inflater.inflate(R.layout.activity_about_us, parent, false);
        }
        return view;
    }

    @Override
    public final void onClick(View view) {
    }
}
