/*
 * Listens for push events from the Rong push client once register() installs the shared instance,
 * and turns them into statistics reports and, on a click, into app navigation. Arrival and
 * pre-arrival callbacks only report three things: the push type name, the message's object name
 * and a command id parsed from the push data. A click clears all notifications and then routes by
 * object name. Chat pushes open SplashActivity with the target user; system pushes are parsed into
 * a BaseSystemMessage and handled by command id. Each routed click reports success or a numbered
 * failure reason to PushStatistics.
 */
package push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brarito.guigui.bussinessModel.api.message.system.BaseSystemMessage;
import com.brarito.guigui.friend.activity.FriendApplyActivity;
import com.brarito.guigui.login.activity.SplashActivity;

import app.message.bean.FriendRequestMessage;

import io.rong.push.PushEventListener;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushNotificationMessage;
import io.rong.push.pushconfig.PushConfig;

import java.util.List;
import java.util.Map;

import statistics.PushStatistics;
import ui.LoginSession;
import app.util.Logger;

public class PushClickHandler implements PushEventListener {
    /**
     * Single shared listener; register() hands this same object to the push client.
     */
    public static final PushClickHandler instance = new PushClickHandler();
    public final String logTag = "GGPushClickHandler_";

    /**
     * Push events reach this listener only after this is called; calling it again sets the same
     * instance again.
     */
    public static void register() {
        RongPushClient.setPushEventListener(instance);
    }

    /**
     * Command id for statistics, read from the push data JSON. Returns "" for chat pushes, for
     * empty push data, and when any step throws, so reporting is not interrupted by a bad message.
     */
    public final String getCommandId(PushNotificationMessage message) {
        try {
            String objectName = getObjectName(message);
            // Chat pushes carry no system command, so parsing is skipped for them.
            if ("YT:IM".equals(objectName)) {
                return "";
            }
            String pushDataJson = message.getPushData();
            if (TextUtils.isEmpty(pushDataJson)) {
                return "";
            }
            BaseSystemMessage systemMessage = new BaseSystemMessage(pushDataJson.getBytes());
            // For example, a commandId of 10001 becomes the string "10001".
            return String.valueOf(systemMessage.commandId);
        } catch (Exception e) {
            Logger.e(e);
            return "";
        }
    }

    @Override
    public void afterNotificationMessageArrived(Context context, PushType type, PushNotificationMessage message) {
        log("afterNotificationMessageArrived ," + type + " ," + message);
        // Reports every arrival; the helpers fall back to "" or "unknown" instead of throwing.
        PushStatistics.instance.reportArrived(getTypeName(type), getObjectName(message), getCommandId(message));
    }

    /**
     * Falls back to "unknown" when reading the object name throws, for example on a null message.
     */
    public final String getObjectName(PushNotificationMessage message) {
        try {
            return message.getObjectName();
        } catch (Exception e) {
            Logger.e(e);
            return "unknown";
        }
    }

    public final String getTypeName(PushType type) {
        // A null push type is reported as an empty name.
        return type != null ? type.getName() : "";
    }

    /**
     * Routes a parsed system message and reports the outcome, returning true only when an activity
     * was started. Failure reasons are "4" for a null message or empty JSON, "5" for command 10001
     * that is neither accepted nor rejected with user info, and "6" for any other command.
     */
    public final boolean handlePushClick(BaseSystemMessage baseSystemMessage, PushType type, Context context) {
        if (baseSystemMessage == null || TextUtils.isEmpty(baseSystemMessage.jsonStr)) {
            Logger.d("SplashActivity__", "handlePushClick baseSystemMessage = null");
            PushStatistics.instance.reportFailed(getTypeName(type), "4");
            return false;
        }
        Logger.d("SplashActivity__", "handlePushClick baseSystemMessage = " + baseSystemMessage.jsonStr);
        if (baseSystemMessage.commandId == 10001) {
            FriendRequestMessage friendRequestMessage = new FriendRequestMessage(baseSystemMessage.jsonStr);
            // An accepted request opens SplashActivity, asking it to route to FriendApplyActivity
            // on tab 2.
            if (friendRequestMessage.isAccepted()) {
                Intent intent = new Intent(context, SplashActivity.class);
                intent.putExtra("ROUTER_PAGE", FriendApplyActivity.class);
                intent.putExtra("TAB_POSITION", 2);
                // NEW_TASK is required to start an activity from a context that is not an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                PushStatistics.instance.reportSuccess(getTypeName(type), "1", String.valueOf(baseSystemMessage.commandId));
                return true;
            }
            // A rejected request without user info falls through to reason "5".
            if (friendRequestMessage.isRejected() && friendRequestMessage.userInfo != null) {
                Intent intent = new Intent(context, SplashActivity.class);
                intent.putExtra("DATA_USER_ID", friendRequestMessage.userInfo.getUserId());
                intent.putExtra("TAB_POSITION", 2);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                PushStatistics.instance.reportSuccess(getTypeName(type), "1", String.valueOf(baseSystemMessage.commandId));
                return true;
            }
            PushStatistics.instance.reportFailed(getTypeName(type), "5");
            return false;
        }
        PushStatistics.instance.reportFailed(getTypeName(type), "6");
        return false;
    }

    // Logging of push events is disabled.
    public final void log(String msg) {
    }

