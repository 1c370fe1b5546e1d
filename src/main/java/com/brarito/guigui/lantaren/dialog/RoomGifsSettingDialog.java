/*
 * Bottom popup that switches the room's gif display on or off and clears it. It reuses the fire
 * layout's view ids: on sends room setting "71" with "true" at once, off sends "false" after a
 * confirm, and clear calls SeatPresenter.openSeat with 0 after a confirm. Presenter results come
 * back through the PlayView and SeatView callbacks, which hide loading and post a GifSettingEvent.
 * The popup also subscribes to that event and re-reads isShowGif from LantaRenManager's current
 * room to choose the visible buttons. Bus registration starts in onCreate and ends in onDestroy.
 */
package com.brarito.guigui.lantaren.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.BottomPopupView;

import contract.PlayContract;
import app.mvp.RoomSeatContract;

import app.restriction.BanNotice;

import app.gift2.LantaRenManager;

import lantaren.presenter.RoomSettingsPresenter;
import lantaren.presenter.SeatPresenter;

import com.telvavan.yindui.databinding.SliceRoomGifSettingBinding;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.ViewClicks;
import app.util.EventBusUtil;
import app.util.GuiHelper;

import io.reactivex.functions.Consumer;

import event.GifSettingEvent;

/**
 * Also acts as the click consumer for every bound view and dispatches on view id.
 */
public final class RoomGifsSettingDialog extends BottomPopupView implements Consumer<View>, PlayContract.PlayView, RoomSeatContract.SeatView {
   /**
    * Handles the "71" on and off requests; created in onCreate.
    */
   public PlayContract.PlayPresenter settingPresenter;
   /**
    * Handles the clear request; created in onCreate.
    */
   public RoomSeatContract.SeatPresenterContract roomPresenter;
   public SliceRoomGifSettingBinding binding;

   public RoomGifsSettingDialog(Context context) {
      super(context);
   }

   public final SliceRoomGifSettingBinding getBinding() {
      return this.binding;
   }

   public final void setBinding(SliceRoomGifSettingBinding binding) {
      this.binding = binding;
   }

   /**
    * Reads the gif state back from the current room and posts 1 for shown or 2 for hidden. This
    * popup's own subscriber then refreshes the buttons again.
    */
   @Override
   public void onUpdateSuccess() {
      LoadingDialog.getInstance(this.getActivity()).dismiss();
      RoomInfo room = LantaRenManager.getInstance().getCurrentRoom();
      if (room != null) {
         this.showGifViews(room.isShowGif());
         org.greenrobot.eventbus.EventBus.getDefault().post(new GifSettingEvent(room.isShowGif() ? 1 : 2));
      }

   }

   /**
    * A successful clear resets mic profits and posts GifSettingEvent 3, which makes every
    * subscriber re-read the room.
    */
   @Override
   public void onSeatSwitched(int settings) {
      LoadingDialog.getInstance(this.getActivity()).dismiss();
      LantaRenManager.getInstance().resetMicProfits();
      org.greenrobot.eventbus.EventBus.getDefault().post(new GifSettingEvent(3));
   }

   @Override
   public void onSeatSwitchFailed(int errorCode) {
      LoadingDialog.getInstance(this.getActivity()).dismiss();
      GuiHelper.showRequestFailedToast(errorCode);
   }

   /**
    * 605 goes to the ban notice, other codes to the generic failure toast, and a null exception
    * gets no toast.
    */
   @Override
   public void onUpdateFailed(ApiException e) {
      LoadingDialog.getInstance(this.getActivity()).dismiss();
      Integer code;
      if (e != null) {
         code = e.getCode();
      } else {
         code = null;
      }

      if (code != null && code == 605) {
         BanNotice.INSTANCE.showBanToast(e);
      } else if (e != null) {
         GuiHelper.showRequestFailedToast(e.getCode());
      }

   }

   @Override
   public void onCreate() {
      super.onCreate();
      // Registered before the binding is assigned; main-thread events cannot run until onCreate
      // finishes.
      EventBusUtil.registerSafely(this);
      this.binding = SliceRoomGifSettingBinding.bind(this.getPopupImplView());
      this.settingPresenter = new RoomSettingsPresenter(this);
      this.roomPresenter = new SeatPresenter(this);
      SliceRoomGifSettingBinding viewBinding = this.binding;
      if (viewBinding != null) {
         // The field names come from the shared fire layout ids; the outer frame closes the popup
         // when tapped.
         FrameLayout frameLayout = viewBinding.sliceRoomFireSetting;
         if (frameLayout != null) {
            ViewClicks.clicks(frameLayout, this);
         }
      }

      viewBinding = this.binding;
      if (viewBinding != null) {
         LinearLayout linearLayout = viewBinding.llContainer;
         if (linearLayout != null) {
            ViewClicks.clicks(linearLayout, this);
         }
      }

      viewBinding = this.binding;
      if (viewBinding != null) {
         TextView openGifButton = viewBinding.tvOpenFire;
         if (openGifButton != null) {
            ViewClicks.clicks(openGifButton, this);
         }
      }

      viewBinding = this.binding;
      if (viewBinding != null) {
         TextView closeGifButton = viewBinding.tvCloseFire;
         if (closeGifButton != null) {
            ViewClicks.clicks(closeGifButton, this);
         }
      }

      viewBinding = this.binding;
      if (viewBinding != null) {
         TextView clearGifButton = viewBinding.tvClearFire;
         if (clearGifButton != null) {
            ViewClicks.clicks(clearGifButton, this);
         }
      }

      // Has to follow the binding assignment, since showGifViews does not null-check the binding.
      this.updateGifState();
   }

