/*
 * Filters the room's current user list in memory each time a search runs, and a RecyclerView
 * adapter reads the same results list. A search starts from the keyboard's search action or the
 * search button, both of which trim the text first; cancel only closes the page. Each search
 * clears the previous results before filling them again.
 */
package com.brarito.guigui.lantaren.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemAddManagerBinding;
import app.binding.SearchFriendBinding;
import app.gift2.ContractManager2;
import event.UserSelectedEvent;
import item.AddManagerHolder;
import room.RoomManager;

/**
 * Searches the users now in the current room by nickname or id. A tapped user is posted as a
 * UserSelectedEvent to the page that opened this one (invite to mic, add manager), then the page
 * closes. The room's own user is never listed.
 */
public class SearchRoomUserActivity extends BaseActivity<SearchFriendBinding> {

    /**
     * Shared by search and the adapter and changed in place, so the adapter always sees the list
     * that search last filled.
     */
    public List<UserInfo> results = new ArrayList<>();

    @Override
    public SearchFriendBinding createBinding() {
        return SearchFriendBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(new ResultAdapter());
        // Returning true consumes the search action; any other editor action returns false and
        // gets the default handling.
        binding.etSearchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.getText().toString().trim());
                return true;
            }
            return false;
        });
        binding.tvSearch.setVisibility(View.VISIBLE);
        binding.tvSearch.setOnClickListener(v -> search(binding.etSearchContent.getText().toString().trim()));
        binding.tvCancel.setOnClickListener(v -> finish());
    }

    /** Lists the room's users whose nickname contains the key or whose id equals it. */
    public void search(String key) {
        results.clear();
        // A blank key leaves the list cleared, so searching with empty text shows no rows.
        if (!TextUtils.isEmpty(key)) {
            RoomInfo roomInfo = RoomManager.getInstance().getRoomInfo();
            for (UserInfo user : ContractManager2.getInstance().getUserList()) {
                // When no room info is available, nobody is skipped.
                if (roomInfo != null && user.getUserId() == roomInfo.getUserId()) {
                    continue;
                }
                String nickName = user.getNickName();
                // The name test is a case-sensitive substring match, while the id must match
                // exactly. Example: key "12" finds a user named "Ann12", but not user id 123 by
                // its id.
                if ((nickName != null && nickName.contains(key)) || String.valueOf(user.getUserId()).equals(key)) {
                    results.add(user);
                }
            }
        }
        // The whole list may have changed, so the adapter is refreshed in full; this relies on the
        // adapter set in initPage.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    public class ResultAdapter extends RecyclerView.Adapter<AddManagerHolder> {
        @NonNull
        @Override
        public AddManagerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemAddManagerBinding itemBinding = ItemAddManagerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The selected user is posted before the page finishes.
            return new AddManagerHolder(itemBinding, user -> {
                EventBus.getDefault().post(new UserSelectedEvent(user));
                finish();
            });
        }

        @Override
        public void onBindViewHolder(@NonNull AddManagerHolder holder, int position) {
            // Positions index into results, which getItemCount sizes.
            holder.bindData(results.get(position), position);
        }

        @Override
        public int getItemCount() {
            return results.size();
        }
    }
}
