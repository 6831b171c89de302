/*
 * Holds the title, description, bounds and styling options for one highlighted target, filled in
 * by chained setters that each store one value and return the same instance. forView is the entry
 * point and returns a ViewTarget built from a view and two strings. Every other setter only
 * overwrites a default, so a later call wins over an earlier one. None of the setters checks its
 * argument, and whenReady runs its action at once on the calling thread.
 */
package com.braridor.flutuante;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * What a HighlightOverlay points at, and how it looks. Colours given to descriptionTextColor and
 * dimColor are resource ids; the other colour setters take colour values.
 */
class TapTargetBuilder {
    final CharSequence title;
    final CharSequence description;
    /**
     * Nothing here assigns bounds, so getBounds returns null unless a subclass or other code sets
     * it.
     */
    Rect bounds;
    Drawable snapshot;

    /**
     * Defaults used when no setter is called; the colour fields hold ARGB values from
     * android.graphics.Color.
     */
    int outerCircleColor = Color.BLUE;
    float outerCircleAlpha = 0.96f;
    int targetCircleColor = Color.WHITE;
    int titleTextSize = 20;
    int titleTextColor = Color.WHITE;
    int descriptionTextSize = 18;
    int descriptionTextColor = Color.WHITE;
    /**
     * Kept apart from descriptionTextColor because it holds a resource id rather than a colour
     * value, so textColor can clear it without touching the colour.
     */
    int descriptionTextColorRes = 0;
    Typeface typeface = Typeface.DEFAULT;
    int dimColorRes = 0;
    boolean drawShadow = false;
    boolean cancelable = true;
    boolean tintTarget = true;
    boolean transparentTarget = false;
    int targetRadius = 44;

    /**
     * Protected, so targets come from forView or a subclass; title and description are final and
     * fixed here.
     */
    protected TapTargetBuilder(final CharSequence title, final CharSequence description) {
        this.title = title;
        this.description = description;
    }

    /**
     * Returns the ViewTarget typed as the base class, so the chained setters below stay available.
     */
    public static TapTargetBuilder forView(final View view, final String title, final String description) {
        return new ViewTarget(view, title, description);
    }

    public Rect getBounds() {
        return bounds;
    }

    /**
     * Runs the action synchronously, before whenReady returns; nothing waits for layout.
     */
    public void whenReady(final Runnable action) {
        action.run();
    }

    public TapTargetBuilder outerCircleColor(final int color) {
        outerCircleColor = color;
        return this;
    }

    /**
     * Stored as given; no clamping to 0..1 happens here.
     */
    public TapTargetBuilder outerCircleAlpha(final float alpha) {
        outerCircleAlpha = alpha;
        return this;
    }

    public TapTargetBuilder targetCircleColor(final int color) {
        targetCircleColor = color;
        return this;
    }

    public TapTargetBuilder titleTextSize(final int sp) {
        titleTextSize = sp;
        return this;
    }

    public TapTargetBuilder titleTextColor(final int color) {
        titleTextColor = color;
        return this;
    }

    public TapTargetBuilder descriptionTextSize(final int sp) {
        descriptionTextSize = sp;
        return this;
    }

    public TapTargetBuilder descriptionTextColor(final int colorRes) {
        descriptionTextColorRes = colorRes;
        return this;
    }

    /**
     * Sets both text colours to one value and resets descriptionTextColorRes to its default 0.
     * Call descriptionTextColor after this, not before, if the description should keep a resource
     * colour.
     */
    public TapTargetBuilder textColor(final int color) {
        titleTextColor = color;
        descriptionTextColor = color;
        descriptionTextColorRes = 0;
        return this;
    }

    public TapTargetBuilder textTypeface(final Typeface face) {
        typeface = face;
        return this;
    }

    public TapTargetBuilder dimColor(final int colorRes) {
        dimColorRes = colorRes;
        return this;
    }

    public TapTargetBuilder drawShadow(final boolean draw) {
        drawShadow = draw;
        return this;
    }

    public TapTargetBuilder cancelable(final boolean value) {
        cancelable = value;
        return this;
    }

    public TapTargetBuilder tintTarget(final boolean tint) {
        tintTarget = tint;
        return this;
    }

    public TapTargetBuilder transparentTarget(final boolean transparent) {
        transparentTarget = transparent;
        return this;
    }

    /**
     * The radius is stored as given; no unit conversion happens in this class.
     */
    public TapTargetBuilder targetRadius(final int dp) {
        targetRadius = dp;
        return this;
    }
}
