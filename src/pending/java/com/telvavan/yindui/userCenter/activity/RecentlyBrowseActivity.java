/*
 * Lists rooms in one of two scenes chosen by the int stored under TYPE_KEY in the launch bundle:
 * recently browsed (1) or followed (2). On large screens rows form a linear list with a right-hand
 * "cancel follow" swipe item; otherwise they form a two-column grid. Pull-to-refresh, started
 * automatically once, calls refreshTopNotice, which picks presenters by type. The presenters'
 * callbacks replace roomList, the adapter's only data source, and update the empty page.
 * Unfollowing records the swiped position in notCurPosition, confirms through a dialog, calls the
 * unfollow presenter and removes that row in onUnfollowSuccess. Tapping a row joins the room,
 * asking for a password first when the room is locked and owned by someone else.
 */
package com.telvavan.yindui.userCenter.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import utils.DimenUtil;
import app.image.ImageLoader;
import utils.ResUtils;
import utils.RoomJoinHelper;
import utils.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.RoomTypeTagItemBean;
import com.telvavan.yindui.databinding.ActivityRecentlyBrowseBinding;
import com.telvavan.yindui.databinding.ItemRecentlyBrowseBinding;
import com.telvavan.yindui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.resp.MyFollowRespBean;
import com.telvavan.yindui.userCenter.view.TryLinearLayoutManager;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

import config.ConfigManager;

import contract.UnfollowContract;

import event.RoomFollowEvent;

import account.UserManager;

import app.pager.BindingViewHolder;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import account.AccountManager;

import dialog.DialogHelper;
import dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import password.PasswordDialog;

import roomcontract.FollowContract;
import roomcontract.HistoryContract;

import presenter.UnfollowPresenter;

import io.reactivex.functions.Consumer;

import app.presenter2.FollowPresenter;
import roompresenter.HistoryPresenter;

import image.ImageUrlHelper;

