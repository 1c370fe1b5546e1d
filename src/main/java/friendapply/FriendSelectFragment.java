/*
 * Shows the user's friends in a scrolling list with sticky letter headers, a side index bar and a
 * swipe menu, and works in one of two modes. With no goods info it is a plain friend list: tapping
 * a row opens a chat, and a delete mode lets the user pick rows for batch removal. With goods info
 * it is a picker: tapping a friend sends or gives the item, after contract checks.
 * FriendsChangedEvent rebuilds friendList from FriendManager2, and the adapter, side bar, sticky
 * decoration and event handlers all use the same positions in that list. Presenter replies come
 * back through the View callbacks, which dismiss the loading dialog and update rows or finish the
 * activity.
 */
package friendapply;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.GoodsExchangeContract;
import app.mvp2.BaseFragment;
import app.friendlist.ConversationPresenter;

import app.friend.contract.ConversationContract;

import dialog.ListDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.friend.activity.ExListActivity;
import com.brarito.guigui.friend.activity.SearchFriendActivity;
import com.brarito.guigui.friend.activity.SearchFriendLocalActivity;
import com.brarito.guigui.friend.activity.SearchUserAndRoomActivity;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.shop.bean.SendGoodInfoNew;
import com.brarito.guigui.userCenter.activity.ReportActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.dialog.ContractRelationDialog;
import com.brarito.guigui.userCenter.view.TryLinearLayoutManager;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.hjq.toast.Toaster;

import api.service.VoiceApi;

import app.event2.CodeMessageEvent;
import app.event2.CodeMessageEventJ;
import app.event2.IntValueEventE;

import sticky.StickyHeaderAdapter;
import sticky.StickyHeaderDecoration;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.Subscribe;

import app.gift2.BackpackManager;
import app.gift2.FriendManager2;
import app.gift2.GoodsManager;
import app.gift2.MyOutfitManager;
import app.gift2.UserRelationManager;
import app.gift2.UserRemarkManager;

import app.manager.ContractGoodsManager;
import app.gift.dialog.GiftSendFriendDialog;
import app.pager.BindingViewHolder;
import app.presenter2.RelationCardUsePresenter;
import app.binding.RelationContentBinding;
import app.binding.RelationHeaderBinding;
import app.binding.RelationWallBinding2;

import app.util.GuiHelper;
import app.util.NumberUtils;
import app.util.ScreenUtils;
import app.util.SafeTypeParser;
import app.util.ViewClicks;

import relation.ui.RelationHelper;

import app.dialog4.DeleteFriendDialog;

import friendevent.FriendsChangedEvent;

import functions.ClickConsumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as view for three things: conversation deletion, goods exchange, and click routing. All its
 * clicks come into accept(View) and are told apart by view id.
 */
public class FriendSelectFragment extends BaseFragment<RelationWallBinding2> implements ConversationContract.View, ClickConsumer<View>, GoodsExchangeContract.View2 {
    /**
     * Inner adapter that reads friendList directly. Any change to that list must be followed by a
     * notify call on this adapter.
     */
    FriendListAdapter adapter;
    /**
     * Passed on unchanged to the search activities and to the gift dialog's showSendGoods.
     */
    public int goodsNum;
    /**
     * A ConversationPresenter used here only to delete friends. searchContacts handles one user
     * and searchContactsByNames handles a batch; the replies arrive in showResult(int) and
     * showResult(List).
     */
    private ConversationContract.Presenter deletePresenter;
    private GiftSendFriendDialog giveDialog;
    private RelationCardUsePresenter sendPresenter;
    /**
     * Holders read this when they bind, so every change to it must be followed by a full rebind
     * for the selection icons to appear or hide.
     */
    private boolean deleteMode;
    private ContractRelationDialog contractDialog;
    private SendGoodInfoNew sendGoodInfo;
    /**
     * Upper bound on selectedIds enforced in onSelect; the 100th selection is refused with a
     * toast.
     */
    private final int maxSelectCount = 99;
    /**
     * In plain list mode this holds starred copies of the normal friends (index "☆") first, then
     * every sorted friend. So one user can occupy two rows, and the row-updating loops below touch
     * each match.
     */
    private List<FriendInfoBean> friendList = new ArrayList<>();
    /**
     * User ids as strings, in selection order. Null means no selection session has started;
     * onSelect creates the list on first use, and cancel or confirm set it back to null.
     */
    private List<String> selectedIds;
    /**
     * 1 sends through the contract checks and reportExchange, 2 opens the gift dialog, and any
     * other value only shows a not-supported toast. The value is read only when sendGoodInfo is
     * non-null.
     */
    private int sendMode;
    private LinearLayoutManager layoutManager;
    private DeleteFriendDialog deleteDialog;

