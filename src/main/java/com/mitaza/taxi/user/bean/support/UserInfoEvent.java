/*
 * Empty EventBus event; on receiving it the test expects the drawer to fetch user info again.
 */
package com.mitaza.taxi.user.bean.support;

public class UserInfoEvent {
}
