package com.braridor.flutuante;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager UnlockActivity builds in code. Swiping is off: only the code moves it (the continue
 * button to page 1, an accepted VIP answer to page 2).
 */
class ContentViewPager extends ViewPager {
	final UnlockActivity activity;

	ContentViewPager(Context context, UnlockActivity activity) {
		super(context);
		this.activity = activity;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}
}
