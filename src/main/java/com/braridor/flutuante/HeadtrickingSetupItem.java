/*
 * Subclass of ViewStateHandler bound to the headtracking activity; its show override passes the
 * overlay straight to the parent implementation.
 */
package com.braridor.flutuante;

class HeadtrickingSetupItem extends ViewStateHandler {
    final HeadtrickingActivity activity;
    HeadtrickingSetupItem(HeadtrickingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void show(HighlightOverlay highlightView) {
        super.show(highlightView);
    }
}
