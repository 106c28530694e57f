/*
 * Mutable holder that gathers one device selection field by field: the river and device ids as
 * strings, the flow and type codes as ints, and a display name for each of the four choices. It
 * has no logic, so nothing ties a name to its id or code; whoever fills it must set each pair
 * together.
 */
package com.galdano.water.fz.fileManager.entity;

/**
 * 设备选择的结果：河道、设备类型（TYPE 1 截流井 2 调蓄池 3 泵站 4 泵闸）、设备和流程
 * （flow 1 安装 2 维护 3 竣工），各带名称。
 */
public class ResultChooseInfo {
    private String riverId;
    private String deviceId;
    private int flow;
    /**
     * The upper-case name stands as is, which gives the accessors getTYPE and setTYPE.
     */
    private int TYPE;
    private String riverName;
    private String typeName;
    private String belongName;
    private String flowName;

    public String getRiverId() {
        return riverId;
    }

    public void setRiverId(String riverId) {
        this.riverId = riverId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getFlow() {
        return flow;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public String getRiverName() {
        return riverName;
    }

    public void setRiverName(String riverName) {
        this.riverName = riverName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getBelongName() {
        return belongName;
    }

    public void setBelongName(String belongName) {
        this.belongName = belongName;
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }
}
