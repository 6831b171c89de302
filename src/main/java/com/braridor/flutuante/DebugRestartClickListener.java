/*
 * Restarts the app from DebugActivity by starting the package's own launch intent with
 * FLAG_ACTIVITY_CLEAR_TOP, then finishing the debug screen.
 */
package com.braridor.flutuante;

import android.content.Intent;
import android.view.View;

class DebugRestartClickListener implements View.OnClickListener {
    final DebugActivity owner;

    DebugRestartClickListener(DebugActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        Intent packageIntent = owner.getPackageManager().getLaunchIntentForPackage(owner.getPackageName());
        packageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        owner.startActivity(packageIntent);
        owner.finish();
    }
}
