// Stand-in for the Newland (新大陆) card reader module, which no registry serves: the calls
// XDLMagCardReaderUtil makes. Only a connected N900 hands one out.
package com.newland.mtype.module.common.cardreader;

import com.newland.mtype.Module;
import com.newland.mtype.ModuleType;
import com.newland.mtype.event.DeviceEventListener;

import java.util.concurrent.TimeUnit;

public interface CardReader extends Module {
    void openCardReader(String showMsg, ModuleType[] openReaders, Object[] extendedCardTypes,
                        boolean isLcdShow, boolean isPowerOn, long timeout, TimeUnit timeUnit,
                        DeviceEventListener<OpenCardReaderEvent> listener);

    void cancelCardRead();

    void closeCardReader();
}
