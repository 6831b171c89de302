/*
 * Watches DpiActivity's width input. From two characters on, it measures previewLayout and calls
 * animateSize with false and a third of the typed number, so "1080" gives 360.0. Unlike the height
 * watcher, this one resizes only previewLayout.
 */
package com.braridor.flutuante;

import android.text.Editable;
import android.text.TextWatcher;

class DpiWidthTextWatcher implements TextWatcher {
    final DpiActivity owner;

    DpiWidthTextWatcher(DpiActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String textValue = s.toString();
        if (textValue.length() > 1) {
            owner._getWidth(owner.previewLayout);
            owner.animateSize(owner.previewLayout, false, Double.parseDouble(textValue) / 3.0d, 400.0d);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
