/*
 * Gives each kind of worn item one pending delayed Handler message. When that message fires, the
 * handler zeroes the matching id on the session user and posts RefreshUserEvent. startExpireTimers
 * fetches goods types 3, 6 and 7 and starts the headgear, chat bubble and nickname label
 * countdowns. For each type it uses the first item whose goods state is 1. Name card and colorful
 * name countdowns are started only by callers. Each start method first removes any pending message
 * of its own kind, so a kind has at most one countdown, and passing null just cancels it.
 */
package app.gift2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.gift.bean.PackageInfoBean;

import java.util.LinkedHashMap;
import java.util.List;

import api.service.GoodsApi;
import app.api.ApiObserver;
import app.event.RefreshUserEvent;
import app.session.UserSession;
import app.util.JsonUtil;
import app.util.Logger;

/**
 * 物品到期时间管理
 */
public class GoodsTimerManager {
    public static final String TAG = "GoodTimerManager_";
    /**
     * Created lazily on the first getInstance call, and the handler field is built with it.
     */
    public static GoodsTimerManager instance;

    /**
     * Each kind has its own message code, so removing one kind's message leaves the other kinds
     * pending.
     */
    public static final short HEADGEAR_MSG = 1321; //物品类型3
    public static final short CHAT_BUBBLE_MSG = 1421; //物品类型6
    public static final short NICKNAME_LABEL_MSG = 1521; //昵称挂件
    public static final short NAME_CARD_MSG = 1621; //名片装扮
    public static final short COLORFUL_NAME_MSG = 1721; //炫彩昵称

