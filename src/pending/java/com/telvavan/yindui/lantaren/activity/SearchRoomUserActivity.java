/*
 * Searches, on the device, the members returned by the presenter's getUserList by numeric id or
 * nickname and lists matches in one of two row layouts picked by a page type from the launching
 * bundle. triggerSearch filters that list into searchResults and notifies UserSearchAdapter, which
 * reads searchResults and keyword directly; an empty outcome shows the failed view instead. Row
 * taps post an InviteMicEvent on the default EventBus, and a RoomUpdateEvent on the main thread
 * rebinds the current rows without searching again. The presenter's onRequestFailed, onUserChanged
 * and onUserListLoaded callbacks have empty bodies here.
 */
package com.telvavan.yindui.lantaren.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.KeyboardUtils;
import app.util.text.StringUtils;
import cj.ToastUtil;
import cj.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.brarito.guigui.base.application.App;
import com.telvavan.yindui.databinding.ActivitySearchFriendBinding;
import com.telvavan.yindui.databinding.ItemRoomInviteMicBinding;
import com.telvavan.yindui.databinding.ItemRoomOnlineManagerBinding;
import com.telvavan.yindui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import account.AccountManager;

import java.util.ArrayList;
import java.util.List;

import kj.InviteContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import mj.InviteMicEvent;
import mj.RoomUpdateEvent;

import item.InviteMicHolder;
import oj.OnlineManagerHolder;
import oj.UserHolder;

import org.greenrobot.eventbus.ThreadMode;

import rj.InvitePresenter;

import tl.ClickListener;

