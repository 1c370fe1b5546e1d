/*
 * Shows a bottom sheet listing the friends named in a comma-separated id string. Its title is
 * chosen by the limit value and filled with how many friends were found. The constructor stores
 * both inputs, and onCreate calls initViews, which wires the back view to dismiss, attaches a
 * fresh UserAdapter and runs loadUsers. loadUsers matches the ids against FriendManager2's sorted
 * friend list. UserAdapter holds the rows, and UserViewHolder binds each friend's name colour,
 * avatar and nickname.
 */
package com.brarito.guigui.moment.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.lxj.xpopup.core.BottomPopupView;

import app.binding.ItemUserBinding;

import app.gift2.FriendManager2;

import app.pager.BindingViewHolder;

import app.image2.UrlManager;

import java.util.ArrayList;
import java.util.List;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

public final class PostLimitUserPopup extends BottomPopupView implements Consumer<View> {
    public final String userids;
    public final int limit;
    public PostLimitUserPopup.UserAdapter adapter;

    @Override
    public void onCreate() {
        super.onCreate();
        this.initViews();
    }

    private final void initViews() {
        View backView = this.findViewById(R.id.v_limit_dialog_back);
        RecyclerView usersView = (RecyclerView) this.findViewById(R.id.rv_limit_dialog_users);
        ViewClicks.clicks(backView, this);
        usersView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.adapter = new PostLimitUserPopup.UserAdapter();
        usersView.setAdapter(this.adapter);
        // Runs after the adapter is attached, so loadUsers finds a non-null adapter and fills the
        // list as soon as the view exists.
        this.loadUsers(this.userids, this.limit);
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.v_limit_dialog_back) {
            this.dismiss();
        }
    }

    /**
     * Needs a non-null userids. Rows follow the order of ids in the string, not the friend list,
     * and an id listed twice adds the same friend twice. Example: userids "12,34,12" with friends
     * 12 and 56 gives two rows for 12, and the title is formatted with 2. Splitting with limit -1
     * keeps empty pieces, such as the one after a trailing comma, but these match no friend.
     */
    public final void loadUsers(String userids, int limit) {
        List<FriendInfoBean> friends = FriendManager2.getInstance().getSortedFriends();
        // Each id of the comma-separated list is matched with a friend; ids without a friend are left out
        List<FriendInfoBean> users = new ArrayList<>();
        for (String userId : userids.split(",", -1)) {
            FriendInfoBean match = null;
            for (FriendInfoBean friend : friends) {
                if (String.valueOf(friend.getUserId()).equals(userId)) {
                    match = friend;
                    break;
                }
            }
            if (match != null) {
                users.add(match);
            }
        }

        // If initViews has not yet created the adapter, no rows are set or refreshed.
        if (this.adapter != null) {
            this.adapter.setItems(users);
        }
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }

        TextView titleView = this.findViewById(R.id.tv_limit_dialog_title);
        if (titleView != null) {
            // limit 3 shows the shield title, any other limit the private one
            String title = this.getResources().getString(limit == 3 ? R.string.post_part_shield_dialog_title : R.string.post_part_private_dialog_title);
            UserAdapter currentAdapter = this.adapter;
            // The count is passed boxed to String.format. When there is no adapter, an empty
            // string fills the placeholder instead.
            titleView.setText(String.format(title, currentAdapter != null ? Integer.valueOf(currentAdapter.getItemCount()) : ""));
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_limit_yonghu;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final String getUserids() {
        return this.userids;
    }

    public final PostLimitUserPopup.UserAdapter getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(UserAdapter adapter) {
        this.adapter = adapter;
    }

    public PostLimitUserPopup(Context context, String userids, int limit) {
        super(context);
        this.userids = userids;
        this.limit = limit;
    }

    public static final class UserAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {
        /**
         * setItems replaces the contents in place by clearing and then copying, so the adapter
         * keeps one list instance and does not hold the caller's list.
         */
        public final ArrayList<FriendInfoBean> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(BindingViewHolder<?, ?> holder, int position) {
            if (holder instanceof UserViewHolder) {
                ((UserViewHolder) holder).bind(this.items.get(position), position);
            }
        }

        @Override
        public BindingViewHolder<?, ?> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            return new PostLimitUserPopup.UserViewHolder(ItemUserBinding.inflate(inflater, viewGroup, false));
        }

        /**
         * Does not notify observers itself. Callers must call notifyDataSetChanged afterwards, as
         * loadUsers does.
         */
        public final void setItems(List<? extends FriendInfoBean> list) {
            this.items.clear();
            this.items.addAll(list);
        }
    }

    public static final class UserViewHolder extends BindingViewHolder<FriendInfoBean, ItemUserBinding> {
        public UserViewHolder(ItemUserBinding itemBinding) {
            super(itemBinding);
        }

        /**
         * Every lookup tolerates a null binding, item or user, turning missing values into null or
         * false. In that case setVipNameColor gets useRedName false with R.color.c_ffffff. The
         * avatar loads from a URL built from a null head path at size 200, with the default oval
         * image, and the nickname is set to null.
         */
        @Override
        public void bind(FriendInfoBean item, int position) {
            ItemUserBinding itemBinding = this.binding;
            TextView nameView = itemBinding != null ? itemBinding.nickname : null;
            UserInfo user = item != null ? item.getUser() : null;
            boolean useRedName = user != null && user.useRedName;
            GuiHelper.setVipNameColor(nameView, useRedName, R.color.c_ffffff);

            Context context = itemBinding != null && itemBinding.avatar != null ? itemBinding.avatar.getContext() : null;
            NiceImageView avatarView = itemBinding != null ? itemBinding.avatar : null;
            String headPic = user != null ? user.getHeadPic() : null;
            ImageUtil.loadUrlInContext(context, avatarView, UrlManager.buildImageUrl(headPic, 200), R.mipmap.ic_pic_default_oval);

            if (itemBinding != null && itemBinding.nickname != null) {
                itemBinding.nickname.setText(user != null ? user.getNickName() : null);
            }
        }
    }
}
