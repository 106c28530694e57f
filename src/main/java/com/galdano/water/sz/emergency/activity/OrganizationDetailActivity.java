package com.galdano.water.sz.emergency.activity;

/**
 * A command-group member's details (the User under the Bundle key "organization_bundle"); edit
 * opens EditOrganizationDialog.
 */
public class OrganizationDetailActivity extends EmergencyExpertDetailActivity {

    @Override
    protected String bundleKey() {
        return "organization_bundle";
    }

    @Override
    protected String title() {
        return "成员详情";
    }

    @Override
    protected void edit() {
        EditOrganizationDialog dialog = new EditOrganizationDialog(this);
        dialog.setInfo(user);
        dialog.setCallback(info -> saved());
        dialog.show();
    }
}
