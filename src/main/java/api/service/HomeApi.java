/*
 * Issues home-screen requests: voice and multi-room matching, room lists and searches, daily and
 * cumulative signs, tasks, rankings, recharge data and friend lookups. Most methods resolve an
 * endpoint key through UrlManager, call one ApiService method, map the result through
 * HttpManager.BaseBeanUnwrapper, apply SchedulerUtils.applySchedulers and subscribe the caller's
 * observer. shareActivity, fetchRedDotTips and fetchTaskUserInfo hand the request to
 * RxHelper.subscribeWithRetryAndObserver instead. shareActivity, initTaskUser and fetchRedDotTips
 * supply their own observers, so their outcomes go to side effects or are dropped, not returned to
 * a caller. The class holds no fields, so calls share no state and can be made in any order.
 */
package api.service;

import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.InviteMxResultBean;
import com.brarito.guigui.bussinessModel.api.bean.MxMatchRoomResultBean;
import com.brarito.guigui.bussinessModel.api.bean.UserSimpleInfoBean;
import com.brarito.guigui.chat.bean.FlashShotBanDetailsBean;
import com.brarito.guigui.common.bean.StaticResourceBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.AutoGraphBean;
import com.brarito.guigui.main.bean.DailySignInfoBean;
import com.brarito.guigui.main.bean.FirstChargeTask;
import com.telvavan.yindui.main.bean.FirstRechargeStateBeanRecord;
import com.brarito.guigui.main.bean.FollowRoomBean;
import com.brarito.guigui.main.bean.LeaderBoardBean;
import com.telvavan.yindui.main.bean.OnlineNumBean;
import com.telvavan.yindui.main.bean.RankTargetsInfoBean;
import com.brarito.guigui.main.bean.RecommendLugBean;
import com.brarito.guigui.main.bean.RepairSignInfoBean;
import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.main.bean.TaskRewardGoodsBean;
import com.brarito.guigui.main.bean.UserApplyNumBean;
import com.brarito.guigui.main.bean.UserMatchBean;
import com.brarito.guigui.main.bean.UserTaskInfoBean;
import com.brarito.guigui.main.view.AcrossNightRedTimerView;
import com.brarito.guigui.search.bean.RecommendLabelsBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import account.AccountManager;
import app.api.ApiObserver;
import app.image2.HttpManager;
import app.image2.UrlManager;
import app.gift2.BackpackManager;
import scheduler.SchedulerUtils;
import scheduler.SchedulerUtils;
import app.util.GuiHelper;
import app.util.RxHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页相关.
 */
public class HomeApi {

