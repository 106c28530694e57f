/*
 * Tree of the exam result that StatisticsPresenter.loadExamIndex stores whole: data lists the
 * index types, and each TypeData lists its IndexData. Every value, numbers included, is kept as a
 * String, so a screen that sums, sorts or compares scores must parse them itself.
 */
package com.galdano.water.sz.querystatistics.entity;

import java.util.List;

/**
 * The performance exam: index types, each with a weight and its indexes; an index has the value it
 * was measured at (arm_value, in unit) and the score that value earns.
 */
public class ExamIndexData {
    private List<TypeData> data;

    public List<TypeData> getData() {
        return data;
    }

    public static class TypeData {
        private String type_name;
        /**
         * The weight as text; nothing here parses it or checks that the weights of all types add
         * up to anything.
         */
        private String type_weight;
        private List<IndexData> index_list;

        public String getType_name() {
            return type_name;
        }

        public String getType_weight() {
            return type_weight;
        }

        public List<IndexData> getIndex_list() {
            return index_list;
        }

        public static class IndexData {
            private String arm_value;
            private String index_id;
            private String index_name;
            private String index_type_name;
            /**
             * The score as text, e.g. "8.5"; convert it before any arithmetic.
             */
            private String score;
            private String unit;
            private String uuid;

            public String getArm_value() {
                return arm_value;
            }

            public String getIndex_id() {
                return index_id;
            }

            public String getIndex_name() {
                return index_name;
            }

            public String getIndex_type_name() {
                return index_type_name;
            }

            public String getScore() {
                return score;
            }

            public String getUnit() {
                return unit;
            }

            public String getUuid() {
                return uuid;
            }
        }
    }
}
