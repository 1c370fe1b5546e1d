package app.chat.impl;

import android.text.TextUtils;

import com.brarito.guigui.photos.album.entity.Photo;

import app.api.ApiObserver;
import app.api.SafeApiObserver;

import contract.PhotoContract;

import app.media.MediaUtils;

import api.service.PictureApi;

import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

public final class AppealImageModel implements PhotoContract.PhotoPresenter {
    @Override
    public void updatePhoto(int index, Photo photo, SafeApiObserver<String> callback) {
        // An empty photo.url means the photo has no uploaded result yet. It is compressed to a 5 *
        // 1024 * 1024 = 5,242,880 limit and then uploaded. Otherwise m is reported at once, with
        // no request.
        if (TextUtils.isEmpty(photo.url)) {
            MediaUtils.compressImageAsync(photo.getPath(), 5 * 1024 * 1024, new CompressCallback(photo, index, callback));
        } else {
            Logger.log("PostSendActivity_", "该图片已经上传成功，无需重复上传：" + photo.url);
            callback.onSuccess(photo.url);
        }
    }

    @Override
    public void deletePhotos(int photoBuzId, ArrayList<Photo> delPhotos, ApiObserver<Object> callback) {
        // A null delPhotos still sends an empty array to appealPicture.
        String[] emptyArray = new String[]{};
        List<String> urls = new ArrayList<>();
        if (delPhotos != null) {
            for (int i = 0; i < delPhotos.size(); i++) {
                urls.add(delPhotos.get(i).url);
            }
        }

        String[] urlArray = urls.toArray(emptyArray);
        PictureApi.INSTANCE.appealPicture(photoBuzId, urlArray, callback);
    }
}
