/*
 * Keeps DpiActivity's header in step with the pager. Page 0 shows "LISTA DE DISPOSITIVOS" with
 * actionButton and hides resetButton, while page 1 shows "DPI CALCULATOR" with resetButton
 * instead.
 */
package com.braridor.flutuante;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class DpiPageChangeListener implements ViewPager.OnPageChangeListener {
    final DpiActivity owner;

    DpiPageChangeListener(DpiActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Reads pager.getCurrentItem() rather than the position argument, and any index other than
        // 0 or 1 changes nothing.
        if (owner.pager.getCurrentItem() == 0) {
            owner.dpiValueText.setText("LISTA DE DISPOSITIVOS");
            owner.actionButton.setVisibility(View.VISIBLE);
            owner.resetButton.setVisibility(View.INVISIBLE);
        } else if (owner.pager.getCurrentItem() == 1) {
            owner.dpiValueText.setText("DPI CALCULATOR");
            owner.actionButton.setVisibility(View.INVISIBLE);
            owner.resetButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