    public static GoodsTimerManager getInstance() {
        if (instance == null) {
            instance = new GoodsTimerManager();
        }
        return instance;
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs the
     * manager. That thread must have a Looper, or construction throws, and all expiry work later
     * runs on it.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@androidx.annotation.NonNull Message msg) {
            // Any other message code is ignored.
            switch (msg.what) {
                case HEADGEAR_MSG:
                    Logger.info(TAG, "头套已过期，删除佩戴中的头套");
                    // Clears the worn item on the in-memory user only; subscribers to
                    // RefreshUserEvent pick up the change.
                    UserSession.getInstance().getUser().headgearId = 0;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshUserEvent());
                    break;
                case CHAT_BUBBLE_MSG:
                    Logger.info(TAG, "聊天气泡已过期，删除佩戴中的聊天气泡");
                    UserSession.getInstance().getUser().chatBubbleId = 0;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshUserEvent());
                    break;
                case NICKNAME_LABEL_MSG:
                    Logger.info(TAG, "昵称挂件已过期，删除佩戴中的聊天气泡");
                    UserSession.getInstance().getUser().nicknameLabelId = 0;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshUserEvent());
                    break;
                case NAME_CARD_MSG:
                    Logger.info(TAG, "名片装扮已过期，删除佩戴中的聊天气泡");
                    UserSession.getInstance().getUser().nameCardId = 0;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshUserEvent());
                    break;
                case COLORFUL_NAME_MSG:
                    Logger.info(TAG, "炫彩昵称已过期，删除佩戴中的聊天气泡");
                    // The colorful name is cleared through its setter, while the other kinds
                    // assign their fields directly.
                    UserSession.getInstance().getUser().setColorfulNameId(0);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshUserEvent());
                    break;
            }
        }
    };

    public void startExpireTimers() {
        // The response map is keyed by goods type as a string, which is why the lookups below use
        // String.valueOf.
        GoodsApi.getGoodsTypes("3,6,7", 0, false, new ApiObserver<LinkedHashMap>() {
            @Override
            public void onSuccess(LinkedHashMap map) {
                Object headgears = map.get(String.valueOf(3));
                if (headgears != null) {
                    // The map holds untyped values, so each one is turned back into JSON and
                    // parsed into PackageInfoBean objects.
                    String json = JsonUtil.toJson(headgears);
                    List<PackageInfoBean> beans = JsonUtil.parseList(json, PackageInfoBean.class);
                    for (PackageInfoBean bean : beans) {
                        // Only the first item in state 1 gets a timer; any later ones are skipped
                        // by the break.
                        if (bean.getGoodsState() == 1) {
                            startHeadgearTimer(bean);
                            break;
                        }
                    }
                }

                Object bubbles = map.get(String.valueOf(6));
                if (bubbles != null) {
                    String json = JsonUtil.toJson(bubbles);
                    List<PackageInfoBean> beans = JsonUtil.parseList(json, PackageInfoBean.class);
                    for (PackageInfoBean bean : beans) {
                        if (bean.getGoodsState() == 1) {
                            startChatBubbleTimer(bean);
                            break;
                        }
                    }
                }

                Object labels = map.get(String.valueOf(7));
                if (labels != null) {
                    String json = JsonUtil.toJson(labels);
                    List<PackageInfoBean> beans = JsonUtil.parseList(json, PackageInfoBean.class);
                    for (PackageInfoBean bean : beans) {
                        if (bean.getGoodsState() == 1) {
                            startNicknameLabelTimer(bean);
                            break;
                        }
                    }
                }
            }

            // A failed request leaves whatever countdowns were already pending.
            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    public void startNameCardTimer(PackageInfoBean packageInfo) {
        // Removing first means a repeat call replaces the countdown instead of adding a second
        // one.
        handler.removeMessages(NAME_CARD_MSG);
        if (packageInfo == null) {
            Logger.info(TAG, "取消头套过期倒计时");
            return;
        }

        long expireTime;
        // State 2 takes its delay from getExpireTime; every other state uses getGoodsExpireTime.
        if (packageInfo.getGoodsState() != 2) {
            expireTime = packageInfo.getGoodsExpireTime();
        } else {
            expireTime = packageInfo.getExpireTime();
        }
        // The value goes straight to sendEmptyMessageDelayed, so it is a delay in milliseconds.
        // For example, 60000 fires after one minute. Zero or a negative value starts nothing, and
        // the earlier countdown stays cancelled.
        if (expireTime > 0) {
            handler.sendEmptyMessageDelayed(NAME_CARD_MSG, expireTime);
            Logger.info(TAG, "开始名片过期倒计时：" + expireTime);
        }
    }

    public void startChatBubbleTimer(PackageInfoBean packageInfo) {
        // Same cancel-then-reschedule steps as the name card timer, using the chat bubble code.
        handler.removeMessages(CHAT_BUBBLE_MSG);
        if (packageInfo == null) {
            Logger.info(TAG, "取消聊天气泡过期倒计时");
            return;
        }

        long expireTime;
        if (packageInfo.getGoodsState() != 2) {
            expireTime = packageInfo.getGoodsExpireTime();
        } else {
            expireTime = packageInfo.getExpireTime();
        }
        if (expireTime > 0) {
            handler.sendEmptyMessageDelayed(CHAT_BUBBLE_MSG, expireTime);
            Logger.info(TAG, "开始聊天气泡过期倒计时：" + expireTime);
        }
    }

    public void startNicknameLabelTimer(PackageInfoBean packageInfo) {
        // Same steps, using the nickname label code.
        handler.removeMessages(NICKNAME_LABEL_MSG);
        if (packageInfo == null) {
            Logger.info(TAG, "取消昵称挂件过期倒计时");
            return;
        }

        long expireTime;
        if (packageInfo.getGoodsState() != 2) {
            expireTime = packageInfo.getGoodsExpireTime();
        } else {
            expireTime = packageInfo.getExpireTime();
        }
        if (expireTime > 0) {
            handler.sendEmptyMessageDelayed(NICKNAME_LABEL_MSG, expireTime);
            Logger.info(TAG, "开始昵称挂件过期倒计时：" + expireTime);
        }
    }

    public void startHeadgearTimer(PackageInfoBean packageInfo) {
        // Same steps, using the headgear code; startExpireTimers calls this one for type 3.
        handler.removeMessages(HEADGEAR_MSG);
        if (packageInfo == null) {
            Logger.info(TAG, "取消头套过期倒计时");
            return;
        }

        long expireTime;
        if (packageInfo.getGoodsState() != 2) {
            expireTime = packageInfo.getGoodsExpireTime();
        } else {
            expireTime = packageInfo.getExpireTime();
        }
        if (expireTime > 0) {
            handler.sendEmptyMessageDelayed(HEADGEAR_MSG, expireTime);
            Logger.info(TAG, "开始头套过期倒计时：" + expireTime);
        }
    }

    public void startColorfulNameTimer(PackageInfoBean colorfulName) {
        // Same steps, using the colorful name code; the handler clears that id through the user's
        // setter.
        handler.removeMessages(COLORFUL_NAME_MSG);
        if (colorfulName == null) {
            Logger.info(TAG, "取消头套过期倒计时");
            return;
        }

        long expireTime;
        if (colorfulName.getGoodsState() != 2) {
            expireTime = colorfulName.getGoodsExpireTime();
        } else {
            expireTime = colorfulName.getExpireTime();
        }
        if (expireTime > 0) {
            handler.sendEmptyMessageDelayed(COLORFUL_NAME_MSG, expireTime);
            Logger.info(TAG, "开始名片过期倒计时：" + expireTime);
        }
    }
}