public class SearchRoomUserActivity extends BaseActivity<ActivitySearchFriendBinding>
        implements InviteContract.View, ClickListener<View> {

    /**
     * Read with getShort, so callers must store the page type as a short for it to be found.
     */
    public static final String PAGE_TYPE_KEY = "PAGE_TYPE";
    /**
     * Only this value and PAGE_TYPE_ONLINE_MANAGER are handled by UserSearchAdapter; each selects
     * its own row holder and tap action.
     */
    public static final short PAGE_TYPE_INVITE_MIC = 1002;
    public static final short PAGE_TYPE_ONLINE_MANAGER = 1003;


    public InviteContract.Presenter presenter;
    /**
     * 0 means no usable page type was supplied; initPage closes the page in that case.
     */
    public short pageType;
    /**
     * null and empty both give zero rows; reset to null at the start of every search.
     */
    public List<UserInfo> searchResults;
    /**
     * Trimmed text of the last search that reached filtering; passed to each row in
     * onBindViewHolder.
     */
    public String keyword;
    public UserSearchAdapter userAdapter;

    @Override
    public ActivitySearchFriendBinding createBinding() {
        return ActivitySearchFriendBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Bundle bundle = activityHelper.getBundle();
        if (bundle == null) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        pageType = bundle.getShort(PAGE_TYPE_KEY);
        // Bundle.getShort returns 0 when the key is absent, so this catches a bundle without a
        // page type.
        if (pageType == 0) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        presenter = (InviteContract.Presenter) ((App) getApplication())
                .createPresenter(InvitePresenter.class, this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,
                false));
        userAdapter = new UserSearchAdapter();
        mBinding.recyclerView.setAdapter(userAdapter);

        mBinding.etSearchContent.setHint("输入用户昵称或者ID进行搜索");
        mBinding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Covers both the keyboard's search action and a hardware Enter key; event can be
                // null for keyboard actions, hence the null check before reading its key code.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    triggerSearch();
                    return true;
                }
                return false;
            }
        });
        mBinding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the field holds text.
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.ivClear.setVisibility(View.GONE);
                } else {
                    mBinding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        ViewClickBinder.bind(mBinding.ivBack, this);
        ViewClickBinder.bind(mBinding.ivSearch, this);
        ViewClickBinder.bind(mBinding.ivClear, this);

        //配置空布局提示
        mBinding.failedView.hide();
        mBinding.failedView.setEmptyText("哎呀，没有找到你的小伙伴呢！");
        mBinding.etSearchContent.requestFocus();
    }

    @Override
    public void accept(View view) throws Exception {
        // Back, clear and search taps all arrive here and are told apart by view id.
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.iv_clear) {
            mBinding.etSearchContent.setText("");
        } else if (i == R.id.iv_search) {
            triggerSearch();
        }
    }

    private void triggerSearch() {
        // The keyboard is hidden before validation, so it closes even when the input is rejected.
        KeyboardUtils.hide(mBinding.etSearchContent);
        if (TextUtils.isEmpty(mBinding.etSearchContent.getText())) {
            ToastUtil.show(R.string.please_input_search_content);
            return;
        }
        String content = mBinding.etSearchContent.getText().toString().trim();
        // Whitespace-only input passes the first check; trimming catches it and also empties the
        // field.
        if (TextUtils.isEmpty(content)) {
            mBinding.etSearchContent.setText("");
            ToastUtil.show(R.string.please_input_search_content);
            return;
        }
        keyword = content;
        boolean isNumber = StringUtils.isNumber(content);
        // Cleared before any early return, so an empty member list or no match leaves the adapter
        // at zero rows.
        searchResults = null;
        List<UserInfo> onMicMemberList = presenter.getUserList();
        if (onMicMemberList == null || onMicMemberList.size() == 0) {
            userAdapter.notifyDataSetChanged();
            mBinding.failedView.show();
            return;
        }
        List<UserInfo> memberCopyLists = new ArrayList<>();
        RoomInfo roomInfo = AccountManager.getInstance().getRoomInfo();
        // Room info supplies the user id excluded from results; without it the page closes.
        if (roomInfo == null) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        for (UserInfo member : onMicMemberList) {
            if (member.getUserId() == roomInfo.getUserId()) {
                continue;
            }
            // A numeric keyword tries the id first; a hit is added and skips the nickname test, so
            // no member is added twice. For example "12" matches id 31245, and otherwise can still
            // match nickname "ab12".
            if (isNumber) {
                //id匹配
                if (String.valueOf(member.getSurfing()).contains(keyword)) {
                    memberCopyLists.add(member);
                    continue;
                }
            }
            //昵称匹配
            if (member.getNickName().toLowerCase().contains(keyword.toLowerCase())) {
                memberCopyLists.add(member);
            }
        }
        if (memberCopyLists.size() == 0) {
            userAdapter.notifyDataSetChanged();
            mBinding.failedView.show();
            return;
        }
        // Results are published only after filtering finishes; the failed view is then hidden and
        // the rows redrawn.
        searchResults = memberCopyLists;
        mBinding.failedView.hide();
        userAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestFailed(int pageIndex) {

    }

    @Override
    public void onUserChanged(UserInfo userInfo) {

    }

    @Override
    public void onUserListLoaded(List<UserInfo> users) {

    }

    public class UserSearchAdapter extends RecyclerView.Adapter<UserHolder> {

        @Override
        public int getItemCount() {
            return searchResults == null ? 0 : searchResults.size();
        }

        @NonNull
        @Override
        public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The holder type follows the pageType fixed in initPage.
            switch (pageType) {
                case PAGE_TYPE_ONLINE_MANAGER:
                    return new OnlineManagerHolder(ItemRoomOnlineManagerBinding
                            .inflate(LayoutInflater.from(parent.getContext()),
                                    parent, false),
                            info -> EventBus.getDefault().post(
                                    new InviteMicEvent(info)));
                case PAGE_TYPE_INVITE_MIC:
                    return new InviteMicHolder(ItemRoomInviteMicBinding
                            .inflate(LayoutInflater.from(parent.getContext()),
                                    parent, false),
                            info -> {
                                // In invite mode a tap posts the event, marks the user as invited
                                // and rebinds every row.
                                EventBus.getDefault().post(new InviteMicEvent(info));
                                info.setInviteMic(true);
                                userAdapter.notifyDataSetChanged();
                            });
                default:
                    return null;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull UserHolder holder, int position) {
            holder.bind(searchResults.get(position), position);
            // The keyword is passed to the row after its data is bound.
            holder.setKeyword(keyword);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomUpdateEvent event) {
        // Rebinds the current results only; the filter is not run again, so changes in membership
        // show after the next search.
        userAdapter.notifyDataSetChanged();
    }

}
