/*
 * Declares the Retrofit contract for the app's whole server API: account, rooms and microphones,
 * gifts and goods, payments, friends, moments, ranks and moderation. Retrofit turns each abstract
 * method into an HTTP request. Each method takes the endpoint as its first @Url argument, so the
 * caller chooses the path on every call: a relative path is resolved against the Retrofit base
 * URL, and an absolute one replaces it. Parameters go out as form fields, query parameters or a
 * request body, depending on their annotations. Responses come back as RxJava 2 Observables,
 * mostly wrapping a BaseBean envelope. The methods share no state and need no particular order of
 * calls; the request is sent when the Observable is subscribed.
 */
package api.service;

import com.brarito.guigui.achievement.bean.AchievementRankBannerBean;
import com.brarito.guigui.achievement.bean.AchievementRankBean;
import com.brarito.guigui.achievement.bean.UserAchievementVoBean;
import com.brarito.guigui.achievement.bean.UserRewardReceiveInfoBean;
import com.brarito.guigui.base.bean.BaseBean;
import com.telvavan.yindui.base.db.bean.HostUrlBean;
import com.brarito.guigui.bussinessModel.api.bean.ContractLevelResult;
import com.brarito.guigui.bussinessModel.api.bean.FriendTitleInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.bussinessModel.api.bean.GlobalNotifyBean;
import com.brarito.guigui.bussinessModel.api.bean.InviteMxResultBean;
import com.brarito.guigui.bussinessModel.api.bean.KeepAliveRespBean;
import com.brarito.guigui.bussinessModel.api.bean.MxMatchRoomResultBean;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.bussinessModel.api.bean.PartnerNewGiftStateBean;
import com.brarito.guigui.bussinessModel.api.bean.PostPublishRequestBean;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.UserFriendApplyInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.UserFriendInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.UserFriendListInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.UserSimpleInfoBean;
import com.brarito.guigui.bussinessModel.bean.MedalItem;
import com.brarito.guigui.bussinessModel.bean.MedalListBean;
import com.brarito.guigui.chat.bean.AppealCommitBean;
import com.brarito.guigui.chat.bean.CurrentRoomInfo;
import com.brarito.guigui.chat.bean.DelFlashBean;
import com.brarito.guigui.chat.bean.FlashShotBanDetailsBean;
import com.brarito.guigui.chat.bean.StationMessageData;
import com.brarito.guigui.common.bean.StaticResourceBean;
import com.brarito.guigui.common.bean.VersionSwitchItemBean;
import com.brarito.guigui.friend.bean.ApplyListBean;
import com.brarito.guigui.friend.bean.FriendNumBean;
import com.brarito.guigui.friend.bean.SearchFriendBean;
import com.brarito.guigui.friend.bean.resp.FriendActiveTimeBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.friend.bean.resp.FriendListInfoBean;
import com.brarito.guigui.gift.bean.GoodsPack;
import com.brarito.guigui.gift.bean.TreasureBean;
import com.brarito.guigui.login.bean.BindPhoneBean;
import com.telvavan.yindui.login.bean.TokenBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.login.bean.UserOperatedLog;
import com.brarito.guigui.main.bean.AutoGraphBean;
import com.brarito.guigui.main.bean.DailySignInfoBean;
import com.brarito.guigui.main.bean.FirstChargeTask;
import com.telvavan.yindui.main.bean.FirstRechargeStateBean;
import com.telvavan.yindui.main.bean.FirstRechargeStateBeanRecord;
import com.brarito.guigui.main.bean.FollowRoomBean;
import com.brarito.guigui.main.bean.GameDataBean;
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
import com.brarito.guigui.moment.bean.CommentRequestBean;
import com.brarito.guigui.moment.bean.DelCommentRequestBean;
import com.brarito.guigui.moment.bean.LikeRequestBean;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentListBean;
import com.brarito.guigui.moment.bean.MomentPostBean;
import com.brarito.guigui.moment.bean.MomentPostDetailBean;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.brarito.guigui.moment.bean.PostListBean;
import com.brarito.guigui.moment.bean.SupperDelMomentRequest;
import com.brarito.guigui.moment.bean.UserMomentsBannedInfoBean;
import com.brarito.guigui.search.bean.RecommendLabelsBean;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.telvavan.yindui.shop.bean.RollResultBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;
import com.brarito.guigui.userCenter.bean.BillDealingsBean;
import com.brarito.guigui.userCenter.bean.BillRespBean;
import com.brarito.guigui.userCenter.bean.BlackGoldMissionBean;
import com.brarito.guigui.userCenter.bean.BlackListBean;
import com.brarito.guigui.userCenter.bean.CancelAccountCdBean;
import com.brarito.guigui.userCenter.bean.CollectionCardBean;
import com.brarito.guigui.userCenter.bean.CollectionCardDetailBean;
import com.brarito.guigui.userCenter.bean.CollectionUserLevelBean;
import com.brarito.guigui.userCenter.bean.DiamondWithdrawListBean;
import com.brarito.guigui.userCenter.bean.GiftWallBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.LevelListRewardBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;
import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.brarito.guigui.userCenter.bean.MembershipBean;
import com.brarito.guigui.userCenter.bean.PackageListBean;
import com.brarito.guigui.userCenter.bean.PayOrderBean;
import com.brarito.guigui.userCenter.bean.PermanentDressBean;
import com.brarito.guigui.userCenter.bean.PrivilegeRewardStateBean;
import com.brarito.guigui.userCenter.bean.UserCardLockerBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;
import com.brarito.guigui.userCenter.bean.UserRingTokenInfoBean;
import com.brarito.guigui.userCenter.bean.UserWorthTopInfoBean;
import com.brarito.guigui.userCenter.bean.VisitorDataBean;
import com.brarito.guigui.userCenter.bean.VisitorTotalBean;
import com.brarito.guigui.userCenter.bean.request.BatchGoodsSendReq;
import com.brarito.guigui.userCenter.bean.request.SurfingEditReq;
import com.brarito.guigui.userCenter.bean.resp.BatchGoodsSendResp;
import com.brarito.guigui.userCenter.bean.resp.ContractPitBean;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import com.brarito.guigui.userCenter.bean.resp.ExchangeGoldBean;
import com.brarito.guigui.userCenter.bean.resp.MyFollowRespBean;
import com.brarito.guigui.userCenter.bean.resp.MySubordinateBean;
import com.brarito.guigui.userCenter.bean.resp.RingTokenListRespondBean;
import com.brarito.guigui.userCenter.bean.resp.UserPraiseListBean;
import com.brarito.guigui.userCenter.bean.resp.UserRelationRespondBean;
import com.brarito.guigui.userCenter.bean.resp.WithdrawSignBean;
import com.brarito.guigui.lantaren.bean.NormalRoomInfo;
import com.brarito.guigui.lantaren.bean.RedGoodsVersionInfoBean;
import com.brarito.guigui.lantaren.bean.RedInfoBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.bean.TimeConfigInfoBean;
import com.brarito.guigui.lantaren.bean.UserTimeDataInfoBean;
import com.brarito.guigui.lantaren.bean.VoiceHornMessageBean;
import com.brarito.guigui.lantaren.bean.VoiceHornResponse;
import com.brarito.guigui.lantaren.bean.VoiceRandomBean;
import com.brarito.guigui.lantaren.bean.WinningHistoryBean;
import com.brarito.guigui.lantaren.bean.resp.GiftRecordRespBean;
import com.brarito.guigui.lantaren.bean.resp.MicInfoListRespBean;
import com.brarito.guigui.lantaren.bean.resp.RankingListRespBean;
import com.brarito.guigui.lantaren.bean.resp.RoomLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.RoomPlayInfo;
import com.brarito.guigui.lantaren.bean.resp.RoomSelectTopicBean;
import com.brarito.guigui.lantaren.bean.resp.RoomSkyLuckBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoPageRespBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;
import com.brarito.guigui.wxapi.bean.WeChatUserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

import io.reactivex.Observable;

public interface ApiService {
    /**
     * Form-encoded POST: the three fields are written in parameter order as an
     * application/x-www-form-urlencoded body. For example, (12, "a", 1) sends
     * room_id=12&room_back_id=a&room_type=1.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> submitRoomBack(@Url String url, @Field("room_id") int roomId, @Field("room_back_id") String roomBackId,
            @Field("room_type") int roomType);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<TreasureBean>> openGoodsPack(@Url String url, @Field("goodsPackId") int goodsPackId,
            @Field("goodsPackContentIds") List<String> goodsPackContentIds);

    @POST
    Observable<BaseBean<Object>> updateGameSortInfo(@Url String url, @Query("gameId") int gameId, @Query("sortInfoBeanList") String json);

    /**
     * bind_type is a String here. verifyBindCode and setBindType send the same field name from an
     * int, so callers must pass the text form on this call.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> bindMobile(@Url String url, @Field("mobile") String mobile, @Field("bind_type") String bindType);

    /**
     * Overloaded with the unbanUser that takes room and mic fields. Java picks this one for
     * (String, int, String) arguments. If messageExtern is null, the field is left out and only
     * user_id is posted.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> unbanUser(@Url String url, @Field("user_id") int userId, @Field("message_extern") String messageExtern);

    /**
     * Same field set as unbanUser (user_id, message_extern). The two differ only in the URL the
     * caller passes.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> unmuteUser(@Url String url, @Field("user_id") int userId, @Field("message_extern") String messageExtern);

    /**
     * One of two banUser overloads. This one takes (int, String, long, String) after the URL. For
     * example, (5, "spam", 3600L, null) posts user_id=5&reason=spam&ban_time=3600 and drops the
     * null extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> banUser(@Url String url, @Field("user_id") int userId, @Field("reason") String reason,
            @Field("ban_time") long banTime, @Field("extern") String extern);

    /**
     * time is a long, so millisecond-sized values fit without overflowing an int. The number is
     * written as plain decimal text in the form body.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> muteRoomTimed(@Url String url, @Field("room_id") int roomId, @Field("time") long time,
            @Field("message_extern") String messageExtern);

    /**
     * luck_type is an int here. listWinningHistory and listLuckGoodsByType send the same name from
     * a String, so the value's wire text must match in both forms.
     */
    @GET
    Observable<BaseBean<List<LuckGoodsInfoBean>>> listLuckGoods(@Url String url, @Query("luck_type") int luckType);

    /**
     * The BaseBean payload is typed String, so whatever the data field holds is handed to the
     * caller as text for its own parsing.
     */
    @GET
    Observable<BaseBean<String>> getServerString(@Url String url);

    /**
     * Returns a raw BaseBean: the compiler knows no payload type, so reading its data needs an
     * unchecked cast by the caller.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> confirmOrder(@Url String url, @Field("order_no") String orderNo);

    @Headers("upload_or_download:1")
    @POST
    Observable<BaseBean<Object>> uploadImage(@Url String url, @Body MultipartBody requestBody);

    /**
     * room_type is sent from an int here, while leaveRoomType sends room_type from a String. The
     * two also differ in whether message_extern is posted.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> exitRoom(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("message_extern") String messageExtern);

    /**
     * GET whose four values all travel in the query string. A null eventName or params is omitted,
     * while type and result, being primitives, are always present.
     */
    @GET
    Observable<BaseBean<Object>> reportEvent(@Url String url, @Query("type") int type, @Query("event_name") String eventName,
            @Query("params") String params, @Query("result") int result);

    /**
     * A single form field. A null code omits the field, leaving a form body with no pairs.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> bindInviteCode(@Url String url, @Field("invitation_code") String invitationCode);

    /**
     * Paging values (index, length) travel in the form body here rather than in the query string
     * used by most paged GETs in this interface.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<BillDealingsBean>> listBillDealings(@Url String url, @Field("sort_type") int sortType, @Field("index") int index,
            @Field("length") int length);

    /**
     * Carries the same "upload_or_download: 1" header as uploadImage, and the same unconverted
     * multipart body. Only the URL and method name differ.
     */
    @Headers("upload_or_download:1")
    @POST
    Observable<BaseBean<Object>> uploadFile(@Url String url, @Body MultipartBody requestBody);

    /**
     * The payload is declared as ArrayList rather than List, so callers get the concrete list type
     * that the converter builds.
     */
    @GET
    Observable<BaseBean<ArrayList<LevelListRewardBean>>> listLevelRewards(@Url String url, @Query("level_type") int levelType);

    /**
     * A list of boxed Integers; elements may be null if the server's array contains nulls, so
     * unboxing each id must allow for that.
     */
    @GET
    Observable<BaseBean<List<Integer>>> listRecordIds(@Url String url);

    /**
     * Same four fields as muteUserAccount, in the same order: user_id, ban_time, reason,
     * message_extern. Only the URL tells the two apart.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> banUserAccount(@Url String url, @Field("user_id") int userId, @Field("ban_time") long banTime,
            @Field("reason") String reason, @Field("message_extern") String messageExtern);

    /**
     * user_id is a String here, unlike the int user_id used by most moderation calls, so the id is
     * posted exactly as the caller formats it.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> clearUserData(@Url String url, @Field("user_id") String userId);

    /**
     * Same fields as sendSingleGift, but the payload is untyped Object, so any result data needs
     * casting. sendSingleGift decodes it as GoodsNumInfoBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> sendGiftToUser(@Url String url, @Field("user_id") String userId, @Field("gift_id") int giftId,
            @Field("gift_num") int giftNum, @Field("goods_send_type") int goodsSendType, @Field("global_notice_state") int globalNoticeState,
            @Field("message_extern") String messageExtern);

    /**
     * GET with user_id from a String; a null userId drops the parameter entirely, leaving a
     * query-less request.
     */
    @GET
    Observable<BaseBean<List<UserLevelBean>>> listUserLevels(@Url String url, @Query("user_id") String userId);

