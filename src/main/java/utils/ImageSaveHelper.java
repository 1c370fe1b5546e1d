package utils;

import android.content.Context;

import androidx.core.util.Consumer;

import java.io.File;

import app.util.BitmapSaver;
import app.util.DownloadUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Saves a picture from the network into the phone's photo album.
 */
public final class ImageSaveHelper {

    public static final ImageSaveHelper INSTANCE = new ImageSaveHelper();

    private ImageSaveHelper() {
    }

    /**
     * Downloads the picture at url and stores it in the album; callback hears on the main thread
     * whether it was saved.
     */
    public void saveToAlbum(Context context, String url, Consumer<Boolean> callback) {
        DownloadUtil.getInstance().downloadFile(url, new DownloadUtil.DownloadCallback() {
            @Override
            public void onFailure(Throwable e) {
                callback.accept(false);
            }

            @Override
            public void onSuccess(File file, String fileName) {
                Observable.fromCallable(() -> BitmapSaver.saveImage(file, fileName))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(callback::accept, error -> callback.accept(false));
            }
        });
    }
}
