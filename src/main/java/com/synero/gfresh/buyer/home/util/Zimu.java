/*
 * Turns Chinese text into pinyin initials, for building letter indexes. getSpells walks the string
 * and passes each non-ASCII char to getFirstLetter. getFirstLetter encodes the char as GB2312,
 * derives its area-position code and finds the segment of SEC_POS_VALUE that holds it. The index
 * of that segment picks the letter.
 */
package com.synero.gfresh.buyer.home.util;

import java.io.UnsupportedEncodingException;

/**
 * 汉字首字母（GB2312 一级汉字按拼音排序，按区位码分段取字母）
 */
public class Zimu {

    /**
     * Ascending segment bounds: segment i runs from SEC_POS_VALUE[i] (inclusive) to
     * SEC_POS_VALUE[i + 1] (exclusive). It must keep exactly one more entry than FIRST_LETTER (24
     * against 23), because the lookup reads index i + 1.
     */
    private static final int[] SEC_POS_VALUE = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    /**
     * 23 letters, one per segment, in the same order; i, u and v have no segment.
     */
    private static final char[] FIRST_LETTER = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n', 'o',
            'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    /**
     * 每个汉字换成拼音首字母，其他字符原样保留
     */
    public static String getSpells(String characters) {
        // characters must be non-null. The output has the same length as the input, one char out
        // for each char in.
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < characters.length(); i++) {
            char ch = characters.charAt(i);
            // A shift by 7 that gives zero means ch < 128, so ASCII letters, digits and
            // punctuation pass through unchanged.
            if ((ch >> 7) == 0) {
                buffer.append(ch);
            } else {
                buffer.append(getFirstLetter(ch));
            }
        }
        return buffer.toString();
    }

    static char getFirstLetter(char ch) {
        byte[] bytes;
        try {
            // GB2312 may be unavailable on a platform; in that case the char is returned as is.
            bytes = String.valueOf(ch).getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            return ch;
        }
        // Chars that encode to a single byte carry no area-position code, so they are returned
        // unchanged.
        if (bytes.length < 2) {
            return ch;
        }
        // 区位码
        int secPos = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        for (int i = 0; i < FIRST_LETTER.length; i++) {
            if (secPos >= SEC_POS_VALUE[i] && secPos < SEC_POS_VALUE[i + 1]) {
                return FIRST_LETTER[i];
            }
        }
        // Codes below 1601 or at or above 5590 fall outside every segment, so the original char is
        // kept.
        return ch;
    }
}
