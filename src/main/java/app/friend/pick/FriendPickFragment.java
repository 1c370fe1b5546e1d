/*
 * Fragment screen where the user picks friends from a searchable list grouped by letter and
 * returns their user ids to the calling activity. The full list comes from FriendManager2's sorted
 * friends and is copied into displayedFriends, which FriendAdapter renders with sticky letter
 * headers; search text narrows that list by remark or nickname. Tapping a row flips the bean's
 * select flag and adds the bean to or removes it from selectedFriends, which shows as a horizontal
 * avatar strip where a tap deselects again. Both lists hold the same FriendInfoBean objects, so
 * the select flag is the state they share. initView must run first, because it builds both
 * adapters and lists before the first reload preselects the ids passed in the extras; event bus
 * messages later refresh titles, remarks or the whole list.
 */
package app.friend.pick;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import com.brarito.guigui.R;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.userCenter.view.TryLinearLayoutManager;
import com.gjiazhe.wavesidebar.WaveSideBar;

import app.mvp2.BaseFragment;

import app.event2.CodeMessageEvent;
import app.event2.IntValueEvent;
import app.event2.FriendRemarkEvent;

import friendevent.FriendsChangedEvent;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.Subscribe;

import app.gift2.FriendManager2;

import java.util.ArrayList;
import java.util.List;

import app.binding.FriendPickBinding;
import app.binding.ItemPostFriendBinding;
import app.binding.ItemSelectedFriendBinding;
import app.binding.RelationHeaderBinding;

import org.greenrobot.eventbus.ThreadMode;

import app.util.ImageUtil;
import app.util.KeyboardVisibilityHelper;
import app.util.NumberUtils;
import app.util.ViewClicks;

import app.image2.UrlManager;

import app.pager.BindingViewHolder;

import sticky.StickyHeaderAdapter;
import sticky.StickyHeaderDecoration;

import functions.ClickConsumer;

/**
 * Acts as the click handler for the back and submit buttons and as a keyboard listener, so hiding
 * the keyboard with an empty search restores the full list.
 */
public class FriendPickFragment extends BaseFragment<FriendPickBinding> implements ClickConsumer<View>, KeyboardVisibilityHelper.KeyboardListener {


    /**
     * Current search text used for highlighting; it stays null until a search or a full reload
     * sets it, and loadAllFriends resets it to an empty string.
     */
    public String keyword;
    /**
     * Rows now shown; read by the adapter, the side bar and the update methods, and cleared and
     * refilled in place on every reload or filter.
     */
    public List<FriendInfoBean> displayedFriends;
    public FriendAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Picked friends in tap order; it holds the same bean objects as displayedFriends, and its
     * order becomes the order of the ids returned on submit.
     */
    public List<FriendInfoBean> selectedFriends;
    public SelectedAdapter selectedAdapter;
    public int permissionType;
    /**
     * Comma-separated id list read from the extras that decides which friends start out selected.
     */
    public String selectedUids;

    public final int maxCount = 99;

    /**
     * Drives the main vertical list from displayedFriends and also supplies the sticky header ids
     * and header views to StickyHeaderDecoration.
     */
    public class FriendAdapter extends RecyclerView.Adapter<BindingViewHolder> implements StickyHeaderAdapter<BindingViewHolder> {

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FriendViewHolder(ItemPostFriendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, final int position) {
            holder.bind(displayedFriends.get(position), position);
        }

        @Override
        public int getItemCount() {
            return displayedFriends == null ? 0 : displayedFriends.size();
        }

        @Override
        public long getHeaderId(int position) {
            // Rows with the same id share one sticky header. The star index, an empty list and an
            // out-of-range position all map to 567, while a letter index maps to its first char
            // code, so index "B" gives header id 66.
            if (displayedFriends == null || displayedFriends.size() == 0) {
                return 567L;
            } else if (displayedFriends.size() <= position) {
                return 567L;
            }
            if ("☆".equalsIgnoreCase(displayedFriends.get(position).getPinYinIndex())) {
                return 567L;
            }
            String pinyin = displayedFriends.get(position).getPinYinIndex();
            if (TextUtils.isEmpty(pinyin)) {
                // An empty index borrows the header of the row above by recursion, falling back to
                // 567 at position 0.
                return position > 0 ? getHeaderId(position - 1) : 567L;
            } else {
                return pinyin.charAt(0);
            }
        }

