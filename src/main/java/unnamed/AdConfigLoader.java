/*
 * Reads assets/ad_config.json into a JSONObject and turns it into an AdMob for a listener.
 * getInstance lazily creates one shared loader under the class lock. readConfig is static so that
 * AdConfigManager can read the same file. load runs on the caller's thread and calls the listener
 * once on success. On any failure, such as a missing file, a missing key or a wrong type, it
 * prints the stack trace and never calls the listener.
 */
package unnamed;

import android.content.Context;

import com.evnelia.now.drawit.base.MyApp;
import com.evnelia.now.drawit.model.bean.AdMob;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Loads the ad configuration. There is no config server here, so it is the bundled default,
 * assets/ad_config.json.
 */
public class AdConfigLoader {

    private static AdConfigLoader instance;

    public static synchronized AdConfigLoader getInstance() {
        if (instance == null) {
            instance = new AdConfigLoader();
        }
        return instance;
    }

    /** The bundled configuration, assets/ad_config.json. */
    public static JSONObject readConfig(Context context) throws Exception {
        // The "\\A" delimiter makes Scanner return the whole stream as one token, and
        // try-with-resources closes both the scanner and the stream. An empty file makes next()
        // throw.
        try (InputStream in = context.getAssets().open("ad_config.json");
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(scanner.next());
        }
    }

    public void load(AdListener listener) {
        try {
            JSONObject json = readConfig(MyApp.getInstance());
            ArrayList<String> blocked = new ArrayList<>();
            // A missing key throws, and the catch below swallows it. Blocked version names keep
            // their order from the array.
            JSONArray versions = json.getJSONArray("block_ad_version_name");
            for (int i = 0; i < versions.length(); i++) {
                blocked.add(versions.getString(i));
            }
            // The arguments follow the AdMob constructor's order: the banner, insert and rewarded
            // flags, the two offset times, the blocked names, then type.
            listener.onAdLoaded(new AdMob(json.getBoolean("show_banner"), json.getBoolean("show_insert_ad"),
                    json.getBoolean("show_rewarded_ad"), json.getLong("insert_ad_offset_time"),
                    json.getLong("rewarded_ad_offset_time"), blocked, json.getInt("type")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
