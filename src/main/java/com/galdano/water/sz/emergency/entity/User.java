/*
 * A parcelable command-group user, carried between screens under a Bundle key and filled from
 * /auth/get_all_user.
 */
package com.galdano.water.sz.emergency.entity;

import com.galdano.water.util.JsonParcelable;

/**
 * A member of the emergency command groups (experts are the group 19); passed to the detail screens.
 */
public class User extends JsonParcelable {
    /**
     * id is an int with no setter, so a User created with new keeps 0. AddExpertDialog and
     * AddOrganizationDialog start from such a user.
     */
    private int id;
    /**
     * AddExpertDialog sets this to 19. A plain new User keeps 0.
     */
    private int groupid;
    private String username;
    private String realname;
    private String phone;
    private String groups;
    private String email;
    /**
     * The underscore in valid_time follows its JSON key, and the detail screen shows it as the
     * validity period.
     */
    private String valid_time;
    /**
     * Needed so getParcelable in the detail activities can rebuild the User.
     */
    public static final Creator<User> CREATOR = creator(User.class);

    public int getId() {
        return id;
    }

    public int getGroupid() {
        return groupid;
    }

    public void setGroupid(int groupid) {
        this.groupid = groupid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGroups() {
        return groups;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getValid_time() {
        return valid_time;
    }

    public void setValid_time(String valid_time) {
        this.valid_time = valid_time;
    }
}
