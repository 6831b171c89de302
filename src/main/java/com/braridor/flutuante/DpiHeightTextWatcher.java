/*
 * Watches DpiActivity's height input, measures previewLayout, and animates both previewLayout and
 * sizeContainer through animateSize with true and a third of the typed number.
 */
package com.braridor.flutuante;

import android.text.Editable;
import android.text.TextWatcher;

class DpiHeightTextWatcher implements TextWatcher {
    final DpiActivity owner;

    DpiHeightTextWatcher(DpiActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String textValue = s.toString();
        // Text shorter than two characters is skipped, and "1800" passes 600.0. parseDouble throws
        // NumberFormatException on text that is not a number.
        if (textValue.length() > 1) {
            owner._getHeight(owner.previewLayout);
            owner.animateSize(owner.previewLayout, true, Double.parseDouble(textValue) / 3.0d, 400.0d);
            owner.animateSize(owner.sizeContainer, true, Double.parseDouble(textValue) / 3.0d, 400.0d);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
