// Stand-in for me.iwf.photopicker.PhotoPreview of the PhotoPicker library (not served).
// builder()...start(activity) opens PhotoPagerActivity for result (REQUEST_CODE) on the given
// pictures at setCurrentItem; with setShowDeleteButton(true) pictures can be removed there, and
// the result's PhotoPicker.KEY_SELECTED_PHOTOS holds the pictures left.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class PhotoPreview {
    public static final int REQUEST_CODE = 666;
    public static final String EXTRA_CURRENT_ITEM = "current_item";
    public static final String EXTRA_PHOTOS = "photos";
    public static final String EXTRA_SHOW_DELETE = "show_delete";

    public static PhotoPreviewBuilder builder() {
        return new PhotoPreviewBuilder();
    }

    public static class PhotoPreviewBuilder {
        private final Intent mPreviewIntent = new Intent();

        public PhotoPreviewBuilder setPhotos(ArrayList<String> photoPaths) {
            mPreviewIntent.putStringArrayListExtra(EXTRA_PHOTOS, photoPaths);
            return this;
        }

        public PhotoPreviewBuilder setCurrentItem(int currentItem) {
            mPreviewIntent.putExtra(EXTRA_CURRENT_ITEM, currentItem);
            return this;
        }

        public PhotoPreviewBuilder setShowDeleteButton(boolean showDeleteButton) {
            mPreviewIntent.putExtra(EXTRA_SHOW_DELETE, showDeleteButton);
            return this;
        }

        public void start(Activity activity) {
            mPreviewIntent.setClass(activity, PhotoPagerActivity.class);
            activity.startActivityForResult(mPreviewIntent, REQUEST_CODE);
        }
    }
}
