package com.galdano.water.login.entity;

/**
 * The "data" of the fuzhou login's reply: the user's id and token, and the name and e-mail that
 * the user tab and the personal page show.
 */
public class FzLoginResult {
    private int userid;
    private String token;
    private String username;
    private String email;

    public int getUserid() {
        return userid;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }
}
