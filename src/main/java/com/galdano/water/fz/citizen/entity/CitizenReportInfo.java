package com.galdano.water.fz.citizen.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply of the citizen report list: data.data holds the reports, newest first.
 */
public class CitizenReportInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Report> data;

        public List<Report> getData() {
            return data;
        }
    }

    /** A report as it was submitted, with its id and time, who sent it and the replies it got. */
    public static class Report extends ReportInfo {
        private int id;
        private String CreateTime;
        private boolean replied;
        private User user;
        private List<Reply> replies;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return Title;
        }

        public String getDescription() {
            return Description;
        }

        /** The picture urls it carries, in order. */
        public List<String> getPicUrls() {
            List<String> urls = new ArrayList<>();
            for (String url : new String[]{PicUrl1, PicUrl2, PicUrl3, PicUrl4}) {
                if (url != null && !url.isEmpty()) {
                    urls.add(url);
                }
            }
            return urls;
        }

        public double getXCoor() {
            return XCoor;
        }

        public double getYCoor() {
            return YCoor;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        /** Whether the reporter was told of a reply. */
        public boolean isReplied() {
            return replied;
        }

        public User getUser() {
            return user;
        }

        public List<Reply> getReplies() {
            return replies;
        }
    }

    public static class User {
        private int id;
        private String nickname;
        private String phone;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }
    }

    public static class Reply {
        private String Reply;
        private String CreateTime;

        public String getReply() {
            return Reply;
        }

        public String getCreateTime() {
            return CreateTime;
        }
    }
}
