/*
 * Plain holder for mobile-number details: six String fields and one list of Strings. Each one is
 * read or written through a getter and a setter that touch only that field and make no checks.
 */
package com.ralnonia.ims.entity;

import java.util.List;

public class MobileInfoBean {
    /**
     * All fields start as null and stay null until their setter is called.
     */
    private String areatype;
    private String flag;
    private String mobilearea;
    private String mobilenumber;
    private String mobiletype;
    private String posttype;
    /**
     * setList keeps the caller's list reference rather than a copy, so changes made on either side
     * are visible to both.
     */
    private List<String> list;

    public String getAreatype() {
        return areatype;
    }

    public void setAreatype(String areatype) {
        this.areatype = areatype;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMobilearea() {
        return mobilearea;
    }

    public void setMobilearea(String mobilearea) {
        this.mobilearea = mobilearea;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public String getMobiletype() {
        return mobiletype;
    }

    public void setMobiletype(String mobiletype) {
        this.mobiletype = mobiletype;
    }

    public String getPosttype() {
        return posttype;
    }

    public void setPosttype(String posttype) {
        this.posttype = posttype;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
