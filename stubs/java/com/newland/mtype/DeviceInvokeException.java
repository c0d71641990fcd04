// Stand-in for the Newland (新大陆) device call failure, which no registry serves.
package com.newland.mtype;

public class DeviceInvokeException extends RuntimeException {
    public DeviceInvokeException(String message) {
        super(message);
    }
}
