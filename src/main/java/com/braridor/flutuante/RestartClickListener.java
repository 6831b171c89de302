package com.braridor.flutuante;

import android.content.Intent;
import android.view.View;

class RestartClickListener implements View.OnClickListener {
    final UnlockActivity activity;

    RestartClickListener(UnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent launchIntentForPackage = this.activity.getPackageManager().getLaunchIntentForPackage(this.activity.getPackageName());
        launchIntentForPackage.addFlags(67108864);
        this.activity.startActivity(launchIntentForPackage);
    }
}