    /**
     * POST with only query parameters and an empty body, returning a raw BaseBean. A null state or
     * drawKey is dropped from the URL.
     */
    @POST
    Observable<BaseBean> updateDrawState(@Url String url, @Query("user_id") int userId, @Query("draw_key") String drawKey,
            @Query("state") String state, @Query("message_extern") String messageExtern);

    /**
     * Posts the five fields in order. voice_back_pic and room_name are strings, and either is
     * omitted from the body when null.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> updateRoomInfo(@Url String url, @Field("user_id") int userId, @Field("room_id") int roomId,
            @Field("room_name") String roomName, @Field("voice_back_pic") String voiceBackPic, @Field("message_extern") String messageExtern);

    /**
     * room_type is a String here while rank_type is an int; both are converted with String.valueOf
     * or sent as given.
     */
    @GET
    Observable<BaseBean<List<RankingListRespBean>>> listRoomRanking(@Url String url, @Query("room_id") int roomId,
            @Query("room_type") String roomType, @Query("rank_type") int rankType, @Query("message_extern") String messageExtern);

    /**
     * user_id is posted from a String, matching clearUserData and unfollowUser rather than the
     * int-based moderation calls.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> suspendUser(@Url String url, @Field("user_id") String userId, @Field("message_extern") String messageExtern);

    /**
     * The boolean becomes the text "true" or "false" in the query string. The payload is a raw
     * LinkedHashMap, so keys and values reach the caller untyped.
     */
    @POST
    Observable<BaseBean<LinkedHashMap>> decomposeGoods(@Url String url, @Query("goods_types") String goodsTypes, @Query("decomposed") int decomposed,
            @Query("send") boolean send);

    /**
     * A POST whose fields use camelCase names (postId, userId), unlike the snake_case names of
     * most form calls. The names must match the server exactly.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> fetchPostComments(@Url String url, @Field("postId") String postId, @Field("userId") int userId,
            @Field("limit") int limit);

    /**
     * Identical signature and payload to getRankBoard; which board is read depends only on the URL
     * passed.
     */
    @GET
    Observable<BaseBean<LeaderBoardBean>> getLeaderBoard(@Url String url, @Query("rankTagType") int rankTagType, @Query("rankTimeType") int rankTimeType);

    /**
     * The wire name is accessHidden although the parameter is footprintHide. The boolean is posted
     * as the text "true" or "false".
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> recordVisit(@Url String url, @Field("toUserId") int toUserId, @Field("visitType") int visitType,
            @Field("accessHidden") boolean footprintHide);

    /**
     * version is a String query parameter; passing null omits it, so the server sees no version at
     * all rather than an empty one.
     */
    @GET
    Observable<BaseBean<RedGoodsVersionInfoBean>> getRedGoodsVersion(@Url String url, @Query("version") String version);

    /**
     * POST with four int query parameters and an empty body. All four always appear, because
     * primitives cannot be null.
     */
    @POST
    Observable<BaseBean<Object>> updateGoodsState(@Url String url, @Query("goods_id") int goodsId, @Query("goods_type") int goodsType,
            @Query("to_user_id") int toUserId, @Query("state") int state);

    /**
     * Same query shape as listRoomUsers and listRedPackets (room_id and room_type as ints). Which
     * list comes back depends on the URL.
     */
    @GET
    Observable<BaseBean<List<UserInfoRespBean>>> listRoomOnlineUsers(@Url String url, @Query("room_id") int roomId, @Query("room_type") int roomType);

    /**
     * money is an int and pay_data a String. The order result is decoded into PayOrderBean, as for
     * createProductOrder and createBagOrder.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<PayOrderBean>> createRechargeOrder(@Url String url, @Field("platform_type") int platformType, @Field("recharge_type") int rechargeType,
            @Field("money") int money, @Field("pay_data") String payData);

    /**
     * time is posted as a long, so a value beyond the int range survives unchanged.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> setRoomTimer(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("time") long time);

    /**
     * The user ids go as one query string that the caller joins itself. The method neither splits
     * nor validates it, and the result is a raw BaseBean.
     */
    @POST
    Observable<BaseBean> checkUsers(@Url String url, @Query("user_ids") String userIds);

    /**
     * The payload is a String. Both token and provider type are posted as given; a null
     * deviceToken leaves only providerType in the body.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<String>> registerPushToken(@Url String url, @Field("deviceToken") String deviceToken, @Field("providerType") String providerType);

    /**
     * shop_type is an int query; the list of ShopInfoBean is decoded by the converter from the
     * data field.
     */
    @GET
    Observable<BaseBean<List<ShopInfoBean>>> listShopItems(@Url String url, @Query("shop_type") int shopType);

    /**
     * Single luck_type int query; the counts come back in UserLuckTimesInfoBean.
     */
    @GET
    Observable<BaseBean<UserLuckTimesInfoBean>> getUserLuckTimes(@Url String url, @Query("luck_type") int luckType);

    /**
     * Same shape as listRecordIds: a no-argument GET that yields boxed Integers, so null elements
     * are possible.
     */
    @GET
    Observable<BaseBean<List<Integer>>> listStateIds(@Url String url);

    /**
     * user_id is posted from a String, the same way as in the other user-clearing calls.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> clearUserFlag(@Url String url, @Field("user_id") String userId, @Field("message_extern") String messageExtern);

    /**
     * Unlike bindMobile, bind_type is an int here, so it is posted as its decimal digits.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> verifyBindCode(@Url String url, @Field("user_id") int userId, @Field("code") String code,
            @Field("bind_type") int bindType);

    /**
     * groupId is a String query, as in listUserTasks and listTaskRewards. A null groupId drops the
     * parameter.
     */
    @GET
    Observable<BaseBean<ArrayList<BlackGoldMissionBean>>> listBlackGoldMissions(@Url String url, @Query("groupId") String groupId);

    /**
     * Declared as GET although the name suggests an action; the request has no parameters beyond
     * the URL.
     */
    @GET
    Observable<BaseBean<PartnerNewGiftStateBean>> claimNewGift(@Url String url);

    @GET
    Observable<BaseBean<List<WithdrawSignBean>>> listWithdrawSigns(@Url String url);

    /**
     * Shares its four fields with deleteTalk. The two differ only by URL, and both return a raw
     * BaseBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> setRoomTalkStatus(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("talk_id") int talkId, @Field("message_extern") String messageExtern);

    /**
     * Same payload type as listMomentAttrs, which adds userId and attrKeys. This one sends no
     * parameters.
     */
    @GET
    Observable<BaseBean<List<MomentSettingBean>>> listMomentSettings(@Url String url);

    /**
     * room_id and message_extern only, the same field pair used by closeRoom.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> reopenRoom(@Url String url, @Field("room_id") int roomId, @Field("message_extern") String messageExtern);

    /**
     * user_id is posted from a String. A null messageExtern leaves user_id as the only field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> unfollowUser(@Url String url, @Field("user_id") String userId, @Field("message_extern") String messageExtern);

    /**
     * Five form fields naming the room, the invited user and the seat by microphone_index.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> inviteToMicrophone(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("user_id") int userId, @Field("microphone_index") int microphoneIndex, @Field("message_extern") String messageExtern);

    /**
     * Same query as getBillRecords plus foreign_type. All five are ints, so all always appear in
     * the URL.
     */
    @GET
    Observable<BaseBean<BillRespBean>> getBillMonthly(@Url String url, @Query("year") int year, @Query("month") int month,
            @Query("index") int index, @Query("length") int length, @Query("foreign_type") int foreignType);

    /**
     * The result is a generic PageBean of DiamondWithdrawListBean; extract_state, index and length
     * go as int queries.
     */
    @GET
    Observable<BaseBean<PageBean<DiamondWithdrawListBean>>> listWithdrawRecords(@Url String url, @Query("extract_state") int extractState,
            @Query("index") int index, @Query("length") int length);

    /**
     * user_id is an int query; listRingTokensByPair adds to_user_id for the two-user version.
     */
    @GET
    Observable<BaseBean<List<UserRingTokenInfoBean>>> listRingTokens(@Url String url, @Query("user_id") int userId);

    /**
     * The excluded room ids go as one string field that the caller joins. A null string omits the
     * field, which is the only one.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<VoiceRandomBean>> randomLantaRen(@Url String url, @Field("without_room_ids") String withoutRoomIds);

    /**
     * Same fields as exitRoom; joining and leaving differ only in URL.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> joinRoom(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("message_extern") String messageExtern);

    /**
     * old_code sits after code in the body. When the caller passes null, Retrofit omits it, so a
     * request without an old code simply lacks that field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<BindPhoneBean>> bindPhone(@Url String url, @Field("bind_type") String bindType, @Field("mobile") String mobile,
            @Field("code") String code, @Field("old_code") String oldCode);

    /**
     * POST with no parameters, so Retrofit sends an empty body. The user comes back decoded as
     * User.
     */
    @POST
    Observable<BaseBean<User>> refreshUserInfo(@Url String url);

    /**
     * Parameterless GET returning a List of User; everything that selects the list is in the URL.
     */
    @GET
    Observable<BaseBean<List<User>>> listUsers(@Url String url);

    /**
     * Three fields: user_id, room_name and message_extern. Unlike updateRoomInfo, no room_id is
     * sent.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> renameRoom(@Url String url, @Field("user_id") int userId, @Field("room_name") String roomName,
            @Field("message_extern") String messageExtern);

    /**
     * Six int fields, all always present. modify_type, type and show_state are sent as the numbers
     * the caller supplies.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> updateGoodsDisplay(@Url String url, @Field("user_id") int userId, @Field("goods_id") int goodsId,
            @Field("goods_type") int goodsType, @Field("modify_type") int modifyType, @Field("type") int type,
            @Field("show_state") int showState);

    /**
     * luck_type int, returning luck history entries; pairs with listLuckGoods, which takes the
     * same parameter.
     */
    @GET
    Observable<BaseBean<List<LuckHistoryInfoBean>>> listLuckHistory(@Url String url, @Query("luck_type") int luckType);

    /**
     * recharge_type is a String here, while createRechargeOrder posts it from an int.
     */
    @GET
    Observable<BaseBean<Object>> getRechargeInfo(@Url String url, @Query("recharge_type") String rechargeType);

    /**
     * toUserId goes in the query string of a bodyless POST, and the result is a raw BaseBean.
     */
    @POST
    Observable<BaseBean> notifyUser(@Url String url, @Query("toUserId") int toUserId);

    /**
     * Same two fields as the start of sendGoodsExchange, which adds a receiver and message_extern.
     * Both decode a List of GoodsNumInfoBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<GoodsNumInfoBean>>> exchangeGoods(@Url String url, @Field("goods_shop_id") int goodsShopId,
            @Field("goods_exchange_num") int goodsExchangeNum);

    /**
     * The Boolean payload is boxed, so a missing data value arrives as null. Unboxing it without a
     * check throws a NullPointerException.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Boolean>> verifyPassword(@Url String url, @Field("password") String password);

    /**
     * The query names are camelCase (userId, goodsId), while getUserCardLocker uses user_id; the
     * name must be copied exactly when adding similar calls.
     */
    @GET
    Observable<BaseBean<CollectionCardDetailBean>> getCollectionCardDetail(@Url String url, @Query("userId") int userId, @Query("goodsId") int goodsId);

    /**
     * No parameters; the list type is ArrayList of RecommendLugBean.
     */
    @GET
    Observable<BaseBean<ArrayList<RecommendLugBean>>> listRecommendLugs(@Url String url);

    /**
     * postId is posted as a String, although getPostSummary sends a Long postId as a query.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> deleteMoment(@Url String url, @Field("postId") String postId);

    /**
     * Parameterless GET returning followed rooms as a List of FollowRoomBean.
     */
    @GET
    Observable<BaseBean<List<FollowRoomBean>>> listFollowedRooms(@Url String url);

    /**
     * Same single product_id field and PayOrderBean result as createProductOrderV2. Only the URL
     * differs.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<PayOrderBean>> createProductOrder(@Url String url, @Field("product_id") String productId);

    /**
     * room_type and recommend_type as int queries; getRoomDetail returns the same RoomInfo type
     * with no parameters.
     */
    @GET
    Observable<BaseBean<RoomInfo>> getRoomInfo(@Url String url, @Query("room_type") int roomType, @Query("recommend_type") int recommendType);

    /**
     * user_id is an int query; the locker contents are decoded into UserCardLockerBean.
     */
    @GET
    Observable<BaseBean<UserCardLockerBean>> getUserCardLocker(@Url String url, @Query("user_id") int userId);

    /**
     * The element type is the nested RepairSignInfoBean.SignGoodsInfoBean, not RepairSignInfoBean
     * itself, which repairSign and repairSignDays return.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<RepairSignInfoBean.SignGoodsInfoBean>>> listRepairSignGoods(@Url String url, @Field("days") int days);

    /**
     * platform_type is a String here while createRechargeOrder and createBagOrder post it from an
     * int.
     */
    @GET
    Observable<BaseBean<List<MembershipBean>>> listMemberships(@Url String url, @Query("platform_type") String platformType);

    /**
     * send_times_id is a long. The nine fields go out in parameter order, ending with
     * message_extern, which is dropped when null.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<GiftSendRespBean>> sendGiftWithTimes(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("user_id") int userId, @Field("gift_id") int giftId, @Field("gift_num") int giftNum,
            @Field("send_times_id") long sendTimesId, @Field("goods_send_type") int goodsSendType,
            @Field("global_notice_state") int globalNoticeState, @Field("message_extern") String messageExtern);

    /**
     * POST with two int queries and an empty body; both values always appear.
     */
    @POST
    Observable<BaseBean<Object>> updateUserGoodsState(@Url String url, @Query("user_goods_id") int userGoodsId, @Query("goods_state") int goodsState);

