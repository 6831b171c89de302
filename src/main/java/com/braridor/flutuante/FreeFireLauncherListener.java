/*
 * On click, starts the game package "com.dts.freefireth" if it can be launched. It then checks
 * separately whether the package is installed: if so it shows a confirmation toast, otherwise it
 * opens the package's Play Store page. The store page is opened by reusing the activity's shared
 * launchIntent, whose action and data are overwritten on each such click.
 */
package com.braridor.flutuante;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

class FreeFireLauncherListener implements View.OnClickListener {
    final HeadtrickingActivity activity;
    FreeFireLauncherListener(HeadtrickingActivity activity) {
        this.activity = activity;
    }

    private boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = this.activity.getPackageManager();
        try {
            // A missing package throws NameNotFoundException, which the catch turns into false.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // A null result means the package is absent or has no launcher activity, so nothing is
        // started at this step.
        Intent launchIntentForPackage = this.activity.getPackageManager().getLaunchIntentForPackage("com.dts.freefireth");
        if (launchIntentForPackage != null) {
            this.activity.startActivity(launchIntentForPackage);
        }
        // When the package is installed, the toast follows the launch that was just started; when
        // it is missing, control falls through to the store page.
        if(this.isPackageInstalled("com.dts.freefireth")) {
            this.activity.showToast("HeadTracking configurado");
        } else {
            this.activity.launchIntent.setAction(Intent.ACTION_VIEW);
            this.activity.launchIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dts.freefireth"));
            this.activity.startActivity(this.activity.launchIntent);
        }
    }
}
