/*
 * Shows a chat room's people as a sticky-header list: the room owner is always row 0 under its own
 * header, and everyone else sits under a second header that shows their count. The full list is
 * rebuilt in onUserListChanged from the join presenter's user list, while onUserInfo and
 * onIntValue add or remove single rows as people join or leave. Tapping a non-friend's tag opens
 * an input dialog whose text is sent through the leave presenter; kickPending links that request
 * to the showSuccess and showError callbacks. The event bus handlers refresh rows when friends,
 * profiles or room operations change, and a sticky event triggers a check for an empty room.
 */
package lantaren.panel;

import account.AccountManager;
import contract.GiftPanelContract;
import app.binding.ItemOwnerBinding;
import app.binding.ItemPlaceholderBinding;
import app.binding.ItemRoomOnlineYonghuBinding;
import app.binding.RoomMemberBinding;
import dialog.ConfirmDialog;
import dialog.LoadingDialog;
import app.event2.PlaceholderEvent;
import app.event2.RefreshEvent;
import app.friendlist.ApplyFriendPresenter;
import app.pager.BindingViewHolder;
import app.dialog4.IntroInputDialog;
import app.gift2.BlackListManager2;
import app.gift2.ContractManager2;
import app.gift2.FriendManager;
import app.gift2.FriendManager2;
import app.gift2.LantaRenManager;
import chat.message2.UserOperateMessage;
import app.mvp3.BasePresenter;
import contract.InviteContract2;
import plugin.loader.PluginLoader;
import lantaren.presenter.UserListPresenter;
import app.event.UserProfileEvent;
import app.session.UserSession;
import app.base.slice.BaseSlice;
import friendevent.FriendsChangedEvent;
import sticky.StickyHeaderAdapter;
import sticky.StickyHeaderDecoration;
import app.util.GuiHelper;
import app.util.Logger;
import app.util.ShapeBuilder;
import app.util.ViewClicks;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.view.TryLinearLayoutManager;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天室人员列表
 */
public class RoomMemberPresenter extends BaseSlice<RoomActivity, RoomMemberBinding> implements InviteContract2.OnlineView, GiftPanelContract.ApplyPresenterView {

    /**
     * Backing list for the adapter. Index 0 holds room.getOwner() (possibly null, which the row
     * hides), and for a non-owner viewer index 1 holds the viewer after a full rebuild.
     */
    public List<UserInfo> members = new ArrayList<>();
    public MemberAdapter adapter;
    /**
     * Set just before the operate dialog opens; showSuccess acts only while it is true and clears
     * it, and showError uses it to decide whether to show the generic error toast.
     */
    public boolean kickPending;
    /**
     * Kept so showSuccess can dismiss the dialog once the request has gone through.
     */
    public IntroInputDialog operateDialog;
    /**
     * Gives the initial and refreshed user lists; detached from this view in onDestroy.
     */
    public InviteContract2.InvitePresenter joinPresenter;
    /**
     * Carries the applyFriend request sent by kickUser; its results come back through showSuccess
     * and showError.
     */
    public GiftPanelContract.ApplyPresenter leavePresenter;
    /**
     * Kept so that partial updates (insert, remove, single-row change) can invalidate the cached
     * headers; the adapter observer below handles only full data changes.
     */
    public StickyHeaderDecoration decoration;
    /**
     * True while the owner is in the online list; when it is false the owner's avatar shows the
     * leave mask.
     */
    public boolean ownerShown;

    private void recheckEmptyRoom() {
        // Used from the one-shot layout callback in the PlaceholderEvent handler.
        checkEmptyRoom();
    }

    // ==================== 内部 Adapter / ViewHolder ====================

    public class MemberAdapter extends RecyclerView.Adapter<BindingViewHolder> implements StickyHeaderAdapter<BindingViewHolder> {

        /**
         * TYPE_OWNER and TYPE_MEMBER are header ids, not view types: every row shares the member
         * header except row 0.
         */
        public static final int TYPE_OWNER = 101;
        public static final int TYPE_MEMBER = 102;
        /**
         * TYPE_PLACEHOLDER and TYPE_USER are the row view types.
         */
        public static final short TYPE_PLACEHOLDER = 5;
        public static final short TYPE_USER = 6;

