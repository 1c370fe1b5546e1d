/*
 * Shows the current room's managers in a RecyclerView and lets the user open a manager's profile
 * or remove the manager. The list is copied from RoomManagerStore whenever the fragment loads, a
 * PageIndexEvent arrives, or a removal succeeds. A removal goes through a confirm dialog to
 * UserControlPresenter.setUserRole with a loading dialog shown. Each presenter callback dismisses
 * that dialog, and only onRemoveSuccess changes the list and posts RoomDataRefreshEvent. The
 * fragment is registered on EventBus in initData and unregistered in onDestroy.
 */
package app.chat.room;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import contract.ManagerOperateContract;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.event2.FriendAction;

import widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

import lantaren.presenter.UserControlPresenter;

import app.binding.RoomManagerBinding;

import org.greenrobot.eventbus.ThreadMode;

import app.util.EventBusUtil;
import app.util.GuiHelper;

import app.gift2.RoomManagerStore;
import app.gift2.LantaRenManager;

import app.mvp2.BaseLazyFragment;

import app.event.PageIndexEvent;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;

import roomevent.RoomDataRefreshEvent;

/**
 * <pre>
 *     desc   : 房间管理员列表
 * </pre>
 */
public final class RoomManagerFragment extends BaseLazyFragment<RoomManagerBinding>
        implements ManagerOperateContract.ManagerOperateView {

    /**
     * Static factory holder; newInstance returns a fragment with an empty argument Bundle.
     */
    public static final Companion Companion = new Companion();

    public RoomManagerAdapter roomManagerAdapter;
    public UserControlPresenter managerListPresenter;

    @Override
    public void initData() {
        super.initData();

        // Balanced by the matching org.greenrobot.eventbus.EventBus call in onDestroy.
        EventBusUtil.registerSafely(this);

        // The presenter and adapter are created only when null, so a repeated initData reuses
        // them, but the click listener is set again.
        if (managerListPresenter == null) {
            managerListPresenter = new UserControlPresenter(this);
        }
        if (roomManagerAdapter == null) {
            roomManagerAdapter = new RoomManagerAdapter();
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(roomManagerAdapter);
        // Fires only for the two child view ids registered in the adapter constructor.
        roomManagerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (position < 0 || position > roomManagerAdapter.getData().size()) {
                return;
            }
            UserInfo user = roomManagerAdapter.getItem(position);
            int i = view.getId();
            if (i == R.id.iv_head) {
                NewUserDetailActivity.startWithApplyType(getContext(), user.getUserId(), 0, 1);
            } else if (i == R.id.tv_manager_state) {
                Context context = getContext();
                if (context == null) {
                    return;
                }

                // The remove request is sent only on confirm; cancel does nothing and the list
                // stays as it is.
                new ConfirmDialog(context)
                        .setMessageText(getString(R.string.text_To_remove))
                        .setConfirmText(R.string.text_confirm)
                        .setCancelText(R.string.text_cancel)
                        .setConfirmListener(dialog -> {
                            managerListPresenter.setUserRole(LantaRenManager.getInstance().getCurrentRoomId(),
                                    LantaRenManager.getInstance().getRoomType(), user, position);
                            // The loading dialog is shown right after the request is sent, and
                            // each of the four presenter callbacks below dismisses it.
                            LoadingDialog.getInstance(getContext()).show();
                        })
                        .setCancelListener(dialog -> {
                        })
                        .show();
            }
        });
    }

    @Override
    public RoomManagerBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return RoomManagerBinding.inflate(inflater, container, false);
    }

    /**
     * Ends the loading dialog only; the list is left unchanged.
     */
    @Override
    public void onManagerUpdated(int index) {
        LoadingDialog.getInstance(getContext()).dismiss();
    }

    @Override
    public void onRemoveSuccess(int index) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // The user is read before remove, because after removal the index points to a different
        // row.
        UserInfo user = roomManagerAdapter.getItem(index);
        roomManagerAdapter.remove(user);
        FriendAction.DELETE.setUser(user);
        roomManagerAdapter.notifyItemChanged(index);
        refreshList();

        // Tells other listeners the room data changed, with argument 0.
        org.greenrobot.eventbus.EventBus.getDefault().post(new RoomDataRefreshEvent(0));
    }

    @Override
    public void onManagerError(UserInfo userInfo) {
        LoadingDialog.getInstance(getContext()).dismiss();
    }

    /**
     * Failure, like onManagerError, only dismisses the loading dialog, so the row stays.
     */
    @Override
    public void onManagerFailed(int index) {
        LoadingDialog.getInstance(getContext()).dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * PageIndexEvent arrives on the main thread, so refreshList can touch the adapter directly.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PageIndexEvent event) {
        refreshList();
    }

    public void refreshList() {
        // The list is rebuilt from RoomManagerStore, not from the adapter's own rows.
        List<UserInfo> managerList = RoomManagerStore.getInstance().getManagers();
        if (managerList.isEmpty()) {
            // With an empty store, the rows are cleared and the empty view is shown only when a
            // Context exists; without one the adapter keeps its old rows.
            EmptyView emptyView = null;
            if (getContext() != null) {
                 emptyView = new EmptyView(getContext());
            }
            if (emptyView != null) {
                emptyView.setEmptyText(GuiHelper.getAppString(R.string.no_data));
                roomManagerAdapter.setEmptyView(emptyView);
                roomManagerAdapter.setNewInstance(new ArrayList<>());
            }
        } else {
            // A copy is handed over, so adapter removals do not change the store's list.
            roomManagerAdapter.setNewInstance(new ArrayList<>(managerList));
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Fills the warning text with the room's maximum admin count through String.format. It is
        // skipped when there is no current room, which leaves the layout's text.
        if (LantaRenManager.getInstance().getCurrentRoom() != null) {
            int maxAdminNum = LantaRenManager.getInstance().getCurrentRoom().getMaxAdminNum();
            binding.warningText.setText(String.format(
                    GuiHelper.getAppString(R.string.text_room_manager_warning),
                    maxAdminNum
                    ));
        }

        refreshList();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Arguments are set but empty; nothing reads them back in the code shown.
         */
        public final RoomManagerFragment newInstance() {
            Bundle args = new Bundle();

            RoomManagerFragment fragment = new RoomManagerFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public final class RoomManagerAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

        public RoomManagerAdapter() {
            // Starts with null data; rows come from setNewInstance in refreshList. Avatar and
            // state-label taps reach the fragment's child click listener.
            super(R.layout.item_room_manager_and_host, null);
            addChildClickViewIds(R.id.tv_manager_state, R.id.iv_head);
        }

        @Override
        public void convert(BaseViewHolder holder, UserInfo item) {
            // Every row gets the same remove label, text colour and background, since every listed
            // user is a manager who can be removed.
            holder.setText(R.id.tv_manager_state, R.string.text_remove);
            holder.setTextColor(R.id.tv_manager_state, getContext().getResources().getColor(R.color.c_text_main_color));
            holder.setBackgroundResource(R.id.tv_manager_state, R.drawable.bg_ff566a_r24);
            UserPicView ivHead = holder.getView(R.id.iv_head);
            ivHead.setUserInfoWithGoodsSimple(item.getHeadPic(), item.getUserState(), item.getHeadgearId(), item.isNewUser());
            UserInfoExtraView tvUserInfoExtra = holder.getView(R.id.tv_user_info_extra);
            tvUserInfoExtra.setUserInfoExtra(item);
            holder.setText(R.id.tv_name, item.getNickName());
        }
    }

}
