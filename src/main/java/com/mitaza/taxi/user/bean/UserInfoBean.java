/*
 * User-info answer carrying nickname, avatar and agent level. Gson leaves data null when the
 * answer has no data object. DataBean is not Serializable, so a filled bean cannot be serialized.
 */
package com.mitaza.taxi.user.bean;

public class UserInfoBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nickname;
        private String avatar;
        private int agent_level;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getAgent_level() {
            return agent_level;
        }
    }
}
