/*
 * Lists the current room's managers and lets the user add or remove them. The rows come from
 * RoomManagerStore in initData, which runs again on every PageIndexEvent. bindViews reads the
 * room's admin cap, and the toolbar's add button checks that cap against the row count before it
 * opens RoomAddManagerActivity. Each row's remove button opens a ConfirmDialog. Confirming hands
 * the user and row position to the MicPresenter2 presenter and shows the shared LoadingDialog. The
 * presenter answers through the ManagerOperateView callbacks, and each of them dismisses that
 * dialog; only onRemoveSuccess also changes the list.
 */
package com.brarito.guigui.lantaren.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.event2.FriendAction;

import adapter.BaseRecyclerAdapter;

import org.greenrobot.eventbus.Subscribe;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.AbstractBaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.hjq.toast.Toaster;

import contract.ManagerOperateContract;

import com.telvavan.yindui.databinding.ActivityRoomManagerBinding;
import app.binding.ItemRoomManagerBinding;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;

import app.event.PageIndexEvent;

import functions.ClickConsumer;

import app.gift2.RoomManagerStore;
import app.gift2.LantaRenManager;

import org.greenrobot.eventbus.ThreadMode;

import lantaren.presenter.MicPresenter2;

import app.util.GuiHelper;
import app.util.TimeUtils;
import app.util.ViewClicks;

