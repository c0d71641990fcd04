// Stand-in for the Newland (新大陆) device handle, which no registry serves.
package com.newland.mtype;

public interface Device {
    boolean isAlive();

    Module getStandardModule(ModuleType type);
}
