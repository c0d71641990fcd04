package com.yanzhenjie.permission;

import java.util.List;

/** Stand-in for AndPermission's result listener (see AndPermission). */
public interface PermissionListener {
    void onSucceed(int requestCode, List<String> grantPermissions);

    void onFailed(int requestCode, List<String> deniedPermissions);
}
