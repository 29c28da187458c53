/*
 * EventBus event whose type names the changed cached field. No range check is made, so any int is
 * accepted.
 */
package com.mitaza.taxi.user.bean.support;

/** The user edited their info: type 0 the avatar, 1 the nickname. */
public class UserInfoEditEvent {

    public int type;

    public UserInfoEditEvent(int type) {
        this.type = type;
    }
}
