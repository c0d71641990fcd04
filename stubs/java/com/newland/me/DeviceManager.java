// Stand-in for the Newland (新大陆) N900 device manager, which no registry serves: the calls
// XDLRFCardReaderUtil and N900Device make. No N900 is attached on this machine, so no manager is
// ever connected.
package com.newland.me;

import com.newland.mtype.Device;

public interface DeviceManager {
    Device getDevice();

    void disconnect();
}
