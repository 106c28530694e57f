/*
 * Models the group-list reply as nested static classes. DataBeanX wraps the list, each DataBean is
 * one group, and each PermissionsBean2 is one of that group's permissions, identified by an id and
 * a name; only getters are declared.
 */
package com.galdano.water.systemsetting.entity;

import java.util.List;

/**
 * The reply of /auth/group/list/: data.data holds the groups with their permissions.
 */
public class GroupEntity {

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * Kept as an int; the screens append "" to pass it to dialogs as a string, except for
             * EnableDialog, which takes the int.
             */
            private int id;
            private String name;
            /**
             * Handed unchanged to PremissionDialog.setSelectGroupPremission by the group screen.
             */
            private List<PermissionsBean2> permissions;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<PermissionsBean2> getPermissions() {
                return permissions;
            }

            public static class PermissionsBean2 {
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
