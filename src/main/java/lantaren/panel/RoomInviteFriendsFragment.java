/*
 * Lists the user's friends inside a room so they can be invited, with search, and also shares the
 * room to WeChat or QQ. The friends list is filled either from FriendApi on pull-to-refresh or
 * from the FriendManager2 cache on events. The room owner is removed from it, and the network path
 * also drops blacklisted friends. Search text filters that list into filteredFriends, and the
 * adapter keeps its own copy through setData. Callbacks from the invite presenter (invite results,
 * user info, user-list changes) redraw single rows or the whole list. Each row decides between "in
 * room" and an invite button by checking membership in invitePresenter.getUserList().
 */
package lantaren.panel;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.friend.bean.resp.FriendListInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import app.base.slice.BaseSlice;
import app.api.ApiObserver;
import app.binding.FriendItemBinding;
import app.binding.RoomInviteBinding;
import app.gift2.BlackListManager3;
import app.gift2.FriendManager2;
import app.gift2.LantaRenManager;
import app.pager.BindingViewHolder;
import app.rongcloud.RongCloudManager;
import app.sdk.QqManager;
import app.image2.UrlManager;
import app.util.AndroidVersion;
import app.util.FragmentLauncher;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.KeyboardUtils;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;
import api.service.FriendApi;
import plugin.loader.PluginLoader;
import relation.ui.RelationHelper;
import lantaren.presenter.RoomControlPresenter;
import lantaren.presenter.UserListPresenter;

import app.contract.FriendContract;
import contract.InviteContract2;

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.jalvovia.ImageLoaderHelper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.ThreadMode;

import refreshevent.FriendListRefreshEvent;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import wechat.WxApiHolder;

import friendevent.FriendsChangedEvent;

import io.reactivex.functions.Consumer;

import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 邀请好友
 */
public class RoomInviteFriendsFragment extends BaseSlice<RoomActivity, RoomInviteBinding> implements FriendContract.InviteCallback, InviteContract2.OnlineView, Consumer<View> {
    public FriendAdapter friendAdapter;
    public FriendContract.FriendPresenter friendPresenter;
    public InviteContract2.InvitePresenter invitePresenter;
    /**
     * Master list that search filters. It is rebuilt in place with clear and addAll, so the
     * reference never changes and is never null.
     */
    public List<FriendInfoBean> friends = new ArrayList<>();
    /**
     * Search results, cleared and rebuilt on every filter pass.
     */
    public List<FriendInfoBean> filteredFriends = new ArrayList<>();