        @Override
        public BindingViewHolder createHeaderViewHolder(ViewGroup parent) {
            return new LetterViewHolder(RelationHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void bindHeaderViewHolder(BindingViewHolder viewHolder, int position) {
            // The header shows the pinyin index of the row it is bound for, which is the first row
            // of its group.
            viewHolder.bind(displayedFriends.get(position), position);
        }


    }

    public class FriendViewHolder extends BindingViewHolder<FriendInfoBean, ItemPostFriendBinding> {

        public FriendViewHolder(ItemPostFriendBinding binding) {
            super(binding);
        }

        @Override
        public void bind(final FriendInfoBean friend, final int position) {

            binding.pic.setUserInfoSimple(friend.getUser().getHeadPic(), friend.getUser().getUserState(), friend.getUser().getHeadgearId(), friend.getUser().isNewUser());
            binding.pic.setAuthenticateIcon(friend.getUser().certificateId);
            // Shows the remark when one is set, otherwise the nickname; filterFriends matches on
            // this same string.
            String nickname = TextUtils.isEmpty(friend.getRemarks()) ? friend.getUser().getNickName() : friend.getRemarks();
            SpannableStringBuilder style = new SpannableStringBuilder(nickname);
            try {
                // The highlight ignores case, so keyword "ab" colors "AB" in "xABy" from index 1
                // to 3; an empty keyword gives a zero-length span, and a null keyword throws, is
                // caught here and leaves plain text.
                final int index = nickname.toLowerCase().indexOf(keyword.toLowerCase());
                if (index != -1) {
                    style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.online_text_color)), index, index + keyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.userName.setPlainName(style, friend.getUser().isUseRedName());
            // Formats the friend integral with digit grouping and zero decimal places.
            binding.cpNum.setText(NumberUtils.formatGrouped(friend.getFriendIntegral(), 0));

            if (friend.getUser().isOnline()) {
                binding.online.setVisibility(View.VISIBLE);
                binding.online.setText("在线");
            } else {
                binding.online.setVisibility(View.GONE);
            }

            // The check mark follows the bean's select flag, which is the only selection state a
            // row reads.
            if (friend.isSelect()) {
                binding.select.setBackgroundResource(R.mipmap.ic_report_select);
            } else {
                binding.select.setBackgroundResource(R.mipmap.ic_report_unselect);
            }

            // The flag flips first, and its new value decides whether the bean is appended to or
            // removed from selectedFriends; the strip is then redrawn and hidden once it is empty.
            ViewClicks.clicks(itemView, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    friend.setSelect(!friend.isSelect());
                    adapter.notifyItemChanged(position);
                    if (friend.isSelect()) {
                        selectedFriends.add(friend);
                    } else {
                        if (selectedFriends.contains(friend)) {
                            selectedFriends.remove(friend);
                        }

                    }
                    selectedAdapter.notifyDataSetChanged();
                    FriendPickFragment.this.binding.selectedList.setVisibility(selectedFriends.isEmpty() ? View.GONE : View.VISIBLE);
                }
            });


        }
    }

    /**
     * Sticky header row: shows the group's index text and hides its icon.
     */
    public class LetterViewHolder extends BindingViewHolder<FriendInfoBean, RelationHeaderBinding> {

        public LetterViewHolder(RelationHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(FriendInfoBean friend, int position) {
            binding.tvTitle.setText(friend.getPinYinIndex());
            binding.ivIcon.setVisibility(View.GONE);
        }
    }


    /**
     * Feeds the horizontal strip straight from selectedFriends, so every change to that list must
     * be followed by a notify on this adapter.
     */
    public class SelectedAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SelectedViewHolder(ItemSelectedFriendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(selectedFriends.get(position), position);
        }

        @Override
        public int getItemCount() {
            return selectedFriends == null ? 0 : selectedFriends.size();
        }
    }

    public class SelectedViewHolder extends BindingViewHolder<FriendInfoBean, ItemSelectedFriendBinding> {

        public SelectedViewHolder(ItemSelectedFriendBinding binding) {
            super(binding);
        }

