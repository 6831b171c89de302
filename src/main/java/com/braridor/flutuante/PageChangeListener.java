/*
 * Reacts to UnlockActivity's pager settling on a page by restyling the window's status bar for
 * that page, and ignores scroll events. Pages 0 and 2 get an opaque status bar in their own
 * colour. Page 1 is laid out edge to edge with a transparent bar and loads its two web views.
 */
package com.braridor.flutuante;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final UnlockActivity activity;

    PageChangeListener(UnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        if (activity.pager.getCurrentItem() == 0) {
            // On API 19 and below the method returns before touching the window for this page.
            if (Build.VERSION.SDK_INT <= 19) {
                return;
            }
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(-4914957);
        } else if (activity.pager.getCurrentItem() == 1) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= 21) {
                activity.getWindow().setStatusBarColor(0);
            }
            // Each selection of page 1 reloads both views: the main one from tutorialUrl and the
            // second from lastState, which UserDataCallback fills from the saved last URL or the
            // server's url.
            activity.mainWebView.loadUrl(activity.tutorialUrl);
            activity.vipWebView.loadUrl(activity.lastState);
        } else if (activity.pager.getCurrentItem() != 2) {
        } else {
            if (Build.VERSION.SDK_INT <= 19) {
                return;
            }
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(-16777216);
        }
    }
}
