/*
 * Shows a horizontal strip of online room users with a people count. The list comes from
 * UserListPresenter, fetched through the App, and refreshUsers rebuilds it when the presenter
 * reports a change or a MicEvent arrives. In room type 1 the owner is placed first; in other types
 * users on a mic seat are dropped. Single inserts (onUserInfo) and removals (onIntValue, also
 * reached from UserOperateMessage type 1) edit the list in place with item-level notifications.
 * Avatar taps post UserInfoResultEvent, long presses on other users post UserDataEvent, and the
 * expand controls post VolumeEvent(2). In room type 2 the slice dismisses itself before any setup.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.slice.BaseSlice;
import app.binding.FragmentOnlineBinding;
import app.event.MicEvent;
import app.event.UserDataEvent;
import app.event.UserInfoResultEvent;
import app.event.VolumeEvent;
import app.image2.UrlManager;
import app.gift2.LantaRenManager;
import app.mvp3.BasePresenter;
import app.session.UserSession;
import app.util.ImageUtil;
import app.util.GuiHelper;
import app.util.ViewClicks;
import chat.message2.UserOperateMessage;
import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import contract.OnlineUserContract;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import lantaren.presenter.UserListPresenter;

public class RoomOnlineFragment extends BaseSlice<RoomActivity, FragmentOnlineBinding> implements OnlineUserContract.OnlineView, Consumer<View> {

    private List<UserInfo> users;
    private OnlineAdapter adapter;
    private OnlineUserContract.InvitePresenter presenter;
    /**
     * True when the owner was already in the presenter's list at the last refresh. False means the
     * owner was inserted, and their row then shows the leave badge.
     */
    private boolean ownerInList;

    {
        users = new ArrayList<>();
        ownerInList = false;
    }

    @Override
    public void onUserListChanged(List<UserInfo> list) {
        refreshUsers();
    }

    /**
     * Rebuilds from the presenter every time, so earlier in-place inserts and removals are
     * discarded.
     */
    private void refreshUsers() {
        users.clear();
        List<UserInfo> currentUsers = presenter.getUserList();
        users.addAll(currentUsers);
        RoomInfo currentRoom = LantaRenManager.getInstance().getCurrentRoom();
        // With no current room, the presenter's list is shown unchanged.
        if (currentRoom == null) {
            adapter.notifyDataSetChanged();
            binding.peopleCountText.setText(String.format(GuiHelper.getAppString(R.string.text_people_d), users.size()));
            return;
        }
        if (currentRoom.getRoomType() == 1) {
            // contains and remove use UserInfo.equals. Example: [A, Owner, B] becomes [Owner, A,
            // B] with ownerInList true, and [A, B] becomes [Owner, A, B] with ownerInList false.
            if (!users.contains(currentRoom.getOwner())) {
                users.add(0, currentRoom.getOwner());
                ownerInList = false;
            } else {
                users.remove(currentRoom.getOwner());
                users.add(0, currentRoom.getOwner());
                ownerInList = true;
            }
        } else {
            List<UserInfo> otherUsers = LantaRenManager.getInstance().getMicUsers();
            // In other room types, users on a mic seat are left out of the strip.
            users.removeAll(otherUsers);
        }
        adapter.notifyDataSetChanged();
        binding.peopleCountText.setText(String.format(GuiHelper.getAppString(R.string.text_people_d), users.size()));
    }

    /**
     * Reads the fragment's users list directly, so every change to that list must be followed by a
     * notify call.
     */
    private class OnlineAdapter extends RecyclerView.Adapter<OnlineViewHolder> {

        @Override
        public int getItemCount() {
            return users == null ? 0 : users.size();
        }

        @NonNull
        @Override
        public OnlineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View root = getActivity().getLayoutInflater().inflate(R.layout.item_room_online, parent, false);
            return new OnlineViewHolder(root);
        }

        @Override
        public void onBindViewHolder(@NonNull OnlineViewHolder holder, int position) {
            UserInfo userInfo = users.get(position);
            // A null entry returns before anything is bound, so the recycled row keeps whatever it
            // showed before.
            if (userInfo == null) {
                return;
            }
            ImageUtil.loadUrl(
                    holder.avatar,
                    UrlManager.getImageUrl(userInfo.getHeadPic()),
                    R.mipmap.ic_pic_default_oval);
            ViewClicks.clicks(holder.avatar, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    EventBus.getDefault().post(new UserInfoResultEvent(userInfo));
                }
            });
            holder.avatar.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press on the current user's own avatar is consumed without posting an
                    // event.
                    if (userInfo.getUserId() == UserSession.getInstance().getUser().userId) {
                        return true;
                    }
                    EventBus.getDefault().post(new UserDataEvent(userInfo));
                    return true;
                }
            });
            RoomInfo currentRoom = LantaRenManager.getInstance().getCurrentRoom();
            if (currentRoom == null) {
                return;
            }
            // The leave badge appears only in room type 1.
            if (currentRoom.getRoomType() != 1) {
                holder.leaveBadge.setVisibility(View.GONE);
                return;
            }
            // The badge marks the owner's row only when refreshUsers had to insert the owner.
            if (userInfo.getUserId() == currentRoom.getOwner().getUserId() && !ownerInList) {
                holder.leaveBadge.setVisibility(View.VISIBLE);
            } else {
                holder.leaveBadge.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public FragmentOnlineBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return FragmentOnlineBinding.inflate(inflater, container, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserOperateMessage event) {
        // Only operate type 1 removes a user. The event is ignored when no user is logged in or
        // when the target is the current user.
        if (event.operateType != 1) {
            return;
        }
        int removedUserId = event.findToUser().getUserId();
        if (UserSession.getInstance().getUser() == null || removedUserId == UserSession.getInstance().getUser().userId) {
            return;
        }
        onIntValue(removedUserId);
    }

    @Override
    public void onContentReady() {
        // Returns before registerEventBus and before presenter is set, which is why onDestroy
        // checks presenter for null.
        if (LantaRenManager.getInstance().getRoomType() == 2) {
            dismiss();
            return;
        }
        registerEventBus();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.userRecyclerView.setLayoutManager(layoutManager);
        adapter = new OnlineAdapter();
        binding.userRecyclerView.setAdapter(adapter);
        binding.userRecyclerView.setItemAnimator(null);
        // Passes this as the view the presenter reports to; onDestroy detaches it.
        presenter = (OnlineUserContract.InvitePresenter) ((App) getActivity().getApplication()).getManagerWithConfig(UserListPresenter.class, this);
        ViewClicks.clicks(binding.expandButton, this);
        ViewClicks.clicks(binding.expandArea, this);
        // Fills the strip once at start. The argument is ignored because refreshUsers reads from
        // the presenter.
        onUserListChanged(presenter.getUserList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicEvent event) {
        refreshUsers();
    }

    @Override
    public void onUserInfo(UserInfo user) {
        // Prepends without a duplicate check; the next refreshUsers rebuilds the list from the
        // presenter.
        users.add(0, user);
        adapter.notifyItemInserted(0);
        binding.peopleCountText.setText(String.format(GuiHelper.getAppString(R.string.text_people_d), users.size()));
    }

    @Override
    public void onIntValue(int user) {
        for (int index = 0; index < users.size(); index++) {
            if (users.get(index).getUserId() == user) {
                users.remove(index);
                adapter.notifyItemRemoved(index);
                // Steps back so the element that shifted into this slot is checked too. Example:
                // removing X from [A, X, X, B] removes index 1, and index returns to 1 to catch
                // the second X.
                index--;
                binding.peopleCountText.setText(String.format(GuiHelper.getAppString(R.string.text_people_d), users.size()));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            ((BasePresenter) presenter).detachView(this);
        }
    }

    private class OnlineViewHolder extends RecyclerView.ViewHolder {

        OvalImageView avatar;
        RelativeLayout leaveBadge;

        OnlineViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.id_iv_head);
            leaveBadge = itemView.findViewById(R.id.id_rl_leave);
        }
    }

    @Override
    public void accept(View v) throws Exception {
        // Both expand controls land here. RoomPagerFragment uses the value 2 as a page index and
        // moves to its right page.
        EventBus.getDefault().post(new VolumeEvent(2));
    }
}
