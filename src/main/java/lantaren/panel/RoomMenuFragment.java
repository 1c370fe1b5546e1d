/*
 * Shows a drop-down grid menu of room actions that is rebuilt as an owner list or a guest list
 * each time it opens, and an inner adapter renders it. The view holders send each tap to a branch
 * chosen by the item type. Presenter callbacks for the message switch and for follow results then
 * patch single entries of the shared menuItems list in place. Leaving the room can first offer a
 * follow-and-leave prompt. The roomChanged and exitPending flags decide whether that prompt
 * appears and what a later follow result does. The system-permission entry opens a second list
 * dialog that sends each chosen action to the admin or mic presenter.
 */
package lantaren.panel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.ReportActivity;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.activity.InspectionActivity;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomBlackListActivity;
import com.brarito.guigui.lantaren.activity.RoomManagerAndHostActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import account.AccountManager;
import app.presenter2.ApiPresenter;
import app.binding.MenuItemBinding;
import app.binding.RoomMenuBinding;
import app.room.RoomHistoryCache;
import contract.FollowCallbacks;
import contract.ManageContract;
import contract.MuteGuard;
import app.mvp3.BasePresenter;
import dialog.ConfirmDialog;
import dialog.ListDialog;
import dialog.LoadingDialog;
import event.ManagerStatusEvent;
import event.RoomActiveEvent;
import event.RoomMoreEvent;
import event.RoomSettingEvent;
import app.event.RoomUserEvent;
import app.event.ToggleEvent;
import app.event.VolumeEvent;
import app.pager.BindingViewHolder;
import app.mvp.GiftSendContract;
import navigation.ActivityNavigator;
import plugin.loader.PluginLoader;
import lantaren.presenter.FollowGuidePresenter;
import lantaren.presenter.RoomAdminPresenter;
import lantaren.presenter.RoomModePresenter;
import app.gift2.RoomManagerStore;
import app.gift2.LantaRenManager;
import app.event2.BooleanEvent;
import app.base.slice.BaseSlice;
import app.util.GuiHelper;
import app.util.PrefsStore;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The slice serves as the view for the follow, gift-send, mute-guard and manage contracts and as
 * the click consumer for its mask and content views. Most contract callbacks either show a toast
 * or swap one tile of the menu.
 */
