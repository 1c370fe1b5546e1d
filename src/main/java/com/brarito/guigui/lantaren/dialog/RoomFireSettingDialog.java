/*
 * Bottom popup that switches the room's fire display on or off and clears it. Turning it on sends
 * room setting "56" with "true" at once; turning it off sends "false" after a confirm dialog;
 * clearing, also after a confirm, calls SeatPresenter.closeSeat with 0. RoomSettingsPresenter and
 * SeatPresenter report back through the PlayView and SeatView callbacks, which hide loading and
 * post a SeatCountEvent. The popup also subscribes to that event and re-reads the current room
 * from LantaRenManager to pick which buttons to show. It registers on the event bus in onCreate
 * and unregisters in onDestroy.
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

import app.event.SeatCountEvent;

import app.gift2.LantaRenManager;

import lantaren.presenter.RoomSettingsPresenter;
import lantaren.presenter.SeatPresenter;

import com.telvavan.yindui.databinding.SliceRoomFireSettingBinding;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.ViewClicks;
import app.util.EventBusUtil;
import app.util.GuiHelper;

import io.reactivex.functions.Consumer;

/**
 * A single accept method handles the clicks on all five views, telling them apart by view id.
 */
public final class RoomFireSettingDialog extends BottomPopupView implements PlayContract.PlayView, RoomSeatContract.SeatView, Consumer<View> {
   /**
    * Receives the on and off requests; created in onCreate.
    */
   public PlayContract.PlayPresenter settingPresenter;
   /**
    * Receives the clear request; created in onCreate.
    */
   public RoomSeatContract.SeatPresenterContract roomPresenter;
   public SliceRoomFireSettingBinding binding;

   public RoomFireSettingDialog(Context context) {
      super(context);
   }

   public final SliceRoomFireSettingBinding getBinding() {
      return this.binding;
   }

   public final void setBinding(SliceRoomFireSettingBinding binding) {
      this.binding = binding;
   }

   /**
    * The shown state is read from LantaRenManager's current room, not from the request. It posts 1
    * when fire is shown and 2 when it is hidden, and this popup's own subscriber then runs
    * updateFireState again.
    */
   @Override
   public void onUpdateSuccess() {
      LoadingDialog.getInstance(this.getActivity()).dismiss();
      RoomInfo room = LantaRenManager.getInstance().getCurrentRoom();
      if (room != null) {
         this.showFireViews(room.isShowFire());
         org.greenrobot.eventbus.EventBus.getDefault().post(new SeatCountEvent(room.isShowFire() ? 1 : 2));
      }

   }

   /**
    * After a clear, mic profits are reset and SeatCountEvent 3 is posted, so subscribers, this
    * popup included, refresh from the current room.
    */
   @Override
   public void onSeatSwitched(int settings) {
      LoadingDialog.getInstance(this.getActivity()).dismiss();
      LantaRenManager.getInstance().resetMicProfits();
      org.greenrobot.eventbus.EventBus.getDefault().post(new SeatCountEvent(3));
   }

   @Override
   public void onSeatSwitchFailed(int errorCode) {
      LoadingDialog.getInstance(this.getActivity()).dismiss();
      GuiHelper.showRequestFailedToast(errorCode);
   }

