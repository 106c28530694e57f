package com.galdano.water.sz.emergency.presenter;

/**
 * The users of all the emergency command groups (5, 16, 17, 18 and the experts' 19).
 */
public class OrganizationPresenter extends EmergencyExpertPresenter {
    public OrganizationPresenter() {
        super("5,16,17,18,19");
    }
}