public class RoomMenuFragment extends BaseSlice<RoomActivity, RoomMenuBinding> implements
        FollowCallbacks.FollowView,
        GiftSendContract.GiftSendView,
        MuteGuard.MuteGuardListener,
        Consumer<View>,
        ManageContract.ManageView {

    /*
     * 设置
     * */
    public static final short ITEM_SETTING = 1;

    /*
     * 房间消息开关
     * */
    public static final short ITEM_MESSAGE = 2;

    /*
     * 邀请好友
     * */
    public static final short ITEM_INVITE = 3;

    /*
     * 退出
     * */
    public static final short ITEM_EXIT = 4;

    /*
     * 黑名单列表
     * */
    public static final short ITEM_BLACK = 5;

    /*
     * 举报
     * */
    public static final short ITEM_REPORT = 7;

    /*
     * 关注
     * */
    public static final short ITEM_FOLLOW = 8;

    /*
     * 管理员列表
     * */
    public static final short ITEM_MANAGER = 10;

    /*
     * 系统权限
     * */
    public static final short ITEM_SYSTEM_PERMISSION = 13;

    /*
     * 麦位隐藏
     * */
    public static final short ITEM_MIC_HIDE = 14;

    /**
     * Starts false and becomes true only through a RoomActiveEvent or the delayed handler message.
     * While it is false, the exit tile quits at once without offering to follow.
     */
    private boolean roomChanged;
    /**
     * Set only by the confirm button of the follow-and-leave dialog. Once it is true, onFollowed
     * and showFollowError quit the room instead of updating the follow tile.
     */
    private boolean exitPending;
    /**
     * Created in onContentReady. show and the manager-status handler notify it after they change
     * menuItems.
     */
    private MenuAdapter menuAdapter;

    /**
     * This presenter and messagePresenter are both obtained from the activity in onContentReady.
     * onDestroy detaches this view from each of them by casting to BasePresenter.
     */
    private FollowCallbacks.FollowPresenter followPresenter;
    private MuteGuard.MuteGuardApi messagePresenter;
    /**
     * Created only for users who are not the owner. The system-permission dialog sends its
     * mic-name, mic-background, custom-ban, warning and top-room requests through it.
     */
    private ManageContract.ManagePresenter micPresenter;
    /**
     * Created only for users who are not the owner. It carries the background, name, announcement,
     * room-ban, level-drop, restrict and one-click requests from the system-permission dialog.
     */
    private ApiPresenter roomAdminPresenter;

    /**
     * Backs the adapter and is the only record of what the grid shows. Both build methods fill it
     * only when it is null or empty, so refreshMenu clears it first to force a rebuild.
     */
    private List<MenuItem> menuItems;
    /**
     * Any message marks the room as changed. Only what 1 is sent, with a 5 * 60 * 1000 = 300000 ms
     * delay, and onDestroy removes it.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            roomChanged = true;
        }
    };

    /**
     * Runs on the main thread, the same thread that reads roomChanged in the exit branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomActiveEvent event) {
        roomChanged = true;
    }

    /**
     * The "more" button of the room's top bar opens this menu.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomMoreEvent event) {
        show();
    }

    /**
     * Rebuilds the list first. For a self manager it then appends the message switch and the
     * settings tile, unless the rebuilt list already holds either one. Otherwise it removes both
     * tiles for a user who is neither owner nor manager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ManagerStatusEvent event) {
        refreshMenu();
        if (RoomManagerStore.getInstance().isSelfManager()) {
            // An owner list already contains both entries. So an owner who is also a manager
            // returns here and nothing is appended twice.
            for (MenuItem item : menuItems) {
                if (item.type == ITEM_MESSAGE) return;
                if (item.type == ITEM_SETTING) return;
            }
            // Room type 2 gets no message switch, the same rule buildOwnerMenu applies.
            if (LantaRenManager.getInstance().getRoomType() != 2) {
                // The label and icon follow the message state the presenter reports at this
                // moment.
                MenuItem item = messagePresenter.isMessageOpen() ?
                        new MenuItem(ITEM_MESSAGE, GuiHelper.getAppString(R.string.open_message), R.mipmap.ic_room_open_message) :
                        new MenuItem(ITEM_MESSAGE, GuiHelper.getAppString(R.string.close_message), R.mipmap.ic_room_close_message);
                menuItems.add(item);
            }
            menuItems.add(new MenuItem(ITEM_SETTING, GuiHelper.getAppString(R.string.room_setting), R.mipmap.ic_room_setting));
            menuAdapter.notifyDataSetChanged();
        } else {
            // Owners keep their settings and message tiles here even when they are not managers.
            if (!getActivity().isCurrentUserOwner() && !RoomManagerStore.getInstance().isSelfManager()) {
                // Removal goes through the iterator, because removing from the list inside a
                // for-each loop would throw ConcurrentModificationException.
                Iterator<MenuItem> iterator = menuItems.iterator();
                while (iterator.hasNext()) {
                    MenuItem item = iterator.next();
                    // Each item has exactly one type, so at most one of the two remove calls runs
                    // per step.
                    if (item.type == ITEM_MESSAGE)
                        iterator.remove();
                    if (item.type == ITEM_SETTING)
                        iterator.remove();
                }
                menuAdapter.notifyDataSetChanged();
            }
        }


    }

    @Override
    public boolean interceptsBack() {
        return true;
    }

    @Override
    public RoomMenuBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // attachToParent is false, so inflation builds the view without adding it to the
        // container.
        return RoomMenuBinding.inflate(inflater, container, false);
    }

    @Override
    public void onMessageOpened() {
        // A new item object replaces the old one at the same index, and only that position is
        // notified, so the tile redraws without a full rebuild.
        MenuItem item = new MenuItem(ITEM_MESSAGE, GuiHelper.getAppString(R.string.open_message), R.mipmap.ic_room_open_message);
        for (int i = 0; i < menuItems.size(); i++) {
            MenuItem menu = menuItems.get(i);
            if (menu.type == ITEM_MESSAGE) {
                // replaceAll compares with equals. MenuItem keeps Object's identity equals, so
                // only this exact instance is swapped.
                Collections.replaceAll(menuItems, menu, item);
                menuAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void showStaffActionFailed(int code) {
        // Two specific codes get their own messages. Every other code falls back to the generic
        // request-failed toast.
        switch (code) {
            case 160002:
                Toaster.show(GuiHelper.getAppString(R.string.please_check_your_permissions));
                break;
            case 160003:
                Toaster.show(GuiHelper.getAppString(R.string.can_not_reset_super_tube_or_patrol_tube_yonghu));
                break;
            default:
                GuiHelper.showRequestFailedToast(code);
                break;
        }
    }

    @Override
    public void showStaffActionDone() {
        Toaster.show(R.string.text_room_op_success);
    }

    @Override
    public void showActionError(int code) {
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void onMessageClosed() {
        // Mirrors onMessageOpened, but uses the closed-message label and icon.
        MenuItem item = new MenuItem(ITEM_MESSAGE, GuiHelper.getAppString(R.string.close_message), R.mipmap.ic_room_close_message);
        for (int i = 0; i < menuItems.size(); i++) {
            MenuItem menu = menuItems.get(i);
            if (menu.type == ITEM_MESSAGE) {
                Collections.replaceAll(menuItems, menu, item);
                menuAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onActionSuccess() {
        Toaster.show(R.string.text_room_op_success);
    }

    @Override
    public void onBanSuccess() {
        Toaster.show(R.string.text_room_op_success);
    }

    @Override
    public void onMessageSwitchFailed() {
        // A failed switch leaves the message tile as it was and only shows a toast.
        Toaster.show(R.string.text_room_op_error);
    }

    /**
     * Public and not an override. It shows the same op-error toast as onMessageSwitchFailed.
     */
    public void onRoomOpError() {
        Toaster.show(R.string.text_room_op_error);
    }

    private void buildOwnerMenu() {
        // Does nothing when the list still has entries. refreshMenu clears it before calling this.
        if (menuItems == null || menuItems.size() == 0) {
            menuItems = new ArrayList<>();

            menuItems.add(new MenuItem(ITEM_SETTING, GuiHelper.getAppString(R.string.room_setting), R.mipmap.ic_room_setting));
            if (LantaRenManager.getInstance().getRoomType() != 2) {
                MenuItem item = messagePresenter.isMessageOpen() ?
                        new MenuItem(ITEM_MESSAGE, GuiHelper.getAppString(R.string.open_message), R.mipmap.ic_room_open_message) :
                        new MenuItem(ITEM_MESSAGE, GuiHelper.getAppString(R.string.close_message), R.mipmap.ic_room_close_message);
                menuItems.add(item);
            }

            menuItems.add(new MenuItem(ITEM_BLACK, GuiHelper.getAppString(R.string.black), R.mipmap.ic_room_black));
            // The index inserts move invite and exit forward. With the message switch the order is
            // setting, message, invite, exit, black list, manager. For room type 2 the list holds
            // two items here, so invite goes last, giving setting, black list, invite, exit,
            // manager.
            menuItems.add(2, new MenuItem(ITEM_INVITE, GuiHelper.getAppString(R.string.invite_friend), R.mipmap.ic_room_invite_friend));
            menuItems.add(3, new MenuItem(ITEM_EXIT, GuiHelper.getAppString(R.string.exit_room), R.mipmap.ic_room_exit));

            menuItems.add(new MenuItem(ITEM_MANAGER, GuiHelper.getAppString(R.string.manager_room), R.mipmap.ic_manager_room));

            // Only room type 5 adds the mic-hide toggle, placed after the manager tile.
            if (LantaRenManager.getInstance().getRoomType() == 5) {
                menuItems.add(new MenuItem(ITEM_MIC_HIDE, GuiHelper.getAppString(R.string.mic_hide), R.mipmap.ic_room_mic_hide));
            }
        }
    }

    private void buildGuestMenu() {
        // Same guard as buildOwnerMenu: it builds only into a null or empty list.
        if (menuItems == null || menuItems.size() == 0) {
            menuItems = new ArrayList<>();

            // 举报、关注、邀请好友、退出、系统权限、管理员权限
            menuItems.add(new MenuItem(ITEM_REPORT, GuiHelper.getAppString(R.string.report_room), R.mipmap.ic_room_report));
            RoomInfo room = LantaRenManager.getInstance().getCurrentRoom();
            // If the current room is null, the follow tile shows the not-followed label.
            MenuItem item = room != null && room.isFollow() ?
                    new MenuItem(ITEM_FOLLOW, GuiHelper.getAppString(R.string.already_follow), R.mipmap.ic_room_unfollow) :
                    new MenuItem(ITEM_FOLLOW, GuiHelper.getAppString(R.string.follow), R.mipmap.ic_room_follow);
            menuItems.add(item);
            menuItems.add(new MenuItem(ITEM_INVITE, GuiHelper.getAppString(R.string.invite_friend), R.mipmap.ic_room_invite_friend));
            // At this point the list holds report, follow and invite, so index 3 equals the size
            // and exit goes after invite.
            menuItems.add(3, new MenuItem(ITEM_EXIT, GuiHelper.getAppString(R.string.exit_room), R.mipmap.ic_room_exit));
            // These last two tiles depend on account-wide permissions, not on the user's role in
            // this room.
            if (AccountManager.getInstance().getPermission().hasSystemPermission()) {
                menuItems.add(new MenuItem(ITEM_SYSTEM_PERMISSION, GuiHelper.getAppString(R.string.system_permission), R.mipmap.ic_room_system_manager));
            }
            if (AccountManager.getInstance().getPermission().canManageRoom()) {
                menuItems.add(new MenuItem(ITEM_MANAGER, GuiHelper.getAppString(R.string.manager_room), R.mipmap.ic_manager_room));
            }
        }
    }

    private void refreshMenu() {
        // Clearing the list is what lets the builders run again. A null list is left for the
        // builder to create.
        if (menuItems != null) {
            menuItems.clear();
        }
        // Ownership is read when this runs, so a role change appears the next time the menu opens.
        if (LantaRenManager.getInstance().isCurrentRoomOwner()) {
            buildOwnerMenu();
        } else {
            buildGuestMenu();
        }
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the pending timer message, so it cannot set roomChanged after the slice is
        // destroyed.
        if (uiHandler != null) {
            uiHandler.removeMessages(1);
        }
        if (messagePresenter != null) {
            ((BasePresenter) messagePresenter).detachView(this);
        }
        if (followPresenter != null) {
            ((BasePresenter) followPresenter).detachView(this);
        }
    }

    @Override
    public Animation getShowAnimation() {
        // Converts -253 dp to pixels. Showing slides from that offset above down to the rest
        // position over 200 ms.
        int distance = ScreenUtils.dp2pxSystem(-253.0F);
        Animation animation = new TranslateAnimation(0, 0, distance, 0);
        animation.setDuration(200);
        return animation;
    }

    @Override
    public Animation getHideAnimation() {
        int distance = ScreenUtils.dp2pxSystem(-253.0F);
        // The reverse of getShowAnimation: it slides from the rest position up to -253 dp over 200
        // ms.
        Animation animation = new TranslateAnimation(0, 0, 0, distance);
        animation.setDuration(200);
        return animation;
    }

    @Override
    public void onFollowed() {
        // In the follow-and-leave path the follow result only triggers leaving the room, and the
        // menu list is not touched.
        if (exitPending) {
            LantaRenManager.getInstance().quitRoom();
            hide(false);
            getActivity().onBackPressed();
        } else {
            LoadingDialog.getInstance(getActivity()).dismiss();
            // If the room is null this returns before the success toast, so the user sees no
            // confirmation.
            if (LantaRenManager.getInstance().getCurrentRoom() == null) return;
            LantaRenManager.getInstance().getCurrentRoom().setFollow(true);
            MenuItem item = new MenuItem(ITEM_FOLLOW, GuiHelper.getAppString(R.string.already_follow), R.mipmap.ic_room_unfollow);
            for (int i = 0; i < menuItems.size(); i++) {
                MenuItem menu = menuItems.get(i);
                if (menu.type == ITEM_FOLLOW) {
                    // Swaps the follow tile for the already-followed entry at the same position.
                    Collections.replaceAll(menuItems, menu, item);
                    menuAdapter.notifyItemChanged(i);
                }
            }

            // Posts the self user together with the current room, so other subscribers see the new
            // follow state.
            EventBus.getDefault().post(new RoomUserEvent(UserInfo.buildSelf(), LantaRenManager.getInstance().getCurrentRoom()));
        }

        Toaster.show(R.string.follow_success);
    }

    @Override
    public void onUnfollowed() {
        // Shares the loading-dialog instance that showUnfollowConfirm opened.
        LoadingDialog.getInstance(getActivity()).dismiss();
        // Returns before the toast and the event when the room is null.
        if (LantaRenManager.getInstance().getCurrentRoom() == null) return;
        LantaRenManager.getInstance().getCurrentRoom().setFollow(false);
        MenuItem item = new MenuItem(ITEM_FOLLOW, GuiHelper.getAppString(R.string.follow), R.mipmap.ic_room_follow);

        for (int i = 0; i < menuItems.size(); i++) {
            MenuItem menu = menuItems.get(i);
            if (menu.type == ITEM_FOLLOW) {
                Collections.replaceAll(menuItems, menu, item);
                menuAdapter.notifyItemChanged(i);
            }
        }

        // Same broadcast as onFollowed, now with the follow flag set to false.
        EventBus.getDefault().post(new RoomUserEvent(UserInfo.buildSelf(), LantaRenManager.getInstance().getCurrentRoom()));

        Toaster.show(R.string.cancel_follow_success);
    }

    @Override
    public void showFollowError(int code) {
        // A failed follow during follow-and-leave still leaves the room. The error toast appears
        // in both branches.
        if (exitPending) {
            LantaRenManager.getInstance().quitRoom();
            hide(false);
            getActivity().onBackPressed();
        } else {
            LoadingDialog.getInstance(getActivity()).dismiss();
        }
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void showUnfollowError(int code) {
        LoadingDialog.getInstance(getActivity()).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void show() {
        // The base show runs first. The list is then rebuilt so that role, permission and follow
        // state are current each time the menu opens.
        super.show();
        refreshMenu();
        // Null-checked because the adapter is created only in onContentReady.
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Owners get only the message and follow presenters. The admin and mic presenters are created
     * only for everyone else, so they stay null for a user who owned the room at this point.
     */
    @Override
    public void onContentReady() {
        // Registration turns on the @Subscribe handlers above.
        registerEventBus();
        if (LantaRenManager.getInstance().isCurrentRoomOwner()) {
            messagePresenter = (MuteGuard.MuteGuardApi) getActivity().obtainInjected(RoomModePresenter.class, this);
            followPresenter = (FollowCallbacks.FollowPresenter) getActivity().obtainInjected(FollowGuidePresenter.class, this);
        } else {
            messagePresenter = (MuteGuard.MuteGuardApi) getActivity().obtainInjected(RoomModePresenter.class, this);
            followPresenter = (FollowCallbacks.FollowPresenter) getActivity().obtainInjected(FollowGuidePresenter.class, this);
            roomAdminPresenter = new ApiPresenter(this);
            micPresenter = new RoomAdminPresenter(this);
        }


        // Four tiles per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        menuAdapter = new MenuAdapter();
        binding.recyclerView.setAdapter(menuAdapter);

        // Taps on both views go to accept, which dismisses only for the view whose id is
        // id_slice_room_menu.
        ViewClicks.clicks(binding.maskView, this);
        ViewClicks.clicks(binding.contentView, this);

        // The delay counts from content ready. After five minutes in the room the exit tile can
        // offer the follow prompt even without a RoomActiveEvent.
        uiHandler.sendEmptyMessageDelayed(1, 5 * 60 * 1000);
    }

    public void onUserInfoChanged(UserInfo user, boolean isSelf) {

    }

    @Override
    public void displayGuide(UserInfo user) {

    }

    @Override
    public void onModeChanged(int from, int to) {

    }

    @Override
    public void accept(View view) throws Exception {
        // Any other view id is ignored, so the menu stays open.
        if (view.getId() == R.id.id_slice_room_menu) {
            dismiss();
        }
    }

    /**
     * Reads menuItems directly rather than keeping a copy, so every change to the list needs a
     * matching notify call.
     */
    public class MenuAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @Override
        public int getItemCount() {
            return menuItems.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(menuItems.get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each tile is a MenuItemBinding inflated without attaching, as RecyclerView requires
            // for item views.
            return new MenuViewHolder(MenuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public class MenuViewHolder extends BindingViewHolder<MenuItem, MenuItemBinding> {

        public MenuViewHolder(MenuItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(MenuItem data, int position) {
            // Title and icon come straight from the item. Nothing is cached in the holder.
            binding.titleText.setText(data.title);
            binding.iconImage.setImageResource(data.iconRes);
            // A new click consumer is set on every bind and captures this row's item, so a
            // recycled holder acts on the item it now shows.
            ViewClicks.clicks(binding.itemLayout, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Every branch that does not return early ends at the dismiss call below.
                    switch (data.type) {
                        case ITEM_SETTING:   // 设置
                            EventBus.getDefault().post(new RoomSettingEvent());
                            break;

                        case ITEM_MESSAGE:  // 房间消息开关
                            // Asks the presenter for the current state at tap time and requests
                            // the opposite state. The tile changes later, in onMessageOpened or
                            // onMessageClosed.
                            if (messagePresenter.isMessageOpen()) {
                                messagePresenter.closeMessage();
                            } else {
                                messagePresenter.openMessage();
                            }
                            break;

                        case ITEM_INVITE:   // 邀请好友
                            // The invite tile only posts VolumeEvent with 0. This class does
                            // nothing else for it.
                            EventBus.getDefault().post(new VolumeEvent(0));
                            break;

                        case ITEM_EXIT:     // 退出
                            RoomInfo room = LantaRenManager.getInstance().getCurrentRoom();
                            // Leaves at once if the user owns the room, the room is unknown, it is
                            // already followed, or roomChanged is still false. For example, a
                            // guest in an unfollowed room after the five-minute timer gets the
                            // follow-and-leave dialog instead.
                            if (LantaRenManager.getInstance().isCurrentRoomOwner() || room == null || room.isFollow() || !roomChanged) {
                                LantaRenManager.getInstance().quitRoom();
                                hide(false);
                                getActivity().onBackPressed();
                            } else {
                                new ConfirmDialog(getActivity())
                                        .setMessageText(String.format(GuiHelper.getAppString(R.string.text_Pay_no_attention_to), room.getRoomName()))
                                        .setConfirmText(GuiHelper.getAppString(R.string.text_Focus_and_leave))
                                        .setCancelText(GuiHelper.getAppString(R.string.text_leave))
                                        .setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                                            @Override
                                            public void onConfirm(ConfirmDialog dialog) {
                                                // Set before the request, so whichever follow
                                                // callback arrives takes the quit path.
                                                exitPending = true;
                                                // Without a follow presenter it shows the local
                                                // failure toast and leaves anyway.
                                                if (followPresenter == null) {
                                                    Toaster.show(R.string.request_failed_local_desc);
                                                    LantaRenManager.getInstance().quitRoom();
                                                    hide(false);
                                                    getActivity().onBackPressed();
                                                } else {
                                                    followPresenter.followUser(
                                                            LantaRenManager.getInstance().getCurrentRoomId(),
                                                            LantaRenManager.getInstance().getRoomType());
                                                }
                                            }
                                        })
                                        .setCancelListener(new ConfirmDialog.OnCancelListener() {
                                            @Override
                                            public void onCancel(ConfirmDialog dialog) {
                                                // Choosing plain leave quits without any follow
                                                // request.
                                                LantaRenManager.getInstance().quitRoom();
                                                hide(false);
                                                getActivity().onBackPressed();
                                            }
                                        }).show();
                            }
                            // Runs as soon as the branch finishes, before the user has answered
                            // the dialog.
                            RoomHistoryCache.instance.clearCache();
                            break;

                        case ITEM_BLACK:    // 黑名单
                            // Opens the black-list screen through the base presenter.
                            getPresenter().start(RoomBlackListActivity.class);
                            break;

                        case ITEM_REPORT:   // 举报
                            RoomInfo current = LantaRenManager.getInstance().getCurrentRoom();
                            if (current == null) {
                                Toaster.show(R.string.room_info_error);
                                return;
                            }
                            Bundle intent = new Bundle();
                            // The report screen receives the room id as a string, the room type as
                            // an int, and a fixed DATA_TYPE of 3.
                            intent.putString("DATA_ID", "" + current.getRoomId());
                            intent.putInt("DATA_ROOM_TYPE", current.getRoomType());
                            intent.putInt("DATA_TYPE", 3);
                            getActivity().navigator.startWithBundle(ReportActivity.class, intent);
                            break;
                        case ITEM_FOLLOW:   // 关注
                            // The permission and room checks return early, which also skips
                            // dismiss, so the menu stays open after the toast.
                            if (!AccountManager.getInstance().getPermission().canFollow()) {
                                Toaster.show(GuiHelper.getAppString(R.string.permission_less));
                                return;
                            }
                            RoomInfo info = LantaRenManager.getInstance().getCurrentRoom();
                            if (info == null) {
                                Toaster.show(R.string.room_info_error);
                                return;
                            }
                            // A followed room asks for confirmation before unfollowing. Otherwise
                            // the follow request starts at once, with a loading dialog that
                            // onFollowed or showFollowError dismisses.
                            if (info.isFollow()) {
                                showUnfollowConfirm();
                            } else {
                                followPresenter.followUser(LantaRenManager.getInstance().getCurrentRoomId(),
                                        LantaRenManager.getInstance().getRoomType());
                                LoadingDialog.getInstance(getActivity()).show();
                            }
                            break;

                        case ITEM_MANAGER:
                            // Opens the manager and host screen through the Kotlin companion's
                            // start method.
                            RoomManagerAndHostActivity.Companion.start(getActivity());
                            break;
                        case ITEM_MIC_HIDE:
                            // Mic hide only posts ToggleEvent with true. No state changes in this
                            // class.
                            EventBus.getDefault().post(new ToggleEvent(true));
                            break;

                        case ITEM_SYSTEM_PERMISSION:
                            showManageDialog();
                            break;

                        default:

                            break;
                    }
                    // The menu closes after any action, even while a confirm or list dialog opened
                    // by that action stays on screen.
                    dismiss();
                }
            });
        }
    }

    /**
     * type holds one of the ITEM_ constants and selects the branch in the click handler. The
     * fields are public and mutable, but the code here swaps whole items instead of editing them.
     */
    public class MenuItem {
        public int type;
        public String title;
        public int iconRes;

        public MenuItem(int type, String title, int iconRes) {
            this.type = type;
            this.title = title;
            this.iconRes = iconRes;
        }
    }

    /**
     * Confirmation before unfollowing. The loading dialog shown after the request is dismissed by
     * onUnfollowed or showUnfollowError.
     */
    private void showUnfollowConfirm() {
        GuiHelper.showSingleOptionDialog(getActivity(), GuiHelper.getAppString(R.string.text_cancel_follow_confirm),
                GuiHelper.getAppString(R.string.text_confirm), new ListDialog.OnItemSelectListener() {
                    @Override
                    public void onItemSelected(ListDialog.ListItem item, int position) {
                        // Runs only when the single option is picked. Cancelling the dialog sends
                        // nothing and shows no loading dialog.
                        followPresenter.unfollowUser(LantaRenManager.getInstance().getCurrentRoomId(),
                                LantaRenManager.getInstance().getRoomType());
                        LoadingDialog.getInstance(getActivity()).show();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void showManageDialog() {
        // Entries are added in a fixed order, each gated by a permission, with a numeric id. The
        // selection handler matches on the entry text, not the id. Only inspection and the
        // head-portrait toggle are added without any condition.
        List<ListDialog.ListItem> list = new ArrayList<>();
        // Primary users get the three one-click entries at the top.
        if (GuiHelper.isPrimaryUser()) {
            list.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.text_one_click_reset), 14L));
            list.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.text_one_click_ban), 15L));
            list.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.text_prohibited_equipment), 16L));
        }
        if (AccountManager.getInstance().getPermission().canBanUserInfo()) {
            list.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.text_not_yonghu_info), 13L));
        }
        if (AccountManager.getInstance().getPermission().canTopRoom()) {
            list.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.top_room), 11L));
        }

        // Inspection needs no permission, so the dialog is never empty.
        list.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.inspection_room), 1L));
        if (AccountManager.getInstance().getPermission().canResetRoomBackground()) {
            list.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.reset_room_bg), 2L));
        }
        if (AccountManager.getInstance().getPermission().canResetMic()) {
            list.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.reset_mic_name), 3L));
            list.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.reset_mic_bg), 4L));
        }
        // Renaming needs both the account permission and the plugin flag.
        if (AccountManager.getInstance().getPermission().canResetRoomName() && PluginLoader.getInstance().getPlugin().isRoomRenameEnabled()) {
            list.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.reset_room_name), 9L));
        }
        if (AccountManager.getInstance().getPermission().canResetAnnouncement()) {
            list.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.reset_room_announcement), 12L));
        }
        if (AccountManager.getInstance().getPermission().canBanMic()) {
            list.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.ban_mic_custom_func), 5L, R.color.c_e03520));
        }

        // Room warning also needs the plugin flag as well as the permission.
        if (PluginLoader.getInstance().getPlugin().isRoomWarningEnabled() && AccountManager.getInstance().getPermission().canWarnRoom()) {
            list.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.room_warning), 10L));
        }
        if (AccountManager.getInstance().getPermission().canBanRoom()) {
            list.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.ban_room), 6L, R.color.c_e03520));
        }
        if (AccountManager.getInstance().getPermission().canDropRoomLevel()) {
            list.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.room_drop_level), 7L, R.color.c_e03520));
        }
        // The head-portrait label reflects the stored preference. Either label maps to the same
        // toggle branch below.
        if (PrefsStore.getInstance().getBoolean(UserPicView.getHeadPortraitOpenKey())) {
            list.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.room_head_portrait_open), 8L));
        } else {
            list.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.room_head_portrait_close), 8L));
        }

        ListDialog listDialog = new ListDialog(getActivity(), GuiHelper.getAppString(R.string.cancel), list, new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(ListDialog.ListItem item, int position) {
                // Each test reloads the string resource and compares it with the entry text. Two
                // entries with equal text would both go to the first matching branch.
                if (GuiHelper.getAppString(R.string.inspection_room).equals(item.text)) {
                    new ActivityNavigator(getActivity()).start(InspectionActivity.class);
                } else if (GuiHelper.getAppString(R.string.reset_room_bg).equals(item.text)) {
                    RoomInfo info = LantaRenManager.getInstance().getCurrentRoom();
                    if (info == null) {
                        Toaster.show(R.string.room_info_error);
                        return;
                    }
                    // Sends the owner's user id with the current background value.
                    roomAdminPresenter.revokeResetVoiceBack(info.getUserId(), info.getRoomBackground());
                } else if (GuiHelper.getAppString(R.string.reset_mic_name).equals(item.text)) {
                    // Sends the reset-mic-name entry through micPresenter.addAdmin with the
                    // current room id.
                    micPresenter.addAdmin(LantaRenManager.getInstance().getCurrentRoomId());
                } else if (GuiHelper.getAppString(R.string.reset_mic_bg).equals(item.text)) {
                    // Sends the reset-mic-background entry through micPresenter.removeAdmin with
                    // the current room id.
                    micPresenter.removeAdmin(LantaRenManager.getInstance().getCurrentRoomId());
                } else if (GuiHelper.getAppString(R.string.ban_mic_custom_func).equals(item.text)) {
                    // Asks for a duration first. The request runs only when one is selected.
                    GuiHelper.showBanDurationPicker(getActivity(), new GuiHelper.DurationCallback() {
                        @Override
                        public void onDurationSelected(long millis) {
                            micPresenter.muteUser(LantaRenManager.getInstance().getCurrentRoomId(), millis);
                        }
                    });
                } else if (GuiHelper.getAppString(R.string.ban_room).equals(item.text)) {
                    GuiHelper.showBanDurationPicker(getActivity(), new GuiHelper.DurationCallback() {
                        @Override
                        public void onDurationSelected(long millis) {
                            // The room is read again when the duration is picked, not when the
                            // entry was chosen.
                            roomAdminPresenter.revokeProhibitRoom(
                                    LantaRenManager.getInstance().getCurrentRoom().getUserId(),
                                    LantaRenManager.getInstance().getCurrentRoomId(),
                                    millis);
                        }
                    });
                } else if (GuiHelper.getAppString(R.string.room_drop_level).equals(item.text)) {
                    GuiHelper.showBanDurationPicker(getActivity(), new GuiHelper.DurationCallback() {
                        @Override
                        public void onDurationSelected(long millis) {
                            roomAdminPresenter.revokeUpdateRoomCreditLevel(
                                    LantaRenManager.getInstance().getCurrentRoom().getUserId(),
                                    LantaRenManager.getInstance().getCurrentRoomId(),
                                    millis);
                        }
                    });
                } else if (GuiHelper.getAppString(R.string.room_head_portrait_open).equals(item.text) || GuiHelper.getAppString(R.string.room_head_portrait_close).equals(item.text)) {
                    // Inverts the stored flag, shows the toast for the branch taken, then posts
                    // BooleanEvent with false.
                    if (PrefsStore.getInstance().getBoolean(UserPicView.getHeadPortraitOpenKey())) {
                        PrefsStore.getInstance().putBoolean(UserPicView.getHeadPortraitOpenKey(), false);
                        Toaster.show(GuiHelper.getAppString(R.string.text_The_profile_picture_is_enabled));
                    } else {
                        PrefsStore.getInstance().putBoolean(UserPicView.getHeadPortraitOpenKey(), true);
                        Toaster.show(GuiHelper.getAppString(R.string.text_The_profile_picture_is_closed));
                    }
                    EventBus.getDefault().post(new BooleanEvent(false));
                } else if (GuiHelper.getAppString(R.string.reset_room_name).equals(item.text)) {

                    RoomInfo info = LantaRenManager.getInstance().getCurrentRoom();
                    if (info == null) {
                        Toaster.show(R.string.room_info_error);
                        return;
                    }
                    ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
                    confirmDialog.setMessageText(GuiHelper.getAppString(R.string.reset_room_name_confirm));
                    confirmDialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(ConfirmDialog dialog) {
                            // info was captured when the entry was chosen, so the confirm acts on
                            // that room snapshot even if the current room changes before it.
                            roomAdminPresenter.revokeResetRoomName(info.getUserId(), info.getRoomName());
                        }
                    });
                    confirmDialog.show();
                    // The event is posted as soon as the confirm dialog opens, not after the user
                    // confirms.
                    EventBus.getDefault().post(new BooleanEvent(false));
                } else if (GuiHelper.getAppString(R.string.room_warning).equals(item.text)) {
                    // Warning goes through micPresenter.kickUser with the room id and the value 1.
                    micPresenter.kickUser(LantaRenManager.getInstance().getCurrentRoomId(), 1);
                } else if (GuiHelper.getAppString(R.string.top_room).equals(item.text)) {
                    GuiHelper.showRoomTopDurationPicker(getActivity(), new GuiHelper.TopDurationCallback() {
                        @Override
                        public void onTopDurationSelected(long millis) {
                            // Top-room uses its own duration picker and passes the room type along
                            // with the picked millis.
                            micPresenter.banUser(LantaRenManager.getInstance().getCurrentRoomId(),
                                    LantaRenManager.getInstance().getRoomType(), millis);
                        }
                    });
                } else if (GuiHelper.getAppString(R.string.reset_room_announcement).equals(item.text)) {
                    RoomInfo info = LantaRenManager.getInstance().getCurrentRoom();
                    if (info == null) {
                        Toaster.show(R.string.room_info_error);
                        return;
                    }
                    ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
                    confirmDialog.setMessageText(GuiHelper.getAppString(R.string.reset_room_bulletin));
                    confirmDialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(ConfirmDialog dialog) {
                            // Sends the owner's user id with the room id. The announcement text
                            // itself is not sent.
                            roomAdminPresenter.revokeResetRoomPlayDesc(info.getUserId(), info.getRoomId());
                        }
                    });
                    confirmDialog.show();
                } else if (GuiHelper.getAppString(R.string.text_not_yonghu_info).equals(item.text)) {
                    // Uses the fixed-duration picker instead of showBanDurationPicker. The room is
                    // checked only after a duration is chosen.
                    GuiHelper.showFixedBanDurationPicker(getActivity(), new GuiHelper.DurationCallback() {
                        @Override
                        public void onDurationSelected(long millis) {
                            RoomInfo info = LantaRenManager.getInstance().getCurrentRoom();
                            if (info == null) {
                                Toaster.show(R.string.room_info_error);
                                return;
                            }

                            roomAdminPresenter.revokeRestrictUser(info.getUserId(), millis);
                        }
                    });
                } else if (GuiHelper.getAppString(R.string.text_one_click_reset).equals(item.text)) {
                    RoomInfo info = LantaRenManager.getInstance().getCurrentRoom();
                    if (info == null) {
                        Toaster.show(R.string.room_info_error);
                        return;
                    }
                    UserInfo userInfo = info.getUser();
                    if (userInfo == null) {
                        Toaster.show(R.string.room_info_error);
                        return;
                    }
                    ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
                    confirmDialog.setMessageText(GuiHelper.getAppString(R.string.text_reset_the_user_with_one_click));
                    confirmDialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(ConfirmDialog dialog) {
                            // One-click reset uses the room user's id, not the room owner id,
                            // together with the room id, name and background captured at
                            // selection.
                            roomAdminPresenter.revokeResetAll(userInfo.getUserId(), info.getRoomId(), info.getRoomName(), info.getRoomBackground());
                        }
                    });
                    confirmDialog.show();
                } else if (GuiHelper.getAppString(R.string.text_one_click_ban).equals(item.text)) {
                    GuiHelper.showBanDurationPicker(getActivity(), new GuiHelper.DurationCallback() {
                        @Override
                        public void onDurationSelected(long millis) {
                            RoomInfo info = LantaRenManager.getInstance().getCurrentRoom();
                            if (info == null) {
                                Toaster.show(R.string.room_info_error);
                                return;
                            }
                            UserInfo userInfo = info.getUser();
                            if (userInfo == null) {
                                Toaster.show(R.string.room_info_error);
                                return;
                            }
                            // The ban duration is formatted into the confirm text, so the user
                            // sees it before confirming. The same millis then go unchanged into
                            // revokeProhibitAll with an empty string argument.
                            ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
                            confirmDialog.setExtraText(GuiHelper.getAppString(R.string.text_block_the_user_with_one_click));
                            confirmDialog.setMessageText(String.format(GuiHelper.getAppString(R.string.text_the_duration_of_the_ban_is), TimeUtils.formatDuration(millis)));
                            confirmDialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm(ConfirmDialog dialog) {
                                    roomAdminPresenter.revokeProhibitAll(userInfo.getUserId(), info.getRoomId(), "", millis);
                                }
                            });
                            confirmDialog.show();
                        }
                    });
                } else if (GuiHelper.getAppString(R.string.text_prohibited_equipment).equals(item.text)) {
                    // Makes the same revokeProhibitAll request as one-click ban, but skips the
                    // confirm step.
                    GuiHelper.showBanDurationPicker(getActivity(), new GuiHelper.DurationCallback() {
                        @Override
                        public void onDurationSelected(long millis) {
                            RoomInfo info = LantaRenManager.getInstance().getCurrentRoom();
                            if (info == null) {
                                Toaster.show(R.string.room_info_error);
                                return;
                            }
                            UserInfo userInfo = info.getUser();
                            if (userInfo == null) {
                                Toaster.show(R.string.room_info_error);
                                return;
                            }
                            roomAdminPresenter.revokeProhibitAll(userInfo.getUserId(), info.getRoomId(), "", millis);
                        }
                    });
                } else {
                    // Any entry whose text matches no branch gets the not-supported toast.
                    Toaster.show(GuiHelper.getAppString(R.string.text_not_nonsupport));
                }
            }

            @Override
            public void onCancel() {

            }
        });
        listDialog.show();

    }

    @Override
    public void showBanError(int errorCode) {
        // Same handling as the first case of showStaffActionFailed: code 160002 gets the
        // permissions toast, and every other code gets the generic failure toast.
        if (errorCode != 160002) {
            GuiHelper.showRequestFailedToast(errorCode);
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.please_check_your_permissions));
        }
    }
}