    /**
     * A single app_trace_str field; reportTrace has exactly the same signature and differs only by
     * URL.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> logTrace(@Url String url, @Field("app_trace_str") String appTraceStr);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<PayOrderBean>> createProductOrderV2(@Url String url, @Field("product_id") String productId);

    /**
     * user_id int query; the game statistics decode into GameDataBean.
     */
    @GET
    Observable<BaseBean<GameDataBean>> getGameData(@Url String url, @Query("user_id") int userId);

    /**
     * Unlike banUserAccount, the values travel as camelCase query parameters (userId, banTime) on
     * a bodyless POST.
     */
    @POST
    Observable<BaseBean<Object>> banUserWithReason(@Url String url, @Query("userId") int userId, @Query("banTime") long banTime,
            @Query("reason") String reason);

    /**
     * Multipart body without the upload_or_download header that uploadImage and uploadFile carry,
     * and with a raw BaseBean result.
     */
    @POST
    Observable<BaseBean> uploadAudio(@Url String url, @Body MultipartBody audio);

    /**
     * The certification infos are one string field that the caller serialises itself before
     * posting.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> submitGameCertification(@Url String url, @Field("game_id") int gameId,
            @Field("user_game_certification_infos") String userGameCertificationInfos);

    /**
     * footMarkType, index and length are int queries; the visitor page decodes into
     * VisitorDataBean.
     */
    @GET
    Observable<BaseBean<VisitorDataBean>> listVisitors(@Url String url, @Query("footMarkType") int footMarkType, @Query("index") int index,
            @Query("length") int length);

    /**
     * Identifies the user by room, room type and user id; the raw BaseBean result carries no typed
     * payload.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> removeRoomUser(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("user_id") int userId, @Field("message_extern") String messageExtern);

    /**
     * Field order is user_id, room_id, ban_time, the same as banRoomUser, whose signature is
     * identical.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> muteRoomUser(@Url String url, @Field("user_id") int userId, @Field("room_id") int roomId,
            @Field("ban_time") long banTime);

    /**
     * user_id is a String query here, while listUserContracts sends it from an int.
     */
    @GET
    Observable<BaseBean<List<ContractPitBean>>> listContractPits(@Url String url, @Query("user_id") String userId);

    /**
     * Six fields including horn_message_index and horn_message_extend. The result is an ArrayList
     * of VoiceHornResponse.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<ArrayList<VoiceHornResponse>>> sendVoiceHorn(@Url String url, @Field("room_id") int roomId,
            @Field("gift_id") int giftId, @Field("content") String content, @Field("horn_message_index") int hornMessageIndex,
            @Field("horn_message_extend") String hornMessageExtend, @Field("message_extern") String messageExtern);

    /**
     * The only method here whose body is not wrapped in BaseBean: the converter decodes the
     * response straight into WeChatUserInfoBean. The access token travels in the query string of
     * this GET.
     */
    @GET
    Observable<WeChatUserInfoBean> getWeChatUserInfo(@Url String url, @Query("access_token") String accessToken, @Query("openid") String openId,
            @Query("lang") String lang);

    /**
     * Parameterless GET; room luck ranks decode into RoomLuckRanksInfoBean.
     */
    @GET
    Observable<BaseBean<RoomLuckRanksInfoBean>> getRoomLuckRanks(@Url String url);

    /**
     * The task ids go as one joined string field, although the result is a list of
     * FirstChargeTask.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<FirstChargeTask>>> listFirstChargeTaskIds(@Url String url, @Field("task_ids") String taskIds);

    /**
     * Same fields as addRoomMembers and addRoomUsersByType, but room_type comes from an int here
     * and the payload is Object rather than raw.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> addRoomUsers(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("user_ids") String userIds, @Field("message_extern") String messageExtern);

    /**
     * Parameterless GET returning the application counts in UserApplyNumBean.
     */
    @GET
    Observable<BaseBean<UserApplyNumBean>> getUserApplyCount(@Url String url);

    /**
     * Returns the nested RoomListRespBean.CylaRaInfo list, not the paged RoomListRespBean.
     */
    @GET
    Observable<BaseBean<List<RoomListRespBean.CylaRaInfo>>> listAudioRooms(@Url String url);

    /**
     * shop_type int query, as in listShopItems, but the result is the single DressUpMallBean.
     */
    @GET
    Observable<BaseBean<DressUpMallBean>> getDressUpMall(@Url String url, @Query("shop_type") int shopType);

    /**
     * Same six fields as setRoomUserTime; the add and set variants differ only by URL.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> addRoomUserTime(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("user_id") int userId, @Field("time") long time, @Field("message_extern") String messageExtern);

    /**
     * user_task_id is a String in the query of a bodyless POST. taskReceiveGoods sends it the same
     * way, while getTaskRewards posts it as a form field.
     */
    @POST
    Observable<BaseBean<Object>> completeUserTask(@Url String url, @Query("user_task_id") String userTaskId);

    /**
     * Returns the reward goods list; the sibling completeUserTask returns untyped Object.
     */
    @POST
    Observable<BaseBean<List<TaskRewardGoodsBean>>> taskReceiveGoods(@Url String url, @Query("user_task_id") String userTaskId);

    /**
     * A single code field posted from a String, whereas submitCode posts code from an int.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> redeemCode(@Url String url, @Field("code") String code);

    /**
     * Identical field list to muteRoomUser: user_id, room_id, ban_time.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> banRoomUser(@Url String url, @Field("user_id") int userId, @Field("room_id") int roomId,
            @Field("ban_time") long banTime);

    /**
     * Both indices are ints, posted as user_pic_index and user_pic_to_index in that order.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> swapUserPic(@Url String url, @Field("user_pic_index") int userPicIndex, @Field("user_pic_to_index") int userPicToIndex);

    /**
     * POST carrying its parameters in the query, returning a List of UserInfoRespBean like the GET
     * listRoomUsers.
     */
    @POST
    Observable<BaseBean<List<UserInfoRespBean>>> listRoomUsersByUser(@Url String url, @Query("room_id") int roomId, @Query("room_type") int roomType,
            @Query("user_id") int userId, @Query("message_extern") String messageExtern);

    /**
     * reason precedes ban_time in the body, the reverse of the earlier banUser overload. Field
     * order follows parameter order.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> banRoomUserWithReason(@Url String url, @Field("user_id") int userId, @Field("room_id") int roomId,
            @Field("reason") String reason, @Field("ban_time") long banTime, @Field("extern") String extern);

    /**
     * user_ids is one caller-joined string; a null messageExtern leaves only user_ids.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> removeUsers(@Url String url, @Field("user_ids") String userIds, @Field("message_extern") String messageExtern);

    /**
     * Same signature and payload type as getLeaderBoard; the URL alone decides the board.
     */
    @GET
    Observable<BaseBean<LeaderBoardBean>> getRankBoard(@Url String url, @Query("rankTagType") int rankTagType, @Query("rankTimeType") int rankTimeType);

    /**
     * time is a long query. The result reuses the generic UserFriendListInfoBean with
     * UserFriendApplyInfoBean entries, and listFriends uses the same wrapper with
     * UserFriendInfoBean.
     */
    @GET
    Observable<BaseBean<UserFriendListInfoBean<UserFriendApplyInfoBean>>> listFriendApplies(@Url String url, @Query("time") long time);

    /**
     * The raw HashMap payload leaves keys and values untyped for the caller.
     */
    @GET
    Observable<BaseBean<HashMap>> getGoodsTypeMap(@Url String url, @Query("goods_type") int goodsType);

    /**
     * Parameterless GET; the raw HashMap needs casts when read.
     */
    @GET
    Observable<BaseBean<HashMap>> getConfigMap(@Url String url);

    /**
     * draw_key is the single posted field; null omits it.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> confirmDraw(@Url String url, @Field("draw_key") String drawKey);

    /**
     * room_game is a String query on a bodyless POST, and the state comes back as a String.
     */
    @POST
    Observable<BaseBean<String>> getRoomGameState(@Url String url, @Query("room_game") String roomGame);

    /**
     * Same four fields as uploadUserAvatar and updateUserPicture, differing only in URL.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> uploadUserPic(@Url String url, @Field("user_id") int userId, @Field("pic") String pic,
            @Field("message_extern") String messageExtern);

    /**
     * horn_message_id is posted as a String.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> deleteHornMessage(@Url String url, @Field("horn_message_id") String hornMessageId);

    /**
     * nick_name is posted between user_id and message_extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> updateNickName(@Url String url, @Field("user_id") int userId, @Field("nick_name") String nickName,
            @Field("message_extern") String messageExtern);

    /**
     * room_type is a String query here, and microphone_name travels in the URL, so its text is
     * URL-encoded.
     */
    @POST
    Observable<BaseBean> setMicName(@Url String url, @Query("room_id") int roomId, @Query("room_type") String roomType,
            @Query("microphone_index") int microphoneIndex, @Query("microphone_name") String microphoneName,
            @Query("message_extern") String messageExtern);

    /**
     * Five query values on a GET. did and trust_result are strings and are dropped when null.
     */
    @GET
    Observable<BaseBean<Object>> checkDeviceTrust(@Url String url, @Query("type") int type, @Query("self_user_id") int selfUserId,
            @Query("request_code") int requestCode, @Query("trust_result") String trustResult, @Query("did") String did);

    /**
     * Posts cdk as its only field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> redeemCdk(@Url String url, @Field("cdk") String cdk);

    /**
     * achiLevelId goes as an int query on an empty-bodied POST.
     */
    @POST
    Observable<BaseBean<Object>> receiveAchievementReward(@Url String url, @Query("achiLevelId") int achiLevelId);

    /**
     * Same single user_attr field as setUserAttribute; the two differ only by URL.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> updateUserAttr(@Url String url, @Field("user_attr") String userAttr);

    /**
     * getRankTargetsTotal, getRankTargetsCurrent, getWeeklyRankTargets and getRankTargets all
     * decode the same RankTargetsInfoBean with no parameters.
     */
    @GET
    Observable<BaseBean<RankTargetsInfoBean>> getRankTargetsTotal(@Url String url);

    /**
     * The state is a boxed Integer, so a missing value reaches the caller as null.
     */
    @GET
    Observable<BaseBean<Integer>> getRelationState(@Url String url, @Query("toUserId") int toUserId);

    /**
     * Multipart upload without the custom header; the data field is read as a String.
     */
    @POST
    Observable<BaseBean<String>> uploadPicture(@Url String url, @Body MultipartBody requestBody);

    /**
     * Same fields as addRoomUserTime and setRoomUserDuration; this one returns a raw BaseBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> setRoomUserTime(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("user_id") int userId, @Field("time") long time, @Field("message_extern") String messageExtern);

    /**
     * Same shape as getServerString: no parameters and a String payload.
     */
    @GET
    Observable<BaseBean<String>> getServerConfig(@Url String url);

    /**
     * The room, room type and seat index identify the microphone; unlockMicrophone posts the same
     * four fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> lockMicrophone(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("microphone_index") int microphoneIndex, @Field("message_extern") String messageExtern);

    /**
     * A parameterless GET whose payload is untyped Object.
     */
    @GET
    Observable<BaseBean<Object>> getStatusData(@Url String url);

    /**
     * room_type is a String query here, unlike listRoomTopics, which sends it from an int.
     */
    @GET
    Observable<BaseBean<List<RoomPlayInfo>>> listRoomPlays(@Url String url, @Query("room_id") int roomId, @Query("room_type") String roomType);

    /**
     * No parameters; the current user's info decodes into UserInfoRespBean.
     */
    @GET
    Observable<BaseBean<UserInfoRespBean>> getCurrentUserInfo(@Url String url);

    /**
     * POST with no parameters, so an empty body is sent.
     */
    @POST
    Observable<BaseBean<Object>> resetConfig(@Url String url);

    /**
     * Posts user_id and message_extern only.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> kickUser(@Url String url, @Field("user_id") int userId, @Field("message_extern") String messageExtern);

    /**
     * contract_type is a String query; content is URL-encoded into the query string.
     */
    @GET
    Observable<BaseBean<Object>> getContractInfo(@Url String url, @Query("type") int type, @Query("self_user_id") int selfUserId,
            @Query("content") String content, @Query("contract_type") String contractType);

    /**
     * Same room query shape as listGiftRecords; red packets decode as a List of RedInfoBean.
     */
    @GET
    Observable<BaseBean<List<RedInfoBean>>> listRedPackets(@Url String url, @Query("room_id") int roomId, @Query("room_type") int roomType);

    /**
     * Multipart body with no custom header and a raw BaseBean result; the parameter is named
     * audio, as in uploadAudio.
     */
    @POST
    Observable<BaseBean> uploadFormData(@Url String url, @Body MultipartBody audio);

    /**
     * room_type, index and length are int queries, returning UserInfoPageRespBean.
     */
    @GET
    Observable<BaseBean<UserInfoPageRespBean>> listUserInfoPages(@Url String url, @Query("room_type") int roomType, @Query("index") int index,
            @Query("length") int length);

    /**
     * Another no-argument RankTargetsInfoBean reader, told apart only by URL.
     */
    @GET
    Observable<BaseBean<RankTargetsInfoBean>> getRankTargetsCurrent(@Url String url);

    @FormUrlEncoded
    @PUT
    Observable<BaseBean<Object>> updateDeviceTrace(@Url String url, @Field("traceId") String traceId, @Field("deviceId") String deviceId);

