package app.welvodor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.friend.activity.FriendApplyActivity;
import com.brarito.guigui.friend.activity.RelationWallActivity;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.moment.activity.MomentListActivity;
import com.brarito.guigui.moment.bean.PostSendMessageBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import java.util.ArrayList;
import java.util.List;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.binding.ItemFriendListContentBinding;
import app.binding.FragmentFriendListBinding;
import app.friendevent.FriendListUpdateEvent;
import app.gift2.FriendManager;
import app.image2.UrlManager;
import app.mvp2.BaseFragment;
import app.pager.BindingViewHolder;
import app.session.UserSession;
import app.util.DbUtils;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.JsonUtil;
import app.util.PrefsStore;
import app.util.TimeUtils;
import app.util.ViewClicks;
import friend.FriendListChangedEvent;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.TextMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The private conversations of the logged-in user: one row per conversation with the other user's
 * avatar and name, the preview of the last message, its time and the unread count. A tap opens
 * ChatActivity. The list reloads when shown again, on pull-down, on onPrepare and on every
 * received message. Above it, as the Messages tab, are the entries to the friend applications
 * (with the number not yet seen, FriendManager's count, refreshed on FriendListUpdateEvent), to
 * the friend list and to the moments feed (with the unread post notices and, until the feed is
 * seen, the poster of the newest post; refreshed on FriendListChangedEvent).
 */
public class ConversationListFragment extends BaseFragment<FragmentFriendListBinding> {

    /** Opened as the Messages tab of HomeActivity, the only place that shows this fragment's title bar. */
    public static final int TYPE_HOME = 100;

    private static final String KEY_TYPE = "type";

    public final List<Conversation> conversations = new ArrayList<>();
    public final ConversationAdapter adapter = new ConversationAdapter();

    public final RongIMClient.OnReceiveMessageWrapperListener receiveListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceivedMessage(Message message, ReceivedProfile profile) {
            if (binding != null) {
                binding.getRoot().post(() -> loadConversations());
            }
            return false;
        }
    };

    public static ConversationListFragment newInstance(int type) {
        ConversationListFragment fragment = new ConversationListFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public static ConversationListFragment newInstance() {
        return new ConversationListFragment();
    }

    @Override
    public FragmentFriendListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFriendListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        RongIMClient.addOnReceiveMessageListener(receiveListener);
    }

    /** The applications not seen yet: FriendManager's list less the ones already shown. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendListUpdateEvent event) {
        showApplyNum();
    }

    /** The moments entry changed: a notice or a new post came, or the feed or notices were seen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendListChangedEvent event) {
        showPostRemind();
    }

    /**
     * The unread post notices (POST_MESSAGE_NUM) as a count, and the newest post of a followed
     * user not yet seen (POST_SEND_REMIND) as its poster's avatar with a red point.
     */
    public void showPostRemind() {
        if (binding == null) {
            return;
        }
        int userId = UserSession.getInstance().getUser().userId;
        int unread = PrefsStore.getInstance().getInt("POST_MESSAGE_NUM" + userId, 0);
        binding.tvCircleNum.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        binding.tvCircleNum.setText(unread > 99 ? "99+" : String.valueOf(unread));
        PostSendMessageBean post = JsonUtil.parseObject(PrefsStore.getInstance().getString("POST_SEND_REMIND" + userId), PostSendMessageBean.class);
        boolean newPost = post != null && !post.isRead() && post.getUserInfo() != null;
        binding.ivNewHeader.setVisibility(newPost ? View.VISIBLE : View.GONE);
        binding.vRedPoint.setVisibility(newPost ? View.VISIBLE : View.GONE);
        if (newPost) {
            ImageUtil.loadBasic(binding.ivNewHeader, UrlManager.buildImageUrl(post.getUserInfo().getHeadPath(), 200));
        }
    }

    public void showApplyNum() {
        if (binding == null) {
            return;
        }
        int pending = FriendManager.getInstance().getPendingFriendCount();
        binding.tvApplyNum.setVisibility(pending > 0 ? View.VISIBLE : View.GONE);
        binding.tvApplyNum.setText(pending > 99 ? "99+" : String.valueOf(pending));
    }

    @Override
    public void initView() {
        int type = getArguments() == null ? 0 : getArguments().getInt(KEY_TYPE);
        binding.appBar.setVisibility(type == TYPE_HOME ? View.VISIBLE : View.GONE);
        binding.recyclerViewFriendList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewFriendList.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadConversations());
        ViewClicks.clicks(binding.llApplyList, view -> startActivity(new Intent(getContext(), FriendApplyActivity.class)));
        ViewClicks.clicks(binding.llRelation, view -> startActivity(new Intent(getContext(), RelationWallActivity.class)));
        ViewClicks.clicks(binding.clRing, view -> MomentListActivity.start(getContext()));
        registerBus();
        showApplyNum();
        showPostRemind();
        loadConversations();
    }

    @Override
    public void onPrepare() {
        loadConversations();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && binding != null) {
            showApplyNum();
            showPostRemind();
            loadConversations();
        }
    }

    @Override
    public void onDestroy() {
        RongIMClient.removeOnReceiveMessageListener(receiveListener);
        super.onDestroy();
    }

    public void loadConversations() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                binding.refreshLayout.finishRefresh();
                conversations.clear();
                if (list != null) {
                    conversations.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                binding.refreshLayout.finishRefresh();
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    /**
     * The text shown for the last message: the chat preview of the app's own messages, the text of
     * a plain text message, nothing for other kinds.
     */
    public static String getPreview(MessageContent content) {
        if (content instanceof BaseChatMessage) {
            return CustomChatHistoryBean.getContentByMessageType((BaseChatMessage) content);
        } else if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        }
        return "";
    }

    public class ConversationAdapter extends RecyclerView.Adapter<ConversationHolder> {
        @NonNull
        @Override
        public ConversationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ConversationHolder(ItemFriendListContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ConversationHolder holder, int position) {
            holder.bind(conversations.get(position), position);
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }

    public class ConversationHolder extends BindingViewHolder<Conversation, ItemFriendListContentBinding> {

        public ConversationHolder(ItemFriendListContentBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Conversation conversation, int pos) {
            String targetId = conversation.getTargetId();
            int userId = Integer.parseInt(targetId);
            UserInfo user = userId > 0 ? DbUtils.findUserById(userId) : null;
            if (userId <= 0) {
                // "-8" is the helper's conversation, which has no user behind it.
                binding.tvName.setText(GuiHelper.getAppString(R.string.chili_helper));
                binding.ivPic.showUserPic("", false);
            } else if (user == null) {
                // Not cached yet: the name shows the id until the fetched user is stored.
                binding.tvName.setText(targetId);
                binding.ivPic.showUserPic("", false);
                UserApi2.getUserDetail(targetId, new ApiObserver<UserDetailBean>() {
                    @Override
                    public void onSuccess(UserDetailBean data) {
                        DbUtils.saveUser(UserInfo.buildUserDetail(data));
                        adapter.notifyItemChanged(getAdapterPosition());
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
            } else {
                binding.tvName.setUserName(user);
                binding.ivPic.setUserInfoSimple(user.getHeadPic(), user.getUserState(), user.getHeadgearId(), user.isNewUser());
            }
            binding.tvContent.setText(getPreview(conversation.getLatestMessage()));
            binding.tvActiveTime.setText(TimeUtils.format(Math.max(conversation.getSentTime(), conversation.getReceivedTime())));
            int unread = conversation.getUnreadMessageCount();
            binding.tvMessageNum.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            binding.tvMessageNum.setText(unread > 99 ? "99+" : String.valueOf(unread));
            binding.getRoot().setOnClickListener(v -> ChatActivity.start(v.getContext(), targetId));
        }
    }
}
