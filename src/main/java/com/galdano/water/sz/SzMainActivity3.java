package com.galdano.water.sz;

/**
 * The suzhou main screen that the login opens: SzMainActivity2's four pages (home, alarms,
 * functions, user), bound by its binding.
 */
public class SzMainActivity3 extends SzMainActivity2 {
}
