package me.iwf.photopicker.fragment;

/**
 * Told by SaveImageUtil.saveImage which picture the user long-pressed to save.
 */
public interface OnLongClickListener {
    void onSaveImageClick(String imgUrl);
}
