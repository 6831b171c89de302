/*
 * Array adapter that colors its rows from color strings given at construction. Collapsed views get
 * only the text color, while drop-down rows get both the text color and the background color.
 */
package com.braridor.flutuante;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

class ColorizedArrayAdapter extends ArrayAdapter {
    final HomeActivity activity;
    private final String textColor;
    private final String backgroundColor;

    /**
     * textViewResourceId is the layout, and id is the TextView within it. Both color strings are
     * parsed with Color.parseColor on every view request, so an unparseable string throws at
     * display time rather than here.
     */
    ColorizedArrayAdapter(HomeActivity activity, Context context, int textViewResourceId, int id, List objects, String textColor, String backgroundColor) {
        super(context, textViewResourceId, id, objects);
        this.activity = activity;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The returned view is cast to TextView, so the inflated layout's root must itself be a
        // TextView.
        View view = super.getView(position, convertView, parent);
        ((TextView) view).setTextColor(Color.parseColor(textColor));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows also receive the background color.
        View view = super.getDropDownView(position, convertView, parent);
        TextView tv = (TextView) view;
        //default text color
        tv.setTextColor(Color.parseColor(textColor));
        //default background
        tv.setBackgroundColor(Color.parseColor(backgroundColor));
        return tv;
    }
}
