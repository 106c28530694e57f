/*
 * The last link: row 22 edits logo, followed by title, and any other number leaves the pair
 * unchanged.
 */
package com.galdano.water.systemsetting.choose;

class Choose22 extends Choose {
    @Override
    public void chooseChangeCtrol(ChangeCtrol ctrol) {
        choose(ctrol, 22, "logo", "title", null);
    }
}