public class RecentlyBrowseActivity extends BaseActivity<ActivityRecentlyBrowseBinding>
        implements HistoryContract.View, UnfollowContract.View, FollowContract.View {

    public static String TYPE_KEY = "type";
    public static int TYPE_HISTORY = 1;     //最近浏览
    public static int TYPE_FOLLOW = 2;      //关注

    /**
     * Stays 0 when the launch bundle is absent; every branch below compares it only with
     * TYPE_HISTORY or TYPE_FOLLOW.
     */
    public int type;   //页面场景
    public RoomAdapter roomAdapter;
    /**
     * Adapter position of the row whose swipe item was tapped; read later by the confirm dialog
     * and onUnfollowSuccess, then reset to 0.
     */
    public int notCurPosition;

    /**
     * Null until the first load; each load replaces the whole list rather than appending.
     */
    public List<MyFollowRespBean.RoomShowInfoBean> roomList;
    public HistoryContract.Presenter historyPresenter;
    public UnfollowContract.Presenter unfollowPresenter;
    public FollowContract.Presenter followPresenter;

    @Override
    public ActivityRecentlyBrowseBinding createBinding() {
        return ActivityRecentlyBrowseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(BaseToolBar toolbar) {
        // Any type other than TYPE_HISTORY, including 0, gets the follow title.
        toolbar.setTitle(getResources().getString(type == TYPE_HISTORY ?
                R.string.history_room : R.string.my_follow));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (ResUtils.isLargeScreen()) {
            binding.actRv.setLayoutManager(new TryLinearLayoutManager(this));
            binding.actRv.setSwipeMenuCreator(swipeMenuCreator);
            binding.actRv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                    menuBridge.closeMenu();
                    // The creator adds exactly one item to the right menu, so position 0 is the
                    // cancel-follow item.
                    if (menuBridge.getPosition() == 0) {
                        // Stored before the dialog opens because the confirm callback runs later
                        // and has no position of its own.
                        notCurPosition = adapterPosition;
                        if (type == TYPE_FOLLOW) {//取消关注
                            showCancelFollowDialog();
                        }
                    }
                }
            });
        } else {
            // Small screens get a two-column grid with no swipe creator attached.
            binding.actRv.setLayoutManager(new GridLayoutManager(this, 2));
        }
        roomAdapter = new RoomAdapter();
        binding.actRv.setAdapter(roomAdapter);

        if (arguments.getBundle() != null) {
            type = arguments.getBundle().getInt(TYPE_KEY);
        }

        //默认的缺省页
        if (type == TYPE_FOLLOW) {
            binding.failedView.setEmptyText(getString(R.string.follow_room_no_data_desc));
        } else {
            binding.failedView.setEmptyText(getString(R.string.room_history_no_data));
        }

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshTopNotice();
            }
        });

        // Paging is off; each refresh reloads the full list.
        binding.refreshLayout.setEnableLoadMore(false);
        // Fires the refresh listener, so the first load goes through refreshTopNotice like any
        // later pull.
        binding.refreshLayout.autoRefresh();
    }

    private void refreshTopNotice() {
        // New presenters are created on every refresh. For TYPE_FOLLOW, the list comes from
        // historyPresenter, unfollowPresenter is created for the swipe action, and the swipe menu
        // is enabled. Every other type uses followPresenter with swiping disabled.
        if (type == TYPE_FOLLOW) {
            historyPresenter = new HistoryPresenter(this);
            unfollowPresenter = new UnfollowPresenter(this);
            historyPresenter.getRoomList(0L);
            binding.actRv.setSwipeItemMenuEnabled(true);
        } else {
            binding.actRv.setSwipeItemMenuEnabled(false);
            followPresenter = new FollowPresenter(this);
            followPresenter.getRoomList();
        }
    }

    /**
     * 刷新缺省页
     */
    private void refreshEmptyView() {
        // A null list, from no load yet or a failed first load, counts as empty, the same as a
        // list of size 0.
        if (roomList == null || roomList.size() == 0) {
            binding.failedView.showEmpty();
        } else {
            binding.failedView.hide();
        }
    }


    /**
     * Builds one right-hand item per row: 80dp wide, with height -1, the value of
     * ViewGroup.LayoutParams.MATCH_PARENT, red background and the cancel-follow label.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            SwipeMenuItem deleteItem = new SwipeMenuItem(RecentlyBrowseActivity.this);
            deleteItem.setWidth(DimenUtil.dpToPx(80.0f));
            deleteItem.setHeight(-1);
            deleteItem.setBackground(R.color.c_e03520);
            deleteItem.setTextColor(ResUtils.getColor(R.color.c_text_main_color));
            //设置侧滑菜单内容
            deleteItem.setText(getString(R.string.cancel_follow));
            //添加一侧的侧滑
            rightMenu.addMenuItem(deleteItem);
        }
    };


    private void showCancelFollowDialog() {
        ResUtils.showConfirmDialog(this, getString(R.string.text_cancel_follow_confirm),
                getString(R.string.text_confirm), new DialogHelper.ConfirmDialogListener() {
                    @Override
                    public void onConfirm(DialogHelper.ConfirmDialog dialog, int id) {
                        // The room is looked up from roomList at notCurPosition. Any exception
                        // from the lookup or the presenter call is caught, and then no loading
                        // dialog appears.
                        try {
                            unfollowPresenter.unfollowRoom(
                                    roomList.get(notCurPosition).getRoomId(), roomList.get(notCurPosition).getRoomType());
                            // Dismissed by either onUnfollowSuccess or onUnfollowError.
                            LoadingDialog.get(RecentlyBrowseActivity.this).show();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 根据人气排序
     */
    private List<MyFollowRespBean.RoomShowInfoBean> sortRoomsByOnlineNum(List<MyFollowRespBean.RoomShowInfoBean> rooms) {
        // Sorts a copy, leaving the caller's list untouched, by repeatedly swapping later rooms
        // forward when they have more viewers, giving descending onlineNum in O(n²). Example
        // [3,7,5]: i=0 swaps 3 and 7 to give [7,3,5], and 7 vs 5 stays; i=1 swaps 3 and 5, giving
        // [7,5,3]. Rooms with equal counts need not keep their original order.
        List<MyFollowRespBean.RoomShowInfoBean> temp = new ArrayList<>(rooms);
        for (int i = 0; i < temp.size() - 1; i++) {
            for (int j = i + 1; j < temp.size(); j++) {
                if (temp.get(i).getOnlineNum() < temp.get(j).getOnlineNum()) {
                    MyFollowRespBean.RoomShowInfoBean c = temp.get(i);
                    temp.set(i, temp.get(j));
                    temp.set(j, c);
                }
            }
        }
        return temp;
    }


    @Override
    public void onStatus(int status) {

    }

    @Override
    public void onEmpty() {

    }


    @Override
    public void onLoadFailed() {
        // Stops the spinner but keeps any previously loaded roomList, so the empty page shows only
        // if nothing was loaded before.
        binding.refreshLayout.finishRefresh();
        refreshEmptyView();
    }

    @Override
    public void onUserInfo(UserInfo user) {

    }


    public class RoomAdapter extends RecyclerView.Adapter<RoomViewHolder> {
        @Override
        @NonNull
        public RoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RoomViewHolder(ItemRecentlyBrowseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RoomViewHolder holder, int position) {
            // getItemCount guarantees roomList is non-null and the position is in range here.
            holder.bind(roomList.get(position), position);
        }

        @Override
        public int getItemCount() {
            // Returning 0 for a null list lets the adapter be attached before any data arrives.
            return roomList == null ? 0 : roomList.size();
        }
    }

    public class RoomViewHolder extends BindingViewHolder<MyFollowRespBean.RoomShowInfoBean, ItemRecentlyBrowseBinding> {

        public RoomViewHolder(ItemRecentlyBrowseBinding binding) {
            super(binding);
        }

        @Override
        public void bind(MyFollowRespBean.RoomShowInfoBean bean, int position) {
            ImageLoader.load(binding.ivRoomPic,
                    ImageUrlHelper.getUrl(bean.getRoomPic()), R.mipmap.ic_default_main);
            binding.tvOnlineNum.setText(String.valueOf(bean.getOnlineNum()));
            binding.tvRoomName.setText(bean.getRoomName());
            // passwordState 1 marks a locked room; the same value decides the password prompt on
            // click.
            binding.ivLock.setVisibility(bean.getPasswordState() == 1 ? View.VISIBLE : View.GONE);
            // Large screens hide the online-state icon and show a text tag instead. Only the first
            // tag id is used, resolved through ConfigManager by room type and the id as a string.
            // The tag is hidden when the room has no tag ids or the lookup returns null.
            if (ResUtils.isLargeScreen()) {
                binding.ivRoomOnlineNumState.setVisibility(View.GONE);
                if (bean.getTagIds() == null || bean.getTagIds().size() == 0) {
                    binding.itemLabelTv.setVisibility(View.GONE);
                } else {
                    Integer tagId = bean.getTagIds().get(0);
                    RoomTypeTagItemBean.TagInfoBeansBean tagBean = ConfigManager.getInstance().getTagBean(bean.getRoomType(), String.valueOf(tagId));
                    if (tagBean == null) {
                        binding.itemLabelTv.setVisibility(View.GONE);
                    } else {
                        binding.itemLabelTv.setVisibility(View.VISIBLE);
                        binding.itemLabelTv.setText(tagBean.getName());
                    }
                }
            } else {
                // Threshold is inclusive: 10 viewers shows the icon, 9 hides it.
                if (bean.getOnlineNum() >= 10) {
                    binding.ivRoomOnlineNumState.setVisibility(View.VISIBLE);
                } else {
                    binding.ivRoomOnlineNumState.setVisibility(View.GONE);
                }
                binding.itemLabelTv.setVisibility(View.GONE);
            }


            // Rebinding on every bind gives a recycled row a listener for its current bean, not a
            // stale one.
            ViewClickBinder.bind(itemView, new RoomClickListener(this, bean));
        }

        public class RoomClickListener implements Consumer<View> {

            RoomViewHolder viewHolder;
            MyFollowRespBean.RoomShowInfoBean bean;

            public RoomClickListener(RoomViewHolder viewHolder, MyFollowRespBean.RoomShowInfoBean bean) {
                this.viewHolder = viewHolder;
                this.bean = bean;
            }

            @Override
            public void accept(View view) throws Exception {
                // The prompt is skipped when the room's userId equals the logged-in user's, so
                // owners enter their own locked rooms directly.
                if (bean.getPasswordState() == 1 && bean.getUserId() != UserManager.getInstance().getUserInfo().userId) {
                    PasswordDialog passwordDialog = new PasswordDialog(RecentlyBrowseActivity.this);
                    passwordDialog.setInputListener(new PasswordConfirmListener(this)).setConfirmText(R.string.text_confirm).show();
                } else {
                    //加入房间
                    if (type == TYPE_HISTORY) {
                        // The history scene joins with an empty password; the other scene uses the
                        // longer overload with 3 and the user's own nickname.
                        RoomJoinHelper.join(RecentlyBrowseActivity.this, bean.getRoomId(), bean.getRoomType(), "");
                    } else {
                        RoomJoinHelper.join(RecentlyBrowseActivity.this, bean.getRoomId(), bean.getRoomType(), "", 3, UserInfo.buildSelf().getNickName());
                    }
                }
            }

            public class PasswordConfirmListener implements PasswordDialog.PasswordInputListener {

                RoomClickListener roomClickListener;

                public PasswordConfirmListener(RoomClickListener roomClickListener) {
                    this.roomClickListener = roomClickListener;
                }

                @Override
                public void onInput(String inputPassword) {
                    // Same split by scene as a direct join, but passing the password the user
                    // typed.
                    if (type == TYPE_HISTORY) {
                        RoomJoinHelper.join(RecentlyBrowseActivity.this, roomClickListener.bean.getRoomId(), roomClickListener.bean.getRoomType(), inputPassword);
                    } else {
                        RoomJoinHelper.join(RecentlyBrowseActivity.this, roomClickListener.bean.getRoomId(), roomClickListener.bean.getRoomType(), inputPassword, 3, UserInfo.buildSelf().getNickName());
                    }

                }
            }

        }
    }


    @Override
    public void onRoomsLoaded(List<MyFollowRespBean.RoomShowInfoBean> rooms) {
        // Rooms are shown in the order received, unlike onFollowLoaded, which sorts by online
        // count.
        binding.refreshLayout.finishRefresh();
        roomList = rooms;
        roomAdapter.notifyDataSetChanged();
        refreshEmptyView();
    }

    @Override
    public void onUnfollowSuccess() {
        LoadingDialog.get(this).dismiss();
        //从房间列表取消
        RoomInfo roomInfo = AccountManager.getInstance().getRoomInfo();
        // Must run before removal, since it reads the row at notCurPosition. When that room is the
        // one held in AccountManager, its follow flag is cleared and a RoomFollowEvent is posted
        // so subscribers see the change.
        if (roomInfo != null && roomList.get(notCurPosition).getRoomId() == roomInfo.getRoomId()) {
            roomInfo.setFollow(false);
            EventBus.getDefault().post(new RoomFollowEvent(UserInfo.buildSelf(), roomInfo));
        }
        // Removing from the backing list before notifyItemRemoved keeps the adapter's count
        // consistent with the animation.
        roomList.remove(notCurPosition);
        roomAdapter.notifyItemRemoved(notCurPosition);
        // Reset so a later confirm without a new swipe targets the first row rather than a removed
        // index.
        notCurPosition = 0;
        refreshEmptyView();
    }

    @Override
    public void onUnfollowError(int code) {
        LoadingDialog.get(this).dismiss();
        refreshEmptyView();
        // The list is left unchanged; the server code is turned into a user-facing message.
        ResUtils.showError(code);
    }


    /******
     * 关注房间列表 回调
     *******/
    @Override
    public void onFollowLoaded(MyFollowRespBean resp) {
        binding.refreshLayout.finishRefresh();
        // A null response or follow list keeps the previous roomList, yet the adapter and empty
        // page are still refreshed.
        if (resp != null && resp.getFollow() != null) {
            //排序
            roomList = sortRoomsByOnlineNum(resp.getFollow());
        }
        roomAdapter.notifyDataSetChanged();
        refreshEmptyView();
    }

}
