package com.galdano.water.systemsetting.choose;

/**
 * One link of ChangeCtrol's chain.
 */
public abstract class Choose {

    public abstract void chooseChangeCtrol(ChangeCtrol ctrol);

    /**
     * Sets the key pair when ctrol's number is this link's; otherwise passes ctrol on to next, if
     * there is one.
     */
    void choose(ChangeCtrol ctrol, int number, String befer, String after, Choose next) {
        if (ctrol.getNumber() == number) {
            ctrol.setBeferStr(befer);
            ctrol.setAfterStr(after);
        } else if (next != null) {
            ctrol.SetChoose(next);
            ctrol.changeCtrol();
        }
    }
}
