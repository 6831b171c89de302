/*
 * Flips HomeActivity between two overlay modes, tracked by isExpanded. Each branch updates the
 * home screen's title, subtitle, icon and toggle button. It then finds the icons row, close button
 * and collapsed panel in the overlay and sets their visibility and touch handling. When isExpanded
 * was true, the overlay becomes a draggable row with a close button: the window gets
 * DragTouchListener2 and the row gets DragOrTapListener. Otherwise the row is pinned near the
 * top-left with the close button hidden, and TapToggleListener opens the collapsed panel on a tap.
 */
package com.braridor.flutuante;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

class FloatingToggleListener implements View.OnClickListener {

    final HomeActivity homeActivity;

    FloatingToggleListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View v) {
        // isExpanded is flipped first in each branch, so it always holds the mode this click
        // switched to.
        if (homeActivity.isExpanded) {
            homeActivity.isExpanded = false;
            homeActivity.titleText.setText(homeActivity.getResources().getString(R.string.floating_off_title));
            homeActivity.subtitleText.setText(homeActivity.getResources().getString(R.string.floating_off_subtitle));
            homeActivity.iconView.setImageResource(R.drawable.floating_off);
            homeActivity.toggleButton.setBackgroundResource(R.drawable.toggle_bg_off);
            homeActivity.toggleButton.setImageResource(R.drawable.ic_toggle_off);
            // Views are looked up again on each click, so overlayView must already be set before
            // the first click.
            final LinearLayout mLayout1 = (LinearLayout) homeActivity.overlayView.findViewById(R.id.icons_layout_id);
            final ImageView mCloseFinal = (ImageView) homeActivity.overlayView.findViewById(R.id.close_button_id);
            final LinearLayout mIconsCollapsed = (LinearLayout) homeActivity.overlayView.findViewById(R.id.collapsed_layout_id);
            mCloseFinal.setVisibility(View.VISIBLE);
            mLayout1.setVisibility(View.VISIBLE);
            mIconsCollapsed.setVisibility(View.GONE);
            // The window wraps the row; getWidth()/getHeight() would return the row's size from its
            // last layout pass, stale or zero when it was hidden.
            homeActivity.overlayParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            homeActivity.overlayParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The size change is pushed before the listeners are swapped. x and y in overlayParams
            // are left unchanged, so the row stays where it last sat.
            homeActivity.windowManager.updateViewLayout(homeActivity.overlayView, homeActivity.overlayParams);
            mLayout1.setBackgroundResource(R.drawable.floating_off);
            // The window-level listener drags from anywhere in the overlay, while the row's own
            // listener both drags and detects taps.
            homeActivity.overlayView.setOnTouchListener(new DragTouchListener2(this));
            mLayout1.setOnTouchListener(new DragOrTapListener(this, mLayout1, mIconsCollapsed));
        } else {
            homeActivity.isExpanded = true;
            homeActivity.titleText.setText(homeActivity.getResources().getString(R.string.floating_on_title));
            homeActivity.subtitleText.setText(homeActivity.getResources().getString(R.string.floating_on_subtitle));
            if (homeActivity.nightMode) {
                // The on icon depends on nightMode, while the off branch always uses one icon.
                homeActivity.iconView.setImageResource(R.drawable.floating_on_dark);
            } else {
                homeActivity.iconView.setImageResource(R.drawable.floating_on_light);
            }

            homeActivity.toggleButton.setBackgroundResource(R.drawable.toggle_bg_on);
            homeActivity.toggleButton.setImageResource(R.drawable.ic_toggle_on);
            final LinearLayout mLayout1 = (LinearLayout) homeActivity.overlayView.findViewById(R.id.icons_layout_id);
            final ImageView mCloseFinal = (ImageView) homeActivity.overlayView.findViewById(R.id.close_button_id);
            final LinearLayout mIconsCollapsed = (LinearLayout) homeActivity.overlayView.findViewById(R.id.collapsed_layout_id);
            mIconsCollapsed.setVisibility(View.GONE);
            mLayout1.setVisibility(View.VISIBLE);
            mCloseFinal.setVisibility(View.INVISIBLE);
            mLayout1.setBackgroundResource(R.drawable.overlay_row_bg);
            // Neither listener set here moves the window, so the row cannot be dragged in this
            // mode. Only taps on the row are acted on.
            homeActivity.overlayView.setOnTouchListener(new DownActionListener(this));
            mLayout1.setOnTouchListener(new TapToggleListener(this, mLayout1, mIconsCollapsed));

            // TOP|LEFT gravity makes x and y offsets from the top-left corner, so 10 px each puts
            // the row just inside that corner.
            homeActivity.overlayParams.gravity = Gravity.TOP | Gravity.LEFT;
            homeActivity.overlayParams.x = 10;
            homeActivity.overlayParams.y = 10;
            homeActivity.overlayParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            homeActivity.overlayParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            homeActivity.windowManager.updateViewLayout(homeActivity.overlayView, homeActivity.overlayParams);
        }
    }
}
