/*
 * Lists users who can be invited to a given mic seat in the room and sends the invitation. The
 * list is copied from the invite presenter into inviteList, and the room owner is filtered out on
 * load, add and remove. The adapter draws its rows from inviteList. An invite comes from a row's
 * callback or from an InviteMicEvent; it marks the user as invited and goes out through the friend
 * presenter. Both presenters drop this activity as a listener in onDestroy.
 */
package com.telvavan.yindui.lantaren.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cd.ListenerRegistry;

import cj.ToastUtil;
import cj.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.brarito.guigui.base.application.App;
import com.telvavan.yindui.databinding.ActivityRoomInviteMicBinding;
import com.telvavan.yindui.databinding.ItemRoomInviteMicBinding;
import com.telvavan.yindui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import account.AccountManager;

import java.util.ArrayList;
import java.util.List;

import kj.FriendInviteContract;
import kj.InviteContract;

import org.greenrobot.eventbus.Subscribe;

import mj.InviteMicEvent;

import app.pager.BindingViewHolder;

import item.InviteMicHolder;

import org.greenrobot.eventbus.ThreadMode;

import rj.FriendPresenter;
import rj.InvitePresenter;

import tl.ClickListener;

import app.event2.RoomEvent;

/**
 * <p>
 * 房间邀请麦位上麦的人选列表
 */
public class RoomInviteMicActivity extends BaseActivity<ActivityRoomInviteMicBinding> implements
        InviteContract.View, FriendInviteContract.View, ClickListener<View> {

    /**
     * Intent extra holding the seat id to invite to; it is read once in initView.
     */
    public static final String MIC_ID_KEY = "mic_id";

    public InviteContract.Presenter       inviteProvider;
    public FriendInviteContract.Presenter friendProvider;
    public InviteCalreMex               adapter;
    public List<UserInfo>                 inviteList = new ArrayList<>();
    /**
     * Stays 0 when no extras or no key are passed, and is sent with every invite.
     */
    public int                            micId;

    @Override
    public ActivityRoomInviteMicBinding createBinding() {
        return ActivityRoomInviteMicBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean hasFloatingView() {
        return false;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (navigator.getIntentExtras() != null) {
            micId = navigator.getIntentExtras()
                    .getInt(MIC_ID_KEY, 0);
        }
        adapter = new InviteCalreMex();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Both presenters receive this activity as their view, and onDestroy unregisters it from
        // each one.
        inviteProvider = (InviteContract.Presenter) ((App) getApplication()).getModule(InvitePresenter.class, this);
        friendProvider = (FriendInviteContract.Presenter) getModule(FriendPresenter.class, this);
        List<UserInfo> inviteUsers = inviteProvider.getInviteUsers();
        // Clears the invited flag on every cached user, so rows start out uninvited each time the
        // page opens.
        for (UserInfo user : inviteUsers) {
            user.setInviteMic(false);
        }
        onInviteListLoaded(inviteUsers);
        ViewClickBinder.bind(binding.llSearchFriend.llSearchFriend, this);
    }

    @Override
    public void onInviteSuccess() {
        ToastUtil.show(R.string.text_invite_success);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomEvent roomEvent) {
        // Any RoomEvent redraws every row from the current list; it is delivered on the main
        // thread.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onInviteListLoaded(List<UserInfo> list) {
        inviteList.clear();
        // Rebuilds from the presenter's current list rather than from the argument, so the list
        // passed in does not affect the result.
        inviteList.addAll(inviteProvider.getInviteUsers());
        if (inviteList.size() == 0) {
            adapter.notifyDataSetChanged();
            return;
        }
        RoomInfo roomInfo = AccountManager.getInstance()
                .getCurrentRoomInfo();
        // Without room info the owner can't be identified, so the list is shown unfiltered.
        if (roomInfo == null) {
            adapter.notifyDataSetChanged();
            return;
        }
        int roomManagerIndex = -1;
        for (int i = 0; i < inviteList.size(); i++) {    //房主不用去邀请
            if (inviteList.get(i)
                    .getUserId() == roomInfo.getUserId()) {
                roomManagerIndex = i;
                break;
            }
        }
        // Only the first entry with the owner's id is removed.
        if (roomManagerIndex >= 0) {
            inviteList.remove(roomManagerIndex);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void onDataChanged() {
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onPageChanged(int currentPage) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onErrorCode(int code) {
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onUserInvited(UserInfo user) {
    }

    @Override
    public void onUserCancelled(UserInfo user) {
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onUserAdded(UserInfo user) {
        RoomInfo roomInfo = AccountManager.getInstance()
                .getCurrentRoomInfo();
        // The owner is never added; any other user is appended and announced as inserted at the
        // end.
        if (roomInfo != null && user.getUserId() == roomInfo.getUserId()) {
            return;
        }
        inviteList.add(user);
        adapter.notifyItemInserted(inviteList.size() - 1);
    }

    @Override
    public void onUserRemoved(int userId) {
        RoomInfo roomInfo = AccountManager.getInstance()
                .getCurrentRoomInfo();
        // A removal carrying the owner's id is ignored.
        if (roomInfo != null && userId == roomInfo.getUserId()) {
            return;
        }
        // Removes every entry with that id, and i-- rechecks the index the next entry shifted
        // into. For example, removing 7 from ids [7,3,7] leaves [3].
        for (int i = 0; i < inviteList.size(); i++) {
            UserInfo user = inviteList.get(i);
            if (user.getUserId() == userId) {
                inviteList.remove(i);
                adapter.notifyItemRemoved(i);
                i--;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InviteMicEvent inviteMicEvent) {
        // Routes the event into the same inviteUser path that a row's own callback uses.
        inviteUser(inviteMicEvent.userInfo);
    }

    private void inviteUser(UserInfo userInfo) {
        // Set before the request so that the notifyDataSetChanged below redraws the row as
        // invited.
        userInfo.setInviteMic(true);
        friendProvider.invite(AccountManager.getInstance()
                                      .getRoomId(), AccountManager.getInstance()
                                      .getCurrentUserId(), userInfo, micId);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) throws Exception {
        if (v.getId() == R.id.ll_search_friend) { //跳转房间内查找用户页面
            Bundle bundle = new Bundle();
            // Tells the search page which mode to open in; the value is passed as a short.
            bundle.putShort("PAGE_TYPE", (short) 1002);
            navigator.start(SearchRoomUserActivity.class, bundle);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy that happens before initView assigned the presenters.
        // Each presenter is cast to ListenerRegistry so this activity can be removed from it.
        if (inviteProvider != null) {
            ((ListenerRegistry) inviteProvider).unregister(this);
        }
        if (friendProvider != null) {
            ((ListenerRegistry) friendProvider).unregister(this);
        }
    }

    public class InviteCalreMex extends RecyclerView.Adapter<BindingViewHolder> {

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row gets inviteUser as its invite callback.
            return new InviteMicHolder(ItemRoomInviteMicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                                       RoomInviteMicActivity.this::inviteUser);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(inviteList.get(position), position);
        }

        @Override
        public int getItemCount() {
            // Never null, because inviteList is created with the field and is only cleared or
            // refilled.
            return inviteList.size();
        }

    }

}
