/*
 * Handles a long press on a saved-theme row by asking HomeActivity to remove the theme at the
 * position captured at bind time. It returns true so the press is consumed.
 */
package com.braridor.flutuante;

import android.view.View;

class ThemeLongClickListener implements View.OnLongClickListener {

    private final int position;
    final SavedListAdapter owner;

    ThemeLongClickListener(SavedListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        this.owner.homeActivity.removeSavedTheme(position);
        return true;
    }
}
