// Stand-in for the unserved library com.jzxiang.pickerview (TimePickerDialog): only the members this app calls.
// A support DialogFragment with a bar (cancel, title, sure) over an android.widget.DatePicker; the line under
// the bar shows the picked date with the year/month/day texts. The sure button hands the picked day (00:00
// local time) to the callback and closes the dialog. Test hook: getDatePicker() (while shown); the sure
// button is a TextView whose text is the sure string ("确定" in this app).
package com.jzxiang.pickerview;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private String cancelText = "取消";
    private String sureText = "确定";
    private String titleText = "";
    private String yearText = "";
    private String monthText = "";
    private String dayText = "";
    private long minMillseconds;
    private long maxMillseconds;
    private long currentMillseconds;
    private int themeColor = 0xFF3F51B5;
    private OnDateSetListener callBack;

    private DatePicker datePicker;
    private TextView pickedView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        float dp = getResources().getDisplayMetrics().density;
        int pad = (int) (12 * dp);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getActivity());
        bar.setBackgroundColor(themeColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(cancelText, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(titleText, pad);
        title.setGravity(Gravity.CENTER);
        TextView sure = barText(sureText, pad);
        sure.setOnClickListener(v -> onSure());
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);

        pickedView = new TextView(getActivity());
        pickedView.setGravity(Gravity.CENTER);
        pickedView.setTextColor(themeColor);
        pickedView.setPadding(pad, pad / 2, pad, 0);
        root.addView(pickedView);

        // The library draws its own scrolling wheel columns for year, month and day; this stub
        // uses the platform DatePicker instead, so the bounds and the starting day are passed
        // through setMinDate, setMaxDate and init.
        datePicker = new DatePicker(getActivity());
        if (minMillseconds > 0) datePicker.setMinDate(minMillseconds);
        if (maxMillseconds > 0) datePicker.setMaxDate(maxMillseconds);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(currentMillseconds > 0 ? currentMillseconds : System.currentTimeMillis());
        datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
                (view, y, m, d) -> showPicked());
        root.addView(datePicker);
        showPicked();
        return root;
    }

    private TextView barText(String text, int pad) {
        TextView t = new TextView(getActivity());
        t.setText(text);
        t.setTextColor(Color.WHITE);
        t.setTextSize(16);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    private void showPicked() {
        pickedView.setText(datePicker.getYear() + yearText + (datePicker.getMonth() + 1) + monthText
                + datePicker.getDayOfMonth() + dayText);
    }

    private void onSure() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (callBack != null) callBack.onDateSet(this, c.getTimeInMillis());
        dismiss();
    }

    /** Test hook: the date picker of the dialog being shown (null before it is shown). */
    public DatePicker getDatePicker() {
        return datePicker;
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setCancelStringId(String text) {
            dialog.cancelText = text;
            return this;
        }

        public Builder setSureStringId(String text) {
            dialog.sureText = text;
            return this;
        }

        public Builder setTitleStringId(String text) {
            dialog.titleText = text;
            return this;
        }

        public Builder setYearText(String text) {
            dialog.yearText = text;
            return this;
        }

        public Builder setMonthText(String text) {
            dialog.monthText = text;
            return this;
        }

        public Builder setDayText(String text) {
            dialog.dayText = text;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            dialog.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            dialog.currentMillseconds = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        /** Only Type.YEAR_MONTH_DAY exists here, so the picker always asks for a date. */
        public Builder setType(Type type) {
            // The argument is dropped here, whereas the library's Builder keeps the chosen type
            // and lays out its wheels to match it.
            return this;
        }

        public Builder setCallBack(OnDateSetListener callBack) {
            dialog.callBack = callBack;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
