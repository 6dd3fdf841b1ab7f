/*
 * Shared single instance that converts a string character by character. ASCII characters are kept,
 * and every other character is replaced by what Zimu.getFirstLetter returns for it.
 */
package com.synero.gfresh.buyer.home.util;

/**
 * 汉字转拼音，用于城市列表按字母分组排序
 */
public class CharacterParser {

    private static CharacterParser characterParser = new CharacterParser();

    public static CharacterParser getInstance() {
        return characterParser;
    }

    /**
     * 每个汉字取拼音首字母（Zimu 的区位码表），字母数字原样保留
     */
    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char ch = chs.charAt(i);
            // Zero after shifting out 7 bits means a code below 128, e.g. 'A' (65) is kept; chars
            // are unsigned, so no sign bits interfere.
            if ((ch >> 7) == 0) {
                buffer.append(ch);
            } else {
                buffer.append(Zimu.getFirstLetter(ch));
            }
        }
        return buffer.toString();
    }
}
