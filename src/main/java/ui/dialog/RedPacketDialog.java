/*
 * Shows one red packet from the room list and follows it from countdown to result. The dialog
 * attaches itself as the item's countdown listener, so onTick redraws the timer and onFinish moves
 * the dialog to the ready state. showState draws one of four states and pulses the open button
 * only in the ready state. Tapping open disables the button and asks the presenter to check the
 * packet. onOpenSuccess and onCheckFailed either write the new status back to the item and refresh
 * its row through updateView, or remove the item and close. dismiss stops the pulse and detaches
 * from the item if it is still attached.
 */
package ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import dialog.BaseDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.slice.RoomSkyReadPackgeShowSlice;
import com.hjq.toast.Toaster;

import app.binding.DialogRoomSkyDetailBinding;
import app.event.AtContentEvent;
import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import contract.CodeCheckContract;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import lantaren.presenter.CodeCheckPresenter;

public class RedPacketDialog extends BaseDialog<DialogRoomSkyDetailBinding> implements RoomSkyReadPackgeShowSlice.RedPacketItem.CountdownListener, Consumer<View>, CodeCheckContract.CodeCheckView {
    public static final int COUNTDOWN_MS = 300;
    public RoomSkyReadPackgeShowSlice.RedPacketItem slice;
    public CodeCheckContract.CodeCheckPresenter presenter;
    /**
     * The most recent set started by pulseView, kept so that showState and dismiss can cancel it.
     */
    private AnimatorSet pulseSet;

    public RedPacketDialog(@NonNull Context context, RoomSkyReadPackgeShowSlice.RedPacketItem item) {
        super(context);
        this.slice = item;
        // Presenter results arrive through onOpenSuccess and onCheckFailed.
        this.presenter = new CodeCheckPresenter(this);
        // Runs after the item and presenter are assigned, because init reads the item and attaches
        // to it.
        this.init();
    }

    /**
     * Attaches to the item so onTick and onFinish reach this dialog. It then draws the current
     * countdown and status without animation. Position 2 also shows the extra background.
     */
    private void init() {
        this.slice.setListener(this);
        this.updateCountdown(this.slice.remainingMillis);
        this.showState(this.slice.status, false);
        if (this.slice.position == 2) {
            this.binding.ivBg.setVisibility(View.VISIBLE);
        }

    }

    public final void playEntranceAnimation() {
        // Avatar and name rise 26 dp over 300 ms. showState's non-animated path sets the same
        // offset at once, so both paths end in the same layout.
        this.binding.ivUserPic.animate().translationY(-ScreenUtils.dp2pxSystem(26.0F)).setDuration(300L).start();
        this.binding.tvUserName.animate().translationY(-ScreenUtils.dp2pxSystem(26.0F)).setDuration(300L).start();
        // The result texts start transparent and fade in to fully opaque over 300 ms.
        this.binding.tvResultTitle.setAlpha(0.0F);
        this.binding.tvResultDesc.setAlpha(0.0F);
        this.binding.tvResultTitle.animate().alphaBy(0.0F).alpha(1.0F).setDuration(300L).start();
        this.binding.tvResultDesc.animate().alphaBy(0.0F).alpha(1.0F).setDuration(300L).start();
    }

