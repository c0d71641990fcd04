package com.tordetra.palmeshopcarefree.util.XinDaLuUtil.device;

import android.content.Context;

import com.newland.me.DeviceManager;
import com.newland.mtype.DeviceInvokeException;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.rfcard.RFCardModule;
import com.tordetra.palmeshopcarefree.util.XinDaLuUtil.XDLRFCardReaderUtil;

/**
 * 新大陆N900设备: hands out the modules of the device XDLRFCardReaderUtil.deviceManager is
 * connected to. Without a connected, live device it throws DeviceInvokeException.
 */
public class N900Device {
    private static N900Device n900Device;
    private Context context;

    private N900Device(Context context) {
        this.context = context;
    }

    public static N900Device getInstance(Context context) {
        if (n900Device == null) {
            n900Device = new N900Device(context.getApplicationContext());
        }
        return n900Device;
    }

    /**
     * 获取非接卡模块
     */
    public RFCardModule getRFCardModule() {
        DeviceManager deviceManager = XDLRFCardReaderUtil.deviceManager;
        if (deviceManager == null || !deviceManager.getDevice().isAlive()) {
            throw new DeviceInvokeException("设备未连接");
        }
        return (RFCardModule) deviceManager.getDevice().getStandardModule(ModuleType.COMMON_RFCARDREADER);
    }
}
