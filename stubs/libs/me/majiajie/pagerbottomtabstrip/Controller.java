// Stand-in for the unserved library me.majiajie.pagerbottomtabstrip (1.x API): only the members this app calls.
package me.majiajie.pagerbottomtabstrip;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectListener;

/** Returned by PagerBottomTabLayout.builder().build(); takes the tab listeners. */
public interface Controller {
    void addTabItemClickListener(OnTabItemSelectListener listener);
}
