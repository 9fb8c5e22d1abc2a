// Stand-in for the unserved library com.jzxiang.pickerview (TimePickerDialog): only the members this app calls.
package com.jzxiang.pickerview.data;

/** What the picker asks for; this app only asks for a date. */
public enum Type {
    YEAR_MONTH_DAY
}
