/*
 * When clicked, switches the app language to Portuguese, persists it, reapplies it, and closes the
 * language dialog.
 */
package com.braridor.flutuante;

import android.app.AlertDialog;
import android.view.View;

class LanguagePtClickListener implements View.OnClickListener {
	final HomeActivity activity;
	private final AlertDialog dialog;
    LanguagePtClickListener(HomeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

	@Override
	public void onClick(View v) {
		// commit() stores "pt" synchronously before applyLanguage runs, and the dialog is
		// dismissed last.
		this.activity.prefs.edit().putString("lang", "pt").commit();
		this.activity.language = "pt";
		this.activity.applyLanguage();
		dialog.dismiss();
	}
}