    /**
     * Six fields, including an SMS code and its type; account_id and sms_code are strings and are
     * omitted when null.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<GoodsNumInfoBean>>> exchangeBalanceForGoods(@Url String url, @Field("balance") int balance,
            @Field("account_type") String accountType, @Field("account_id") String accountId, @Field("goods_type") int goodsType,
            @Field("sms_code") String smsCode, @Field("sms_type") int smsType);

    /**
     * Two int queries on a bodyless POST: level_type and level.
     */
    @POST
    Observable<BaseBean<Object>> receiveLevelReward(@Url String url, @Query("level_type") int levelType, @Query("level") int level);

    /**
     * POST with no parameters and an empty body, returning FlashShotBanDetailsBean.
     */
    @POST
    Observable<BaseBean<FlashShotBanDetailsBean>> getFlashShotBanDetails(@Url String url);

    /**
     * room_id and room_type as ints; gift records decode as a List of GiftRecordRespBean.
     */
    @GET
    Observable<BaseBean<List<GiftRecordRespBean>>> listGiftRecords(@Url String url, @Query("room_id") int roomId,
            @Query("room_type") int roomType);

    /**
     * version is a long query, so large version stamps pass unchanged.
     */
    @GET
    Observable<BaseBean<StationMessageData>> getStationMessages(@Url String url, @Query("version") long version);

    /**
     * A single user_id field; the result is a raw BaseBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> refreshSession(@Url String url, @Field("user_id") int userId);

    /**
     * Posts room, room type, user and message_extern; the payload is Object.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> setRoomUserFlag(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("user_id") int userId, @Field("message_extern") String messageExtern);

    /**
     * Same four fields as lockMicrophone.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> unlockMicrophone(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("microphone_index") int microphoneIndex, @Field("message_extern") String messageExtern);

    /**
     * Extends sendGiftWithTimes with a joined user_ids string and an index field. All eleven
     * values go out in parameter order.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<GiftSendRespBean>> sendGiftToUsers(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("user_ids") String userIds, @Field("gift_id") int giftId, @Field("gift_num") int giftNum,
            @Field("send_times_id") long sendTimesId, @Field("goods_send_type") int goodsSendType,
            @Field("global_notice_state") int globalNoticeState, @Field("index") int index, @Field("message_extern") String messageExtern);

    /**
     * room_type is a String here, matching addRoomUsersByType; addRoomUsers sends it from an int.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> addRoomMembers(@Url String url, @Field("room_id") int roomId, @Field("room_type") String roomType,
            @Field("user_ids") String userIds, @Field("message_extern") String messageExtern);

    /**
     * Parameterless GET returning FirstRechargeStateBean.
     */
    @GET
    Observable<BaseBean<FirstRechargeStateBean>> getFirstRechargeState(@Url String url);

    /**
     * partner_user_id is a String between the two int fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> setGamePartner(@Url String url, @Field("game_id") int gameId, @Field("partner_user_id") String partnerUserId,
            @Field("position_id") int positionId);

    /**
     * group is an int query; individual medals are listed with listMedals.
     */
    @GET
    Observable<BaseBean<MedalListBean>> getMedalList(@Url String url, @Query("group") int group);

    /**
     * Posts one idHashCode field in camelCase.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> submitIdHash(@Url String url, @Field("idHashCode") String idHashCode);

    /**
     * Posts room_id and a String room_type only, with no message_extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> leaveRoomType(@Url String url, @Field("room_id") int roomId, @Field("room_type") String roomType);

    /**
     * user_id int query, untyped Object payload.
     */
    @GET
    Observable<BaseBean<Object>> getUserState(@Url String url, @Query("user_id") int userId);

    /**
     * Parameterless GET with an untyped payload.
     */
    @GET
    Observable<BaseBean<Object>> getSessionState(@Url String url);

    /**
     * Despite the get name, the payload is an ArrayList of PrivilegeRewardStateBean.
     */
    @GET
    Observable<BaseBean<ArrayList<PrivilegeRewardStateBean>>> getPrivilege(@Url String url);

    /**
     * Posts room_id, room_type and message_extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> closeRoomSeat(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("message_extern") String messageExtern);

    /**
     * Same six fields as banRoomUserWithReason, in the same order.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> muteRoomUserWithReason(@Url String url, @Field("user_id") int userId, @Field("room_id") int roomId,
            @Field("reason") String reason, @Field("ban_time") long banTime, @Field("extern") String extern);

    /**
     * The Boolean may be null when the data field is absent, so unboxing needs a check.
     */
    @GET
    Observable<BaseBean<Boolean>> checkRealName(@Url String url);

    /**
     * room_type is a String query here; listOnlineUsers sends the same names with an int
     * room_type.
     */
    @GET
    Observable<BaseBean<PageBean<UserInfoRespBean>>> searchRoomUsers(@Url String url, @Query("room_type") String roomType,
            @Query("surfing") int surfing, @Query("index") int index, @Query("length") int length);

    /**
     * Same signature as logTrace.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> reportTrace(@Url String url, @Field("app_trace_str") String appTraceStr);

    /**
     * Same four fields as setRoomTalkStatus.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> deleteTalk(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("talk_id") int talkId, @Field("message_extern") String messageExtern);

    /**
     * Paging index and length travel as form fields alongside user_id.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<MySubordinateBean>> listSubordinates(@Url String url, @Field("user_id") int userId, @Field("index") int index,
            @Field("length") int length);

    /**
     * The AppealCommitBean is serialised by the configured Retrofit converter as the whole body;
     * there is no form encoding.
     */
    @POST
    Observable<BaseBean<Object>> submitAppeal(@Url String url, @Body AppealCommitBean appealCommitBean);

    /**
     * os is an int; deviceId, oaid and imei are strings and are each left out when null.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> reportDeviceInfo(@Url String url, @Field("deviceId") String deviceId, @Field("oaid") String oaid,
            @Field("imei") String imei, @Field("os") int os);

    /**
     * room_id and room_type as int queries.
     */
    @GET
    Observable<BaseBean<List<RoomSelectTopicBean>>> listRoomTopics(@Url String url, @Query("room_id") int roomId,
            @Query("room_type") int roomType);

    /**
     * The whole list is converter-serialised as the body. The result is an ArrayList of
     * BatchGoodsSendResp.
     */
    @POST
    Observable<BaseBean<ArrayList<BatchGoodsSendResp>>> sendBatchGoods(@Url String url, @Body List<BatchGoodsSendReq> bean);

    /**
     * All four values go in the query string of a bodyless POST.
     */
    @POST
    Observable<BaseBean<Object>> sendGoodsToUser(@Url String url, @Query("goods_id") int goodsId, @Query("goods_type") int goodsType,
            @Query("to_user_id") int toUserId, @Query("message_extern") String messageExtern);

    /**
     * red_id is a String query, matching getRedPacketState.
     */
    @GET
    Observable<BaseBean<List<RoomSkyLuckBean>>> getSkyLuckList(@Url String url, @Query("red_id") String redId);

    /**
     * The DelCommentRequestBean is converter-serialised as the body.
     */
    @POST
    Observable<BaseBean<Object>> deleteComment(@Url String url, @Body DelCommentRequestBean delCommentRequestBean);

    /**
     * The comment request object is the body; the created comment decodes as MomentCommentBean.
     */
    @POST
    Observable<BaseBean<MomentCommentBean>> postComment(@Url String url, @Body CommentRequestBean commentRequestBean);

    /**
     * Bodyless POST; the result uses the imported userCenter-side class name, which drawLuckGoods
     * avoids by naming its package.
     */
    @POST
    Observable<BaseBean<UserLuckGoodsInfoBean>> getUserLuckGoods(@Url String url);

    /**
     * is_index is written as "true" or "false". A null tagId drops tag_id from the query, while
     * the ints always appear.
     */
    @GET
    Observable<BaseBean<RoomListRespBean>> listRooms(@Url String url, @Query("index") int index, @Query("length") int length,
            @Query("is_index") boolean isIndex, @Query("tag_id") String tagId);

    /**
     * Two int fields, game_id and position_id.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> enterGamePosition(@Url String url, @Field("game_id") int gameId, @Field("position_id") int positionId);

    /**
     * POST with no parameters, so an empty body is sent.
     */
    @POST
    Observable<BaseBean<Object>> logout(@Url String url);

    /**
     * time is a long query; the friends come wrapped in UserFriendListInfoBean.
     */
    @GET
    Observable<BaseBean<UserFriendListInfoBean<UserFriendInfoBean>>> listFriends(@Url String url, @Query("time") long time);

    /**
     * bind_type is an int here.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> setBindType(@Url String url, @Field("user_id") int userId, @Field("bind_type") int bindType);

    /**
     * Same user_task_id value as taskReceiveGoods, but sent as a form field rather than a query.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<TaskRewardGoodsBean>>> getTaskRewards(@Url String url, @Field("user_task_id") String userTaskId);

    /**
     * Paged with index and length; listLuckGoodsByType adds a String luck_type.
     */
    @GET
    Observable<BaseBean<PageBean<LuckGoodsInfoBean>>> listLuckGoodsPage(@Url String url, @Query("index") int index, @Query("length") int length);

    /**
     * The count is a boxed Integer and may be null.
     */
    @GET
    Observable<BaseBean<Integer>> getPendingCount(@Url String url);

    /**
     * Posts room_id, room_type and message_extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> setRoomAdmin(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("message_extern") String messageExtern);

    /**
     * content and tags are strings, each omitted when null; index and length are always sent.
     */
    @GET
    Observable<BaseBean<RoomListRespBean>> searchRooms(@Url String url, @Query("content") String content, @Query("tags") String tags,
            @Query("index") int index, @Query("length") int length);

    /**
     * groupId as a String query.
     */
    @GET
    Observable<BaseBean<List<UserTaskInfoBean>>> listUserTasks(@Url String url, @Query("groupId") String groupId);

    /**
     * Parameterless GET returning VisitorTotalBean.
     */
    @GET
    Observable<BaseBean<VisitorTotalBean>> getVisitorTotal(@Url String url);

    /**
     * POST with no parameters and an empty body, returning MxMatchRoomResultBean.
     */
    @POST
    Observable<BaseBean<MxMatchRoomResultBean>> matchMxRoom(@Url String url);

    /**
     * signDate and userId are both posted as strings in camelCase. submitSignDate and
     * listSignGoods post the same pair.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Integer>> checkSignDate(@Url String url, @Field("signDate") String signDate, @Field("userId") String userId);

    /**
     * goods_id is a String and goods_type an int.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> deleteGoods(@Url String url, @Field("goods_id") String goodsId, @Field("goods_type") int goodsType);

    /**
     * Parameterless GET returning CancelAccountCdBean.
     */
    @GET
    Observable<BaseBean<CancelAccountCdBean>> getCancelAccountCd(@Url String url);

    /**
     * code is posted from an int here, so leading zeros cannot be represented.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> submitCode(@Url String url, @Field("code") int code);

    /**
     * camelCase query names goodsId and goodsType, both ints.
     */
    @GET
    Observable<BaseBean<GoodsPack>> getGoodsPack(@Url String url, @Query("goodsId") int goodsId, @Query("goodsType") int goodsType);

    /**
     * Posts user_id, title and message_extern; a null title leaves only the id and extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> setUserTitle(@Url String url, @Field("user_id") int userId, @Field("title") String title,
            @Field("message_extern") String messageExtern);

    /**
     * lastPostTime is a boxed Long, so passing null omits the query parameter, while any number is
     * sent as its decimal text.
     */
    @GET
    Observable<BaseBean<MomentPostBean>> getMomentPosts(@Url String url, @Query("lastPostTime") Long lastPostTime);

    /**
     * Same fields as addRoomMembers.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> addRoomUsersByType(@Url String url, @Field("room_id") int roomId, @Field("room_type") String roomType,
            @Field("user_ids") String userIds, @Field("message_extern") String messageExtern);

    /**
     * user_id int query returning CollectionUserLevelBean.
     */
    @GET
    Observable<BaseBean<CollectionUserLevelBean>> getCollectionUserLevel(@Url String url, @Query("user_id") int userId);

    /**
     * Posts position_id and contract_type as ints.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> updateContractType(@Url String url, @Field("position_id") int positionId, @Field("contract_type") int contractType);

    /**
     * Both ids are ints; the result decodes as DelFlashBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<DelFlashBean>> deleteFlashMessage(@Url String url, @Field("send_user_id") int sendUserId, @Field("message_id") int messageId);

    @GET
    Observable<BaseBean<String>> getRoomData(@Url String url, @Query("room_id") int roomId, @Query("room_type") int roomType);

    /**
     * Extends exchangeGoods with a receiving user id and message_extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<GoodsNumInfoBean>>> sendGoodsExchange(@Url String url, @Field("goods_shop_id") int goodsShopId,
            @Field("goods_exchange_num") int goodsExchangeNum, @Field("goods_receive_user_id") int goodsReceiveUserId,
            @Field("message_extern") String messageExtern);

    /**
     * Same fields as uploadUserPic.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> uploadUserAvatar(@Url String url, @Field("user_id") int userId, @Field("pic") String pic,
            @Field("message_extern") String messageExtern);

    /**
     * postId is a String query here, while getPostSummary sends a Long.
     */
    @GET
    Observable<BaseBean<MomentPostDetailBean>> getMomentDetail(@Url String url, @Query("postId") String postId, @Query("userId") int userId);

    /**
     * Parameterless GET returning a List of GiftWallBean.
     */
    @GET
    Observable<BaseBean<List<GiftWallBean>>> listGiftWall(@Url String url);

    /**
     * Parameterless GET returning CurrentRoomInfo.
     */
    @GET
    Observable<BaseBean<CurrentRoomInfo>> getCurrentRoomDetail(@Url String url);

