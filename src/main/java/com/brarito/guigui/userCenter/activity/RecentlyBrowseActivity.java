/*
 * Shows a list of rooms in one of two modes chosen by the TYPE_KEY extra: TYPE_HISTORY or
 * TYPE_FOLLOW. initPage picks a layout, attaches the adapter, sets the empty text and calls
 * autoRefresh, whose listener builds the presenters and starts a load. The presenter callbacks
 * replace the rooms list, notify the adapter and toggle the empty view. In follow mode, swiping a
 * row reveals a cancel-follow item; choosing it stores selectedPosition, confirming calls the
 * unfollow presenter, and onUnfollowed removes that row. Tapping a row joins the room, asking for
 * a password first when the room is locked and owned by someone else.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.RoomTypeTagItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.resp.MyFollowRespBean;
import com.brarito.guigui.userCenter.view.TryLinearLayoutManager;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.mvp.MyFollowContract;
import app.mvp.MyFollowContract2;

import app.binding.RecentlyBrowseBinding;
import app.binding.RoomItemBinding;

import dialog.ListDialog;
import dialog.LoadingDialog;

import app.event.RoomUserEvent;

import contract.FollowCallbacks;

import lantaren.presenter.FollowGuidePresenter;

import app.pager.BindingViewHolder;

import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import androidx.annotation.Nullable;

import app.image2.UrlManager;

import java.util.ArrayList;
import java.util.List;

import jump.JumpContext;

import app.gift2.RoomTypeTagManager;
import app.gift2.LantaRenManager;

import app.presenter2.FollowPresenter;
import app.presenter2.MyFollowPresenter;

import ui.dialog.InputDialog;

import app.session.UserSession;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.RouteHelper;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

/**
 * The activity is the view for three presenter contracts at once, and its rooms list is the one
 * source the adapter reads.
 */
public class RecentlyBrowseActivity extends BaseActivity<RecentlyBrowseBinding> implements MyFollowContract.MyFollowView, FollowCallbacks.FollowView , MyFollowContract2.View2 {


    /**
     * When no extras arrive, type stays 0; loading and the empty text then take the non-follow
     * branches, the same as TYPE_HISTORY.
     */
    public static String TYPE_KEY = "type";
    public static int TYPE_HISTORY = 1;
    public static int TYPE_FOLLOW = 2;

    public int type;

    /**
     * Null until the first successful load; getItemCount and updateEmptyState both treat null as
     * an empty list.
     */
    public List<MyFollowRespBean.RoomShowInfoBean> rooms;
    public MyFollowContract.MyFollowPresenter followPresenter;
    public MyFollowContract2.Presenter historyPresenter;
    public FollowCallbacks.FollowPresenter unfollowPresenter;

    public RoomListAdapter adapter;
    /**
     * Set when the swipe menu is tapped, then read by the confirm dialog and onUnfollowed to find
     * the room; reset to 0 after a removal.
     */
    public int selectedPosition;

