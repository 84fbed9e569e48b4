/*
 * Holds a user's real-name data: name, ID number, front and back photo references, and an int
 * verification state. All fields have getters, and only the state can be changed afterwards.
 */
package com.renvelia.collage.base.bean.identify;

import java.io.Serializable;

/**
 * Real-name record, read from the data of /user/member/acct/info and cached as "id_card_info".
 */
public class IDCard implements Serializable {

    private String name;
    private String identity_no;
    private String identity_pic_front;
    private String identity_pic_back;
    /**
     * Only field with a setter, so a cached record's state can be updated in place while name,
     * number and photos keep their loaded values; reads 0 until set.
     */
    private int identity_state;

    public String getName() {
        return name;
    }

    public String getIdentity_no() {
        return identity_no;
    }

    public String getIdentity_pic_front() {
        return identity_pic_front;
    }

    public String getIdentity_pic_back() {
        return identity_pic_back;
    }

    public int getIdentity_state() {
        return identity_state;
    }

    public void setIdentity_state(int identity_state) {
        this.identity_state = identity_state;
    }
}
