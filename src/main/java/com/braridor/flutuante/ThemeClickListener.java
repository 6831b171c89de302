package com.braridor.flutuante;

import android.view.View;

class ThemeClickListener implements View.OnClickListener {

    private final int position;
    final SavedListAdapter owner;

    ThemeClickListener(SavedListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // selectedColor is set first, so applySavedTheme already sees the clicked entry's color.
        this.owner.homeActivity.selectedColor = this.owner.items.get(position).get("cor").toString();
        this.owner.homeActivity.applySavedTheme(position, this.owner.items);
    }
}
