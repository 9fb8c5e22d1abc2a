/*
 * Plain holder pairing a name string with a value string, set and read only through accessors that
 * do no checks or conversion.
 */
package com.ralnonia.ims.ui.merchant.bean;

public class DayJyxeBean{

    private String dayJyxeName;
    private String dayJyxe;

    public String getDayJyxeName() {
        return dayJyxeName;
    }

    public void setDayJyxeName(String dayJyxeName) {
        this.dayJyxeName = dayJyxeName;
    }

    public String getDayJyxe() {
        return dayJyxe;
    }

    public void setDayJyxe(String dayJyxe) {
        this.dayJyxe = dayJyxe;
    }
}
