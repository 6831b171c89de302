package com.braridor.flutuante;

/**
 * Default show and hide behavior with empty hooks for subclasses to override.
 */
public class ViewStateHandler {
    public void show(HighlightOverlay sView) {
        sView.setVisible(true);
    }

    public void onVisibilityChanged(HighlightOverlay sView, boolean visible) {
    }

    /**
     * Delegates to show, so overriding show also changes the default path.
     */
    public void showDefault(HighlightOverlay sView) {
        show(sView);
    }

    public void hide(HighlightOverlay sView) {
        sView.setVisible(false);
    }

    public void onDismissed(HighlightOverlay sView) {
    }
}
