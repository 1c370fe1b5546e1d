/*
 * Receives the events of a Luban compression for one photo and logs each one. Whether compression
 * succeeds or fails, it then hands the photo to MomentApi.uploadPostMedia with the same callback.
 * On success it may first update the photo's compressedPath, so the upload sees the result.
 */
package moment.impl;

import com.brarito.guigui.photos.album.entity.Photo;

import java.io.File;

import app.util.Logger;

import api.service.MomentApi;
import app.api.SafeApiObserver;

public final class CompressCallback implements top.zibin.luban.OnCompressListener {
    public final Photo photo;
    public final SafeApiObserver<String> callback;

    public CompressCallback(Photo photo, SafeApiObserver<String> callback) {
        this.photo = photo;
        this.callback = callback;
    }

    @Override
    public void onSuccess(File file) {
        // The original file is read from photo.path so its size can be compared with the
        // compressed output.
        File originFile = new File(photo.path);
        String filePath = originFile.getPath();
        long originalSize = originFile.length();
        Logger.log("PostSendActivity_", "原图【" + filePath + "】:" + originalSize + "\n压缩：【" + (file != null ? file.getPath() : null) + "】:" + (file != null ? file.length() : null));
        // The compressed path is only replaced when the result differs in size from the original.
        boolean unchanged = false;
        if (file != null) {
            unchanged = originFile.length() == file.length();
        }
        // If file is null, unchanged stays false, so compressedPath becomes null. For example,
        // 500000 vs 120000 bytes stores the compressed path, while 500000 vs 500000 keeps the
        // previous value.
        if (!unchanged) {
            photo.compressedPath = file != null ? file.getPath() : null;
        }

        MomentApi.INSTANCE.uploadPostMedia(photo, callback);
    }

    @Override
    public void onError(Throwable e) {
        Logger.log("PostSendActivity_", "压缩图片异常,e:" + (e != null ? e.getMessage() : null));
        Logger.log("PostSendActivity_", "压缩图片失败:" + photo.url);
        MomentApi.INSTANCE.uploadPostMedia(photo, callback);
    }

    @Override
    public void onStart() {
        Logger.log("PostSendActivity_", "压缩开始:" + photo.url);
    }
}
