/*
 * Shows a dialog that slides up from the bottom, lists the user's friends from FriendManager2,
 * lets the user narrow the list by typing, and reports the chosen friend to a
 * FriendSelectListener. Every text change runs filterFriends, which stores the trimmed keyword and
 * rebuilds filteredFriends. FriendListAdapter and FriendViewHolder read both fields from the
 * enclosing dialog, so rows and highlighted text come from the last filter pass. Tapping a row's
 * select button calls the listener and then dismisses, while tapping the backdrop only dismisses.
 * Both paths close through the slide-out animation before the window goes away.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.view.UserNameView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.binding.DialogSelectFriendBinding;
import app.binding.ItemFriendSelectBinding;

import app.pager.BindingViewHolder;
import app.util.GuiHelper;
import app.util.KeyboardUtils;
import app.util.Logger;
import app.util.ViewClicks;
import app.gift2.FriendManager2;

import io.reactivex.functions.Consumer;

/**
 * 好友选择对话框
 */
public final class FriendSelectDialog extends Dialog implements Consumer<View> {
    @org.jetbrains.annotations.NotNull()
    public final DialogSelectFriendBinding binding;
    @org.jetbrains.annotations.NotNull()
    public final FriendSelectListener callback;
    /**
     * Current rows in display order; null stands for an empty list, and getItemCount then reports
     * zero.
     */
    @org.jetbrains.annotations.Nullable()
    public List<FriendInfoBean> filteredFriends;
    @org.jetbrains.annotations.Nullable()
    public FriendListAdapter adapter;
    /**
     * Last trimmed search text, kept so that bound rows can highlight it; null until the first
     * text change.
     */
    @org.jetbrains.annotations.Nullable()
    public String keyword;
    
    public FriendSelectDialog(@org.jetbrains.annotations.NotNull()
    Context context, @org.jetbrains.annotations.NotNull()
    FriendSelectListener friendSelectListener) {
        super(context, R.style.RoomLuckDialog);
        callback = friendSelectListener;
        binding = DialogSelectFriendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Clicks on the outer root view reach accept, which dismisses the dialog.
        ViewClicks.clicks(binding.flRoot, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter must exist before showAllFriends runs, because that method's empty-list
        // branch calls notifyDataSetChanged on it directly.
        adapter = new FriendListAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Refilters after every edit, deletions included, so clearing the box restores the
                // full list.
                filterFriends();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        binding.emptyView.hide();
        KeyboardUtils.showKeyboard(binding.etSearch);
        showAllFriends();
    }
    
    /**
     * 显示全部好友
     */
    public final void showAllFriends() {
        // Sorts a new list of all friends by integral, highest first; an empty source clears the
        // rows and shows the empty view instead.
        List<FriendInfoBean> list = FriendManager2.getInstance().getAllFriends();
        if (list.size() == 0) {
            filteredFriends = null;
            adapter.notifyDataSetChanged();
            binding.emptyView.show();
            return;
        }
        filteredFriends = kotlin.collections.CollectionsKt.sortedWith(list, new FriendIntegralSortComparator<>());
        binding.emptyView.hide();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    
    /**
     * 过滤好友列表
     */
    private void filterFriends() {
        // Trimming makes a query of only spaces count as empty, so it shows every friend.
        keyword = kotlin.text.StringsKt.trim(binding.etSearch.getText().toString()).toString();
        if (TextUtils.isEmpty(keyword)) {
            showAllFriends();
            return;
        }
        // Cleared first so that every branch finding no match leaves the list empty.
        filteredFriends = null;
        List<FriendInfoBean> list = FriendManager2.getInstance().getAllFriends();
        if (list != null && list.size() != 0) {
            List<FriendInfoBean> matched = new ArrayList<>();
            for (FriendInfoBean bean : list) {
                String remarks = bean.getRemarks();
                // A friend is matched by remark when one is set, otherwise by nickname, both
                // lowercased with the default locale; for example, keyword "Li" matches the
                // nickname "alice".
                if (TextUtils.isEmpty(remarks)) {
                    remarks = bean.getUser().getNickName();
                }
                String name = remarks.toLowerCase(Locale.getDefault());
                String lowerKeyword = keyword.toLowerCase(Locale.getDefault());
                if (kotlin.text.StringsKt.contains(name, lowerKeyword, false)) {
                    matched.add(bean);
                    continue;
                }
                // 也可按用户 ID 匹配
                UserInfo user = bean.getUser();
                if (user != null) {
                    // Also matches on the user's surfing value as text, so keyword "23" matches a
                    // value of 1234.
                    String surfing = String.valueOf(user.getSurfing());
                    if (kotlin.text.StringsKt.contains(surfing, keyword, true)) {
                        matched.add(bean);
                    }
                }
            }
            // No matches: the rows are already null, so notifying shows an empty list, and the
            // empty view appears.
            if (matched.size() == 0) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                binding.emptyView.show();
                return;
            }
            // Matches get the same order as the full list, highest integral first.
            filteredFriends = kotlin.collections.CollectionsKt.sortedWith(matched, new FriendIntegralComparator<>());
            binding.emptyView.hide();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        }
        // Reached only when FriendManager2 returns null or an empty list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        binding.emptyView.show();
    }
    
    @java.lang.Override()
    public void accept(@org.jetbrains.annotations.Nullable()
    View view) {
        // Only the backdrop closes the dialog here; item selection closes it from
        // FriendViewHolder.
        if (view != null && view.getId() == R.id.fl_root) {
            dismiss();
        }
    }
    
    @java.lang.Override()
    public void dismiss() {
        // The real dismiss waits for onAnimationEnd, so the window stays until the slide-out
        // finishes.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Calls Dialog.dismiss directly, because calling this.dismiss would start the
                // close animation again.
                FriendSelectDialog.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        binding.llContent.startAnimation(animation);
    }
    
    @java.lang.Override()
    public void show() {
        // If the window cannot be attached, BadTokenException is caught and only logged, and no
        // open animation runs.
        try {
            super.show();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
            binding.llContent.startAnimation(animation);
        } catch (WindowManager.BadTokenException e) {
            Logger.error("\u521b\u5efa\u5f39\u7a97\u5931\u8d25\uff0cActivity\u5df2\u9500\u6bc1");
        }
    }
    
    /**
     * Receives the friend whose select button was tapped, just before the dialog starts closing.
     */
    public interface FriendSelectListener {
        
        void onFriendSelected(@org.jetbrains.annotations.NotNull()
        FriendInfoBean friend);
    }
    
    public final class FriendListAdapter extends RecyclerView.Adapter<FriendViewHolder> {
        
        @Override()
        @org.jetbrains.annotations.NotNull()
        public FriendViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull()
        ViewGroup viewGroup, int viewType) {
            ItemFriendSelectBinding itemBinding = ItemFriendSelectBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new FriendViewHolder(itemBinding);
        }
        
        @Override()
        public void onBindViewHolder(@org.jetbrains.annotations.NotNull()
        FriendViewHolder onlineViewHolder, int position) {
            // Rows come from the enclosing dialog's filteredFriends, so calling
            // notifyDataSetChanged after a filter pass is enough to refresh them.
            onlineViewHolder.bind(filteredFriends != null ? filteredFriends.get(position) : null, position);
        }
        
        @Override()
        public int getItemCount() {
            if (filteredFriends == null) {
                return 0;
            }
            return filteredFriends.size();
        }
    }
    
