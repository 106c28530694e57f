/*
 * Models the user-list reply as nested static classes. DataBeanX wraps the list of DataBean users,
 * and each user holds scalar fields plus a CompanyBean, a list of GroupsBean and a list of
 * PermissionsBean. Only getters are declared. The user screen reads these getters to fill dialogs
 * and never changes the objects.
 */
package com.galdano.water.systemsetting.entity;

import java.util.List;

/**
 * The reply of /auth/user/list/: data.data holds the users with their company contact, groups and
 * permissions.
 */
public class UserManagementEneity {

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * An int here; the screens turn it into a string for most dialogs but pass it
             * unchanged to EnableDialog.
             */
            private int id;
            private String username;
            /**
             * The edit path maps a null email or phone to "" with Objects.toString.
             */
            private String email;
            private String phone;
            private boolean disabled;
            private CompanyBean company;
            /**
             * Passed together with the full group list to GroupDialog.setSelectGroup.
             */
            private List<GroupsBean> groups;
            /**
             * Unlike a group, a permission here has only a name and no id.
             */
            private List<PermissionsBean> permissions;

            public int getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getEmail() {
                return email;
            }

            public String getPhone() {
                return phone;
            }

            public boolean isDisabled() {
                return disabled;
            }

            public CompanyBean getCompany() {
                return company;
            }

            public List<GroupsBean> getGroups() {
                return groups;
            }

            public List<PermissionsBean> getPermissions() {
                return permissions;
            }

            public static class CompanyBean {
                private String contact_name;

                public String getContact_name() {
                    return contact_name;
                }
            }

            public static class GroupsBean {
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }

            public static class PermissionsBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
