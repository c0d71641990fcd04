// Stand-in for the Newland (新大陆) swipe outcome, which no registry serves.
package com.newland.mtype.module.common.swiper;

public enum SwipResultType {
    SUCCESS, FAILED
}
