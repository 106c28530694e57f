/*
 * Step 9 of a chain: number 9 sets the before and after strings; any other number hands ctrol to
 * Choose10 and reruns changeCtrol.
 */
package com.galdano.water.systemsetting.choose;

class Choose9 extends Choose {
    @Override
    public void chooseChangeCtrol(ChangeCtrol ctrol) {
        if (ctrol.getNumber() == 9) {
            ctrol.setBeferStr("arcgis_network_flowstream");
            ctrol.setAfterStr("arcgis_network_routeresult");
        } else {
            ctrol.SetChoose(new Choose10());
            ctrol.changeCtrol();
        }
    }

}
