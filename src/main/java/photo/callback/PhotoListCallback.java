/*
 * Abstract callback that receives the chosen photo list with a compressed flag, or a cancel.
 */
package photo.callback;

import com.brarito.guigui.photos.album.entity.Photo;

import java.util.ArrayList;

public abstract class PhotoListCallback {

    public abstract void onPhotosSelected(ArrayList<Photo> photoList, boolean compressed);

    public abstract void onCancel();
}
