package com.braridor.flutuante;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The "atualizar" button of UpdateChecker's dialog. The update JSON carries no address, so it
 * opens the store page of this app's package.
 */
class UpdatePositiveListener implements DialogInterface.OnClickListener {
    private final Context context;

    UpdatePositiveListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The context may be the splash, which finishes soon after, so the store opens as a new
        // task.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
