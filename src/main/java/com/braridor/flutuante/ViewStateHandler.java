package com.braridor.flutuante;

/**
 * Default show and hide behavior with empty hooks for subclasses to override.
 */
public class ViewStateHandler {
    public void show(SetupItem sView) {
        sView.setVisible(true);
    }

    public void onVisibilityChanged(SetupItem sView, boolean visible) {
    }

    /**
     * Delegates to show, so overriding show also changes the default path.
     */
    public void showDefault(SetupItem sView) {
        show(sView);
    }

    public void hide(SetupItem sView) {
        sView.setVisible(false);
    }

    public void onDismissed(SetupItem sView) {
    }
}
