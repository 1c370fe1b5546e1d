/*
 * Lists the room's managers from RoomManagerStore in a vertical RecyclerView, one row per user
 * with avatar, extra info, nickname and a remove-styled label. initData builds the adapter and
 * attaches it; lazyLoad then reads the store and gives the adapter either an empty view or the
 * manager list. lazyLoad uses roomManagerAdapter, so it needs initData to have run first.
 * Companion.newInstance creates the fragment with an empty argument Bundle.
 */
package app.lantaren.match;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.gift2.RoomManagerStore;

import widget.EmptyView;

import app.binding.FragmentRoomMatchHostBinding;

import app.mvp2.BaseLazyFragment;

import java.util.List;

public final class RoomMatchHostFragment extends BaseLazyFragment<FragmentRoomMatchHostBinding> {

    /**
     * Static holder for the factory, so callers write
     * RoomMatchHostFragment.Companion.newInstance().
     */
    public static final RoomMatchHostFragment.Companion Companion = new RoomMatchHostFragment.Companion();
    public RoomMatchHostFragment.ManagerAdapter roomManagerAdapter;

    @Override
    public void initData() {
        super.initData();

        // Keeps an existing adapter if initData runs again, so the rows it already holds are not
        // dropped.
        if (this.roomManagerAdapter == null) {
            this.roomManagerAdapter = this.new ManagerAdapter();
        }

        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.binding.recyclerView.setAdapter(this.roomManagerAdapter);
    }

    @Override
    public FragmentRoomMatchHostBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentRoomMatchHostBinding.inflate(inflater, parent, false);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // No null check on roomManagerAdapter here, so this throws unless initData has created it.
        List<UserInfo> managers = RoomManagerStore.getInstance().getManagers();
        // An empty list only installs the empty view and leaves the adapter's old data in place;
        // with no Context (fragment detached) nothing changes at all.
        if (managers.isEmpty()) {
            EmptyView emptyView = this.getContext() != null ? new EmptyView(this.getContext()) : null;
            if (emptyView != null) {
                this.roomManagerAdapter.setEmptyView(emptyView);
            }
        } else {
            // Replaces the adapter's data with the store's current list, which redraws every row.
            this.roomManagerAdapter.setNewInstance(managers);
        }
    }

    public final class ManagerAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
        public ManagerAdapter() {
            // Starts with null data; each row inflates item_room_manager_and_host.
            super(R.layout.item_room_manager_and_host, null);
        }

        @Override
        public void convert(BaseViewHolder holder, UserInfo item) {
            // The label text, colour and background are the same for every row, whatever the
            // user's state.
            holder.setText(R.id.tv_manager_state, R.string.text_remove);
            holder.setTextColor(R.id.tv_manager_state, this.getContext().getResources().getColor(R.color.c_text_main_color));
            holder.setBackgroundResource(R.id.tv_manager_state, R.drawable.bg_33ff0000_r16);
            ((UserPicView)holder.getView(R.id.iv_head)).setUserInfoWithGoodsSimple(item.getHeadPic(), item.getUserState(), item.getHeadgearId(), item.isNewUser());
            ((UserInfoExtraView)holder.getView(R.id.tv_user_info_extra)).setUserInfoExtra(item);
            holder.setText(R.id.tv_name, item.getNickName());
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final RoomMatchHostFragment newInstance() {
            Bundle args = new Bundle();
            RoomMatchHostFragment fragment = new RoomMatchHostFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
