/*
 * Converts a string one character at a time with pinyin4j and joins the results with no separator,
 * so every Chinese character adds one syllable.
 */
package com.galdano.water.widget.lettersview;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（小写、不带声调，多音字取第一个读音），其他字符原样保留。
 */
public class Trans2PinYin {

    public static String trans2PinYin(String chinese) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // ü is written as v, as in "lv".
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder builder = new StringBuilder();
        // Each character is looked up on its own, so a word's context never chooses between
        // readings.
        for (char c : chinese.toCharArray()) {
            String[] pinyins;
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // 只有“带声调符号”而 ü 不用 Unicode 时才会抛出，上面的格式不会
                throw new IllegalStateException(e);
            }
            // 非汉字得到 null
            if (pinyins != null && pinyins.length > 0) {
                builder.append(pinyins[0]);
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
