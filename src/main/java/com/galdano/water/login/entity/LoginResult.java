package com.galdano.water.login.entity;

/**
 * "data" of the galdano /auth/login/ reply: the user's id, the session token and the company config.
 */
public class LoginResult {
    private int userid;
    private String token;
    private CompanyConfig config;

    public int getUserid() {
        return userid;
    }

    public String getToken() {
        return token;
    }

    public CompanyConfig getConfig() {
        return config;
    }
}
