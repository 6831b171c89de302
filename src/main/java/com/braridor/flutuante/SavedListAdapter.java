/*
 * Lists saved themes, one row per map with keys "lista", "tipo" and "cor". The "lista" text is the
 * row's label, "tipo" picks the icon and "cor" tints it. Binding draws a rounded background behind
 * the icon. Rows whose "lista" differs from selectedList get a plain fill at half opacity, and the
 * matching row gets a 2dp border at full opacity. themeFlag picks the light or dark palette for
 * fills, borders and label color. A tap goes to ThemeClickListener and a long press to
 * ThemeLongClickListener, each holding the bound position.
 */
package com.braridor.flutuante;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class SavedListAdapter extends RecyclerView.Adapter {

    /**
     * Each map needs non-null "lista", "tipo" and "cor" values, since binding calls toString on
     * each and a missing key throws.
     */
    ArrayList<HashMap<String, Object>> items;
    final HomeActivity homeActivity;

    public SavedListAdapter(HomeActivity homeActivity, ArrayList items) {
        this.homeActivity = homeActivity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever returns ThemeViewHolder.
        bindHolder((ThemeViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ThemeViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout root's own parameters are dropped and replaced
        // just below.
        View row = homeActivity.getLayoutInflater().inflate(R.layout.saved_theme_item, null);
        row.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        ));
        return new ThemeViewHolder(this, row);
    }

    public void bindHolder(ThemeViewHolder holder, final int position) {
        View itemView = holder.itemView;
        ImageView listIcon = (ImageView) itemView.findViewById(R.id.theme_list_icon);
        TextView listLabel = (TextView) itemView.findViewById(R.id.theme_list);

        // The row counts as selected only when its "lista" string equals selectedList exactly.
        if (!homeActivity.selectedList.equals(items.get(position).get("lista").toString())) {
            // themeFlag is a string flag. Only the exact value "true" selects the light palette.
            listIcon.setBackground(homeActivity.themeFlag.equals("true")
                    ? new PlainColorDrawable(this).configure(
                            (int) AppUtils.dpToPx(homeActivity.getApplicationContext(), 100), Color.WHITE)
                    : new PlainColorDrawable2(this).configure(
                            (int) AppUtils.dpToPx(homeActivity.getApplicationContext(), 100), -14474461));
            // Unselected rows are drawn at half opacity. The other branch must reset the alpha,
            // since recycled views keep it.
            itemView.setAlpha(0.5f);
        } else {
            listIcon.setBackground(homeActivity.themeFlag.equals("true")
                    ? new SelectedBorderDrawable(this).configure(
                            (int) AppUtils.dpToPx(homeActivity.getApplicationContext(), 100),
                            (int) AppUtils.dpToPx(homeActivity.getApplicationContext(), 2), -16777216, Color.WHITE)
                    : new SelectedBorderDrawable2(this).configure(
                            (int) AppUtils.dpToPx(homeActivity.getApplicationContext(), 100),
                            (int) AppUtils.dpToPx(homeActivity.getApplicationContext(), 2), Color.WHITE, -14474461));
            // Restores full opacity on a recycled view that was earlier bound as unselected.
            itemView.setAlpha(1.0f);
        }

        // Label text is black on the light palette and white otherwise.
        if (homeActivity.themeFlag.equals("true")) {
            listLabel.setTextColor(Color.BLACK);
        } else {
            listLabel.setTextColor(Color.WHITE);
        }

        listLabel.setText(items.get(position).get("lista").toString());
        // Overwritten on every bind, so it holds the row bound last, which follows scroll order
        // rather than list position.
        homeActivity.lastListName = items.get(position).get("lista").toString();

        // An empty "tipo" gets the same icon as "img4". Any other unmatched key sets no image, so
        // a recycled view keeps the icon it showed before.
        if (items.get(position).get("tipo").toString().equals("") ||
                items.get(position).get("tipo").toString().equals("img4")) {
            listIcon.setImageResource(R.drawable.bubble);
        } else if (items.get(position).get("tipo").toString().equals("img6")) {
            listIcon.setImageResource(R.drawable.modern);
        } else if (items.get(position).get("tipo").toString().equals("img8")) {
            listIcon.setImageResource(R.drawable.style_none);
        } else if (items.get(position).get("tipo").toString().equals("img10")) {
            listIcon.setImageResource(R.drawable.img10);
        }

        // Swap pure black/white icon colors so they stay visible on the current theme
        int iconColor;
        if (homeActivity.themeFlag.equals("true")) {
            // On the light palette an exact "#000000" becomes white, and on the dark palette an
            // exact "#FFFFFFFF" becomes black. Matches are exact strings, so "#FFFFFF" with six
            // digits is not swapped.
            iconColor = items.get(position).get("cor").toString().equals("#000000")
                    ? Color.parseColor("#FFFFFFFF")
                    : Color.parseColor(items.get(position).get("cor").toString());
        } else {
            iconColor = items.get(position).get("cor").toString().equals("#FFFFFFFF")
                    ? Color.parseColor("#000000")
                    : Color.parseColor(items.get(position).get("cor").toString());
        }

        // MULTIPLY scales the icon's pixels by iconColor: white leaves them unchanged, and black
        // turns them black.
        listIcon.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        itemView.setOnClickListener(new ThemeClickListener(this, position));
        itemView.setOnLongClickListener(new ThemeLongClickListener(this, position));
        // Overrides the MATCH_PARENT width set in createHolder with WRAP_CONTENT, so each row
        // takes only its own width.
        final RecyclerView.LayoutParams rlp = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        );
        itemView.setLayoutParams(rlp);
    }
}
