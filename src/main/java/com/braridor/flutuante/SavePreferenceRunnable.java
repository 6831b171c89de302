/*
 * Final step of the device-button chain: commits "dispositivo" = "true" to devicePrefs
 * synchronously, then finishes SeudispositivoActivity, so the flag is saved before the screen
 * closes.
 */
package com.braridor.flutuante;

class SavePreferenceRunnable implements Runnable {

    final ConfirmDelayTask parentTask;

    SavePreferenceRunnable(ConfirmDelayTask parentTask) {
        this.parentTask = parentTask;
    }

    @Override
    public void run(){
        parentTask.parentRunnable.parentTask.parentListener.activity.devicePrefs.edit().putString("dispositivo", "true").commit();
        parentTask.parentRunnable.parentTask.parentListener.activity.finish();
    }
}
