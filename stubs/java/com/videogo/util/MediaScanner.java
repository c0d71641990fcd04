// Stand-in for com.videogo.util.MediaScanner (EZVIZ open SDK, not served by any registry): hands a
// saved file to the system media scanner so galleries see it. Called members only.
package com.videogo.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.webkit.MimeTypeMap;

public class MediaScanner {
    private final Context context;

    public MediaScanner(Context context) {
        this.context = context;
    }

    public void scanFile(String filePath, String fileType) {
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType);
        MediaScannerConnection.scanFile(context, new String[]{filePath}, new String[]{mimeType}, null);
    }
}
