package com.galdano.water.sz;

/**
 * SzMainActivity's task tab: the function menu (FunctionFragment), bound by its binding.
 */
public class TaskFragment extends FunctionFragment {
}
