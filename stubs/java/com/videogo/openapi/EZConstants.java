// Stand-in for com.videogo.openapi.EZConstants (EZVIZ open SDK, not served by any registry): the
// SDK's enums that the app passes and receives. Called members only.
package com.videogo.openapi;

public class EZConstants {
    /** Steps of a Wi-Fi configuration, as the camera reports them. */
    public enum EZWifiConfigStatus {
        DEVICE_WIFI_CONNECTING,
        DEVICE_WIFI_CONNECTED,
        DEVICE_PLATFORM_REGISTED
    }

    /** Read state set on alarm messages. */
    public enum EZAlarmStatus {
        EZAlarmStatusUnRead(0),
        EZAlarmStatusRead(1);

        public final int id;

        EZAlarmStatus(int id) {
            this.id = id;
        }
    }

    /** Arming state of a camera (IPC). */
    public enum EZDefenceStatus {
        EZDefence_IPC_CLOSE(0),
        EZDefence_IPC_OPEN(1);

        public final int status;

        EZDefenceStatus(int status) {
            this.status = status;
        }
    }
}