    /**
     * Parameterless GET returning a List of UserRewardReceiveInfoBean.
     */
    @GET
    Observable<BaseBean<List<UserRewardReceiveInfoBean>>> listRewardReceipts(@Url String url);

    /**
     * user_id and message_extern in the query of a bodyless POST.
     */
    @POST
    Observable<BaseBean> deleteUserRelation(@Url String url, @Query("user_id") int userId, @Query("message_extern") String messageExtern);

    /**
     * Another no-argument RankTargetsInfoBean reader.
     */
    @GET
    Observable<BaseBean<RankTargetsInfoBean>> getWeeklyRankTargets(@Url String url);

    /**
     * Same fields as unlockRoom.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> lockRoom(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("message_extern") String messageExtern);

    /**
     * user_id is a String, apply_type an int, and message is free text posted in the form body.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> applyFriend(@Url String url, @Field("user_id") String userId, @Field("apply_type") int applyType,
            @Field("message") String message, @Field("message_extern") String messageExtern);

    /**
     * Parameterless GET returning UserMomentsBannedInfoBean.
     */
    @GET
    Observable<BaseBean<UserMomentsBannedInfoBean>> getMomentsBannedInfo(@Url String url);

    /**
     * Despite the get name this is a POST. The value comes back as a boxed Long, null when absent.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Long>> getRuleValue(@Url String url, @Field("optType") String optType, @Field("ruleNo") String ruleNo);

    /**
     * A boxed Integer that may be null.
     */
    @GET
    Observable<BaseBean<Integer>> getUnreadTotal(@Url String url);

    /**
     * Parameterless GET returning StaticResourceBean.
     */
    @GET
    Observable<BaseBean<StaticResourceBean>> getStaticResource(@Url String url);

    /**
     * type and user_id as int queries.
     */
    @GET
    Observable<BaseBean<Object>> getUserStatusType(@Url String url, @Query("type") int type, @Query("user_id") int userId);

    /**
     * message_id and user_id are strings; rollbackUserMessage posts the same three fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> deleteMessage(@Url String url, @Field("message_id") String messageId, @Field("user_id") String userId,
            @Field("message_extern") String messageExtern);

    /**
     * Same fields as editUserRemark, but the payload here is Object rather than raw.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> updateRemarks(@Url String url, @Field("user_id") int userId, @Field("remarks") String remarks,
            @Field("message_extern") String messageExtern);

    /**
     * shop_types is one joined string; the raw HashMap payload is untyped.
     */
    @GET
    Observable<BaseBean<HashMap>> getShopTypeMap(@Url String url, @Query("shop_types") String shopTypes);

    /**
     * Six query values; content and pic_list are strings that are URL-encoded into the URL and
     * omitted when null.
     */
    @GET
    Observable<BaseBean<Object>> submitReport(@Url String url, @Query("type") int type, @Query("self_user_id") int selfUserId,
            @Query("user_id") int userId, @Query("report_type") int reportType, @Query("content") String content,
            @Query("pic_list") String picList);

    /**
     * user_id is a String query on a bodyless POST.
     */
    @POST
    Observable<BaseBean<List<UserWorthTopInfoBean>>> listWorthTop(@Url String url, @Query("user_id") String userId);

    /**
     * time is a long query; the result decodes as MyFollowRespBean.
     */
    @GET
    Observable<BaseBean<MyFollowRespBean>> listFollows(@Url String url, @Query("time") long time);

    /**
     * A form-encoded PUT like updateDeviceTrace, but sending userId instead of deviceId.
     */
    @FormUrlEncoded
    @PUT
    Observable<BaseBean<Object>> updateUserTrace(@Url String url, @Field("traceId") String traceId, @Field("userId") String userId);

    /**
     * time long query returning ApplyListBean.
     */
    @GET
    Observable<BaseBean<ApplyListBean>> listApplies(@Url String url, @Query("time") long time);

    /**
     * Same as getBillMonthly minus foreign_type.
     */
    @GET
    Observable<BaseBean<BillRespBean>> getBillRecords(@Url String url, @Query("year") int year, @Query("month") int month,
            @Query("index") int index, @Query("length") int length);

    /**
     * Parameterless GET returning AchievementRankBean.
     */
    @GET
    Observable<BaseBean<AchievementRankBean>> getAchievementRank(@Url String url);

    /**
     * Another no-argument RankTargetsInfoBean reader.
     */
    @GET
    Observable<BaseBean<RankTargetsInfoBean>> getRankTargets(@Url String url);

    /**
     * Carries the upload_or_download header and returns a raw BaseBean.
     */
    @Headers("upload_or_download:1")
    @POST
    Observable<BaseBean> uploadVoiceClip(@Url String url, @Body MultipartBody requestBody);

    /**
     * Parameterless GET returning RoomInfo, the same type getRoomInfo returns with parameters.
     */
    @GET
    Observable<BaseBean<RoomInfo>> getRoomDetail(@Url String url);

    /**
     * Parameterless GET returning UserDetailBean.
     */
    @GET
    Observable<BaseBean<UserDetailBean>> getUserDetail(@Url String url);

    /**
     * Posts room_id, room_type and microphone_index, with no message_extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> applyMicrophone(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("microphone_index") int microphoneIndex);

    /**
     * Both ids are posted as strings.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> useGoods(@Url String url, @Field("user_goods_id") String userGoodsId, @Field("goods_id") String goodsId);

    /**
     * Despite the fetch name this is a POST with one joined user_ids field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> fetchUsersByIds(@Url String url, @Field("user_ids") String userIds);

    /**
     * POST with no parameters and an empty body.
     */
    @POST
    Observable<BaseBean<Object>> resetUserState(@Url String url);

    /**
     * Carries the upload_or_download header; the data field is read as a String.
     */
    @Headers("upload_or_download:1")
    @POST
    Observable<BaseBean<String>> uploadMediaFile(@Url String url, @Body MultipartBody requestBody);

    /**
     * Parameterless GET returning FriendNumBean.
     */
    @GET
    Observable<BaseBean<FriendNumBean>> getFriendCount(@Url String url);

    /**
     * Unlike the raw HashMap calls, the map is typed String to Integer, so values can be read
     * without casts, but they may be null.
     */
    @POST
    Observable<BaseBean<HashMap<String, Integer>>> getCountMap(@Url String url);

    /**
     * The LikeRequestBean is converter-serialised as the body.
     */
    @POST
    Observable<BaseBean<Object>> likeMoment(@Url String url, @Body LikeRequestBean likeRequestBean);

    /**
     * app_id is an int; the five identifiers are strings, each omitted when null.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> reportAppInstall(@Url String url, @Field("app_id") int appId, @Field("android_id") String androidId,
            @Field("oaid") String oaid, @Field("imei") String imei, @Field("mac") String mac,
            @Field("channel") String channel);

    /**
     * Parameterless GET returning UserTimeDataInfoBean.
     */
    @GET
    Observable<BaseBean<UserTimeDataInfoBean>> getUserTimeData(@Url String url);

    /**
     * Uses the field name extern, not message_extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> sendRoomEvent(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("user_id") int userId, @Field("extern") String extern);

    /**
     * Same field pair as reopenRoom.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> closeRoom(@Url String url, @Field("room_id") int roomId, @Field("message_extern") String messageExtern);

    /**
     * Nested generics: the converter must build a LinkedHashMap of String keys to ArrayLists of
     * PermanentDressBean, which keeps the server's key order.
     */
    @GET
    Observable<BaseBean<LinkedHashMap<String, ArrayList<PermanentDressBean>>>> listPermanentDresses(@Url String url, @Query("user_id") int userId);

    /**
     * Same four fields as banUserAccount.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> muteUserAccount(@Url String url, @Field("user_id") int userId, @Field("ban_time") long banTime,
            @Field("reason") String reason, @Field("message_extern") String messageExtern);

    /**
     * Same signature as getGoodsTypeMap.
     */
    @GET
    Observable<BaseBean<HashMap>> getGoodsDetailMap(@Url String url, @Query("goods_type") int goodsType);

    /**
     * identify_id is a String and expire_time a long.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> grantIdentity(@Url String url, @Field("user_id") int userId, @Field("identify_id") String identifyId,
            @Field("expire_time") long expireTime, @Field("message_extern") String messageExtern);

    /**
     * Posts user_id and reason.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeCancelUserIdentify(@Url String url, @Field("user_id") int userId, @Field("reason") String reason);

    /**
     * Parameterless GET returning UserLuckRanksInfoBean.
     */
    @GET
    Observable<BaseBean<UserLuckRanksInfoBean>> getUserLuckRanks(@Url String url);

    /**
     * Posts room, room type, microphone index and message_extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> setMicrophoneMute(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("microphone_index") int microphoneIndex, @Field("message_extern") String messageExtern);

    /**
     * A single game_id field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> startGame(@Url String url, @Field("game_id") int gameId);

    /**
     * room_type is a String, and the answer is the int field isAgree.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> respondRoomInvite(@Url String url, @Field("room_id") int roomId, @Field("room_type") String roomType,
            @Field("isAgree") int isAgree);

    /**
     * hand_painted_info is a String posted between index and message_extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<GiftSendRespBean>> sendMultiGift(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("user_ids") String userIds, @Field("global_notice_state") int globalNoticeState, @Field("index") int index,
            @Field("hand_painted_info") String handPaintedInfo, @Field("message_extern") String messageExtern);

    /**
     * Two values in the query string of a bodyless POST.
     */
    @POST
    Observable<BaseBean<Object>> freezeUser(@Url String url, @Query("user_id") int userId, @Query("ban_time") long banTime);

    /**
     * Same fields as updateRemarks, but returns a raw BaseBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> editUserRemark(@Url String url, @Field("user_id") int userId, @Field("remarks") String remarks,
            @Field("message_extern") String messageExtern);

    /**
     * Despite the get name this is a POST; userId is posted as a String.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<AutoGraphBean>> getAutoGraph(@Url String url, @Field("userId") String userId);

    /**
     * Posts room, room type, microphone index and extern; the response is KeepAliveRespBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<KeepAliveRespBean>> sendKeepAlive(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("microphone_index") int microphoneIndex, @Field("message_extern") String messageExtern);

    /**
     * balance is an int field; the result is ExchangeGoldBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<ExchangeGoldBean>> exchangeGold(@Url String url, @Field("balance") int balance);

    /**
     * version is a long query.
     */
    @GET
    Observable<BaseBean<ContractLevelResult>> listContractLevels(@Url String url, @Query("version") long version);

    /**
     * userId int query returning CollectionCardBean.
     */
    @GET
    Observable<BaseBean<CollectionCardBean>> getCollectionCards(@Url String url, @Query("userId") int userId);

    /**
     * A single user_pic_index int field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> setUserPicIndex(@Url String url, @Field("user_pic_index") int userPicIndex);

    /**
     * Seven query values; content and city are omitted when null, and the ints always appear.
     * searchUserSimple adds search_type.
     */
    @GET
    Observable<BaseBean<SearchFriendBean>> searchUsers(@Url String url, @Query("content") String content, @Query("sex") int sex,
            @Query("city") String city, @Query("min_age") int minAge, @Query("max_age") int maxAge,
            @Query("index") int index, @Query("length") int length);

    /**
     * Parameterless GET returning a List of TimeConfigInfoBean.
     */
    @GET
    Observable<BaseBean<List<TimeConfigInfoBean>>> listTimeConfigs(@Url String url);

    /**
     * Six int query values after the URL; all are always present.
     */
    @GET
    Observable<BaseBean<Object>> checkRoomNumbers(@Url String url, @Query("type") int type, @Query("self_user_id") int selfUserId,
            @Query("room_id") int roomId, @Query("room_type") int roomType, @Query("local_room_num") int localRoomNum,
            @Query("room_num") int roomNum);

    /**
     * A boxed Integer that may be null.
     */
    @GET
    Observable<BaseBean<Integer>> getBadgeCount(@Url String url);

    /**
     * Four int fields: both user ids and both contract types.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> changeContract(@Url String url, @Field("user_id") int userId, @Field("to_user_id") int toUserId,
            @Field("contract_type") int contractType, @Field("to_contract_type") int toContractType);

    /**
     * Parameterless GET returning a List of FirstRechargeStateBeanRecord.
     */
    @GET
    Observable<BaseBean<List<FirstRechargeStateBeanRecord>>> listRechargeRecords(@Url String url);

    /**
     * Posts mobile as its only field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> sendSmsCode(@Url String url, @Field("mobile") String mobile);

    /**
     * goods_id and goods_type as int queries.
     */
    @GET
    Observable<BaseBean<List<ShopGoodsInfoListBean>>> listShopGoods(@Url String url, @Query("goods_id") int goodsId,
            @Query("goods_type") int goodsType);

    /**
     * Like submitReport, but room_id and room_type replace user_id.
     */
    @GET
    Observable<BaseBean<Object>> submitRoomReport(@Url String url, @Query("type") int type, @Query("self_user_id") int selfUserId,
            @Query("room_id") int roomId, @Query("room_type") int roomType, @Query("report_type") int reportType,
            @Query("content") String content, @Query("pic_list") String picList);

    /**
     * Parameterless GET returning a List of RecommendLabelsBean.
     */
    @GET
    Observable<BaseBean<List<RecommendLabelsBean>>> listRecommendLabels(@Url String url);

    /**
     * user_id and to_user_id as int queries.
     */
    @GET
    Observable<BaseBean<RingTokenListRespondBean>> listRingTokensByPair(@Url String url, @Query("user_id") int userId,
            @Query("to_user_id") int toUserId);

