package com.tordetra.palmeshopcarefree.view.sortlistutil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The pinyin that the A-Z lists take their sort letter from and the pinyin search matches. */
public class CharacterParserTest {

    @Test
    public void chineseBecomesPinyinOtherTextStays() {
        CharacterParser parser = CharacterParser.getInstance();
        assertEquals("zhangsan", parser.getSelling("张三"));
        assertEquals("chongqing", parser.getSelling("重庆"));
        assertEquals("BMW 3xi", parser.getSelling("BMW 3系"));
        assertEquals("Z", parser.getSelling("张三").substring(0, 1).toUpperCase());
        assertEquals("1", parser.getSelling("1号店").substring(0, 1));
    }
}
