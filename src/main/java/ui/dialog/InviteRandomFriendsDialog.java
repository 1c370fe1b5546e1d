/*
 * Shows an invitation to join a room whose owner's avatar and nickname are displayed, with at most
 * one dialog tracked in a static slot. showInviteDialog does nothing for a restricted session;
 * otherwise it posts work that hides the tracked dialog, creates a new one on the current
 * activity, binds the room and shows it. Showing schedules an automatic hide after 5000 ms through
 * the handler. The ignore button reports 0 and the accept button reports 1 to VoiceApi; accept
 * also joins the room. A toggle row flips a boolean stored in PrefsStore under a key per user, and
 * dismiss clears both the handler and the static slot.
 */
package ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import api.service.VoiceApi;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.binding.DialogInviteRandomFriendsBinding;

import dialog.BaseDialog;

import androidx.annotation.NonNull;

import app.image2.UrlManager;

import activity.ActivityStack;

import ui.LoginSession;

import app.util.ImageUtil;
import app.util.PrefsStore;
import app.util.RouteHelper;
import app.util.RxHelper;
import app.util.ShapeBuilder;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

/**
 * <pre>
 *      desc   : 随机邀请弹窗
 * </pre>
 */
public class InviteRandomFriendsDialog extends BaseDialog<DialogInviteRandomFriendsBinding> implements Consumer<View> {
    /**
     * Holds the most recently created dialog; dismiss resets it to null only when the dismissed
     * dialog is the one stored here.
     */
    public static InviteRandomFriendsDialog instance;

    public static String dialogTag = "inviteRandomFriendsDialog";
    /**
     * Prefix for the PrefsStore key; getDialogKey appends the user id, so each user has a separate
     * flag.
     */
    public static String dialogKey = "com.brarito.guigui.lantaren.dialog.inviteRandomFriendsDialog";
    public RoomInfo roomInfo;

    /**
     * Every message hides the dialog; the only message sent is the delayed one from
     * scheduleAutoDismiss.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            hideDialog();
        }
    };

    public static InviteRandomFriendsDialog getInstance() {
        return instance;
    }


    public static String getDialogKey() {
        // For example, user id 42 gives the prefix followed by "42".
        return dialogKey + UserInfo.buildSelf().getUserId();
    }

    /**
     * 上报邀请结果：0 忽略，1 接受
     */
    public static void trackInviteAction(RoomInfo roomInfo, int status) {
        // With no room there is nothing to report, so the call is skipped.
        if (roomInfo == null) {
            return;
        }
        // The room type is turned into a string by concatenating it with an empty string.
        VoiceApi.sendRandomInvitationResult(roomInfo.getRoomId(), roomInfo.getRoomType() + "", status);
    }

    public static boolean isInvited() {
        // Reads the per-user toggle that markInvited and unmarkInvited write and updateInviteIcon
        // reflects.
        return PrefsStore.getInstance().getBoolean(getDialogKey());
    }


    public static void clearInviteState() {
        // Writes false under the same per-user key that the toggle uses.
        PrefsStore.getInstance().putBoolean(getDialogKey(), false);
    }


    public static void setInstance(InviteRandomFriendsDialog instance) {
        InviteRandomFriendsDialog.instance = instance;
    }


