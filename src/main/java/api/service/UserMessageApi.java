/*
 * Sends and manages chat messages over HTTP. It draws goods, reads cached voice and room info for
 * a user and a friend integral state, uploads an image message with progress, sends a text message
 * on a normal or VIP endpoint, and rolls a message back. Image and text sends build a multipart
 * form with the same user, id, type and extra fields, but the image variant swaps the text field
 * for a file part. Each request unwraps its response through HttpManager.BaseBeanUnwrapper and
 * applies the shared schedulers before the observer is subscribed.
 */
package api.service;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.chat.bean.CurrentRoomInfo;
import com.brarito.guigui.login.bean.UserInfo;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.api.ApiObserver;
import app.api.SafeApiObserver;
import app.chat.impl.ChatHistoryRequest;
import app.image2.HttpManager;
import app.image2.UrlManager;
import scheduler.SchedulerUtils;
import app.util.BitmapSaver;
import app.util.GuiHelper;
import upload.UploadProgressBody;

public class UserMessageApi {

    public static void drawGoods(String id, ApiObserver<Object> callback) {
        String url = UrlManager.resolveUrlOrRelogin("goods_draw");

        HttpManager.getInstance().getApiService().confirmDraw(url,id)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);
    }

    //获取缓存的用户声音
    public static void getCachedUserVoice(String userId, ApiObserver<Integer> callback) {
        // The resolved URL is used as a format string and userId fills its placeholder, so a
        // template ending in %s with userId "42" ends in 42. If the template has no placeholder,
        // String.format drops the extra argument and userId is ignored.
        String url = String.format(UrlManager.resolveUrlOrRelogin("cache_user_voice"),userId);

        HttpManager.getInstance().getApiService().getPendingCount(
                url
        )
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);
    }


    public static void getVoiceUserInfo(String userId, ApiObserver<CurrentRoomInfo> callback) {
        String url = String.format(UrlManager.resolveUrlOrRelogin("cache_voice_user_info"),userId);

        HttpManager.getInstance().getApiService().getCurrentRoomDetail(
                url
        )
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);
    }

    public static void getFriendIntegralState(int userId, ApiObserver<Object> callback) {


        String url = UrlManager.resolveUrlOrRelogin("friend_integral_state");

        HttpManager.getInstance().getApiService().getUserState(url, userId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);

    }

    //发送图片消息
    public static void uploadUserMessage(ChatHistoryRequest.HistoryBody body, SafeApiObserver callback) {
        String url = UrlManager.resolveUrlOrRelogin("user_message");
        // body.content holds a local file path here. The existence check runs after the URL is
        // resolved but before any request body is built.
        File file = new File(body.content);
        if (!file.exists()) {
            // A missing file is reported through onError with code -9 and the app's file-missing
            // text, and no request is sent.
            callback.onError(new ApiException(-9, GuiHelper.getAppString(R.string.text_file_does_not_exist)));
            return;
        }
        // The file is always sent with type image/jpg, whatever its actual format.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        // UploadProgressBody receives both the request body and the callback, so the same observer
        // is handed to the upload body and to subscribe below.
        UploadProgressBody progressBody = new UploadProgressBody<>(requestBody, callback);

        MultipartBody.Builder multipartBody = new MultipartBody.Builder();

        multipartBody.addFormDataPart("user_id", body.targetId);

        multipartBody.addFormDataPart("message_id", String.valueOf(body.messageId));

        multipartBody.addFormDataPart("message_type", String.valueOf(body.messageType));

        multipartBody.addFormDataPart("message_extern", body.extra);

        // The part name passes through BitmapSaver.normalizeFileName, and the content comes from
        // progressBody rather than the raw requestBody.
        multipartBody.addFormDataPart("message_file", BitmapSaver.normalizeFileName(file.getName()), progressBody);

        // FORM sets the multipart/form-data type used for mixed text and file fields.
        multipartBody.setType(MultipartBody.FORM);

        MultipartBody formBody = multipartBody.build();
        HttpManager.getInstance().getApiService().sendUserMessage(url, formBody)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);
    }


    public static void sendUserMessage(ChatHistoryRequest.HistoryBody body, int type, ApiObserver callback) {
       String path;
       // Any positive type selects the VIP endpoint. A type of 0 or below uses user_message, the
       // same key uploadUserMessage uses.
       if(type > 0){
           path = "vip_user_message";
       }else{
           path = "user_message";
       }
        String url = UrlManager.resolveUrlOrRelogin(path);
        MultipartBody.Builder multipartBody = new MultipartBody.Builder();

        multipartBody.addFormDataPart("user_id", body.targetId);

        multipartBody.addFormDataPart("message_id", String.valueOf(body.messageId));

        multipartBody.addFormDataPart("message_type", String.valueOf(body.messageType));

        // Text messages put body.content in a plain message field, whereas uploadUserMessage reads
        // it as a file path.
        multipartBody.addFormDataPart("message", body.content);

        multipartBody.addFormDataPart("message_extern", body.extra);

        multipartBody.setType(MultipartBody.FORM);

        MultipartBody formBody = multipartBody.build();
        HttpManager.getInstance().getApiService().sendUserMessage(url, formBody)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);
    }

    public static void rollbackUserMessage(String messageId, String userId, ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("user_rollback_message");
        // messageId comes before userId, followed by the self-user JSON from VoiceApi.
        HttpManager.getInstance().getApiService().rollbackUserMessage(url, messageId, userId,
                        VoiceApi.buildUserJsonString(UserInfo.buildSelf())
                )
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }
}
