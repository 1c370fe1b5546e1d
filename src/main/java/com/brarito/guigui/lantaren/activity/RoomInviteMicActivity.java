/*
 * Lists the room's users, except the one whose id matches the room info's user id, and invites a
 * picked user to the mic slot given by the mic_id extra. userList mirrors the user presenter's
 * list and is kept current by the join, leave and full-reload callbacks, while the mic presenter
 * sends the invite. A row tap, or a user chosen on the search screen that arrives as a
 * UserSelectedEvent, goes through inviteMic, which marks the user as invited and rebinds the rows.
 * Most mic callbacks do nothing here; invite success shows a toast.
 */
package com.brarito.guigui.lantaren.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import com.brarito.guigui.lantaren.bean.MicInfo;

import contract.RoomMicContract;
import contract.RoomUserContract;

import app.binding.ActivityRoomInviteMicBinding;
import app.binding.ItemInviteMicBinding;

import event.UserSelectedEvent;

import holder.BaseHolder;

import io.reactivex.functions.Consumer;

import item.InviteMicHolder;

import java.util.ArrayList;
import java.util.List;

import app.mvp3.BasePresenter;

import roomevent.MicStateEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lantaren.presenter.MicInvitePresenter;
import lantaren.presenter.RoomUserPresenter;

import room.RoomManager;

import utils.ClickUtils;

/**
 * 邀请抱麦
 */

public class RoomInviteMicActivity extends BaseActivity<ActivityRoomInviteMicBinding> implements RoomUserContract.IView, RoomMicContract.IView, Consumer<View> {

    /**
     * Extra holding the target mic id; read in initPage with a default of 0.
     */
    public static final String KEY_MIC_ID = "mic_id";
    public RoomUserContract.IPresenter userPresenter;
    public RoomMicContract.IPresenter micPresenter;
    /**
     * Backing list of the adapter: the presenter's users minus the room info's user.
     */
    public List<UserInfo> userList = new ArrayList<>();
    public InviteCalreMex adapter;
    /**
     * 0 when the screen starts without extras or without the key.
     */
    public int micId;

    @Override
    public void onKickMicSuccess() {

    }

    @Override
    public void onUpMicFailed(int errCode) {

    }

    @Override
    public void onUserLeft(int userId) {
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfo();
        if (roomInfo != null && userId == roomInfo.getUserId()) {
            return;
        }
        for (int i = 0; i < userList.size(); i++) {
            if (userList.get(i).getUserId() == userId) {
                userList.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    @Override
    public void onMicLocked() {

    }

    @Override
    public void onMicStatusChanged(MicInfo status) {

    }

    @Override
    public void onMicUnlocked() {

    }

    @Override
    public void onMicClosed() {

    }

    @Override
    public void onUserUpMic(UserInfo userInfo) {

    }

    @Override
    public void onMicOpened() {

    }

    @Override
    public void onInviteMicFailed(int errCode) {

    }

    @Override
    public void onUserDownMic(UserInfo userInfo) {

    }

    @Override
    public void onInviteMicSuccess() {
        Toaster.show(R.string.text_invite_success);
    }

    @Override
    public void onDownMicSuccess() {

    }

    @Override
    public void onUpMicSuccess() {

    }

    @Override
    public void onUserJoined(UserInfo userInfo) {
        // Appends the user and notifies only the new last position, so a join needs no full
        // rebind; the room info's user is skipped.
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfo();
        if (roomInfo != null && userInfo.getUserId() == roomInfo.getUserId()) {
            return;
        }
        userList.add(userInfo);
        adapter.notifyItemInserted(userList.size() - 1);
    }

    @Override
    public void onUserListChanged(List<UserInfo> userInfoList) {
        // The list is rebuilt from userPresenter.getUserList() rather than from the argument, then
        // the room info's user is removed. For example, 5 users with that user at index 2 leave 4
        // rows. An empty list or missing room info skips the filtering.
        userList.clear();
        userList.addAll(userPresenter.getUserList());
        if (userList.size() == 0) {
            adapter.notifyDataSetChanged();
            return;
        }
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfo();
        if (roomInfo == null) {
            adapter.notifyDataSetChanged();
            return;
        }
        // -1 means the room info's user is absent, so nothing is removed.
        int removeIndex = -1;
        for (int i = 0; i < userList.size(); i++) {
            if (userList.get(i).getUserId() == roomInfo.getUserId()) {
                removeIndex = i;
                break;
            }
        }
        if (removeIndex >= 0) {
            userList.remove(removeIndex);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public ActivityRoomInviteMicBinding createBinding() {
        return ActivityRoomInviteMicBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean useStatusBar() {
        return false;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        if (navigator.getExtras() != null) {
            micId = navigator.getExtras().getInt(KEY_MIC_ID, 0);
        }
        adapter = new InviteCalreMex();
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        // Both presenters come from obtainInjected and are detached in onDestroy.
        userPresenter = (RoomUserContract.IPresenter) obtainInjected(RoomUserPresenter.class, this);
        micPresenter = (RoomMicContract.IPresenter) obtainInjected(MicInvitePresenter.class, this);
        List<UserInfo> userInfoList = userPresenter.getUserList();
        // Each user's invite flag is cleared before the first display, so rows start un-invited.
        for (UserInfo userInfo : userInfoList) {
            userInfo.setInviteMic(false);
        }
        // Reuses the reload path to fill userList and drop the room info's user.
        onUserListChanged(userInfoList);
        ClickUtils.setOnClick(binding.llSearchFriend, this);
    }

    /**
     * Sets the user's invite flag first, sends the invite for micId with the current room id and
     * type, then rebinds all rows.
     */
    public final void inviteMic(UserInfo userInfo) {
        userInfo.setInviteMic(true);
        micPresenter.inviteMic(RoomManager.getInstance().getRoomId(), RoomManager.getInstance().getRoomType(), userInfo, micId);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.ll_search_friend:
                Bundle bundle = new Bundle();
                // PAGE_TYPE 1002 here; the add-manager screen opens the same search screen with
                // 1003.
                bundle.putShort("PAGE_TYPE", (short) 1002);
                navigator.start(SearchRoomUserActivity.class, bundle);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserSelectedEvent event) {
        inviteMic(event.user);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, each presenter that was created is detached from this view.
        if (this.userPresenter != null) {
            ((BasePresenter) userPresenter).detachView(this);
        }
        if (micPresenter != null) {
            ((BasePresenter) micPresenter).detachView(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicStateEvent event) {
        adapter.notifyDataSetChanged();
    }

    /**
     * Adapter over userList; each row is an InviteMicHolder whose click goes to inviteUser, which
     * passes the user to inviteMic.
     */
    public class InviteCalreMex extends RecyclerView.Adapter<BaseHolder> {
        @Override
        public int getItemCount() {
            return userList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
            holder.bind(userList.get(position), position);
        }

        @NonNull
        @Override
        public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemInviteMicBinding itemBinding = ItemInviteMicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new InviteMicHolder(itemBinding, item -> inviteUser(item));
        }

        public final void inviteUser(UserInfo userInfo) {
            inviteMic(userInfo);
        }
    }
}