    @Override
    public RoomInviteBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return RoomInviteBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share SDK holders that onContentReady initializes.
        WxApiHolder.getInstance().release();
        QqManager.getInstance().release();
    }

    // 好友列表变化时刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendsChangedEvent event) {
        // Reloads from the FriendManager2 cache, not from the network.
        this.refreshFriendList();
    }

    @Override
    public void onContentReady() {
        registerEventBus();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        friendAdapter = new FriendAdapter();
        binding.recyclerView.setAdapter(friendAdapter);
        friendPresenter = new RoomControlPresenter(this);
        // Obtained from App with this fragment as its view, so user-list and invite callbacks land
        // in the overrides below.
        invitePresenter = ((App) getActivity().getApplication()).getManagerWithConfig(UserListPresenter.class, this);

        WxApiHolder.getInstance().init(getActivity());
        QqManager.getInstance().init(getActivity());

        // Both share icons use this fragment as their Consumer; accept picks the branch by view
        // id. The QQ icon is only wired up when the plugin enables sharing.
        ViewClicks.clicks(binding.ivInviteWeChat, this);
        if (PluginLoader.getInstance().getPlugin().enableShare()) {
            binding.ivInviteQq.setVisibility(View.VISIBLE);
            ViewClicks.clicks(binding.ivInviteQq, this);
        } else {
            binding.ivInviteQq.setVisibility(View.GONE);
        }

        //初始化下拉刷新
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFriendList();
            }
        });

        // 添加搜索文本变化监听器，实现实时搜索
        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs on every keystroke. Clearing the text, including through tvCancel, reaches
            // filterFriends with empty input, which reloads from the network.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入为空时隐藏cancel按钮
                if (TextUtils.isEmpty(s.toString())) {
                    binding.tvCancel.setVisibility(View.GONE);
                } else {
                    binding.tvCancel.setVisibility(View.VISIBLE);
                }
                filterFriends();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(binding.etSearchContent);
                binding.etSearchContent.setText("");
            }
        });
    }

    private void loadFriendList() {
        // finishRefresh is called on success and on failure, so the pull indicator always stops.
        FriendApi.getFriendList(0L, new ApiObserver<FriendListInfoBean>() {
            @Override
            public void onSuccess(FriendListInfoBean bean) {
                binding.refreshLayout.finishRefresh();
                List<FriendInfoBean> friendList = bean.getFriendList();
                // A null list from the server shows the failed view and hides the list.
                if (friendList == null) {
                    binding.failedView.showFailedState();
                    binding.recyclerView.setVisibility(View.GONE);
                    return;
                }
                //过滤黑名单好友
                List<FriendInfoBean> filteredFriendList = BlackListManager3.getInstance().filterFriends(friendList);
                friends.clear();
                friends.addAll(filteredFriendList);
                // friends is never null here, so this catches a list that is empty after the
                // blacklist filter.
                if (friends == null || friends.size() == 0) {
                    binding.failedView.showFailedState();
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    //过滤房主
                    RoomInfo currentRoom = LantaRenManager.getInstance().getCurrentRoom();
                    if (currentRoom != null) {
                        int position = -1;
                        for (int i = 0; i < friends.size(); i++) {
                            if (friends.get(i).getUserId() == currentRoom.getUserId()) {
                                position = i;
                                break;
                            }
                        }
                        if (position >= 0) {
                            friends.remove(position);
                        }
                    }

                    binding.failedView.hideEmptyImage();
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    // setData copies into the adapter's own items, so later changes to friends are
                    // not shown until the next setData.
                    friendAdapter.setData(friends);
                }
            }

            @Override
            public void onFailure(ApiException ex) {
                binding.refreshLayout.finishRefresh();
                binding.failedView.showFailedState();
                binding.recyclerView.setVisibility(View.GONE);
            }
        });
    }

    // 根据搜索内容过滤好友列表
    private void filterFriends() {
        // Trimmed, so input made only of spaces counts as empty. Empty input reloads the full list
        // from the server rather than restoring it from memory.
        String searchContent = binding.etSearchContent.getText().toString().trim();
        if (TextUtils.isEmpty(searchContent)) {
            KeyboardUtils.hideKeyboard(binding.etSearchContent);
            loadFriendList();
            return;
        }

        // With nothing loaded there is nothing to match, so the failed view is shown.
        if (friends == null || friends.size() == 0) {
            binding.failedView.showFailedState();
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }

        filteredFriends.clear();
        for (FriendInfoBean friend : friends) {
            // 获取好友备注名或昵称
            String displayName = friend.getRemarks();
            if (TextUtils.isEmpty(displayName)) {
                displayName = friend.getUser().getNickName();
            }

            // 检查是否包含搜索内容（不区分大小写）
            if (displayName.toLowerCase().contains(searchContent.toLowerCase())) {
                filteredFriends.add(friend);
            }
        }

        // filteredFriends is never null; an empty result shows the failed view.
        if (filteredFriends == null || filteredFriends.size() == 0) {
            binding.failedView.showFailedState();
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.failedView.hideEmptyImage();
            binding.recyclerView.setVisibility(View.VISIBLE);
            friendAdapter.setData(filteredFriends);
        }
    }

    @Override
    public void onInviteSent() {

    }

    @Override
    public void onInviteStatus(int roomId, String userId) {
        // Shows a toast keyed by roomId, then redraws the matching row.
        GuiHelper.showRequestFailedToast(roomId);
        for (int i = 0; i < friendAdapter.items.size(); i++) {
            // userId must parse as an integer, or Integer.valueOf throws NumberFormatException.
            // Position i comes from the adapter's own items, so it is the row actually shown.
            if (friendAdapter.items.get(i).getUserId() == Integer.valueOf(userId)) {
                friendAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        // Both this callback and onIntValue end in refreshUserItem.
        refreshUserItem(userInfo.getUserId());
    }

    @Override
    public void onCountdownStart() {

    }

    @Override
    public void onIntValue(int userId) {
        refreshUserItem(userId);
    }

    /**
     * Marks the invited friend, records the invite in chat, then posts FriendListRefreshEvent.
     * This fragment also receives that event, so refreshFriendList redraws the rows with the new
     * flag.
     */
    @Override
    public void onInviteResult(String userId) {
        // The chat message is inserted only for the first match in friends. If the id is not in
        // friends, no message is inserted, but adapter rows are still marked.
        for (int i = 0; i < friends.size(); i++) {
            if (friends.get(i).getUserId() == Integer.valueOf(userId)) {
                // Marks the friend as invited here and in the adapter's own copy (after a
                // refreshFriendList the two hold different objects), so a later bind shows the
                // disabled "invited" state.
                friends.get(i).setInvite(true);
                // 邀请的消息展示到聊天，
                RongCloudManager.getInstance().insertOutgoingMessageNow(userId, Message.SentStatus.SENT, CustomChatHistoryBean.createSelfInviteRoomMessage(LantaRenManager.getInstance().getCurrentRoom()).toInviteRoomMessage(), null);
                break;
            }
        }
        // Unlike the loop above, this does not break, so every adapter row with that id is marked.
        for (FriendInfoBean item : friendAdapter.items) {
            if (item.getUserId() == Integer.valueOf(userId)) {
                item.setInvite(true);
            }
        }
        EventBus.getDefault().post(new FriendListRefreshEvent());
    }

    @Override
    public void onInviteRefresh() {

    }

    /**
     * Ignores ids that FriendManager2 does not know, then redraws the first adapter row with that
     * id so bind re-reads its in-room and invite state.
     */
    public void refreshUserItem(int userId) {
        if (!FriendManager2.getInstance().hasFriend(userId)) {
            return;
        }
        for (int i = 0; i < friendAdapter.items.size(); i++) {
            if (friendAdapter.items.get(i).getUserId() == userId) {
                friendAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onInviteFailed(int userId) {

    }

    @Override
    public void accept(View view) throws Exception {
        RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
        if (roomInfo == null) {
            Toaster.show(R.string.room_info_error_invite_failed);
            return;
        }
        final String title = String.format(GuiHelper.getAppString(R.string.text_Invite_you_in), roomInfo.getOwner().getNickName());
        final String content = String.format(GuiHelper.getAppString(R.string.text_Wait_for_you_in_your_room), roomInfo.getOwner().getSurfing());
        // The value named thumb is passed to both share calls as a URL: the resolved "app_share"
        // base plus room id, owner surfing, the current online count from invitePresenter and
        // _at=2.
        final String thumb = UrlManager.resolveUrlOrRelogin("app_share") + "?room_id=" + roomInfo.getRoomId() + "&surfing=" + roomInfo.getOwner().getSurfing() + "&room_online_num=" + invitePresenter.getUserList().size() + "&_at=2";
        // Shown before the switch. The WeChat branch dismisses it on both success and error.
        LoadingDialog.get(getActivity()).show();
        switch (view.getId()) {
            case R.id.iv_invite_qq:
                // The permissions asked for depend on the Android version: READ_MEDIA_IMAGES on 13
                // and later, external storage read and write below that.
                FragmentLauncher.Builder builder = FragmentLauncher.Builder.newBuilder(getActivity());
                if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                    builder.setPermissions(Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                builder.build().launchFragment(new FragmentLauncher.SimpleResultListener() {
                    @Override
                    public void onCancel() {
                        // The QQ share is issued from onCancel, and onFailure does nothing. The
                        // room picture is used, with the app logo string resource as the fallback
                        // when it is empty.
                        String imageUrl = roomInfo.getRoomPic();
                        if (TextUtils.isEmpty(imageUrl)) {
                            imageUrl = GuiHelper.getAppString(R.string.url_app_logo);
                        }
                        QqManager.getInstance().shareToQq(title, content, thumb, UrlManager.getImageUrl(imageUrl));
                    }

                    @Override
                    public void onFailure(Throwable exception) {
                        // 未授予权限，不处理
                    }
                });
                break;
            case R.id.iv_invite_weChat:
                // Runs the image load on the io scheduler and delivers the result on the main
                // thread. The loaded bitmap is compressed with a limit of 32 and emitted as bytes
                // for the WeChat share.
                Observable.create(new ObservableOnSubscribe<byte[]>() {
                    @Override
                    public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                        String imageUrl = roomInfo.getRoomPic();
                        if (TextUtils.isEmpty(imageUrl)) {
                            imageUrl = GuiHelper.getAppString(R.string.url_app_logo);
                        }
                        ImageUtil.preloadUrl(getActivity(), UrlManager.getImageUrl(imageUrl), new ImageLoaderHelper.ImageLoadCallback() {
                            @Override
                            public void onLoaded(Bitmap bitmap) {
                                byte[] bytes = ImageUtil.compressToKbLimit(bitmap, 32L);
                                e.onNext(bytes);
                            }

                            @Override
                            public void onFailed() {
                                // In RxJava 2, onError with null is turned into a
                                // NullPointerException and delivered, so the error consumer still
                                // dismisses the dialog and shows the toast.
                                e.onError(null);
                            }
                        });
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<byte[]>() {
                    @Override
                    public void accept(byte[] bytes) throws Exception {
                        LoadingDialog.get(getActivity()).dismiss();
                        WxApiHolder.getInstance().shareToWeChat(title, content, thumb, bytes);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoadingDialog.get(getActivity()).dismiss();
                        Toaster.show(GuiHelper.getAppString(R.string.text_Wechat_invitation_failed));
                    }
                });
                break;
        }
    }

    /**
     * Holds its own list, filled only through setData. getItemCount treats a null list as empty.
     */
    public class FriendAdapter extends RecyclerView.Adapter<FriendViewHolder> {

        public List<FriendInfoBean> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull FriendViewHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        @NonNull
        @Override
        public FriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FriendViewHolder(FriendItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        /**
         * Clears before copying, so passing items itself would leave the adapter empty.
         */
        public void setData(List<FriendInfoBean> list) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public class FriendViewHolder extends BindingViewHolder<FriendInfoBean, FriendItemBinding> {

        public FriendViewHolder(FriendItemBinding binding) {
            super(binding);
            // Set once per holder, since every row uses the same bold name style.
            binding.tvUserName.setTextStyle(Typeface.BOLD);
        }

        @Override
        public void bind(FriendInfoBean friendInfo, int position) {
            binding.ivHead.setUserInfoSimple(friendInfo.getUser().getHeadPic(), friendInfo.getUser().getUserState(), friendInfo.getUser().getHeadgearId(), friendInfo.getUser().isNewUser());
            binding.ivHead.setAuthenticateIcon(friendInfo.getUser().certificateId);

            ViewClicks.clicks(binding.ivHead, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    NewUserDetailActivity.startWithApplyType(getActivity(), friendInfo.getUserId(), 0, 1);
                }
            });
            binding.tvUserName.setUserName(friendInfo.getUser());

            // User state 2 hides both the invite button and the in-room label.
            if (friendInfo.getUser().getUserState() == 2) {
                binding.tvInvite.setVisibility(View.GONE);
                binding.tvInRoom.setVisibility(View.GONE);
            } else {
                //UserInfo 等同friendInfo
                UserInfo info = new UserInfo();
                info.setUserId(friendInfo.getUserId());
                if (invitePresenter.getUserList().contains(info)) {
                    binding.tvInvite.setVisibility(View.GONE);
                    binding.tvInRoom.setVisibility(View.VISIBLE);
                } else {
                    binding.tvInvite.setVisibility(View.VISIBLE);
                    binding.tvInRoom.setVisibility(View.GONE);
                    // The button shows the invited, disabled state when the friend's invite flag
                    // is set.
                    updateInviteButton(friendInfo.isInvite());
                }
            }
            // 显示用户信息扩展
            binding.userInfoExtra.setUserInfoExtra(friendInfo.getUser());
            // 显示用户状态
            if (friendInfo.getUser().isOnlineHidden()) {
                binding.tvActiveTime.setText(R.string.text_confidentiality);
            } else if (friendInfo.getUser().isOnline()) {
                binding.tvActiveTime.setText(R.string.text_just_now);
            } else {
                String timeAgoDesc = TimeUtils.getTimeAgo(friendInfo.getUser().getLastActiveTimeRefresh());
                binding.tvActiveTime.setText(String.format(GuiHelper.getAppString(R.string.time_last_active), timeAgoDesc));
            }
            // 邀请按钮点击事件
            ViewClicks.clicks(binding.tvInvite, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // In room type 2, an invite is refused with a toast once the presenter's user
                    // list already holds 2 or more users.
                    if ((LantaRenManager.getInstance().getRoomType()) == 2) {
                        if (invitePresenter.getUserList().size() >= 2) {
                            Toaster.show(R.string.room_people_max_desc);
                            return;
                        }
                    }
                    // 发送房间邀请
                    friendPresenter.changeRoomName(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType() + "", String.valueOf(friendInfo.getUserId()));
                    updateInviteButton(true);
                }
            });
            // 联系人标签
            if (friendInfo.getContractTypes() != null && !friendInfo.getContractTypes().isEmpty()) {
                binding.llContractTags.setVisibility(View.VISIBLE);
                binding.llContractTags.removeAllViews();
                Map<Integer, Integer> map = RelationHelper.INSTANCE.getRelationTagIcons();
                for (Integer contactType : friendInfo.getContractTypes()) {
                    Integer icon = map.get(contactType);
                    if (icon == null) {
                        continue;
                    }
                    View iconView = new ImageView(binding.llContractTags.getContext());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMarginStart(ScreenUtils.dp2pxSystem(4.0F));
                    iconView.setBackgroundResource(icon);
                    iconView.setLayoutParams(layoutParams);
                    binding.llContractTags.addView(iconView);
                }
            } else {
                binding.llContractTags.setVisibility(View.GONE);
            }
        }

        /**
         * Invited means the label text is changed and the button is disabled; otherwise the plain
         * invite label is shown and the button is enabled.
         */
        public final void updateInviteButton(boolean isInvited) {
            if (isInvited) {
                binding.tvInvite.setText(R.string.text_invited);
                binding.tvInvite.setEnabled(false);
            } else {
                binding.tvInvite.setText(R.string.invite);
                binding.tvInvite.setEnabled(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendListRefreshEvent event) {
        // Also reached through the event that onInviteResult posts.
        refreshFriendList();
    }

    /**
     * 刷新好友列表
     */
    public void refreshFriendList() {
        friends.clear();
        friends.addAll(FriendManager2.getInstance().getAllFriends());

        if (friends == null || friends.size() == 0) {
            binding.failedView.showFailedState();
        } else {
            //过滤房主
            RoomInfo currentRoom = LantaRenManager.getInstance().getCurrentRoom();
            if (currentRoom != null) {
                int position = -1;
                for (int i = 0; i < friends.size(); i++) {
                    if (friends.get(i).getUserId() == currentRoom.getUserId()) {
                        position = i;
                        break;
                    }
                }
                if (position >= 0) {
                    friends.remove(position);
                }
            }

            binding.failedView.hideEmptyImage();
        }
        friendAdapter.notifyDataSetChanged();
    }

    /**
     * 用户列表变化
     *
     * @param userInfoList
     */
    @Override
    public void onUserListChanged(List<UserInfo> userInfoList) {
        // The presenter's user list changed, so rows redraw and re-check who is already in the
        // room.
        refreshFriendList();
    }
}
