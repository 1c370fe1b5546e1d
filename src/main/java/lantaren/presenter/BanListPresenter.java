/*
 * Keeps a cache of users' message-ban times and uses it to drive the ban views. queryBanStatus
 * answers from userList when the user is already there; otherwise it fetches the user from the
 * server and caches the reply. banUser and unbanUser call the server and, on success, write the
 * new ban time into the cache. onEvent applies ban changes pushed over the event bus. Every path
 * treats a ban time above zero as banned, and room id and type are read from LantaRenManager at
 * call time.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import app.api.ApiObserver;
import app.gift2.LantaRenManager;
import app.luck.UserInfoApiImpl;
import app.mvp3.BasePresenter;
import app.session.UserSession;
import app.util.EventBusUtil;

import chat.message2.UserOperateMessage;

import contract.EmojiPanel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BanListPresenter
        extends BasePresenter<EmojiPanel.EmojiPanelListener>
        implements EmojiPanel.EmojiPanelApi {

    /**
     * Server access for the user lookup and both ban requests; it is public, so it can be replaced
     * before use.
     */
    public EmojiPanel.EmojiModel model = new UserInfoApiImpl();
    /**
     * Cache of ban times that findUserInfo searches by user id; the fetch, successful ban and
     * unban calls and pushed events add entries, and nothing here removes them.
     */
    public List<UserInfoRespBean> userList = new ArrayList<>();

    public BanListPresenter() {
        // Registers with the event bus so onEvent receives UserOperateMessage posts; without this,
        // pushed ban changes never reach the cache.
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void queryBanStatus(int userId) {
        // A cached entry answers at once with no request; for example, a cached ban time of 0
        // makes every view show not banned.
        UserInfoRespBean info = findUserInfo(userId);
        if (info != null) {
            forEachView(v -> {
                boolean isBanned = info.getMessageBanTime() > 0;
                v.setBanned(isBanned);
            });
        } else {
            model.getVoiceUserInfo(
                    LantaRenManager.getInstance().getCurrentRoomId(),
                    LantaRenManager.getInstance().getRoomType(),
                    userId,
                    new ApiObserver<UserInfoRespBean>() {
                        @Override
                        public void onSuccess(UserInfoRespBean userInfo) {
                            // The reply is cached before the views are told, so the next query for
                            // this user is answered locally.
                            userList.add(userInfo);
                            forEachView(v -> {
                                boolean isBanned = userInfo.getMessageBanTime() > 0;
                                v.setBanned(isBanned);
                            });
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            forEachView(v -> v.showLoadFailure());
                        }
                    });
        }
    }

    @Override
    public void banUser(UserInfo userInfo) {
        // Ban length sent to the server and stored on success; because it is above zero, later
        // queries report the user as banned.
        long banTime = 1094004736L;
        model.banVoiceMessage(
                LantaRenManager.getInstance().getCurrentRoomId(),
                LantaRenManager.getInstance().getRoomType(),
                userInfo, banTime,
                new ApiObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        // Update local list
                        UserInfoRespBean info = findUserInfo(userInfo.getUserId());
                        // The user may never have been queried, so an entry is created to hold the
                        // new ban time.
                        if (info == null) {
                            info = new UserInfoRespBean();
                            info.setUserId(userInfo.getUserId());
                            userList.add(info);
                        }
                        info.setMessageBanTime(banTime);
                        forEachView(v -> v.onBanSuccess(userInfo.getUserId()));
                    }
                    @Override public void onFailure(ApiException e) {
                        forEachView(v -> v.showBanFailure(userInfo.getUserId(), e.getCode()));
                    }
                });
    }

    @Override
    public void unbanUser(UserInfo userInfo) {
        model.unbanVoiceMessage(
                LantaRenManager.getInstance().getCurrentRoomId(),
                LantaRenManager.getInstance().getRoomType(),
                userInfo,
                new ApiObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        // Update local to 0 (unbanned)
                        UserInfoRespBean info = findUserInfo(userInfo.getUserId());
                        if (info == null) {
                            info = new UserInfoRespBean();
                            info.setUserId(userInfo.getUserId());
                            userList.add(info);
                        }
                        // Zero is the value queryBanStatus reads as not banned.
                        info.setMessageBanTime(0L);
                        forEachView(v -> v.onUnbanSuccess(userInfo.getUserId()));
                    }
                    @Override public void onFailure(ApiException e) {
                        forEachView(v -> v.showUnbanFailure(userInfo.getUserId(), e.getCode()));
                    }
                });
    }

    // ── Ban status updates from user operate events ───────────────────────

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserOperateMessage message) {
        // Only operateType 2 is handled; any other message leaves the cache and the views
        // untouched.
        if (message.operateType == 2) {
            UserInfoRespBean info = findUserInfo(message.findToUser().getUserId());
            if (info == null) {
                info = new UserInfoRespBean();
                info.setUserId(message.findToUser().getUserId());
                userList.add(info);
            }
            info.setMessageBanTime(message.time);

            if (message.time > 0) {
                // Views are told only when the target is the signed-in user: true for a time above
                // zero, false otherwise. Changes for other users only update the cache.
                if (message.findToUser().getUserId() == UserSession.getInstance().getUser().userId) {
                    forEachView(v -> v.showSelfBanned(true));
                }
            } else {
                if (message.findToUser().getUserId() == UserSession.getInstance().getUser().userId) {
                    forEachView(v -> v.showSelfBanned(false));
                }
            }
        }
    }

    /**
     * Returns the first cached entry with this id, or null when there is none; the search is
     * linear in the cache size.
     */
    private UserInfoRespBean findUserInfo(int userId) {
        for (UserInfoRespBean info : userList) {
            if (info.getUserId() == userId) {
                return info;
            }
        }
        return null;
    }
}
