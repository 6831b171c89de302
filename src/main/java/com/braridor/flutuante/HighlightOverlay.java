/*
 * Draws a spotlight over one target view. showFor adds it on top of the activity's decor view, and
 * the constructor builds every paint from the TapTargetBuilder and registers a global layout
 * listener. Once notifyReady runs, a 250 ms animation feeds progress through accept, which fades
 * in the dim layer, grows the outer circle and fades in the ring and text. prepareLayout,
 * layoutContent and applyBounds depend on each other in that order: text sizes, then text
 * position, then outer circle. Taps and the back key go to the ViewStateHandler, and setVisible
 * plays a closing animation whose end removes the view and reports whether the target was tapped.
 */
package com.braridor.flutuante;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;

/**
 * A view laid over the whole screen: it dims the screen, draws a circle around the target view
 * and the title and description beside it, and tells its ViewStateHandler where it was tapped.
 */
class HighlightOverlay extends View implements FloatConsumer, EndCallback {
    final TapTargetBuilder target;
    final ViewStateHandler handler;
    final ViewGroup decor;
    final LayoutMeasureListener measureListener;
    /**
     * The target's rectangle; its center is the target circle's center in every drawing and hit
     * test.
     */
    final Rect bounds = new Rect();
    /**
     * Vertical band the text is kept inside; it starts as 0 to the display height in pixels.
     */
    int visibleTop;
    int visibleBottom;
    /**
     * Set once closing starts; it blocks input and any second close.
     */
    boolean finished;
    /**
     * Set by notifyReady; until then nothing is drawn and taps and keys are ignored.
     */
    boolean ready;
    boolean tappedTarget;
    /**
     * Latest animator value; it scales every alpha and the outer radius.
     */
    float progress;
    ValueAnimator animator;

    final int margin;
    final int gap;
    final int targetRadiusPx;
    final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint targetPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    final TextPaint descriptionPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until prepareLayout finds a positive width; onDraw and textHeight check for this.
     */
    StaticLayout titleLayout;
    StaticLayout descriptionLayout;
    int textWidth;
    int textX;
    int textY;
    /**
     * Center and radius of the outer circle, set by applyBounds.
     */
    int outerX;
    int outerY;
    int outerRadius;

    public static HighlightOverlay showFor(final Activity activity, final TapTargetBuilder target, final ViewStateHandler handler) {
        // The decor view is used so the overlay sits above every other child of the window.
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final HighlightOverlay overlay = new HighlightOverlay(activity, decor, target, handler);
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return overlay;
    }