    public InviteRandomFriendsDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * synchronized on the class covers only the restriction check and the posting; the posted
     * Runnable runs later outside the lock.
     */
    public static synchronized void showInviteDialog(RoomInfo roomInfo) {
        if (LoginSession.INSTANCE.isRestricted()) {
            return;
        }
        // With a 0 ms delay the work is deferred rather than run inline, and the current activity
        // is looked up only when it runs.
        RxHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity mainActivity = ActivityStack.getInstance().getCurrentActivity();
                // If no activity is current, nothing is shown and any existing dialog is kept.
                if (mainActivity != null) {
                    // The previous dialog is hidden first, and its dismiss clears instance before
                    // the new one is stored.
                    if (getInstance() != null) {
                        getInstance().hideDialog();
                    }
                    setInstance(new InviteRandomFriendsDialog(mainActivity));
                    bindRoomInfo(InviteRandomFriendsDialog.getInstance(), roomInfo);
                    InviteRandomFriendsDialog.getInstance().show();
                }
            }
        }, 0L);
    }

    @Override
    public void bindListeners() {

        // The icon is set from the stored flag when the listeners are bound, so it matches the
        // flag before any tap.
        updateInviteIcon();

        // Touches outside do not close the dialog; it closes through the buttons, auto-dismiss or
        // hideDialog.
        setCanceledOnTouchOutside(false);

        ViewClicks.clicks(binding.llLoginNotify, this);
        ViewClicks.clicks(binding.ivLoginNotify, this);
        ViewClicks.clicks(binding.tvConfirm, this);
        ViewClicks.clicks(binding.tvCancel, this);

        // One builder is reused: both buttons get the 21 corner radius, and only the gradient
        // colors change between the two build calls.
        ShapeBuilder shapeBuilder = ShapeBuilder.newBuilder()
                .setCornerRadius(21);
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.RIGHT_LEFT;
        shapeBuilder.setGradientColors(orientation, R.color.c_ffffff, R.color.c_f7f7f7)
                .build(binding.tvCancel);
        shapeBuilder.setGradientColors(orientation, R.color.c_e85ee9, R.color.c_f74f53)
                .build(binding.tvConfirm);

    }

    /**
     * 绑定房间数据
     */
    public static void bindRoomInfo(InviteRandomFriendsDialog dialog, RoomInfo roomInfo) {
        dialog.setRoomInfo(roomInfo);
    }

    public void hideDialog() {
        // Does nothing when the dialog is not showing; otherwise pending auto-dismiss messages are
        // dropped before dismissing.
        if (isShowing()) {
            handler.removeCallbacksAndMessages(null);
            dismiss();
        }
    }


    /**
     * 点击事件
     */
    @Override
    public void accept(View view) throws Exception {
        // Clicks on ivLoginNotify are wired but have no case here, so they reach default and do
        // nothing.
        switch (view.getId()) {
            //忽略邀请
            case R.id.id_tv_cancel:
                trackInviteAction(roomInfo,0);
                hideDialog();
                break;
            //确认邀请
            case R.id.id_tv_confirm:
                trackInviteAction(roomInfo,1);
                UserInfo userInfo = UserInfo.buildSelf();
                // Joins with the room's id and type and the current user's nickname.
                RouteHelper.joinRoomWithJson(getContext(), roomInfo.getRoomId(), roomInfo.getRoomType(), "", 4, userInfo.getNickName());
                hideDialog();
                break;
            //切换标记
            case R.id.ll_login_notify:
                // Flips the stored flag; each branch also refreshes the icon.
                if (isInvited()) {
                    unmarkInvited();
                } else {
                    markInvited();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更改Icon图标
     */
    public final void updateInviteIcon() {
        // A true flag selects the confirm icon and a false one the cancel icon.
        if (isInvited()) {
            binding.ivLoginNotify.setImageResource(R.mipmap.icon_invite_confirirm);
        } else {
            binding.ivLoginNotify.setImageResource(R.mipmap.icon_invite_cancel);
        }
    }


    @Override
    public DialogInviteRandomFriendsBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogInviteRandomFriendsBinding.inflate(inflater, parent, false);

    }


    public final void scheduleAutoDismiss() {
        // Sends message 0 after 5000 ms; when it arrives, handleMessage calls hideDialog.
        handler.sendEmptyMessageDelayed(0, 5000);
    }

    //设置标记
    public final void markInvited() {
        PrefsStore.getInstance().putBoolean(getDialogKey(), true);
        updateInviteIcon();
    }

    public final void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Drops any pending auto-dismiss, including when dismiss is called directly rather than
        // through hideDialog.
        handler.removeCallbacksAndMessages(null);
        // The identity check keeps a newer dialog already stored in instance from being cleared
        // when an older one dismisses.
        if (instance == this) {
            instance = null;
        }
    }

    //清除标记
    public final void unmarkInvited() {
        PrefsStore.getInstance().putBoolean(getDialogKey(), false);
        updateInviteIcon();
    }

    @Override
    public void show() {
        super.show();
        // Any exception, for example when roomInfo or its owner is null, is swallowed, leaving the
        // avatar and name unset and no auto-dismiss scheduled.
        try {
            UserInfo userInfo = roomInfo.getOwner();

            //加载头像
            ImageUtil.loadUrl(binding.ivSelfPic, UrlManager.getImageUrl(userInfo.getHeadPic()), R.mipmap.ic_pic_default_oval);

            //昵称
            binding.tvUserName.setText(userInfo.getNickName());
            scheduleAutoDismiss();
        } catch (Throwable ignore) {
        }
    }
}