        @Override
        public void bind(final FriendInfoBean friend, int position) {

            // Loads the avatar at size 200 with a default oval placeholder.
            ImageUtil.loadWithContextAndSize(getContext(), binding.avatar, UrlManager.buildImageUrl(friend.getUser().getHeadPic(), 200), R.mipmap.ic_pic_default_oval);
            // Tapping an avatar deselects that friend; the whole friend list is refreshed because
            // the bean's row position there is not known here.
            ViewClicks.clicks(itemView, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    friend.setSelect(false);
                    selectedFriends.remove(friend);
                    selectedAdapter.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                    FriendPickFragment.this.binding.selectedList.setVisibility(selectedFriends.isEmpty() ? View.GONE : View.VISIBLE);
                }
            });
        }
    }

    /**
     * displayedFriends exists from construction, so getItemCount and header lookups work before
     * any data is loaded.
     */
    public FriendPickFragment() {
        displayedFriends = new ArrayList<>();
    }


    public static FriendPickFragment newInstance() {
        return new FriendPickFragment();
    }

    @Override
    public FriendPickBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FriendPickBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        registerBus();
        // Reads the permission type, defaulting to 1, and the preselected ids, defaulting to an
        // empty string, from loadingDialog's extras.
        permissionType = loadingDialog.getExtras().getInt("TYPE_PERMISSOIN", 1);
        selectedUids = loadingDialog.getExtras().getString("PERMISSOIN_UIDS", "");


        binding.selectedList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        selectedFriends = new ArrayList<>();
        selectedAdapter = new SelectedAdapter();
        binding.selectedList.setAdapter(selectedAdapter);

        layoutManager = new TryLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.friendList.setLayoutManager((TryLinearLayoutManager) layoutManager);
        adapter = new FriendAdapter();
        ViewClicks.clicks(binding.backButton, this);
        ViewClicks.clicks(binding.submitButton, this);
        binding.friendList.addItemDecoration(new StickyHeaderDecoration(adapter));
        binding.friendList.setAdapter(adapter);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-runs the search: clearing the field restores the full list, and
                // any other text filters on the untrimmed text.
                if (s.length() == 0) {
                    loadAllFriends();
                } else {
                    filterFriends(s.toString());
                }
            }
        });

        binding.sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String s) {
                if (displayedFriends == null || displayedFriends.size() == 0) {
                    return;
                }
                // Jumps to the first friend whose index equals the tapped letter and puts it at
                // the top; a letter with no friends leaves the list where it is.
                for (int i = 0; i < displayedFriends.size(); i++) {
                    if (displayedFriends.get(i).getPinYinIndex().equals(s)) {
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }

        });

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action or an Enter key filters on the trimmed text and
                // consumes the event; other actions are passed on.
                String word = v.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    filterFriends(word);
                    return true;
                }
                return false;
            }
        });

        binding.sideBar.setIndexItems("☆", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
                "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");

        KeyboardVisibilityHelper.attach(getActivity(), this);

        // Runs the full reload once directly, which also preselects the friends named in
        // selectedUids.
        onEvent(new FriendsChangedEvent());

    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
    }

    @Override
    public void onKeyboardHidden(int keyboardHeight) {
        // Only an empty, non-null keyword triggers a reload, so a null keyword or active search
        // text is kept when the keyboard hides.
        if (keyword != null && TextUtils.isEmpty(keyword)) {
            loadAllFriends();
        }
    }

    /**
     * Clears the keyword so rows lose their highlight, replaces displayedFriends with a copy of
     * the manager's sorted list, and shows the status view's failed state when there are no
     * friends.
     */
    public void loadAllFriends() {
        keyword = "";
        adapter.notifyItemRangeRemoved(0, displayedFriends.size());
        displayedFriends.clear();

        List<FriendInfoBean> friendInfoBeans = FriendManager2.getInstance().getSortedFriends();
        displayedFriends.addAll(new ArrayList<>(friendInfoBeans));

        if (displayedFriends == null || displayedFriends.size() == 0) {
            binding.statusView.showFailedState();
        } else {
            binding.statusView.hideEmptyImage();
        }


        adapter.notifyDataSetChanged();

        adapter.notifyItemRangeRemoved(0, displayedFriends.size());
    }

    /**
     * Rebuilds displayedFriends from the manager's sorted list, keeping its order, with only the
     * friends whose remark, or nickname when no remark is set, contains the keyword. The match is
     * case-sensitive, unlike the row highlight, so "Ab" matches "xAby" but not "xaby".
     */
    public void filterFriends(String keyword) {
        this.keyword = keyword;
        adapter.notifyItemRangeRemoved(0, displayedFriends.size());
        displayedFriends.clear();
        List<FriendInfoBean> friendInfoBeans = FriendManager2.getInstance().getSortedFriends();
        for (int i = 0; i < friendInfoBeans.size(); i++) {
            FriendInfoBean bean = friendInfoBeans.get(i);
            String name = TextUtils.isEmpty(bean.getRemarks()) ? bean.getUser().getNickName() : bean.getRemarks();
            if (name.contains(this.keyword)) {
                displayedFriends.add(bean);
            }
        }

        if (displayedFriends == null || displayedFriends.size() == 0) {
            binding.statusView.showFailedState();
        } else {
            binding.statusView.hideEmptyImage();
        }


        adapter.notifyDataSetChanged();

        adapter.notifyItemRangeRemoved(0, displayedFriends.size());
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.back_button:
                // Back closes the activity without setting a result.
                getActivity().finish();
                break;
            case R.id.submit_button:
                // Joins the selected user ids with commas in selection order, so ids 12 then 34
                // give "12,34"; an empty selection gives an empty string, which is still returned
                // with RESULT_OK under the names extra.
                StringBuilder idList = new StringBuilder();
                for (int i = 0; i < selectedFriends.size(); i++) {
                    idList.append(selectedFriends.get(i).getUserId());
                    if (i != selectedFriends.size() - 1) {
                        idList.append(",");
                    }
                }
                Intent intent = new Intent();

                intent.putExtra("names", idList.toString());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
        }
    }

    /**
     * Sets the remark on every displayed row with this uid and redraws each one; friends filtered
     * out of the current list are not updated here.
     */
    private void updateRemarks(int uid, String remark) {
        if (displayedFriends == null || displayedFriends.size() == 0) return;
        for (int i = 0; i < displayedFriends.size(); i++) {
            if (displayedFriends.get(i).getUserId() == uid) {
                displayedFriends.get(i).setRemarks(remark);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the selected list when the fragment is destroyed.
        if (selectedFriends != null) {
            selectedFriends = null;
        }

    }

    /**
     * Sets the title on every displayed row with this uid and redraws it, then re-syncs the
     * strip's visibility with selectedFriends.
     */
    private void updateFriendTitle(int uId, String title) {
        if (displayedFriends == null || displayedFriends.size() == 0) return;
        for (int i = 0; i < displayedFriends.size(); i++) {
            if (displayedFriends.get(i).getUserId() == uId) {
                displayedFriends.get(i).setFriendTitle(title);
                adapter.notifyItemChanged(i);

            }
        }
        binding.selectedList.setVisibility(selectedFriends.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * 更新好友称号
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeMessageEvent event) {
        // The event's code carries the user id and its message carries the new title.
        updateFriendTitle(event.code, event.message);

    }

    /**
     * 清除好友称号
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntValueEvent event) {
        // The event's value is the user id; the empty string clears that friend's title.
        updateFriendTitle(event.value, "");

    }

    /**
     * 更新好友备注
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendRemarkEvent event) {
        // The event's code is the user id and its message is the new remark.
        updateRemarks(event.code, event.message);

    }

    /**
     * 重新加载好友列表并选中已传入的好友
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendsChangedEvent event) {
        // Reloads displayedFriends from a copy of the manager's sorted list, shows the failed
        // state when it is empty, then empties selectedFriends and refills it from selectedUids.
        adapter.notifyItemRangeRemoved(0, displayedFriends.size());
        displayedFriends.clear();
        List<FriendInfoBean> friendInfoBeans = FriendManager2.getInstance().getSortedFriends();
        displayedFriends.addAll(new ArrayList<>(friendInfoBeans));
        if (displayedFriends == null || displayedFriends.size() == 0) {
            binding.statusView.showFailedState();
        } else {
            binding.statusView.hideEmptyImage();
        }

        adapter.notifyDataSetChanged();
        adapter.notifyItemRangeRemoved(0, displayedFriends.size());
        selectedFriends.clear();
        // Each comma-separated id is compared with the text form of every friend's id, so "12,34"
        // selects friends 12 and 34; the default empty string splits into one empty entry that
        // matches no one, and a repeated id adds that friend twice.
        String[] names = selectedUids.split(",");
        for (int i = 0; i < names.length; i++) {
            for (int j = 0; j < displayedFriends.size(); j++) {
                if (names[i].equals(String.valueOf(displayedFriends.get(j).getUserId()))) {
                    displayedFriends.get(j).setSelect(true);
                    selectedFriends.add(displayedFriends.get(j));

                }
            }
        }
        // The strip is redrawn and shown only when at least one preselected friend was found.
        selectedAdapter.notifyDataSetChanged();
        binding.selectedList.setVisibility(selectedFriends.isEmpty() ? View.GONE : View.VISIBLE);


    }
}