    public final class FriendViewHolder extends BindingViewHolder<FriendInfoBean, ItemFriendSelectBinding> {
        
        public FriendViewHolder(@org.jetbrains.annotations.NotNull()
        ItemFriendSelectBinding viewBinding) {
            super(viewBinding);
        }
        
        @java.lang.Override()
        public void bind(@org.jetbrains.annotations.Nullable()
        FriendInfoBean item, int position) {
            // A null item leaves the recycled row showing what it had before.
            if (binding != null && item != null) {
                ItemFriendSelectBinding itemBinding = (ItemFriendSelectBinding) binding;
                itemBinding.ivPic.setUserInfoSimple(item.getUser().getHeadPic(), item.getUser().getUserState(),
                        item.getUser().getHeadgearId(), item.getUser().isNewUser());
                String remarks = item.getRemarks();
                String name = TextUtils.isEmpty(remarks) ? item.getUser().getNickName() : remarks;
                UserNameView tvName = itemBinding.tvName;
                int nameColor = GuiHelper.getAppColor(R.color.c_bt_main_color);
                // Name and ID both highlight the current keyword in the main color; an empty
                // string is passed when no search has run yet.
                tvName.setText(GuiHelper.highlightMatches(nameColor, name, keyword == null ? "" : keyword));
                TextView tvId = itemBinding.tvId;
                int idColor = GuiHelper.getAppColor(R.color.c_bt_main_color);
                // The ID text is the id_d format string filled in with the surfing value.
                String format = FriendSelectDialog.this.getContext().getString(R.string.id_d);
                String idText = String.format(format, item.getUser().getSurfing());
                tvId.setText(GuiHelper.highlightMatches(idColor, idText, keyword != null ? keyword : ""));
                // The select button reports this row's friend and then starts the animated
                // dismiss.
                ViewClicks.clicks(itemBinding.tvSelect, view -> {
                    callback.onFriendSelected(item);
                    FriendSelectDialog.this.dismiss();
                });
            }
        }
    }
}
