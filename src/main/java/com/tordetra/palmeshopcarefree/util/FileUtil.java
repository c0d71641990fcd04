package com.tordetra.palmeshopcarefree.util;

import com.tordetra.commonlib.application.BaseApplication;

/**
 * The app's file folders. getBasePath is the app's private files folder; DataWebViewActivity keeps
 * the web view cache under it.
 */
public class FileUtil {

    public static String getBasePath() {
        return BaseApplication.getContext().getFilesDir().getPath();
    }
}