    @Override
    public RecentlyBrowseBinding createBinding() {
        return RecentlyBrowseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // The same check decides the row layout in bind: a linear list with swipe menus, or a
        // two-column grid with no swipe menu.
        if (GuiHelper.isSupported()) {
            binding.actRv.setLayoutManager(new TryLinearLayoutManager(this));
            binding.actRv.setSwipeMenuCreator(swipeMenuCreator);
            binding.actRv.setOnItemMenuClickListener(new com.yanzhenjie.recyclerview.OnItemMenuClickListener() {
                @Override
                public void onItemClick(com.yanzhenjie.recyclerview.SwipeMenuBridge menuBridge, int adapterPosition) {
                    menuBridge.closeMenu();

                    // The index of the tapped item within its menu; swipeMenuCreator adds exactly
                    // one item, so 0 is the cancel-follow item.
                    int direction = menuBridge.getPosition();
                    if (direction == 0) {
                        selectedPosition = adapterPosition;
                        if (type == TYPE_FOLLOW) {
                            showCancelFollowDialog();
                        }
                    }
                }
            });
        } else {
            binding.actRv.setLayoutManager(new GridLayoutManager(this, 2));
        }

        adapter = new RoomListAdapter();
        binding.actRv.setAdapter(adapter);

        if (navigator.getExtras() != null) {
            this.type = navigator.getExtras().getInt(TYPE_KEY);
        }
        if (this.type == TYPE_FOLLOW) {
            binding.failedView.setEmptyText(getString(R.string.follow_room_no_data_desc));
        }else {
            binding.failedView.setEmptyText(getString(R.string.room_history_no_data));
        }
        // Both pull-to-refresh and the first load go through this listener, so each refresh builds
        // fresh presenters.
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
                initPresenterAndLoad();
            }
        });
        // Load-more is off, so each load replaces the whole list rather than appending a page.
        binding.refreshLayout.setEnableLoadMore(false);
        // Triggers the refresh listener above, which performs the first load.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initToolbar(BaseToolBar toolBar) {
        // Any type other than TYPE_HISTORY, including 0, gets the follow title here.
        toolBar.setTitle(getResources().getString(type == TYPE_HISTORY ? R.string.history_room : R.string.my_follow));
    }

    /**
     * New presenter instances are created on every refresh; only follow mode creates
     * unfollowPresenter, which the cancel dialog needs.
     */
    private void initPresenterAndLoad() {
        if (type == TYPE_FOLLOW) {
            followPresenter = new MyFollowPresenter(this);
            unfollowPresenter = new FollowGuidePresenter(this);
            followPresenter.followUser(0);
            // Swipe menus are switched on only in follow mode, since the single menu item cancels
            // a follow.
            binding.actRv.setSwipeItemMenuEnabled(true);
        } else {
            binding.actRv.setSwipeItemMenuEnabled(false);
            historyPresenter = new FollowPresenter(this);
            historyPresenter.refreshFollow();
        }
    }

    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(com.yanzhenjie.recyclerview.SwipeMenu leftMenu, com.yanzhenjie.recyclerview.SwipeMenu rightMenu, int position) {
            SwipeMenuItem deleteItem = new SwipeMenuItem(RecentlyBrowseActivity.this);
            // Height -1 is MATCH_PARENT, so the 80dp-wide item fills the row height.
            deleteItem.setWidth(ScreenUtils.dp2pxSystem(80.0F));
            deleteItem.setHeight(-1);
            // 设置菜单背景色
            deleteItem.setBackground(R.color.c_e03520);
            // 设置菜单文本色
            deleteItem.setTextColor(GuiHelper.getAppColor(R.color.c_text_main_color));
            // 设置菜单文本
            deleteItem.setText(getString(R.string.cancel_follow));
            rightMenu.addMenuItem(deleteItem);
        }
    };

    @Override
    public void displayGuide(UserInfo userInfo) {

    }

    @Override
    public void showFollowList(MyFollowRespBean responseBody) {
        binding.refreshLayout.finishRefresh();
        // A null response or null follow list keeps the previous rooms, but the adapter and empty
        // view are still refreshed.
        if (responseBody != null && responseBody.getFollow() != null) {
            rooms = sortByOnlineNum(responseBody.getFollow());
        }
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    @Override
    public void showFollowRooms(List<MyFollowRespBean.RoomShowInfoBean> rooms) {
        binding.refreshLayout.finishRefresh();
        this.rooms = rooms;
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    @Override
    public void showFollowError(int position) {

    }

    @Override
    public void onFollowed() {

    }

    @Override
    public void onUnfollowed() {
        LoadingDialog.getInstance(this).dismiss();
        RoomInfo currentRoom = LantaRenManager.getInstance().getCurrentRoom();
        // The row must be read before the removal below; if it is the room currently open, its
        // follow flag is cleared and an event is posted so other screens see the change.
        if (currentRoom != null && rooms.get(selectedPosition).getRoomId() == currentRoom.getRoomId()) {
            currentRoom.setFollow(false);
            org.greenrobot.eventbus.EventBus.getDefault().post(new RoomUserEvent(UserInfo.buildSelf(), currentRoom));
        }
        // Removing by position and notifying just that item animates the one row out without
        // rebinding the rest.
        rooms.remove(selectedPosition);
        adapter.notifyItemRemoved(selectedPosition);
        selectedPosition = 0;
        updateEmptyState();
    }

    @Override
    public void showUnfollowError(int code) {
        LoadingDialog.getInstance(this).dismiss();
        // The list is unchanged on failure, so this only re-syncs the empty view with the current
        // rooms.
        updateEmptyState();
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void showEmpty() {
        binding.refreshLayout.finishRefresh();
        updateEmptyState();
    }

    public final void updateEmptyState() {
        // Null and empty are treated alike: both show the failed/empty view.
        if (rooms == null || rooms.size() == 0) {
            binding.failedView.showFailedState();
        } else {
            binding.failedView.hideEmptyImage();
        }
    }

    /**
     * Sorts a copy by online count, highest first, by swapping each later element that beats
     * position i; the input list is left unchanged. Example: [3,7,5] becomes [7,3,5] at i=0, then
     * [7,5,3] at i=1. The cost grows with the square of the list size.
     */
    public final List<MyFollowRespBean.RoomShowInfoBean> sortByOnlineNum(List<MyFollowRespBean.RoomShowInfoBean> listOriginal) {
        List<MyFollowRespBean.RoomShowInfoBean> list = new ArrayList<>(listOriginal);

        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = i + 1; j < list.size(); j++) {
                if (list.get(i).getOnlineNum() < list.get(j).getOnlineNum()) {
                    MyFollowRespBean.RoomShowInfoBean temp = list.get(i);
                    list.set(i, list.get(j));
                    list.set(j, temp);
                }
            }
        }

        return list;
    }

    private void showCancelFollowDialog() {
        String confirmText = getString(R.string.text_cancel_follow_confirm);
        String cancelText = getString(R.string.text_confirm);

        // Picking the dialog's option sends the unfollow request for the row stored in
        // selectedPosition.
        GuiHelper.showSingleOptionDialog(this, confirmText, cancelText, new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(ListDialog.ListItem item, int index) {
                // The loading dialog is shown only if the lookup and the call return normally; any
                // exception skips it, and nothing else happens.
                try {
                    unfollowPresenter.unfollowUser(rooms.get(selectedPosition).getRoomId(), rooms.get(selectedPosition).getRoomType());
                    LoadingDialog.getInstance(RecentlyBrowseActivity.this).show();
                }catch (Exception e){

                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public class RoomListAdapter extends RecyclerView.Adapter<RoomViewHolder> {

        @Override
        public int getItemCount() {
            // Before the first load rooms is null, so the list shows zero rows.
            if (rooms == null) {
                return 0;
            }

            return rooms.size();
        }

        @Override
        public void onBindViewHolder(@androidx.annotation.NonNull RoomViewHolder holder, int position) {
            holder.bind(rooms.get(position), position);
        }

        @androidx.annotation.NonNull
        @Override
        public RoomViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup viewGroup, int viewType) {
            return new RoomViewHolder(RoomItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
    }

    public class RoomViewHolder extends BindingViewHolder<MyFollowRespBean.RoomShowInfoBean, RoomItemBinding> {

        public RoomViewHolder(RoomItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(final MyFollowRespBean.RoomShowInfoBean bean, int position) {
            // Cover loads from the resolved image URL, with the default image used as the
            // fallback.
            ImageUtil.loadUrl(binding.coverImage, UrlManager.getImageUrl(bean.getRoomPic()), R.mipmap.ic_default_main);
            binding.onlineText.setText(String.valueOf(bean.getOnlineNum()));
            // Set name
            binding.nameText.setText(bean.getRoomName());
            // passwordState 1 marks a locked room; the same value decides the password prompt in
            // the click handler.
            binding.lockIcon.setVisibility(bean.getPasswordState() == 1 ? View.VISIBLE : View.GONE);
            if (GuiHelper.isSupported()) {
                binding.hotIcon.setVisibility(View.GONE);
                // The tag shown is only the first tag id, looked up by room type; it stays hidden
                // when there are no ids or no matching tag.
                if (bean.getTagIds() == null || bean.getTagIds().size() == 0) {
                    binding.tagText.setVisibility(View.GONE);
                } else {
                    Integer firstTagId = bean.getTagIds().get(0);
                    RoomTypeTagItemBean.TagInfoBeansBean beansBean = RoomTypeTagManager.getInstance().findTagInfo(bean.getRoomType(), String.valueOf(firstTagId));

                    if (beansBean == null) {
                        binding.tagText.setVisibility(View.GONE);
                    } else {
                        binding.tagText.setVisibility(View.VISIBLE);
                        binding.tagText.setText(beansBean.getName());
                    }
                }
            } else {
                // In grid mode, 10 or more online users shows the hot icon: 10 shows it, 9 hides
                // it.
                if (bean.getOnlineNum() >= 10) {
                    binding.hotIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.hotIcon.setVisibility(View.GONE);
                }

                binding.tagText.setVisibility(View.GONE);
            }
            ViewClicks.clicks(itemView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Locked rooms owned by the logged-in user skip the password prompt and join
                    // directly.
                    if (bean.getPasswordState() == 1 && bean.getUserId() != UserSession.getInstance().getUser().userId) {
                        new InputDialog(RecentlyBrowseActivity.this)
                                .setListener(new InputDialog.InputConfirmListener() {
                                    @Override
                                    public void onConfirm(String password) {
                                        // The mode sets the jump source before routing; history
                                        // rooms use joinRoom, followed rooms use joinRoomWithJson
                                        // with the user's own nickname.
                                        if (type == TYPE_HISTORY) {
                                            JumpContext.source = JumpContext.JumpSource.FOOT_PRINT;
                                            RouteHelper.joinRoom(RecentlyBrowseActivity.this, bean.getRoomId(), bean.getRoomType(), password);
                                        } else {
                                            JumpContext.source = JumpContext.JumpSource.FOLLOW_ROOM;
                                            RouteHelper.joinRoomWithJson(RecentlyBrowseActivity.this, bean.getRoomId(), bean.getRoomType(), password, 3,
                                                    UserInfo.buildSelf().getNickName());
                                        }
                                    }
                                })
                                .setMessageRes(R.string.text_confirm).show();
                    } else {
                        // Unlocked rooms, or the user's own locked rooms, are joined with an empty
                        // password.
                        if (type == TYPE_HISTORY) {
                            JumpContext.source = JumpContext.JumpSource.FOOT_PRINT;
                            RouteHelper.joinRoom(RecentlyBrowseActivity.this, bean.getRoomId(), bean.getRoomType(), "");
                        } else {
                            JumpContext.source = JumpContext.JumpSource.FOLLOW_ROOM;
                            RouteHelper.joinRoomWithJson(RecentlyBrowseActivity.this, bean.getRoomId(), bean.getRoomType(), "", 3,
                                    UserInfo.buildSelf().getNickName());
                        }
                    }
                }
            });
        }
    }

}
