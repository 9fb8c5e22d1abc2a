// Stand-in for the unserved library me.majiajie.pagerbottomtabstrip (1.x API): only the members this app calls.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectListener {
    /** A tab other than the selected one was tapped and is now selected. */
    void onSelected(int index, Object tag);

    /** The already selected tab was tapped again. */
    void onRepeatClick(int index, Object tag);
}
