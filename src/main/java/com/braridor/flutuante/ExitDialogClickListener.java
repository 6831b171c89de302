package com.braridor.flutuante;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
	final HibernateTask owner;

    ExitDialogClickListener(HibernateTask owner) {
        this.owner = owner;
    }

	@Override
	public void onClick(DialogInterface d, int j) {
		// Follows four owner links up from the HibernateTask and calls finish on the last one.
		this.owner.owner.owner.owner.finish();
	}
}
