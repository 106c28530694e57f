/*
 * Totals of one river's complaint reports, stored by ReportStatisticsPresenter.loadReportData and
 * shown through showReportInfo. The two nested lists give one entry per report source and per
 * report type.
 */
package com.galdano.water.sz.querystatistics.entity;

import java.util.List;

/**
 * Complaint report totals of a river over a time: counts, the share handled, and the share of each
 * source (report way) and type; a share is a fraction of 1.
 */
public class ReportStatisticsInfo {
    /**
     * A fraction, not a percent: 0.75 means three quarters handled, shown as 75% after multiplying
     * by 100.
     */
    private float completed_rate;
    private int message_count;
    private int handled_count;
    private int replied_count;
    private List<Report_way_count_list> report_way_count_list;
    private List<Report_type_count> report_type_count_list;

    public float getCompleted_rate() {
        return completed_rate;
    }

    public int getMessage_count() {
        return message_count;
    }

    public int getHandled_count() {
        return handled_count;
    }

    public int getReplied_count() {
        return replied_count;
    }

    public List<Report_way_count_list> getReport_way_count_list() {
        return report_way_count_list;
    }

    public List<Report_type_count> getReport_type_count_list() {
        return report_type_count_list;
    }

    public static class Report_way_count_list {
        private String report_way;
        /**
         * A boxed Float, so it is null if parsing never sets it, and unboxing it then throws a
         * NullPointerException.
         */
        private Float way_scale;

        public String getReport_way() {
            return report_way;
        }

        public Float getWay_scale() {
            return way_scale;
        }
    }

    public static class Report_type_count {
        private String type_name;
        /**
         * Boxed like way_scale, so it can be null in the same way.
         */
        private Float type_scale;

        public String getType_name() {
            return type_name;
        }

        public Float getType_scale() {
            return type_scale;
        }
    }
}
