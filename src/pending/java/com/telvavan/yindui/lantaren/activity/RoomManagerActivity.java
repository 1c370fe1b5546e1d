/*
 * Shows the current room's admin list, limits additions to the room's admin cap and removes an
 * admin after a confirmation dialog. The list is replaced with RoomManagerData's manager list
 * whenever a RoomUpdateEvent arrives on the main thread. Each row's remove button sends the user
 * and row position to the presenter and opens a loading dialog, which every add or remove callback
 * below closes. A successful removal drops the row at the reported index and applies
 * ManagerAction.DELETE to the removed user. The Add menu opens RoomAddManagerActivity only while
 * the list holds fewer rows than the cap.
 */
package com.telvavan.yindui.lantaren.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cj.DateUtils;
import cj.ResUtils;
import cj.ToastUtil;
import cj.UserInfoNavigator;
import cj.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.AbstractBaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.telvavan.yindui.databinding.ActivityRoomManagerBinding;
import com.telvavan.yindui.databinding.ItemRoomOnlineManagerBinding;
import com.telvavan.yindui.login.bean.UserInfo;

import account.AccountManager;
import ge.RoomManagerData;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;

import kj.RoomManagerContract;

import org.greenrobot.eventbus.Subscribe;

import mj.RoomUpdateEvent;

import od.EasyAdapter;

import org.greenrobot.eventbus.ThreadMode;

import manage.ManagerAction;

import rj.RoomManagerPresenter;

import tl.ClickListener;

