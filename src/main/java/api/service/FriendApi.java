/*
 * Static helpers for friend features: subscriptions, friend and like applications and the replies
 * to them, clearing applies and deleted friends, friend lists, counts, active time, titles,
 * remarks, the goods wall, station messages and user search. Each method resolves a URL by key,
 * calls one ApiService method, unwraps the response with HttpManager.BaseBeanUnwrapper and
 * subscribes the caller's observer. Many write actions also attach a JSON string for the current
 * user, which VoiceApi builds from UserInfo.buildSelf. Several methods take a raw ApiObserver, so
 * the payload type is not checked there.
 */
package api.service;

import com.brarito.guigui.bussinessModel.api.bean.FriendTitleInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.GlobalNotifyBean;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.bussinessModel.api.bean.UserFriendApplyInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.UserFriendInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.UserFriendListInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.UserSimpleInfoBean;
import com.brarito.guigui.chat.bean.StationMessageData;
import com.brarito.guigui.friend.bean.ApplyListBean;
import com.brarito.guigui.friend.bean.FriendNumBean;
import com.brarito.guigui.friend.bean.resp.FriendActiveTimeBean;
import com.brarito.guigui.friend.bean.resp.FriendListInfoBean;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.List;

import app.api.ApiObserver;
import app.image2.HttpManager;
import app.image2.UrlManager;
import scheduler.SchedulerUtils;

/**
 * All members are static and the class holds no state, so it never needs to be instantiated.
 */
public class FriendApi {