    @Override
    public DialogRoomSkyDetailBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogRoomSkyDetailBinding.inflate(inflater, parent, false);
    }

    /**
     * Scales the view from, to, from over 2000 ms and repeats without end. Each
     * call starts a new set; showState and dismiss cancel the previous one.
     */
    public final void pulseView(View view, float from, float to) {
        List<Animator> animators = new ArrayList<>();
        // Keyframes run from, to, from. With 1.0 and 1.2, the view grows to 120% and returns to
        // its size on each cycle.
        ValueAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{from, to, from});
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        animators.add(scaleY);
        ValueAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{from, to, from});
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        animators.add(scaleX);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        // The set's duration is applied to both animators, so each full grow-and-shrink cycle
        // lasts 2000 ms.
        set.setDuration(2000L);
        set.start();
        this.pulseSet = set;
    }

    @Override
    public void bindListeners() {
        // accept has no case for the container's id, so clicks on it take no action.
        ViewClicks.clicks(this.binding.flAllContainer, this);
        ViewClicks.clicksWithDelay(this.binding.ivOpen, this, 100);
        ViewClicks.clicks(this.binding.tvThanks, this);
        ViewClicks.clicks(this.binding.tvThanks2, this);
        ViewClicks.clicks(this.binding.tvSeeOtherLuck, this);
    }

    public final void updateCountdown(long millis) {
        try {
            // The time text comes from TimeUtils together with the current time. The bar gets
            // whole seconds, so 45600 ms sets progress 45.
            String time = TimeUtils.formatRemaining(millis, TimeUtils.currentTime());
            this.binding.pbTimer.setProgress((int)(millis / 1000L));
            this.binding.tvTimerTime.setText(time);
        } catch (Throwable ignored) {
        }

    }

    @Override
    public void onCheckFailed(int code) {
        switch(code) {
            // These two codes only show a toast. The dialog stays open and the button is
            // re-enabled below.
            case 170001:
            case 170010:
                Toaster.show(GuiHelper.getAppString(R.string.text_Red_packet_opening_failure));
                break;
            case 170002:
                // This case and the next two show a toast, remove the item from the room list and
                // close the dialog.
                Toaster.show(GuiHelper.getAppString(R.string.red_package_no_existence));
                this.slice.removeFromList();
                this.dismiss();
                break;
            case 170005:
                Toaster.show(GuiHelper.getAppString(R.string.red_package_overdue));
                this.slice.removeFromList();
                this.dismiss();
                break;
            case 170006:
                Toaster.show(GuiHelper.getAppString(R.string.red_package_already_get_desc));
                this.slice.removeFromList();
                this.dismiss();
                break;
            case 170007:
                // Marks the item missed, then redraws the dialog with the entrance animation and
                // refreshes the item's row.
                this.slice.status = 3;
                this.showState(3, true);
                this.slice.updateView();
                break;
            case 170008:
                // 170008 and 170009 show the same limit toast. Any code not listed shows nothing.
                Toaster.show(GuiHelper.getAppString(R.string.text_Limit_of_snatching_red_envelopes));
                break;
            case 170009:
                Toaster.show(GuiHelper.getAppString(R.string.text_Limit_of_snatching_red_envelopes));
        }

        // Runs for every code, so the open button can be tapped again after a failure, even when
        // the dialog was just dismissed.
        this.binding.ivOpen.setEnabled(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (this.pulseSet != null) {
            this.pulseSet.cancel();
        }
        // Detaches only while this dialog is still the item's listener, so another dialog attached
        // to the same item later keeps receiving ticks.
        if (this.slice.getListener() == this) {
            this.slice.setListener(null);
        }

    }

    // status: 1 counting down, 2 ready to open, 3 missed, 4 opened
    public void showState(int status, boolean animate) {
        // Cancelling first means a pulse stays running only in state 2, which starts a new one.
        if (this.pulseSet != null) {
            this.pulseSet.cancel();
        }
        // Position 2 swaps both backgrounds for alternate images, whatever the status.
        if (this.slice.position == 2) {
            this.binding.ivBgResult.setImageResource(R.mipmap.bg_room_sky_result_1);
            this.binding.ivBgReady.setImageResource(R.mipmap.bg_room_sky_ready_1);
        }

        switch(status) {
            case 1:
                this.binding.ivBgResult.setVisibility(View.INVISIBLE);
                this.binding.ivBgReady.setVisibility(View.VISIBLE);
                this.binding.tvTimerTitle.setVisibility(View.VISIBLE);
                this.binding.flTimerContainer.setVisibility(View.VISIBLE);
                this.binding.ivOpen.setVisibility(View.VISIBLE);
                // The open button is visible but disabled during the countdown. onFinish moves to
                // state 2, which enables it.
                this.binding.ivOpen.setEnabled(false);
                this.binding.tvResultTitle.setVisibility(View.INVISIBLE);
                this.binding.tvResultDesc.setVisibility(View.INVISIBLE);
                // Only the thanks button that matches the position is hidden. The other one keeps
                // its current visibility.
                if (this.slice.position == 2) {
                    this.binding.tvThanks2.setVisibility(View.GONE);
                } else {
                    this.binding.tvThanks.setVisibility(View.GONE);
                }

                this.binding.tvSeeOtherLuck.setVisibility(View.GONE);
                break;
            case 2:
                this.binding.ivBgResult.setVisibility(View.INVISIBLE);
                this.binding.ivBgReady.setVisibility(View.VISIBLE);
                this.binding.tvTimerTitle.setVisibility(View.INVISIBLE);
                this.binding.flTimerContainer.setVisibility(View.INVISIBLE);
                this.binding.ivOpen.setVisibility(View.VISIBLE);
                this.binding.ivOpen.setEnabled(true);
                this.binding.tvResultTitle.setVisibility(View.INVISIBLE);
                this.binding.tvResultDesc.setVisibility(View.INVISIBLE);
                if (this.slice.position == 2) {
                    this.binding.tvThanks2.setVisibility(View.GONE);
                } else {
                    this.binding.tvThanks.setVisibility(View.GONE);
                }

                this.binding.tvSeeOtherLuck.setVisibility(View.GONE);
                // Pulses the open button between 100% and 120% until the state changes or the
                // dialog closes.
                this.pulseView(this.binding.ivOpen, 1.0F, 1.2F);
                break;
            case 3:
                this.binding.ivBgResult.setVisibility(View.VISIBLE);
                this.binding.ivBgReady.setVisibility(View.INVISIBLE);
                this.binding.tvTimerTitle.setVisibility(View.INVISIBLE);
                this.binding.flTimerContainer.setVisibility(View.INVISIBLE);
                // GONE rather than INVISIBLE, so the open button takes no space in the result
                // states.
                this.binding.ivOpen.setVisibility(View.GONE);
                this.binding.tvResultTitle.setVisibility(View.VISIBLE);
                this.binding.tvResultTitle.setText(R.string.text_Come_late);
                this.binding.tvResultDesc.setVisibility(View.VISIBLE);
                this.binding.tvResultDesc.setText(R.string.text_The_red_envelopes_have_been_snapped_up);
                if (this.slice.position == 2) {
                    this.binding.tvThanks2.setVisibility(View.GONE);
                } else {
                    this.binding.tvThanks.setVisibility(View.GONE);
                }

                this.binding.tvSeeOtherLuck.setVisibility(View.VISIBLE);
                // Animates only when the state changes while the dialog is open. Otherwise the
                // avatar and name are placed at the raised offset directly.
                if (animate) {
                    this.playEntranceAnimation();
                } else {
                    this.binding.ivUserPic.setTranslationY(-ScreenUtils.dp2pxSystem(26.0F));
                    this.binding.tvUserName.setTranslationY(-ScreenUtils.dp2pxSystem(26.0F));
                }
                break;
            case 4:
                this.binding.ivBgResult.setVisibility(View.VISIBLE);
                this.binding.ivBgReady.setVisibility(View.INVISIBLE);
                this.binding.tvTimerTitle.setVisibility(View.INVISIBLE);
                this.binding.flTimerContainer.setVisibility(View.INVISIBLE);
                this.binding.ivOpen.setVisibility(View.GONE);
                this.binding.tvResultTitle.setVisibility(View.VISIBLE);
                // The title shows the message that onOpenSuccess stored on the item, which is the
                // formatted gold amount.
                this.binding.tvResultTitle.setText(this.slice.message);
                this.binding.tvResultDesc.setVisibility(View.VISIBLE);
                this.binding.tvResultDesc.setText(R.string.text_It_ha_been_added_to_the_account);
                this.binding.tvSeeOtherLuck.setVisibility(View.VISIBLE);
                // A thanks button fades in only right after a successful open. Opening the dialog
                // on an already opened packet keeps it hidden.
                if (animate) {
                    this.playEntranceAnimation();
                    if (this.slice.position == 2) {
                        this.binding.tvThanks2.setVisibility(View.VISIBLE);
                    } else {
                        this.binding.tvThanks.setVisibility(View.VISIBLE);
                    }

                    // Picks, by position, the same thanks button made visible above.
                    View thanks = this.slice.position == 2 ? this.binding.tvThanks2 : this.binding.tvThanks;
                    thanks.setAlpha(0.0F);
                    thanks.animate().alphaBy(0.0F).alpha(1.0F).setDuration(300L).start();
                } else {
                    if (this.slice.position == 2) {
                        this.binding.tvThanks2.setVisibility(View.GONE);
                    } else {
                        this.binding.tvThanks.setVisibility(View.GONE);
                    }

                    this.binding.ivUserPic.setTranslationY(-ScreenUtils.dp2pxSystem(26.0F));
                    this.binding.tvUserName.setTranslationY(-ScreenUtils.dp2pxSystem(26.0F));
                }
        }

        // Runs for every status, including values outside 1 to 4, so the sender's avatar and name
        // are always filled. redInfo and its user must not be null.
        CacheUserSimpleInfo user = this.slice.redInfo.user;
        ImageUtil.loadWithRadius(this.binding.ivUserPic, UrlManager.getImageUrl(user.getHeadPic()), R.mipmap.ic_pic_default_oval);
        String nameFormat = GuiHelper.getAppString(R.string.text_Cloud_piercing_arrow);
        // The sender's nickname fills the format string from resources.
        this.binding.tvUserName.setText(String.format(nameFormat, user.getNickName()));
    }

    @Override
    public void onTick(long millis) {
        // Forwarded from the item on each countdown tick while this dialog is attached.
        this.updateCountdown(millis);
    }

    @Override
    public void onOpenSuccess(int gold) {
        // The message is kept on the item, so a later dialog for the same item can show it through
        // showState(4).
        this.slice.message = String.format(GuiHelper.getAppString(R.string.gold_d), gold);
        // The status is stored on the item before the redraw, so the item's row shows the same
        // state after updateView.
        this.slice.status = 4;
        this.showState(4, true);
        this.slice.updateView();
        // Re-enables the open button that accept disabled, although state 4 hides it.
        this.binding.ivOpen.setEnabled(true);
    }

    @Override
    public void accept(View view) throws Exception {
        String message;
        switch(view.getId()) {
            case R.id.iv_open:
                // Stays disabled until onOpenSuccess or onCheckFailed re-enables it, which blocks
                // repeated checks.
                this.binding.ivOpen.setEnabled(false);
                this.presenter.checkCode(this.slice.redInfo.redId);
                break;
            case R.id.tv_see_other_luck:
                // The new dialog starts loading winners in its constructor, and its description
                // follows this packet's position.
                LuckListDialog luckListDialog = new LuckListDialog(this.getContext(), this.slice.redInfo.redId);
                luckListDialog.updateDescription(this.slice.position);
                luckListDialog.show();
                // This dialog closes only after the list dialog is shown.
                this.dismiss();
                break;
            case R.id.tv_thanks:
            case R.id.tv_thanks_2:
                // Builds the thank-you text around the sender's nickname and posts it on the
                // EventBus as an AtContentEvent with one mention.
                message = String.format(GuiHelper.getAppString(R.string.text_Thank_you_red_envelope), this.slice.redInfo.user.getNickName());
                AtUser atUser = new AtUser();
                // The mention gets position 3 and a length of the nickname length plus 2, so a
                // nickname of "Ann" gives len 5.
                atUser.position = 3;
                atUser.len = this.slice.redInfo.user.getNickName().length() + 2;
                atUser.userId = this.slice.redInfo.user.getUserId();
                List<AtUser> atUsers = new ArrayList<>();
                atUsers.add(atUser);
                EventBus.getDefault().post(new AtContentEvent(message, atUsers));
                this.dismiss();
        }

    }

    @Override
    public void onFinish() {
        try {
            // Moves to the ready state with the pulse when the countdown ends. Any error while
            // redrawing is dropped.
            this.showState(2, true);
        } catch (Throwable ignored) {
        }

    }
}
