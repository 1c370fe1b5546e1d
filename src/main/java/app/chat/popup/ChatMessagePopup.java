/*
 * Pop-up menu shown above a chat message, offering copy, recall and delete. setMessage must run
 * before showAbove: it stores the message, sets which actions are visible and measures the menu so
 * showAbove can place it. Clicks reach accept through ViewClicks. Recall goes through the
 * NicknamePresenter, which answers through showSessionStatus and showSessionError. Delete calls
 * RongCloudManager and posts a MessageDeletedEvent. dismiss fades the menu out before the window
 * closes.
 */
package app.chat.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.callback.ResultCallback;
import com.telvavan.yindui.databinding.PopChatItemMenuBinding;
import app.presenter3.NicknamePresenter;
import app.rongcloud.RongCloudManager;
import app.util.GuiHelper;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.hjq.toast.Toaster;

import contract.SessionContract;

import dialog.ListDialog;
import dialog.LoadingDialog;

import chatevent.MessageDeletedEvent;
import event.NoticeTipPopup;

import org.greenrobot.eventbus.EventBus;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import io.reactivex.functions.Consumer;

public class ChatMessagePopup extends PopupWindow implements Consumer<View>, SessionContract.SessionView {
    public Context context;
    public PopChatItemMenuBinding binding;
    public CustomChatHistoryBean chatMessage;
    /**
     * The message's list position, passed unchanged into the posted events.
     */
    public int position;

    /**
     * Measured size of the menu, filled by setMessage and used by showAbove for placement.
     */
    public int popupHeight;
    public int popupWidth;
    public String targetId;
    public SessionContract.SessionCallback presenter;
    public boolean isMine;
    public ChatMessagePopup(Context context, String targetId) {
        super(context);
        this.targetId = targetId;
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        binding = PopChatItemMenuBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());
        presenter = new NicknamePresenter(this);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        setBackgroundDrawable(new BitmapDrawable());

        ViewClicks.clicks(binding.llWithdraw, this);
        ViewClicks.clicks(binding.tvDelete, this);
        ViewClicks.clicks(binding.llCopyContent, this);
    }

    public void setMessage(boolean isMine, CustomChatHistoryBean chatMessage, int position) {
        this.chatMessage = chatMessage;
        this.position = position;
        this.isMine = isMine;
        updateActionVisibility();
        // This is measured after updateActionVisibility because GONE actions take no space. An
        // unspecified spec gives the wrap-content size before the window is shown.
        binding.getRoot().measure(0, 0);
        popupHeight = binding.getRoot().getMeasuredHeight();
        popupWidth = binding.getRoot().getMeasuredWidth();

    }
    @Override
    public void showSessionStatus(int status) {
        LoadingDialog.get(context).dismiss();
        // 服务端返回撤回超时
        if (status == 20028) {
            Toaster.show(R.string.withdraw_message_timeout_tip);
            return;
        }
        // Any status other than 20028 gets the generic failure toast for that code.
        GuiHelper.showRequestFailedToast(status);
    }

    @Override
    public void showSessionError(String errorMsg) {
        // Closes the loading dialog that was opened when the recall was confirmed.
        LoadingDialog.get(context).dismiss();
        // After the recall succeeds (the presenter calls this on success), the message and its position are posted as a WithdrawEvent.
        EventBus.getDefault().post(new NoticeTipPopup(chatMessage, position));
    }

    @Override
    public void dismiss() {
        // Fades the content out over 200 ms, then closes the window after the same delay.
        // dismissPopup calls the superclass, so this override isn't entered again.
        binding.getRoot().animate().alphaBy(1.0f).alpha(0f).setDuration(200L).start();
        binding.getRoot().postDelayed(this::dismissPopup, 200);
    }

    private void dismissPopup() {
        super.dismiss();
    }

    public final void updateActionVisibility() {
        if (chatMessage.messageType == 1 && chatMessage.gifType == 0) {
            binding.llCopyContent.setVisibility(View.VISIBLE);
        } else {
            binding.llCopyContent.setVisibility(View.GONE);
        }
        // Recall shows only for the user's own messages that did not fail to send and whose type
        // is not 5 to 8. For example, an own sent message of type 3 shows it, while type 6 hides
        // it.
        if (isMine) {
            if (chatMessage.messageSendStatus == Message.SentStatus.FAILED) {
                binding.llWithdraw.setVisibility(View.GONE);
            } else {
                if (chatMessage.messageType == 5 || chatMessage.messageType == 6
                        || chatMessage.messageType == 7 || chatMessage.messageType == 8) {
                    binding.llWithdraw.setVisibility(View.GONE);
                } else {
                    binding.llWithdraw.setVisibility(View.VISIBLE);
                }
            }
        } else {
            binding.llWithdraw.setVisibility(View.GONE);
        }
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.ll_copy_content:
                GuiHelper.copyToClipboard(chatMessage.message);
                Toaster.show(GuiHelper.getAppString(R.string.copy_success));
                dismiss();
                break;
            case R.id.ll_withdraw:
                // The menu is dismissed before the checks, so it closes even when the recall is
                // refused.
                dismiss();
                if (chatMessage == null) {
                    Toaster.show(R.string.data_error);
                    return;
                }
                // 发送超过两分钟不可撤回
                if (TimeUtils.currentTime() - chatMessage.sendTime > 120000L) {
                    Toaster.show(R.string.withdraw_message_timeout_tip);
                    return;
                }
                GuiHelper.showSingleOptionDialog(context, GuiHelper.getAppString(R.string.withdraw_message_confirm), GuiHelper.getAppString(R.string.text_confirm), new ListDialog.OnItemSelectListener() {
                    @Override
                    public void onItemSelected(ListDialog.ListItem listItem, int selectedPosition) {
                        // The loading dialog stays up until the presenter answers through
                        // showSessionStatus or showSessionError, which both dismiss it.
                        LoadingDialog.get(context).show();
                        presenter.onSessionCreated(String.valueOf(chatMessage.rongCloudMessageId),targetId);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.tv_delete:
                dismiss();
                if (chatMessage == null) {
                    Toaster.show(R.string.data_error);
                    return;
                }
                // Deletes by the message's RongCloud id. The list learns of it only through the
                // MessageDeletedEvent posted on success.
                RongCloudManager.getInstance().deleteMessageById(chatMessage.rongCloudMessageId, new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        EventBus.getDefault().post(new MessageDeletedEvent(chatMessage, position));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Toaster.show(R.string.data_error);
                    }
                });
                break;
            default:
                break;
        }
    }

    public void showAbove(View anchor) {
        int[] screenLocations = new int[2];
        anchor.getLocationOnScreen(screenLocations);
        if (isMine) {
            // Own messages line up with the anchor's left edge. y is the anchor top minus the menu
            // height minus 5 dp, so the menu sits just above the anchor.
            showAtLocation(anchor, Gravity.NO_GRAVITY, screenLocations[0], screenLocations[1] - popupHeight - ScreenUtils.dp2pxSystem(5.0F));
        } else {
            // Other messages are centred on the anchor: at x 100 with width 400 and a menu 200
            // wide, x is 100 + 200 - 100 = 200.
            showAtLocation(anchor, Gravity.NO_GRAVITY, screenLocations[0] + anchor.getWidth() / 2 - popupWidth / 2, screenLocations[1] - popupHeight - ScreenUtils.dp2pxSystem(5.0F));
        }
        // Brings alpha back to 1 over 200 ms, undoing the fade that dismiss leaves on the reused
        // content view.
        binding.getRoot().animate().alphaBy(0f).alpha(1f).setDuration(200L).start();
    }
}
