/*
 * Builds menu rows from MenuItemModel items, each with a title, a random soft background and a
 * square icon loaded through Picasso. The title is shown translated when the map holds a non-blank
 * entry for it. Tapping a row routes on the item's type: "others" opens GroupActivity, while
 * "photo_text" and "photo_only" open ActivityUsefulInfoMenu with the item's photo URL. Any other
 * type does nothing.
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

import com.ralvonix.football.allfootball.R;
import com.ralvonix.football.allfootball.activity.ActivityUsefulInfoMenu;
import com.ralvonix.football.allfootball.activity.GroupActivity;

import app.football.util.FootballHelper;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.model.MenuItemModel;

import java.util.HashMap;
import java.util.List;

public final class MenuListAdapter extends BaseAdapter implements View.OnClickListener {

    public Context context;
    public List<MenuItemModel> menuItems;
    public LayoutInflater inflater = null;
    /**
     * May be null, in which case every row keeps its model title.
     */
    public HashMap<String, String> translations;


    public MenuListAdapter(Context context, List<MenuItemModel> menuItems,
                           HashMap<String, String> translations) {
        this.context = context;
        this.menuItems = menuItems;
        this.translations = translations;

        try {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception ex) {
        }

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        return menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        // Recycled rows are rebound in full below, including the icon and the click listener.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.menu_item_list_model, parent, false);

        TextView tvMenuItemName = convertView.findViewById(R.id.tvMenuItemName);
        ImageView iconView = convertView.findViewById(R.id.imgTeamPlayer);

        LinearLayout itemLayout = convertView.findViewById(R.id.menu_item_model_l_layout);

        //get the size of the width for this particular device
        int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
        int totalSizeOfItem = displayWidth;


        final MenuItemModel item = menuItems.get(position);
        String title = item.title;
        try {
            // A null map, a missing key, a blank translation or any exception all leave the model
            // title in place.
            if (translations != null) {
                String translationName = translations.get(title);

                if (!FootballHelper.isBlank(translationName)) {//if the translation is not empty
                    title = translationName;  //we use the translated title
                }
            }
        } catch (Exception e) {
        }

        tvMenuItemName.setText(title);


        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor(FootballHelper.randomSoftColor()));// Changes this drawbale to use a single color instead of a gradient
        background.setStroke(1, Color.BLACK);
        itemLayout.setBackgroundDrawable(background);


        // The icon is a square of 18% of the screen width, for example 194 by 194 pixels on a
        // 1080-pixel screen.
        iconView.getLayoutParams().width = (18 * totalSizeOfItem) / 100;
        iconView.getLayoutParams().height = (18 * totalSizeOfItem) / 100;

        // A blank icon URL uses the bundled menu drawable. Otherwise the URL is loaded with a
        // placeholder shown until it arrives and no fade-in. Exceptions thrown while starting the
        // load are dropped.
        boolean hasNoIcon = FootballHelper.isBlank(item.iconUrl);
        try {

            if (hasNoIcon) {
                Picasso.with(context).load(R.drawable.football_menu).into(iconView, null);
            } else {
                RequestCreator request = Picasso.with(context).load(item.iconUrl);
                request.placeholder(R.drawable.placeholder);
                request.noFade();
                request.centerCrop();
                request.into(iconView, null);
            }

        } catch (Exception e) {
        }

        itemLayout.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The type must not be null, and the comparison is exact and case-sensitive.
                if (item.type.equals("others")) {

                    Intent intent = new Intent(context, GroupActivity.class);
                    intent.putExtra("APP_ID", R.string.app_id);
                    intent.putExtra("ADAPTER_TYPE", "ADAPTER_TYPE_FOOTBALL_GROUP");
                    intent.putExtra("LANG_KEY_VAL_MAP", translations);
                    context.startActivity(intent);
                } else {

                    Intent intent = null;
                    if (item.type.equals("photo_text")) {
                        // Both photo types open the same screen and differ only in adapter type;
                        // only "photo_text" also passes the translation map.
                        intent = new Intent(context, ActivityUsefulInfoMenu.class);
                        intent.putExtra("ADAPTER_TYPE", "ADAPTER_TYPE_FOOTBAL_PLAYER");
                        intent.putExtra("PHOTO_URL_KEY", item.photoUrl);
                        intent.putExtra("LANG_KEY_VAL_MAP", translations);
                    } else if (item.type.equals("photo_only")) {
                        intent = new Intent(context, ActivityUsefulInfoMenu.class);
                        intent.putExtra("ADAPTER_TYPE", "ADAPTER_TYPE_ONLY_PHOTO");
                        intent.putExtra("PHOTO_URL_KEY", item.photoUrl);
                    } else {
                        // An unrecognised type leaves the tap without effect.
                        return;
                    }

                    // The title extra is the raw model title, not the translated title shown in
                    // the row.
                    intent.putExtra("ACTION_BAR_TITLE", item.title);

                    context.startActivity(intent);
                }
            }
        });

        return convertView;
    }

}