    HighlightOverlay(final Context context, final ViewGroup decor, final TapTargetBuilder target, final ViewStateHandler handler) {
        super(context);
        this.target = target;
        this.handler = handler;
        this.decor = decor;
        // At density 3, margin is 120 px, gap is 48 px, and a 44 dp target is 132 px.
        margin = (int) AppUtils.dpToPx(context, 40);
        gap = (int) AppUtils.dpToPx(context, 16);
        targetRadiusPx = (int) AppUtils.dpToPx(context, target.targetRadius);
        visibleBottom = context.getResources().getDisplayMetrics().heightPixels;
        // A dimColorRes of 0 means no resource was set, so the dim layer is black.
        dimPaint.setColor(target.dimColorRes != 0 ? ContextCompat.getColor(context, target.dimColorRes) : Color.BLACK);
        outerPaint.setColor(target.outerCircleColor);
        if (target.drawShadow) {
            outerPaint.setShadowLayer(AppUtils.dpToPx(context, 8), 0, AppUtils.dpToPx(context, 4), 0x66000000);
        }
        targetPaint.setColor(target.targetCircleColor);
        ringPaint.setColor(target.targetCircleColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(AppUtils.dpToPx(context, 3));
        // CLEAR erases pixels only inside the layer that onDraw saves, which punches a hole
        // through the dim and the outer circle.
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        titlePaint.setColor(target.titleTextColor);
        titlePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, target.titleTextSize, context.getResources().getDisplayMetrics()));
        titlePaint.setTypeface(target.typeface);
        titlePaint.setFakeBoldText(true);
        descriptionPaint.setColor(target.descriptionTextColorRes != 0 ? ContextCompat.getColor(context, target.descriptionTextColorRes) : target.descriptionTextColor);
        descriptionPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, target.descriptionTextSize, context.getResources().getDisplayMetrics()));
        descriptionPaint.setTypeface(target.typeface);
        // Focus lets the back key reach onKeyUp.
        setFocusable(true);
        setFocusableInTouchMode(true);
        // setVisible removes this listener again once closing starts.
        measureListener = new LayoutMeasureListener(this, target, (ViewGroup) decor.findViewById(android.R.id.content), context);
        getViewTreeObserver().addOnGlobalLayoutListener(measureListener);
    }

    /** Lays the title and description out for the overlay's current width. */
    void prepareLayout() {
        // A 1080 px wide screen at density 3 gives min(1080, 1080) - 240 = 840 px of text width.
        textWidth = Math.min(getWidth(), (int) AppUtils.dpToPx(getContext(), 360)) - margin * 2;
        // With no room, the layouts keep their old values, possibly null, and onDraw then skips
        // drawing.
        if (textWidth <= 0) {
            return;
        }
        titleLayout = new StaticLayout(target.title, titlePaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        descriptionLayout = new StaticLayout(target.description, descriptionPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
    }

    /** Puts the text above the target when the target sits in the lower half of the visible band, else below it. */
    void layoutContent() {
        final int textHeight = textHeight();
        textX = (getWidth() - textWidth) / 2;
        // With the band 0 to 2000, a target centered at 1500 is in the lower half, so the text
        // goes above it.
        if (bounds.centerY() > (visibleTop + visibleBottom) / 2) {
            // Example: 1500 - 132 - 48 - 300 = 1020 for text 300 px tall, clamped to visibleTop.
            textY = Math.max(visibleTop, bounds.centerY() - targetRadiusPx - gap - textHeight);
        } else {
            // The text's bottom edge is kept at or above visibleBottom.
            textY = Math.min(bounds.centerY() + targetRadiusPx + gap, visibleBottom - textHeight);
        }
    }

    /** The outer circle takes in the target and the text. */
    void applyBounds() {
        final int textCenterX = textX + textWidth / 2;
        final int textCenterY = textY + textHeight() / 2;
        // The outer center is the midpoint between the target center and the text center.
        outerX = (bounds.centerX() + textCenterX) / 2;
        outerY = (bounds.centerY() + textCenterY) / 2;
        // The radius must reach past the target circle and all four text corners; the largest
        // distance wins.
        double radius = distance(outerX, outerY, bounds.centerX(), bounds.centerY()) + targetRadiusPx;
        radius = Math.max(radius, distance(outerX, outerY, textX, textY));
        radius = Math.max(radius, distance(outerX, outerY, textX + textWidth, textY));
        radius = Math.max(radius, distance(outerX, outerY, textX, textY + textHeight()));
        radius = Math.max(radius, distance(outerX, outerY, textX + textWidth, textY + textHeight()));
        // The gap leaves room beyond the farthest point.
        outerRadius = (int) radius + gap;
        invalidate();
    }

    /** The target is measured: the overlay opens, once. */
    void notifyReady() {
        // A second call would start a second opening animation.
        if (ready) {
            return;
        }
        ready = true;
        // Each frame reaches accept, which updates progress.
        animator = new AnimatorBuilder().setDuration(250).setInterpolator(new AccelerateDecelerateInterpolator()).addUpdateListener(this).getAnimator();
        animator.start();
    }

    /** Closes the overlay; tappedTarget tells whether it closes because the target was tapped. */
    void setVisible(final boolean tappedTarget) {
        // Only the first call counts, so the handler is told once.
        if (finished) {
            return;
        }
        finished = true;
        this.tappedTarget = tappedTarget;
        // Stops layout updates from moving the content while it closes.
        ViewTreeHelper.removeLayoutListener(getViewTreeObserver(), measureListener);
        // Stops the opening animation so it no longer writes progress against the closing one.
        if (animator != null) {
            animator.cancel();
        }
        // This view is the end callback, so run fires when the closing animation ends.
        animator = new AnimatorBuilder(true).setDuration(200).addUpdateListener(this).setEndCallback(this).getAnimator();
        animator.start();
    }

    @Override
    public void accept(final float value) {
        progress = value;
        invalidate();
    }

    /** The closing animation is over. */
    @Override
    public void run() {
        // The view is removed before the handler hears of it, so the handler can show another
        // overlay right away.
        decor.removeView(this);
        handler.onVisibilityChanged(this, tappedTarget);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Every event is consumed so nothing reaches the views below; only a finger lift acts, and
        // only while open.
        if (event.getActionMasked() != MotionEvent.ACTION_UP || !ready || finished) {
            return true;
        }
        // The target circle is tested first because it lies inside the outer circle; a lift 20 px
        // from a 132 px target calls show.
        if (distance(event.getX(), event.getY(), bounds.centerX(), bounds.centerY()) <= targetRadiusPx) {
            handler.show(this);
        } else if (distance(event.getX(), event.getY(), outerX, outerY) <= outerRadius) {
            handler.onDismissed(this);
        } else if (target.cancelable) {
            handler.hide(this);
        }
        return true;
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        // Back closes the overlay only when cancelable; otherwise the key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && ready && !finished && target.cancelable) {
            handler.hide(this);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        if (!ready || titleLayout == null) {
            return;
        }
        // The offscreen layer lets holePaint clear only the overlay's own pixels.
        final int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        // At full progress the dim alpha is 77 of 255, about 30 percent.
        dimPaint.setAlpha((int) (77 * progress));
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        outerPaint.setAlpha((int) (255 * target.outerCircleAlpha * progress));
        // The outer circle grows from a point to outerRadius as progress rises.
        canvas.drawCircle(outerX, outerY, outerRadius * progress, outerPaint);
        if (target.transparentTarget) {
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), targetRadiusPx, holePaint);
        } else {
            targetPaint.setAlpha((int) (255 * progress));
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), targetRadiusPx, targetPaint);
            if (target.snapshot != null) {
                // When tintTarget is false the filter is cleared, so a tint from an earlier frame
                // does not stay.
                target.snapshot.setColorFilter(target.tintTarget ? new PorterDuffColorFilter(target.outerCircleColor, PorterDuff.Mode.SRC_ATOP) : null);
                canvas.save();
                // Centers the snapshot on the target using its own bounds.
                canvas.translate(bounds.centerX() - target.snapshot.getBounds().width() / 2f, bounds.centerY() - target.snapshot.getBounds().height() / 2f);
                target.snapshot.draw(canvas);
                canvas.restore();
            }
        }
        ringPaint.setAlpha((int) (255 * progress));
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), targetRadiusPx, ringPaint);
        titlePaint.setAlpha((int) (255 * progress));
        descriptionPaint.setAlpha((int) (255 * progress));
        // Text is drawn relative to textX, textY; restoreToCount undoes these translations.
        canvas.translate(textX, textY);
        titleLayout.draw(canvas);
        // Same spacing as textHeight, half a gap between title and description.
        canvas.translate(0, titleLayout.getHeight() + gap / 2);
        descriptionLayout.draw(canvas);
        // Composites the layer, hole included, onto the window.
        canvas.restoreToCount(layer);
    }

    private int textHeight() {
        // prepareLayout sets both layouts together, so a non-null title means the description is
        // there too.
        return titleLayout == null ? 0 : titleLayout.getHeight() + gap / 2 + descriptionLayout.getHeight();
    }

    private static double distance(final double x1, final double y1, final double x2, final double y2) {
        // Straight-line distance, used for the hit tests and the outer radius.
        return Math.hypot(x1 - x2, y1 - y2);
    }
}
