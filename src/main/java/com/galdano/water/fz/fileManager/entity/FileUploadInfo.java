/*
 * Nested reply holders: the outer data object carries the river list plus the gate and
 * pump-station lists, and each river reuses DeviceBean for its own ID and Name while adding its
 * two facility lists. None of the classes has setters.
 */
package com.galdano.water.fz.fileManager.entity;

import java.util.List;

/**
 * 河道与设施（/device/FM/manager_river/andriod 的回复）：每条河道带它的截流井和调蓄池；
 * 泵闸和泵站不分河道。
 */
public class FileUploadInfo {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;
        private List<DeviceBean> dataGate;
        private List<DeviceBean> dataPumpStation;

        public List<DataBean> getData() {
            return data;
        }

        public List<DeviceBean> getDataGate() {
            return dataGate;
        }

        public List<DeviceBean> getDataPumpStation() {
            return dataPumpStation;
        }

        /** 一条河道 */
        public static class DataBean extends DeviceBean {
            private List<DeviceBean> intercept_well;
            private List<DeviceBean> storage_list;

            public List<DeviceBean> getIntercept_well() {
                return intercept_well;
            }

            public List<DeviceBean> getStorage_list() {
                return storage_list;
            }
        }
    }

    public static class DeviceBean {
        private int ID;
        private String Name;

        public int getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }
    }
}
