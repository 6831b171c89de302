/*
 * Last step of the optimize chain, run on the UI thread: it shows the stored interstitial unless
 * isPro is set or no ad has loaded, then finishes OtimizarActivity in every case.
 */
package com.braridor.flutuante;

class ShowAdAndFinishRunnable implements Runnable {

    final AdDelayTask parentTask;

    ShowAdAndFinishRunnable(AdDelayTask parentTask) {
        this.parentTask = parentTask;
    }

    @Override
    public void run(){
        if (!parentTask.parentRunnable.parentTask.parentListener.activity.isPro && (parentTask.parentRunnable.parentTask.parentListener.activity.interstitialAd != null)) {
            parentTask.parentRunnable.parentTask.parentListener.activity.interstitialAd.show(parentTask.parentRunnable.parentTask.parentListener.activity);
        }
        parentTask.parentRunnable.parentTask.parentListener.activity.finish();
    }
}
