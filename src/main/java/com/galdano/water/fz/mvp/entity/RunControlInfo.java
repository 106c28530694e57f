package com.galdano.water.fz.mvp.entity;

/**
 * A value the machine gateway pushes: {optvalue: {cmds: {tag, val}}}, the PLC tag and its value as
 * text.
 */
public class RunControlInfo {
    private OptvalueBean optvalue;

    public OptvalueBean getOptvalue() {
        return optvalue;
    }

    public static class OptvalueBean {
        private CmdsBean cmds;

        public CmdsBean getCmds() {
            return cmds;
        }
    }

    public static class CmdsBean {
        private String tag;
        private String val;

        public String getTag() {
            return tag;
        }

        public String getVal() {
            return val;
        }
    }
}
