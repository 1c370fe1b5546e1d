package friendapply;

import app.friendlist.ApplyListPresenter;
import app.friendlist.FriendOperationPresenter;
import app.mvp2.BaseFragment;
import app.session.UserSession;
import app.pager.BindingViewHolder;
import app.gift2.FriendManager;
import app.gift2.GoodsManager;
import app.gift2.UserRemarkManager;
import app.binding.FriendApplyBinding;
import app.binding.FriendApplyContentBinding;
import app.image2.UrlManager;
import app.rongcloud.RongCloudManager;
import app.util.GuiHelper;
import app.util.PrefsStore;
import app.util.ScreenUtils;
import app.util.PathUtils;
import app.util.HashUtils;
import app.util.ViewClicks;
import dialog.ListDialog;
import dialog.LoadingDialog;
import app.friend.contract.ApplyListContract;
import app.friend.contract.FriendOperationContract;
import app.friendevent.FriendListUpdateEvent;
import friend.FriendListChangedEvent;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.view.TryLinearLayoutManager;
import com.hjq.toast.Toaster;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

/**
 * Screen listing incoming friend applies. It is the view for both the apply-list and
 * friend-operation presenters, and it handles the tip's close-button clicks itself through
 * accept(View).
 */
public class FriendApplyFragment extends BaseFragment<FriendApplyBinding> implements ApplyListContract.View, FriendOperationContract.View, Consumer<View> {

    /**
     * The adapter reads this list directly, so every change to it must be followed by a matching
     * notify call on the adapter.
     */
    public List<FriendInfoBean> friends = new ArrayList<>();
    public FriendApplyAdapter adapter;
    public FriendOperationContract.Presenter friendPresenter;
    public ApplyListContract.Presenter applyPresenter;


    public static FriendApplyFragment newInstance() {
        return new FriendApplyFragment();
    }

    private void refreshEmptyState() {

        if (friends.size() == 0) {
            binding.failedView.showFailedState();
        } else {
            binding.failedView.hideEmptyImage();
        }
    }

    @Override
    public void onRefreshFailed(int errorCode) {
        // Presenter callbacks can arrive after the view is destroyed, when binding is null; the
        // method then does nothing.
        if (binding == null) {
            return;
        }
        GuiHelper.showRequestFailedToast(errorCode);
        binding.refreshLayout.finishRefresh();
        // Even on failure, the adapter and the empty state are refreshed so the screen matches
        // whatever is left in friends.
        adapter.notifyDataSetChanged();
        refreshEmptyState();
    }

