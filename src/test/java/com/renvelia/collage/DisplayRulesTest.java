/*
 * Checks CommonUtil's money and masking formats against fixed inputs and exact expected strings.
 * It also builds a StatusToolBarView from a Robolectric attribute set and checks that its centre
 * text takes the size and colour given there.
 */
package com.renvelia.collage;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.TextView;

import com.renvelia.collage.util.common.CommonUtil;
import com.renvelia.libmvvmframe.widget.statustoolbarlibrary.view.StatusToolBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The shared rules the account, withdrawal and income screens use to show money and private data,
 * and how the shared toolbar reads the looks a layout gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class DisplayRulesTest {
    /**
     * This is the single instance getInstance hands out. Each assertion below calls it with a
     * literal and compares the result as an exact string.
     */
    private final CommonUtil util = CommonUtil.getInstance();

    @Test
    public void moneyIsCutNotRounded() {
        // 12.9 becomes 12 and 12.39 becomes 12.3, so the expected values drop digits rather than
        // round them.
        assertEquals("12", util.formateMoney2Int("12.9"));
        assertEquals("12.3", util.formatMoney2OneDouble("12.39"));
        // Integer strings are read as scaled values: 1234 comes back as 12.34 in hundredths, and
        // 125 through formateRate comes back as 12.5 in tenths.
        assertEquals("12.34", util.formateAvg("1234"));
        assertEquals("3.00", util.formateM(3));
        assertEquals("12.5", util.formateRate("125"));
        // Zeros go only when the whole fraction is zero: 3.0 gives 3, but 3.50 keeps its trailing
        // zero.
        assertEquals("3", util.formatShortestNumber("3.0"));
        assertEquals("3.50", util.formatShortestNumber("3.50"));
    }

    @Test
    public void privateDataIsMasked() {
        // Only the last four digits stay and six asterisks replace the rest. An empty account
        // still yields the six asterisks.
        assertEquals("******5678", util.encryptAccount("6222020012345678"));
        assertEquals("******", util.encryptAccount(""));
        assertEquals("138****5678", util.formatPhone("13812345678"));
        // AB hides its first letter. ABC keeps both ends around one star, while ABCDE gets two
        // stars for its three middle letters.
        assertEquals("*B", util.nameEncrypt("AB"));
        assertEquals("A*C", util.nameEncrypt("ABC"));
        assertEquals("A**E", util.nameEncrypt("ABCDE"));
        // A 10-character id keeps four characters at each end with two stars between them. A
        // 7-character id comes back unchanged.
        assertEquals("1234**7890", util.idEncrypt("1234567890"));
        assertEquals("1234567", util.idEncrypt("1234567"));
        // With a limit of 4, abcdefg keeps its first three characters, then an ellipsis and its
        // last one.
        assertEquals("abc...g", util.nameEncrypt("abcdefg", 4));
    }

    @Test
    public void toolbarReadsItsTextSizeAndColourFromTheirOwnAttributes() {
        // The attribute set is built in code and holds only the two attributes checked. 20px is a
        // raw pixel size, so getTextSize returns exactly 20.
        StatusToolBarView bar = new StatusToolBarView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.center_text_size, "20px").addAttribute(R.attr.center_text_color, "#ff0000").build());
        TextView center = bar.findViewById(R.id.tvCenter);
        assertEquals(20f, center.getTextSize(), 0f);
        assertEquals(Color.RED, center.getCurrentTextColor());
    }
}
