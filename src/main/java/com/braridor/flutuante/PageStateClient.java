/*
 * Web view client that turns page loads into UI state for UnlockActivity: the counter text, arrow
 * icon and timer or web-container opacity show whether the current URL is off the portal, on an ad
 * interstitial, or on a plain portal page. When a finished page matches a target in pendingAction,
 * the web view is hidden and the session's status is fetched. Non-matching portal URLs are saved
 * under last_url, so later sessions resume there.
 */
package com.braridor.flutuante;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageStateClient extends WebViewClient {
    final UnlockActivity activity;

    PageStateClient(UnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        this.activity.counterText.setText(this.activity.getResources().getString(R.string.movo));
        this.activity.imageArrow.setImageResource(R.drawable.style_arrowcircle);
        this.activity.layoutTimer.setAlpha(1.0f);
        // active is reset on every finished page, so it reflects only the URL just loaded.
        this.activity.active = false;
        // The page counts as reached when the URL contains any of the comma-separated targets
        for (String target : this.activity.pendingAction.split(",")) {
            // Each target is trimmed before matching, so a list like "a, b" matches URLs
            // containing either a or b.
            if (url.contains(target.trim())) {
                this.activity.active = true;
                break;
            }
        }
        if (this.activity.active) {
            this.activity.vipWebView.setVisibility(8);
            this.activity.fetchStatus(this.activity.sessionToken);
        } else if (!url.contains("portal.example") && !url.contains("https://portal.example/")) {
            this.activity.counterText.setText(this.activity.getResources().getString(R.string.movo));
            this.activity.imageArrow.setImageResource(R.drawable.style_arrowcircle);
            this.activity.layoutTimer.setAlpha(1.0f);
        } else if (url.contains("#google_vignette") || url.contains("vignette") || url.contains("#") || url.contains("google")) {
            this.activity.counterText.setText(this.activity.getResources().getString(R.string.comvignetekkkkkk));
            this.activity.imageArrow.setImageResource(R.drawable.style_cornerpulli);
            this.activity.layoutTimer.setAlpha(1.0f);
            this.activity.getSharedPreferences("web_data", 0).edit().putString("last_url", url).apply();
        } else {
            // Any other portal URL shows the third hint and fades in the web container instead of
            // the timer.
            this.activity.counterText.setText(this.activity.getResources().getString(R.string.semalbuuum));
            this.activity.imageArrow.setImageResource(R.drawable.style_bounced);
            this.activity.layoutWebContainer.setAlpha(1.0f);
            this.activity.getSharedPreferences("web_data", 0).edit().putString("last_url", url).apply();
        }
        // restoreCountdown runs after every finished page, whether it matched or not.
        this.activity.restoreCountdown();
        super.onPageFinished(webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // onPageStarted clears the hint and shows the move icon first, then applies the same
        // three-way URL classification as onPageFinished, without saving the URL or checking
        // targets.
        this.activity.layoutTimer.setAlpha(1.0f);
        this.activity.counterText.setText("");
        this.activity.imageArrow.setImageResource(R.drawable.style_move);
        if (!url.contains("portal.example") && !url.contains("https://portal.example/")) {
            this.activity.counterText.setText(this.activity.getResources().getString(R.string.movo));
            this.activity.imageArrow.setImageResource(R.drawable.style_arrowcircle);
            this.activity.layoutTimer.setAlpha(1.0f);
        } else if (url.contains("#google_vignette") || url.contains("vignette") || url.contains("#") || url.contains("google")) {
            this.activity.counterText.setText(this.activity.getResources().getString(R.string.comvignetekkkkkk));
            this.activity.imageArrow.setImageResource(R.drawable.style_cornerpulli);
            this.activity.layoutTimer.setAlpha(1.0f);
        } else {
            this.activity.counterText.setText(this.activity.getResources().getString(R.string.semalbuuum));
            this.activity.imageArrow.setImageResource(R.drawable.style_bounced);
            this.activity.layoutWebContainer.setAlpha(1.0f);
        }
        super.onPageStarted(webView, url, bitmap);
    }
}