    /**
     * goods_types is a single int here, while decomposeGoods sends goods_types as a String.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<PackageListBean>> listPackages(@Url String url, @Field("goods_types") int goodsTypes);

    /**
     * postId is a boxed Long, so null drops it from the query while userId always appears.
     */
    @POST
    Observable<BaseBean<String>> getPostSummary(@Url String url, @Query("postId") Long postId, @Query("userId") int userId);

    /**
     * The SurfingEditReq is converter-serialised as the body.
     */
    @POST
    Observable<BaseBean<Object>> editSurfing(@Url String url, @Body SurfingEditReq bean);

    /**
     * Posts one user_id; the match result decodes as UserMatchBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<UserMatchBean>> matchUser(@Url String url, @Field("user_id") int userId);

    /**
     * A single user_id int field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> clearUserRecord(@Url String url, @Field("user_id") int userId);

    /**
     * Posts the microphone index and a long time.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> setMicrophoneTime(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("microphone_index") int microphoneIndex, @Field("time") long time, @Field("message_extern") String messageExtern);

    /**
     * Same return type and bodyless POST shape as getUserLuckGoods.
     */
    @POST
    Observable<BaseBean<UserLuckGoodsInfoBean>> getLuckGoodsRecord(@Url String url);

    /**
     * Posts extract_no as its only field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> claimExtract(@Url String url, @Field("extract_no") String extractNo);

    /**
     * The lantaren UserLuckGoodsInfoBean is spelled out with its package because the userCenter
     * class of the same simple name is imported. getUserLuckGoods and getLuckGoodsRecord use that
     * imported class. Shortening this name would still compile, but this call would then parse
     * into the userCenter type.
     */
    @POST
    Observable<BaseBean<com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean>> drawLuckGoods(@Url String url,
            @Query("times") int times, @Query("num") int num, @Query("room_id") int roomId, @Query("room_type") int roomType);

    /**
     * POST with no parameters and an empty body.
     */
    @POST
    Observable<BaseBean<Object>> refreshUserData(@Url String url);

    /**
     * Posts room_id and room_type only.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> exitRoomSeat(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType);

    /**
     * Two int queries on a bodyless POST.
     */
    @POST
    Observable<BaseBean<List<GoodsNumInfoBean>>> exchangeUserGoods(@Url String url, @Query("user_goods_id") int userGoodsId,
            @Query("goods_exchange_num") int goodsExchangeNum);

    /**
     * Both id lists are caller-joined strings posted as fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<GoodsNumInfoBean>>> sendPackageGoods(@Url String url, @Field("user_id") int userId,
            @Field("goods_package_ids") String goodsPackageIds, @Field("goods_send_gift_ids") String goodsSendGiftIds,
            @Field("message_extern") String messageExtern);

    /**
     * Same fields as uploadUserPic.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> updateUserPicture(@Url String url, @Field("user_id") int userId, @Field("pic") String pic,
            @Field("message_extern") String messageExtern);

    /**
     * groupId String query.
     */
    @GET
    Observable<BaseBean<List<TaskRewardGoodsBean>>> listTaskRewards(@Url String url, @Query("groupId") String groupId);

    /**
     * POST with no parameters and an empty body.
     */
    @POST
    Observable<BaseBean<Object>> resetSettings(@Url String url);

    /**
     * Same query names as searchRoomUsers, but room_type comes from an int.
     */
    @GET
    Observable<BaseBean<PageBean<UserInfoRespBean>>> listOnlineUsers(@Url String url, @Query("room_type") int roomType,
            @Query("surfing") int surfing, @Query("index") int index, @Query("length") int length);

    /**
     * user_contract_ids is one joined string.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> removeContracts(@Url String url, @Field("user_contract_ids") String userContractIds);

    /**
     * luck_type is a String here.
     */
    @GET
    Observable<BaseBean<PageBean<WinningHistoryBean>>> listWinningHistory(@Url String url, @Query("luck_type") String luckType,
            @Query("index") int index, @Query("length") int length);

    /**
     * third_data is a String and register_type an int; the login result decodes into TokenBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<TokenBean>> loginThirdParty(@Url String url, @Field("third_data") String thirdData, @Field("register_type") int registerType);

    /**
     * Parameterless GET with an untyped payload.
     */
    @GET
    Observable<BaseBean<Object>> fetchServerStatus(@Url String url);

    /**
     * userId int query returning a List of String.
     */
    @GET
    Observable<BaseBean<List<String>>> listUserTags(@Url String url, @Query("userId") int userId);

    /**
     * The PostPublishRequestBean is converter-serialised as the body.
     */
    @POST
    Observable<BaseBean<Object>> publishPost(@Url String url, @Body PostPublishRequestBean bean);

    /**
     * Multipart body with no header and a raw result.
     */
    @POST
    Observable<BaseBean> uploadAudioFile(@Url String url, @Body MultipartBody bean);

    /**
     * Despite the get name this is a POST; user_id is posted as a String.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<User>> getUserByUserId(@Url String url, @Field("user_id") String userId);

    /**
     * Posts user_id and room_id.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<InviteMxResultBean>> inviteMxMatch(@Url String url, @Field("user_id") int userId, @Field("room_id") int roomId);

    /**
     * Same four fields as setMicrophoneMute.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> setRoomMicOpen(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("microphone_index") int microphoneIndex, @Field("message_extern") String messageExtern);

    /**
     * title_version is an int query.
     */
    @GET
    Observable<BaseBean<FriendTitleInfoBean>> getFriendTitle(@Url String url, @Query("title_version") int titleVersion);

    /**
     * Parameterless GET returning a List of VersionSwitchItemBean.
     */
    @GET
    Observable<BaseBean<List<VersionSwitchItemBean>>> listVersionSwitches(@Url String url);

    /**
     * Parameterless GET returning an ArrayList of VoiceHornMessageBean.
     */
    @GET
    Observable<BaseBean<ArrayList<VoiceHornMessageBean>>> listVoiceHorns(@Url String url);

    /**
     * The element type is the nested MyFollowRespBean.RoomShowInfoBean.
     */
    @GET
    Observable<BaseBean<List<MyFollowRespBean.RoomShowInfoBean>>> listFollowRoomShows(@Url String url);

    /**
     * red_id String query; the state is a boxed Integer.
     */
    @GET
    Observable<BaseBean<Integer>> getRedPacketState(@Url String url, @Query("red_id") String redId);

    /**
     * A Boolean that may be null.
     */
    @GET
    Observable<BaseBean<Boolean>> checkInfo(@Url String url);

    /**
     * Same fields as setRoomUserTime, with an Object payload.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> setRoomUserDuration(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("user_id") int userId, @Field("time") long time, @Field("message_extern") String messageExtern);

    /**
     * global_type, index and length as int queries.
     */
    @GET
    Observable<BaseBean<PageBean<GlobalNotifyBean>>> listGlobalNotifies(@Url String url, @Query("global_type") int globalType,
            @Query("index") int index, @Query("length") int length);

    /**
     * Three int fields: goods_id, goods_type and lock_level.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> lockGoods(@Url String url, @Field("goods_id") int goodsId, @Field("goods_type") int goodsType,
            @Field("lock_level") int lockLevel);

    /**
     * Posts room, room type, music id and extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> setRoomMusic(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("music_id") int musicId, @Field("message_extern") String messageExtern);

    /**
     * Paging fields go in the form body.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<PageBean<UserPraiseListBean>>> listPraises(@Url String url, @Field("user_id") int userId,
            @Field("index") int index, @Field("length") int length);

    /**
     * pageNum replaces index and length here.
     */
    @GET
    Observable<BaseBean<PostListBean>> listUserPosts(@Url String url, @Query("userId") int userId, @Query("pageNum") int pageNum);

    /**
     * Three int queries: type, user_id and cp_type.
     */
    @GET
    Observable<BaseBean<Object>> getCpRelation(@Url String url, @Query("type") int type, @Query("user_id") int userId,
            @Query("cp_type") int cpType);

    /**
     * Multipart body with no header.
     */
    @POST
    Observable<BaseBean<Object>> uploadFileAlt(@Url String url, @Body MultipartBody requestBody);

    /**
     * Posts user_id as a String.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> removeFriend(@Url String url, @Field("user_id") String userId);

    /**
     * user_goods_ids is one joined query string on a POST.
     */
    @POST
    Observable<BaseBean<List<GoodsNumInfoBean>>> listUserGoods(@Url String url, @Query("user_goods_ids") String userGoodsIds);

    /**
     * Posts room_id and message_type.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> setRoomMessageType(@Url String url, @Field("room_id") int roomId, @Field("message_type") int messageType);

    /**
     * attrKeys is one joined string; a null value omits it.
     */
    @GET
    Observable<BaseBean<List<MomentSettingBean>>> listMomentAttrs(@Url String url, @Query("userId") int userId,
            @Query("attrKeys") String attrKeys);

    /**
     * The local and server microphone values are strings placed in the query.
     */
    @GET
    Observable<BaseBean<Object>> syncRoomMic(@Url String url, @Query("type") int type, @Query("self_user_id") int selfUserId,
            @Query("room_id") int roomId, @Query("room_type") int roomType, @Query("local_microphone") String localMicrophone,
            @Query("microphone") String microphone);

    /**
     * Paged with index and length.
     */
    @GET
    Observable<BaseBean<BlackListBean>> listBlacklist(@Url String url, @Query("index") int index, @Query("length") int length);

    /**
     * The version travels under the one-letter query name v.
     */
    @GET
    Observable<BaseBean<HostUrlBean>> getHostUrl(@Url String url, @Query("v") String version);

    /**
     * Parameterless GET returning a List of FriendInfoBean.
     */
    @GET
    Observable<BaseBean<List<FriendInfoBean>>> listFriendInfos(@Url String url);

    /**
     * Posts five fields: platform_type, recharge_type, bag_id, recharge_no and pay_data.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<PayOrderBean>> createBagOrder(@Url String url, @Field("platform_type") int platformType, @Field("recharge_type") int rechargeType,
            @Field("bag_id") String bagId, @Field("recharge_no") String rechargeNo, @Field("pay_data") String payData);

    /**
     * action_id is a String posted before message_extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> verifyRoomPassword(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("password") String password, @Field("action_id") String actionId, @Field("message_extern") String messageExtern);

    /**
     * POST with no parameters and a raw result.
     */
    @POST
    Observable<BaseBean> keepSession(@Url String url);

    /**
     * A byte field is posted as its decimal text, so 2 becomes delete_type=2.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> deleteUserContent(@Url String url, @Field("user_id") String userId, @Field("message_extern") String messageExtern,
            @Field("delete_type") byte deleteType);

    /**
     * Parameterless GET returning a List of ContractWaitProcessBean.
     */
    @GET
    Observable<BaseBean<List<ContractWaitProcessBean>>> listPendingContracts(@Url String url);

    /**
     * Same single user_attr field as updateUserAttr.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> setUserAttribute(@Url String url, @Field("user_attr") String userAttr);

    /**
     * A single days int field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> confirmRepairSign(@Url String url, @Field("days") int days);

    /**
     * toUserId int query returning UserAchievementVoBean.
     */
    @GET
    Observable<BaseBean<UserAchievementVoBean>> getUserAchievement(@Url String url, @Query("toUserId") int toUserId);

    /**
     * Posts balance and goods_type.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<GoodsNumInfoBean>>> exchangeBalance(@Url String url, @Field("balance") int balance, @Field("goods_type") int goodsType);

    /**
     * Same queries as searchUsers plus search_type; the result is a PageBean of
     * UserSimpleInfoBean.
     */
    @GET
    Observable<BaseBean<PageBean<UserSimpleInfoBean>>> searchUserSimple(@Url String url, @Query("content") String content,
            @Query("sex") int sex, @Query("city") String city, @Query("min_age") int minAge, @Query("max_age") int maxAge,
            @Query("index") int index, @Query("length") int length, @Query("search_type") int searchType);

    /**
     * Same fields as checkSignDate, with an Object result.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> submitSignDate(@Url String url, @Field("signDate") String signDate, @Field("userId") String userId);

    /**
     * Parameterless GET returning OnlineNumBean.
     */
    @GET
    Observable<BaseBean<OnlineNumBean>> getOnlineNumber(@Url String url);

    /**
     * Parameterless GET returning a List of BalanceGoodsBean.
     */
    @GET
    Observable<BaseBean<List<BalanceGoodsBean>>> listBalanceGoods(@Url String url);

    /**
     * Posts the microphone identified by room, room type and index.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> closeRoomMicroPhone(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("microphone_index") int microphoneIndex, @Field("message_extern") String messageExtern);

    /**
     * Same fields as sendGiftToUser, but the result is a single GoodsNumInfoBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<GoodsNumInfoBean>> sendSingleGift(@Url String url, @Field("user_id") String userId, @Field("gift_id") int giftId,
            @Field("gift_num") int giftNum, @Field("goods_send_type") int goodsSendType, @Field("global_notice_state") int globalNoticeState,
            @Field("message_extern") String messageExtern);

    /**
     * sex and role as int queries.
     */
    @GET
    Observable<BaseBean<List<UserSimpleInfoBean>>> listUsersBySex(@Url String url, @Query("sex") int sex, @Query("role") int role);

    /**
     * Same four fields as closeRoomMicroPhone.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> leaveMicrophone(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("microphone_index") int microphoneIndex, @Field("message_extern") String messageExtern);

    /**
     * room_type is a String query; the count is a boxed Integer.
     */
    @GET
    Observable<BaseBean<Integer>> getRoomCount(@Url String url, @Query("room_id") int roomId, @Query("room_type") String roomType);

    /**
     * Parameterless GET returning a List of AchievementRankBannerBean.
     */
    @GET
    Observable<BaseBean<List<AchievementRankBannerBean>>> listAchievementBanners(@Url String url);

