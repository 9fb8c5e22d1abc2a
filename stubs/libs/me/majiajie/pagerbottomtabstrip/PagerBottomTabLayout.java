// Stand-in for the unserved library me.majiajie.pagerbottomtabstrip (1.x API): only the members this app calls.
// A horizontal bar of equal-width tabs. The first tab starts selected without any callback (as in 1.x).
// Tapping a tab (its view or its text) selects it and calls onSelected, or onRepeatClick if it was
// already selected.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectListener;

public class PagerBottomTabLayout extends LinearLayout {
    private final List<TabItemBuilder> tabs = new ArrayList<>();
    private final List<OnTabItemSelectListener> listeners = new ArrayList<>();
    private int selected;

    public PagerBottomTabLayout(Context context) {
        this(context, null);
    }

    public PagerBottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public TabBuilder builder() {
        return new TabBuilder();
    }

    public class TabBuilder {
        private final List<TabItemBuilder> items = new ArrayList<>();

        public TabBuilder addTabItem(TabItemBuilder item) {
            items.add(item);
            return this;
        }

        public Controller build() {
            removeAllViews();
            tabs.clear();
            tabs.addAll(items);
            selected = 0;
            for (int i = 0; i < tabs.size(); i++) {
                final int index = i;
                TabItemBuilder tab = tabs.get(i);
                View.OnClickListener click = v -> onTabClicked(index);
                tab.getView().setOnClickListener(click);
                tab.label.setOnClickListener(click);
                addView(tab.getView(), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                tab.setChecked(i == selected);
            }
            return listeners::add;
        }
    }

    private void onTabClicked(int index) {
        Object tag = tabs.get(index).tag;
        if (index == selected) {
            for (OnTabItemSelectListener l : listeners) l.onRepeatClick(index, tag);
            return;
        }
        tabs.get(selected).setChecked(false);
        selected = index;
        tabs.get(index).setChecked(true);
        for (OnTabItemSelectListener l : listeners) l.onSelected(index, tag);
    }
}
