/*
 * Shows the room's users, leaving out the one whose id matches the room info's user id, and makes
 * a picked user a room manager. A row tap, or a user chosen on the search screen that arrives as a
 * UserSelectedEvent, calls presenter.addManager with the current room id and type. The presenter
 * answers through one of the IView callbacks, and each of them dismisses the loading dialog. The
 * list is filled once when the page opens, after initList has installed the holder factory it
 * depends on.
 */
package com.brarito.guigui.lantaren.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import contract.RoomAddManagerContract;

import com.telvavan.yindui.databinding.ActivityRoomAddManagerBinding;
import app.binding.ItemAddManagerBinding;

import dialog.LoadingDialog;

import app.event.PageIndexEvent;
import event.UserSelectedEvent;

import io.reactivex.functions.Consumer;

import item.AddManagerHolder;
import item.BaseUserHolder;

import java.util.List;

import manage.ManagerAction;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lantaren.presenter.RoomAddManagerPresenter;

import adapter.BaseRecyclerAdapter;

import room.RoomManager;
import app.manager.RoomUserManager;

import utils.AppUtils;
import utils.ClickUtils;

public class RoomAddManagerActivity extends BaseActivity<ActivityRoomAddManagerBinding> implements Consumer<View>, RoomAddManagerContract.IView {

    /**
     * Created in initPage before initList installs the row click handlers that call it.
     */
    public RoomAddManagerPresenter presenter;

    @Override
    public ActivityRoomAddManagerBinding createBinding() {
        return ActivityRoomAddManagerBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean useStatusBar() {
        return false;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        presenter = new RoomAddManagerPresenter(this);
        initList();
        showUsers();
    }

    @Override
    public void initToolbar(BaseToolBar baseToolBar) {
        baseToolBar.showBack();
    }

    /**
     * 展示列表
     */
    public void showUsers() {
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfo();
        List<UserInfo> userInfoList = RoomUserManager.getInstance().getUserList();
        for (UserInfo userInfo : userInfoList) {
            // Every user except the room info's user is added. With an empty user list nothing is
            // added, and the factory's item count of 0 makes the failed view show.
            if (roomInfo.getUserId() != userInfo.getUserId())
                binding.recyclerView.addItem(userInfo);
        }
        // A single refresh after the loop rather than one per added row.
        binding.recyclerView.notifyAdapterDataChanged();
    }

    /**
     * 初始化列表
     */
    public void initList() {
        ClickUtils.setOnClick(binding.llSearchFriend.getRoot(), this);
        binding.recyclerView.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public int getItemCount() {
                // The adapter asks for the count on each refresh, so the empty-state view is
                // toggled here: shown for 0 items, hidden otherwise.
                if (super.getItemCount() > 0) {
                    binding.failedView.setVisibility(View.GONE);
                } else {
                    binding.failedView.setVisibility(View.VISIBLE);
                }
                return super.getItemCount();
            }

            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup viewGroup) {
                ItemAddManagerBinding itemBinding = ItemAddManagerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new AddManagerHolder(itemBinding, new BaseUserHolder.OnUserClickListener() {
                    @Override
                    public void onUserClick(UserInfo item) {
                        // The dialog stays up until one of the presenter callbacks below dismisses
                        // it.
                        LoadingDialog.get(RoomAddManagerActivity.this).show();
                        presenter.addManager(RoomManager.getInstance().getRoomId(), RoomManager.getInstance().getRoomType(), item);
                    }
                });
            }
        });
    }

    @Override
    public void onAddManagerSuccess(UserInfo user) {
        // Records the new manager through ManagerAction.ADD, posts page index 0, then rebinds
        // every row before closing the dialog.
        ManagerAction.ADD.apply(user);
        PageIndexEvent.post(0);
        binding.recyclerView.notifyAdapterDataChanged();
        LoadingDialog.get(RoomAddManagerActivity.this).dismiss();
    }

    @Override
    public void onSilentFailure(int errCode) {
        // Ends the request with no message to the user.
        LoadingDialog.get(RoomAddManagerActivity.this).dismiss();
    }

    @Override
    public void onAddManagerFailed(int errCode) {
        LoadingDialog.get(RoomAddManagerActivity.this).dismiss();
        // Code 40005 gets its own string resource, the room-manager-full text; any other code goes
        // through AppUtils.showErrorCode.
        if (errCode == 40005) {
            Toaster.show(getString(R.string.text_The_room_manager_is_full));
        } else
            AppUtils.showErrorCode(errCode);
    }

    @Override
    public void onRequestFailed(int errCode) {
        LoadingDialog.get(RoomAddManagerActivity.this).dismiss();
        AppUtils.showErrorCode(errCode);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.ll_search_friend:
                Bundle bundle = new Bundle();
                // The search screen gets PAGE_TYPE 1003 here; the invite-mic screen opens the same
                // activity with 1002.
                bundle.putShort("PAGE_TYPE", (short) 1003);
                navigator.start(SearchRoomUserActivity.class, bundle);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserSelectedEvent event) {
        presenter.addManager(RoomManager.getInstance().getRoomId(), RoomManager.getInstance().getRoomType(), event.user);
    }
}
