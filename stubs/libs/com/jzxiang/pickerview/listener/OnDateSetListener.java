// Stand-in for the unserved library com.jzxiang.pickerview (TimePickerDialog): only the members this app calls.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    /** The sure button was tapped; millseconds is the picked day at 00:00 local time. */
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