   /**
    * No current room is shown the same way as gifs being off.
    */
   private final void updateGifState() {
      RoomInfo room = LantaRenManager.getInstance().getCurrentRoom();
      if (room == null) {
         this.showGifViews(false);
      } else {
         this.showGifViews(room.isShowGif());
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      EventBusUtil.unregisterSafely(this);
   }

   /**
    * Delivered on the main thread, which the visibility changes need, and after subscribers with a
    * higher priority.
    */
   @org.greenrobot.eventbus.Subscribe(priority = -100, threadMode = ThreadMode.MAIN)
   public final void onEvent(GifSettingEvent event) {
      this.updateGifState();
   }

   @Override
   public int getImplLayoutId() {
      return R.layout.slice_room_gif_setting;
   }

   /**
    * The ids are the fire-named ids shared with the fire popup: open, close and clear map to the
    * gif actions.
    */
   @Override
   public void accept(View view) {
      Integer id;
      if (view != null) {
         id = view.getId();
      } else {
         id = null;
      }

      if (id != null && id == R.id.ll_container) {
         // taps on the panel content are consumed without closing the dialog
         ;
      } else if (id != null && id == R.id.tv_open_fire) {
         this.sendGifSetting(true);
      } else if (id != null && id == R.id.tv_close_fire) {
         // Only switching off and clearing ask for confirmation, and the confirm listener goes to
         // the static handlers below.
         ConfirmDialog dialog = new ConfirmDialog(this.getActivity());
         dialog.setMessageText(GuiHelper.getAppString(R.string.close_gif_confirm));
         dialog.setConfirmListener(confirmDialog -> onCloseGifConfirmed(this, confirmDialog));
         dialog.show();
      } else if (id != null && id == R.id.tv_clear_fire) {
         ConfirmDialog dialog = new ConfirmDialog(this.getActivity());
         dialog.setMessageText(GuiHelper.getAppString(R.string.clear_gif_confirm));
         dialog.setConfirmListener(confirmDialog -> onClearGifConfirmed(this, confirmDialog));
         dialog.show();
      } else if (id != null && id == R.id.slice_room_fire_setting) {
         this.dismiss();
      }

   }

   /**
    * With show true the open button is hidden and close and clear are visible; with false, only
    * open is visible.
    */
   private final void showGifViews(boolean show) {
      if (show) {
         SliceRoomGifSettingBinding viewBinding = this.binding;
         viewBinding.tvOpenFire.setVisibility(View.GONE);
         viewBinding = this.binding;
         viewBinding.tvCloseFire.setVisibility(View.VISIBLE);
         viewBinding = this.binding;
         viewBinding.tvClearFire.setVisibility(View.VISIBLE);
      } else {
         SliceRoomGifSettingBinding viewBinding = this.binding;
         viewBinding.tvOpenFire.setVisibility(View.VISIBLE);
         viewBinding = this.binding;
         viewBinding.tvCloseFire.setVisibility(View.GONE);
         viewBinding = this.binding;
         viewBinding.tvClearFire.setVisibility(View.GONE);
      }

   }

   /**
    * Sends the string value, so switching on sends {"71":"true"}. Loading appears only after the
    * object is built, and a JSONException hides loading and toasts the message.
    */
   private final void sendGifSetting(boolean isEnable) {
      try {
         JSONObject settings = new JSONObject();
         String key = "71";
         String value;
         if (isEnable) {
            value = "true";
         } else {
            value = "false";
         }

         settings.put(key, value);
         LoadingDialog.getInstance(this.getActivity()).show();
         PlayContract.PlayPresenter presenter = this.settingPresenter;
         // Passes null for the first argument along with the one-key settings object.
         presenter.updateRoomInfo(null, settings);
      } catch (JSONException e) {
         LoadingDialog.getInstance(this.getActivity()).dismiss();
         Toaster.show(e.getLocalizedMessage());
      }

   }

   /**
    * Ignores the confirm dialog and sends the "off" setting.
    */
   public static final void onCloseGifConfirmed(RoomGifsSettingDialog dialog, ConfirmDialog confirmDialog) {
      dialog.sendGifSetting(false);
   }

   /**
    * Clearing calls openSeat for the current room and room type with 0. Loading stays up until
    * onSeatSwitched or onSeatSwitchFailed.
    */
   public static final void onClearGifConfirmed(RoomGifsSettingDialog dialog, ConfirmDialog confirmDialog) {
      LoadingDialog.getInstance(dialog.getActivity()).show();
      RoomSeatContract.SeatPresenterContract presenter = dialog.roomPresenter;
      // Room id and type are read at confirm time from LantaRenManager.
      presenter.openSeat(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType(), 0);
   }
}
