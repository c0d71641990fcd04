package com.tordetra.palmeshopcarefree.util;

import java.nio.charset.Charset;

/**
 * 拼音工具: makes the search code (助记码) of a part or service from its name.
 */
public class PinyinUtils {

    private static final Charset GB2312 = Charset.forName("GB2312");

    /**
     * GB2312 section-position codes where the level-1 characters (sorted by pinyin) of each first
     * letter begin; the last value ends level 1.
     */
    private static final int[] LETTER_STARTS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787,
            3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M',
            'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    /**
     * 获取汉字串的拼音首字母, e.g. "机油" gives "JY". Letters and digits stay (upper-cased);
     * other characters, and Chinese characters outside GB2312 level 1, are left out.
     */
    public static String getSpells(String characters) {
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < characters.length(); i++) {
            char ch = characters.charAt(i);
            if (ch < 128) {
                if (Character.isLetterOrDigit(ch)) {
                    buffer.append(Character.toUpperCase(ch));
                }
                continue;
            }
            char spell = getFirstLetter(ch);
            if (spell != 0) {
                buffer.append(spell);
            }
        }
        return buffer.toString();
    }

    /** The first pinyin letter of a Chinese character, or 0 if it has none here. */
    private static char getFirstLetter(char ch) {
        byte[] bytes = String.valueOf(ch).getBytes(GB2312);
        if (bytes.length < 2) {
            return 0;
        }
        int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= LETTER_STARTS[i] && code < LETTER_STARTS[i + 1]) {
                return LETTERS[i];
            }
        }
        return 0;
    }
}
