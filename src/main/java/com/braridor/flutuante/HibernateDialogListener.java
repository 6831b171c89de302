/*
 * Closes the activity, reached through the HibernateTask's owner chain, when the dialog button it
 * is attached to is pressed.
 */
package com.braridor.flutuante;

import android.content.DialogInterface;

class HibernateDialogListener implements DialogInterface.OnClickListener {
        final HibernateTask hibernateTask;
        HibernateDialogListener(HibernateTask h) { this.hibernateTask = h; }
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            hibernateTask.owner.holder.activity.finish();
        }
 }
