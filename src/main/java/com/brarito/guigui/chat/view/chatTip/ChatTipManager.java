/*
 * Shows a single tip at a time as a panel laid over the top of an activity window, through that
 * activity's WindowManager. Showing a new tip removes the old one first, and each tip removes
 * itself after 3000 ms unless a newer tip has replaced it. A tap dismisses the tip and then either
 * joins the room from a room-invite tip (type 6) or opens the sender's chat. tipView and
 * windowManager are shared state that showTip sets and dismiss clears.
 */
package com.brarito.guigui.chat.view.chatTip;

import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;

import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import friend.FriendListChangedEvent;

import io.reactivex.functions.Consumer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import jump.JumpContext;

import org.greenrobot.eventbus.EventBus;

import tip.TipBean;

import app.util.RouteHelper;
import app.util.ViewClicks;

public class ChatTipManager implements LifecycleObserver {

    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    public static ChatTipManager instance = new ChatTipManager();
    /**
     * The tip currently shown, or null; the delayed auto-dismiss compares it by identity against
     * the tip it was scheduled for.
     */
    public TipBean tipView;
    /**
     * Non-null while a tip is shown; showTip uses it to remove the previous tip before adding a
     * new one.
     */
    public WindowManager windowManager;

    public static ChatTipManager getInstance() {
        return instance;
    }

    private ChatTipManager() {
    }

    /**
     * A null argument or a finishing activity returns without touching the current tip.
     */
    public void showTip(AppCompatActivity activity, TipBean dialog) {
        if (activity == null || dialog == null || activity.isFinishing()) {
            return;
        }
        // The finally block clears tipView even when removeViewImmediate throws, so a failed
        // removal never leaves the old tip as current.
        if (windowManager != null) {
            try {
                windowManager.removeViewImmediate(tipView);
            } catch (Exception ignored) {
            } finally {
                tipView = null;
            }
        }

        tipView = dialog;
        windowManager = activity.getWindowManager();
        activity.getLifecycle().addObserver(this);
        try {
            // If addView throws, tipView becomes null, so the delayed callback below finds no
            // match and does not dismiss.
            windowManager.addView(dialog, createLayoutParams());
        } catch (Exception ignored) {
            tipView = null;
        }
        // If a second tip is shown within 3000 ms, tipView no longer equals this dialog and the
        // first tip's timer does nothing, so it cannot close the newer tip.
        dialog.postDelayed(() -> {
            if (tipView == dialog) {
                onAutoDismiss();
            }
        }, 3000);
        ViewClicks.clicks(dialog.binding.flContainer, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // The tip is dismissed before navigation in both branches.
                dismiss(false);
                if (dialog.getType() == 6) {//房间邀请
                    RoomInfo roomInfo = dialog.getRoomInfo();
                    // A room invite without room info is only dismissed, with no navigation and no
                    // unread change.
                    if(roomInfo == null){
                        return;
                    }
                    JumpContext.source = JumpContext.JumpSource.INVITED_ROOM;
                    // A non-empty nickname selects the join call that also takes 2 and that
                    // nickname; otherwise the plain join is used.
                    if (!TextUtils.isEmpty(dialog.getNickName())) {
                        RouteHelper.joinRoomWithJson(view.getContext(), roomInfo.getRoomId(), roomInfo.getRoomType(), "", 2, dialog.getNickName());
                    }else {
                        RouteHelper.joinRoom(view.getContext(), roomInfo.getRoomId(), roomInfo.getRoomType(), "");
                    }
                    // Clears unread messages in the private conversation with the tip's user after
                    // joining.
                    clearPrivateUnread(dialog.getUserId());
                } else {
                    ChatActivity.start(view.getContext(), dialog.getUserId());
                }
            }
        });

    }

    /**
     * fromDetach is passed on to the tip's own dismiss. Both fields are cleared so the next
     * showTip does not try to remove a tip that is already gone.
     */
    public void dismiss(boolean fromDetach) {
        if (tipView != null) {
            tipView.dismiss(fromDetach);
        }
        tipView = null;
        windowManager = null;
    }

    /**
     * Full width, content height, pinned to the top, with a transparent pixel format; the zero
     * type and flags given to the constructor are replaced below.
     */
    public final WindowManager.LayoutParams createLayoutParams() {
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;

        int type = 0;
        int flags = 0;

        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height, type, flags
                , PixelFormat.TRANSPARENT);

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP;

        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |  // 不能抢占聚焦点
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;

        // A sub-panel window sits above the activity window it is attached to.
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;

        return params;
    }

    public final void onAutoDismiss() {
        dismiss(false);
    }

    /**
     * Runs asynchronously. Only a successful clear posts FriendListChangedEvent so friend-list
     * listeners refresh, and an error posts nothing.
     */
    public final void clearPrivateUnread(String targetId) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, targetId,
                new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        EventBus.getDefault().post(new FriendListChangedEvent());
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

}
