/*
 * A plain bean of six String fields, each with a getter and a setter; UserManagementActivity fills
 * one from a list row before handing it to EditUserDialog.setText.
 */
package com.galdano.water.systemsetting.entity;

/**
 * The user fields that EditUserDialog shows and sends.
 */
public class UserDialogEntity {
    /**
     * A String, not an int: the user screen converts the reply's int id by appending "".
     */
    private String id;
    private String username;
    /**
     * The user screen always sets this to "", because the list reply has no password to copy.
     */
    private String password;
    private String email;
    private String phone;
    /**
     * Filled from the user's company object rather than from the user itself.
     */
    private String contact_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }
}
