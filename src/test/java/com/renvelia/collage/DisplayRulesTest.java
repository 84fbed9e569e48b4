package com.renvelia.collage;

import static org.junit.Assert.assertEquals;

import com.renvelia.collage.util.common.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shared rules the account, withdrawal and income screens use to show money and private data. */
@RunWith(RobolectricTestRunner.class)
public class DisplayRulesTest {
    private final CommonUtil util = CommonUtil.getInstance();

    @Test
    public void moneyIsCutNotRounded() {
        assertEquals("12", util.formateMoney2Int("12.9"));
        assertEquals("12.3", util.formatMoney2OneDouble("12.39"));
        assertEquals("12.34", util.formateAvg("1234"));
        assertEquals("3.00", util.formateM(3));
        assertEquals("12.5", util.formateRate("125"));
        assertEquals("3", util.formatShortestNumber("3.0"));
        assertEquals("3.50", util.formatShortestNumber("3.50"));
    }

    @Test
    public void privateDataIsMasked() {
        assertEquals("******5678", util.encryptAccount("6222020012345678"));
        assertEquals("******", util.encryptAccount(""));
        assertEquals("138****5678", util.formatPhone("13812345678"));
        assertEquals("*B", util.nameEncrypt("AB"));
        assertEquals("A*C", util.nameEncrypt("ABC"));
        assertEquals("A**E", util.nameEncrypt("ABCDE"));
        assertEquals("1234**7890", util.idEncrypt("1234567890"));
        assertEquals("1234567", util.idEncrypt("1234567"));
        assertEquals("abc...g", util.nameEncrypt("abcdefg", 4));
    }
}
