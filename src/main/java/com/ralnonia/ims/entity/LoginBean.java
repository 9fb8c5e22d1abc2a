package com.ralnonia.ims.entity;

/**
 * Reply of a successful login: the session token and who logged in.
 */
public class LoginBean {
    private String access_token;
    private String loginname;
    private String organId;
    private String name;

    public String getAccess_token() {
        return access_token;
    }

    public String getLoginname() {
        return loginname;
    }

    public String getOrganId() {
        return organId;
    }

    public String getName() {
        return name;
    }
}
