package com.braridor.flutuante;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener
{
    final HomeActivity activity;

    BottomNavListener(final HomeActivity activity) {
        this.activity = activity;
    }

    public boolean onNavigationItemSelected(final MenuItem menuItem) {
        final int itemId = menuItem.getItemId();
        // Item ids 0 to 3 map to pager pages of the same index.
        if (itemId == 0) {
            this.activity.pager.setCurrentItem(0);
        }
        if (itemId == 1) {
            this.activity.pager.setCurrentItem(1);
        }
        if (itemId == 2) {
            this.activity.pager.setCurrentItem(2);
        }
        if (itemId == 3) {
            this.activity.pager.setCurrentItem(3);
        }
        // True is returned for every id, so an unknown id is still shown as selected without
        // changing the page.
        return true;
    }
}
