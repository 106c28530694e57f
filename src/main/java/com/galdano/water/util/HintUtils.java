package com.galdano.water.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

/**
 * 提示文字工具: sets an EditText hint with its own text size, independent of the input text size.
 */
public class HintUtils {

    public void setHintTextSize(EditText editText, String hint, int sp) {
        SpannableString ss = new SpannableString(hint);
        ss.setSpan(new AbsoluteSizeSpan(sp, true), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(ss);
    }
}