public class RoomManagerActivity extends AbstractBaseActivity<MicPresenter2, ActivityRoomManagerBinding>
    implements ManagerOperateContract.ManagerOperateView {

  // Maximum number of admins allowed in the current room
  public int maxAdminNum;

  @Override
  public ActivityRoomManagerBinding createBinding() {
    return ActivityRoomManagerBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onRemoveSuccess(int index) {
    LoadingDialog.getInstance(this).dismiss();
    // Removes the row at the index the presenter reports and keeps the removed user so
    // FriendAction.DELETE can be given it before the adapter redraws.
    UserInfo userInfo = (UserInfo) binding.recyclerView.removeDataAt(index);
    FriendAction.DELETE.setUser(userInfo);
    // The redraw makes getItemCount run again, so the count label drops by one along with the
    // list.
    binding.recyclerView.notifyAdapterDataChanged();
  }

  @Override
  public void onManagerError(UserInfo userInfo) {
    LoadingDialog.getInstance(this).dismiss();
  }

  @Override
  public boolean needRoomFloating() {
    return false;
  }

  @Override
  public void onManagerFailed(int errCode) {
    LoadingDialog.getInstance(this).dismiss();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(PageIndexEvent event) {
    // Reloads the whole list from RoomManagerStore, replacing the rows rather than merging into
    // them.
    initData();
  }

  @Override
  public void onManagerUpdated(int index) {
    LoadingDialog.getInstance(this).dismiss();
  }

  @Override
  public void initToolbar(BaseToolBar toolBar) {
    toolBar.hideLine();
    toolBar.setRightText(getResources().getString(R.string.text_add), new ClickConsumer<View>() {
      @Override
      public void accept(View view) throws Exception {
        // The cap is inclusive: with maxAdminNum 5, five rows show the limit toast and four rows
        // open the add screen. maxAdminNum stays 0 until bindViews sets it, and any row count
        // blocks adding while it is 0.
        if (binding.recyclerView.getDateSize() >= maxAdminNum) {
          Toaster.show(getString(R.string.text_Have_reached_the_limit));
        } else {
          navigator.startActivity(RoomAddManagerActivity.class);
        }
      }
    });
  }

  @Override
  public void initData() {
    binding.recyclerView.setNewDate(RoomManagerStore.getInstance().getManagers());
  }

  @Override
  public void bindViews() {
    // Read once here; the warning text below and the add button's limit check both use this value.
    maxAdminNum = LantaRenManager.getInstance().getCurrentRoom().getMaxAdminNum();
    binding.tvManagerCount.setText(String.format(getResources().getString(R.string.text_room_manager_warning), maxAdminNum));
    binding.recyclerView.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
      @Override
      public int getItemCount() {
        // getItemCount runs whenever the adapter asks for the size, so the count label follows
        // every setNewDate and removal without a separate update; with 3 rows it formats
        // text_room_manager_count with 3.
        binding.idTvRoomManagerCount.setText(String.format(getResources().getString(R.string.text_room_manager_count), super.getItemCount()));
        return super.getItemCount();
      }

      @Override
      public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup parent) {
        return new ManagerHolderFactory(parent).create();
      }
    });
  }

  public class ManagerHolderFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {

    public ManagerHolderFactory(ViewGroup parent) {
      super(parent);
    }

    @Override
    public BaseRecyclerAdapter.BaseViewHolder2 create() {
      return new ManagerUserHolder(ItemRoomManagerBinding.inflate(inflater, parent, false));
    }

    /**
     * bind sets every field of the row, including the remove button's text, color and background,
     * so no value from a previous item stays on a reused holder.
     */
    public class ManagerUserHolder extends BaseRecyclerAdapter.BaseViewHolder2<UserInfo, ItemRoomManagerBinding> {

      public ManagerUserHolder(ItemRoomManagerBinding itemBinding) {
        super(itemBinding);
      }

      @Override
      public void bind(UserInfo info, int position) {
        binding.removeButton.setText(R.string.text_remove);
        binding.removeButton.setTextColor(RoomManagerActivity.this.getResources().getColor(R.color.c_text_main_color));
        binding.removeButton.setBackgroundResource(R.drawable.bg_33ff0000_r16);
        // The listener captures the position at bind time, and that position is what the confirm
        // step hands to the presenter.
        ViewClicks.clicks(binding.removeButton, new RemoveClickListener(this, info, position));
        binding.avatarView.setUserInfoSimple(info.getHeadPic(), info.getUserState(), info.getHeadgearId(), info.isNewUser());
        binding.idText.setText(String.format(GuiHelper.getAppString(R.string.id_d), info.getSurfing()));
        GuiHelper.setVipNameColor(binding.nameText, info.useRedName, R.color.c_text_main_color);
        binding.nameText.setText(info.getNickName());
        binding.sexView.setSex(info.getSex());
        String age = String.format(GuiHelper.getAppString(R.string.age_d), TimeUtils.getAge(info.getBirthday()));
        String star = TimeUtils.getConstellation(info.getBirthday());
        // The info line is the age and the constellation joined by a middle dot. The city is added
        // as a third segment only when it is non-empty, so a null or empty city leaves no trailing
        // dot.
        if (TextUtils.isEmpty(info.getCity())) {
          binding.infoText.setText(age + "·" + star);
        } else {
          binding.infoText.setText(age + "·" + star + "·" + info.getCity());
        }
        ViewClicks.clicks(binding.avatarView, new ClickConsumer<View>() {
          @Override
          public void accept(View view) throws Exception {
            NewUserDetailActivity.startWithApplyType(RoomManagerActivity.this, info.getUserId(), 0, 1);
          }
        });

      }

      /**
       * Carries one row's user and position through the confirm dialog it opens, so the confirm
       * listener can read them back through clickListener.
       */
      class RemoveClickListener implements ClickConsumer<View> {

        final ManagerUserHolder holder;
        final UserInfo info;
        final int position;

        public RemoveClickListener(ManagerUserHolder holder, UserInfo info, int position) {
          this.holder = holder;
          this.info = info;
          this.position = position;
        }

        @Override
        public void accept(View view) throws Exception {
          new ConfirmDialog(RoomManagerActivity.this)
              .setMessageText(RoomManagerActivity.this.getString(R.string.text_To_remove))
              .setConfirmText(R.string.text_confirm)
              .setCancelText(R.string.text_cancel)
              .setConfirmListener(new RemoveConfirmListener(this))
              .setCancelListener(new ConfirmDialog.OnCancelListener() {
                @Override
                public void onCancel(ConfirmDialog dialog) {

                }
              }).show();
        }

        class RemoveConfirmListener implements ConfirmDialog.OnConfirmListener {

          public final RemoveClickListener clickListener;

          public RemoveConfirmListener(RemoveClickListener clickListener) {
            this.clickListener = clickListener;
          }

          @Override
          public void onConfirm(ConfirmDialog dialog) {
            // Sends the request with the current room id and type plus the row's user and
            // position. The loading dialog shown next stays up until one of the ManagerOperateView
            // callbacks dismisses it.
            presenter.inviteMember(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType(),
                clickListener.info, clickListener.position);
            LoadingDialog.getInstance(RoomManagerActivity.this).show();
          }
        }
      }
    }
  }
}
