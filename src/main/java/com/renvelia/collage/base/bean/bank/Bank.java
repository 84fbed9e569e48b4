package com.renvelia.collage.base.bean.bank;

import java.io.Serializable;

/**
 * Bound bank card, read from the data of /user/member/acct/info and cached as "bank_info".
 */
public class Bank implements Serializable {

    private String name;
    private String bank_name;
    private String sub_bank_name;
    private String bank_no;
    private int card_state;

    public String getName() {
        return name;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getSub_bank_name() {
        return sub_bank_name;
    }

    public String getBank_no() {
        return bank_no;
    }

    public int getCard_state() {
        return card_state;
    }
}
