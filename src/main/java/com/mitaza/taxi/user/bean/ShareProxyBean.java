/*
 * Proxy answer whose data holds the agent level. DataBean is Serializable too, so the whole bean
 * can go into an Intent extra.
 */
package com.mitaza.taxi.user.bean;

import java.io.Serializable;

public class ShareProxyBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int agent_level;

        public int getAgent_level() {
            return agent_level;
        }
    }
}
