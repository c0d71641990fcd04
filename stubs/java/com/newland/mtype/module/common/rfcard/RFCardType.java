// Stand-in for the Newland (新大陆) contactless card types, which no registry serves.
package com.newland.mtype.module.common.rfcard;

public enum RFCardType {
    ACARD, BCARD, M1CARD
}
