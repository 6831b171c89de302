package com.braridor.flutuante;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter for UnlockActivity's three tabs: each page inflates a tab shell and moves one of
 * the activity's long-lived layouts into its content area, so the same view objects travel between
 * pages instead of being rebuilt. The page view itself is the key object, which isViewFromObject
 * compares by identity, and destroyItem removes it from the pager.
 */
class TabPagerAdapter extends PagerAdapter {
    final UnlockActivity activity;

    TabPagerAdapter(UnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(ViewGroup container, int position) {
        // The shell is inflated without a parent; it gets its layout params when the pager adds it
        // below.
        View page = ((LayoutInflater) activity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_tab, null);
        LinearLayout linearLayout = (LinearLayout) page.findViewById(R.id.v_content);
        // Detach each shared layout from its old parent before adding it to the new page
        if (position == 0) {
            ViewGroup parent = (ViewGroup) activity.layoutFirst.getParent();
            if (parent != null) {
                parent.removeView(activity.layoutFirst);
            }
            linearLayout.addView(activity.layoutFirst);
        } else if (position == 1) {
            ViewGroup parent = (ViewGroup) activity.layoutSecond.getParent();
            if (parent != null) {
                parent.removeView(activity.layoutSecond);
            }
            linearLayout.addView(activity.layoutSecond);
        } else {
            // Positions past 2 would get an empty shell, but getCount keeps them from being
            // requested.
            if (position == 2) {
                ViewGroup parent = (ViewGroup) activity.layoutThird.getParent();
                if (parent != null) {
                    parent.removeView(activity.layoutThird);
                }
                linearLayout.addView(activity.layoutThird);
            }
        }
        container.addView(page, 0);
        return page;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
