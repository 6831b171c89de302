/*
 * Parses an app-details JSON response into the activity: the whole object becomes appDetails, its
 * logo value becomes logoUrl, and its screenshots string array becomes a list of maps with one img
 * key each. Glide then loads the first screenshot URL into screenshotImage.
 */
package com.braridor.flutuante;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

class AppDetailsCallback implements ApiCallback {
    final HomeActivity activity;

    AppDetailsCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String tag, String message) {
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        try {
            Gson gson = new Gson();
            HashMap map = (HashMap)gson.fromJson(response, (new AppDetailsTypeToken(this)).getType());
            this.activity.appDetails = map;

            // A missing logo key makes get return null and toString throw; the catch then ends the
            // method with appDetails already assigned.
            this.activity.logoUrl = this.activity.appDetails.get("logo").toString();

            // The array is read again with org.json to get its JSON text for the string rewrite
            // that follows.
            JSONArray jArray = (new JSONObject(response)).getJSONArray("screenshots");
            response = jArray.toString();

            // turns the array of URLs into an array of {"img": url} objects
            ArrayList listdata = (ArrayList)gson.fromJson(response.replace("[\"", "[{\"img\":\"").replace("\",\"", "\"},{\"img\":\"").replace("\"]", "\"}]"), (new ScreenshotListTypeToken(this)).getType());
            // For example, ["a.png","b.png"] becomes [{"img":"a.png"},{"img":"b.png"}]; an empty
            // array stays [] and parses to an empty list.
            this.activity.screenshots = listdata;

            // Only the first entry is shown; with an empty list get(0) throws, and the earlier
            // fields keep what was already assigned.
            Glide.with(this.activity.getApplicationContext()).load(Uri.parse(this.activity.screenshots.get(0).get("img"
            ).toString())).into(this.activity.screenshotImage);
        } catch (Exception e) {
        }
    }

}
