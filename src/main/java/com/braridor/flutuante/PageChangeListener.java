package com.braridor.flutuante;

import android.os.Build;
import android.view.Window;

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
            if (Build.VERSION.SDK_INT <= 19) {
                return;
            }
            activity.getWindow().clearFlags(67108864);
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            activity.getWindow().setStatusBarColor(-4914957);
        } else if (activity.pager.getCurrentItem() == 1) {
            activity.getWindow().getDecorView().setSystemUiVisibility(1280);
            if (Build.VERSION.SDK_INT >= 21) {
                activity.getWindow().setStatusBarColor(0);
            }
            activity.mainWebView.loadUrl(activity.tutorialUrl);
            activity.vipWebView.loadUrl(activity.lastState);
        } else if (activity.pager.getCurrentItem() != 2) {
        } else {
            if (Build.VERSION.SDK_INT <= 19) {
                return;
            }
            activity.getWindow().clearFlags(67108864);
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            activity.getWindow().setStatusBarColor(-16777216);
        }
    }
}