public class RoomManagerActivity extends AbstractBaseActivity<RoomManagerPresenter, ActivityRoomManagerBinding>
        implements RoomManagerContract.View {
    /**
     * Admin cap, read from the account's room info in initView; the Add menu compares the current
     * row count against it.
     */
    public int maxManagerCount;


    @Override
    public void initView() {
        // Read once when the view is set up, so a later change to the room's cap is not seen by
        // the Add check until initView runs again.
        maxManagerCount = AccountManager.getInstance().getRoomInfo().getMaxAdminNum();
        mBinding.tvManagerCount.setText(String.format(getResources().getString(R.string.text_room_manager_warning), maxManagerCount));
        mBinding.recyclerView.setHolderFactory(new EasyAdapter.HolderFactory() {
            @Override
            public int getItemCount() {
                // The header count is rewritten as a side effect each time the adapter asks for
                // its size, so it follows every new list, insert or removal without a separate
                // update call.
                mBinding.idTvRoomManagerCount.setText(String.format(getResources().getString(R.string.text_room_manager_count), super.getItemCount()));
                return super.getItemCount();
            }

            @Override
            public EasyAdapter.EasyViewHolder createHolder(int viewType, ViewGroup parent) {
                return new ManagerViewFactory(parent).create();
            }
        });
    }

    @Override
    public ActivityRoomManagerBinding createBinding() {
        return ActivityRoomManagerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(BaseToolBar toolBar) {
        toolBar.hideLine();
        toolBar.setMenu(getResources().getString(R.string.text_add), new ClickListener<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Uses >= so a full list blocks navigation: with a cap of 3 and 3 rows, the toast
                // shows and RoomAddManagerActivity is not opened.
                if (mBinding.recyclerView.getDateSize() >= maxManagerCount) {
                    ToastUtil.show("管理员已经到达上限，移除后重试");
                    return;
                }
                activityHelper.startActivity(RoomAddManagerActivity.class);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomUpdateEvent event) {
        refreshTopNotice();
    }

    @Override
    public void refreshTopNotice() {
        // Replaces every row with RoomManagerData's current manager list; the header count follows
        // through getItemCount.
        mBinding.recyclerView.setNewDate(RoomManagerData.getInstance().getManagerList());
    }

    @Override
    public void onRemoveManagerSuccess(int index) {
        LoadingDialog.with(this).dismiss();
        // index is the value handed back by the presenter for the row being removed; the removed
        // UserInfo is then passed to ManagerAction.DELETE.
        UserInfo userBean = mBinding.recyclerView.removeItemAt(index);

        ManagerAction.DELETE.apply(userBean);
        // Notifies after both the removal and DELETE, so the rows and the header count, recomputed
        // in getItemCount, show the shorter list.
        mBinding.recyclerView.notifyAdapterChanged();
    }

    @Override
    public void onAddManagerSuccess(UserInfo userBean) {
        // Only closes the loading dialog; no row is inserted here.
        LoadingDialog.with(this).dismiss();
    }

    @Override
    public void onAddManagerFailed(int userId) {
        LoadingDialog.with(this).dismiss();
    }

    @Override
    public void onRemoveManagerFailed(int index) {
        // The row stays in the list; only the loading dialog is closed.
        LoadingDialog.with(this).dismiss();
    }

    @Override
    public boolean hasFloatingView() {
        return false;
    }

    public class ManagerViewFactory extends EasyAdapter.EasyViewHolder.HolderCreator {

        public ManagerViewFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyAdapter.EasyViewHolder create() {
            return new ManagerViewHolder(ItemRoomOnlineManagerBinding.inflate(inflater, parent, false));
        }

        public class ManagerViewHolder extends EasyAdapter.EasyViewHolder<UserInfo, ItemRoomOnlineManagerBinding> {

            public ManagerViewHolder(ItemRoomOnlineManagerBinding view) {
                super(view);
            }

            @Override
            public void bindData(UserInfo obj, int position) {
                // Text, colours and click handler are set again on every bind, so a recycled
                // holder never keeps the previous user's remove action.
                viewBinding.tvManagerState.setText("移除");

                viewBinding.tvManagerState.setTextColor(getResources().getColor(R.color.c_text_main_color));
                viewBinding.tvManagerState.setBackgroundResource(R.drawable.bg_33ff0000_r16);
                ViewClickBinder.bind(viewBinding.tvManagerState, new ClickListener<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        new ConfirmDialog(RoomManagerActivity.this).setContent("要移除TA的房间管理员吗")
                                .setConfirmText(R.string.text_confirm)
                                .setCancelText(R.string.text_cancel)
                                .setConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
                                    @Override
                                    public void onConfirm(ConfirmDialog dialog) {
                                        // obj and position are the values captured at this bind;
                                        // the position travels with the request, matching the
                                        // index parameter the remove callbacks receive.
                                        presenter.removeManager(AccountManager.getInstance().getRoomId(),
                                                AccountManager.getInstance().getRoomType(),
                                                obj, position);
                                        // The loading dialog opened here stays up until one of the
                                        // presenter callbacks dismisses it.
                                        LoadingDialog.with(RoomManagerActivity.this).show();
                                    }
                                })
                                .setCancelListener(new ConfirmDialog.CancelListener() {
                                    @Override
                                    public void onCancel(ConfirmDialog dialog) {

                                    }
                                }).show();
                    }
                });
                viewBinding.ivHead.setHead(obj.getHeadPic(), obj.getUserState(), obj.getHeadgearId());
                viewBinding.tvUserId.setText(String.format(ResUtils.getString(R.string.id_d), obj.getSurfing()));
                viewBinding.tvName.setText(obj.getNickName());
                viewBinding.ivSex.setSex(obj.getSex());
                String age = String.format(ResUtils.getString(R.string.age_d),
                        DateUtils.getAge(obj.getBirthday()));
                String constellation = DateUtils.getConstellation(obj.getBirthday());
                // Without a city the line is age and constellation only, such as "A·C"; with city
                // "Paris" it becomes "A·C·Paris".
                if (TextUtils.isEmpty(obj.getCity())) {
                    viewBinding.tvLocation.setText(age + "·" + constellation);
                } else {
                    viewBinding.tvLocation.setText(age + "·" + constellation + "·" + obj.getCity());
                }
                ViewClickBinder.bind(viewBinding.ivHead, new ClickListener<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Tapping the avatar opens that user's profile by user id.
                        UserInfoNavigator.open(RoomManagerActivity.this, obj.getUserId(), 1);
                    }
                });

            }
        }
    }
}
