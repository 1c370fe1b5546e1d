/*
 * Uploads a picture as a multipart form and submits picture appeals. Both go through one chain:
 * resolve the endpoint key, call HttpManager's API service, unwrap with BaseBeanUnwrapper, apply
 * the IO scheduler transformer and subscribe the caller's observer.
 */
package api.service;

import com.brarito.guigui.chat.bean.AppealCommitBean;
import com.brarito.guigui.photos.album.entity.Photo;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import upload.UploadProgressBody;

import app.api.ApiObserver;
import app.api.SafeApiObserver;
import app.image2.HttpManager;
import app.image2.UrlManager;
import app.util.BitmapSaver;
import scheduler.SchedulerUtils;

public final class PictureApi {

    public static final PictureApi INSTANCE = new PictureApi();

    public final void uploadPicture(int picAddType, Photo photo, SafeApiObserver<String> apiListener) {
        // Uses getUploadPath rather than getPath; OkHttp reads a file body when it is written, so
        // the file must still exist when the upload runs.
        File file = new File(photo.getUploadPath());
        String url = UrlManager.resolveUrlOrRelogin("picture_fileUpload");
        RequestBody rbFile = RequestBody.Companion.create(file, MediaType.Companion.parse("image/jpg"));
        // The observer gets progress from this wrapper and the result from subscribe.
        RequestBody progressBody = new UploadProgressBody<>(rbFile, apiListener);
        MultipartBody.Builder fileBuilder = new MultipartBody.Builder();
        fileBuilder.addFormDataPart("file", BitmapSaver.encodeName(file.getName()), progressBody);
        // picAddType is sent as its decimal text in a second form part, next to the part named
        // file.
        fileBuilder.addFormDataPart("picAddType", String.valueOf(picAddType));
        fileBuilder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = fileBuilder.build();
        HttpManager.getInstance()
                .getApiService()
                .uploadMediaFile(url, multipartBody)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    public final void appealPicture(int type, String[] picUrls, ApiObserver<Object> apiListener) {
        AppealCommitBean appealCommitBean = new AppealCommitBean(type, picUrls);
        String url = UrlManager.resolveUrlOrRelogin("pic_appeal");
        HttpManager.getInstance()
                .getApiService()
                .submitAppeal(url, appealCommitBean)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }
}
