package com.galdano.water.login.entity;

/**
 * The "data" of the fuzhou login's reply: the user's id and token, and the e-mail the personal
 * page shows.
 */
public class FzLoginResult {
    private int userid;
    private String token;
    private String email;

    public int getUserid() {
        return userid;
    }

    public String getToken() {
        return token;
    }

    public String getEmail() {
        return email;
    }
}
