/*
 * Wraps the moments endpoints. Each public request method resolves an endpoint key to a URL with
 * UrlManager.resolveUrlOrRelogin, calls the matching method on HttpManager's API service, maps the
 * response through HttpManager.BaseBeanUnwrapper, applies SchedulerUtils.getIoScheduler and
 * subscribes the caller's observer, so results and errors reach only that observer. Request beans
 * are built here from the method arguments before the call. publishPost uses filterContentByType
 * and buildLocationText to turn its topic and location arguments into the strings the publish bean
 * carries. No state is kept between calls and nothing is returned; each method starts its request
 * as a side effect.
 */
package api.service;

import com.brarito.guigui.bussinessModel.api.bean.PostPublishRequestBean;
import com.brarito.guigui.moment.bean.CommentRequestBean;
import com.brarito.guigui.moment.bean.DelCommentRequestBean;
import com.brarito.guigui.moment.bean.LikeRequestBean;
import com.brarito.guigui.moment.bean.LocationInfoBean;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentListBean;
import com.brarito.guigui.moment.bean.MomentPostBean;
import com.brarito.guigui.moment.bean.MomentPostDetailBean;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.brarito.guigui.moment.bean.PostListBean;
import com.brarito.guigui.moment.bean.SupperDelMomentRequest;
import com.brarito.guigui.moment.bean.UserMomentsBannedInfoBean;
import com.brarito.guigui.photos.album.entity.Photo;

import java.io.File;
import java.util.List;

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

public final class MomentApi {

    /**
     * Shared instance; the class has no fields, so every call is independent and the order of
     * calls does not matter here.
     */
    public static final MomentApi INSTANCE = new MomentApi();

