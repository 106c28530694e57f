package com.galdano.water.sz.mine.activity;

/**
 * 关于: the app's name and version, as the fuzhou user page shows them.
 */
public class AboutActivity extends com.galdano.water.fz.userCenter.activity.AboutActivity {
}
