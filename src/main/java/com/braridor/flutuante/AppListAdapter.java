/*
 * ListView adapter for AppkillActivity that shows each entry's "name" and "pkg" values and lets
 * the activity load the icon for the package. Each row reuses a recycled view when one is given,
 * replays a slide-in animation with an overshoot, and chooses dark or light text colours from the
 * activity's themeValue string.
 */
package com.braridor.flutuante;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class AppListAdapter extends BaseAdapter {

    /**
     * Each map must hold non-null "name" and "pkg" values, because getView calls toString on them.
     */
    ArrayList<HashMap<String, Object>> items;
    final AppkillActivity activity;

    /**
     * Takes a raw ArrayList and keeps the reference, so later edits to that list appear once
     * notifyDataSetChanged is called.
     */
    public AppListAdapter(AppkillActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    public HashMap<String, Object> getEntry(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        LayoutInflater lInflater = activity.getLayoutInflater();
        if (convertView == null) {
            // Inflating with a null parent discards the layout params of the layout's root.
            convertView = lInflater.inflate(R.layout.feature_list_layout, null);
        }
        LinearLayout layout = convertView.findViewById(R.id.contentLayout);
        ImageView iconView = convertView.findViewById(R.id.iconAppView);
        LinearLayout textContainer = convertView.findViewById(R.id.textContainer);
        TextView titleText = convertView.findViewById(R.id.nameApp);
        TextView pkgText = convertView.findViewById(R.id.packageApp);
        titleText.setText(items.get(position).get("name").toString());
        pkgText.setText(items.get(position).get("pkg").toString());
        activity.loadAppIcon(items.get(position).get("pkg").toString(), iconView);
        // The animation restarts on every bind, including when a recycled row scrolls back into
        // view.
        Animation anim = AnimationUtils.loadAnimation(activity.getApplicationContext(), android.R.anim.slide_in_left);
        anim.setInterpolator(new OvershootInterpolator());
        convertView.startAnimation(anim);
        // The font is loaded from assets on each bind, not cached.
        titleText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
        // themeValue "true" selects black and dark grey text; any other value selects white and
        // light grey.
        if (activity.themeValue.equals("true")) {
            titleText.setTextColor(Color.BLACK);
            pkgText.setTextColor(0xFF424242);
        } else {
            titleText.setTextColor(Color.WHITE);
            pkgText.setTextColor(0xFFe0e0e0);
        }
        return convertView;
    }
}
