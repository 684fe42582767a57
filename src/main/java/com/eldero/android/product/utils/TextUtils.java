/*
 * Finds where the n-th match of a regular expression starts in a text.
 */
package com.eldero.android.product.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtils {


    /**
     * 获取正则在字符串中第length次匹配的起始索引
     *
     * @param length 第几个
     */
    public static int getFromIndex(String text, final String regex, final Integer length) {
        final Matcher matcher = Pattern.compile(regex).matcher(text);// 转成正则表达式来查找,因为如果直接写会当成普通字符查找
        int compare = 0;
        while (matcher.find()) {
            compare++;
            if (compare == length) {
                break;
            }
        }
        // With fewer than length matches, or a length that isn't positive, the last find failed
        // and start() throws IllegalStateException.
        return matcher.start();// start() 起始偏移值(返回第compare个的起始位置)
    }
}
