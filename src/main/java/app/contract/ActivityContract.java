/*
 * Contracts for getting an image from camera or album, started from a fragment or activity, with a
 * view that receives the chosen path or saved file.
 */
package app.contract;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.mvp3.BaseView;

import java.io.File;

public interface ActivityContract {
    interface FragmentCallbacks {
        /**
         * Each request code has a distinct value, so handleActivityResult can tell which launch a
         * result answers.
         */
        int REQUEST_ALBUM = 19011;
        int REQUEST_CAPTURE = 19022;
        int REQUEST_PREVIEW = 19033;
        int REQUEST_CROP = 19034;

        void openCamera(Fragment fragment);
        void openAlbum(Fragment fragment);

        void openCamera(Activity activity);
        void handleActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data);
        void setAspectRatio(int aspectX,int aspectY);
    }

    interface PickerView extends BaseView {
        void onPathSelected(String path);
        void onFileSaved(File file);
    }
}
