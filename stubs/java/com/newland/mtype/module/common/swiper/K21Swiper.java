// Stand-in for the Newland (新大陆) swiper module, which no registry serves: the read
// XDLMagCardReaderUtil makes. Only a connected N900 hands one out.
package com.newland.mtype.module.common.swiper;

import com.newland.mtype.Module;

public interface K21Swiper extends Module {
    SwipResult readPlainResult(SwiperReadModel[] models);
}
