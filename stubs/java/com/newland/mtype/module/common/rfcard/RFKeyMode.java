// Stand-in for the Newland (新大陆) M1 key modes, which no registry serves.
package com.newland.mtype.module.common.rfcard;

public enum RFKeyMode {
    KEYA_0X60, KEYB_0X61
}
