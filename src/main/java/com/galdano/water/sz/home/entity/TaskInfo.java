package com.galdano.water.sz.home.entity;

import com.galdano.water.sz.mobilepatrol.entity.PatrolTaskInfo;

/**
 * A patrol task on the home page: the patrol list's task (/patorl/get_task_list), PatrolTaskInfo.
 */
public class TaskInfo extends PatrolTaskInfo {
}
