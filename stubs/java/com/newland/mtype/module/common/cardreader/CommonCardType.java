// Stand-in for the Newland (新大陆) card types a reader reports, which no registry serves.
package com.newland.mtype.module.common.cardreader;

public enum CommonCardType {
    MSCARD, ICCARD, RFCARD
}
