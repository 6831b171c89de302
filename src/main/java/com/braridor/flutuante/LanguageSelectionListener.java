/*
 * Maps spinner positions to language codes and passes them to the activity's setLanguage.
 */
package com.braridor.flutuante;

import android.view.View;
import android.widget.AdapterView;

class LanguageSelectionListener implements AdapterView.OnItemSelectedListener {
    final ProfileSheetListener owner;

    LanguageSelectionListener(ProfileSheetListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0, and any position above 3, matches no case and leaves the language as it is;
        // for example, position 2 calls setLanguage("es").
        switch(position) {
            case 3:
                this.owner.activity.setLanguage("pt");
                break;
            case 2:
                this.owner.activity.setLanguage("es");
                break;
            case 1:
                this.owner.activity.setLanguage("en");
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
