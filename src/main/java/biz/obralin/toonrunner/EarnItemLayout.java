/*
 * Fills one earn row: when inflation ends, the four child views are looked up and held, and the
 * setters write text, icon and button state into them. The setButton overloads chain from shortest
 * to longest, so every path sets label, background and enabled state in the same way.
 */
package biz.obralin.toonrunner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldelix.looneymod.R;

/**
 * One row of the store's Earn tab (layout earn_item): an icon, a title, a line of text and a
 * button.
 */
public class EarnItemLayout extends LinearLayout {
    private ImageView mIcon;
    private TextView mTitle;
    private TextView mDescription;
    private Button mButton;

    public EarnItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lookups happen here because the children exist only after the layout's contents are
     * inflated; calling a setter before this would dereference null fields.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mIcon = (ImageView) findViewById(R.id.earn_item_icon);
        mTitle = (TextView) findViewById(R.id.earn_item_title);
        mDescription = (TextView) findViewById(R.id.earn_item_description);
        mButton = (Button) findViewById(R.id.earn_item_button);
    }

    public void setTexts(String title, String subtitle) {
        mTitle.setText(title);
        mDescription.setText(subtitle);
    }

    public void setIcon(int drawableRes) {
        mIcon.setImageResource(drawableRes);
    }

    /**
     * Leaves any earlier click listener in place; a disabled button keeps it, but taps do not
     * reach it.
     */
    public void setButton(String label, int backgroundRes, boolean enabled) {
        mButton.setText(label);
        mButton.setBackgroundResource(backgroundRes);
        mButton.setEnabled(enabled);
    }

    /**
     * Giving a listener always enables the button.
     */
    public void setButton(String label, int backgroundRes, View.OnClickListener listener) {
        setButton(label, backgroundRes, true);
        mButton.setOnClickListener(listener);
    }

    /**
     * Uses the default button drawable for the background.
     */
    public void setButton(String label, View.OnClickListener listener) {
        setButton(label, R.drawable.button, listener);
    }

    public Button getButton() {
        return mButton;
    }
}
