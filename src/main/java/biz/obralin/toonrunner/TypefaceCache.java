package biz.obralin.toonrunner;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Fonts from the app's assets, each loaded once.
 */
public class TypefaceCache {
    private static final Map<String, Typeface> sTypefaces = new HashMap<String, Typeface>();

    public static synchronized Typeface get(AssetManager assets, String assetPath) {
        Typeface typeface = sTypefaces.get(assetPath);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(assets, assetPath);
            sTypefaces.put(assetPath, typeface);
        }
        return typeface;
    }
}
