/*
 * Searches users by keyword, lists the results page by page, and then either opens a chat with the
 * tapped user or applies a goods item to them. The refresh and load-more listeners send the
 * requests, and the presenter answers through onSearchResult or onSearchEmpty, which fill the
 * adapter and move pageOffset forward. The shared fields keyword and pageOffset tie each load-more
 * to the last refresh, so a refresh must run before paging. Which action runs on tap depends on
 * whether goods info came in the start intent and on the sourceType extra. Exchange and reward
 * outcomes come back through the other view callbacks, which close the loading dialog, show a
 * toast and usually finish the activity.
 */
package com.brarito.guigui.friend.activity;

import app.friendlist.SearchFriendPresenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.GoodsExchangeContract;
import app.mvp.TaskRewardContract;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.friend.bean.SearchFriendBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.shop.bean.SendGoodInfoNew;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.dialog.ContractRelationDialog;
import com.brarito.guigui.userCenter.dialog.RelationCardSelectForBuyDialog;
import com.brarito.guigui.userCenter.dialog.UseTheRingTokenToConfirmDialog;
import com.hjq.toast.Toaster;

import event.UnfriendEvent;

import api.service.VoiceApi;

import app.gift.dialog.GiftSendSearchDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;

import app.gift2.BackpackManager;
import app.gift2.FriendManager2;
import app.gift2.MyOutfitManager;
import app.gift2.UserRelationManager;
import app.gift2.UserRemarkManager;

import app.manager.ContractGoodsManager;
import app.manager.TokenRingManager;

import java.util.ArrayList;
import java.util.List;

import app.presenter2.ActiveRingTokenPresenter;
import app.presenter2.RelationCardUsePresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.binding.ItemSearchFriendBinding;
import app.binding.SearchFriendBinding;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.friend.contract.AtUserContract;

import app.util.GuiHelper;
import app.util.KeyboardUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import app.pager.BindingViewHolder;

import relation.ui.RelationHelper;

import functions.ClickConsumer;

/**
 * 搜索用户界面
 */

public class SearchFriendActivity extends BaseActivity<SearchFriendBinding> implements ClickConsumer<View>, AtUserContract.View, GoodsExchangeContract.View2, TaskRewardContract.TaskRewardView {

    public final static short REQUEST_SELECT_CONTRACT = 1003;
    private static final int PAGE_SIZE = 30;

    private List<SearchFriendBean.ListBean> friendList;

    private int sourceType;

    private static final String EXTRA_SOURCE_TYPE = "sourceType";
    private static final String EXTRA_GOODS_INFO = "DATA_GOODS_INFO";
    private static final String EXTRA_SEND_GOODS_NUM = "sendGoodsNUm";

    private SendGoodInfoNew sendGoodsInfo;
    //发送物品个数
    private int sendGoodsNum;


    /**
     * Called with one page of results. A null bean or a total of zero wipes the list and shows the
     * failed state. Otherwise the first page replaces the list and later pages are appended. For
     * example, with a total of 70 and pageOffset 0, 70 is above 30, so pageOffset becomes 30 and
     * more pages are allowed. On the next call, 70 is above 60, so pageOffset becomes 60. Once the
     * total is at most pageOffset + PAGE_SIZE, pageOffset is set to the returned list's size and
     * load-more is closed.
     */
    @Override
    public void onSearchResult(SearchFriendBean searchFriendBean) {
        // Ends both the refresh and load-more spinners first, so the no-more-data call below can
        // still override the footer state.
        resetRefreshState();
        if (searchFriendBean == null || searchFriendBean.getTotal() == 0) {
            pageOffset = 0;
            adapter.clearData();
            binding.failedView.showFailedState();
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // Offset 0 means this response answers a refresh, so the previous keyword's rows must
            // go.
            if (pageOffset == 0) {
                adapter.clearData();
            }
            binding.failedView.hideEmptyImage();
            if (searchFriendBean.getTotal() <= pageOffset + PAGE_SIZE) {
                if (searchFriendBean.getList() != null) {
                    pageOffset = searchFriendBean.getList().size();
                }
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                pageOffset += PAGE_SIZE;
                binding.refreshLayout.finishLoadMore(true);
            }
            SearchFriendActivity.this.adapter.addData(searchFriendBean.getList());
        }
    }