    /**
     * This chain ends with safeSubscribe rather than subscribe, as do getPostDetail and setUserConfig. Keep the
     * closing call unchanged when copying one of these methods.
     */
    public final void getUserConfig(ApiObserver<List<MomentSettingBean>> apiListener) {
        // The key is the only thing that selects the endpoint; the service method receives the
        // resolved URL, not the key.
        String url = UrlManager.resolveUrlOrRelogin("get_user_config");
        HttpManager.getInstance()
                .getApiService()
                .listMomentSettings(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .safeSubscribe(apiListener);
    }

    public final void getUserPostsStream(long targetUserId, ApiObserver<MomentListBean> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("user_posts_stream");
        HttpManager.getInstance()
                .getApiService()
                .listMoments(url, targetUserId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    /**
     * current and pageNum go to listUserPosts unchanged; no paging bounds are checked here.
     */
    public final void getUserPostsStreamHost(int current, int pageNum, ApiObserver<PostListBean> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("user_posts_stream_host");
        HttpManager.getInstance()
                .getApiService()
                .listUserPosts(url, current, pageNum)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    /**
     * names is forwarded as one string, so any joining of several attribute names has to happen in
     * the caller.
     */
    public final void getOtherConfig(int userId, String names, ApiObserver<List<MomentSettingBean>> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("get_other_config");
        HttpManager.getInstance()
                .getApiService()
                .listMomentAttrs(url, userId, names)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    public final void getRecentlyPost(long targetUserId, ApiObserver<MomentPostBean> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("recently_post");
        HttpManager.getInstance()
                .getApiService()
                .getMomentPosts(url, targetUserId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    public final void getPostDetail(String momentId, int targetUserId, ApiObserver<MomentPostDetailBean> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("user_post_detail");
        HttpManager.getInstance()
                .getApiService()
                .getMomentDetail(url, momentId, targetUserId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .safeSubscribe(apiListener);
    }

    public final void getPostEntrance(int targetUserId, ApiObserver<List<String>> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("post_entrance");
        HttpManager.getInstance()
                .getApiService()
                .listUserTags(url, targetUserId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    /**
     * The list is passed to saveMomentSettings without any filtering or empty check.
     */
    public final void setUserConfig(List<MomentSettingBean> items, ApiObserver<Object> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("set_user_config");
        HttpManager.getInstance()
                .getApiService()
                .saveMomentSettings(url, items)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .safeSubscribe(apiListener);
    }

    public final void publishPost(int status, int postType, int momentType, String content, String topic,
                                  LocationInfoBean locationInfo, String[] mediaUrls, ApiObserver<Object> apiListener) {
        // The constructor is positional, and its order differs from this method's parameters:
        // content, mediaUrls, momentType, postType, status, then the filtered topic, location
        // text, longitude and latitude. Swapping two of the ints would still compile but would
        // send wrong values. Without a location the coordinates are 0.0 and the text is empty. For
        // example, publishPost(1, 1, 0, "hi", "t", null, urls, l) sends topic "" because postType
        // is 1, and location "" at 0.0, 0.0.
        PostPublishRequestBean publishPostRequestBean = new PostPublishRequestBean(
                content,
                mediaUrls,
                momentType,
                postType,
                status,
                filterContentByType(postType, topic),
                buildLocationText(locationInfo),
                locationInfo != null ? locationInfo.getLongitude() : 0.0,
                locationInfo != null ? locationInfo.getLatitude() : 0.0
        );
        String url = UrlManager.resolveUrlOrRelogin("publish_post");
        HttpManager.getInstance()
                .getApiService()
                .publishPost(url, publishPostRequestBean)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    /**
     * The arguments are passed to CommentRequestBean in parameter order, and the created comment
     * reaches the observer as a MomentCommentBean.
     */
    public final void publishComment(String momentId, int momentType, String content, int level, List<Integer> atUsers, ApiObserver<MomentCommentBean> apiListener) {
        CommentRequestBean commentRequestBean = new CommentRequestBean(momentId, momentType, content, level, atUsers);
        String url = UrlManager.resolveUrlOrRelogin("publish_comment");
        HttpManager.getInstance()
                .getApiService()
                .postComment(url, commentRequestBean)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    public final void uploadPostMedia(Photo photo, SafeApiObserver<String> apiListener) {
        // Reads the photo's getPath, whereas PictureApi.uploadPicture uses getUploadPath; a null
        // photo throws here before any request starts.
        File file = new File(photo.getPath());
        String url = UrlManager.resolveUrlOrRelogin("upload_post_media");
        // Every file is labelled image/jpg, whatever its real format.
        RequestBody rbFile = RequestBody.Companion.create(file, MediaType.Companion.parse("image/jpg"));
        // The same observer is given to the progress wrapper and to subscribe below, so it
        // receives upload progress as well as the final string result.
        RequestBody progressBody = new UploadProgressBody<>(rbFile, apiListener);
        MultipartBody.Builder fileBuilder = new MultipartBody.Builder();
        // The file goes in a form part named media_file, with its name passed through
        // BitmapSaver.encodeName before it is set as the part's filename.
        fileBuilder.addFormDataPart("media_file", BitmapSaver.encodeName(file.getName()), progressBody);
        fileBuilder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = fileBuilder.build();
        HttpManager.getInstance()
                .getApiService()
                .uploadMediaFile(url, multipartBody)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    /**
     * action is passed to LikeRequestBean unchanged, so whatever choice it encodes is made by the
     * caller.
     */
    public final void likePost(String momentId, int momentType, int action, List<Integer> atUsers, ApiObserver<Object> apiListener) {
        LikeRequestBean likeRequestBean = new LikeRequestBean(momentId, momentType, action, atUsers);
        String url = UrlManager.resolveUrlOrRelogin("like");
        HttpManager.getInstance()
                .getApiService()
                .likeMoment(url, likeRequestBean)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    /**
     * Sends its three arguments through the service's listPostLikes method under the update_post
     * key; the endpoint reached is set by the resolved URL, not by the service method's name.
     */
    public final void updatePost(String momentId, int momentType, int operationType, ApiObserver<Object> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("update_post");
        HttpManager.getInstance()
                .getApiService()
                .listPostLikes(url, momentId, momentType, operationType)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    /**
     * Only the moment id is sent; unlike likePost and updatePost, no moment type goes with it.
     */
    public final void deletePost(String momentId, ApiObserver<Object> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("delete_post");
        HttpManager.getInstance()
                .getApiService()
                .deleteMoment(url, momentId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    public final void deleteComment(String commentId, String momentId, int targetUserId, List<Integer> atUsers, ApiObserver<Object> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("delete_comment");
        // The bean takes momentId before commentId, the reverse of this method's parameter order;
        // both are strings, so a swap would compile.
        DelCommentRequestBean delCommentRequestBean = new DelCommentRequestBean(momentId, commentId, targetUserId, atUsers);
        HttpManager.getInstance()
                .getApiService()
                .deleteComment(url, delCommentRequestBean)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    /**
     * Here momentId is a long while the other post methods take a String; the call goes through
     * getPostSummary and yields a String.
     */
    public final void adminPassPost(long momentId, int momentType, ApiObserver<String> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("admin_pass_post");
        HttpManager.getInstance()
                .getApiService()
                .getPostSummary(url, momentId, momentType)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    /**
     * The request object is built by the caller and sent whole.
     */
    public final void adminDeletePost(SupperDelMomentRequest supperDelMomentRequest, ApiObserver<Object> apiListener) {
        String url = UrlManager.resolveUrlOrRelogin("admin_delete_post");
        HttpManager.getInstance()
                .getApiService()
                .deleteMomentAsAdmin(url, supperDelMomentRequest)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }

    public final void getUserMomentsBannedInfo(ApiObserver<UserMomentsBannedInfoBean> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("get_user_moments_banned_info");
        HttpManager.getInstance()
                .getApiService()
                .getMomentsBannedInfo(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiObserver);
    }

    /**
     * banHours and expireAt are both sent as given; nothing here checks that they agree with each
     * other.
     */
    public final void addUserMomentsBannedInfo(int banHours, long expireAt, String reason, ApiObserver<Object> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("add_user_moments_banned_info");
        HttpManager.getInstance()
                .getApiService()
                .banUserWithReason(url, banHours, expireAt, reason)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiObserver);
    }

    // 只有类型3、4才带上该字段
    public final String filterContentByType(int postType, String topic) {
        // A null topic yields "" even for types 3 and 4, so the result is never null: (3, "x")
        // gives "x", (3, null) gives "", and (1, "x") gives "".
        if ((postType == 3 || postType == 4) && topic != null) {
            return topic;
        } else {
            return "";
        }
    }

    // 标题为空时只显示城市，否则显示“城市·标题”
    public final String buildLocationText(LocationInfoBean locationInfo) {
        CharSequence title;
        // This check comes first. An empty or null title returns the city alone, or "" when the city is
        // null. Example: city "A" with title "" gives "A"; city "A" with title "B" gives "A·B".
        if (locationInfo != null && ((title = locationInfo.getTitle()) == null || title.length() == 0)) {
            String city = locationInfo.getCity();
            return city != null ? city : "";
        }
        // Reached only when locationInfo is null or its title is non-empty; a null locationInfo
        // gives "".
        if (locationInfo == null) {
            return "";
        }
        String cityName = locationInfo.getCity();
        // With a non-empty title but no city, the title is dropped as well: city null and title
        // "B" give "".
        if (cityName == null) {
            return "";
        }
        // Both parts are non-null here and the title is non-empty, so the result always has the
        // form city·title.
        return cityName + "·" + locationInfo.getTitle();
    }
}