    /**
     * Subscribes the current user to several friends in one request, and sends the self-user JSON
     * along with the joined id list.
     */
    public static void setFriendSubs(List<String> friends, String source, ApiObserver callback) {
        String url = UrlManager.resolveUrlOrRelogin("friend_subs");
        // Joins the ids into one comma-terminated string: ["12", "34"] gives "12,34," and an empty
        // list gives "". A null list throws NullPointerException in the loop, before any request
        // is made.
        StringBuilder sb = new StringBuilder();
        for (String item : friends) {
            sb.append(item + ",");
        }
        // sb.toString() keeps the trailing comma, so the server receives the list exactly as it
        // was joined above.
        HttpManager.getInstance().getApiService().subscribeFriends(url, sb.toString(), VoiceApi.buildUserJsonString(UserInfo.buildSelf())).map(
                new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    public static void agreeFriendLike(String userId, ApiObserver callback) {
        String url = UrlManager.resolveUrlOrRelogin("friend_like_agree");
        // agreeFriendLike, agreeFriend and refuseFriendLike all go through postFriendAction. Only
        // the URL key and, for agreeFriend, the JSON body differ, so the key alone decides which
        // action the server performs.
        HttpManager.getInstance().getApiService().postFriendAction(url, userId, VoiceApi.buildUserJsonString(UserInfo.buildSelf())).map(
                new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    public static void agreeFriend(String targetId, String message, ApiObserver callback) {
        String url = UrlManager.resolveUrlOrRelogin("friend_agree");
        // Unlike the like actions, the body comes from VoiceApi.buildApplyJson, which receives
        // both the self user and the reply message.
        HttpManager.getInstance().getApiService().postFriendAction(url, targetId, VoiceApi.buildApplyJson(UserInfo.buildSelf(), message)).map(
                new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    public static void applyFriend(String targetId, int source, String message, ApiObserver callback) {
        String url = UrlManager.resolveUrlOrRelogin("friend_apply");
        // source and message follow targetId as separate arguments, ahead of the self-user JSON.
        // source is an int code chosen by the caller.
        HttpManager.getInstance().getApiService().applyFriend(url, targetId, source, message, VoiceApi.buildUserJsonString(UserInfo.buildSelf())).map(
                new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }


    public static void deleteAllFriends(ApiObserver callback) {
        String url = UrlManager.resolveUrlOrRelogin("friend_delete_clean_all");
        // Nothing but the URL is sent: there are no ids and no user JSON.
        HttpManager.getInstance().getApiService().cleanAllDeletedFriends(url).map(
                new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    public static void cleanAllFriendApplies(ApiObserver callback) {
        String url = UrlManager.resolveUrlOrRelogin("friend_apply_clean_all");
        HttpManager.getInstance().getApiService().cleanAllFriendApplies(url).map(
                new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }


    public static void cleanFriendApply(String userId, ApiObserver callback) {
        String url = UrlManager.resolveUrlOrRelogin("friend_apply_clean");
        HttpManager.getInstance().getApiService().cleanFriendApply(url,userId).map(
                new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    public static void cleanDeletedFriends(int index, ApiObserver callback){
        String url = UrlManager.resolveUrlOrRelogin("friend_delete_clean");
        HttpManager.getInstance().getApiService().cleanDeletedFriend(url,index).map(
                new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);

    }

    public static void setFriendSub(int flag, String userId, ApiObserver callback) {
        String url = UrlManager.resolveUrlOrRelogin("friend_sub");
        // flag is sent as its decimal string, so 1 becomes "1".
        HttpManager.getInstance().getApiService().subscribeFriend(url, String.valueOf(flag), VoiceApi.buildUserJsonString(UserInfo.buildSelf())).map(
                new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    public static void likeFriendApply(String targetId, ApiObserver callback) {
        String url = UrlManager.resolveUrlOrRelogin("friend_like_apply");
        HttpManager.getInstance().getApiService().applyFriendLike(url, targetId, VoiceApi.buildUserJsonString(UserInfo.buildSelf())).map(
                new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    public static void getFriendApplyList(ApiObserver<ApplyListBean> callback) {
        String url = UrlManager.resolveUrlOrRelogin("friend_apply_list");
        // lastId is fixed at 0L, so every call asks from the same starting point.
        // getFriendApplyToList takes lastId from the caller instead.
        HttpManager.getInstance().getApiService().listApplies(url, 0L).map(
                new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    public static void getFriendApplyToList(long lastId, ApiObserver<UserFriendListInfoBean<UserFriendApplyInfoBean>> callback) {
        String url = UrlManager.resolveUrlOrRelogin("friend_apply_to_list");
        HttpManager.getInstance().getApiService().listFriendApplies(url,lastId).map(
                new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    public static void getFriendSubList(ApiObserver<UserFriendListInfoBean<UserFriendInfoBean>> callback) {
        String url = UrlManager.resolveUrlOrRelogin("friend_sub_list");
        // Also fixed at 0L, so this list is always requested from the same starting point.
        HttpManager.getInstance().getApiService().listFriends(url, 0L).map(
                new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    public static void getFriendActiveTime(long userId, ApiObserver<FriendActiveTimeBean> callback) {
        String url = UrlManager.resolveUrlOrRelogin("friend_time");
        HttpManager.getInstance().getApiService().getFriendActiveTime(url,userId).map(
                new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    public static void getFriendList(long userId,ApiObserver<FriendListInfoBean> callback){
        String url = UrlManager.resolveUrlOrRelogin("friend_all_list");
        HttpManager.getInstance().getApiService().getFriendList(url,userId).map(
                new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);

    }

    public static void getFriendNum(ApiObserver<FriendNumBean> callback) {
        String url = UrlManager.resolveUrlOrRelogin("friend_num");
        HttpManager.getInstance().getApiService().getFriendCount(url).map(
                new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    public static void getGoodsWall(int lastId, int pageSize, int type, ApiObserver<PageBean<GlobalNotifyBean>> callback) {
        String url = UrlManager.resolveUrlOrRelogin("goods_wall");
        // The arguments keep the order lastId, pageSize, type, and all three are ints forwarded
        // unchanged.
        HttpManager.getInstance().getApiService().listGlobalNotifies(url,lastId,pageSize,type).map(
                new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    public static void getFriendTitles(int userId, ApiObserver<FriendTitleInfoBean> callback) {
        String url = UrlManager.resolveUrlOrRelogin("friend_titles");
        // userId is an int here, though getFriendActiveTime and getFriendList take long ids. Each
        // method forwards its id without conversion.
        HttpManager.getInstance().getApiService().getFriendTitle(url,userId).map(
                new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    public static void refuseFriendLike(String targetId, ApiObserver callback) {
        String url = UrlManager.resolveUrlOrRelogin("friend_like_refuse");
        HttpManager.getInstance().getApiService().postFriendAction(url, targetId, VoiceApi.buildUserJsonString(UserInfo.buildSelf())).map(
                new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    public static void getStationMessages(long lastId, ApiObserver<StationMessageData> callback) {
        String url = UrlManager.resolveUrlOrRelogin("list_message");
        HttpManager.getInstance().getApiService().getStationMessages(url, lastId).map(
                new HttpManager.BaseBeanUnwrapper<>()).subscribe(callback);
    }

    public static void searchUsers(String keyword,int sex,String area,int ageMin,int ageMax, int online,int page, int pageSize,  ApiObserver<PageBean<UserSimpleInfoBean>> callback) {
        String url = UrlManager.resolveUrlOrRelogin("user_search");
        // The filters are forwarded positionally, and many of them are ints (sex, ageMin, ageMax,
        // online, page, pageSize). Reordering them still compiles but sends the wrong values.
        HttpManager.getInstance().getApiService().searchUserSimple(url,keyword,sex,area,ageMin,ageMax,online,page,pageSize).map(
                new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    public static void setFriendSubByType(String targetId, ApiObserver callback) {
        String url = UrlManager.resolveUrlOrRelogin("friend_sub");
        // The last argument is a fixed byte 1 on every call. targetId is sent as is, together with
        // the self-user JSON.
        HttpManager.getInstance().getApiService().subscribeFriendByType(url, targetId, VoiceApi.buildUserJsonString(UserInfo.buildSelf()),(byte) 1).map(
                new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    public static void setFriendRemarks(int targetId, String content, ApiObserver callback) {
        String url = UrlManager.resolveUrlOrRelogin("friend_remarks");
        // targetId is an int here, while most friend actions take a String id. content is sent
        // unchanged along with the self-user JSON.
        HttpManager.getInstance().getApiService().setFriendRemarks(url, targetId, content,VoiceApi.buildUserJsonString(UserInfo.buildSelf())).map(
                new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    public static void setFriendTitle(int title, String targetId, ApiObserver callback) {

        String url = UrlManager.resolveUrlOrRelogin("friend_title");
        // title comes before targetId both in this method and in the service call.
        HttpManager.getInstance().getApiService().setFriendTitle(url, title, targetId,VoiceApi.buildUserJsonString(UserInfo.buildSelf())).map(
                new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);

    }
}
