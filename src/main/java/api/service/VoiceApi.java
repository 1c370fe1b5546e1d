/*
 * Wraps the voice-room HTTP endpoints as static calls that run in the background. Each request
 * method looks up a path template by key through UrlManager.resolveUrlOrRelogin and, where needed,
 * fills in ids with String.format. It then calls the matching method on HttpManager's API service,
 * maps the response through BaseBeanUnwrapper, composes SchedulerUtils.applySchedulers() and
 * subscribes the caller's observer, so results and errors reach the caller only through that
 * observer. A few calls build multipart form bodies by hand or upload files wrapped in
 * UploadProgressBody. The static buildUserJson family at the end turns a UserInfo into the JSON
 * string most room actions send as their extern field; room and contract state is only read from
 * the LantaRenManager and ContractManager2 singletons.
 */
package api.service;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;
import com.brarito.guigui.bussinessModel.api.bean.KeepAliveRespBean;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.RedGoodsVersionInfoBean;
import com.brarito.guigui.lantaren.bean.RedInfoBean;
import com.brarito.guigui.lantaren.bean.RoomContractInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.bean.TimeConfigInfoBean;
import com.brarito.guigui.lantaren.bean.UserTimeDataInfoBean;
import com.brarito.guigui.lantaren.bean.VoiceHornMessageBean;
import com.brarito.guigui.lantaren.bean.VoiceHornResponse;
import com.brarito.guigui.lantaren.bean.VoiceRandomBean;
import com.brarito.guigui.lantaren.bean.WinningHistoryBean;
import com.brarito.guigui.lantaren.bean.resp.GiftRecordRespBean;
import com.brarito.guigui.lantaren.bean.resp.LuckGoodsTurntableDatas;
import com.brarito.guigui.lantaren.bean.resp.MicInfoListRespBean;
import com.brarito.guigui.lantaren.bean.resp.RankingListRespBean;
import com.brarito.guigui.lantaren.bean.resp.RoomLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.RoomPlayInfo;
import com.brarito.guigui.lantaren.bean.resp.RoomSelectTopicBean;
import com.brarito.guigui.lantaren.bean.resp.RoomSkyLuckBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoPageRespBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;

import app.api.ApiObserver;
import app.api.SafeApiObserver;
import app.gift2.ContractManager2;
import app.gift2.LantaRenManager;
import app.image2.HttpManager;
import app.image2.HttpManager.BaseBeanUnwrapper;
import app.image2.UrlManager;
import app.manager.TokenRingManager;
import scheduler.SchedulerUtils;
import app.util.BitmapSaver;
import app.util.BitmapUtils;
import app.util.JsonUtil;
import app.util.RxHelper;
import upload.UploadProgressBody;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields; each void request method returns right after subscribing, and any disposal of the
 * request is left to the observer it was given.
 */
public class VoiceApi {