    /**
     * Opens SplashActivity for the chat target on tab 2. Success is reported with "0", "0" before
     * the start, and true is always returned.
     */
    public final boolean openChatFromPush(Context context, PushType type, String arg) {
        PushStatistics.instance.reportSuccess(getTypeName(type), "0", "0");
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("DATA_USER_ID", arg);
        intent.putExtra("TAB_POSITION", 2);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /**
     * Returns false with reason "3" when push data is empty. When a user is logged in, it returns
     * false without reporting anything. Only otherwise is the data parsed and passed to
     * handlePushClick.
     */
    public final boolean handleSystemPush(Context context, PushType type, PushNotificationMessage message) {
        String dataJson = message.getPushData();
        if (TextUtils.isEmpty(dataJson)) {
            PushStatistics.instance.reportFailed(getTypeName(type), "3");
            return false;
        }

        if (LoginSession.instance.isLoggedIn()) {
            return false;
        }

        // This parse is not inside a try here; an exception propagates to handleNotificationClick,
        // which reports reason "2".
        BaseSystemMessage baseSystemMessage = new BaseSystemMessage(dataJson.getBytes());
        return handlePushClick(baseSystemMessage, type, context);
    }

    public final boolean handleNotificationClick(Context context, PushType type, PushNotificationMessage message) {
        // Clears every notification before routing, whatever the outcome.
        RongPushClient.clearAllNotifications(context);
        try {
            String objectName = message.getObjectName();
            Logger.e(this.logTag, "pushData===" + message.getPushData());
            if ("YT:IM".equals(objectName)) {
                return openChatFromPush(context, type, message.getTargetId());
            } else if ("YT:SYSTEM".equals(objectName)) {
                return handleSystemPush(context, type, message);
            } else {
                PushStatistics.instance.reportFailed(getTypeName(type), "1");
                return false;
            }
        } catch (Exception e) {
            PushStatistics.instance.reportFailed(getTypeName(type), "2");
            return false;
        }
    }

    /**
     * This and the other callbacks that only call PushEventListener.super keep the interface's
     * default behaviour.
     */
    @Override
    public void onGetTokenError(PushType pushType, long errorCode, String errorMessage) {
        PushEventListener.super.onGetTokenError(pushType, errorCode, errorMessage);
    }

    @Override
    public void onGetTokenServer(boolean fromServer) {
        PushEventListener.super.onGetTokenServer(fromServer);
    }

    /**
     * The click is reported before it is handled, so clicks are counted even when routing then
     * fails. The return value is handleNotificationClick's result.
     */
    @Override
    public boolean onNotificationMessageClicked(Context context, PushType type, PushNotificationMessage message) {
        log("onNotificationMessageClicked ," + type + " ," + message);
        PushStatistics.instance.reportClicked(getTypeName(type), getObjectName(message), getCommandId(message));
        return handleNotificationClick(context, type, message);
    }

    @Override
    public void onPreferPushType(List list) {
        PushEventListener.super.onPreferPushType(list);
    }

    @Override
    public void onPushConfigInitFinish(PushConfig.Builder builder) {
        PushEventListener.super.onPushConfigInitFinish(builder);
    }

    @Override
    public void onStartRegister(List list) {
        PushEventListener.super.onStartRegister(list);
    }

    @Override
    public List onStartTokenReport(List list) {
        return PushEventListener.super.onStartTokenReport(list);
    }

    @Override
    public void onThirdPartyPushState(PushType type, String action, long resultCode) {
        // The action and result code are reported unchanged under the push type's name.
        PushStatistics.instance.reportThirdParty(getTypeName(type), action, resultCode);
        log("onThirdPartyPushState ," + type + " ," + action + " , " + resultCode);
    }

    @Override
    public void onTokenReceived(PushType type, String token) {
        // The token is reported as received, before the no-op log call.
        PushStatistics.instance.reportToken(getTypeName(type), token);
        log("onTokenReceived ," + type + " ," + token);
    }

    @Override
    public void onTokenReportResult(PushType type, int errorCode, PushType linked, String regId, String deviceId) {
        PushEventListener.super.onTokenReportResult(type, errorCode, linked, regId, deviceId);
    }

    /**
     * Returns false after reporting the pre-arrival event.
     */
    @Override
    public boolean preNotificationMessageArrived(Context context, PushType type, PushNotificationMessage message) {
        log("preNotificationMessageArrived ," + type + " ," + message);
        PushStatistics.instance.reportPreArrived(getTypeName(type), getObjectName(message), getCommandId(message));
        return false;
    }

    @Override
    public void onTokenReportResult(PushType type, int errorCode, PushType bindType, String token, String deviceId, Map bindedPushInfo) {
        PushEventListener.super.onTokenReportResult(type, errorCode, bindType, token, deviceId, bindedPushInfo);
    }

    /**
     * Reports under bindType's name rather than type's, together with the error code and token.
     * The formatted string goes only to the no-op log.
     */
    @Override
    public void onTokenReportResult(PushType type, int errorCode, PushType bindType, String token) {
        String resultInfo = "onTokenReportResult ," + type + " ," + errorCode + " , final " + bindType + ", " + token;
        PushStatistics.instance.reportTokenResult(getTypeName(bindType), errorCode, token);
        log(resultInfo);
    }
}
