/*
 * Filters the friends that FriendManager holds by the text typed in the search box. A friend
 * matches when its remark, or its nickname if the remark is empty, contains the trimmed keyword,
 * ignoring case. The keyboard's search or Enter action and the search icon both run
 * refreshTopNotice, which stores the keyword and the matches in the activity's fields. The nested
 * adapter reads those same fields: friendList sets the item count, and each holder uses keyword to
 * colour the matched part of the name. Tapping a result opens a chat with that friend.
 */
package com.telvavan.yindui.friend.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cj.DateUtils;
import app.util.KeyboardUtils;
import cj.ResUtils;
import cj.ToastUtil;
import cj.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.chat.activity.ChatActivity;
import com.telvavan.yindui.databinding.ActivitySearchFriendBinding;
import com.telvavan.yindui.databinding.ItemSearchUserResultBinding;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gift2.FriendManager;

import java.util.ArrayList;
import java.util.List;

import app.pager.BindingViewHolder;

import tl.ClickListener;

public class SearchFriendActivity extends BaseActivity<ActivitySearchFriendBinding>
        implements ClickListener<View> {

    public static final short REQUEST_CODE_SEARCH_USER = 0x3ea;
    public static final short REQUEST_CODE_SEARCH_ROOM = 0x3eb;
    /**
     * Trimmed text of the last accepted search. Holders read it when binding, so it is set before
     * the adapter is notified.
     */
    public String keyword;
    public SearchResultAdapter adapter;
    /**
     * Matches of the last search, or null when there were none or no friends exist. The adapter
     * reports zero items while it is null.
     */
    public List<FriendInfoBean> friendList;

    @Override
    public ActivitySearchFriendBinding createBinding() {
        return ActivitySearchFriendBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        adapter = new SearchResultAdapter();
        binding.recyclerView.setAdapter(adapter);


        // Both the IME search action and a hardware Enter key count as a search request. Returning
        // true consumes the event.
        binding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    refreshTopNotice();
                    return true;
                }
                return false;
            }
        });

        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the box holds text, so clearing the box
                // hides it again.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        ViewClickBinder.bind(binding.ivBack, this);
        ViewClickBinder.bind(binding.ivSearch, this);
        ViewClickBinder.bind(binding.ivClear, this);

        // The empty-state view stays hidden until a search finds nothing.
        binding.failedView.hide();
        binding.etSearchContent.requestFocus();
    }

    @Override
    public void onClick(View v) throws Exception {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // 返回
            finish();
        } else if (id == R.id.iv_search) {
            refreshTopNotice();
        } else if (id == R.id.iv_clear) {
            // 清空
            binding.etSearchContent.setText("");
        }
    }

    private void refreshTopNotice() {
        // The keyboard is hidden before validation, so it closes even when the input is rejected.
        KeyboardUtils.hideSoftInput(binding.etSearchContent);
        if (TextUtils.isEmpty(binding.etSearchContent.getText())) {
            ToastUtil.show(R.string.please_input_search_content);
            return;
        }
        String s = binding.etSearchContent.getText().toString().trim();
        // Whitespace-only input passes the first check but is empty after trim. The box is reset,
        // so "  " becomes "" and the clear icon hides.
        if (TextUtils.isEmpty(s)) {
            binding.etSearchContent.setText("");
            ToastUtil.show(R.string.please_input_search_content);
            return;
        }
        keyword = s;
        // Cleared before filtering, so a search with no matches shows an empty list instead of the
        // previous results.
        friendList = null;
        List<FriendInfoBean> friends = FriendManager.getInstance().getFriendList();
        if (friends == null || friends.size() == 0) {
            adapter.notifyDataSetChanged();
            binding.failedView.showEmpty();
            return;
        }
        List<FriendInfoBean> tmpList = new ArrayList<>();
        // A non-empty remark wins over the nickname. For keyword "an", a friend with no remark
        // named "Joanna" is kept. A friend with remark "Bob" and nickname "Anne" is dropped.
        for (FriendInfoBean friend : friends) {
            String nickName = friend.getRemarks();
            if (TextUtils.isEmpty(nickName)) {
                nickName = friend.getUser().getNickName();
            }
            if (nickName.toLowerCase().contains(keyword.toLowerCase())) {
                tmpList.add(friend);
            }
        }
        if (tmpList.size() == 0) {
            adapter.notifyDataSetChanged();
            binding.failedView.showEmpty();
        } else {
            // friendList is assigned only when something matched, so the adapter sees either null
            // or a non-empty list.
            friendList = tmpList;
            binding.failedView.hide();
            adapter.notifyDataSetChanged();
        }
    }

    public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultHolder> {

        @Override
        public void onBindViewHolder(@NonNull SearchResultHolder holder, int position) {
            // The position indexes friendList directly; getItemCount bounds it by that list's
            // size.
            holder.bind(friendList.get(position), position);
        }

        @Override
        public int getItemCount() {
            return friendList == null ? 0 : friendList.size();
        }

        @NonNull
        @Override
        public SearchResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemSearchUserResultBinding binding = ItemSearchUserResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SearchResultHolder(binding);
        }
    }

    public class SearchResultHolder extends BindingViewHolder<FriendInfoBean, ItemSearchUserResultBinding> {

        public SearchResultHolder(ItemSearchUserResultBinding binding) {
            super(binding);
        }

        @Override
        public void bind(FriendInfoBean info, int pos) {
            binding.ivPic.setAvatar(info.getUser().getHeadPic(), info.getUser().getUserState(), info.getUser().getHeadgearId());
            String nickName = info.getRemarks();
            if (TextUtils.isEmpty(nickName)) {
                nickName = info.getUser().getNickName();
            }

            // Picks the shown name by the same rule as the filter and finds the first
            // case-insensitive occurrence of the keyword. For "Joanna" and "an", index is 2,
            // giving "Jo", "an" and "na".
            int index = nickName.toLowerCase().indexOf(keyword.toLowerCase());

            // The three pieces are cut from the original name, so the displayed text keeps its own
            // letter case.
            String before = nickName.substring(0, index);
            String over = nickName.substring(index, index + keyword.length());
            String tail = nickName.substring(index + keyword.length());

            // 高亮匹配的关键字
            SpannableStringBuilder sp1 = new SpannableStringBuilder(before + over + tail);
            // The text before and after the match uses the main text colour, and the matched part
            // uses the button colour.
            sp1.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.c_text_main_color)), 0, before.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sp1.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.c_bt_main_color)), before.length(), before.length() + over.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sp1.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.c_text_main_color)), before.length() + over.length(), nickName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            binding.tvName.setName(sp1, info.getUser().getNobleLevel());
            binding.ivSex.setSex(info.getUser().getSex());
            binding.tvUserInfoExtra.setUserInfoExtra(info.getUser());

            // For users hidden while online, a fixed status text replaces the last-active time.
            if (info.getUser().isOnlineHidden()) {
                binding.tvActiveTime.setText("隐身中");
            } else {
                String lastActiveTime = DateUtils.formatActiveTime(info.getUser().getLastActiveTime());
                binding.tvActiveTime.setText(String.format(ResUtils.getString(R.string.time_last_active), lastActiveTime));
            }


            // The listener is bound again on every bind, so a recycled row opens the chat for the
            // friend it currently shows.
            ViewClickBinder.bind(itemView, new ClickListener<View>() {
                @Override
                public void onClick(View v) throws Exception {
                    // The chat is started with the friend's user id converted to a string.
                    ChatActivity.start(SearchFriendActivity.this, String.valueOf(info.getUserId()));
                }
            });

        }
    }
}
