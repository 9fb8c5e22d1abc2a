// Stand-in for the unserved library me.majiajie.pagerbottomtabstrip (1.x API): only the members this app calls.
// One tab: an icon above a TextView holding the tab's text; the selected tab shows its selected icon and
// selected text colour.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabItemBuilder {
    private final Context context;
    private int defaultIcon;
    private int selectedIcon;
    private String text;
    private int selectedColor = Color.BLACK;
    Object tag;

    private LinearLayout view;
    private ImageView icon;
    TextView label;

    public TabItemBuilder(Context context) {
        this.context = context;
    }

    public TabItemBuilder create() {
        return this;
    }

    public TabItemBuilder setDefaultIcon(int resId) {
        defaultIcon = resId;
        return this;
    }

    public TabItemBuilder setSelectedIcon(int resId) {
        selectedIcon = resId;
        return this;
    }

    public TabItemBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public TabItemBuilder setSelectedColor(int color) {
        selectedColor = color;
        return this;
    }

    public TabItemBuilder setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public TabItemBuilder build() {
        return this;
    }

    /** Makes (once) the tab's view. */
    LinearLayout getView() {
        if (view == null) {
            float dp = context.getResources().getDisplayMetrics().density;
            view = new LinearLayout(context);
            view.setOrientation(LinearLayout.VERTICAL);
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, (int) (4 * dp), 0, (int) (4 * dp));
            icon = new ImageView(context);
            view.addView(icon, new LinearLayout.LayoutParams((int) (24 * dp), (int) (24 * dp)));
            label = new TextView(context);
            label.setText(text);
            label.setTextSize(12);
            label.setGravity(Gravity.CENTER);
            view.addView(label);
            setChecked(false);
        }
        return view;
    }

    void setChecked(boolean checked) {
        icon.setImageResource(checked && selectedIcon != 0 ? selectedIcon : defaultIcon);
        label.setTextColor(checked ? selectedColor : Color.GRAY);
    }
}