   /**
    * Code 605 shows the ban notice with the exception, and other codes show the generic failure
    * toast. A null exception only hides loading.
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
      // Registers before the binding exists, so an event on the main thread can only arrive after
      // onCreate returns and the binding is set.
      EventBusUtil.registerSafely(this);
      this.binding = SliceRoomFireSettingBinding.bind(this.getPopupImplView());
      this.settingPresenter = new RoomSettingsPresenter(this);
      this.roomPresenter = new SeatPresenter(this);
      SliceRoomFireSettingBinding viewBinding = this.binding;
      if (viewBinding != null) {
         FrameLayout frameLayout = viewBinding.sliceRoomFireSetting;
         if (frameLayout != null) {
            // A tap on the outer frame closes the popup; see the ll_container branch in accept.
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
         TextView openFireButton = viewBinding.tvOpenFire;
         if (openFireButton != null) {
            ViewClicks.clicks(openFireButton, this);
         }
      }

      viewBinding = this.binding;
      if (viewBinding != null) {
         TextView closeFireButton = viewBinding.tvCloseFire;
         if (closeFireButton != null) {
            ViewClicks.clicks(closeFireButton, this);
         }
      }

      viewBinding = this.binding;
      if (viewBinding != null) {
         TextView clearFireButton = viewBinding.tvClearFire;
         if (clearFireButton != null) {
            ViewClicks.clicks(clearFireButton, this);
         }
      }

      // Must run after the binding is assigned, because showFireViews dereferences it without a
      // null check.
      this.updateFireState();
   }

   /**
    * With no current room the popup shows the "off" state, offering only the open button.
    */
   private final void updateFireState() {
      RoomInfo room = LantaRenManager.getInstance().getCurrentRoom();
      if (room == null) {
         this.showFireViews(false);
      } else {
         this.showFireViews(room.isShowFire());
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      EventBusUtil.unregisterSafely(this);
   }

   /**
    * Runs on the main thread because it changes view visibility. Priority -100 puts it after
    * subscribers with a higher priority for the same event.
    */
   @org.greenrobot.eventbus.Subscribe(priority = -100, threadMode = ThreadMode.MAIN)
   public final void onEvent(SeatCountEvent event) {
      this.updateFireState();
   }

   @Override
   public int getImplLayoutId() {
      return R.layout.slice_room_fire_setting;
   }

   /**
    * A null view or an id that matches no branch does nothing.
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
         this.sendFireSetting(true);
      } else if (id != null && id == R.id.tv_close_fire) {
         // Turning fire off and clearing it both need a confirmation, while turning it on is sent
         // at once.
         ConfirmDialog dialog = new ConfirmDialog(this.getActivity());
         dialog.setMessageText(GuiHelper.getAppString(R.string.close_fire_confirm));
         dialog.setConfirmListener(confirmDialog -> onCloseFireConfirmed(this, confirmDialog));
         dialog.show();
      } else if (id != null && id == R.id.tv_clear_fire) {
         ConfirmDialog dialog = new ConfirmDialog(this.getActivity());
         dialog.setMessageText(GuiHelper.getAppString(R.string.clear_fire_confirm));
         dialog.setConfirmListener(confirmDialog -> onClearFireConfirmed(this, confirmDialog));
         dialog.show();
      } else if (id != null && id == R.id.slice_room_fire_setting) {
         this.dismiss();
      }

   }

   /**
    * true hides open and shows close and clear; false does the opposite. Exactly one of the two
    * groups is visible at a time.
    */
   public final void showFireViews(boolean show) {
      if (show) {
         SliceRoomFireSettingBinding viewBinding = this.binding;
         viewBinding.tvOpenFire.setVisibility(View.GONE);
         viewBinding = this.binding;
         viewBinding.tvCloseFire.setVisibility(View.VISIBLE);
         viewBinding = this.binding;
         viewBinding.tvClearFire.setVisibility(View.VISIBLE);
      } else {
         SliceRoomFireSettingBinding viewBinding = this.binding;
         viewBinding.tvOpenFire.setVisibility(View.VISIBLE);
         viewBinding = this.binding;
         viewBinding.tvCloseFire.setVisibility(View.GONE);
         viewBinding = this.binding;
         viewBinding.tvClearFire.setVisibility(View.GONE);
      }

   }

   /**
    * Builds a one-entry JSON object whose value is the string "true" or "false", not a JSON
    * boolean; turning it off sends {"56":"false"}. Loading is shown only after put succeeds, and a
    * JSONException dismisses it and shows its message.
    */
   public final void sendFireSetting(boolean isEnable) {
      try {
         JSONObject settings = new JSONObject();
         String key = "56";
         String value;
         if (isEnable) {
            value = "true";
         } else {
            value = "false";
         }

         settings.put(key, value);
         LoadingDialog.getInstance(this.getActivity()).show();
         PlayContract.PlayPresenter presenter = this.settingPresenter;
         // The first argument is null; only the settings object is passed.
         presenter.updateRoomInfo(null, settings);
      } catch (JSONException e) {
         LoadingDialog.getInstance(this.getActivity()).dismiss();
         Toaster.show(e.getLocalizedMessage());
      }

   }

   /**
    * The confirm dialog instance is not used; the popup simply sends the "off" setting.
    */
   public static final void onCloseFireConfirmed(RoomFireSettingDialog dialog, ConfirmDialog confirmDialog) {
      dialog.sendFireSetting(false);
   }

   /**
    * Clearing calls closeSeat for the current room and room type with 0. Loading stays up until
    * onSeatSwitched or onSeatSwitchFailed.
    */
   public static final void onClearFireConfirmed(RoomFireSettingDialog dialog, ConfirmDialog confirmDialog) {
      LoadingDialog.getInstance(dialog.getActivity()).show();
      RoomSeatContract.SeatPresenterContract presenter = dialog.roomPresenter;
      // The room id and type are read when the user confirms, not when the popup opened.
      presenter.closeSeat(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType(), 0);
   }
}
