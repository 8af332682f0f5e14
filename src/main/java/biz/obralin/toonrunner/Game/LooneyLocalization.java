/*
 * Reads the table once, on the first lookup, and keeps it; texts() is synchronized, so concurrent
 * first calls load it only once. An unreadable file leaves the map empty or partial without a
 * retry, and the missing lookups then fall back to their keys.
 */
package biz.obralin.toonrunner.Game;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import biz.obralin.toonrunner.ToonApplication;

/**
 * The game's texts, from the table assets/localization/en.txt (one "key=text" a line). A text
 * may hold {name} placeholders. A key without a text is shown as the key itself.
 */
public class LooneyLocalization {
    private static final String TABLE = "localization/en.txt";
    private static Map<String, String> sTexts;

    private static synchronized Map<String, String> texts() {
        if (sTexts == null) {
            sTexts = new HashMap<String, String>();
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(ToonApplication.getAppContext().getAssets().open(TABLE), "UTF-8"));
                try {
                    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                        int eq = line.indexOf('=');
                        // Skips comment lines and lines with no '=' or nothing before it; for
                        // "title = Hi" the key is "title" and the text is "Hi", and a repeated key
                        // keeps its last text.
                        if (eq > 0 && !line.startsWith("#")) {
                            sTexts.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                        }
                    }
                } finally {
                    reader.close();
                }
            } catch (IOException e) {
                android.util.Log.e("LooneyLocalization", "No text table: " + e);
            }
        }
        return sTexts;
    }

    public static String Translate(String key) {
        String text = texts().get(key);
        return text == null ? key : text;
    }

    public static String Translate(String key, String name, int value) {
        // With name "number" and value 7, "Level {number}" becomes "Level 7".
        return Translate(key).replace("{" + name + "}", String.valueOf(value));
    }
}
