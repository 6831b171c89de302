package com.braridor.flutuante;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe to refresh: reloads the app list like the "Atualizar" menu item, then stops the spinner.
 */
class AppkillRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final AppkillActivity activity;

    AppkillRefreshListener(AppkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (!activity.modeState.equals("true")) {
            new LoadAppsTask(activity).execute("refreshing");
        }
        activity.refreshLayout.setRefreshing(false);
    }
}
