/*
 * Holds one page of posts as Gson builds it, nested as page, posts and each post's comments. Every
 * level implements Serializable, so the whole tree can be written out in one piece. likeCount is
 * the only value a caller can change after parsing.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of community circle posts (Gson reply). Serializable because a page is kept in the
 * object cache.
 */
public class CircleEntity implements Serializable {

    /**
     * No class here declares serialVersionUID, so adding or removing any field changes the
     * computed one, and pages written before that change fail to read back with
     * InvalidClassException.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A post: photoUrl holds comma-separated urls.
     */
    public static class ListBean implements Serializable {

        /**
         * The int fields read 0 when their key is missing, so 0 cannot be told apart from an
         * absent value.
         */
        private int formid;
        private int uid;
        private String uname;
        private String userHead;
        private String content;
        private String photoUrl;
        private String releaseDate;
        private int likeCount;
        /**
         * Null when the post has no comment key; an empty array gives an empty list.
         */
        private List<CommentBean> comment;

        public int getFormid() {
            return formid;
        }

        public int getUid() {
            return uid;
        }

        public String getUname() {
            return uname;
        }

        public String getUserHead() {
            return userHead;
        }

        public String getContent() {
            return content;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public int getLikeCount() {
            return likeCount;
        }

        /**
         * Changes the count only in this object, for example 5 on a post that was read with 4,
         * until the page is fetched or cached again.
         */
        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        /**
         * A comment: who wrote it (uName), whose post it answers (toName) and the text.
         */
        public static class CommentBean implements Serializable {

            private String uName;
            private String toName;
            private String content;

            /**
             * Lets code build a comment itself as well as through Gson. When Gson fills the same
             * fields instead, the keys must be spelled uName, toName and content exactly.
             */
            public CommentBean(String uName, String toName, String content) {
                this.uName = uName;
                this.toName = toName;
                this.content = content;
            }

            public String getUName() {
                return uName;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
