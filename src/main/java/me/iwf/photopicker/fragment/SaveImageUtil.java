/*
 * Lazily created shared holder for a single listener; saveImage hands the image URL to that
 * listener's onSaveImageClick and does nothing when no listener is set.
 */
package me.iwf.photopicker.fragment;

public class SaveImageUtil {

  OnLongClickListener onLongClickListener;
  private static SaveImageUtil saveImageUtil;
  private SaveImageUtil() {
  }
  public static SaveImageUtil getInstance() {
    if(saveImageUtil==null){
      saveImageUtil=new SaveImageUtil();
    }
    return saveImageUtil;
  }
  public void setOnLongClickListener(OnLongClickListener listener) {
    onLongClickListener = listener;
  }
  public void saveImage(String imgUrl) {
    if (onLongClickListener != null) {
      onLongClickListener.onSaveImageClick(imgUrl);
    }
  }
}
