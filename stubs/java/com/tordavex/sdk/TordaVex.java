// Stand-in for the TordaVex patch-update service (com.tordavex.sdk), which no registry serves.
// It keeps the settings BaseApplication passes and fetches nothing: this build has no patch server.
package com.tordavex.sdk;

import com.tencent.tinker.entry.ApplicationLike;

public class TordaVex {
    private static TordaVex instance;

    private final ApplicationLike applicationLike;
    private boolean reflectPatchLibrary;
    private int fetchPatchIntervalHours;
    private int fetchDynamicConfigIntervalHours;
    private boolean patchRestartOnScreenOff;
    private boolean patchRollbackOnScreenOff;

    private TordaVex(ApplicationLike applicationLike) {
        this.applicationLike = applicationLike;
    }

    public static TordaVex init(ApplicationLike applicationLike) {
        instance = new TordaVex(applicationLike);
        return instance;
    }

    public static TordaVex with() {
        if (instance == null) {
            instance = new TordaVex(null);
        }
        return instance;
    }

    public TordaVex reflectPatchLibrary() {
        reflectPatchLibrary = true;
        return this;
    }

    /** Asks the patch server for a patch; there is none here, so nothing is loaded. */
    public TordaVex fetchPatchUpdate(boolean immediately) {
        return this;
    }

    public TordaVex setFetchPatchIntervalByHours(int hours) {
        fetchPatchIntervalHours = hours;
        return this;
    }

    public TordaVex setFetchDynamicConfigIntervalByHours(int hours) {
        fetchDynamicConfigIntervalHours = hours;
        return this;
    }

    public TordaVex setPatchRestartOnSrceenOff(boolean restart) {
        patchRestartOnScreenOff = restart;
        return this;
    }

    public TordaVex setPatchRollbackOnScreenOff(boolean rollback) {
        patchRollbackOnScreenOff = rollback;
        return this;
    }
}
