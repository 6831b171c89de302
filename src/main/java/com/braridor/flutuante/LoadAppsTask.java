/*
 * Background task that builds AppkillActivity's app list: onPreExecute clears the list and shows a
 * non-cancelable progress dialog, doInBackground fills it through loadInstalledApps off the UI
 * thread, and onPostExecute dismisses the dialog, sorts the entries by name, removes whitelisted
 * apps and binds a fresh AppListAdapter with a slide-in transition.
 */
package com.braridor.flutuante;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.widget.BaseAdapter;

class LoadAppsTask extends AsyncTask<String, Integer, String> {
    final AppkillActivity activity;

    LoadAppsTask(AppkillActivity activity) {
        this.activity = activity;
    }

    protected String loadApps(String... params) {
        String arg = params[0];
        this.activity.loadInstalledApps();
        return "getAppsTask";
    }

    protected void onAppsLoaded(String result) {
        this.activity.progressDialog.dismiss();
        // Sorting runs before the whitelist removal and adapter binding, so the list shown is
        // ordered by the string value of each map's name key.
        AppUtils.sortMaps(this.activity.appsList, "name", false, true);
        this.activity.removeWhiteListedApps();
        // The transition has to begin before the adapter change, so the layout change that change
        // causes is animated.
        TransitionManager.beginDelayedTransition(this.activity.mainLayout, new Slide(Gravity.BOTTOM));
        this.activity.appList.setAdapter(new AppListAdapter(this.activity, this.activity.appsList));
        ((BaseAdapter) this.activity.appList.getAdapter()).notifyDataSetChanged();
    }

    protected void onProgress(Integer... values) {
        int progress = values[0].intValue();
    }

    protected void onPostExecute(String result) {
        onAppsLoaded(result);
    }

    protected void onPreExecute() {
        this.activity.appsList.clear();
        this.activity.progressDialog = new ProgressDialog(this.activity);
        this.activity.progressDialog.setMessage("Obtendo lista de aplicativos");
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }

    @Override // android.os.AsyncTask
    protected void onProgressUpdate(Integer... values) {
        onProgress(values);
    }

    @Override // android.os.AsyncTask
    protected String doInBackground(String... params) {
        return loadApps(params);
    }
}
