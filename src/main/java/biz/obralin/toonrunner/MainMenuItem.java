/*
 * Holds the data for one main-menu row: title, row type, click listener, optional icon name with
 * colour, padding and offset, and whether the row is enabled. The two shorter constructors fill
 * defaults and delegate to the full one.
 */
package biz.obralin.toonrunner;

import android.view.View.OnClickListener;

import com.meldelix.looneymod.R;

public class MainMenuItem {
    public enum Type {
        SHINDIG,
        LOONEY_FRIENDS,
        STORE,
        EPISODE_LIST,
        LOONEY_BIN,
        SETTINGS,
        HELP,
        MORE_GAMES,
        WARDROBE
    }
    String title;
    OnClickListener listener;
    Type type;
    String iconName;
    int iconPadding;
    int iconColor;
    int iconOffset;
    boolean enabled;

    public MainMenuItem(String title, Type type, OnClickListener listener, boolean enabled) {
        // No icon: the name is null, the colour white, padding and offset zero, and the caller's
        // enabled flag is kept.
        this(title, type, null, R.color.white_color, 0,0, listener,enabled);
    }

    /**
     * Always enabled, with the given icon colour and no padding or offset.
     */
    public MainMenuItem(String title, Type type, String iconName, int iconColor,OnClickListener listener) {
        this(title, type, iconName, iconColor, 0,0,listener,true);
    }

    public MainMenuItem(String title, Type type, String iconName, int iconColor,int iconPadding,int iconOffset, OnClickListener listener,boolean enabled) {
        this.title = title;
        this.listener = listener;
        this.type = type;
        this.iconName = iconName;
        this.iconPadding = iconPadding;
        this.iconOffset = iconOffset;
        this.iconColor = iconColor;
        this.enabled = enabled;
    }
}
