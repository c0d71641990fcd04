// Stand-in for the Newland (新大陆) module types, which no registry serves: the ones the readers open.
package com.newland.mtype;

public enum ModuleType {
    COMMON_SWIPER, COMMON_ICCARDREADER, COMMON_RFCARDREADER
}
