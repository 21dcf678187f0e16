/*
 * Runs the fetch off the main thread and applies the result on it. doInBackground downloads and
 * parses the JSON, returning null on failure, and onPostExecute writes the two values only when
 * both read as ints. The URL is taken from resources once, at construction.
 */
package app.config;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.dravevo.math.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches the remote config (a JSON object) from the config_url setting and stores its int values
 * showParagraph and pageSize into "study_config"; any failure changes nothing and is logged.
 */
public class ConfigFetchTask extends AsyncTask<Void, Void, JSONObject> {
    public final Activity activity;
    public final String url;

    public ConfigFetchTask(Activity activity) {
        this.activity = activity;
        this.url = activity.getString(R.string.config_url);
    }

    @Override
    protected JSONObject doInBackground(Void... unused) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
            // Connect and read each give up after 5000 ms with an IOException, which the catch
            // turns into null; a malformed URL is an IOException too.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } finally {
                // Runs whether or not the stream opened, because the finally of a
                // try-with-resources also covers a resource that fails to open.
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            Log.w("ConfigFetchTask", "Config not fetched from " + this.url, e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(JSONObject config) {
        if (config == null) {
            return;
        }
        try {
            // Both values are read before the edit starts, so a missing or non-int pageSize also
            // leaves the stored showParagraph unchanged.
            int showParagraph = config.getInt("showParagraph");
            int pageSize = config.getInt("pageSize");
            this.activity.getSharedPreferences("study_config", 0).edit()
                    .putInt("showParagraph", showParagraph).putInt("pageSize", pageSize).apply();
        } catch (JSONException e) {
            Log.w("ConfigFetchTask", "Config lacks showParagraph or pageSize: " + config, e);
        }
    }
}
