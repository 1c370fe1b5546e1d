/*
 * Lists the current room's managers, taken from the local RoomManagerStore with the room owner
 * filtered out, and offers a search row that opens SearchRoomUserActivity. Add requests come from
 * each list holder and from InviteMicEvent, and both go through presenter.addManager with the
 * current room id and mode. The presenter reports back through the IView callbacks, which update
 * the manager cache, post ManagerUpdateEvent, refresh the list and dismiss the loading dialog.
 */
package com.telvavan.yindui.lantaren.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cache.ManagerCacheAction;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.AbstractBaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.telvavan.yindui.databinding.ActivityRoomAddManagerBinding;
import com.telvavan.yindui.databinding.ItemRoomOnlineManagerBinding;
import com.telvavan.yindui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import contract.RoomManagerContract;

import dialog.LoadingDialog;

import mj.InviteMicEvent;
import event.ManagerUpdateEvent;

import item.AddManagerHolder;
import holder.OnlineManagerHolder;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import account.AccountManager;
import app.gift2.RoomManagerStore;

import org.greenrobot.eventbus.ThreadMode;

import presenter.RoomManagerPresenter;

import recycler.HolderRecyclerView;

import io.reactivex.functions.Consumer;

import util.ResUtils;
import util.ToastUtil;
import util.ViewClickBinder;

/**
 * 添加房间管理
 */
public class RoomAddManagerActivity extends AbstractBaseActivity<RoomManagerPresenter, ActivityRoomAddManagerBinding> implements Consumer<View>, RoomManagerContract.IView {

    @Override
    public ActivityRoomAddManagerBinding createBinding() {
        return ActivityRoomAddManagerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(BaseToolBar baseToolBar) {
        baseToolBar.hideLine();
    }

    @Override
    public void initView() {
        // Clicks on the search row are routed to accept.
        ViewClickBinder.bind(binding.llSearchFriend.llSearchFriend, this);
        binding.recyclerView.setHolderFactory(new HolderRecyclerView.HolderFactory() {
            @Override
            public int getItemCount() {
                // Each item-count query also toggles failedView, so an empty list shows it and a
                // non-empty list hides it.
                if (super.getItemCount() > 0) {
                    binding.failedView.setVisibility(View.GONE);
                } else {
                    binding.failedView.setVisibility(View.VISIBLE);
                }
                return super.getItemCount();
            }

            @Override
            public HolderRecyclerView.BaseHolder createHolder(int viewType, ViewGroup viewGroup) {

                ItemRoomOnlineManagerBinding binding = ItemRoomOnlineManagerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

                return new AddManagerHolder(binding, new OnlineManagerHolder.OnAddClickListener() {
                    @Override
                    public void onAdd(UserInfo userInfo) {
                        // The loading dialog shown here is dismissed by whichever add success or
                        // failure callback the presenter invokes.
                        LoadingDialog.get(RoomAddManagerActivity.this).show();
                        presenter.addManager(AccountManager.getInstance().getRoomId(), AccountManager.getInstance().getRoomMode(), userInfo);
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        RoomInfo mRoomInfo = AccountManager.getInstance().getRoomInfo();
        // 本地获取所有管理员数据
        List<UserInfo> managers = RoomManagerStore.getInstance().getManagerList();
        // Skips any entry whose user id equals the room owner's id, so the owner never appears in
        // this list.
        for (UserInfo u : managers) {
            // 过滤掉房主
            if (mRoomInfo.getUserId() != u.getUserId()) {
                binding.recyclerView.addItem(u);
            }
        }
        binding.recyclerView.notifyAdapterChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InviteMicEvent event) {
        // Requests the add directly, without showing the loading dialog that the holder's add
        // button shows.
        presenter.addManager(AccountManager.getInstance().getRoomId(), AccountManager.getInstance().getRoomMode(), event.userInfo);
    }

    @Override
    public boolean hasFloatingView() {
        return false;
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.ll_search_friend:
                Bundle bundle = new Bundle();
                // Opens the search screen with PAGE_TYPE set to 1003 in the extras bundle.
                bundle.putShort("PAGE_TYPE", (short) 1003);
                activityHelper.startActivity(SearchRoomUserActivity.class, bundle);
                break;
        }
    }

    @Override
    public void addManagerSuccess(UserInfo userInfo) {
        // Records the new manager in the cache and broadcasts the change before redrawing the
        // current list.
        ManagerCacheAction.ADD.apply(userInfo);
        ManagerUpdateEvent.post();
        binding.recyclerView.notifyAdapterChanged();
        LoadingDialog.get(RoomAddManagerActivity.this).dismiss();
    }

    @Override
    public void removeManagerFailed(int code) {
        LoadingDialog.get(RoomAddManagerActivity.this).dismiss();
        ResUtils.showErrorCode(code);
    }

    @Override
    public void addManagerFailed(int code) {
        LoadingDialog.get(RoomAddManagerActivity.this).dismiss();
        switch (code) {
            // Code 40005 gets its own toast; every other code goes to the shared error-code
            // display.
            case 40005:
                ToastUtil.show("\u623f\u95f4\u7ba1\u7406\u5458\u5df2\u6ee1");
                break;
            default:
                ResUtils.showErrorCode(code);
                break;
        }
    }

    @Override
    public void removeManagerSuccess(int code) {
        // A removal success here only dismisses the loading dialog and does not touch the list.
        LoadingDialog.get(RoomAddManagerActivity.this).dismiss();
    }
}
