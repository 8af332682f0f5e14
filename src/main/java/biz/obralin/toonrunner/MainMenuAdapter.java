/*
 * Binds each MainMenuItem to a row and reuses the recycled row when the list offers one. Every
 * part of a reused row is reset on each call, because the row may still carry another item's icon,
 * badge or click state. The badge count comes from MainMenuDialogFragment for the item's type.
 */
package biz.obralin.toonrunner;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldelix.core.util.Log;
import com.meldelix.looneymod.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Rows of the main menu: title, icon (an asset file, tinted), badge count. A disabled row is
 * shown dimmed and does nothing when tapped.
 */
public class MainMenuAdapter extends ArrayAdapter<MainMenuItem> {
    private final int rowLayout;

    public MainMenuAdapter(Context context, int rowLayout, List<MainMenuItem> items) {
        super(context, rowLayout, items);
        this.rowLayout = rowLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(rowLayout, parent, false);
        MainMenuItem item = getItem(position);
        ((TextView) row.findViewById(R.id.main_menu_cell_title)).setText(item.title);

        ImageView icon = (ImageView) row.findViewById(R.id.main_menu_cell_icon);
        // Hidden first, so a reused row shows no icon when this item has none or its file fails to
        // open.
        icon.setVisibility(View.GONE);
        if (item.iconName != null) {
            try {
                InputStream in = getContext().getAssets().open(item.iconName);
                try {
                    icon.setImageBitmap(BitmapFactory.decodeStream(in));
                } finally {
                    in.close();
                }
                // MULTIPLY tints the icon, so white pixels take the item's colour and black pixels
                // stay black; iconColor is a colour resource id, not a colour value.
                icon.setColorFilter(getContext().getResources().getColor(item.iconColor), PorterDuff.Mode.MULTIPLY);
                icon.setPadding(item.iconPadding, item.iconPadding, item.iconPadding, item.iconPadding);
                icon.setTranslationX(item.iconOffset);
                icon.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                Log.e("MainMenuAdapter", "No icon " + item.iconName);
            }
        }

        TextView badge = (TextView) row.findViewById(R.id.main_menu_cell_badge);
        int count = MainMenuDialogFragment.getNotificationCount(item.type);
        badge.setText(String.valueOf(count));
        // A count of 0 hides the badge, so the row never shows "0".
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);

        row.setEnabled(item.enabled);
        row.setAlpha(item.enabled ? 1f : 0.4f);
        row.setOnClickListener(item.enabled ? item.listener : null);
        // setOnClickListener makes a view clickable, so this call must come after it for a
        // disabled row to stay unclickable.
        row.setClickable(item.enabled);
        return row;
    }
}
