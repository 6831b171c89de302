/*
 * Gives DpiActivity's pager exactly two pages, each a fresh inflation of R.layout.dpi_view_pager.
 * An existing activity view is moved into the page's mainLayout: secondTabContainer on page 0 and
 * phoneListView on page 1.
 */
package com.braridor.flutuante;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

class DpiPagerAdapter extends PagerAdapter {
    final DpiActivity owner;

    DpiPagerAdapter(DpiActivity activity) {
        this.owner = activity;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View pageView = ((LayoutInflater)
                owner.getBaseContext().getSystemService("layout_inflater"))
                .inflate(R.layout.dpi_view_pager, null);
        LinearLayout tabHost = (LinearLayout) pageView.findViewById(R.id.mainLayout);
        if (position == 0) {
            // A view can have only one parent, so it is detached from where it sits before being
            // added, or addView would throw.
            if (((ViewGroup) owner.secondTabContainer.getParent()) != null) {
                ((ViewGroup) owner.secondTabContainer.getParent()).removeView(owner.secondTabContainer);
            }
            tabHost.addView(owner.secondTabContainer);
        } else if (position == 1) {
            if (((ViewGroup) owner.phoneListView.getParent()) != null) {
                ((ViewGroup) owner.phoneListView.getParent()).removeView(owner.phoneListView);
            }
            tabHost.addView(owner.phoneListView);
        }
        container.addView(pageView, 0);
        return pageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        View pageView = (View) obj;
        container.removeView(pageView);
        // The removed page is then added to firstTabContainer rather than dropped.
        owner.firstTabContainer.addView(pageView);
    }

    @Override
    public boolean isViewFromObject(View pageView, Object obj) {
        // Pages match by identity, because instantiateItem returns the page view itself as the
        // key.
        return pageView == ((View) obj);
    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no state, so the pager has nothing to restore.
        return null;
    }
}