    /**
     * POST with no parameters and an empty body.
     */
    @POST
    Observable<BaseBean<Object>> confirmAction(@Url String url);

    /**
     * Posts user_id, ban_time and reason, with no extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> suspendUserAccount(@Url String url, @Field("user_id") int userId, @Field("ban_time") long banTime,
            @Field("reason") String reason);

    /**
     * Parameterless GET returning DailySignInfoBean.
     */
    @GET
    Observable<BaseBean<DailySignInfoBean>> getDailySign(@Url String url);

    /**
     * time long query returning FriendListInfoBean.
     */
    @GET
    Observable<BaseBean<FriendListInfoBean>> getFriendList(@Url String url, @Query("time") long time);

    /**
     * Same camelCase pair as checkSignDate; returns goods counts.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<GoodsNumInfoBean>>> listSignGoods(@Url String url, @Field("signDate") String signDate,
            @Field("userId") String userId);

    /**
     * display_status_str is a String field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<RepairSignInfoBean>> repairSign(@Url String url, @Field("room_id") int roomId,
            @Field("display_status_str") String displayStatusStr, @Field("message_extern") String messageExtern);

    /**
     * The whole list is converter-serialised as the body.
     */
    @POST
    Observable<BaseBean<Object>> saveMomentSettings(@Url String url, @Body List<MomentSettingBean> momentSettingBeans);

    /**
     * Same single password field as verifyPassword, but the result is untyped.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> verifyAccountPassword(@Url String url, @Field("password") String password);

    /**
     * Posts times and num; rollSkyLuck returns the same RollResultBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<RollResultBean>> rollLuckDraw(@Url String url, @Field("times") int times, @Field("num") int num);

    /**
     * Posts the rank_show_type int.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> setRoomRankShow(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("rank_show_type") int rankShowType);

    /**
     * red_id is posted as a String; the result is a boxed Integer.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Integer>> grabRedPacket(@Url String url, @Field("red_id") String redId);

    /**
     * Posts name and cardNo in camelCase.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> queryRealName(@Url String url, @Field("name") String name, @Field("cardNo") String cardNo);

    /**
     * room_id and room_type as int queries.
     */
    @GET
    Observable<BaseBean<List<UserInfoRespBean>>> listRoomUsers(@Url String url, @Query("room_id") int roomId, @Query("room_type") int roomType);

    /**
     * room_type is the only query.
     */
    @GET
    Observable<BaseBean<List<MicInfoListRespBean>>> listMicInfo(@Url String url, @Query("room_type") int roomType);

    /**
     * The SupperDelMomentRequest is converter-serialised as the body.
     */
    @POST
    Observable<BaseBean<Object>> deleteMomentAsAdmin(@Url String url, @Body SupperDelMomentRequest supperDelMomentRequest);

    /**
     * Same fields as lockRoom.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> unlockRoom(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("message_extern") String messageExtern);

    /**
     * user_id int query.
     */
    @GET
    Observable<BaseBean<List<UserContractInfoBean>>> listUserContracts(@Url String url, @Query("user_id") int userId);

    /**
     * Parameterless GET returning a raw BaseBean.
     */
    @GET
    Observable<BaseBean> getAppConfig(@Url String url);

    /**
     * Posts user_id, room_id and extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> removeRoomMember(@Url String url, @Field("user_id") int userId, @Field("room_id") int roomId,
            @Field("message_extern") String messageExtern);

    /**
     * Posts room, room type, user and extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> setRoomSpeaker(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("user_id") int userId, @Field("message_extern") String messageExtern);

    /**
     * Combines query values with a multipart body and the upload_or_download header. The five
     * values go into the URL while the parts go in the body.
     */
    @Headers("upload_or_download:1")
    @POST
    Observable<BaseBean<String>> uploadRoomMedia(@Url String url, @Query("room_id") int roomId, @Query("room_type") int roomType,
            @Query("user_id") int userId, @Query("message_type") int messageType, @Query("message_extern") String messageExtern,
            @Body MultipartBody requestBody);

    /**
     * Three query values on a bodyless POST.
     */
    @POST
    Observable<BaseBean> setUserContractType(@Url String url, @Query("user_id") int userId, @Query("contract_type") int contractType,
            @Query("message_extern") String messageExtern);

    /**
     * balance_type comes after index and length in the query.
     */
    @GET
    Observable<BaseBean<BillRespBean>> getBalanceBills(@Url String url, @Query("index") int index, @Query("length") int length,
            @Query("balance_type") int balanceType);

    /**
     * A DELETE with query parameters and no request body.
     */
    @DELETE
    Observable<BaseBean<Object>> deleteRoom(@Url String url, @Query("room_id") int roomId, @Query("room_type") int roomType);

    /**
     * position_id and toUserId are int fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> updateGamePosition(@Url String url, @Field("position_id") int positionId, @Field("toUserId") int toUserId);

    /**
     * The UserOperatedLog is converter-serialised as the body.
     */
    @POST
    Observable<BaseBean<Object>> logUserOperation(@Url String url, @Body UserOperatedLog bean);

    /**
     * Five int fields in camelCase.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<RollResultBean>> rollSkyLuck(@Url String url, @Field("goodsId") int goodsId, @Field("goodsNum") int goodsNum,
            @Field("goodsType") int goodsType, @Field("roomId") int roomId, @Field("roomType") int roomType);

    /**
     * luck_type is a String query; the result is paged.
     */
    @GET
    Observable<BaseBean<PageBean<LuckGoodsInfoBean>>> listLuckGoodsByType(@Url String url, @Query("luck_type") String luckType,
            @Query("index") int index, @Query("length") int length);

    /**
     * time long query returning FriendActiveTimeBean.
     */
    @GET
    Observable<BaseBean<FriendActiveTimeBean>> getFriendActiveTime(@Url String url, @Query("time") long time);

    /**
     * Four joined-id strings in the query of a bodyless POST; each is omitted when null.
     */
    @POST
    Observable<BaseBean<NormalRoomInfo>> matchNormalRoom(@Url String url, @Query("game_ids") String gameIds,
            @Query("game_zone_ids") String gameZoneIds, @Query("game_level_ids") String gameLevelIds,
            @Query("game_location_ids") String gameLocationIds);

    /**
     * time is a boxed Long; null omits it.
     */
    @GET
    Observable<BaseBean<MomentListBean>> listMoments(@Url String url, @Query("time") Long time);

    /**
     * position is sent under the name medal_list_position.
     */
    @GET
    Observable<BaseBean<List<MedalItem>>> listMedals(@Url String url, @Query("medal_list_position") int position,
            @Query("medal_list_uid") int medalListUid);

    /**
     * tags and action_id are both strings.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> setUserTags(@Url String url, @Field("tags") String tags, @Field("action_id") String actionId);

    /**
     * chat_content is a String in the query, URL-encoded.
     */
    @GET
    Observable<BaseBean<Object>> reportChatMessage(@Url String url, @Query("type") int type, @Query("self_user_id") int selfUserId,
            @Query("user_id") int userId, @Query("chat_content") String chatContent, @Query("report_type") int reportType);

    /**
     * A single user_id int field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> clearUserCache(@Url String url, @Field("user_id") int userId);

    /**
     * A days int field; repairSign returns the same RepairSignInfoBean from different fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<RepairSignInfoBean>> repairSignDays(@Url String url, @Field("days") int days);

    /**
     * Posts order_no and client_result_code.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> reportPayResult(@Url String url, @Field("order_no") String orderNo, @Field("client_result_code") String clientResultCode);

    /**
     * Posts target_user_id, remark and extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeResetNickName(@Url String url, @Field("target_user_id") int targetUserId,
            @Field("remark") String remark, @Field("message_extern") String messageExtern);

    /**
     * Six fields including action_type and phone_id.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeResetAll(@Url String url, @Field("action_type") int actionType,
            @Field("target_user_id") int targetUserId, @Field("remark") String remark, @Field("reason") String reason,
            @Field("phone_id") String phoneId);

    /**
     * Same fields as revokeResetNickName.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeResetUserPicture(@Url String url, @Field("target_user_id") int targetUserId,
            @Field("remark") String remark, @Field("message_extern") String messageExtern);

    /**
     * Only target_user_id and remark.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeResetAll2(@Url String url, @Field("target_user_id") int targetUserId,
            @Field("remark") String remark);

    /**
     * Only target_user_id and extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeResetUserDesc(@Url String url, @Field("target_user_id") int targetUserId,
            @Field("message_extern") String messageExtern);

    /**
     * duration is a long, and room_id is a String here.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> prohibitAll(@Url String url, @Field("prohibit_type") int prohibitType,
            @Field("target_user_id") int targetUserId, @Field("remark") String remark, @Field("duration") long duration,
            @Field("room_id") String roomId);

    /**
     * Same fields as prohibitAll minus prohibit_type.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeProhibitAll2(@Url String url, @Field("target_user_id") int targetUserId,
            @Field("remark") String remark, @Field("duration") long duration, @Field("room_id") String roomId);

    /**
     * duration is a long, followed by reason and extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeRestrictUser(@Url String url, @Field("target_user_id") int targetUserId,
            @Field("duration") long duration, @Field("reason") String reason, @Field("message_extern") String messageExtern);

    /**
     * duration is a long, followed by remark.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeProhibitUser(@Url String url, @Field("target_user_id") int targetUserId,
            @Field("duration") long duration, @Field("remark") String remark);

    /**
     * level is a long here but an int in revokeUpdateRoomCreditLevel.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeUpdateUserCreditLevel(@Url String url, @Field("target_user_id") int targetUserId,
            @Field("level") long level, @Field("remark") String remark, @Field("message_extern") String messageExtern);

    /**
     * order_id is a long.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeUpdateRoomCreditLevel(@Url String url, @Field("room_id") int roomId,
            @Field("level") int level, @Field("order_id") long orderId);

    /**
     * Posts user_id, remark and reason.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeResetUserBack(@Url String url, @Field("user_id") int userId,
            @Field("remark") String remark, @Field("reason") String reason);

    /**
     * Posts room_id, remark and extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeResetVoiceBack(@Url String url, @Field("room_id") int roomId,
            @Field("remark") String remark, @Field("message_extern") String messageExtern);

    /**
     * Posts room_id, reason and extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeResetRoomName(@Url String url, @Field("room_id") int roomId,
            @Field("reason") String reason, @Field("message_extern") String messageExtern);

    /**
     * des_id is an int.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeResetRoomPlayDes(@Url String url, @Field("room_id") int roomId,
            @Field("des_id") int desId, @Field("message_extern") String messageExtern);

    /**
     * A single click_type int field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> userClick(@Url String url, @Field("click_type") int clickType);

    /**
     * Parameterless GET.
     */
    @GET
    Observable<BaseBean<Object>> userPicModifyLocation(@Url String url);

    /**
     * Posts account as its only field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> bindingUser(@Url String url, @Field("account") String account);

    /**
     * Returns a boxed Integer.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Integer>> calculateCancelPrice(@Url String url, @Field("type") int type);

    /**
     * Parameterless GET.
     */
    @GET
    Observable<BaseBean<Object>> userCancelMessage(@Url String url);

    /**
     * delay_hour is an int field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> userCancelApply(@Url String url, @Field("delay_hour") int delayHour);

    /**
     * order_id is a String here.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> rechargeRevokeExtract(@Url String url, @Field("order_id") String orderId);

    /**
     * A single user_id int field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> cancelUserRewardContract(@Url String url, @Field("user_id") int userId);

    /**
     * Three int fields: goods_type, num_type and goods_id.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> goodsUnlock(@Url String url, @Field("goods_type") int goodsType,
            @Field("num_type") int numType, @Field("goods_id") int goodsId);

    /**
     * The field is named good_state, singular.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> goodsUpdateState(@Url String url, @Field("goods_flow_id") String goodsFlowId,
            @Field("good_state") int goodState);

    /**
     * Two int fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> userLoginMode(@Url String url, @Field("mc_app_id") int mcAppId,
            @Field("mc_app_client_id") int mcAppClientId);

    /**
     * payment_trade_no is a String field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> rechargeFinish(@Url String url, @Field("payment_trade_no") String paymentTradeNo);

    /**
     * A single game_id field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> delUserGameCertification(@Url String url, @Field("game_id") int gameId);

    /**
     * Posts ring_token_id, wear_second, lock_days and extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> activeRingToken(@Url String url, @Field("ring_token_id") int ringTokenId,
            @Field("wear_second") int wearSecond, @Field("lock_days") int lockDays,
            @Field("message_extern") String messageExtern);

    /**
     * Four int fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> wearRingToken(@Url String url, @Field("goods_id") int goodsId,
            @Field("goods_type") int goodsType, @Field("target_user_id") int targetUserId, @Field("wear_time") int wearTime);

    /**
     * Same two fields as unlockRelationPositionV2.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> unlockRelationPosition(@Url String url, @Field("position") int position,
            @Field("weight") int weight);

    /**
     * Identical to unlockRelationPosition except for the URL.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> unlockRelationPositionV2(@Url String url, @Field("position") int position,
            @Field("weight") int weight);

    /**
     * Posts game_id and target_user_id.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> delUserGamePartner(@Url String url, @Field("game_id") int gameId,
            @Field("target_user_id") int targetUserId);

    /**
     * user_contract_ids is one joined string.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> userRelationSort(@Url String url, @Field("user_contract_ids") String userContractIds);

    /**
     * params is a single String field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> userUpdateAttr(@Url String url, @Field("params") String params);

    /**
     * Multipart body with no header.
     */
    @POST
    Observable<BaseBean<Object>> appraisalFileUpload(@Url String url, @Body MultipartBody requestBody);

