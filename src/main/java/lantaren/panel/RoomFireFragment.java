/*
 * Bottom panel that controls the room's gif display switch. Its buttons follow RoomInfo.isShowGif
 * from LantaRenManager, and refreshGifState recomputes them on each show and each PositionEvent.
 * Turning the display on or off sends a room update through RoomSettingsPresenter, while clearing
 * goes through SeatPresenter.openSeat after a confirm dialog. Each request shows the shared
 * LoadingDialog, and the matching view callback dismisses it. Successful results post a
 * PositionEvent, which this panel also receives, so its buttons are refreshed again.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import app.binding.RoomFireBinding;
import app.event.PlayDescSavedEvent;
import app.event.PlayListChangedEvent;
import app.event.PositionEvent;
import event.ShowRoomFireEvent;
import app.gift2.LantaRenManager;
import app.base.slice.BaseSlice;
import app.restriction.BanNotice;
import app.util.GuiHelper;
import app.util.ScreenUtils;
import app.util.ViewClicks;
import dialog.ConfirmDialog;
import dialog.LoadingDialog;
import contract.PlayContract;
import app.mvp.RoomSeatContract;
import lantaren.presenter.RoomSettingsPresenter;
import lantaren.presenter.SeatPresenter;
import functions.ClickConsumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RoomFireFragment extends BaseSlice<RoomActivity, RoomFireBinding> implements ClickConsumer<View>, PlayContract.PlayView, RoomSeatContract.SeatView {
    private PlayContract.PlayPresenter roomInfoPresenter;
    private RoomSeatContract.SeatPresenterContract gifPresenter;

    /**
     * Exactly one state is visible at a time: the open button when the gif display is off, and the
     * clear and close buttons when it is on.
     */
    private void updateGifViews(boolean showGif) {
        if (showGif) {
            binding.openFireView.setVisibility(View.GONE);
            binding.clearFireView.setVisibility(View.VISIBLE);
            binding.closeFireView.setVisibility(View.VISIBLE);
        } else {
            binding.openFireView.setVisibility(View.VISIBLE);
            binding.clearFireView.setVisibility(View.GONE);
            binding.closeFireView.setVisibility(View.GONE);
        }
    }

    private void refreshGifState() {
        RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
        // With no current room the panel falls back to the off state and offers only the open
        // button.
        if (roomInfo == null) {
            updateGifViews(false);
        } else {
            updateGifViews(roomInfo.isShowGif());
        }
    }

    private void requestGifSwitch(boolean enabled) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The flag is sent as the string "true" or "false" under key "71", not as a JSON
            // boolean, and the first argument is null. The loading dialog stays up until
            // onUpdateSuccess or onUpdateFailed dismisses it.
            jsonObject.put("71", enabled ? "true" : "false");
            LoadingDialog.getInstance(getActivity()).show();
            roomInfoPresenter.updateRoomInfo(null, jsonObject);
        } catch (JSONException e) {
            LoadingDialog.getInstance(getActivity()).dismiss();
            Toaster.show(e.getLocalizedMessage());
        }
    }

    @Override
    public void onSeatSwitched(int roomId) {
        LoadingDialog.getInstance(getActivity()).dismiss();
        LantaRenManager.getInstance().resetMicProfits();
        EventBus.getDefault().post(new PositionEvent(3));
    }

    @Override
    public void onSeatSwitchFailed(int errorCode) {
        LoadingDialog.getInstance(getActivity()).dismiss();
        GuiHelper.showRequestFailedToast(errorCode);
    }

    @Override
    public void onUpdateFailed(ApiException exception) {
        LoadingDialog.getInstance(getActivity()).dismiss();
        // Code 605 is routed to BanNotice's ban toast; every other code gets the generic
        // request-failed toast.
        if (exception.getCode() != 605) {
            GuiHelper.showRequestFailedToast(exception.getCode());
        } else {
            BanNotice.INSTANCE.showBanToast(exception);
        }
    }

    @Override
    public void onUpdateSuccess() {
        LoadingDialog.getInstance(getActivity()).dismiss();
        RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
        // If the room is gone, the loading dialog is still dismissed, but the buttons stay as they
        // are and no event is posted.
        if (roomInfo == null) {
            return;
        }
        updateGifViews(roomInfo.isShowGif());
        // Posts 1 when the display is now on and 2 when it is off; this panel's own PositionEvent
        // handler then refreshes the buttons again from the same room state.
        EventBus.getDefault().post(new PositionEvent(roomInfo.isShowGif() ? 1 : 2));
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public Animation getShowAnimation() {
        // Slides up from 257 dp below its resting place over 200 ms; hide mirrors it.
        int hiddenHeight = ScreenUtils.dp2pxSystem(257f);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, hiddenHeight, 0);
        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    @Override
    public Animation getHideAnimation() {
        int hiddenHeight = ScreenUtils.dp2pxSystem(257f);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, hiddenHeight);
        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    @Override
    public void show() {
        // The buttons are recomputed before the base show runs, so the panel appears with the
        // current room state.
        refreshGifState();
        super.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayListChangedEvent playButtonUiEvent) {
        dismiss();
    }

    /**
     * Priority -100 makes this handler run after PositionEvent subscribers with higher priority,
     * so it reads any room state they updated first.
     */
    @Subscribe(priority = -100, threadMode = ThreadMode.MAIN)
    public void onEvent(PositionEvent clickEvent) {
        refreshGifState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowRoomFireEvent clickEvent) {
        show();
    }

    @Override
    public void onContentReady() {
        registerEventBus();

        // RoomSettingsPresenter answers through onUpdateSuccess and onUpdateFailed; SeatPresenter
        // answers through onSeatSwitched and onSeatSwitchFailed.
        roomInfoPresenter = new RoomSettingsPresenter(this);
        gifPresenter = new SeatPresenter(this);

        ViewClicks.clicks(binding.settingButton, this);

        ViewClicks.clicks(binding.background, this);

        ViewClicks.clicks(binding.openFireView, this);
        ViewClicks.clicks(binding.clearFireView, this);
        ViewClicks.clicks(binding.closeFireView, this);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.tv_open_fire:
                requestGifSwitch(true);
                break;
            case R.id.tv_clear_fire:
                // Clearing needs confirmation. Only the confirm callback shows the loading dialog
                // and calls openSeat with the current room id, the room type and 0.
                ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
                confirmDialog.setMessageText(GuiHelper.getAppString(R.string.clear_gif_confirm));
                confirmDialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        LoadingDialog.getInstance(getActivity()).show();
                        gifPresenter.openSeat(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType(), 0);
                    }
                });
                confirmDialog.show();
                break;
            case R.id.tv_close_fire:
                // Turning the display off also needs confirmation, while turning it on goes
                // straight to requestGifSwitch(true).
                ConfirmDialog closeConfirmDialog = new ConfirmDialog(getActivity());
                closeConfirmDialog.setMessageText(GuiHelper.getAppString(R.string.close_gif_confirm));
                closeConfirmDialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        requestGifSwitch(false);
                    }
                });
                closeConfirmDialog.show();
                break;
            case R.id.slice_room_fire_setting: {
                // The settings button hands off through PlayDescSavedEvent and closes this panel.
                EventBus.getDefault().post(new PlayDescSavedEvent());
                dismiss();
                break;
            }
        }
    }

    @Override
    public RoomFireBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return RoomFireBinding.inflate(inflater, container, false);
    }
}
