/*
 * Central navigation helper that turns room ids, deep-link strings and screen requests into
 * started activities, dialogs or room joins. Every room-join entry point ends in joinRoomInternal.
 * It checks for a zero id, a pending identity check and the recent-entry prompt. It then either
 * brings back the screen for the current room, or quits the current room and asks the room manager
 * to join, passing a JoinRoomCallback. That callback opens the room screen on success, maps
 * failure codes to messages, and can restart the join with a typed password. The one mutable
 * static field, skipRecentCheck, is raised only while a confirmed re-entry runs.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import dialog.ConfirmDialog;
import dialog.IdentityVerifyDialog;
import dialog.LoadingDialog;
import dialog.MessageDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.friend.activity.RelationWallActivity;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.activity.LeaderBoardActivity;
import com.brarito.guigui.main.activity.WebViewActivity;
import com.brarito.guigui.moment.bean.MomentPostBean;
import com.brarito.guigui.shop.activity.MallActivity;
import com.brarito.guigui.shop.activity.RollMachineActivity;
import com.brarito.guigui.shop.bean.SendGoodInfoNew;
import com.brarito.guigui.userCenter.activity.BlackGoldClubActivity;
import com.brarito.guigui.userCenter.activity.ContractDetailActivity;
import com.brarito.guigui.userCenter.activity.GameCardActivity;
import com.brarito.guigui.userCenter.activity.MembershipCenterActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.activity.SpreadApplicationActivity;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomLuckDrawPannelActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.view.EggmachineView;
import com.hjq.toast.Toaster;

import account.AccountManager;
import app.constants.IdCheckHelper;
import app.dialog2.DailySignDialog;
import app.event.RefreshEvent;
import app.event.RoomEnterEvent;
import app.event3.VoiceRandomManager;
import app.gift2.MyOutfitManager;
import app.gift2.LantaRenManager;
import app.image2.UrlManager;
import app.room.RoomHistoryCache;
import app.session.UserSession;
import jump.JumpContext;
import luckdraw.LuckDrawTracker;
import activity.ActivityStack;
import plugin.loader.PluginLoader;
import ui.dialog.FirstRechargePopup;
import ui.dialog.GiftBagDialog;
import ui.dialog.InputDialog;
import ui.dialog.WeekStarDialog;

import java.util.HashMap;

import org.json.JSONObject;

public class RouteHelper {
    /**
     * Query parameter read from http links in handleDeepLink; the value "1" opens the link in a
     * dialog instead of the full web view.
     */
    public static final String HALF_SCREEN_PARAM = "ishalf";

    /**
     * Raised only while a confirmed re-entry join runs, so that the nested call back into
     * confirmRecentRoomEntry skips the prompt instead of showing it again; the finally block
     * lowers it even if the join throws.
     */
    private static boolean skipRecentCheck = false;

    /**
     * Requests coarse and fine location through FragmentLauncher; only a failure reaches the user,
     * as a permission-denied toast.
     */
    public static void requestLocationPermission(BaseActivity activity, MomentPostBean bean) {
        FragmentLauncher.Builder builder =
                FragmentLauncher.Builder.newBuilder(activity);
        builder.setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        FragmentLauncher launcher = builder.build();
        launcher.launchFragment(new FragmentLauncher.SimpleResultListener() {
            @Override
            public void onFailure(Throwable exception) {
                Toaster.show(GuiHelper.getAppString(R.string.permission_denied_desc));
            }

            @Override
            public void onCancel() {
                new Bundle();
            }
        });
    }

    public static boolean confirmRecentRoomEntry(Context context, int roomId, int entryFlag, String password, String joinSignature, boolean forceReplaceTop) {
        // The key is per signed-in user and per room, so a recent entry into one room does not
        // prompt for another.
        String key = "INSPECTION_HISTORY" + UserInfo.buildSelf().getUserId() + "-" + roomId;
        // Only special users are prompted, and never while a confirmed re-entry is already in
        // progress.
        if (GuiHelper.isSpecialUser() && !skipRecentCheck) {
            int currentRoomId = LantaRenManager.getInstance().getCurrentRoomId();
            // Already in this room: no prompt, and false lets the caller go on to its same-room
            // branch.
            if (currentRoomId == roomId) {
                return false;
            }
            long lastCheck = PrefsStore.getInstance().getLong(key);
            int minutes = TimeUtils.minutesBetween(System.currentTimeMillis(), lastCheck, 60000);
            // Under 10 computed minutes since the last confirmed entry shows the prompt; e.g. a
            // stored entry 4 minutes old prompts, one 12 minutes old joins directly.
            if (minutes < 10) {
                ConfirmDialog dialog = new ConfirmDialog(context);
                dialog.setMessageText(GuiHelper.getAppString(R.string.text_You_have_entered_this_room));
                dialog.setConfirmText(GuiHelper.getAppString(R.string.text_confirm));
                dialog.setCancelText(GuiHelper.getAppString(R.string.cancel));
                dialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        // The timestamp is written only on confirmation, so cancelling leaves the
                        // earlier window in place.
                        PrefsStore.getInstance().putLong(key, System.currentTimeMillis());
                        skipRecentCheck = true;
                        try {
                            // Re-enters the join path with the same arguments, with bringToFront
                            // passed as false.
                            RouteHelper.joinRoomWithFlags(context, roomId, entryFlag, password, joinSignature, forceReplaceTop, false);
                        } finally {
                            skipRecentCheck = false;
                        }
                    }
                }).show();
                // True tells joinRoomInternal to stop; any join happens later, from the dialog's
                // confirm.
                return true;
            }
        }
        return false;
    }

    /**
     * Joins with the current top activity as context and an empty password; does nothing when no
     * activity is on the stack.
     */
    public static void joinRoomOnTop(int roomId, int entryFlag) {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (null != topActivity) {
            joinRoom(topActivity, roomId, entryFlag, "");
        }
    }

    /**
     * The fourth argument is forwarded in the password slot, with an empty join signature and no
     * activity replacement.
     */
    public static void joinRoom(Context context, int roomId, int entryFlag, String reason) {
        joinRoomWithPassword(context, roomId, entryFlag, reason, "", false);
    }

    /**
     * Sends the source and package name as the jt and jn fields of the join's extra JSON, and the
     * fourth argument travels as the password. Any exception from building the JSON or from the
     * join is printed and swallowed.
     */
    public static void joinRoomWithJson(Context context, int roomId, int entryFlag, String reason, int source, String pkgName) {
        try {
            JSONObject extra = new JSONObject();
            extra.put("jt", source);
            extra.put("jn", pkgName);
            joinRoomInternal(context, roomId, entryFlag, reason, "", false, false, extra, false, false, false);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void joinRoomWithPassword(Context context, int roomId, int entryFlag, String password, String joinSignature, boolean forceReplaceTop) {
        joinRoomWithFlags(context, roomId, entryFlag, password, joinSignature, forceReplaceTop, false);
    }

    public static void joinRoomWithFlags(Context context, int roomId, int entryFlag, String password, String joinSignature, boolean forceReplaceTop, boolean bringToFront) {
        joinRoomInternal(context, roomId, entryFlag, password, joinSignature, forceReplaceTop, bringToFront, null, true, false, false);
    }

    /**
     * Checks run in order: a zero room id is ignored, a pending identity check shows the
     * verification dialog, and a recent-entry prompt defers the join. Only after all three is the
     * outfit list refreshed and the join performed.
     */
    public static void joinRoomInternal(Context context, int roomId, int entryFlag, String password, String joinSignature, boolean forceReplaceTop, boolean bringToFront, JSONObject extraParams, boolean showSkipDialog, boolean randomMode, boolean singleRoom) {
        if (roomId == 0) {
            return;
        }
        if (IdCheckHelper.INSTANCE.needsJoinCheck()) {
            new IdentityVerifyDialog(context).show();
            return;
        }
        if (confirmRecentRoomEntry(context, roomId, entryFlag, password, joinSignature, forceReplaceTop)) {
            return;
        }
        MyOutfitManager.getInstance().fetchOutfitPackages();
        LantaRenManager manager = LantaRenManager.getInstance();
        boolean inRoom = manager.isInRoom();
        // Rejoining the current room skips the network join and just brings the existing room
        // screen forward with CLEAR_TOP.
        if (inRoom && manager.getCurrentRoomId() == roomId) {
            Intent intent = new Intent(context, RoomActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            if (randomMode) {
                VoiceRandomManager.INSTANCE.addRoomId(roomId);
            }
            RoomHistoryCache.instance.setSameRoom(true);
        } else {
            // No loading dialog when forceReplaceTop is set; both callback outcomes dismiss it
            // either way.
            if (!forceReplaceTop) {
                LoadingDialog.getInstance(context).show();
            }
            boolean wasInRoom = manager.isInRoom();
            // Any other room is quit before the new join is requested.
            if (wasInRoom) {
                manager.quitRoom();
            }
            JumpContext jumpContext = JumpContext.instance;
            // Records the target room and flag in the shared jump context before joining; the
            // success callback clears it after opening the room.
            jumpContext.setRoom(roomId, entryFlag);
            // The argument order differs from the callback's field names: forceReplaceTop becomes
            // replaceActivity, randomMode becomes addRandomRoom, bringToFront becomes keepOpen and
            // entryFlag becomes roomType.
            manager.joinRoom(roomId, entryFlag, password, joinSignature, extraParams, singleRoom, new JoinRoomCallback(forceReplaceTop, context, randomMode, roomId, bringToFront, password, entryFlag, joinSignature));
        }
    }

    /**
     * notifyServer is passed in the singleRoom slot of joinRoomInternal; the password is kept and
     * the join signature is empty.
     */
    public static void joinRoomAndNotify(Context context, int roomId, int entryFlag, String password, boolean notifyServer) {
        joinRoomInternal(context, roomId, entryFlag, password, "", false, false, null, true, false, notifyServer);
    }

    /**
     * Parses the room id text; an id that parses to 0 is then ignored by joinRoomInternal.
     */
    public static void openRoomFromUri(Context context, String roomIdStr, int entryFlag, String password) {
        int roomId = SafeTypeParser.INSTANCE.toInt(roomIdStr);
        joinRoomWithPassword(context, roomId, entryFlag, password, "", false);
    }

    /**
     * Same as openRoomFromUri, but also forwards a join signature.
     */
    public static void openRoomFromUriWithExtra(Context context, String roomIdStr, int entryFlag, String password, String joinSignature) {
        int roomId = SafeTypeParser.INSTANCE.toInt(roomIdStr);
        joinRoomWithPassword(context, roomId, entryFlag, password, joinSignature, false);
    }

    /**
     * A missing activity shows a toast with the class name instead of throwing.
     */
    public static void startActivitySafe(Context context, Class<?> cls) {
        try {
            Intent intent = new Intent(context, cls);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toaster.show("ActivityNotFoundException:" + cls.getName());
        }
    }

    /**
     * The bundle is nested under the single extra route_data rather than merged into the intent's
     * extras; any exception other than a missing activity is dropped without a message.
     */
    public static void startActivityWithBundle(Context context, Class<?> cls, Bundle bundle) {
        try {
            Intent intent = new Intent(context, cls);
            intent.putExtra("route_data", bundle);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toaster.show("ActivityNotFoundException:" + cls.getName());
        } catch (Exception e) {
        }
    }

    /**
     * Dispatches on the link's prefix, checked in order. http links open a web view or dialog, the
     * two room schemes join a room, and the other schemes open specific screens or dialogs. An
     * empty or null string does nothing, and anything unmatched shows the unsupported-feature
     * toast.
     */
    public static void handleDeepLink(Context context, String urlOrScheme) {
        if (TextUtils.isEmpty(urlOrScheme)) {
            return;
        }
        if (urlOrScheme.startsWith("http")) {
            String isHalfScreen = UrlManager.getQueryParam(urlOrScheme, HALF_SCREEN_PARAM);
            // No ishalf value, or any value other than "1", opens the full-screen web view; e.g.
            // ishalf=1 opens the dialog and ishalf=0 opens the web view.
            if (TextUtils.isEmpty(isHalfScreen) || "".equals(isHalfScreen)) {
                openWebView(context, urlOrScheme);
            } else if ("1".equals(isHalfScreen)) {
                WeekStarDialog dialog = WeekStarDialog.create(context);
                dialog.setUrl(urlOrScheme);
                dialog.show();
            } else {
                openWebView(context, urlOrScheme);
            }
        } else if (urlOrScheme.startsWith("yutang://")) {
            // Both room schemes strip the prefix and treat the rest as a room id, mark the jump
            // source as a web room, and join with entry flag 0.
            String param = urlOrScheme.replace("yutang://", "");
            JumpContext.source = JumpContext.JumpSource.H5_WEB_ROOM;
            openRoomFromUriWithExtra(context, param, 0, "", "");
        } else if (urlOrScheme.startsWith("room://")) {
            String param = urlOrScheme.replace("room://", "");
            JumpContext.source = JumpContext.JumpSource.H5_WEB_ROOM;
            openRoomFromUriWithExtra(context, param, 0, "", "");
        } else if (urlOrScheme.startsWith("contractDetail://")) {
            Bundle bundle = new Bundle();
            // Always opens the signed-in user's own contract detail, whatever follows the scheme.
            bundle.putInt("user_id", UserSession.getInstance().getUser().userId);
            startActivityWithBundle(context, ContractDetailActivity.class, bundle);
        } else if (urlOrScheme.startsWith("luck://")) {
            // Checked before parsing, so a user without the permission gets a toast for any luck
            // link.
            if (!AccountManager.getInstance().getPermissions().hasPermission()) {
                Toaster.show(GuiHelper.getAppString(R.string.permission_less));
                return;
            }
            String param = urlOrScheme.replace("luck://", "");
            int luckType = SafeTypeParser.INSTANCE.toInt(param);
            switch (luckType) {
                case 3:
                    // Type 3 casts the context to BaseActivity, so this link must come from one.
                    RoomLuckDrawPannelActivity.launchWithSlideAnimation((BaseActivity) context, LuckDrawTracker.Source.BANNER);
                    break;
                case 2:
                    Intent rollIntent = new Intent(context, RollMachineActivity.class);
                    context.startActivity(rollIntent);
                    break;
                case 1:
                    Intent extensionIntent = new Intent(context, SpreadApplicationActivity.class);
                    context.startActivity(extensionIntent);
                    break;
                default:
                    Toaster.show(R.string.func_no_support_please_update);
                    break;
            }
        } else if (urlOrScheme.startsWith("to://")) {
            String param = urlOrScheme.replace("to://", "");
            if (param.equals("luck_egg")) {
                PluginLoader.getInstance().getPlugin().openMall();
                EggmachineView.markEggShown();
            } else if (param.equals("sign")) {
                DailySignDialog.showDailySignDialog();
            } else {
                Toaster.show(R.string.func_no_support_please_update);
            }
        } else if (urlOrScheme.startsWith("recharge://")) {
            FirstRechargePopup popup = new FirstRechargePopup(context);
            // The whole link, scheme included, is handed to the popup, as it is to the gift bag
            // dialog below.
            popup.setRechargeLink(urlOrScheme);
            popup.show();
        } else if (urlOrScheme.startsWith("giftBag://")) {
            GiftBagDialog dialog = new GiftBagDialog(context);
            dialog.setUrl(urlOrScheme);
            dialog.show();
        } else if (urlOrScheme.startsWith("shop://")) {
            // Opens the mall at index 0, whatever follows the scheme.
            MallActivity.Companion.start(context, 0);
        } else if (urlOrScheme.startsWith("local://")) {
            String param = urlOrScheme.replace("local://", "");
            // Each branch returns directly, ending the method.
            switch (param) {
                case "achievement":
                    int userId = UserSession.getInstance().getUser().userId;
                    NewUserDetailActivity.startWithApplyType(context, userId, 4, 0);
                    return;
                case "blackGold":
                    BlackGoldClubActivity.start(context);
                    return;
                case "vip":
                    startActivitySafe(context, MembershipCenterActivity.class);
                    return;
                case "gameCard":
                    startActivitySafe(context, GameCardActivity.class);
                    return;
                default:
                    Toaster.show(R.string.func_no_support_please_update);
                    return;
            }
        } else if (urlOrScheme.startsWith("leaderboard://")) {
            String param = urlOrScheme.replace("leaderboard://", "");
            int value = SafeTypeParser.INSTANCE.toInt(param);
            LeaderBoardActivity.start(context, value);
        } else {
            Toaster.show(R.string.func_no_support_please_update);
        }
    }

    /**
     * Builds a package: URI for the given package rather than this app, and expects a result under
     * requestCode.
     */
    public static void openAppSettingsForPackage(Activity activity, String packageName, int requestCode) {
        Uri uri = Uri.parse("package:" + packageName);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openWebView(Context context, String url) {
        openWebViewFull(context, url, "", null, false);
    }

    public static void openWebViewWithTitle(Context context, String url, String title) {
        openWebViewFull(context, url, title, null, false);
    }

    /**
     * DATA_PARAMS is added only when params is non-null; the landscape flag is stored under
     * DATA_IS_SCREEN.
     */
    public static void openWebViewFull(Context context, String url, String title, HashMap<String, String> params, boolean landscape) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("DATA_URL", url);
        intent.putExtra("DATA_TITLE", title);
        if (null != params) {
            intent.putExtra("DATA_PARAMS", params);
        }
        intent.putExtra("DATA_IS_SCREEN", landscape);
        context.startActivity(intent);
    }

    /**
     * Same extras as openWebViewFull, plus keepScreenOn under DATA_IS_SELF.
     */
    public static void openWebViewSelf(Context context, String url, String title, HashMap<String, String> params, boolean landscape, boolean keepScreenOn) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("DATA_URL", url);
        intent.putExtra("DATA_TITLE", title);
        if (null != params) {
            intent.putExtra("DATA_PARAMS", params);
        }
        intent.putExtra("DATA_IS_SCREEN", landscape);
        intent.putExtra("DATA_IS_SELF", keepScreenOn);
        context.startActivity(intent);
    }

    /**
     * Adds the two name flags as rank1 and rank2 and channelId as to_user_id, on top of
     * openWebViewSelf's extras.
     */
    public static void openWebViewRanked(Context context, String url, String title, HashMap<String, String> params, boolean landscape, boolean keepScreenOn, boolean noOwnName, boolean noOtherName, String channelId) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("DATA_URL", url);
        intent.putExtra("DATA_TITLE", title);
        if (null != params) {
            intent.putExtra("DATA_PARAMS", params);
        }
        intent.putExtra("DATA_IS_SCREEN", landscape);
        intent.putExtra("DATA_IS_SELF", keepScreenOn);
        intent.putExtra("rank1", noOwnName);
        intent.putExtra("rank2", noOtherName);
        intent.putExtra("to_user_id", channelId);
        context.startActivity(intent);
    }

    public static void openWebViewWithParams(Context context, String url, HashMap<String, String> params) {
        openWebViewFull(context, url, "", params, false);
    }

    public static void openWebViewScreen(Context context, String url, boolean landscape) {
        openWebViewFull(context, url, "", null, landscape);
    }

    /**
     * Opens the signed-in user's detail screen with mode 2.
     */
    public static void openOwnProfile(Context context) {
        NewUserDetailActivity.start(context, UserSession.getInstance().getUser().userId, 2);
    }

    /**
     * Packs the goods info, source type and count into the route_data bundle.
     */
    public static void openRelationWall(Context context, SendGoodInfoNew goodsInfo, int sourceType, int goodsNum) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA_GOODS_INFO", goodsInfo);
        bundle.putInt("sourceType", sourceType);
        bundle.putInt("TYPE_SEND_GOODS_NUM", goodsNum);
        startActivityWithBundle(context, RelationWallActivity.class, bundle);
    }

    /**
     * Opens this app's details page in system settings; the ForResult variant below reports back
     * under requestCode.
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    public static void openAppSettingsForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Handles the outcome of one join attempt, keeping the join arguments so that a password retry
     * can repeat them.
     */
    public static class JoinRoomCallback implements LantaRenManager.RoomJoinCallback {
        private final Context context;
        private final String password;
        private final int roomId;
        /**
         * When true, the room screen is started without CLEAR_TOP.
         */
        private final boolean keepOpen;
        private final boolean addRandomRoom;
        private final int roomType;
        private final String joinSignature;
        /**
         * When true, the calling context is finished on success, so it must then be an Activity.
         */
        private final boolean replaceActivity;

        public JoinRoomCallback(boolean replaceActivity, Context context, boolean addRandomRoom, int roomId, boolean keepOpen, String password, int roomType, String joinSignature) {
            this.replaceActivity = replaceActivity;
            this.context = context;
            this.addRandomRoom = addRandomRoom;
            this.roomId = roomId;
            this.keepOpen = keepOpen;
            this.password = password;
            this.roomType = roomType;
            this.joinSignature = joinSignature;
        }

        @Override
        public void onSuccess(RoomInfo roomInfo) {
            if (replaceActivity) {
                ((Activity) context).finish();
            }
            if (addRandomRoom) {
                VoiceRandomManager.INSTANCE.addRoomId(this.roomId);
            }
            LoadingDialog.getInstance(context).dismiss();
            Intent intent = new Intent(context, RoomActivity.class);
            // NEW_TASK lets the start work from any context; CLEAR_TOP, unless keepOpen is set,
            // removes activities above an existing room screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (!keepOpen) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            // The room-enter and refresh events are posted and the jump source is reset before the
            // room screen starts; the jump context is cleared only after the start and the
            // shown-id cache update.
            org.greenrobot.eventbus.EventBus.getDefault().post(new RoomEnterEvent());
            RefreshEvent.post();
            JumpContext jumpContext = JumpContext.instance;
            jumpContext.setSource(0);
            context.startActivity(intent);
            ShownIdCache.cacheAndPost(roomId);
            jumpContext.clear();
        }

        @Override
        public void onFailure(int errorCode, Object data) {
            LoadingDialog.getInstance(context).dismiss();
            // Maps failure codes to messages; e.g. 40006 shows the room-full toast, and unlisted
            // codes show join-failed with the code appended.
            switch (errorCode) {
                case 1234:
                    Toaster.show(GuiHelper.getAppString(R.string.text_The_current_version_is_not_supported));
                    return;
                case 40006:
                    Toaster.show(R.string.room_is_full);
                    return;
                case 40010:
                    if (data != null) {
                        try {
                            // data must be a Double here, and any other type falls to the catch
                            // and shows the generic kick message. Values above the threshold show
                            // the permanent message. Lower values are divided by 1000 and
                            // truncated, e.g. 65500.0 shows 65.
                            double remaining = (Double) data;
                            if (remaining > 1.471228928E9d) {
                                new MessageDialog(context).setMessage(GuiHelper.getAppString(R.string.text_join_room_kick_error_forever)).show();
                            } else {
                                String text = String.format(GuiHelper.getAppString(R.string.text_join_room_kick_error), String.valueOf((int) (remaining / 1000.0d)));
                                new MessageDialog(context).setMessage(text).show();
                            }
                        } catch (Exception e) {
                            new MessageDialog(context).setMessage(GuiHelper.getAppString(R.string.text_join_room_kick_error_desc)).show();
                        }
                    } else {
                        new MessageDialog(context).setMessage(GuiHelper.getAppString(R.string.text_join_room_kick_error_desc)).show();
                    }
                    return;
                case 40012:
                    GoodsHelper.showBanMicManagerDialog(context);
                    return;
                case 40031:
                    // A password error offers a retry only while the invite state is valid.
                    if (!AccountManager.getInstance().getInviteState().isValid()) {
                        Toaster.show(R.string.invite_already_out);
                        return;
                    } else {
                        // A non-empty previous password was rejected, so that is toasted before
                        // asking again.
                        if (!TextUtils.isEmpty(this.password)) {
                            Toaster.show(R.string.room_password_error);
                        }
                        new InputDialog(context).setListener(new PasswordRetryCallback(this)).setMessageRes(R.string.text_confirm).show();
                        return;
                    }
                case 40074:
                    // The ban duration is read from data as a long.
                    GoodsHelper.showBanMicDialog(context, SafeTypeParser.INSTANCE.toLong(data));
                    return;
                default:
                    Toaster.show(GuiHelper.getAppString(R.string.join_room_failed) + ":" + errorCode);
                    return;
            }
        }

        /**
         * Retries the same room, type and join signature with the typed password; the retry
         * neither replaces the activity nor keeps the room screen open.
         */
        private static class PasswordRetryCallback implements InputDialog.InputConfirmListener {
            private final JoinRoomCallback outer;

            PasswordRetryCallback(JoinRoomCallback outer) {
                this.outer = outer;
            }

            @Override
            public void onConfirm(String input) {
                JoinRoomCallback outer = this.outer;
                RouteHelper.joinRoomWithPassword(outer.context, outer.roomId, outer.roomType, input, outer.joinSignature, false);
            }
        }
    }
}