    /**
     * Fills the room id into the black-list path template and pages through searchRoomUsers;
     * roomType is forwarded as a string and eqOrNot is passed through unchanged.
     */
    public static void getVoiceBlackList(int id, String roomType, int pageNum, int pageSize, int eqOrNot, ApiObserver<PageBean<UserInfoRespBean>> observer) {
        String path = String.format(UrlManager.resolveUrlOrRelogin("voice_user_black_list2"), String.valueOf(id));
        HttpManager.getInstance().getApiService().searchRoomUsers(path, roomType, pageNum, pageSize, eqOrNot)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Shares listOnlineUsers with getUserBanMicList with identical arguments; only the path key
     * differs, so the two lists are told apart solely by the resolved URL.
     */
    public static void getUserBanList(int id, int pageNum, int pageSize, int type, int eqOrNot, ApiObserver<PageBean<UserInfoRespBean>> observer) {
        String path = String.format(UrlManager.resolveUrlOrRelogin("voice_user_ban_list"), String.valueOf(id));
        HttpManager.getInstance().getApiService().listOnlineUsers(path, pageNum, pageSize, type, eqOrNot)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Same request shape as getUserBanList, using the mic-ban path key; type and eqOrNot are
     * forwarded as given.
     */
    public static void getUserBanMicList(int id, int pageNum, int pageSize, int type, int eqOrNot, ApiObserver<PageBean<UserInfoRespBean>> observer) {
        String path = String.format(UrlManager.resolveUrlOrRelogin("voice_user_ban_mic_list"), String.valueOf(id));
        HttpManager.getInstance().getApiService().listOnlineUsers(path, pageNum, pageSize, type, eqOrNot)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Hands the id to the path template and also passes it as a separate argument of
     * listRoomOnlineUsers, so it can reach the server both ways.
     */
    public static void getVoiceSystemAdminList(int id, int pageNum, ApiObserver<List<UserInfoRespBean>> observer) {
        String path = String.format(UrlManager.resolveUrlOrRelogin("voice_system_admin_list"), Integer.valueOf(id));
        HttpManager.getInstance().getApiService().listRoomOnlineUsers(path, id, pageNum)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Same as getVoiceSystemAdminList but with the user-admin key and listRoomUsers; the observer
     * receives a plain list, not a PageBean.
     */
    public static void getVoiceUserAdminList(int id, int pageNum, ApiObserver<List<UserInfoRespBean>> observer) {
        String path = String.format(UrlManager.resolveUrlOrRelogin("voice_user_admin_list"), Integer.valueOf(id));
        HttpManager.getInstance().getApiService().listRoomUsers(path, id, pageNum)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Checks roomId 0 before any network work. The observer, if present, gets an ApiException with
     * code -9 and the method returns. With a null observer the call simply does nothing.
     */
    public static void getRoomInfo(int roomId, int pageNum, boolean isAnchor, ApiObserver<RoomInfo> observer) {
        if (roomId == 0) {
            if (null != observer)
                observer.onFailure(new ApiException(-9, "房间ID为空"));
            return;
        }
        // after is 3 for the anchor and 2 for anyone else; e.g. isAnchor=true sends after=3
        // together with pageNum to getRoomInfo.
        int after = isAnchor ? 3 : 2;
        String path = String.format(UrlManager.resolveUrlOrRelogin("voice_info"), "" + roomId);
        HttpManager.getInstance().getApiService().getRoomInfo(path, pageNum, after)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Pages red packets; the path key takes no arguments, so nothing is formatted into it.
     */
    public static void getRedRoomList(int page, int pageSize, ApiObserver<List<RedInfoBean>> observer) {
        String path = UrlManager.resolveUrlOrRelogin("red_room_list");

        HttpManager.getInstance().getApiService().listRedPackets(path, page, pageSize)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Queries getRedPacketState for the given user; the unwrapped Integer goes to the observer
     * as-is.
     */
    public static void getRedTime(String userId, ApiObserver<Integer> observer) {
        String path = UrlManager.resolveUrlOrRelogin("red_time");

        HttpManager.getInstance().getApiService().getRedPacketState(path, userId)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Fetches the sky-luck entries for one red packet id as a list of RoomSkyLuckBean.
     */
    public static void getRedUserList(String redId, ApiObserver<List<RoomSkyLuckBean>> observer) {
        String path = UrlManager.resolveUrlOrRelogin("red_user_list");

        HttpManager.getInstance().getApiService().getSkyLuckList(path, redId)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }


    /**
     * Sends grabRedPacket for the red packet id; the Integer returned is passed straight to the
     * observer.
     */
    public static void updateRedOpen(String redId, ApiObserver<Integer> observer) {
        String path = UrlManager.resolveUrlOrRelogin("red_open");

        HttpManager.getInstance().getApiService().grabRedPacket(path, redId)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * The template is filled with three strings in order: user id, room id, room type.
     * String.format ignores any argument the template has no placeholder for.
     */
    public static void getVoiceUserInfo(int userId, int roomId, int roomType, ApiObserver<UserInfoRespBean> observer) {
        String path = String.format(UrlManager.resolveUrlOrRelogin("voice_user"), "" + userId, "" + roomId, "" + roomType);
        HttpManager.getInstance().getApiService().getCurrentUserInfo(path)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Locks one mic slot, sending an empty string as the extern field; the raw observer receives
     * whatever the unwrapper yields, untyped.
     */
    public static void lockMicrophone(int roomId, int roomType, int micIndex, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_microphone_lock");
        HttpManager.getInstance().getApiService().lockMicrophone(path, roomId, roomType, micIndex, "")
                .map(new BaseBeanUnwrapper())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Mirror of lockMicrophone on the unlock key, with the same empty extern.
     */
    public static void unlockMicrophone(int roomId, int roomType, int micIndex, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_microphone_unlock");
        HttpManager.getInstance().getApiService().unlockMicrophone(path, roomId, roomType, micIndex, "")
                .map(new BaseBeanUnwrapper())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Room id goes into the path template; extra is forwarded to listMicInfo unchanged.
     */
    public static void getMicrophoneList(int id, int extra, ApiObserver<List<MicInfoListRespBean>> observer) {
        String path = String.format(UrlManager.resolveUrlOrRelogin("voice_microphone_list"), "" + id);
        HttpManager.getInstance().getApiService().listMicInfo(path, extra)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Starts a timer on the slot, forwarding the long time value without conversion and with an
     * empty extern.
     */
    public static void startMicrophoneTime(int roomId, int roomType, int micIndex, long time, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_microphone_time_start");
        HttpManager.getInstance().getApiService().setMicrophoneTime(path, roomId, roomType, micIndex, time, "")
                .map(new BaseBeanUnwrapper())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Ends the slot's timer; unlike startMicrophoneTime no time value is sent.
     */
    public static void endMicrophoneTime(int roomId, int roomType, int micIndex, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_microphone_time_end");
        HttpManager.getInstance().getApiService().endMicrophoneTime(path, roomId, roomType, micIndex, "")
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * time chooses the endpoint. Exactly 0 cancels the temporary recommendation and sends no time;
     * any other value, negative included, starts one carrying that time. For example time=0 calls
     * cancelTemporaryRecommend with only roomId and micIndex, while time=600 calls
     * temporaryRecommend with 600.
     */
    public static void setTemporaryRecommend(int roomId, int micIndex, long time, ApiObserver<Object> observer) {
        if (time == 0) {
            String path = UrlManager.resolveUrlOrRelogin("cancel_temporary_recommend");
            HttpManager.getInstance().getApiService().cancelTemporaryRecommend(path, roomId, micIndex)
                    .map(new BaseBeanUnwrapper<>())
                    .compose(SchedulerUtils.applySchedulers())
                    .subscribe(observer);
        } else {
            String path = UrlManager.resolveUrlOrRelogin("temporary_recommend");
            HttpManager.getInstance().getApiService().temporaryRecommend(path, roomId, micIndex, time)
                    .map(new BaseBeanUnwrapper<>())
                    .compose(SchedulerUtils.applySchedulers())
                    .subscribe(observer);
        }

    }

    /**
     * Renames a mic slot; micIndex is sent as a string and the extern always describes the current
     * user via UserInfo.buildSelf(), not a caller-supplied user.
     */
    public static void setMicrophoneName(int roomId, int micIndex, int roomType, String name, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_microphone_name");
        HttpManager.getInstance().getApiService().setMicName(path, roomId, String.valueOf(micIndex), roomType, name, buildUserJsonString(UserInfo.buildSelf()))
                .map(new BaseBeanUnwrapper())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * status is forwarded as a string with an empty extern.
     */
    public static void setMicrophoneDisplayStatus(int roomId, String status, ApiObserver<Object> observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_microphone_display_status");
        HttpManager.getInstance().getApiService().setMicrophoneDisplayStatus(path, roomId, status, "")
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Always passes isPush=true, so the applySchedulers transformer is composed before delivery.
     */
    public static void getRoomLuckRanks(ApiObserver<RoomLuckRanksInfoBean> observer) {
        getLuckRoomRank(observer, true);
    }

    /**
     * User-ranking counterpart of getRoomLuckRanks, also with isPush=true.
     */
    public static void getUserLuckRanks(ApiObserver<UserLuckRanksInfoBean> observer) {
        getLuckUserRank(observer, true);
    }

    /**
     * Queries luck times for one room; the room id is sent as an argument, not placed in the path.
     */
    public static void getLuckTimes(int roomId, ApiObserver<UserLuckTimesInfoBean> observer) {
        String path = String.format(UrlManager.resolveUrlOrRelogin("luck_times"));
        HttpManager.getInstance().getApiService().getUserLuckTimes(path, roomId)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * isPush decides whether applySchedulers is composed: true adds it, false subscribes the chain
     * without it, leaving delivery to whatever scheduling the service observable already has.
     */
    public static void getLuckUserRank(ApiObserver<UserLuckRanksInfoBean> observer, boolean isPush) {
        String path = String.format(UrlManager.resolveUrlOrRelogin("luck_user_rank"));
        // Held as a raw Observable so it can be reassigned after compose and still be subscribed
        // with the typed observer.
        Observable observable = HttpManager.getInstance().
                getApiService().getUserLuckRanks(path)
                .map(new BaseBeanUnwrapper<>());
        if (isPush) {
            observable = observable.compose(SchedulerUtils.applySchedulers());
        }
        observable.subscribe(observer);

    }

    /**
     * Room-ranking counterpart of getLuckUserRank with the same isPush rule.
     */
    public static void getLuckRoomRank(ApiObserver<RoomLuckRanksInfoBean> observer, boolean isPush) {
        String path = String.format(UrlManager.resolveUrlOrRelogin("luck_room_rank"));
        Observable observable = HttpManager.getInstance().
                getApiService().getRoomLuckRanks(path)
                .map(new BaseBeanUnwrapper<>());
        if (isPush) {
            observable = observable.compose(SchedulerUtils.applySchedulers());
        }
        observable.subscribe(observer);

    }

    /**
     * Builds turntable data. After unwrapping, a second map turns the goods list into parallel
     * lists of names, prices and bitmaps in list order, plus a draw-position mapping, all before
     * the scheduler transformer is applied.
     */
    public static void getLuckGoods(int roomId, ApiObserver<LuckGoodsTurntableDatas> observer) {
        String path = String.format(UrlManager.resolveUrlOrRelogin("luck_goods"));
        HttpManager.getInstance().getApiService().listLuckGoods(path, roomId)
                .map(new BaseBeanUnwrapper<>())
                .map(new Function<List<LuckGoodsInfoBean>, LuckGoodsTurntableDatas>() {
                    @Override
                    public LuckGoodsTurntableDatas apply(List<LuckGoodsInfoBean> goodsList) throws Exception {
                        // names, bitmaps and prices are filled in step, so index i in each refers
                        // to goodsList.get(i).
                        ArrayList<String> names = new ArrayList<>();
                        ArrayList<Bitmap> bitmaps = new ArrayList<>();
                        // Prices are stored as strings built from getGoodsPrice, in a raw list.
                        ArrayList prices = new ArrayList<>();
                        // Keyed by draw position with the goods index as value; a repeated draw
                        // position overwrites the earlier index, so the map can hold fewer entries
                        // than there are goods.
                        Map positionMap = new HashMap<>();
                        int index = 0;
                        for (LuckGoodsInfoBean bean : goodsList) {
                            names.add(bean.getName());
                            prices.add("" + bean.getGoodsPrice());
                            Bitmap bitmap;
                            try {
                                // Loads each picture synchronously at 500x500 through Glide's
                                // submit().get(), so this map step blocks until every image has
                                // loaded or failed, and its duration grows with the number of
                                // goods.
                                bitmap = com.bumptech.glide.Glide.with(App.appContext).asBitmap()
                                        .load(UrlManager.getImageUrl(bean.getPic()))
                                        .override(500, 500).submit().get();
                            } catch (Throwable e) {
                                // fall back to the launcher icon when the picture can't be loaded
                                bitmap = BitmapUtils.fromResource(com.brarito.guigui.R.mipmap.ic_launcher_round);
                            }
                            // A bitmap is added for every good, falling back to the launcher icon
                            // on failure, which keeps bitmaps the same length as names.
                            bitmaps.add(bitmap);
                            positionMap.put(bean.getDrawPosition(), index);
                            index++;
                        }
                        // draw positions ordered by the index of their goods in the list
                        ArrayList positionMapping = new ArrayList<>(positionMap.entrySet());
                        // Example: draw positions [5, 2, 5] give the map {2→1, 5→2}; sorting by
                        // value yields [(2,1), (5,2)], and index 0 is absent because its position
                        // was overwritten by index 2.
                        Collections.sort(positionMapping, new Comparator<Map.Entry<Integer, Integer>>() {
                            @Override
                            public int compare(Map.Entry<Integer, Integer> entry, Map.Entry<Integer, Integer> other) {
                                return entry.getValue().compareTo(other.getValue());
                            }
                        });
                        // The original goodsList is stored alongside the derived lists, and its
                        // order matches names, prices and bitmaps.
                        LuckGoodsTurntableDatas datas = new LuckGoodsTurntableDatas();
                        datas.setBitmaps(bitmaps);
                        datas.setDecs(names);
                        datas.setPrices(prices);
                        datas.setLuckGoodsInfoBeans(goodsList);
                        datas.setDrawPositionmapping(positionMapping);
                        return datas;
                    }
                })
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Performs a draw in the room; type and times are forwarded unchanged and the observer gets
     * the resulting goods info.
     */
    public static void drawLuckRoom(int roomId, int roomType, int type, int times, ApiObserver<UserLuckGoodsInfoBean> observer) {
        String path = String.format(UrlManager.resolveUrlOrRelogin("luck_room_draw"));
        HttpManager.getInstance().getApiService().drawLuckGoods(path, roomId, roomType, type, times)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Pages a user's luck goods history through listLuckGoodsByType; userId is a string here.
     */
    public static void getLuckUserHistory(String userId, int pageNum, int pageSize, ApiObserver<PageBean<LuckGoodsInfoBean>> observer) {
        String path = String.format(UrlManager.resolveUrlOrRelogin("luck_user_history"));
        HttpManager.getInstance().
                getApiService().listLuckGoodsByType(path, userId, pageNum, pageSize)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);

    }

    /**
     * Picks the endpoint by type: 2 clears gifts and any other value clears fire, e.g. type=1 uses
     * voice_microphone_clean_fire. Both go through cleanMicrophone with the same arguments.
     */
    public static void cleanMicrophoneFire(int type, int roomId, int micIndex, int number, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_microphone_clean_fire");
        if (type == 2)
            path = UrlManager.resolveUrlOrRelogin("voice_microphone_clean_gift");
        HttpManager.getInstance().getApiService().cleanMicrophone(path, roomId, micIndex, number)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Clears the room's sender rank of the given type.
     */
    public static void cleanRoomSendRank(int roomId, int type, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("rank_room_send_clean");
        HttpManager.getInstance().getApiService().cleanRoomSendRank(path, roomId, type)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * range is forwarded as given; the extern JSON is built from info, so info must be non-null.
     */
    public static void getConsumeRankList(int id, String range, int pageNum, UserInfo info, ApiObserver<List<RankingListRespBean>> observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_consume_rank");
        HttpManager.getInstance().getApiService().listRoomRanking(path, id, range, pageNum,buildUserJsonString(info))
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Sets the room background by id together with voiceTheme.
     */
    public static void chooseBackground(int roomId,String voiceTheme, int id, ApiObserver<Object> observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_background_choice");
        HttpManager.getInstance().getApiService().submitRoomBack(path, roomId,voiceTheme, id)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Pages through room topics; no ids are formatted into the path.
     */
    public static void getSelectTopicList(int pageNum, int pageSize, ApiObserver<List<RoomSelectTopicBean>> observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_select_talk_list");
        HttpManager.getInstance().getApiService().listRoomTopics(path, pageNum, pageSize)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Requests a random room entry for userId.
     */
    public static void getVoiceRandom(String userId, ApiObserver<VoiceRandomBean> observer) {

        String path = UrlManager.resolveUrlOrRelogin("voice_random");
        HttpManager.getInstance().getApiService().randomLantaRen(path, userId)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Lists play entries for the room id and room type, with nothing formatted into the path.
     */
    public static void getPlayList(int id, String roomType, ApiObserver<List<RoomPlayInfo>> observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_paly_list");
        HttpManager.getInstance().getApiService().listRoomPlays(path, id, roomType)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Fetches horn messages; the observer is typed on ArrayList rather than List.
     */
    public static void getHornMessageList(ApiObserver<ArrayList<VoiceHornMessageBean>> observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_horn_message_list");
        HttpManager.getInstance().getApiService().listVoiceHorns(path)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Forwards index, musicId and extra unchanged; here the caller supplies the extern string
     * instead of the empty one most calls send.
     */
    public static void playMusic(int id, int index, int musicId, String extra, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_music");
        HttpManager.getInstance().getApiService().setRoomMusic(path, id, index, musicId, extra)
                .map(new BaseBeanUnwrapper())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Stops the given music id with an empty extern.
     */
    public static void stopMusic(int id, int musicId, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_music_stop");
        HttpManager.getInstance().getApiService().stopMusic(path, id, musicId, "")
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Pages the grouped winning history for userId.
     */
    public static void getWinningHistoryGroup(String userId, int pageNum, int pageSize, ApiObserver<PageBean<WinningHistoryBean>> observer) {
        String path = UrlManager.resolveUrlOrRelogin("luck_user_history_group");
        HttpManager.getInstance().
                getApiService().listWinningHistory(path, userId, pageNum, pageSize)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Sends the caller-prepared JSON string as-is; nothing here builds or checks it.
     */
    public static void updateUserList(String userListJson, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("user_list_update");
        HttpManager.getInstance().getApiService().updateUserList(path, userListJson)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Fetches the user list; the raw observer receives the unwrapped value untyped.
     */
    public static void getUserList(ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("user_list");
        HttpManager.getInstance().getApiService().getUserList(path)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Loads the time-task configuration list; only the path is sent.
     */
    public static void getTaskTimeConfig( ApiObserver<List<TimeConfigInfoBean>> observer) {
        String path = UrlManager.resolveUrlOrRelogin("task_time_config");
        HttpManager.getInstance().getApiService().listTimeConfigs(path)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }



    /**
     * Builds the extern before joining. With a null jsonObject it is the plain user JSON;
     * otherwise mergeUserJson adds jsonObject's keys on top, and those keys win on clashes.
     */
    public static void joinLantaRen(int roomId, int type, String password, String extern, UserInfo info, JSONObject jsonObject, ApiObserver<Object> observer) {

        String userInfo;
        if (null == jsonObject) {
            userInfo = buildUserJsonString(info);
        } else {
            userInfo = mergeUserJson(info, jsonObject);
        }
        String path = UrlManager.resolveUrlOrRelogin("voice_join");
        // The join goes through verifyRoomPassword, so password, extern and user JSON all travel
        // in the same request.
        HttpManager.getInstance().getApiService().verifyRoomPassword(path, roomId, type, password, extern, userInfo)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Follows the room with the around value and info's JSON as extern.
     */
    public static void followVoice(int id, int around, UserInfo info, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_follow");
        HttpManager.getInstance().getApiService().followVoice(path, id, around, buildUserJsonString(info))
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Unfollow counterpart of followVoice, with identical arguments.
     */
    public static void unfollowVoice(int id, int around, UserInfo info, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_unfollow");
        HttpManager.getInstance().getApiService().unfollowVoice(path, id, around, buildUserJsonString(info))
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Sends an invitation carrying name and pic plus the JSON of info.
     */
    public static void inviteToVoice(int id, String name, String pic, UserInfo info, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_invitation");
        HttpManager.getInstance().getApiService().invite(path, id, name, pic, buildUserJsonString(info))
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * info supplies both the target user id and the extern JSON, so the invited user is always the
     * one described by info.
     */
    public static void inviteMicrophone(int id, int micId, UserInfo info, int afk, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_microphone_invite");
        HttpManager.getInstance().getApiService().inviteToMicrophone(path, id, micId, info.getUserId(), afk, buildUserJsonString(info))
                .map(new BaseBeanUnwrapper())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Refuses an invite for the given mic index, attaching info's JSON.
     */
    public static void refuseMicrophoneInvite(int id, int micIndex, UserInfo info, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_microphone_invite_refuse");
        HttpManager.getInstance().getApiService().refuseMicrophoneInvite(path, id, micIndex, buildUserJsonString(info))
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * useId is sent separately from info, so the selected user and the extern user can differ.
     */
    public static void selectTalk(int id, int micIndex, int useId, UserInfo info, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_talk_select");
        HttpManager.getInstance().getApiService().selectTalk(path, id, micIndex, useId, buildUserJsonString(info))
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Same arguments as selectTalk, on the apply endpoint.
     */
    public static void applyTalk(int id, int micIndex, int useId, UserInfo info, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_talk_apply");
        HttpManager.getInstance().getApiService().applyTalk(path, id, micIndex, useId, buildUserJsonString(info))
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Takes a mic through the gift endpoint, with info's JSON as extern.
     */
    public static void upMicrophoneWithGift(int roomId, int roomType, int micIndex, UserInfo info, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_microphone_up_with_gift");
        HttpManager.getInstance().getApiService().upMicrophoneWithGift(path, roomId, roomType, micIndex, buildUserJsonString(info))
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);

    }


    /**
     * Leaves the mic; no mic index is sent, only room id and type.
     */
    public static void downMicrophone(int roomId, int roomType, UserInfo info, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_microphone_down");
        HttpManager.getInstance().getApiService().downMicrophone(path, roomId, roomType, buildUserJsonString(info))
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * The kicked user's id comes from info, and the extern is a one-element JSON array rather than
     * the single object most calls send.
     */
    public static void kickFromMicrophone(int id, int micIndex, UserInfo info, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_microphone_kick");
        HttpManager.getInstance().getApiService().kickMicrophone(path, id, micIndex, info.getUserId(), buildUserArrayJson(new UserInfo[]{info}))
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Like kickFromMicrophone but on voice_kick and with a time; the array extern again holds only
     * info.
     */
    public static void kickUser(int id, int micIndex, UserInfo info, long time, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_kick");
        HttpManager.getInstance().getApiService().kick(path, id, micIndex, info.getUserId(), time, buildUserArrayJson(new UserInfo[]{info}))
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Shares voice_kick and kick() with kickUser but takes a plain user id and sends an empty
     * extern, so no UserInfo is needed.
     */
    public static void kickFromRoom(int roomId, int micIndex, int userId, long time, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_kick");
        HttpManager.getInstance().getApiService().kick(path, roomId, micIndex, userId, time, "")
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Leaves the room, sending info's JSON as extern.
     */
    public static void leaveVoice(int roomId, int roomType, UserInfo info, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_out");
        HttpManager.getInstance().getApiService().leaveVoice(path, roomId, roomType, buildUserJsonString(info))
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * useId and roomType are strings here, unlike the int ids elsewhere.
     */
    public static void unkick(int roomId, String useId, String roomType, UserInfo info, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_unkick");
        HttpManager.getInstance().getApiService().unkick(path, roomId, useId, roomType, buildUserJsonString(info))
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Room id and room type come from the current LantaRenManager room, not from arguments. The
     * call only targets the room the client is in at the time.
     */
    public static void updateRoomAdmin(String tag, UserInfo info, JSONObject jsonObject, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_admin_update");
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
        // roomId is read as a field of the manager and room type through a getter, both at call
        // time.
        multipartBodyBuilder.addFormDataPart("room_id", String.valueOf(LantaRenManager.getInstance().roomId));

        multipartBodyBuilder.addFormDataPart("room_type", String.valueOf(LantaRenManager.getInstance().getRoomType()));
        // room_attr is left out when jsonObject is null rather than sent empty, just as tags is
        // left out when null or empty.
        if (jsonObject != null)
            multipartBodyBuilder.addFormDataPart("room_attr", jsonObject.toString());
        multipartBodyBuilder.addFormDataPart("message_extern", buildUserJsonString(info));
        if (!TextUtils.isEmpty(tag))
            multipartBodyBuilder.addFormDataPart("tags", tag);

        // FORM makes OkHttp send the body as multipart/form-data.
        multipartBodyBuilder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = multipartBodyBuilder.build();
        HttpManager.getInstance().getApiService().updateRoomAdmin(path, multipartBody)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);

    }

    /**
     * A null or empty atUsers list sends an empty string; otherwise JsonUtil serializes the list.
     * userInfo arrives as a prepared string and is not built here.
     */
    public static void sendHornMessage(int id, int type, String content, int afterType, List<AtUser> atUsers, String userInfo, ApiObserver<ArrayList<VoiceHornResponse>> observer) {
        String atUsersJson = "";
        if (null != atUsers && atUsers.size() > 0)
            atUsersJson = JsonUtil.toJson(atUsers);
        String path = UrlManager.resolveUrlOrRelogin("voice_horn_message");
        HttpManager.getInstance().getApiService().sendVoiceHorn(path, id, type, content, afterType, atUsersJson, userInfo)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Takes no observer, so the outcome never reaches the caller. isOpen picks the open or close
     * key, and the chain is handed to RxHelper.subscribeWithRetry with 2 as its second argument.
     */
    public static void setUserVoiceOpen(int id, int around, int musicType, boolean isOpen) {
        String path;
        if (isOpen) {
            path = UrlManager.resolveUrlOrRelogin("user_voice_open");
        } else {
            path = UrlManager.resolveUrlOrRelogin("user_voice_close");
        }
        RxHelper.subscribeWithRetry(HttpManager.getInstance().getApiService().setUserVoice(path, id, around, musicType, "")
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers()), 2);
    }

    /**
     * Sends a keep-alive with the interval in seconds and an empty extern; the observer receives a
     * KeepAliveRespBean.
     */
    public static void keepAlive(int roomId, int roomType, int intervalSec, ApiObserver<KeepAliveRespBean> observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_keep");
        HttpManager.getInstance().getApiService().sendKeepAlive(path, roomId, roomType, intervalSec, "")
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * room_attr is a JSON object with key "1" for the name and key "2" for afk as a string; e.g.
     * name "Hall" and afk 1 give "1":"Hall" and "2":"1".
     */
    public static void addVoice(String name, int afk, String tag, ApiObserver<Object> observer) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("1", name);
            jsonObject.put("2", "" + afk);
        } catch (JSONException e) {
            // The catch only logs, and the request still goes out with whatever was put.
            e.printStackTrace();
        }

        String path = UrlManager.resolveUrlOrRelogin("voice_add");
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
        multipartBodyBuilder.addFormDataPart("room_attr", jsonObject.toString());
        // tags is added only when non-empty.
        if (!TextUtils.isEmpty(tag))
            multipartBodyBuilder.addFormDataPart("tags", tag);
        multipartBodyBuilder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = multipartBodyBuilder.build();
        HttpManager.getInstance().getApiService().addVoice(path, multipartBody)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Bans voice on one mic slot with an empty extern.
     */
    public static void banMicrophoneVoice(int roomId, int roomType, int micIndex, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_microphone_voice_ban");
        HttpManager.getInstance().getApiService().banMicrophoneVoice(path, roomId, roomType, micIndex, "")
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Unban counterpart of banMicrophoneVoice.
     */
    public static void unbanMicrophoneVoice(int roomId, int roomType, int micIndex, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_microphone_voice_unban");
        HttpManager.getInstance().getApiService().unbanMicrophoneVoice(path, roomId, roomType, micIndex, "")
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * The extern is a two-element array in fixed order, the target user first and the admin
     * second; both must be non-null.
     */
    public static void banVoiceMessage(int roomId, int micIndex, int userId, long time, UserInfo info, UserInfo adminInfo, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_message_ban");
        HttpManager.getInstance().getApiService().banVoiceMessage(path, roomId, micIndex, userId, time, buildUserArrayJson(new UserInfo[]{info, adminInfo}))
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Uses the same [info, adminInfo] array as banVoiceMessage.
     */
    public static void unbanVoiceMessage(int roomId, int micIndex, int userId, UserInfo info, UserInfo adminInfo, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_message_unban");
        HttpManager.getInstance().getApiService().unbanVoiceMessage(path, roomId, micIndex, userId, buildUserArrayJson(new UserInfo[]{info, adminInfo}))
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Shares the voice_message_ban key with banVoiceMessage but goes through banUser with a
     * caller-built extern string instead of a user array.
     */
    public static void banVoiceMessageUser(int roomId, int userId, int index, long time, String extern, ApiObserver<Object> observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_message_ban");
        HttpManager.getInstance().getApiService().banUser(path, roomId, userId, index, time, extern)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Shares the voice_message_unban key with unbanVoiceMessage, using unbanUser and a
     * caller-built extern.
     */
    public static void unbanMessage(int roomId, int userId, String roomType, String extern, ApiObserver<Object> observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_message_unban");
        HttpManager.getInstance().getApiService().unbanUser(path, roomId, userId, roomType, extern)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Same banUser call as banVoiceMessageUser; only the path key differs.
     */
    public static void banMicrophone(int roomId, int userId, int index, long time, String extern, ApiObserver<Object> observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_microphone_ban");
        HttpManager.getInstance().getApiService().banUser(path, roomId, userId, index, time, extern)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Same unbanUser call as unbanMessage, on the microphone key.
     */
    public static void unbanMicrophone(int roomId, int userId, String roomType, String extern, ApiObserver<Object> observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_microphone_unban");
        HttpManager.getInstance().getApiService().unbanUser(path, roomId, userId, roomType, extern)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Uploads the file as part room_pic with content type image/jpg, under a name passed through
     * BitmapSaver.encodeFileName. The observer is given both to UploadProgressBody and to
     * subscribe.
     */
    public static void updateBackground(File file, SafeApiObserver<Object> observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_update_background");

        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        requestBody = new UploadProgressBody<>(requestBody, observer);
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
        multipartBodyBuilder.addFormDataPart("room_pic",
                BitmapSaver.encodeFileName(file.getName()), requestBody);

        multipartBodyBuilder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = multipartBodyBuilder.build();
        HttpManager.getInstance().getApiService().updateBackground(path, multipartBody)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);

    }

    /**
     * Sends the game string through getRoomGameState; the observer receives a String.
     */
    public static void updateGame(String game, ApiObserver<String> observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_update_game");
        HttpManager.getInstance().getApiService().getRoomGameState(path, game)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * dispose is forwarded as a string along with time.
     */
    public static void revokeDisableMicrophone(int id, long time, String dispose, ApiObserver<Object> observer) {
        String path = UrlManager.resolveUrlOrRelogin("revoke_disable_microphone");
        HttpManager.getInstance().getApiService().revokeDisableMicrophone(path, id, time, dispose)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Revokes a mic picture clean for userId in the room with this id.
     */
    public static void revokeCleanMicrophonePic(int id, String userId, ApiObserver<Object> observer) {
        String path = UrlManager.resolveUrlOrRelogin("revoke_clean_microphone_pic");
        HttpManager.getInstance().getApiService().revokeCleanMicrophonePic(path, id, userId)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Name counterpart of revokeCleanMicrophonePic.
     */
    public static void revokeCleanMicrophoneName(int id, String userId, ApiObserver<Object> observer) {
        String path = UrlManager.resolveUrlOrRelogin("revoke_clean_microphone_name");
        HttpManager.getInstance().getApiService().revokeCleanMicrophoneName(path, id, userId)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Revokes a room warning; userId is an int here.
     */
    public static void revokeRoomWarning(int id, int userId, ApiObserver<Object> observer) {
        String path = UrlManager.resolveUrlOrRelogin("revoke_room_warning_message");
        HttpManager.getInstance().getApiService().revokeRoomWarning(path, id, userId)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Goes through freezeUser with banTime; no room id is sent.
     */
    public static void banUserHornMessage(int userId, long banTime, ApiObserver<Object> observer) {
        String path = UrlManager.resolveUrlOrRelogin("ban_user_horn_message");
        HttpManager.getInstance().getApiService().freezeUser(path, userId, banTime)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Deletes one horn message by its string id.
     */
    public static void deleteHornMessage(String msgId, ApiObserver<Object> observer) {
        String path = UrlManager.resolveUrlOrRelogin("del_horn_message");
        HttpManager.getInstance().getApiService().deleteHornMessage(path, msgId)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * info supplies the new admin's id and the extern JSON; index is forwarded as given.
     */
    public static void addVoiceAdmin(int id, int index, UserInfo info, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_admin_add");
        HttpManager.getInstance().getApiService().addAdmin(path, id, index, info.getUserId(), buildUserJsonString(info))
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Same shape as addVoiceAdmin, on the removal key.
     */
    public static void removeVoiceAdmin(int id, int index, UserInfo info, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_admin_sub");
        HttpManager.getInstance().getApiService().removeAdmin(path, id, index, info.getUserId(), buildUserJsonString(info))
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * The extern is a small JSON with n holding selfInfo's nickname and tn holding toUserInfo's; a
     * null nickname leaves its key out, since put with null removes the mapping.
     */
    public static void receiveContract(UserInfo toUserInfo, String contractType, String goodsId, UserInfo selfInfo, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("user_relation_contract_receive");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("n", selfInfo.getNickName());
            jsonObject.put("tn", toUserInfo.getNickName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.getInstance().getApiService().receiveContract(path, toUserInfo.getUserId(), contractType, goodsId, jsonObject.toString())
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Room id goes into the template; musicType and paging are sent as parameters.
     */
    public static void getVoiceUserPage(int id, int musicType, int pageNum, int pageSize, ApiObserver<UserInfoPageRespBean> observer) {
        String path = String.format(UrlManager.resolveUrlOrRelogin("voice_user_list"), "" + id);
        HttpManager.getInstance().getApiService().listUserInfoPages(path, musicType, pageNum, pageSize)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Sends scene and channel; the token string comes back through the observer.
     */
    public static void refreshOrganToken(int scene, int channel, ApiObserver<String> observer) {
        String path = UrlManager.resolveUrlOrRelogin("refresh_organ_token");
        HttpManager.getInstance().getApiService().refreshOrganToken(path, scene, channel)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * vip above 0 uses vip_voice_message, while 0 or negative uses voice_message; e.g. vip=1 picks
     * the former. Every field goes as a form part, with numbers turned into strings.
     */
    public static void sendVoiceMessage(int roomId, int roomType, int userId, int messageType, String content, String userInfo, int vip, ApiObserver<String> observer) {
        String path = UrlManager.resolveUrlOrRelogin(vip > 0 ? "vip_voice_message" : "voice_message");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("room_id", "" + roomId);
        builder.addFormDataPart("room_type", "" + roomType);
        builder.addFormDataPart("user_id", "" + userId);
        builder.addFormDataPart("content", content);
        builder.addFormDataPart("message_type", "" + messageType);
        builder.addFormDataPart("message_extern", userInfo);
        builder.setType(MultipartBody.FORM);
        HttpManager.getInstance().getApiService().sendMessage(path, builder.build())
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);

    }

    /**
     * Always posts to voice_message whatever vip is; vip is sent as a parameter along with message
     * type 3. The extern is info's extra JSON, including the room contract ContractManager2 builds
     * for info's user and its isSuperCP flag.
     */
    public static void sendPictureMessage(int roomId, int roomType, UserInfo info, int vip, int afk, File file, SafeApiObserver<String> observer) {
        RoomContractInfo contractInfo = ContractManager2.getInstance().buildRoomContract(info.getUserId());
        boolean contractEnabled = ContractManager2.getInstance().isSuperCP();
        String path = UrlManager.resolveUrlOrRelogin("voice_message");

        // The file body is wrapped together with the observer, which is also the subscriber below.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        requestBody = new UploadProgressBody<>(requestBody, observer);

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("pic", BitmapSaver.encodeFileName(file.getName()), requestBody);
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        HttpManager.getInstance().getApiService().uploadRoomMedia(path, roomId, roomType, vip, 3, info.toExtraJson(null, contractInfo, contractEnabled).toString(), multipartBody)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }


    /**
     * A null file sends only the room, slot and extern parts with no picture part. room type is a
     * string here, and the extern always describes the current user via UserInfo.buildSelf().
     */
    public static void uploadMicrophonePic(int roomId, String roomType, int mic, File file, SafeApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_microphone_pic");
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
        if (file != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            requestBody = new UploadProgressBody<>(requestBody, observer);
            multipartBodyBuilder.addFormDataPart("microphone_pic",
                    BitmapSaver.encodeFileName(file.getName()), requestBody);
        }
        multipartBodyBuilder.addFormDataPart("room_id", String.valueOf(roomId));

        multipartBodyBuilder.addFormDataPart("room_type", roomType);
        multipartBodyBuilder.addFormDataPart("microphone_index", String.valueOf(mic));
        multipartBodyBuilder.addFormDataPart("message_extern", buildUserJsonString(UserInfo.buildSelf()));

        multipartBodyBuilder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = multipartBodyBuilder.build();
        HttpManager.getInstance().getApiService().uploadMicrophonePic(path, multipartBody)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);

    }

    /**
     * Fetches a list of integer ids from the weekly goods rank key.
     */
    public static void getWeekGoodsList( ApiObserver<List<Integer>> observer) {
        String path = UrlManager.resolveUrlOrRelogin("rank_week_goods_list");
        HttpManager.getInstance().getApiService().listRecordIds(path)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Fetches the current user's time-task data; no ids are sent.
     */
    public static void getUserTimeInfo( ApiObserver<UserTimeDataInfoBean> observer) {
        String path = UrlManager.resolveUrlOrRelogin("task_user_time_info");
        HttpManager.getInstance().getApiService().getUserTimeData(path)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Claims the time reward; the raw observer receives the result untyped.
     */
    public static void receiveTimeReward( ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("task_receive_time_reward");
        HttpManager.getInstance().getApiService().receiveTimeReward(path)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * time is turned into a string before sending, and the reply arrives as a Long.
     */
    public static void updateUserTime(int time, String userId, ApiObserver<Long> observer) {
        String path = UrlManager.resolveUrlOrRelogin("task_update_user_time");
        HttpManager.getInstance().getApiService().updateUserTime(path,  String.valueOf(time),userId)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Calls setRoomRankShow with roomId, dayWeekMonthYear and current, and passes the result to
     * the observer untyped.
     */
    public static void getRankState(int roomId, int dayWeekMonthYear, int current, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("rank_rank_state");
        HttpManager.getInstance().getApiService().setRoomRankShow(path, roomId, dayWeekMonthYear, current)
                .map(new BaseBeanUnwrapper())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Lists gift records for the room id, with current forwarded as given.
     */
    public static void getRankRoomSend(int id, int current, ApiObserver<List<GiftRecordRespBean>> observer) {
        String path = UrlManager.resolveUrlOrRelogin("rank_room_send");
        HttpManager.getInstance().getApiService().listGiftRecords(path, id, current)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }
    /**
     * Asks for the red goods version, always sending the literal "0".
     */
    public static void getRedGoodsVersion( ApiObserver<RedGoodsVersionInfoBean> observer) {
        String path = UrlManager.resolveUrlOrRelogin("red_goods");
        HttpManager.getInstance().getApiService().getRedGoodsVersion(path, "0")
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Goes through getRoomCount; the Integer reply goes to the observer.
     */
    public static void getRandomButton(int roomId, String roomType, ApiObserver<Integer> observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_random_button");

        HttpManager.getInstance().getApiService().getRoomCount(path, roomId, roomType)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Sends a random invitation for the room; the raw observer gets the result untyped.
     */
    public static void sendRandomInvitation(int roomId, String roomType, ApiObserver observer) {
        String path = UrlManager.resolveUrlOrRelogin("voice_random_invitation");

        HttpManager.getInstance().getApiService().sendRandomInvitation(path, roomId, roomType)
                .map(new BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Runs in the background with no observer: respondRoomInvite goes to
     * RxHelper.subscribeWithRetry directly, without BaseBeanUnwrapper or applySchedulers, and no
     * caller sees the result.
     */
    public static void sendRandomInvitationResult(int roomId, String roomType, int result) {
        String path = UrlManager.resolveUrlOrRelogin("voice_random_invitation_result");
        RxHelper.subscribeWithRetry(HttpManager.getInstance().getApiService().respondRoomInvite(path, roomId, roomType, result));
    }

    /**
     * Builds the extern the same way sendPictureMessage does, then delegates to sendVoiceMessage,
     * so vip selects the endpoint there. userId is sent separately and need not match info's id.
     */
    public static void sendRoomMessage(int roomId, int roomType, UserInfo info, int userId, int messageType, String text, int vip, ApiObserver<String> observer) {

        String userInfo = info.toExtraJson(null, ContractManager2.getInstance().buildRoomContract(
                info.getUserId()), ContractManager2.getInstance().isSuperCP()).toString();

        sendVoiceMessage(roomId, roomType, userId, messageType, text, userInfo, vip, observer);
    }

    /**
     * Returns buildUserJson's object as a string, so it follows the same null and error rules.
     */
    public static String buildUserJsonString(UserInfo info) {
        return buildUserJson(info).toString();
    }

    /**
     * Adds applyMessage to the user JSON; a null message leaves the key out, since put with null
     * removes it.
     */
    public static String buildApplyJson(UserInfo info, String message) {
        JSONObject jsonObject = buildUserJson(info);
        try {
            jsonObject.put("applyMessage", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Flattens info into a JSONObject field by field. A JSONException stops filling at that point
     * and the partial object is still returned. A null info throws NullPointerException on the
     * first getter, which the catch does not handle.
     */
    public static JSONObject buildUserJson(UserInfo info) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", info.getUserId());
            jsonObject.put("surfing", info.getSurfing());
            jsonObject.put("nickName", info.getNickName());
            jsonObject.put("headPic", info.getHeadPic());
            // passLevelList is stored as a JSON string, not a nested array.
            jsonObject.put("passLevelList", JsonUtil.toJson(info.getLevelList()));
            jsonObject.put("birthday", info.getBirthday());
            jsonObject.put("sex", info.getSex());
            jsonObject.put("car", info.getCarId());
            jsonObject.put("headgearId", info.getHeadgearId());
            jsonObject.put("chatBubbleId", info.getChatBubbleId());
            jsonObject.put("nickPendantId", info.getNickPendantId());
            jsonObject.put("intro", info.getIntro());
            jsonObject.put("userType", info.getUserType());
            jsonObject.put("newUser", info.isNewUser());
            jsonObject.put("gifType", info.getGifType());
            jsonObject.put("weight", info.getWeight());
            jsonObject.put("height", info.getHeight());
            jsonObject.put("labels", info.getLabels());
            jsonObject.put("useRedName", info.getUseRedName());
            jsonObject.put("messageBanTime", info.getMessageBanTime());
            jsonObject.put("currentIntoVoiceTips", info.getCurrentIntoVoiceTips());
            jsonObject.put("identifyId", info.identifyId);
            jsonObject.put("certificateId", info.certificateId);
            jsonObject.put("colorfulNameId", info.getColorfulNameId());
            jsonObject.put("picProtection", info.picProtection);
            // duration is written only when positive, so 0 or a negative value leaves the key
            // absent.
            if (info.getDuration() > 0) {
                jsonObject.put("duration", info.getDuration());
            }
            // A null contract list leaves cl out; an empty list, or one with no valid entries,
            // yields cl as the string "[]".
            if (info.getContractList() != null) {
                // 信物处理
                JSONArray contractList = new JSONArray();
                for (CacheUserContractInfo cacheUserContractInfo : info.getContractList()) {
                    // Entries that TokenRingManager does not accept are skipped.
                    if (TokenRingManager.INSTANCE.isContractValid(cacheUserContractInfo)) {
                        // uid is the other party. If the contract's userId differs from info's,
                        // that userId is used, otherwise toUserId. E.g. info 10 with userId 10 and
                        // toUserId 20 gives uid 20, while userId 30 and toUserId 10 gives 30.
                        JSONObject contractJsonObj = new JSONObject();
                        // 契约对象
                        if (cacheUserContractInfo.getUserId() != info.getUserId()) {
                            contractJsonObj.put("uid", cacheUserContractInfo.getUserId());
                        } else {
                            contractJsonObj.put("uid", cacheUserContractInfo.getToUserId());
                        }
                        // The short keys t, tid, l and s carry contract type, token goods id,
                        // level and score.
                        contractJsonObj.put("t", cacheUserContractInfo.getContractType());
                        contractJsonObj.put("tid", cacheUserContractInfo.getRingTokenGoodsId());
                        contractJsonObj.put("l", cacheUserContractInfo.getContractLevel());
                        contractJsonObj.put("s", cacheUserContractInfo.getContractScore());
                        // 契约关系JSON
                        contractList.put(contractJsonObj);
                    }
                }
                // 契约JSON
                jsonObject.put("cl", contractList.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Keeps array order, and each element is a full buildUserJson object. A null element throws as
     * buildUserJson(null) does, and an empty array yields "[]".
     */
    public static String buildUserArrayJson(UserInfo[] userInfo) {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < userInfo.length; i++) {
            jsonArray.put(buildUserJson(userInfo[i]));
        }
        return jsonArray.toString();
    }

    /**
     * Copies every key of jsonObject onto the user JSON, replacing same-named user fields; e.g.
     * jsonObject {"nickName":"x"} replaces the built nickName. Any exception stops copying partway
     * and the partly merged object is still returned, while jsonObject itself is only read.
     */
    public static String mergeUserJson(UserInfo info, JSONObject jsonObject) {
        JSONObject userJSON = buildUserJson(info);
        try {
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                userJSON.put(key, jsonObject.get(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return userJSON.toString();
    }
}