    /**
     * 语音开场欢迎.
     */
    public static void fetchVoiceWelcome(ApiObserver<Integer> apiObserver) {
        // The voice_welcome endpoint is read through getBadgeCount, which is why the observer
        // receives an Integer.
        String url = UrlManager.resolveUrlOrRelogin("voice_welcome");
        HttpManager.getInstance().getApiService().getBadgeCount(url)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    /**
     * 获取多人语音对战立即语音邀请房主列表接口.
     */
    public static void fetchMxRoomOwnersInvitation(int start, int limit, ApiObserver<InviteMxResultBean> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("mx_room_owners_invitation");
        // start and limit are passed through unchanged as the paging window; nothing here checks
        // their range.
        HttpManager.getInstance().getApiService().inviteMxMatch(url, start, limit)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    /**
     * 自己获取要进入的匹配房.
     */
    public static void fetchMxInvitationRoomInfo(ApiObserver<MxMatchRoomResultBean> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("mx_get_invitation_room_info");
        // matchMxRoom takes only the URL, so the server decides the room from the session alone.
        HttpManager.getInstance().getApiService().matchMxRoom(url)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }


    /**
     * 组队房列表.
     */
    public static void fetchFriendRoomList(final ApiObserver<List<FriendInfoBean>> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("friend_room_list");
        HttpManager.getInstance().getApiService().listFriendInfos(url)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }


    /**
     * 发起语音对战.
     */
    public static void startVoiceMatch(String genders, long startTime, final ApiObserver apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("voice_match");
        // startTime is sent as its decimal string, so 42L becomes "42". Because the observer is a
        // raw ApiObserver, its result type is not checked at compile time.
        HttpManager.getInstance().getApiService().voiceMatch(url, genders, String.valueOf(startTime))
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers())
                .subscribe(apiObserver);
    }

    /**
     * 取消语音对战.
     */
    public static void stopVoiceMatch(ApiObserver apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("voice_match_out");
        // This cancels the match that startVoiceMatch begins. Its raw observer is likewise
        // unchecked.
        HttpManager.getInstance().getApiService().voiceMatchOut(url)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }


    /**
     * 发起语音匹配,获取要进入的语音房.
     *
     * @param apiObserver apiObserver
     */
    public static void fetchMxMatchingRoom(ApiObserver<Object> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("mx_matching_room");
        // request(url) carries no parameters of its own; initTaskUser uses the same generic call.
        HttpManager.getInstance().getApiService().request(url)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    /**
     * 分享了活动.
     *
     * @param code code
     */
    public static void shareActivity(final String code) {
        // TextUtils.isEmpty is true for both null and "", so neither sends a request.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        String url = UrlManager.resolveUrlOrRelogin("activity_share");
        // The ApiService observable is passed as is, without the BaseBeanUnwrapper map or
        // applySchedulers used elsewhere, and with no count argument.
        RxHelper.subscribeWithRetryAndObserver(HttpManager.getInstance().getApiService().activityShare(url, code), new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                // A successful share triggers a backpack reload through BackpackManager with
                // false. The response object itself is never read.
                BackpackManager.getInstance().requestPackages(false);
            }

            // Failures are dropped. The caller supplies no observer, so nothing is reported back.
            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * 购买并且签到.
     *
     * @param signId      signId
     * @param apiObserver apiObservable
     */
    public static void repairDailySign(int signId, ApiObserver<RepairSignInfoBean> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("reDoDailySign");
        // repairSignDays returns a RepairSignInfoBean, whereas doDailySign goes through
        // listRepairSignGoods and returns only the goods list.
        HttpManager.getInstance().getApiService().repairSignDays(url, signId)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }


    /**
     * 领取礼物.
     * @param taskId      taskId
     * @param apiObserver apiObserver
     */
    public static void receiveTaskGoods(String taskId, ApiObserver apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("task_receive_goods");
        // The raw observer leaves the result type unchecked at compile time.
        HttpManager.getInstance().getApiService().taskReceiveGoods(url, taskId)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers())
                .subscribe(apiObserver);
    }

    /**
     * 获取主持人优带群标签.
     * @param apiObserver apiObserver
     */
    public static void fetchHostSearchExtend(ApiObserver<List<RecommendLabelsBean>> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("voice_search_host_extend");
        HttpManager.getInstance().getApiService().listRecommendLabels(url)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    /**
     * 获取语音搜索推荐房间.
     * @param apiObserver apiObserver
     */
    public static void fetchVoiceSearchRecommend(ApiObserver<List<RoomListRespBean.CylaRaInfo>> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("voice_search_recommend");
        // listAudioRooms yields RoomListRespBean.CylaRaInfo entries directly, not the paged
        // RoomListRespBean the search methods return.
        HttpManager.getInstance().getApiService().listAudioRooms(url)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    /**
     * @param signDate signDate
     */
    public static void redoSign(String signDate, ApiObserver<List<GoodsNumInfoBean>> observer) {
        String url = UrlManager.resolveUrlOrRelogin("reDoSign");
        // The current user's id from UserInfo.buildSelf is turned into a string by concatenation
        // with "", so 1001 becomes "1001".
        HttpManager.getInstance().getApiService().listSignGoods(url, signDate, "" + UserInfo
                        .buildSelf().getUserId())
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(observer);
    }

    /**
     * @param signDate signDate
     */
    public static void doSign(String signDate, ApiObserver observer) {
        String url = UrlManager.resolveUrlOrRelogin("doSign");
        // As in redoSign, the current user's id is sent as a string next to the sign date.
        HttpManager.getInstance().getApiService().submitSignDate(url, signDate, "" + UserInfo
                        .buildSelf().getUserId())
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }


    /**
     * @param keyword   关键字
     * @param pageNum   页码
     * @param pageLimit 每页数量
     */
    public static void searchVoiceRooms(final String keyword, int pageNum, int pageLimit, ApiObserver<RoomListRespBean> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("voice_search");
        // The keyword goes in the second argument and "" in the third. searchVoiceRoomsByKeyword
        // uses the same voice_search key with those two slots swapped.
        HttpManager.getInstance().getApiService().searchRooms(url, keyword, "", pageNum, pageLimit)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    public static void initTaskUser() {
        String url = UrlManager.resolveUrlOrRelogin("task_user_init");
        // The observer ignores both success and failure, so this call only sends the request and
        // never reports its outcome.
        HttpManager.getInstance().getApiService().request(url)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(new ApiObserver<Object>() {

            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailure(ApiException e) {
            }

        });
    }

    public static void fetchRedDotTips() {
        String url = UrlManager.resolveUrlOrRelogin("task_red_dot_tips");
        // The call passes 3 as the third argument to subscribeWithRetryAndObserver. The observable
        // is unwrapped but does not go through applySchedulers.
        RxHelper.subscribeWithRetryAndObserver(
                HttpManager.getInstance().getApiService().taskRedDotTips(url).map(new HttpManager.BaseBeanUnwrapper<>()),
                new ApiObserver() {

            @Override
            public void onSuccess(Object data) {
                // The catch covers the whole body: a null key or value makes toString throw
                // NullPointerException, which is swallowed along with any other error.
                try {
                    // Any result that is not a Map, including null, is ignored.
                    if (data instanceof Map<?, ?>) {
                        // 只处理第一项
                        for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
                            String key = entry.getKey().toString();
                            String value = entry.getValue().toString();
                            // 1: 跨夜红点
                            if (key.equals("1")) {
                                // The match is exact and case-sensitive: only "true" enables the
                                // timer, and any other value, such as "false" or "TRUE", disables
                                // it.
                                if (value.equals("true")) {
                                    AcrossNightRedTimerView.enableTimer();
                                } else {
                                    AcrossNightRedTimerView.disableTimer();
                                }

                            }
                            // This break runs unconditionally, so only the first entry in the
                            // map's iteration order is examined. For example,
                            // {"2":"true","1":"true"} iterated in that order leaves the timer
                            // untouched.
                            break;
                        }
                    }
                } catch (Throwable t) {
                }
            }

            // A failed request leaves the timer in its current state.
            @Override
            public void onFailure(ApiException e) {
            }

        }, 3);
    }

    /**
     * 累计签到.
     */
    public static void doCumulativeSign(int signId, ApiObserver apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("doCumulSign");
        // signId is passed unchanged. The raw observer receives the unwrapped result without a
        // declared type.
        HttpManager.getInstance().getApiService().doCumulativeSign(url, signId)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers())
                .subscribe(apiObserver);

    }

    /**
     * 签到.
     */
    public static void doDailySign(int dailySignId, ApiObserver<List<RepairSignInfoBean.SignGoodsInfoBean>> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("doDailySign");
        // dailySignId goes to listRepairSignGoods, so a successful sign reports a list of
        // SignGoodsInfoBean rather than a full RepairSignInfoBean.
        HttpManager.getInstance().getApiService().listRepairSignGoods(url, dailySignId)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    /**
     * 获取好友,家族申请数.
     */
    public static void fetchFriendApplyNum(ApiObserver<UserApplyNumBean> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("friend_apply_num");
        HttpManager.getInstance().getApiService().getUserApplyCount(url)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    /**
     * 获取月日签信息(包含签到的日期).
     */
    public static void fetchDailySignList(ApiObserver<DailySignInfoBean> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("getDailySignList");
        HttpManager.getInstance().getApiService().getDailySign(url)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    /**
     * 获取日榜收益目标列表.
     */
    public static void fetchRevenueRankDay(ApiObserver<RankTargetsInfoBean> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("rank_day_rank_revenue_list");
        // The daily revenue list uses getRankTargets, while the daily send list below uses
        // getRankTargetsCurrent. Both yield RankTargetsInfoBean.
        HttpManager.getInstance().getApiService().getRankTargets(url)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    public static void fetchSendRankDay(ApiObserver<RankTargetsInfoBean> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("rank_day_rank_send_list");
        HttpManager.getInstance().getApiService().getRankTargetsCurrent(url)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    /**
     * 查询首次充值记录.
     */
    public static void fetchFirstRechargeRecords(ApiObserver<List<FirstRechargeStateBeanRecord>> apiObserver) {
        final String url = UrlManager.resolveUrlOrRelogin("goods_user_first_recharge_record");
        HttpManager.getInstance().getApiService().listRechargeRecords(url)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers())
                .subscribe(apiObserver);
    }

    public static void fetchUserBanTimes(final ApiObserver<FlashShotBanDetailsBean> apiObserver) {
        final String url = UrlManager.resolveUrlOrRelogin("get_user_ban_times");
        // The get_user_ban_times endpoint is read as FlashShotBanDetailsBean through
        // getFlashShotBanDetails.
        HttpManager.getInstance().getApiService().getFlashShotBanDetails(url)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    /**
     * 获取好友列表，并且处于语音直播中.
     */
    public static void fetchFriendsInRoom(ApiObserver<List<FollowRoomBean>> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("friend_list_inroom");
        HttpManager.getInstance().getApiService().listFollowedRooms(url)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    /**
     * 获取充值赠送信息.
     *
     * @param apiObserver apiObserver
     */
    public static void fetchRechargeGiftAbility(final ApiObserver<HashMap<String, Integer>> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("recharge_gift_able");
        // getCountMap returns a HashMap of String to Integer, which reaches the observer as is
        // after unwrapping.
        HttpManager.getInstance().getApiService().getCountMap(url)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    /**
     * @param tagId tag
     * @param day   历史的日期
     */
    public static void fetchRankHistoryByTag(final int tagId, final int day, final ApiObserver<LeaderBoardBean> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("rank_history_list_by_tag");
        // tagId and day are sent unchanged. fetchRankByTag sends the same pair through
        // getRankBoard with the rank_list_by_tag key.
        HttpManager.getInstance().getApiService().getLeaderBoard(url, tagId, day)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers())
                .subscribe(apiObserver);
    }

    public static void searchRooms(final int pageNumber, final int pageLimit, final boolean useDefaultRoomType,
                                   final String roomType, final ApiObserver<RoomListRespBean> apiObserver) {
        // The key comes from AccountManager's config at call time rather than from a literal, so
        // which endpoint is hit depends on that config.
        String url = UrlManager.resolveUrlOrRelogin(AccountManager.getInstance().getConfig().getRoomListKey());
        HttpManager.getInstance().getApiService()
                .listRooms(url, pageNumber, pageLimit, useDefaultRoomType, roomType)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    /**
     * 查询是否可以签到.
     *
     * @param userId
     */
    public static void checkSign(String userId, ApiObserver<Integer> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("checkSign");
        // Two ids are sent: the userId argument, and the current user's id from buildSelf
        // converted to a string.
        HttpManager.getInstance().getApiService().checkSignDate(url, userId,
                        "" + UserInfo.buildSelf().getUserId())
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    /**
     * 查询匹配百分比.
     *
     * @param apiObserver
     */
    public static void fetchMatchingPercentage(int id, ApiObserver<UserMatchBean> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("user_matching_percentage");
        // id is sent unchanged to matchUser, and the reply arrives as a UserMatchBean.
        HttpManager.getInstance().getApiService().matchUser(url, id)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    /**
     * 第一次进入组队房.
     *
     */
    public static void fetchFriendRoomFirst(ApiObserver<OnlineNumBean> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("friend_room_first");
        // friend_room_first is read through getOnlineNumber, so the observer receives an
        // OnlineNumBean.
        HttpManager.getInstance().getApiService().getOnlineNumber(url)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    /**
     * @param pageNumber pageNumber
     * @param pageLimit  pageLimit
     * @param apiObserver
     */
    public static void welvoDor(int pageNumber, int pageLimit, ApiObserver<List<UserSimpleInfoBean>> apiObserver) {
        // The key is read from the key_home_find_cp string resource through GuiHelper, so that
        // resource's value decides the endpoint.
        String url = UrlManager.resolveUrlOrRelogin(GuiHelper.getAppString(R.string.key_home_find_cp));
        HttpManager.getInstance().getApiService()
                .listUsersBySex(url, pageNumber, pageLimit)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }


    /**
     * 获取游戏认证的推荐列表.
     */
    public static void fetchGameCertificationRecommend(ApiObserver<ArrayList<RecommendLugBean>> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("game_certification_recommend");
        HttpManager.getInstance().getApiService().listRecommendLugs(url)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    /**
     *
     * @param keyword = 通过关键字查找某个房间
     */
    public static void searchVoiceRoomsByKeyword(final String keyword, int pageNum, int pageSize,
                                                  final ApiObserver<RoomListRespBean> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("voice_search");
        // Here the keyword goes in the third argument and "" in the second, the reverse of
        // searchVoiceRooms on the same key.
        HttpManager.getInstance().getApiService().searchRooms(url, "", keyword, pageNum, pageSize)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }
    /**
     * 获取用户签名的数据.
     *
     * @param apiObserver apiObserver
     */
    public static void fetchSignInfo(final ApiObserver<AutoGraphBean> apiObserver) {
        final String url = UrlManager.resolveUrlOrRelogin("signInfo");
        // The current user's id is sent as a string built by concatenation with "".
        HttpManager.getInstance().getApiService().getAutoGraph(url, "" + UserInfo.buildSelf().getUserId())
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    public static void fetchStaticResource(String resourceId, ApiObserver<StaticResourceBean> apiObserver) {
        // There is no UrlManager lookup: resourceId is passed straight to staticResource. It also
        // uses the same SchedulerUtils as every other call here.
        HttpManager.getInstance().getApiService().getStaticResource(resourceId)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    /**
     * 获取任务将要获得的所有礼物.
     *
     * @param taskId taskId
     */
    public static void fetchTaskRewardGoods(String taskId, ApiObserver<List<TaskRewardGoodsBean>> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("task_list_task_reward_info");
        // taskId is sent as given, and the reply is a list of TaskRewardGoodsBean.
        HttpManager.getInstance().getApiService().getTaskRewards(url, taskId)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }


    /**
     * 获取任务列表.
     *
     * @param apiObserver apiObserver
     */
    public static void fetchTaskGroupUserInfo(ApiObserver<List<UserTaskInfoBean>> apiObserver) {
        String  url = UrlManager.resolveUrlOrRelogin("task_group_list_user_info");
        // The second argument is the fixed string "get_goods_80" on every call; callers cannot
        // change it.
        HttpManager.getInstance().getApiService().listUserTasks(url, "get_goods_80")
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers())
                .subscribe(apiObserver);
    }

    /**
     * 获取任务信息.
     */
    public static void fetchTaskUserInfo(String taskIdList, ApiObserver<List<FirstChargeTask>> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("task_user_task_info");
        // The call passes 10 as the third argument to subscribeWithRetryAndObserver, and the
        // unwrapped observable skips applySchedulers, unlike fetchTaskRewardGoods above.
        RxHelper.subscribeWithRetryAndObserver(
                HttpManager.getInstance().getApiService().listFirstChargeTaskIds(url, taskIdList)
                        .map(new HttpManager.BaseBeanUnwrapper<>()), apiObserver, 10);
    }

    /**
     * @param tagId tag
     */
    public static void fetchRankByTag(final int tagId, final int day, final ApiObserver<LeaderBoardBean> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("rank_list_by_tag");
        // This is the current-board counterpart of fetchRankHistoryByTag, with the same tagId and
        // day arguments.
        HttpManager.getInstance().getApiService().getRankBoard(url, tagId, day)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }


    /**
     * 获取周榜收益目标列表.
     */
    public static void fetchWeekRevenueRank(ApiObserver<RankTargetsInfoBean> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("rank_week_rank_revenue_list");
        // The weekly revenue list uses getRankTargetsTotal, while the weekly send list below uses
        // getWeeklyRankTargets.
        HttpManager.getInstance().getApiService().getRankTargetsTotal(url)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }

    public static void fetchWeekSendRank(ApiObserver<RankTargetsInfoBean> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("rank_week_rank_send_list");
        HttpManager.getInstance().getApiService().getWeeklyRankTargets(url)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(apiObserver);
    }
}
