/*
 * Serves four fixed pager pages whose content views, pageOne to pageFour, belong to HomeActivity
 * and are reused. instantiateItem inflates a fresh settings_page wrapper and moves the page's view
 * into its linear_view list. destroyItem keeps the whole wrapper in hiddenContainer instead of
 * dropping it. Before reattaching, instantiateItem takes the page out of its old wrapper, since a
 * view can have only one parent.
 */
package com.braridor.flutuante;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

class SettingsPagerAdapter extends PagerAdapter {

    final HomeActivity homeActivity;

    SettingsPagerAdapter(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // The wrapper, with the page still inside, stays in hiddenContainer until its position is
        // created again.
        homeActivity.hiddenContainer.addView(view);
    }

    @Override
    public int getCount() {
        // Must match the four position branches in instantiateItem. Any other position would get
        // an empty wrapper.
        return 4;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) homeActivity.getBaseContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.settings_page, null);
        LinearLayout pageList = (LinearLayout) view.findViewById(R.id.linear_view);
        if (position == 0) {
            // On first creation the page has no parent and is added directly. Later its parent is
            // the linear_view list of an older wrapper, and the view above that list is what gets
            // removed from hiddenContainer.
            ViewGroup parent1 = (ViewGroup) homeActivity.pageOne.getParent();
            if (parent1 != null) {
                parent1.removeView(homeActivity.pageOne);
                // The emptied wrapper of an earlier destroyItem leaves hiddenContainer too.
                homeActivity.hiddenContainer.removeView((View) parent1.getParent());
            }
            pageList.addView(homeActivity.pageOne);
        } else if (position == 1) {
            ViewGroup parent2 = (ViewGroup) homeActivity.pageTwo.getParent();
            if (parent2 != null) {
                parent2.removeView(homeActivity.pageTwo);
                homeActivity.hiddenContainer.removeView((View) parent2.getParent());
            }
            pageList.addView(homeActivity.pageTwo);
        } else if (position == 2) {
            ViewGroup parent3 = (ViewGroup) homeActivity.pageThree.getParent();
            if (parent3 != null) {
                parent3.removeView(homeActivity.pageThree);
                homeActivity.hiddenContainer.removeView((View) parent3.getParent());
            }
            pageList.addView(homeActivity.pageThree);
        } else if (position == 3) {
            ViewGroup parent4 = (ViewGroup) homeActivity.pageFour.getParent();
            if (parent4 != null) {
                parent4.removeView(homeActivity.pageFour);
                homeActivity.hiddenContainer.removeView((View) parent4.getParent());
            }
            pageList.addView(homeActivity.pageFour);
        }
        // Added at index 0 of the pager container, then returned as the key object that
        // isViewFromObject compares by identity.
        container.addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((View) object);
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the adapter contributes no state when the pager saves.
        return null;
    }
}
