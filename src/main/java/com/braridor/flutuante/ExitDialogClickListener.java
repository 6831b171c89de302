package com.braridor.flutuante;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
	final HibernateTask owner;

    ExitDialogClickListener(HibernateTask owner) {
        this.owner = owner;
    }

	@Override
	public void onClick(DialogInterface d, int j) {
		// Follows the owner links up from the HibernateTask to the activity and finishes it.
		this.owner.owner.holder.activity.finish();
	}
}
