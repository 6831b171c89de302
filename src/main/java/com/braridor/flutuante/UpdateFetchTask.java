/*
 * Background fetch of the update JSON: doInBackground performs a GET with five-second connect and
 * read timeouts and returns the body. onPostExecute then runs on the UI thread, parses the body,
 * caches it and hands it to UpdateChecker for the version check. Any network or parse failure is
 * logged and leads to no dialog.
 */
package com.braridor.flutuante;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

class UpdateFetchTask extends AsyncTask {
    private final Context context;
    
    UpdateFetchTask(Context context) {
        this.context = context;
    }
    
    protected String fetchVersionJson(Void... params) {
        try {
            URL url = new URL("https://updates.example/json?id=com.sx.flutuante");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.connect();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuilder builder = new StringBuilder();
            String line;
            // Lines are appended without their line breaks, which JSON parsing does not need.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            reader.close();
            return builder.toString();
        } catch (Exception e) {
            Log.e("UpdateChecker", "Erro ao buscar atualização: " + e.getMessage());
        }
        return null;
    }
    
    protected void handleVersionJson(String response) {
        // A null response means the fetch failed and has already been logged.
        if (response != null) {
            try {
                JSONObject json = new JSONObject(response);
                // The cache gets the re-serialized JSON, not the raw body, so only text that
                // parsed is stored for checkCachedUpdate.
                UpdateChecker.saveCachedJson(context, json.toString());
                UpdateChecker.showUpdateIfNewer(context, json);
            } catch (Exception e) {
                Log.e("UpdateChecker", "Erro ao processar JSON: " + e.getMessage());
            }
        }
    }
    
    @Override
    protected Object doInBackground(Object... params) {
        return fetchVersionJson((Void[]) params);
    }
    
    @Override
    protected void onPostExecute(Object result) {
        handleVersionJson((String) result);
    }
}
