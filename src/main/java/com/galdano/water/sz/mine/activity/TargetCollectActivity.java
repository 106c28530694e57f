package com.galdano.water.sz.mine.activity;

/**
 * 我的收藏 of the user page: the collected monitor points (CollectTargetActicity), bound by its
 * binding.
 */
public class TargetCollectActivity extends CollectTargetActicity {
}