    /**
     * Unlike a zero-total result, this path shows the retry state, not the failed state.
     */
    @Override
    public void onSearchEmpty(int errno) {
        resetRefreshState();
        pageOffset = 0;
        adapter.clearData();
        binding.failedView.showRetryState();
    }

    private void resetRefreshState() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public SearchFriendBinding createBinding() {
        return SearchFriendBinding.inflate(getLayoutInflater());
    }

    /**
     * Passed as the fifth argument of every searchFriends call.
     */
    private static final int SEARCH_LIMIT = 100;

    private SearchResultAdapter adapter;
    private AtUserContract.Presenter searchPresenter;
    private RelationCardUsePresenter friendRequestPresenter;

    //搜索关键字
    private String keyword;
    /**
     * Offset of the next page to request. The refresh listener resets it to 0, and onSearchResult
     * and onSearchEmpty change it.
     */
    private int pageOffset;

    /**
     * Reads the extras written by start(). Without goods info, sendGoodsInfo stays null and taps
     * open a chat. sourceType defaults to 0 and sendGoodsNum to 1.
     */
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            sendGoodsInfo = getIntent().getParcelableExtra(EXTRA_GOODS_INFO);
            sourceType = getIntent().getIntExtra(EXTRA_SOURCE_TYPE, 0);
            sendGoodsNum = getIntent().getIntExtra(EXTRA_SEND_GOODS_NUM, 1);
        }
        binding.etSearchContent.setHint(GuiHelper.getAppString(R.string.search_friend_hint_1));
        searchPresenter = new SearchFriendPresenter(this);
        friendRequestPresenter = new RelationCardUsePresenter(this);
        giftPresenter = new ActiveRingTokenPresenter(SearchFriendActivity.this);

        // A refresh always starts over: it reads and trims the text again, saves it as keyword,
        // and asks for offset 0 with PAGE_SIZE as the last two arguments.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                String content = binding.etSearchContent.getText().toString().trim();
                keyword = content;
                pageOffset = 0;
                searchPresenter.searchFriends(content, 0, "", 0, SEARCH_LIMIT, 0, PAGE_SIZE);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                String content = keyword;
                // Uses the keyword of the last refresh, so the next page belongs to the same
                // search, and is appended at pageOffset.
                searchPresenter.searchFriends(content, 0, "", 0, SEARCH_LIMIT, pageOffset, PAGE_SIZE);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(SearchFriendActivity.this, RecyclerView.VERTICAL, false));
        adapter = new SearchResultAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Runs on the keyboard search action or on the Enter key.
        binding.etSearchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                // A hardware Enter sends both a down and an up event. Only the down event, or an
                // action with no event, searches, so one key press never searches twice. The
                // return value of true consumes both events.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    doSearch();
                }
                return true;
            }
            return false;
        });
        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The trailing button changes with the input. Empty text shows Cancel and hides the
            // clear icon and Search. Any text, even spaces, shows the clear icon and Search
            // instead.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivContentClear.setVisibility(View.GONE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.ivContentClear.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.GONE);
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });


        ViewClicks.clicks(binding.tvCancel, this);
        ViewClicks.clicks(binding.tvSearch, this);
        ViewClicks.clicks(binding.ivContentClear, this);

        binding.failedView.hideEmptyImage();
        binding.etSearchContent.requestFocus();
    }

    /**
     * Hides the keyboard before checking the input. Input that is only spaces is cleared, and the
     * same prompt toast is shown as for empty input.
     */
    private void doSearch() {
        KeyboardUtils.hideKeyboard(binding.etSearchContent);
        if (!TextUtils.isEmpty(binding.etSearchContent.getText())) {
            String content = binding.etSearchContent.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                keyword = content;
                binding.failedView.hideEmptyImage();
                // autoRefresh fires the refresh listener, which sends the actual request; keyword
                // is not sent from here.
                binding.refreshLayout.autoRefresh();

            } else {
                binding.etSearchContent.setText("");
                Toaster.show(R.string.please_input_search_content);

            }
        } else {
            Toaster.show(R.string.please_input_search_content);
        }
    }

    /**
     * One click handler serves the three buttons registered in initPage. Cancel clears the field
     * and closes the screen.
     */
    @Override
    public void accept(View v) throws Exception {
        int id = v.getId();
        if (id == R.id.iv_content_clear) {
            binding.etSearchContent.setText("");
        } else if (id == R.id.tv_cancel) {
            binding.etSearchContent.setText("");
            SearchFriendActivity.this.finish();
        } else if (id == R.id.tv_search) {
            doSearch();
        }
    }


    /**
     * Owns its own row list, separate from the activity's friendList field. The list is created on
     * the first addData call.
     */
    class SearchResultAdapter extends RecyclerView.Adapter<SearchResultViewHolder> {
        private List<SearchFriendBean.ListBean> friendList;

        @Override
        public int getItemCount() {
            return friendList == null ? 0 : friendList.size();
        }

        /**
         * Appends the page to the rows. A null page adds nothing but still redraws, and a full
         * redraw is used instead of ranged notifications.
         */
        public void addData(List<SearchFriendBean.ListBean> friendList) {
            if (this.friendList == null) {
                this.friendList = new ArrayList<>();
            }
            if (friendList != null) {
                this.friendList.addAll(friendList);
            }
            this.notifyDataSetChanged();
        }

        /**
         * Does nothing until data has been added once, because the list is still null until then.
         */
        public void clearData() {
            if (friendList == null) {
                return;
            }
            friendList.clear();
            this.notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull SearchResultViewHolder holder, int position) {
            SearchFriendBean.ListBean friend = friendList.get(position);
            holder.bind(friend, position);
        }

        @NonNull
        @Override
        public SearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemSearchFriendBinding binding = ItemSearchFriendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SearchResultViewHolder(binding);
        }
    }

    class SearchResultViewHolder extends BindingViewHolder<SearchFriendBean.ListBean, ItemSearchFriendBinding> {

        public SearchResultViewHolder(ItemSearchFriendBinding binding) {
            super(binding);
        }

        /**
         * Fills one row. A remark set for the user takes the place of their nickname. The friend
         * tag comes from the local friend cache. Users with online hidden show the stealth text
         * instead of a last-active time.
         */
        @Override
        public void bind(SearchFriendBean.ListBean entity, int position) {
            binding.avatarView.setUserInfoSimple(entity.getHeadPic(), entity.getUserState(), entity.getHeadgearId(), entity.isNewUser());
            binding.tvId.setText("ID:" + entity.getSurfing());

            if (FriendManager2.getInstance().hasFriend(entity.getUserId())) {
                binding.friendTag.setVisibility(View.VISIBLE);
            } else {
                binding.friendTag.setVisibility(View.GONE);
            }

            String remarkName = UserRemarkManager.getInstance().getRemark(String.valueOf(entity.getUserId()));
            String displayName = TextUtils.isEmpty(remarkName) ? entity.getNickName() : remarkName;

            GuiHelper.setVipNameColor(binding.tvNickName, entity.isUseRedName(), R.color.c_ffffff);
            binding.tvNickName.setText(displayName);

            if (entity.isOnlineHidden()) {
                binding.tvLastActive.setText(GuiHelper.getAppString(R.string.text_in_stealth));
            } else {
                String lastActive = TimeUtils.formatTime(entity.getLastActiveTime());
                binding.tvLastActive.setText(String.format(GuiHelper.getAppString(R.string.time_last_active), lastActive));
            }

            // The click listener is registered again on each bind, so a recycled holder acts on
            // the entity it currently shows.
            ViewClicks.clicks(itemView, new ClickConsumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    handleItemClick(entity);
                }
            });
        }

        /**
         * With no goods info the tap opens a chat. Otherwise sourceType selects the action: 1
         * applies a contract item, 2 gives the item, 3 picks a CP partner. Any other value only
         * shows the not-supported toast.
         */
        private void handleItemClick(SearchFriendBean.ListBean entity) {
            if (sendGoodsInfo == null) {
                ChatActivity.start(SearchFriendActivity.this, String.valueOf(entity.getUserId()));
            } else {
                //自己增加关系
                if (sourceType == 1) {
                    handleContractSelect(entity);
                } else if (sourceType == 2) { //赠与好友
                    handleGiveFriend(entity);
                } else if (sourceType == 3) {
                    //选择赠送好友
                    selectGiveFriend(entity);
                } else {
                    Toaster.show(GuiHelper.getAppString(R.string.text_not_nonsupport));
                }
            }
        }

        /**
         * 对搜索到的用户使用契约物品
         */
        private void handleContractSelect(SearchFriendBean.ListBean entity) {
            // Looks up the user's normal contract and special contract, then compares their types
            // with the type mapped from the goods id being sent. For example, with only a normal
            // contract of another type and a selected type other than 11, the confirm dialog shows
            // that normal contract. With both contracts present and no type match, selected type
            // 11 shows the special contract, and any other type shows the normal one.
            UserContractInfoBean contractInfoBean = UserRelationManager.getInstance().getContractByUser(entity.getUserId());
            UserContractInfoBean specialContract = UserRelationManager.getInstance().getSpecialContract(entity.getUserId());
            //当前契约类型的值
            int selectedContractType = ContractGoodsManager.getInstance().getContractTypeByGoodsId(sendGoodsInfo.getSendGoodsId());

            // With no contract of either kind, the request is sent at once and no dialog is shown.
            if (contractInfoBean == null && specialContract == null) {
                //没有任何契约关系，直接申请使用
                sendFriendRequest(entity);
            } else if (specialContract == null) {
                if (selectedContractType == 11) {
                    sendFriendRequest(entity);
                } else {
                    if (contractInfoBean.getContractType() == selectedContractType) {
                        sendFriendRequest(entity);
                    } else {
                        showContractDialog(entity, contractInfoBean, selectedContractType);
                    }
                }
            } else {
                // With only a special contract, a selected type other than 11 is sent directly.
                // Type 11 goes through only if the special contract already has that type.
                if (contractInfoBean == null) {
                    if (selectedContractType == 11) {
                        if (specialContract.getContractType() == selectedContractType) {
                            sendFriendRequest(entity);
                        } else {
                            showContractDialog(entity, specialContract, selectedContractType);
                        }
                    } else {
                        sendFriendRequest(entity);
                    }
                } else {
                    if (contractInfoBean.getContractType() == selectedContractType || specialContract.getContractType() == selectedContractType) {
                        sendFriendRequest(entity);
                    } else if (selectedContractType == 11) {
                        showContractDialog(entity, specialContract, selectedContractType);
                    } else {
                        showContractDialog(entity, contractInfoBean, selectedContractType);
                    }
                }
            }

        }

        /**
         * Shows the shared loading dialog before the request. The GoodsExchangeContract callbacks
         * below dismiss it.
         */
        private void sendFriendRequest(SearchFriendBean.ListBean entity) {
            LoadingDialog.getInstance(SearchFriendActivity.this).show();
            //申请使用
            friendRequestPresenter.reportExchange(String.valueOf(entity.getUserId()), sendGoodsInfo.getSendGoodsId(), 1, 2, 1, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
        }

        /**
         * A new dialog is built on each call, and the contractSelectDialog field always holds the
         * latest one. Confirming sends the same request as sendFriendRequest and then closes the
         * dialog.
         */
        private void showContractDialog(SearchFriendBean.ListBean entity, UserContractInfoBean contractInfoBean, int selectedContractType) {
            contractSelectDialog = new ContractRelationDialog(SearchFriendActivity.this);
            contractSelectDialog.show();
            contractSelectDialog.bindContract(contractInfoBean, selectedContractType);
            contractSelectDialog.setUseListener(new ContractRelationDialog.UseListener() {
                @Override
                public void onUse() {
                    LoadingDialog.getInstance(SearchFriendActivity.this).show();
                    //申请使用
                    friendRequestPresenter.reportExchange(String.valueOf(entity.getUserId()), sendGoodsInfo.getSendGoodsId(), 1, 2, 1, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
                    contractSelectDialog.dismiss();
                }
            });
        }
    }

    /**
     * 选择CP关系好友
     */
    private void selectGiveFriend(SearchFriendBean.ListBean entity) {
        UserContractInfoBean contractInfoBean = UserRelationManager.getInstance().getContractByUser(entity.getUserId());
        if (contractInfoBean == null) {
            //选择CP关系卡片
            RelationCardSelectForBuyDialog.Companion.showDialog(this, sendGoodsInfo.getSendGoodsId(), sendGoodsInfo.getSendGoodsType(), entity.getUserId(), new RelationCardSelectForBuyDialog.UseSuccessCallback() {
                @Override
                public void onSuccess() {
                    finish();
                }
            });

        } else {
            if (TokenRingManager.INSTANCE.isRingOrTokenKind(contractInfoBean.getContractType())) {
                Toaster.show(GuiHelper.getAppString(R.string.text_you_have_a_cp_relationship));
            } else {
                UseTheRingTokenToConfirmDialog.Companion.show(this, sendGoodsInfo, contractInfoBean);
            }
        }
    }


    /**
     * 处理物品赠送
     */
    private void handleGiveFriend(SearchFriendBean.ListBean bean) {
        if (giveFriendDialog == null) {
            giveFriendDialog = new GiftSendSearchDialog(SearchFriendActivity.this);
            giveFriendDialog.setSearchFriendSelectedListener(new GiftSendSearchDialog.OnSearchFriendSelectedListener() {
                @Override
                public void onSearchFriendSelected(SearchFriendBean.ListBean bean) {
                    // The selected bean passed back here is not used. Any confirmed gift shows the
                    // success toast and closes the screen.
                    Toaster.show(getString(R.string.give_success));
                    finish();
                }

            });
        }
        giveFriendDialog.showSendGoods(bean, sendGoodsInfo, sendGoodsNum);
        giveFriendDialog.show();
    }

    private GiftSendSearchDialog giveFriendDialog;

    /**
     * Delivered on the main thread. Any unfriend event closes this screen unless it is already
     * finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnfriendEvent event) {
        if (event == null) {
            return;
        }
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * Both arguments are ignored. Any progress callback dismisses the loading dialog, shows the
     * success toast and finishes.
     */
    @Override
    public void showTaskProgress(int progress, int goalProgress) {
        LoadingDialog.getInstance(SearchFriendActivity.this).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.gift_wall_remove_head_success));
        finish();
    }

    /**
     * Maps the known error codes to toasts. Within codes 130028 and 130039, goodsType 35 picks the
     * wording meant for rings, and any other type picks the wording for relationships or
     * keepsakes. Any other code goes to the generic failure toast. The screen stays open on every
     * path.
     */
    @Override
    public void showRewardResult(int errorCode, int itemNum, int goodsType) {
        LoadingDialog.getInstance(SearchFriendActivity.this).dismiss();
        if (errorCode == 60003) {
            Toaster.show(GuiHelper.getAppString(R.string.text_package_limit));
        } else if (errorCode == 130028) {
            if (goodsType == 35) {
                Toaster.show(GuiHelper.getAppString(R.string.text_not_yet_cp));
            } else {
                Toaster.show(GuiHelper.getAppString(R.string.text_unowned_relationship));
            }
        } else if (errorCode == 130039) {
            if (goodsType == 35) {
                Toaster.show(String.format(GuiHelper.getAppString(R.string.text_have_used_this), GuiHelper.getAppString(R.string.text_ring)));
            } else {
                Toaster.show(String.format(GuiHelper.getAppString(R.string.text_have_used_this), GuiHelper.getAppString(R.string.text_keepsake)));
            }
        } else {
            GuiHelper.showRequestFailedToast(errorCode);
        }
    }


    /**
     * Called on success. For goods type 113, both the local outfit count and the backpack count
     * are set to the returned number before the screen closes.
     */
    @Override
    public void showGoodsNum(GoodsNumInfoBean bean) {
        LoadingDialog.getInstance(this).dismiss();
        if (bean.getGoodsType() == 113) {
            MyOutfitManager.getInstance().setOutfitCount(bean.getGoodsId(), bean.getGoodsNum());
            BackpackManager.getInstance().updatePackageNum(bean.getGoodsId(), bean.getGoodsNum());
        }
        Toaster.show(GuiHelper.getAppString(R.string.text_relation_apply_success));
        finish();
    }

    /**
     * Dismisses the loading dialog and hands the error to RelationHelper. The screen stays open so
     * the user can try again.
     */
    @Override
    public void showExchangeError(ApiException e, int field) {
        LoadingDialog.getInstance(SearchFriendActivity.this).dismiss();
        RelationHelper.INSTANCE.handleRelationError(e, field);
    }

    /**
     * 契约关系确认弹框对象
     */
    private ContractRelationDialog contractSelectDialog;
    private ActiveRingTokenPresenter giftPresenter;

    public static final short REQUEST_GIVE_FRIEND = 1002;

    /**
     * Writes the same extra keys that initPage reads. The goods info may be null, in which case
     * the screen only searches users and opens chats.
     */
    public static void start(Context context, SendGoodInfoNew sendGoodInfoNew, int sourceType, int sendGoodsNUm) {
        Intent intent = new Intent(context, SearchFriendActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_GOODS_INFO, sendGoodInfoNew);
        bundle.putInt(EXTRA_SOURCE_TYPE, sourceType);
        bundle.putInt(EXTRA_SEND_GOODS_NUM, sendGoodsNUm);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
