/*
 * Checks that sorting by trans2PinYin orders Chinese names by their pinyin, with a digit-led name
 * first, and that non-Chinese characters pass through unchanged.
 */
package com.galdano.water.widget.lettersview;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class Trans2PinYinTest {

    @Test
    public void namesSortByTheirPinyinAndOtherCharactersStay() {
        List<String> names = Arrays.asList("苏州河泵站", "安庆水厂", "1号闸", "福州站");
        names.sort((a, b) -> Trans2PinYin.trans2PinYin(a).compareTo(Trans2PinYin.trans2PinYin(b)));
        assertEquals(Arrays.asList("1号闸", "安庆水厂", "福州站", "苏州河泵站"), names);
        assertEquals("1haozha", Trans2PinYin.trans2PinYin("1号闸"));
    }
}
