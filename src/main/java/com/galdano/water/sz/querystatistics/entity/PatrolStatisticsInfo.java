/*
 * Patrol totals that StatisticsPresenter.loadPatrol stores as one object; there are no setters, so
 * values come only from parsing.
 */
package com.galdano.water.sz.querystatistics.entity;

/**
 * Patrol totals: tasks (finished, in progress), their points (punched) and the problems found.
 */
public class PatrolStatisticsInfo {
    private int task_count;
    /**
     * finished_count and ongoing_count are separate counts of tasks; nothing here checks that they
     * add up to task_count.
     */
    private int finished_count;
    private int ongoing_count;
    private int point_count;
    /**
     * punched_count is out of point_count, not out of task_count.
     */
    private int punched_count;
    private int problem_count;

    public int getTask_count() {
        return task_count;
    }

    public int getFinished_count() {
        return finished_count;
    }

    public int getOngoing_count() {
        return ongoing_count;
    }

    public int getPoint_count() {
        return point_count;
    }

    public int getPunched_count() {
        return punched_count;
    }

    public int getProblem_count() {
        return problem_count;
    }
}
