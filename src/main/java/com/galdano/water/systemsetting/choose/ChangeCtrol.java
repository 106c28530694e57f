package com.galdano.water.systemsetting.choose;

/**
 * Finds, for a row of the basic-data screen, the config key it edits (befer) and the key that
 * follows it in the config text (after). The row number is handed along the chain Choose0 …
 * Choose22 until the link for that number answers.
 */
public class ChangeCtrol {
    private int number;
    private String beferStr;
    private String afterStr;
    private Choose choose = new Choose0();

    public void changeCtrol() {
        choose.chooseChangeCtrol(this);
    }

    public void SetChoose(Choose choose) {
        this.choose = choose;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getBeferStr() {
        return beferStr;
    }

    public void setBeferStr(String beferStr) {
        this.beferStr = beferStr;
    }

    public String getAfterStr() {
        return afterStr;
    }

    public void setAfterStr(String afterStr) {
        this.afterStr = afterStr;
    }
}