    @Override
    public void onRemoveSuccess(int position) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // Both ids are read before friends.remove(position); swapping the order would clear the
        // entry of the row that moves into this position.
        FriendManager.getInstance().removeFriend(friends.get(position).getUserId());
        FriendManager.getInstance().removeAppliedUserId(friends.get(position).getUserId());
        friends.remove(position);
        adapter.notifyItemRemoved(position);

    }

    @Override
    public void onAcceptSuccess(int position) {
        LoadingDialog.getInstance(getContext()).dismiss();
        FriendInfoBean friendInfoBean = friends.get(position);
        // The Integer cast selects List.remove(Object), not remove(int index), so the user id is
        // removed by value. The list is saved again only if the id was actually there.
        if (FriendManager.getInstance().getAppliedUserIds().remove((Integer) friendInfoBean.getUserId())) {
            // The key ends with the logged-in user's id, so each account keeps its own saved list
            // of applied ids.
            PrefsStore.getInstance().putObject("ALREADY_APPLY_USER_ID_LIST" + UserSession.getInstance().getUser().userId, FriendManager.getInstance().getAppliedUserIds());
        }
        // With no apply message, the friendship is only recorded. Otherwise the apply message is
        // sent on as part of the accepted messages.
        if (TextUtils.isEmpty(friendInfoBean.getApplyMessage())) {
            RongCloudManager.getInstance().onBecomeFriend(friendInfoBean.getUserId(), System.currentTimeMillis());
        } else {
            RongCloudManager.getInstance().sendFriendAcceptedMessages(friendInfoBean.getUserId() + "", friendInfoBean.getApplyMessage(), false, System.currentTimeMillis());
        }
        // 2 marks the apply as accepted
        friends.get(position).setFriendState(2);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onAcceptFailed(int errorCode) {
        LoadingDialog.getInstance(getContext()).dismiss();
        GuiHelper.showRequestFailedToast(errorCode);
    }

    @Override
    public void onRefreshSuccess() {
        if (binding == null) {
            return;
        }
        binding.refreshLayout.finishRefresh();
        adapter.notifyDataSetChanged();
        refreshEmptyState();
    }

    @Override
    public void onClearSuccess() {
        LoadingDialog.getInstance(getContext()).dismiss();
        FriendManager.getInstance().clearFriends();
        friends.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClearFailed(int errorCode) {
        LoadingDialog.getInstance(getContext()).dismiss();
        GuiHelper.showRequestFailedToast(errorCode);
    }

    @Override
    public FriendApplyBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return FriendApplyBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initView() {

        applyPresenter = new ApplyListPresenter(this);
        friendPresenter = new FriendOperationPresenter(this);
        binding.recyclerView.setLayoutManager(new TryLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
                deleteItem.setWidth(ScreenUtils.dp2pxSystem(88.0F));
                deleteItem.setBackgroundColor(Color.WHITE);
                deleteItem.setBackgroundColorResource(R.color.c_ff566a);
                deleteItem.setTextColor(GuiHelper.getAppColor(R.color.c_text_main_color));
                deleteItem.setText(getString(R.string.delete));
                deleteItem.setTextSize(14);
                rightMenu.addMenuItem(deleteItem);
            }
        };
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu();
                // The creator adds a single item to the right menu, so index 0 is always the
                // delete item. The position argument is the adapter row.
                if (menuBridge.getPosition() == 0) {
                    // 删除事件
                    GuiHelper.showSingleOptionDialog(getContext(), getString(R.string.refuse_apply_confirm), getString(R.string.text_confirm), new ListDialog.OnItemSelectListener() {
                        @Override
                        public void onItemSelected(ListDialog.ListItem item, int whichOne) {
                            // The row may have disappeared between the swipe and the confirm, for
                            // example after a refresh. The empty check and the catch turn that
                            // case into a data-error toast, and the catch also closes the loading
                            // dialog opened just before.
                            if (friends != null && friends.size() > 0) {
                                try {
                                    LoadingDialog.getInstance(getContext()).show();
                                    int userId = friends.get(position).getUserId();
                                    friendPresenter.fetchAccount(userId + "", position);
                                } catch (IndexOutOfBoundsException e) {
                                    LoadingDialog.getInstance(getContext()).dismiss();
                                    Toaster.show(R.string.data_error);
                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });

        adapter = new FriendApplyAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                applyPresenter.loadApplyList();
            }
        });
        // Applies come only from pull-to-refresh, so paging is turned off.
        binding.refreshLayout.setEnableLoadMore(false);

        ViewClicks.clicks(binding.ivClose, this);
        // The tip shows by default until its close button is tapped, and accept() then saves
        // false.
        if (PrefsStore.getInstance().getBoolean("FRIEND_APPLY_TIP_SHOW", true)) {
            binding.tipLayout.setVisibility(View.VISIBLE);
        } else {
            binding.tipLayout.setVisibility(View.GONE);
        }
        binding.titleBar.setRightText(getString(R.string.text_clear), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                GuiHelper.showSingleOptionDialog(getContext(), getString(R.string.clear_all_confirm), getString(R.string.text_confirm), new ListDialog.OnItemSelectListener() {
                    @Override
                    public void onItemSelected(ListDialog.ListItem item, int whichOne) {
                        LoadingDialog.getInstance(getContext()).show();
                        friendPresenter.fetchSettings();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        // Starts the first load; autoRefresh calls onRefresh, which calls loadApplyList.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onApplyFailed(int errorCode) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // Two codes share the expired-apply toast. Any code not listed falls back to the generic
        // request-failed toast.
        switch (errorCode) {
            case 30014:
                Toaster.show(R.string.other_friend_max_desc);
                break;
            case 30004:
            case 30006:
                Toaster.show(R.string.apply_already_expired);
                break;
            case 30013:
                Toaster.show(R.string.friend_max_desc);
                break;
            default:
                GuiHelper.showRequestFailedToast(errorCode);
        }
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.iv_close) {
            PrefsStore.getInstance().putBoolean("FRIEND_APPLY_TIP_SHOW", false);
            binding.tipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Row count and contents come straight from friends. Each row uses a FriendApplyViewHolder.
     */
    public class FriendApplyAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<BindingViewHolder> {

        @Override
        public int getItemCount() {
            return friends.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(friends.get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FriendApplyViewHolder(FriendApplyContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Replaces the shown list with FriendManager's list, rebuilds the applied-id list from it and
     * saves that under the per-user key. It then posts both update events and refreshes the UI. It
     * uses binding without a null check, so callers must make sure the view exists.
     */
    public final void reloadFriendList() {
        friends.clear();
        friends.addAll(FriendManager.getInstance().getFriendList());
        // Clearing first means ids of users no longer in the friend list do not survive the
        // rebuild.
        FriendManager.getInstance().getAppliedUserIds().clear();
        if (friends.size() > 0) {
            for (FriendInfoBean friend : friends) {
                FriendManager.getInstance().getAppliedUserIds().add(friend.getUserId());
            }
        }
        PrefsStore.getInstance().putObject("ALREADY_APPLY_USER_ID_LIST" + UserSession.getInstance().getUser().userId, FriendManager.getInstance().getAppliedUserIds());
        EventBus.getDefault().post(new FriendListUpdateEvent());
        EventBus.getDefault().post(new FriendListChangedEvent());
        binding.refreshLayout.finishRefresh();
        adapter.notifyDataSetChanged();
        refreshEmptyState();
    }

    @Override
    public void onFriendListChanged() {
        if (binding == null) {
            return;
        }
        reloadFriendList();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public class FriendApplyViewHolder extends BindingViewHolder<FriendInfoBean, FriendApplyContentBinding> {
        public FriendApplyViewHolder(FriendApplyContentBinding binding) {
            super(binding);
        }

        @Override
        public void bind(FriendInfoBean friend, int position) {
            // Holders are recycled, so both branches set the text and the enabled flag. Any state
            // other than 2 shows an enabled accept button.
            if (friend.getFriendState() != 2) {
                binding.tvState.setEnabled(true);
                binding.tvState.setText(getString(R.string.text_accept));
            } else {
                binding.tvState.setText(getString(R.string.already_accept));
                binding.tvState.setEnabled(false);
            }

            UserInfo user = friend.getUser();
            // Set on every bind because a recycled holder may carry an earlier visibility.
            binding.tvComplexContent.setVisibility(View.VISIBLE);
            binding.tvUserInfoExtra.setUserInfoExtra(friend.getUser());
            binding.tvComplexContent.setText(friend.getApplyMessage());
            binding.ivPic.setUserInfoSimple(UrlManager.buildImageUrl(user.getHeadPic(), 100), user.getUserState(), user.getHeadgearId(), user.isNewUser());
            ViewClicks.clicks(binding.ivPic, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    NewUserDetailActivity.startWithApplyType(FriendApplyFragment.this.getContext(), friend.getUserId(), 0, 0);
                }
            });
            GuiHelper.setVipNameColor(binding.tvName, user.isUseRedName(), R.color.c_text_main_color);
            // A non-empty remark takes the place of the nickname everywhere the name is drawn
            // below.
            String remark = UserRemarkManager.getInstance().getRemark(String.valueOf(user.getUserId()));
            String name;
            if (TextUtils.isEmpty(remark)) {
                name = user.getNickName();
            } else {
                name = remark;
            }
            // Fallback chain for the name. Use the colour-name view if the goods resource parses
            // and applies. Otherwise use the animated name if its file is already on disk.
            // Otherwise use plain text. Every branch sets all three views' visibility so recycled
            // rows don't show two names.
            if (user.colorfulNameId != 0) {
                GoodsItemBean goodsBean = GoodsManager.getInstance().getGoodsType25(user.colorfulNameId);
                if (goodsBean != null) {
                    boolean applyColorName = false;
                    if (!TextUtils.isEmpty(goodsBean.goodsResourceWap)) {
                        ColorNameInfo colorNameInfo = ColorNameInfo.Companion.create(goodsBean.goodsResourceWap);
                        applyColorName = binding.colorNameView.applyColorName(colorNameInfo, name);
                        if (applyColorName) {
                            binding.tvName.setVisibility(View.GONE);
                            binding.pagViewName.setVisibility(View.GONE);
                            binding.colorNameView.setVisibility(View.VISIBLE);
                        }
                    }
                    if (!applyColorName) {
                        // The file name is the hash of the animation resource inside the goods
                        // directory. Only an existing file is used, and nothing is downloaded
                        // here.
                        File file = new File(PathUtils.getGoodsDir() + "/" + HashUtils.hash(goodsBean.goodsResourceAnimation));
                        if (file.exists()) {
                            binding.tvName.setVisibility(View.GONE);
                            binding.pagViewName.setVisibility(View.VISIBLE);
                            binding.colorNameView.setVisibility(View.GONE);
                            // 16sp is converted to whole pixels for the animated name's text size.
                            binding.pagViewName.setPagText(file.getPath(), name, ScreenUtils.sp2px(FriendApplyFragment.this.getContext(), 16.0F));
                        } else {
                            binding.tvName.setVisibility(View.VISIBLE);
                            binding.pagViewName.setVisibility(View.GONE);
                            binding.colorNameView.setVisibility(View.GONE);
                            binding.tvName.setText(name);
                        }
                    }
                } else {
                    binding.tvName.setVisibility(View.VISIBLE);
                    binding.pagViewName.setVisibility(View.GONE);
                    binding.colorNameView.setVisibility(View.GONE);
                    binding.tvName.setText(name);
                }
            } else {
                binding.tvName.setVisibility(View.VISIBLE);
                binding.pagViewName.setVisibility(View.GONE);
                binding.colorNameView.setVisibility(View.GONE);
                binding.tvName.setText(name);
            }
            ViewClicks.clicks(binding.tvState, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    LoadingDialog.getInstance(FriendApplyFragment.this.getContext()).show();
                    // The position is taken when the button is tapped, not when the row was bound,
                    // so it reflects rows removed since binding.
                    friendPresenter.updateAccount(String.valueOf(friend.getUserId()), getAdapterPosition(), friend.getApplyMessage());
                }
            });

        }
    }
}
