package com.galdano.water.aq.plan.entity;

/**
 * An anqing patrol work order: the galdano one (patrolMaintain.PatrolInfo), as the anqing server
 * and its "patrol_public" push send it.
 */
public class PatrolInfo extends com.galdano.water.patrolMaintain.PatrolInfo {
    public static final Creator<PatrolInfo> CREATOR = creator(PatrolInfo.class);
}
