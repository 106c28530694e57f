package com.galdano.water.sz.emergency.contract;

/**
 * The organisation list: the same list of users as the experts', over all the command groups.
 */
public interface OrganizationContract {
    interface View extends EmergencyExpertContract.View {
    }
}
