/*
 * Shows a floating combo button that resends a horn message after one has gone out. An
 * AtInputEvent or a successful send does the same things: it restarts the combo view's countdown
 * at 6000, shows the slice, starts a pulsing animation, shows the current count and then
 * increments it. A tap resends the stored text and mentions through the presenter, using the first
 * special backpack package as the goods. canSend blocks further taps until a reply or reset
 * arrives. resetState clears the text, mentions and count, hides the slice and posts
 * EnabledStateEvent(true); showing posts EnabledStateEvent(false).
 */
package lantaren.panel;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import app.base.slice.BaseSlice;
import app.binding.SliceRoomHornComboBinding;
import app.event.AtInputEvent;
import app.event.CloseAtUserEvent;
import app.event.EnabledStateEvent;
import app.gift2.BackpackManager;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.ScreenUtils;
import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.VoiceHornResponse;
import com.brarito.guigui.lantaren.dialog.UnderHornDialog;
import com.hjq.toast.Toaster;
import lantaren.contract.ChatSender;
import java.io.File;
import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import lantaren.presenter.RoomChatPresenter;

public class HornFragment extends BaseSlice<RoomActivity, SliceRoomHornComboBinding> implements ChatSender.ChatSenderListener {

    /**
     * Built with no-arg Handler, so it posts to the looper of the thread that creates the
     * fragment. It only carries the delayed pulse start, and resetState and onDestroy drop it.
     */
    private Handler handler = new android.os.Handler();
    private String hornText;
    /**
     * Cleared when a tap is accepted; set again by a send reply, an AtInputEvent or resetState.
     */
    private boolean canSend = true;
    /**
     * Displayed and then incremented on each show, so it is one ahead when a tap sends it.
     * Example: the first AtInputEvent shows 1 and leaves 2, so the next tap calls sendHorn with
     * count 2.
     */
    private int hornCount = 1;
    private RoomChatPresenter hornPresenter;
    private ArrayList<AtUser> atUsers = new ArrayList<>();

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public void onContentReady() {
        EventBusUtil.registerSafely(this);
        hornPresenter = new RoomChatPresenter(this);
        // The combo view calls resetState through this callback, which hides the slice and clears
        // the combo state.
        binding.cpvHornCombo.setCallback(this::resetState);

        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canSend) return;
                canSend = false;
                PackageInfoBean firstDockBean = BackpackManager.getInstance().getFirstSpecialPackage();
                // A missing package and a package whose goods count is 0 are both treated as no
                // goods.
                boolean isSend = firstDockBean != null && firstDockBean.getGoodsNum() != 0;
                if (!isSend) {
                    // With no goods the combo ends: the slice resets, the horn dialog opens and a
                    // toast explains.
                    resetState();
                    openHornDialog();
                    Toaster.show(GuiHelper.getAppString(R.string.text_megaphone_goods_no));
                } else {
                    // The bounce plays before the text check, so a tap with empty text still
                    // animates but sends nothing.
                    playBounceAnimation();
                    if (TextUtils.isEmpty(hornText)) {
                        return;
                    }
                    hornPresenter.sendHorn(firstDockBean.getGoodsId(), hornText, hornCount, atUsers);
                }
            }
        });
    }

    private void openHornDialog() {
        UnderHornDialog underHornDialog = new UnderHornDialog(getActivity());
        new com.lxj.xpopup.XPopup.Builder(getActivity()).isDestroyOnDismiss(true).enableDrag(false).isViewMode(true).asCustom(underHornDialog).show();
    }

    /**
     * Scales between 100% and 110% around the centre, 750 ms each way, reversing until
     * clearAnimation stops it.
     */
    private void startPulseAnimation() {
        // 取消旧动画
        binding.contentLayout.clearAnimation();
        // 创建一个脉动的ScaleAnimation动画
        ScaleAnimation pulse = new ScaleAnimation(
                1.0f,
                1.1f,
                1.0f,
                1.1f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        pulse.setDuration(750);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        binding.contentLayout.startAnimation(pulse);
    }

    /**
     * Shrinks from 130% back to 100% over 300 ms, then the delayed post starts the pulse.
     */
    private void playBounceAnimation() {
        // 取消旧动画
        binding.contentLayout.clearAnimation();
        // 创建一个ScaleAnimation动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.3f,
                1.0f,
                1.3f,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);

        scaleAnimation.setDuration(300);
        binding.contentLayout.startAnimation(scaleAnimation);

        // The delay equals the bounce duration, so the pulse takes over as the bounce ends.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startPulseAnimation();
            }
        }, 300);
    }

    @Override
    public void onSendHornFailed(int code) {
        resetState();
        // Code 60003 shows the same message as a tap with no goods. Code 40073 has its own string,
        // and every other code gets the generic request-failed toast.
        switch (code) {
            case 60003:
                Toaster.show(GuiHelper.getAppString(R.string.text_megaphone_goods_no));
                break;
            case 40073:
                Toaster.show(GuiHelper.getAppString(R.string.text_ban_horn_message));
                break;
            default:
                GuiHelper.showRequestFailedToast(code);
                break;
        }
    }

    public void resetState() {
        // Pending posts are removed before the animation is cleared, so a queued pulse start
        // cannot restart the animation after a reset.
        handler.removeCallbacksAndMessages(null);
        binding.contentLayout.clearAnimation();
        hornText = "";
        atUsers.clear();
        hornCount = 1;
        canSend = true;
        dismiss();
        EventBus.getDefault().post(new EnabledStateEvent(true));
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPopupEvent(ConstraintSet set, int id) {
        super.onPopupEvent(set, id);
        // Pins the slice to the parent's bottom-right corner (id 0 is the parent), 13 dp from the
        // right and 103 dp from the bottom.
        set.connect(id, ConstraintSet.RIGHT, 0, ConstraintSet.RIGHT);
        set.connect(id, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
        set.setMargin(id, ConstraintSet.RIGHT, ScreenUtils.dp2pxSystem(13.0f));
        set.setMargin(id, ConstraintSet.BOTTOM, ScreenUtils.dp2pxSystem(103.0f));
    }

    @Override
    public void onImageUploadProgress(File file, int type) {

    }

    @Override
    public void onSendImageSuccess(String pgtMessage, String txtMessage) {

    }

    @Override
    public SliceRoomHornComboBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return SliceRoomHornComboBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onSendMessageFailed(int elapsed) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AtInputEvent event) {
        // Mentions are replaced rather than merged. A null mention list leaves the list empty.
        atUsers.clear();
        binding.cpvHornCombo.setCountDown(6000);
        show();
        startPulseAnimation();
        binding.tvNum.setText(String.valueOf(hornCount));
        hornText = event.getText();
        if (event.getAtUsers() == null) {
            atUsers.addAll(new ArrayList<>());
        } else {
            atUsers.addAll(event.getAtUsers());
        }
        hornCount++;
        canSend = true;
        EventBus.getDefault().post(new EnabledStateEvent(false));
    }

    @Override
    public void onSendTextSuccess(String message) {

    }

    @Override
    public void onSendHornSuccess(ArrayList<VoiceHornResponse> list) {
        BackpackManager.getInstance().applyHornNums(list);
        binding.cpvHornCombo.setCountDown(6000);
        show();
        startPulseAnimation();
        binding.tvNum.setText(String.valueOf(hornCount));
        hornCount++;
        canSend = true;
        EventBus.getDefault().post(new EnabledStateEvent(false));
    }

    public void onSendStarted() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseAtUserEvent event) {
        resetState();
    }
}
