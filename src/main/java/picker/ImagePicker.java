package picker;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brarito.guigui.chat.activity.ChatLocalPicListActivity;
import com.brarito.guigui.photos.activity.EasyPhotoActivity;

import java.util.ArrayList;
import java.util.Arrays;

import album.PhotoSelectionState;
import app.image.ImageLoader;
import photopicker.SelectedPhotos;

/**
 * Opens the album picker for a result. The options go into {@link PhotoSelectionState}, which the
 * picker screens read, and the result comes back under "keyOfEasyPhotosResult": a multiple pick
 * opens ChatLocalPicListActivity and returns an ArrayList of Photo, a single pick opens
 * EasyPhotoActivity and returns the chosen path as a String.
 */
public class ImagePicker {
    /**
     * MIME fragments of the still image formats, used as the filter when GIFs are not shown.
     */
    private static final String[] STILL_IMAGE_TYPES = {"jpeg", "jpg", "png", "webp", "bmp", "heic", "heif"};

    private final Activity activity;
    private final Fragment fragment;
    private boolean multiple;

    private ImagePicker(Activity activity, Fragment fragment, boolean showCamera, boolean useWidth,
                        @NonNull ImageLoader imageLoader) {
        this.activity = activity;
        this.fragment = fragment;
        // Every picker starts from the default state and an empty selection.
        PhotoSelectionState.reset();
        SelectedPhotos.clear();
        PhotoSelectionState.showCamera = showCamera;
        PhotoSelectionState.enabled = useWidth;
        PhotoSelectionState.callback = imageLoader;
        setShowGif(false);
    }

    /**
     * The result goes to the activity's onActivityResult. useWidth makes the picker read each
     * photo's width and height.
     */
    public static ImagePicker create(@NonNull Activity activity, boolean showCamera, boolean useWidth,
                                     @NonNull ImageLoader imageLoader) {
        return new ImagePicker(activity, null, showCamera, useWidth, imageLoader);
    }

    /**
     * The result goes to the fragment's onActivityResult.
     */
    public static ImagePicker create(@NonNull Fragment fragment, boolean showCamera, boolean useWidth,
                                     @NonNull ImageLoader imageLoader) {
        return new ImagePicker(null, fragment, showCamera, useWidth, imageLoader);
    }

    public ImagePicker setCamera(boolean showCamera) {
        PhotoSelectionState.showCamera = showCamera;
        return this;
    }

    /**
     * A multiple pick returns a list of photos; a single pick returns one path.
     */
    public ImagePicker setMultiple(boolean multiple) {
        this.multiple = multiple;
        return this;
    }

    /**
     * The most photos the list picker lets the user select; 1 makes each pick replace the last.
     */
    public ImagePicker setMaxCount(int maxCount) {
        PhotoSelectionState.type = maxCount;
        return this;
    }

    /**
     * Without GIFs the picker lists only still image formats.
     */
    public ImagePicker setShowGif(boolean showGif) {
        PhotoSelectionState.filterTypes = showGif ? new ArrayList<>(Arrays.asList("image"))
                : new ArrayList<>(Arrays.asList(STILL_IMAGE_TYPES));
        return this;
    }

    /**
     * Opens the list picker when the pick is multiple, else the single photo picker.
     */
    public void start(int requestCode) {
        if (multiple) {
            start(requestCode, true);
        } else if (fragment != null) {
            EasyPhotoActivity.startForSupportFragment(fragment, requestCode);
        } else {
            EasyPhotoActivity.startForActivity(activity, requestCode);
        }
    }

    /**
     * Opens the list picker, which returns the selected photos; showBottom shows its bottom bar.
     */
    public void start(int requestCode, boolean showBottom) {
        if (fragment != null) {
            ChatLocalPicListActivity.launchFromSupportFragment(fragment, requestCode, showBottom);
        } else {
            ChatLocalPicListActivity.launch(activity, requestCode, showBottom);
        }
    }
}
