/*
 * When clicked, switches the app language to Spanish, persists it, reapplies it, and closes the
 * language dialog.
 */
package com.braridor.flutuante;

import android.app.AlertDialog;
import android.view.View;

class LanguageEsClickListener implements View.OnClickListener {
	final HomeActivity activity;
	private final AlertDialog dialog;
    LanguageEsClickListener(HomeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

	@Override
	public void onClick(View v) {
		// commit() stores "es" synchronously before applyLanguage runs, and the dialog is
		// dismissed last.
		this.activity.prefs.edit().putString("lang", "es").commit();
		this.activity.language = "es";
		this.activity.applyLanguage();
		dialog.dismiss();
	}
}