        @Override
        public long getHeaderId(int position) {
            // Row 0 gets its own header id, so the decoration draws the owner title above it and
            // the member-count title above rows 1 and up.
            return position == 0 ? TYPE_OWNER : TYPE_MEMBER;
        }

        @Override
        public int getItemCount() {
            // With only the owner in the list, a second placeholder row is added so the member
            // header still has a row to sit on. For example, members of size 1 gives 2 rows, and
            // size 3 gives 3 rows.
            return members.size() == 1 ? 2 : members.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Matches the extra row counted in getItemCount; position 1 has no entry in members at
            // that point.
            if (position == 1 && members.size() == 1) {
                return TYPE_PLACEHOLDER;
            }
            return TYPE_USER;
        }

        @Override
        public void bindHeaderViewHolder(BindingViewHolder item, int position) {
            // Passes the header id as the bound item, so OwnerHeaderHolder tells the two sections
            // apart by that id.
            item.bind(getHeaderId(position), position);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // Placeholder rows are never bound, because position 1 in that case has no entry in
            // members.
            if (holder instanceof MemberViewHolder) {
                holder.bind(members.get(position), position);
            }
        }

        @Override
        public BindingViewHolder createHeaderViewHolder(ViewGroup parent) {
            return new OwnerHeaderHolder(ItemOwnerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_USER:
                    return new MemberViewHolder(ItemRoomOnlineYonghuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_PLACEHOLDER:
                    return new PlaceholderHolder(ItemPlaceholderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            return null;
        }
    }

    /**
     * Header holder for both sections; the bound Long is the header id from getHeaderId, and the
     * owner title is chosen when it equals TYPE_OWNER.
     */
    public class OwnerHeaderHolder extends BindingViewHolder<Long, ItemOwnerBinding> {

        public OwnerHeaderHolder(ItemOwnerBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Long item, int position) {
            if (item == MemberAdapter.TYPE_OWNER) {
                binding.titleText.setText(com.brarito.guigui.R.string.text_room_owner);
            } else {
                // The owner occupies index 0, so the member count is members.size() - 1; for
                // example, owner plus 3 others shows 3.
                binding.titleText.setText(String.format(GuiHelper.getAppString(com.brarito.guigui.R.string.room_yonghu_num_d), members.size() - 1));
                if (LantaRenManager.getInstance().getCurrentRoom() != null) {
                    // Also writes the total, owner included, back to the current room's online
                    // count each time the member header is bound.
                    LantaRenManager.getInstance().getCurrentRoom().setOnlineNum(members.size());
                }
            }
        }
    }

    public class MemberViewHolder extends BindingViewHolder<UserInfo, ItemRoomOnlineYonghuBinding> {

        public MemberViewHolder(ItemRoomOnlineYonghuBinding binding) {
            super(binding);
            // Styling set once per holder, because holders are reused across rows.
            binding.nameView.setTextStyle(Typeface.BOLD);
            ShapeBuilder.newBuilder()
                    .setCornerRadius(2.0F)
                    .setSolidColor(com.brarito.guigui.R.color.c_e02020)
                    .build(binding.forbiddenText);
        }

        @Override
        public void bind(UserInfo item, int position) {
            // A null owner entry at index 0 is hidden rather than drawn.
            if (item == null) {
                itemView.setVisibility(View.GONE);
                return;
            } else {
                itemView.setVisibility(View.VISIBLE);
            }
            // A positive messageBanTime shows the red forbidden badge, which is styled in the
            // constructor.
            if (item.messageBanTime > 0) {
                binding.forbiddenText.setVisibility(View.VISIBLE);
            } else {
                binding.forbiddenText.setVisibility(View.GONE);
            }
            binding.headPicView.setUserInfoSimple(item.getHeadPic(), item.getUserState(), item.getHeadgearId(), item.isNewUser());
            binding.headPicView.setAuthenticateIcon(item.certificateId);
            binding.nameView.setUserName(item);
            binding.userInfoExtraView.setUserInfoExtra(item);
            if (LantaRenManager.getInstance().isRoomOwner(item.getUserId())) {
                binding.dividerView.setVisibility(View.GONE);
            } else {
                binding.dividerView.setVisibility(View.VISIBLE);
            }
            RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
            if (roomInfo == null) {
                binding.headPicView.setMaskDesc(GuiHelper.getAppString(com.brarito.guigui.R.string.text_leave));
            } else if (roomInfo.getUserId() == item.getUserId() && !ownerShown) {
                binding.headPicView.setMaskDesc(GuiHelper.getAppString(com.brarito.guigui.R.string.text_leave));
            } else {
                binding.headPicView.setMaskDesc("");
            }
            // Exactly one tag state is shown per row: nothing for the viewer, the friend title for
            // friends, recombineText for blacklisted users, and cpText otherwise.
            if (item.getUserId() == UserSession.getInstance().getUser().userId) {
                binding.yourCpText.setVisibility(View.GONE);
                binding.cpText.setVisibility(View.GONE);
                binding.recombineText.setVisibility(View.GONE);
            } else if (FriendManager2.getInstance().hasFriend(item.getUserId())) {
                binding.yourCpText.setVisibility(View.VISIBLE);
                binding.yourCpText.setText(PluginLoader.getInstance().getPlugin().getYourCpTitle(item.getSex()));
                binding.cpText.setVisibility(View.GONE);
                binding.recombineText.setVisibility(View.GONE);
            } else if (BlackListManager2.getInstance().contains(item.getUserId())) {
                binding.yourCpText.setVisibility(View.GONE);
                binding.cpText.setVisibility(View.GONE);
                binding.recombineText.setVisibility(View.VISIBLE);
                // For blacklisted users, the recombine tag opens the same input dialog as the
                // cpText tag.
                ViewClicks.clicks(binding.recombineText, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        kickPending = true;
                        showOperateDialog(item);
                    }
                });
            } else {
                binding.yourCpText.setVisibility(View.GONE);
                binding.cpText.setVisibility(View.VISIBLE);
                // A recent application shows the already-applied text with the tag disabled;
                // otherwise the plugin's sex-based title is shown.
                if (FriendManager.getInstance().hasRecentApply(item.getUserId())) {
                    binding.cpText.setEnabled(false);
                    binding.cpText.setText(com.brarito.guigui.R.string.already_apply);
                } else {
                    binding.cpText.setEnabled(true);
                    binding.cpText.setText(PluginLoader.getInstance().getPlugin().getTitleText(item.getSex()));
                }
                ViewClicks.clicks(binding.cpText, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // The flag is raised before the dialog opens, so the later success or
                        // error callback is treated as belonging to this dialog's request.
                        kickPending = true;
                        showOperateDialog(item);
                    }
                });
                binding.recombineText.setVisibility(View.GONE);
            }
            ViewClicks.clicks(itemView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Tapping anywhere on the row opens that user's detail screen.
                    NewUserDetailActivity.startWithApplyType(getActivity(), item.getUserId(), 0, 1);
                }
            });
        }
    }

    public class PlaceholderHolder extends BindingViewHolder<String, ItemPlaceholderBinding> {

        public PlaceholderHolder(ItemPlaceholderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String item, int position) {
        }
    }

    // ==================== 生命周期与事件总线 ====================

    @Override
    public RoomMemberBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RoomMemberBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onDestroy() {
        // Both presenters were attached with this slice in onContentReady; detaching here drops
        // their reference to it.
        super.onDestroy();
        if (joinPresenter != null) {
            ((BasePresenter) joinPresenter).detachView(this);
        }
        if (leavePresenter != null) {
            ((BasePresenter) leavePresenter).detachView(this);
        }
    }

    @Override
    public void onContentReady() {
        // Registered first, so handlers such as RefreshEvent can arrive; they rely on adapter and
        // joinPresenter, which are set below.
        registerEventBus();
        adapter = new MemberAdapter();
        TryLinearLayoutManager layoutManager = new TryLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Item animations are turned off; rows change in place through notifyItemChanged and
        // notifyDataSetChanged.
        binding.recyclerView.setItemAnimator(null);
        decoration = new StickyHeaderDecoration(adapter);
        binding.recyclerView.addItemDecoration(decoration);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only full data changes reach onChanged, so the code that inserts or removes
                // single rows invalidates the headers itself.
                decoration.invalidateHeaders();
            }
        });

        joinPresenter = (InviteContract2.InvitePresenter) ((App) getActivity().getApplication()).getManagerWithConfig(UserListPresenter.class, this);
        leavePresenter = (GiftPanelContract.ApplyPresenter) ((App) getActivity().getApplication()).getManagerWithConfig(ApplyFriendPresenter.class, this);

        // This must run after the adapter exists, because onUserListChanged ends with
        // notifyDataSetChanged.
        onUserListChanged(joinPresenter.getUserList());
    }

    // ==================== 业务方法 ====================

    public final void kickUser(UserInfo userInfo, String content) {
        // The loading dialog is shown before the request, so a fast callback still finds it up to
        // dismiss.
        LoadingDialog.getInstance(getActivity()).show();
        // The loading dialog stays up until showSuccess or showError dismisses it.
        leavePresenter.applyFriend(userInfo.getUserId(), 1, content);
    }

    /**
     * 房间内除自己和 110、97、1 号用户外无人时，弹窗提示房间已空
     */
    public final void checkEmptyRoom() {
        // Room contacts from ContractManager2, read before the active-state check and filtered
        // below on a copy so the manager's collection is not changed.
        Collection<UserInfo> contractList = ContractManager2.getInstance().getUserList();
        int mySelfId = UserSession.getInstance().getUser().userId;
        // Nothing is checked unless the account state reports active.
        if (!AccountManager.getInstance().getState().isActive()) {
            return;
        }
        // Only non-owners are prompted; for the owner the method does nothing.
        if (!LantaRenManager.getInstance().isCurrentRoomOwner()) {
            // An empty contact list skips the filtering and goes straight to the dialog.
            if (contractList.size() > 0) {
                List<UserInfo> contractUserList = new ArrayList<>(contractList);
                Iterator<UserInfo> it = contractUserList.iterator();
                while (it.hasNext()) {
                    UserInfo contractUser = it.next();
                    if (contractUser.getUserId() == mySelfId) {
                        it.remove();
                    }
                    else if (contractUser.getUserId() == 110 || contractUser.getUserId() == 97 || contractUser.getUserId() == 1) {
                        it.remove();
                    }
                }
                if (contractUserList.size() != 0) {
                    return;
                }
            }
            ConfirmDialog dialog = new ConfirmDialog(getActivity());
            // The dialog can't be dismissed by tapping outside it, so the user has to confirm.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessageText(GuiHelper.getAppString(com.brarito.guigui.R.string.text_The_room_is_empty));
            dialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm(ConfirmDialog dialog) {
                    // Ownership is checked again at confirm time, because it may have changed
                    // while the dialog was open.
                    if (!LantaRenManager.getInstance().isCurrentRoomOwner()) {
                        LantaRenManager.getInstance().quitRoom();
                    }
                }
            });
            dialog.show();
            Logger.log("RoomActivity------------", "showDialog");
        }
    }

    @Override
    public void onUserListChanged(List<UserInfo> users) {
        // Users are filtered by type before the rebuild; with no current room the old members stay
        // as they are.
        users = GuiHelper.filterUsersByType(users);
        RoomInfo room = LantaRenManager.getInstance().getCurrentRoom();
        if (room == null) {
            return;
        }
        members.clear();
        if (users.size() > 0) {
            members.addAll(users);
        }
        UserInfo owner = room.getOwner();
        // The owner is taken out of the online list (matched by contains) and put back at index 0,
        // and whether they were present decides the leave mask. For example, online [A, owner, B]
        // becomes [owner, A, B] with ownerShown true.
        if (members.contains(owner)) {
            ownerShown = true;
            members.remove(owner);
        } else {
            ownerShown = false;
        }
        members.add(0, room.getOwner());
        if (!LantaRenManager.getInstance().isCurrentRoomOwner()) {
            int mySelf = UserSession.getInstance().getUser().userId;
            int index = -1;
            // The loop does not break, so the last match wins. The viewer is then moved to index
            // 1: [owner, A, me, B] becomes [owner, me, A, B].
            for (int i = 0; i < members.size(); i++) {
                if (members.get(i) != null && members.get(i).getUserId() == mySelf) {
                    index = i;
                }
            }
            if (index >= 0) {
                UserInfo temp = members.remove(index);
                members.add(1, temp);
            }
        }
        // A full refresh, which also reaches the observer that invalidates the sticky headers.
        adapter.notifyDataSetChanged();
    }

    private void showOperateDialog(UserInfo userInfo) {
        operateDialog = new IntroInputDialog(getActivity());
        operateDialog.showApplyHint(userInfo.getNickName());
        // The text entered in the dialog becomes the content passed to kickUser.
        operateDialog.setListener(s -> kickUser(userInfo, s));
        operateDialog.show();
    }

    @Override
    public void showError(int error) {
        // Any error ends the loading dialog shown by kickUser.
        LoadingDialog.getInstance(getActivity()).dismiss();
        // Error 30020 gets its own toast, the sensitive-content message, whatever the value of
        // kickPending.
        if (error == 30020) {
            Toaster.show(GuiHelper.getAppString(com.brarito.guigui.R.string.text_Application_information_contains_sensitive_information));
        } else {
            if (kickPending) {
                Toaster.show(com.brarito.guigui.R.string.text_room_op_error);
                // Refreshing the rows brings the tags back to their current state after the failed
                // request.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showSuccess() {
        if (kickPending) {
            LoadingDialog.getInstance(getActivity()).dismiss();
            kickPending = false;
            // Rebinding lets cpText show the already-applied text if FriendManager now reports a
            // recent apply.
            adapter.notifyDataSetChanged();
            if (operateDialog != null) {
                operateDialog.dismiss();
                operateDialog = null;
            }
        }
    }

    @Override
    public void onUserInfo(UserInfo user) {
        RoomInfo room = LantaRenManager.getInstance().getCurrentRoom();
        // An owner joining only changes the mask on row 0; the owner row is already in the list.
        if (room != null && user.getUserId() == room.getUserId()) {
            ownerShown = true;
            adapter.notifyItemChanged(0);
            return;
        }
        members.add(user);
        // Reaching size 2 means the placeholder at position 1 now shows a real user. The row count
        // stays 2, so that row is changed rather than inserted; from size 3 onward, the new last
        // row is inserted.
        if (members.size() == 2) {
            adapter.notifyItemChanged(1);
        } else {
            adapter.notifyItemInserted(members.size() - 1);
        }
        if (decoration != null) {
            decoration.invalidateHeaders();
        }
    }

    @Override
    public void onIntValue(int uid) {
        RoomInfo room = LantaRenManager.getInstance().getCurrentRoom();
        // When the owner leaves, row 0 stays and is masked as having left.
        if (room != null && uid == room.getUserId()) {
            ownerShown = false;
            adapter.notifyItemChanged(0);
            return;
        }
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).getUserId() == uid) {
                members.remove(i);
                adapter.notifyItemRemoved(i);
                // Stepping back after a removal checks the entry that shifted into this index, so
                // every entry with the uid is removed.
                i--;
                if (decoration != null) {
                    decoration.invalidateHeaders();
                }
            }
        }
    }

    // ==================== EventBus ====================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendsChangedEvent event) {
        // A change in friends changes which tag each row shows, so every row is rebound.
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserProfileEvent event) {
        int index = -1;
        // Only the first entry with the same user id is replaced with the new profile.
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).getUserId() == event.userInfo.getUserId()) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            members.set(index, event.userInfo);
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserOperateMessage event) {
        // Operation type 1 on another user is handled as that user leaving; for the viewer's own
        // id nothing is done here.
        if (event.operateType == 1) {
            UserInfo user = event.findToUser();
            int id = user.getUserId();
            if (UserSession.getInstance().getUser() != null && id != UserSession.getInstance().getUser().userId) {
                onIntValue(id);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        // Reloads the whole list from the join presenter, with the same ordering as the initial
        // load.
        onUserListChanged(joinPresenter.getUserList());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PlaceholderEvent event) {
        RoomActivity activity = getActivity();
        // A finishing activity returns early and leaves the sticky event in place.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        // Removing the sticky copy stops it from being delivered again to a later subscriber.
        EventBus.getDefault().removeStickyEvent(event);
        // The empty-room check waits for the next layout pass of this slice's root view.
        GuiHelper.addOneShotLayoutListener(binding.getRoot(), () -> recheckEmptyRoom());
    }
}
