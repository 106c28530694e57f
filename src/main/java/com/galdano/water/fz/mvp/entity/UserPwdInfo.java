package com.galdano.water.fz.mvp.entity;

/**
 * The gateway account of a login message.
 */
public class UserPwdInfo {
    private String username;
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
