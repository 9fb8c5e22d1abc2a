package com.ralnonia.ims.entity;

/**
 * Newest app version on the server. version_code is compared with the installed versionCode.
 */
public class UpdateBean {
    private int version_code;
    private String version_name;
    private String update_content;
    private String update_url;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getUpdate_content() {
        return update_content;
    }

    public String getUpdate_url() {
        return update_url;
    }
}
