/*
 * Plain holder of five String properties for a layer field, each with a getter and setter and no
 * validation, so unset values read as null.
 */
package com.galdano.water.systemsetting.entity;

public class LayerFieldEntity {
    private String name_ld;
    private String name_field_ld;
    /**
     * isquery_ld and isedit_ld are Strings, not booleans; their accepted values are set by callers
     * and not checked here.
     */
    private String isquery_ld;
    private String isedit_ld;
    private String do_ld;

    public String getName_ld() {
        return name_ld;
    }

    public void setName_ld(String name_ld) {
        this.name_ld = name_ld;
    }

    public String getName_field_ld() {
        return name_field_ld;
    }

    public void setName_field_ld(String name_field_ld) {
        this.name_field_ld = name_field_ld;
    }

    public String getIsquery_ld() {
        return isquery_ld;
    }

    public void setIsquery_ld(String isquery_ld) {
        this.isquery_ld = isquery_ld;
    }

    public String getIsedit_ld() {
        return isedit_ld;
    }

    public void setIsedit_ld(String isedit_ld) {
        this.isedit_ld = isedit_ld;
    }

    public String getDo_ld() {
        return do_ld;
    }

    public void setDo_ld(String do_ld) {
        this.do_ld = do_ld;
    }
}
