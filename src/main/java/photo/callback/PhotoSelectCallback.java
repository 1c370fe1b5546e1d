/*
 * Abstract callback that receives one chosen Photo, or a cancel.
 */
package photo.callback;

import com.brarito.guigui.photos.album.entity.Photo;

public abstract class PhotoSelectCallback {

    public abstract void onPhotoSelected(Photo photo);

    public abstract void onCancel();
}
