package com.galdano.water.login.entity;

/**
 * The suzhou login's reply: the user's id, the token, and the company's settings (the map centre).
 */
public class SzLoginResult {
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
