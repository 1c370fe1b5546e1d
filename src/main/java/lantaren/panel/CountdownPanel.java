/*
 * Shows a combo-send button with a countdown ring over the room. onCountdownStart sets the ring's
 * countdown to 6000, shows the panel, starts a pulse and posts EnabledStateEvent(false).
 * onCountdownEnd undoes all of this and posts EnabledStateEvent(true). Each tap plays a shrink
 * before pulsing again and asks the presenter to send a gift; the ring's timeout, onCancel and
 * most send errors all finish through onCountdownEnd.
 */
package lantaren.panel;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.view.CircleProgressView;
import com.hjq.toast.Toaster;

import app.base.slice.BaseSlice;
import app.binding.RoomComboBinding;
import app.event.EnabledStateEvent;
import app.util.GuiHelper;
import app.util.ScreenUtils;

import di.CountdownContract;

import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;

import lantaren.presenter.GiftSendPresenter;

public class CountdownPanel extends BaseSlice<RoomActivity, RoomComboBinding> implements CountdownContract.View {

    public Handler handler = new Handler();
    public CountdownContract.Presenter presenter;

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public void onCountdownEnd() {
        // Drops the delayed startPulse posted by shrinkThenPulse, which would otherwise restart
        // the pulse after dismissal.
        handler.removeCallbacksAndMessages(null);
        binding.containerView.clearAnimation();
        dismiss();
        EventBus.getDefault().post(new EnabledStateEvent(true));
    }

    private void shrinkThenPulse() {
        binding.containerView.clearAnimation();
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so with 0.5 the view scales about its
        // centre, here from 130% back to 100%.
        Animation scaleAnimation = new ScaleAnimation(1.3F, 1.0F, 1.3F, 1.0F, 1, 0.5F,
                1, 0.5F);
        scaleAnimation.setDuration(300);
        binding.containerView.startAnimation(scaleAnimation);
        // The 300 ms delay equals the shrink duration, so the endless pulse starts right as the
        // shrink ends.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startPulse();
            }
        }, 300);
    }

    private void startPulse() {
        binding.containerView.clearAnimation();
        // Grows to 110% and back, 750 ms each way, repeating until the animation is cleared.
        Animation scaleAnimation = new ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F, 1, 0.5F, 1
                , 0.5F);
        scaleAnimation.setDuration(750);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        binding.containerView.startAnimation(scaleAnimation);
    }

    @Override
    public void onCountdownStart() {
        binding.comboProgress.setCountDown(6000);
        show();
        startPulse();
        EventBus.getDefault().post(new EnabledStateEvent(false));
    }

    @Override
    public void onError(int statusCode, int totalAmount) {
        // Code 60038 leaves the countdown running with no message; 40015, 60003 and any other code
        // end it first. For 60003, totalAmount 1 opens the recharge dialog and any other amount
        // shows the package-limit toast.
        switch (statusCode) {
            case 40015:
                onCountdownEnd();
                Toaster.show(R.string.text_yonghu_not_in_room);
                break;
            case 60003:
                onCountdownEnd();
                if (totalAmount == 1) {
                    GuiHelper.showRechargeWalletDialog(getActivity());
                } else {
                    Toaster.show(R.string.text_package_limit);
                }
                break;
            case 60038:
                break;
            default:
                onCountdownEnd();
                GuiHelper.showRequestFailedToast(statusCode);
                break;
        }
    }

    @Override
    public void onPopupEvent(ConstraintSet constraintSet, int layoutId) {
        super.onPopupEvent(constraintSet, layoutId);
        // In ConstraintSet, side 2 is RIGHT, side 4 is BOTTOM and id 0 is the parent, so the panel
        // sits bottom-right, 16 dp from the right and 53 dp from the bottom.
        constraintSet.connect(layoutId, 2, 0, 2);
        constraintSet.connect(layoutId, 4, 0, 4);
        constraintSet.setMargin(layoutId, 2, ScreenUtils.dp2pxSystem(16));
        constraintSet.setMargin(layoutId, 4, ScreenUtils.dp2pxSystem(53));
    }

    @Override
    public void onCancel() {
        onCountdownEnd();
    }

    @Override
    public RoomComboBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return RoomComboBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void onContentReady() {
        binding.containerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shrinkThenPulse();
                presenter.sendGift();
            }
        });
        binding.comboProgress.setCallback(new CircleProgressView.TimeoutCallback() {
            @Override
            public void onTimeout() {
                onCountdownEnd();
            }
        });
        // The click listener reads presenter when tapped, so assigning it after the listeners are
        // set is enough.
        presenter = (CountdownContract.Presenter) getActivity().obtainInjected(GiftSendPresenter.class, this);
    }
}
