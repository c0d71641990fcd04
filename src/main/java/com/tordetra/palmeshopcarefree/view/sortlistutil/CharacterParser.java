package com.tordetra.palmeshopcarefree.view.sortlistutil;

import android.icu.text.Transliterator;

/**
 * Turns Chinese text into its pinyin for the A-Z lists and the pinyin search: each run of Chinese
 * characters becomes lower-case pinyin without tones or spaces ("张三" -> "zhangsan",
 * "重庆" -> "chongqing"); every other character is kept as it is ("BMW 3系" -> "BMW 3xi").
 */
public class CharacterParser {
    private static volatile CharacterParser characterParser;
    private final Transliterator transliterator;

    private CharacterParser() {
        transliterator = Transliterator.getInstance("Han-Latin/Names; Latin-ASCII; Lower");
    }

    public static CharacterParser getInstance() {
        if (characterParser == null) {
            synchronized (CharacterParser.class) {
                if (characterParser == null) {
                    characterParser = new CharacterParser();
                }
            }
        }
        return characterParser;
    }

    /**
     * 把一个词组转换成拼音
     */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        int i = 0;
        while (i < chs.length()) {
            int start = i;
            while (i < chs.length() && isChinese(chs.charAt(i))) {
                i++;
            }
            if (i > start) {
                String pinyin;
                synchronized (transliterator) {
                    pinyin = transliterator.transliterate(chs.substring(start, i));
                }
                buffer.append(pinyin.replace(" ", ""));
            } else {
                buffer.append(chs.charAt(i));
                i++;
            }
        }
        return buffer.toString();
    }

    private static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }
}