    /**
     * The only place that sets sendGoodInfo, sendMode and goodsNum. A fragment created any other
     * way has sendGoodInfo null and runs as a plain friend list.
     */
    public static FriendSelectFragment newInstance(SendGoodInfoNew sendGoodInfoNew, int sendMode, int goodsNum) {
        FriendSelectFragment friendSelectFragment = new FriendSelectFragment();
        friendSelectFragment.sendGoodInfo = sendGoodInfoNew;
        friendSelectFragment.sendMode = sendMode;
        friendSelectFragment.goodsNum = goodsNum;
        return friendSelectFragment;
    }


    /**
     * Updates every row whose user id matches, not just the first, so a starred copy and its
     * sorted entry both get the new remark. Each match gets its own notifyItemChanged.
     */
    private void updateRemarks(int userId, String remark) {
        if (friendList == null || friendList.size() == 0) {
            return;
        }
        for (int i = 0; i < friendList.size(); i++) {
            if (friendList.get(i).getUserId() == userId) {
                friendList.get(i).setRemarks(remark);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void showExchangeError(ApiException e, int errorCode) {
        // Failure path of reportExchange: closes the loading dialog opened by sendGift or the
        // contract dialog, then hands the error to RelationHelper.
        LoadingDialog.get(getContext()).dismiss();
        RelationHelper.INSTANCE.handleRelationError(e, errorCode);
    }

    @Override
    public void initView() {
        registerBus();
        // Kept in a field because the side bar listener needs scrollToPositionWithOffset to jump
        // to a section.
        layoutManager = new TryLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerViewRelationWall.setLayoutManager(layoutManager);
        adapter = new FriendListAdapter();
        // The search hint depends on mode: friend search for the plain list, the alternate hint
        // when picking a receiver for goods.
        if (sendGoodInfo == null) {
            binding.searchFriend.tvSearchHint.setText(R.string.search_friend_hint);
        } else {
            binding.searchFriend.tvSearchHint.setText(R.string.search_friend_hint_1);
        }
        binding.searchFriend.llSearchFriend.setVisibility(View.VISIBLE);
        deletePresenter = new ConversationPresenter(this);
        sendPresenter = new RelationCardUsePresenter(this);
        // The menu holds report at index 0 and break-up at index 1, added in that order by
        // swipeMenuCreator; the switch below depends on that order.
        binding.recyclerViewRelationWall.setSwipeMenuCreator(swipeMenuCreator);
        binding.recyclerViewRelationWall.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu();
                // The swipe position can be stale after the list is rebuilt, so both an empty list
                // and an index past the end end the click: the first silently, the second with a
                // data-error toast.
                if (friendList == null || friendList.size() == 0) {
                    return;
                }
                FriendInfoBean friendInfoBean;
                try {
                    friendInfoBean = friendList.get(position);
                } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                    Toaster.show(R.string.data_error);
                    return;
                }
                // getPosition is the index of the tapped menu item, not of the row. Case 0 is
                // report and case 1 is break-up, matching the order in swipeMenuCreator.
                int menuPosition = menuBridge.getPosition();
                switch (menuPosition) {
                    case 0:
                        Bundle bundle = new Bundle();
                        // The report screen receives the friend's id as a string under DATA_ID,
                        // with DATA_TYPE 1.
                        bundle.putString("DATA_ID", String.valueOf(friendInfoBean.getUserId()));
                        bundle.putInt("DATA_TYPE", 1);
                        loadingDialog.start(ReportActivity.class, bundle);
                        break;
                    case 1:
                        GuiHelper.showSingleOptionDialog(getContext(), getString(R.string.delete_friend_confirm), getString(R.string.text_confirm), new ListDialog.OnItemSelectListener() {
                            @Override
                            public void onItemSelected(ListDialog.ListItem item, int position) {
                                LoadingDialog.get(getContext()).show();
                                // Single deletion goes through searchContacts with the friend's
                                // user id. Its success callback, showResult(int), only dismisses
                                // the loading dialog and does not remove the row.
                                deletePresenter.searchContacts(friendInfoBean.getUserId(), "");
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        break;
                }
            }
        });
        // The decoration asks the adapter for getHeaderId and header holders, so sections are
        // drawn wherever consecutive header ids differ.
        binding.recyclerViewRelationWall.addItemDecoration(new StickyHeaderDecoration(adapter));
        // Each registered view sends its clicks to accept(View), which switches on the view id.
        ViewClicks.clicks(binding.searchFriend.llSearchFriend, this);
        ViewClicks.clicks(binding.ivBack, this);
        ViewClicks.clicks(binding.ivAddFriend, this);
        ViewClicks.clicks(binding.ivFrontDegree, this);
        ViewClicks.clicks(binding.ivDelFriend, this);
        ViewClicks.clicks(binding.tvCancel, this);
        ViewClicks.clicks(binding.tvDel, this);
        binding.recyclerViewRelationWall.setAdapter(adapter);
        binding.sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                if (friendList == null || friendList.size() == 0) {
                    return;
                }
                // Scrolls to the first row whose index equals the tapped letter and stops there.
                // Tapping "☆" reaches the starred block at the top; for example, tapping "C" with
                // rows ["☆","A","C"] scrolls to position 2. A letter with no rows does nothing.
                for (int i = 0; i < friendList.size(); i++) {
                    if (friendList.get(i).getPinYinIndex().equals(index)) {
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
        // These labels must equal the pinYinIndex values on the rows, or the listener above never
        // finds a match.
        binding.sideBar.setIndexItems("☆", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
        // Calls the change handler directly so the first fill follows the same path as every later
        // FriendsChangedEvent. It must come after the adapter and layout manager exist.
        onEvent(new FriendsChangedEvent());
    }


    @Override
    public void showError(int errorCode) {
        // Failure of a single-friend delete: closes the loading dialog and shows a toast for the
        // error code.
        LoadingDialog.get(getContext()).dismiss();
        GuiHelper.showRequestFailedToast(errorCode);
    }

    @Override
    public void showResult(int id) {
        // Success of a single-friend delete. Only the loading dialog is closed here; the list
        // itself is not changed.
        LoadingDialog.get(getContext()).dismiss();
    }



    @Override
    public void showResult(List<String> friendIds) {
        // Success of the batch delete started from tvDel. It removes the same ids from the local
        // list and refreshes the title count.
        LoadingDialog.get(getContext()).dismiss();
        removeFriends(friendIds);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.ll_search_friend:
                // Plain list mode opens the local friend search and picker mode opens
                // SearchFriendActivity, both with the same goods info, mode and count.
                if (sendGoodInfo == null) {
                    SearchFriendLocalActivity.start(getContext(), sendGoodInfo, sendMode, goodsNum);
                } else {
                    SearchFriendActivity.start(getContext(), sendGoodInfo, sendMode, goodsNum);
                }
                break;
            case R.id.ivBack:
                getActivity().finish();
                break;
            case R.id.ivAddFriend:
                loadingDialog.startActivity(SearchUserAndRoomActivity.class);
                break;
            case R.id.ivFrontDegree:
                loadingDialog.startActivity(ExListActivity.class);
                break;
            // Entering delete mode needs notifyDataSetChanged because each row holder shows or
            // hides ivSelect only when it binds.
            case R.id.ivDelFriend:
                deleteMode = true;
                updateVisibility();
                updateDeleteButton();
                adapter.notifyDataSetChanged();
                break;
            // Cancel must reset both stores of selection, the selectedIds list and each bean's
            // isSelect flag. Otherwise the next delete session would show old checkmarks.
            case R.id.tvCancel:
                deleteMode = false;
                updateVisibility();
                selectedIds = null;
                updateDeleteButton();
                clearSelection();
                adapter.notifyDataSetChanged();
                break;
            case R.id.tvDel:
                // Closes any earlier confirm dialog first, so at most one is showing. With nothing
                // selected yet, the method returns before a new one is built.
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                }
                if (selectedIds == null) {
                    return;
                }
                deleteDialog = new DeleteFriendDialog(getActivity());
                deleteDialog.showDeleteCounts(selectedIds);
                deleteDialog.show();
                deleteDialog.setListener(new DeleteFriendDialog.OnDeleteConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Checked again at confirm time because selectedIds may have changed while
                        // the dialog was open. Delete mode ends right away, without waiting for
                        // the server; rows are removed later in showResult(List).
                        if (selectedIds == null || selectedIds.isEmpty()) {
                            return;
                        }
                        LoadingDialog.get(getContext()).show();
                        deletePresenter.searchContactsByNames(selectedIds, "");
                        deleteMode = false;
                        updateVisibility();
                        selectedIds = null;
                        updateDeleteButton();
                    }
                });
                break;
        }
    }

    /**
     * For each id, scans the whole list and keeps the last row whose user id equals the parsed id,
     * then removes that one row. For ids ["7"] with user 7 at positions 0 (starred) and 5, only
     * position 5 is removed.
     */
    public void removeFriends(List<String> targetIds) {
        for (int i = 0; i < targetIds.size(); i++) {
            int position = -1;
            for (int j = 0; j < friendList.size(); j++) {
                if (friendList.get(j).getUserId() == SafeTypeParser.INSTANCE.toInt(targetIds.get(i))) {
                    position = j;
                }
            }
            friendList.remove(position);
        }
        // Switches between the empty-state image and the list depending on what is left after
        // removal.
        if (friendList != null && friendList.size() != 0) {
            binding.failedView.hideEmptyImage();
        } else {
            binding.failedView.showFailedState();
        }
        adapter.notifyDataSetChanged();
        // The title shows FriendManager2's total count, not friendList's size, so starred
        // duplicates are not counted twice.
        updateFriendCount();
    }

    @Override
    public RelationWallBinding2 createBinding(LayoutInflater inflater, ViewGroup parent) {
        return RelationWallBinding2.inflate(inflater, parent, false);
    }

    @Override
    public void onDestroy() {
        // Drops the selection list with the fragment; the beans' isSelect flags are left as they
        // are.
        super.onDestroy();
        if (selectedIds != null) {
            selectedIds = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeMessageEvent event) {
        // Treats the event code as a user id and the message as that friend's new title.
        updateFriendTitle(event.code, event.message);
    }

    /**
     * Builds the same two right-side items, 64dp wide and full row height, for every view type.
     * Their order fixes the menu positions read in the menu click listener.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = ScreenUtils.dp2pxSystem(64f);
            SwipeMenuItem reportItem = new SwipeMenuItem(getContext());
            reportItem.setWidth(width);
            reportItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            reportItem.setBackground(R.color.c_ffb800);
            reportItem.setTextColor(GuiHelper.getAppColor(R.color.c_text_main_color));
            reportItem.setText(getString(R.string.text_report));
            rightMenu.addMenuItem(reportItem);
            SwipeMenuItem delItem = new SwipeMenuItem(getContext());
            delItem.setWidth(width);
            delItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            delItem.setBackground(R.color.c_ff566a);
            delItem.setTextColor(GuiHelper.getAppColor(R.color.c_text_main_color));
            delItem.setText(getString(R.string.break_up));
            rightMenu.addMenuItem(delItem);
        }
    };

    /**
     * Picker mode hides the editing controls whatever deleteMode is, and leaves group2 untouched.
     * In plain mode, delete mode swaps group2 for group1 and hides search. The delete icon appears
     * only when FriendManager2 holds at least 10 friends; with 9 it stays hidden.
     */
    private void updateVisibility() {
        if (sendGoodInfo != null) {
            binding.group1.setVisibility(View.GONE);
            binding.ivDelFriend.setVisibility(View.GONE);
            binding.ivAddFriend.setVisibility(View.GONE);
            binding.ivFrontDegree.setVisibility(View.GONE);
        } else {
            if (deleteMode) {
                binding.group1.setVisibility(View.VISIBLE);
                binding.group2.setVisibility(View.GONE);
                binding.ivDelFriend.setVisibility(View.GONE);
                binding.searchFriend.llSearchFriend.setVisibility(View.GONE);
            } else {
                binding.group1.setVisibility(View.GONE);
                binding.group2.setVisibility(View.VISIBLE);
                binding.searchFriend.llSearchFriend.setVisibility(View.VISIBLE);
                if (FriendManager2.getInstance().getAllFriends().size() >= 10) {
                    binding.ivDelFriend.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDelFriend.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * With 3 ids selected the button is enabled and shows the delete_num format filled with 3.
     * Both null and empty disable it and show the plain delete label.
     */
    private void updateDeleteButton() {
        if (selectedIds != null && selectedIds.size() > 0) {
            binding.tvDel.setEnabled(true);
            binding.tvDel.setText(String.format(GuiHelper.getAppString(R.string.delete_num), selectedIds.size()));
        } else {
            binding.tvDel.setEnabled(false);
            binding.tvDel.setText(GuiHelper.getAppString(R.string.delete));
        }
    }

    /**
     * Success path of reportExchange. For goods type 113 it writes the returned count into
     * MyOutfitManager and BackpackManager under the same goods id. It then shows the success toast
     * and finishes the hosting activity.
     */
    @Override
    public void showGoodsNum(GoodsNumInfoBean goodsNumInfoBean) {
        LoadingDialog.get(getContext()).dismiss();
        if (goodsNumInfoBean.getGoodsType() == 113) {
            MyOutfitManager.getInstance().setOutfitCount(goodsNumInfoBean.getGoodsId(), goodsNumInfoBean.getGoodsNum());
            BackpackManager.getInstance().updatePackageNum(goodsNumInfoBean.getGoodsId(), goodsNumInfoBean.getGoodsNum());
        }
        Toaster.show(GuiHelper.getAppString(R.string.text_relation_apply_success));
        getActivity().finish();
    }

    private void updateFriendCount() {
        // Fills the friend_num_d format with the manager's friend count.
        binding.tvTitle.setText(String.format(getString(R.string.friend_num_d), FriendManager2.getInstance().getAllFriends().size()));
    }

    /**
     * Like updateRemarks, updates every row with a matching user id, so both a starred copy and
     * its sorted row change.
     */
    private void updateFriendTitle(int userId, String titleName) {
        if (friendList == null || friendList.size() == 0) {
            return;
        }
        for (int i = 0; i < friendList.size(); i++) {
            if (friendList.get(i).getUserId() == userId) {
                friendList.get(i).setFriendTitle(titleName);
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Only clears the flags and does not notify the adapter; the caller in accept does that
     * afterwards.
     */
    private void clearSelection() {
        if (friendList == null || friendList.isEmpty()) return;
        for (int i = 0; i < friendList.size(); i++) {
            friendList.get(i).setSelect(false);
        }
    }

    @Override
    public void showBatchError(int id) {
        // Failure of the batch delete. The selection was already cleared when the request was
        // sent, so nothing more is reset here.
        LoadingDialog.get(getContext()).dismiss();
        GuiHelper.showRequestFailedToast(id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntValueEventE intValueEvent) {
        // An empty title is written for the user whose id is the event value.
        updateFriendTitle(intValueEvent.value, "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeMessageEventJ codeMessageEvent) {
        // Code is the user id and message is the new remark, passed to updateRemarks.
        updateRemarks(codeMessageEvent.code, codeMessageEvent.message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendsChangedEvent friendsChangedEvent) {
        // Reports the removal while friendList still has its old size, since clear() would make
        // the count zero. The full notify below then rebinds the new contents.
        adapter.notifyItemRangeRemoved(0, friendList.size());
        friendList.clear();
        // Only plain list mode gets the starred section. Each normal friend is added as the result
        // of clone() with its index set to "☆", so the header and side bar group them at the top.
        if (sendGoodInfo == null) {
            List<FriendInfoBean> normalFriends = new ArrayList<>(FriendManager2.getInstance().getNormalFriends());
            for (FriendInfoBean friendInfoBean : normalFriends) {
                FriendInfoBean friendInfo = friendInfoBean.clone();
                friendInfo.setPinYinIndex("☆");
                friendList.add(friendInfo);
            }
        }
        // Copied into a new list before addAll, so the step works from a snapshot of the manager's
        // sorted friends.
        List<FriendInfoBean> sortedFriends = new ArrayList<>(FriendManager2.getInstance().getSortedFriends());
        friendList.addAll(sortedFriends);
        // Shows the failed or empty state when both sources give nothing, otherwise hides the
        // empty image.
        if (friendList != null && friendList.size() != 0) {
            binding.failedView.hideEmptyImage();
        } else {
            binding.failedView.showFailedState();
        }
        adapter.notifyDataSetChanged();
        updateFriendCount();
        // Called after the count so the delete icon's 10-friend threshold sees the new total.
        updateVisibility();
    }

    /**
     * Serves friendList as rows and also acts as the sticky header source. Each row and its header
     * bind the same bean at the same position.
     */
    public class FriendListAdapter extends RecyclerView.Adapter<BindingViewHolder> implements StickyHeaderAdapter<BindingViewHolder> {

        /**
         * A header id is the first character of the row's index, as a long. Blank indexes inherit
         * the previous row's id through recursion. For rows ["☆","A","","B"] the ids are 567, 65,
         * 65, 66, so the blank row stays in section A.
         */
        @Override
        public long getHeaderId(int position) {
            // 567 is the shared header id of the starred section and of rows without an index
            if (friendList == null || friendList.size() == 0) {
                return 567L;
            }
            if (friendList.size() <= position) {
                return 567L;
            } else if ("☆".equalsIgnoreCase(friendList.get(position).getPinYinIndex())) {
                return 567L;
            } else {
                String pinYinIndex = friendList.get(position).getPinYinIndex();
                if (TextUtils.isEmpty(pinYinIndex)) {
                    return (position > 0 ? getHeaderId(position - 1) : 567L);
                } else {
                    return pinYinIndex.charAt(0);
                }

            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return friendList == null ? 0 : friendList.size();
        }

        @Override
        public void bindHeaderViewHolder(BindingViewHolder holder, int position) {
            // The header for a section binds the bean at the position the decoration asks about,
            // and IndexViewHolder reads only its index.
            holder.bind(friendList.get(position), position);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(friendList.get(position), position);
        }

        @Override
        public BindingViewHolder createHeaderViewHolder(ViewGroup parent) {
            return new IndexViewHolder(RelationHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row uses the same content layout; viewType is not used.
            return new FriendViewHolder(RelationContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Binds avatar, display name, integral, online state and the delete-mode checkmark for one
     * friend. It also routes that row's clicks either to selection or to the chat or send action.
     */
    public class FriendViewHolder extends BindingViewHolder<FriendInfoBean, RelationContentBinding> {

        public FriendViewHolder(RelationContentBinding relationContentBinding) {
            super(relationContentBinding);
        }


        @Override
        public void bind(FriendInfoBean friendInfoBean, int position) {
            binding.ivPic.setUserInfoSimple(friendInfoBean.getUser().getHeadPic(), friendInfoBean.getUser().getUserState(), friendInfoBean.getUser().getHeadgearId(), friendInfoBean.getUser().isNewUser());
            binding.ivPic.setAuthenticateIcon(friendInfoBean.getUser().certificateId);
            // A remark stored in UserRemarkManager takes priority; an empty or missing remark
            // falls back to the nickname.
            String remark = UserRemarkManager.getInstance().getRemark(String.valueOf(friendInfoBean.getUser().getUserId()));
            if (TextUtils.isEmpty(remark)) {
                remark = friendInfoBean.getUser().getNickName();
            }
            // The colourful name view is used only when the user has a name id, GoodsManager finds
            // the goods, its resource is non-empty, and applyColorName returns true. Each of the
            // four fallback branches shows the plain name and hides the colour view. Both
            // visibilities are always set because holders are recycled.
            if (friendInfoBean.getUser().colorfulNameId != 0) {
                GoodsItemBean colorNameGoods = GoodsManager.getInstance().getGoodsType25(friendInfoBean.getUser().colorfulNameId);
                if (colorNameGoods != null) {
                    if (!TextUtils.isEmpty(colorNameGoods.goodsResourceWap)) {
                        ColorNameInfo colorNameInfo = ColorNameInfo.Companion.create(colorNameGoods.goodsResourceWap);
                        if (binding.colorNameView.applyColorName(colorNameInfo, remark)) {
                            binding.tvUserName.setVisibility(View.GONE);
                            binding.colorNameView.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvUserName.setVisibility(View.VISIBLE);
                            binding.colorNameView.setVisibility(View.GONE);
                            binding.tvUserName.setPlainName(remark, friendInfoBean.getUser().useRedName);
                        }
                    } else {
                        binding.tvUserName.setVisibility(View.VISIBLE);
                        binding.colorNameView.setVisibility(View.GONE);
                        binding.tvUserName.setPlainName(remark, friendInfoBean.getUser().useRedName);
                    }
                } else {
                    binding.tvUserName.setVisibility(View.VISIBLE);
                    binding.colorNameView.setVisibility(View.GONE);
                    binding.tvUserName.setPlainName(remark, friendInfoBean.getUser().useRedName);
                }
            } else {
                binding.tvUserName.setVisibility(View.VISIBLE);
                binding.colorNameView.setVisibility(View.GONE);
                binding.tvUserName.setPlainName(remark, friendInfoBean.getUser().useRedName);
            }
            // Shows the friend integral as an int passed to NumberUtils.formatNumber with 0.
            binding.tvCpNum.setText(NumberUtils.formatNumber(friendInfoBean.getFriendIntegral().intValue(), 0));
            if (friendInfoBean.getUser().isOnline()) {
                binding.tvOnline.setVisibility(View.VISIBLE);
                binding.tvOnline.setText(GuiHelper.getAppString(R.string.text_online_1));
            } else {
                binding.tvOnline.setVisibility(View.GONE);
            }
            // The checkmark's visibility follows deleteMode at bind time, and its image follows
            // the bean's isSelect flag.
            if (deleteMode) {
                binding.ivSelect.setVisibility(View.VISIBLE);
            } else {
                binding.ivSelect.setVisibility(View.GONE);
            }
            if (friendInfoBean.isSelect()) {
                binding.ivSelect.setBackgroundResource(R.mipmap.ic_main_round_select);
            } else {
                binding.ivSelect.setBackgroundResource(R.mipmap.ic_main_round_unselect);
            }
            // A new listener is set on every bind, so it always refers to the bean now shown. It
            // reads deleteMode at click time.
            ViewClicks.clicks(itemView, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (deleteMode) {
                        onSelect(friendInfoBean);
                    } else {
                        onClick(friendInfoBean);
                    }
                }
            });
        }

        /**
         * Toggles the bean's flag and its id in selectedIds together, and redraws only this
         * holder's icon. Selecting is refused once 99 ids are held; deselecting is always allowed.
         * The delete button is refreshed after either change.
         */
        private void onSelect(FriendInfoBean friendInfoBean) {
            if (selectedIds == null) {
                selectedIds = new ArrayList<>();
            }
            if (friendInfoBean.isSelect()) {
                friendInfoBean.setSelect(false);
                binding.ivSelect.setBackgroundResource(R.mipmap.ic_main_round_unselect);
                selectedIds.remove(String.valueOf(friendInfoBean.getUserId()));
            } else {
                if (selectedIds.size() >= maxSelectCount) {
                    Toaster.show(String.format(GuiHelper.getAppString(R.string.text_select_friend_num), selectedIds.size()));
                    return;
                }
                friendInfoBean.setSelect(true);
                binding.ivSelect.setBackgroundResource(R.mipmap.ic_main_round_select);
                selectedIds.add(String.valueOf(friendInfoBean.getUserId()));
            }
            updateDeleteButton();
        }

        private void onClick(FriendInfoBean friendInfoBean) {
            // Plain list mode opens a chat with the friend; picker mode dispatches on sendMode.
            if (sendGoodInfo == null) {
                ChatActivity.start(getContext(), String.valueOf(friendInfoBean.getUserId()));
            } else {
                if (sendMode == 1) {
                    UserContractInfoBean localContract = UserRelationManager.getInstance().getContractByUser(friendInfoBean.getUserId());
                    UserContractInfoBean speContract = UserRelationManager.getInstance().getSpecialContract(friendInfoBean.getUserId());
                    // The outcome depends on whether the friend has a normal contract, a special
                    // one, or both, and on cpType from the goods id. With neither, it sends. With
                    // only a normal one, cpType 11 sends; otherwise it sends if the types match
                    // and shows the dialog if not. With only a special one, any cpType other than
                    // 11 sends; otherwise it sends on a match. With both, it sends if either
                    // matches. For example, a normal contract of type 3, no special one and cpType
                    // 5 opens the dialog for the normal contract with 5.
                    int cpType = ContractGoodsManager.getInstance().getContractTypeByGoodsId(sendGoodInfo.getSendGoodsId());
                    if (localContract == null && speContract == null) {
                        sendGift(friendInfoBean);
                    } else {
                        if (speContract == null) {
                            if (cpType == 11) {
                                sendGift(friendInfoBean);
                            } else {
                                if (localContract.getContractType() == cpType) {
                                    sendGift(friendInfoBean);
                                } else {
                                    showContractDialog(friendInfoBean, localContract, cpType);
                                }
                            }
                        } else {
                            if (localContract == null) {
                                if (cpType != 11) {
                                    sendGift(friendInfoBean);
                                } else {
                                    if (speContract.getContractType() == cpType) {

                                        sendGift(friendInfoBean);
                                    } else {
                                        showContractDialog(friendInfoBean, speContract, cpType);
                                    }
                                }
                            } else {
                                //两个都不为空
                                if (localContract.getContractType() == cpType || speContract.getContractType() == cpType) {
                                    sendGift(friendInfoBean);
                                } else {
                                    if (cpType == 11) {
                                        showContractDialog(friendInfoBean, speContract, cpType);
                                    } else {
                                        showContractDialog(friendInfoBean, localContract, cpType);
                                    }
                                }
                            }
                        }
                    }
                } else if (sendMode == 2) {
                    // The gift dialog is created once and reused on later taps. Its selection
                    // callback shows a toast and finishes the activity.
                    if (giveDialog == null) {
                        giveDialog = new GiftSendFriendDialog(getContext());
                        giveDialog.setFriendSelectedListener(new GiftSendFriendDialog.OnFriendSelectedListener() {
                            @Override
                            public void onFriendSelected(FriendInfoBean friendInfo) {
                                Toaster.show(getString(R.string.give_success));
                                getActivity().finish();
                            }
                        });
                    }
                    giveDialog.showSendGoods(friendInfoBean, sendGoodInfo, goodsNum);
                    giveDialog.show();
                } else {
                    // Any sendMode other than 1 or 2 only shows a toast.
                    Toaster.show(GuiHelper.getAppString(R.string.text_not_nonsupport));
                }
            }
        }


        /**
         * Starts the exchange for this friend with the selected goods id and the current user's
         * JSON. The result comes back through showGoodsNum or showExchangeError, and either one
         * closes the loading dialog.
         */
        private void sendGift(FriendInfoBean friendInfoBean) {
            LoadingDialog.get(getContext()).show();
            sendPresenter.reportExchange(String.valueOf(friendInfoBean.getUserId()),
                    sendGoodInfo.getSendGoodsId(),
                    1,
                    2,
                    1,
                    VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
        }

        /**
         * Builds a new dialog on each call and stores it in contractDialog, so onUse can dismiss
         * it. Confirming sends the same exchange request as sendGift.
         */
        private void showContractDialog(FriendInfoBean friendInfoBean, UserContractInfoBean contractInfoBean, int cpContract) {
            contractDialog = new ContractRelationDialog(getContext());
            contractDialog.show();
            contractDialog.bindContract(contractInfoBean, cpContract);
            contractDialog.setUseListener(new ContractRelationDialog.UseListener() {
                @Override
                public void onUse() {
                    LoadingDialog.get(getContext()).show();
                    sendPresenter.reportExchange(String.valueOf(friendInfoBean.getUserId()),
                            sendGoodInfo.getSendGoodsId(),
                            1,
                            2,
                            1,
                            VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
                    contractDialog.dismiss();
                }
            });
        }
    }


    /**
     * Draws a section header. The starred section shows the harem string with an icon; every other
     * section shows its index text without the icon.
     */
    public class IndexViewHolder extends BindingViewHolder<FriendInfoBean, RelationHeaderBinding> {

        public IndexViewHolder(RelationHeaderBinding relationHeaderBinding) {
            super(relationHeaderBinding);
        }

        @Override
        public void bind(FriendInfoBean friendInfoBean, int position) {
            if ("☆".equals(friendInfoBean.getPinYinIndex())) {
                binding.tvTitle.setText(GuiHelper.getAppString(R.string.harem));
                binding.ivIcon.setVisibility(View.VISIBLE);
            } else {
                binding.tvTitle.setText(friendInfoBean.getPinYinIndex());
                binding.ivIcon.setVisibility(View.GONE);
            }

        }
    }

}
