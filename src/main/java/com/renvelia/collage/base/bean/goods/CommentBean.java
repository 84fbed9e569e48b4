/*
 * Holds a goods' comments as plain data: a list of CommentInfo entries plus a total count kept as
 * text, where each entry nests its pictures and bought specifications. Every nested type
 * implements Serializable, so the whole tree can go through Java serialization as long as the
 * lists used are serializable too; a nested type without it would make that throw
 * NotSerializableException. Getters return the stored lists themselves, not copies, so changes
 * made through them show up in the bean.
 */
package com.renvelia.collage.base.bean.goods;

import java.io.Serializable;
import java.util.List;

/**
 * Goods comments. Parsed from the PDD reviews JSON (data = comment list) or built from the Taobao
 * rate list, where commentCount carries the total.
 */
public class CommentBean implements Serializable {

    /**
     * Null until set or filled; setData keeps the caller's list as is, so later edits to that list
     * are seen here.
     */
    private List<CommentInfo> data;
    /**
     * Kept as a String, so the total stays unparsed and may be null; code that needs a number must
     * parse it and guard both cases.
     */
    private String commentCount;

    public List<CommentInfo> getData() {
        return data;
    }

    public void setData(List<CommentInfo> data) {
        this.data = data;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * One comment. time is the Unix timestamp of the comment.
     */
    public static class CommentInfo implements Serializable {
        private String avatar;
        private String name;
        private String comment;
        /**
         * time and specs have getters but no setters, so outside code can only fill them by
         * writing fields directly through reflection.
         */
        private String time;
        private List<Pictures> pictures;
        private List<Specs> specs;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getTime() {
            return time;
        }

        public List<Pictures> getPictures() {
            return pictures;
        }

        public void setPictures(List<Pictures> pictures) {
            this.pictures = pictures;
        }

        public List<Specs> getSpecs() {
            return specs;
        }
    }

    public static class Pictures implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One bought specification, e.g. spec_key "颜色", spec_value "红色".
     */
    public static class Specs implements Serializable {
        /**
         * Neither field has a setter, and the getters keep the snake_case spelling exactly, e.g.
         * getSpec_key.
         */
        private String spec_key;
        private String spec_value;

        public String getSpec_key() {
            return spec_key;
        }

        public String getSpec_value() {
            return spec_value;
        }
    }
}
