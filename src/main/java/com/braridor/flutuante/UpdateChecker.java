/*
 * Update check against a remote JSON document carrying a version field. checkForUpdates fetches it
 * in the background through UpdateFetchTask, which caches the text and calls showUpdateIfNewer,
 * while checkCachedUpdate replays the last cached copy with no network. showUpdateIfNewer compares
 * that version with the installed versionName and shows a non-cancelable dialog whose positive
 * button goes to UpdatePositiveListener.
 */
package com.braridor.flutuante;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.json.JSONObject;

public class UpdateChecker {
    
    public static void checkForUpdates(Context context) {
        new UpdateFetchTask(context).execute(new Void[0]);
    }
    
    /**
     * Does nothing when nothing has been cached yet; a cached string that fails to parse is logged
     * and otherwise ignored.
     */
    public static void checkCachedUpdate(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("update_cache", Context.MODE_PRIVATE);
            String cachedJson = prefs.getString("update_json", null);
            if (cachedJson != null) {
                JSONObject json = new JSONObject(cachedJson);
                showUpdateIfNewer(context, json);
            }
        } catch (Exception e) {
            Log.e("UpdateChecker", "Erro ao ler JSON salvo: " + e.getMessage());
        }
    }
    
    static void saveCachedJson(Context context, String jsonString) {
        SharedPreferences prefs = context.getSharedPreferences("update_cache", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("update_json", jsonString);
        editor.apply();
    }
    
    /**
     * Compares dotted versions part by part as whole numbers, so 1.10 is newer than 1.9; a missing
     * part counts as 0. A part that is not a number throws NumberFormatException.
     */
    static int compareVersions(String first, String second) {
        // Only the whole string is trimmed, not each part, so "1. 2" throws when " 2" is parsed.
        String[] a = first.trim().split("\\.");
        String[] b = second.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int diff = Integer.compare(i < a.length ? Integer.parseInt(a[i]) : 0, i < b.length ? Integer.parseInt(b[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    static boolean showUpdateIfNewer(Context context, JSONObject json) {
        try {
            String remoteVersion = json.getString("version");
            // versionName comes from the installed package; if it is null, compareVersions throws
            // on trim, and the catch below logs it and returns false.
            String currentVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Only a strictly newer remote version opens the dialog: remote 1.10 against installed
            // 1.9 compares 10 with 9 and returns positive, while equal or older versions fall
            // through to false.
            if (compareVersions(remoteVersion, currentVersion) > 0) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                builder.setTitle(context.getString(R.string.atualizacao));
                builder.setIcon(R.drawable.chart_success);
                String message = context.getString(R.string.versao) + " " + remoteVersion + " " + context.getString(R.string.disponivel);
                builder.setMessage(message);
                // Back presses and outside taps do not close the dialog, and no negative button is
                // added, leaving the positive button as its only button.
                builder.setCancelable(false);
                builder.setPositiveButton(context.getString(R.string.atualizar), new UpdatePositiveListener(context));
                builder.create().show();
                return true;
            }
        } catch (Exception e) {
            Log.e("UpdateChecker", "Erro ao verificar atualização: " + e.getMessage());
        }
        return false;
    }
}
