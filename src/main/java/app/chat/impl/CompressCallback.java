/*
 * Receives the result of an image compression and in both outcomes goes on to upload the photo
 * through PictureApi with the stored index and callback. On success it logs the original and
 * compressed sizes, and it points photo.compressedPath at the compressed file only if the size
 * changed. On failure it logs the error and uploads without touching compressedPath, which keeps
 * its earlier value.
 */
package app.chat.impl;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.photos.album.entity.Photo;

import app.api.ApiObserver;
import app.api.SafeApiObserver;

import api.service.PictureApi;

import app.util.Logger;

import java.io.File;

public final class CompressCallback extends ApiObserver<File> {

    /**
     * Mutated in onSuccess; this same Photo object is what uploadPicture receives.
     */
    public final Photo photo;
    public final int index;
    public final SafeApiObserver<String> callback;

    public CompressCallback(Photo photo, int index, SafeApiObserver<String> callback) {
        this.photo = photo;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public void onSuccess(File file) {
        // Reads the original from photo.path and, when used, writes the compressed path into photo.compressedPath.
        File original = new File(this.photo.path);
        Logger.log("PostSendActivity_", "原图【" + original.getPath() + "】:" + original.length() + "\n压缩：【" + file.getPath() + "】:" + file.length());
        long length = original.length();
        // use the compressed file only when compression changed the size
        if (length != file.length()) {
            this.photo.compressedPath = file.getPath();
        }
        PictureApi.INSTANCE.uploadPicture(this.index, this.photo, this.callback);
    }

    @Override
    public void onFailure(ApiException apiException) {
        Logger.log("PostSendActivity_", "压缩图片异常,e:" + apiException.getMessage());
        PictureApi.INSTANCE.uploadPicture(this.index, this.photo, this.callback);
    }
}
