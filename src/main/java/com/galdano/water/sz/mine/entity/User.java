package com.galdano.water.sz.mine.entity;

import com.galdano.water.util.JsonParcelable;

import java.util.List;

/**
 * A user of the suzhou server: the profile, the change-password screen and the user list. groups
 * are the user's groups, shown as their names.
 */
public class User extends JsonParcelable {
    private int id;
    private String username;
    private String realname;
    private String email;
    private String phone;
    private List<Group> groups;
    public static final Creator<User> CREATOR = creator(User.class);

    static class Group {
        String name;
    }

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getRealname() {
        return realname;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getGroups() {
        StringBuilder names = new StringBuilder();
        if (groups != null) {
            for (Group group : groups) {
                names.append(names.length() == 0 ? "" : ",").append(group.name);
            }
        }
        return names.toString();
    }
}
