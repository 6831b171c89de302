/*
 * Shows a list of color swatches, each built from an item's "cor" string, and marks the one equal
 * to the activity's selectedColor. Each row is inflated from crosshair_color_item. Binding then
 * picks a rounded drawable: a plain fill for unselected swatches, or a fill with a 3dp ring for
 * the selected one. The ring is black when themeFlag is "true" and white otherwise. Clicks go to
 * ColorItemClickListener, which gets the row's view and position.
 */
package com.braridor.flutuante;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class CrosshairColorAdapter extends RecyclerView.Adapter {

    /**
     * Each map must hold a non-null "cor" string that Color.parseColor accepts, or binding throws.
     */
    ArrayList<HashMap<String, Object>> items;
    final HomeActivity homeActivity;

    public CrosshairColorAdapter(HomeActivity homeActivity, ArrayList items) {
        this.homeActivity = homeActivity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever returns ColorViewHolder.
        bindHolder((ColorViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ColorViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout root's own parameters are dropped and replaced
        // just below.
        View row = homeActivity.getLayoutInflater().inflate(R.layout.crosshair_color_item, null);
        row.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        ));
        return new ColorViewHolder(this, row);
    }

    public void bindHolder(ColorViewHolder holder, final int position) {
        View itemView = holder.itemView;
        LinearLayout colorView = (LinearLayout) itemView.findViewById(R.id.linear_view);

        // The comparison is exact string equality, so "#ffffff" and "#FFFFFF" count as different
        // colors.
        if (!homeActivity.selectedColor.equals(items.get(position).get("cor").toString())) {
            // For an unselected swatch the stroke is 0dp, so no ring is drawn and only the rounded
            // fill shows.
            colorView.setBackground(new PlainColorDrawable3(this).configure(
                    (int) AppUtils.dpToPx(homeActivity.getApplicationContext(), 100),
                    (int) AppUtils.dpToPx(homeActivity.getApplicationContext(), 0),
                    -16777216, Color.parseColor(items.get(position).get("cor").toString())));
        } else {
            colorView.setBackground(homeActivity.themeFlag.equals("true")
                    ? new SelectedColorDrawable(this).configure(
                            (int) AppUtils.dpToPx(homeActivity.getApplicationContext(), 100),
                            (int) AppUtils.dpToPx(homeActivity.getApplicationContext(), 3),
                            -16777216, Color.parseColor(items.get(position).get("cor").toString()))
                    : new SelectedColorDrawable2(this).configure(
                            (int) AppUtils.dpToPx(homeActivity.getApplicationContext(), 100),
                            (int) AppUtils.dpToPx(homeActivity.getApplicationContext(), 3),
                            Color.WHITE, Color.parseColor(items.get(position).get("cor").toString())));
        }

        // A new listener is attached on every bind, replacing the one left from the view's
        // previous position.
        itemView.setOnClickListener(new ColorItemClickListener(this, colorView, position));
        // Overrides the MATCH_PARENT width set in createHolder with WRAP_CONTENT, so each swatch
        // takes only its own width.
        final RecyclerView.LayoutParams rlp = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        );
        itemView.setLayoutParams(rlp);
    }
}
