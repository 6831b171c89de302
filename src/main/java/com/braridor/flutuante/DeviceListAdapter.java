/*
 * Binds DpiActivity's list of device maps to rows of R.layout.dpi_list_item, showing each
 * "dispositivo" name and its altura x largura size. A row is inflated only when no recycled view
 * is passed in, and the text colour follows the "theme" preference, read on every bind.
 */
package com.braridor.flutuante;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class DeviceListAdapter extends BaseAdapter {
    final DpiActivity activity;
    ArrayList<HashMap<String, Object>> items;

    /**
     * Keeps the given list itself, so later changes to it show after notifyDataSetChanged.
     */
    public DeviceListAdapter(DpiActivity activity, ArrayList list) {
        this.activity = activity;
        this.items = list;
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
    public long getItemId(int id) {
        // The position doubles as the id, so ids are not stable when rows move.
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        LayoutInflater inflater = activity.getLayoutInflater();
        // Reuses convertView when one is given, but the child views are still looked up by id on
        // each call.
        if (convertView == null) {
            view = inflater.inflate(R.layout.dpi_list_item, null);
        }
        LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.mainLayout);
        ImageView imageView = (ImageView) view.findViewById(R.id.itemImage);
        TextView textView = (TextView) view.findViewById(R.id.devNameText);
        LinearLayout infoContainer = (LinearLayout) view.findViewById(R.id.devInfoContainer);
        TextView infoText = (TextView) view.findViewById(R.id.devInfoText);
        // Both fonts are loaded from assets again on every bind.
        textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
        infoText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/gilroy_regular.ttf"), Typeface.NORMAL);
        imageView.setColorFilter(-16711935, PorterDuff.Mode.MULTIPLY);
        textView.setText(items.get(position).get("dispositivo").toString());
        // Height comes first: altura "2400" and largura "1080" give "2400x1080".
        infoText.setText(items.get(position).get("altura").toString().concat("x".concat(items.get(position).get("largura").toString())));
        // Only the exact string "true" for "theme" switches to the second colour. A missing key
        // gives the empty default, so the text keeps -1.
        int textColor = -1;
        if (activity.prefs.getString("theme", "").equals("true")) {
            textColor = -16777216;
        }
        textView.setTextColor(textColor);
        infoText.setTextColor(textColor);
        return view;
    }
}