    /**
     * Multipart body with no header.
     */
    @POST
    Observable<BaseBean<Object>> userUpdateBackground(@Url String url, @Body MultipartBody requestBody);

    /**
     * A single pic_add_type int field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> userPicDel(@Url String url, @Field("pic_add_type") int picAddType);

    /**
     * pic_add_type and pos as int fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> userPicMove(@Url String url, @Field("pic_add_type") int picAddType, @Field("pos") int pos);

    /**
     * Multipart body with no header.
     */
    @POST
    Observable<BaseBean<Object>> rechargeUserSign(@Url String url, @Body MultipartBody requestBody);

    /**
     * Posts type and self_user_id only.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> submitReportType12(@Url String url, @Field("type") int type,
            @Field("self_user_id") int selfUserId);

    /**
     * Adds user_id to the fields of submitReportType12.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> submitReportType13(@Url String url, @Field("type") int type,
            @Field("self_user_id") int selfUserId, @Field("user_id") int userId);

    /**
     * Posts ordinal, target_user_id and a long duration.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeProhibitRoom(@Url String url, @Field("ordinal") int ordinal,
            @Field("target_user_id") int targetUserId, @Field("duration") long duration);

    /**
     * values is one String field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> postList(@Url String url, @Field("values") String values);

    /**
     * msg is one String field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> postStringPair(@Url String url, @Field("msg") String msg);

    /**
     * Posts phone_num and verify_code.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> wyCheck(@Url String url, @Field("phone_num") String phoneNum,
            @Field("verify_code") String verifyCode);

    /**
     * Uses mic_index rather than microphone_index.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> endMicrophoneTime(@Url String url, @Field("room_id") int roomId,
            @Field("room_type") int roomType, @Field("mic_index") int micIndex, @Field("message_extern") String messageExtern);

    /**
     * Posts room_id and mic_index.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> cancelTemporaryRecommend(@Url String url, @Field("room_id") int roomId,
            @Field("mic_index") int micIndex);

    /**
     * Adds a long time to the fields of cancelTemporaryRecommend.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> temporaryRecommend(@Url String url, @Field("room_id") int roomId,
            @Field("mic_index") int micIndex, @Field("time") long time);

    /**
     * status is a String field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> setMicrophoneDisplayStatus(@Url String url, @Field("room_id") int roomId,
            @Field("status") String status, @Field("message_extern") String messageExtern);

    /**
     * Posts room_id, mic_index and number.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> cleanMicrophone(@Url String url, @Field("room_id") int roomId,
            @Field("mic_index") int micIndex, @Field("number") int number);

    /**
     * Posts room_id and type.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> cleanRoomSendRank(@Url String url, @Field("room_id") int roomId, @Field("type") int type);

    /**
     * Posts id, music_id and extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> stopMusic(@Url String url, @Field("id") int id, @Field("music_id") int musicId,
            @Field("message_extern") String messageExtern);

    /**
     * user_list_json is one String field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> updateUserList(@Url String url, @Field("user_list_json") String userListJson);

    /**
     * Parameterless GET.
     */
    @GET
    Observable<BaseBean<Object>> getUserList(@Url String url);

    /**
     * Same fields as unfollowVoice.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> followVoice(@Url String url, @Field("id") int id, @Field("around") int around,
            @Field("message_extern") String messageExtern);

    /**
     * Identical to followVoice except for the URL.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> unfollowVoice(@Url String url, @Field("id") int id, @Field("around") int around,
            @Field("message_extern") String messageExtern);

    /**
     * Posts id, name, pic and extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> invite(@Url String url, @Field("id") int id, @Field("name") String name,
            @Field("pic") String pic, @Field("message_extern") String messageExtern);

    /**
     * Posts id, mic_index and extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> refuseMicrophoneInvite(@Url String url, @Field("id") int id, @Field("mic_index") int micIndex,
            @Field("message_extern") String messageExtern);

    /**
     * Same fields as applyTalk, including the field named use_id.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> selectTalk(@Url String url, @Field("id") int id, @Field("mic_index") int micIndex,
            @Field("use_id") int useId, @Field("message_extern") String messageExtern);

    /**
     * Identical to selectTalk except for the URL.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> applyTalk(@Url String url, @Field("id") int id, @Field("mic_index") int micIndex,
            @Field("use_id") int useId, @Field("message_extern") String messageExtern);

    /**
     * Posts room, room type, index and extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> upMicrophoneWithGift(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("microphone_index") int microphoneIndex, @Field("message_extern") String messageExtern);

    /**
     * Posts room_id, room_type and extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> downMicrophone(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("message_extern") String messageExtern);

    /**
     * Posts id, mic_index, user_id and extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> kickMicrophone(@Url String url, @Field("id") int id, @Field("mic_index") int micIndex,
            @Field("user_id") int userId, @Field("message_extern") String messageExtern);

    /**
     * Adds a long time to the fields of kickMicrophone.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> kick(@Url String url, @Field("id") int id, @Field("mic_index") int micIndex,
            @Field("user_id") int userId, @Field("time") long time, @Field("message_extern") String messageExtern);

    /**
     * Posts room_id, room_type and extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> leaveVoice(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("message_extern") String messageExtern);

    /**
     * use_id and room_type are strings here.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> unkick(@Url String url, @Field("room_id") int roomId, @Field("use_id") String useId,
            @Field("room_type") String roomType, @Field("message_extern") String messageExtern);

    /**
     * Multipart body with no header.
     */
    @POST
    Observable<BaseBean<Object>> updateRoomAdmin(@Url String url, @Body MultipartBody requestBody);

    /**
     * Posts id, around, music_type and extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> setUserVoice(@Url String url, @Field("id") int id, @Field("around") int around,
            @Field("music_type") int musicType, @Field("message_extern") String messageExtern);

    /**
     * Multipart body with no header.
     */
    @POST
    Observable<BaseBean<Object>> addVoice(@Url String url, @Body MultipartBody requestBody);

    /**
     * Same four fields as unbanMicrophoneVoice.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> banMicrophoneVoice(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("microphone_index") int microphoneIndex, @Field("message_extern") String messageExtern);

    /**
     * Identical to banMicrophoneVoice except for the URL.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> unbanMicrophoneVoice(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("microphone_index") int microphoneIndex, @Field("message_extern") String messageExtern);

    /**
     * Posts room_id, mic_index, user_id, a long time and extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> banVoiceMessage(@Url String url, @Field("room_id") int roomId,
            @Field("mic_index") int micIndex, @Field("user_id") int userId, @Field("time") long time,
            @Field("message_extern") String messageExtern);

    /**
     * Drops time from the fields of banVoiceMessage.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> unbanVoiceMessage(@Url String url, @Field("room_id") int roomId,
            @Field("mic_index") int micIndex, @Field("user_id") int userId, @Field("message_extern") String messageExtern);

    /**
     * Multipart body with no header.
     */
    @POST
    Observable<BaseBean<Object>> updateBackground(@Url String url, @Body MultipartBody requestBody);

    /**
     * Posts id, a long time and the String dispose.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeDisableMicrophone(@Url String url, @Field("id") int id, @Field("time") long time,
            @Field("dispose") String dispose);

    /**
     * user_id is a String field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeCleanMicrophonePic(@Url String url, @Field("id") int id, @Field("user_id") String userId);

    /**
     * Same fields as revokeCleanMicrophonePic.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeCleanMicrophoneName(@Url String url, @Field("id") int id, @Field("user_id") String userId);

    /**
     * Posts id and an int user_id.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeRoomWarning(@Url String url, @Field("id") int id, @Field("user_id") int userId);

    /**
     * Same fields as removeAdmin.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> addAdmin(@Url String url, @Field("id") int id, @Field("index") int index,
            @Field("user_id") int userId, @Field("message_extern") String messageExtern);

    /**
     * Identical to addAdmin except for the URL.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> removeAdmin(@Url String url, @Field("id") int id, @Field("index") int index,
            @Field("user_id") int userId, @Field("message_extern") String messageExtern);

    /**
     * contract_type and goods_id are strings here.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> receiveContract(@Url String url, @Field("user_id") int userId,
            @Field("contract_type") String contractType, @Field("goods_id") String goodsId,
            @Field("message_extern") String messageExtern);

    /**
     * Posts scene and channel ints; the data field is read as a String.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<String>> refreshOrganToken(@Url String url, @Field("scene") int scene, @Field("channel") int channel);

    /**
     * Multipart body returning a String.
     */
    @POST
    Observable<BaseBean<String>> sendMessage(@Url String url, @Body MultipartBody requestBody);

    /**
     * Multipart body with no header.
     */
    @POST
    Observable<BaseBean<Object>> uploadMicrophonePic(@Url String url, @Body MultipartBody requestBody);

    /**
     * A GET with no parameters.
     */
    @GET
    Observable<BaseBean<Object>> receiveTimeReward(@Url String url);

    /**
     * time is posted from a String; the result is a boxed Long.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Long>> updateUserTime(@Url String url, @Field("time") String time, @Field("user_id") String userId);

    /**
     * room_type is a String here.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> sendRandomInvitation(@Url String url, @Field("room_id") int roomId,
            @Field("room_type") String roomType);

    /**
     * genders and start_time are strings.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> voiceMatch(@Url String url, @Field("genders") String genders,
            @Field("start_time") String startTime);

    /**
     * Parameterless GET.
     */
    @GET
    Observable<BaseBean<Object>> voiceMatchOut(@Url String url);

    /**
     * A generic GET with an untyped Object payload, so any URL can be requested through it.
     */
    @GET
    Observable<BaseBean<Object>> request(@Url String url);

    /**
     * Posts code as its only field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> activityShare(@Url String url, @Field("code") String code);

    /**
     * Parameterless GET.
     */
    @GET
    Observable<BaseBean<Object>> taskRedDotTips(@Url String url);

    /**
     * A single sign_id int field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> doCumulativeSign(@Url String url, @Field("sign_id") int signId);

    /**
     * user_ids is one joined string.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> subscribeFriends(@Url String url, @Field("user_ids") String userIds,
            @Field("message_extern") String messageExtern);

    /**
     * Posts user_id and extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> postFriendAction(@Url String url, @Field("user_id") String userId,
            @Field("message_extern") String messageExtern);

    /**
     * Parameterless GET.
     */
    @GET
    Observable<BaseBean<Object>> cleanAllDeletedFriends(@Url String url);

    /**
     * Parameterless GET.
     */
    @GET
    Observable<BaseBean<Object>> cleanAllFriendApplies(@Url String url);

    /**
     * Posts user_id as a String.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> cleanFriendApply(@Url String url, @Field("user_id") String userId);

    /**
     * A single index int field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> cleanDeletedFriend(@Url String url, @Field("index") int index);

    /**
     * Posts flag and extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> subscribeFriend(@Url String url, @Field("flag") String flag,
            @Field("message_extern") String messageExtern);

    /**
     * Posts target_id and extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> applyFriendLike(@Url String url, @Field("target_id") String targetId,
            @Field("message_extern") String messageExtern);

    /**
     * A byte field is posted as its decimal text.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> subscribeFriendByType(@Url String url, @Field("target_id") String targetId,
            @Field("message_extern") String messageExtern, @Field("type") byte type);

    /**
     * target_id is an int here.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> setFriendRemarks(@Url String url, @Field("target_id") int targetId,
            @Field("content") String content, @Field("message_extern") String messageExtern);

    /**
     * title is an int and target_id a String.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> setFriendTitle(@Url String url, @Field("title") int title,
            @Field("target_id") String targetId, @Field("message_extern") String messageExtern);

    /**
     * Four fields posted in parameter order.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> userRelationContractReceive(@Url String url, @Field("contract_id") int contractId,
            @Field("relation_name") String relationName, @Field("objective_condition") String objectiveCondition,
            @Field("subjective_condition") String subjectiveCondition);

    /**
     * A single id field returning UserRelationRespondBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<UserRelationRespondBean>> userRelationContract(@Url String url, @Field("id") int id);

    /**
     * Four int fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> userContractUpgrade(@Url String url, @Field("contract_id") int contractId,
            @Field("contract_level") int contractLevel, @Field("goods_id") int goodsId, @Field("goods_num") int goodsNum);

    /**
     * Multipart body with no header.
     */
    @POST
    Observable<BaseBean<Object>> sendUserMessage(@Url String url, @Body MultipartBody requestBody);

    /**
     * Same fields as deleteMessage.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> rollbackUserMessage(@Url String url, @Field("message_id") String messageId,
            @Field("user_id") String userId, @Field("message_extern") String messageExtern);

    /**
     * Parameterless GET.
     */
    @GET
    Observable<BaseBean<Object>> getGlobalSubAchievementFinished(@Url String url);

    /**
     * Posts moment_id, moment_type and operation_type.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> listPostLikes(@Url String url, @Field("moment_id") String momentId,
            @Field("moment_type") int momentType, @Field("operation_type") int operationType);

    /**
     * The second banUser overload, chosen for (int, int, int, long, String) arguments.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> banUser(@Url String url, @Field("room_id") int roomId, @Field("mic_index") int micIndex,
            @Field("user_id") int userId, @Field("time") long time, @Field("message_extern") String messageExtern);

    /**
     * The second unbanUser overload: the String userIds is sent under the field name user_id.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> unbanUser(@Url String url, @Field("room_id") int roomId, @Field("mic_index") int micIndex,
            @Field("user_id") String userIds, @Field("message_extern") String messageExtern);

    /**
     * The data field is read as a String.
     */
    @GET
    Observable<BaseBean<String>> requestSudLogin(@Url String url);

    /**
     * The Boolean may be null when data is absent.
     */
    @GET
    Observable<BaseBean<Boolean>> getCollectCardUnreceived(@Url String url);
}
