/*
 * Searches the user's locally held friend list and acts on the friend tapped in the results. The
 * optional goods info and source type come from the launch intent. With no goods info, a tap opens
 * a chat. Otherwise source type 1 runs the contract-card checks and may send the card, and source
 * type 2 opens the gift dialog. Search is case-insensitive substring matching on the remark, or
 * the nickname when there is no remark, and it fills friendResults, which the adapter reads
 * directly. A send shows a loading dialog, which showGoodsNum or showExchangeError later
 * dismisses.
 */
package com.brarito.guigui.friend.activity;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.GoodsExchangeContract;

import app.gift.dialog.GiftSendSearchDialog;

import app.binding.ItemSearchFriendBinding;
import app.binding.SearchFriendBinding;

import app.gift2.BackpackManager;
import app.gift2.FriendManager2;
import app.gift2.MyOutfitManager;
import app.gift2.UserRelationManager;
import app.gift2.UserRemarkManager;

import app.manager.ContractGoodsManager;

import app.pager.BindingViewHolder;

import app.presenter2.RelationCardUsePresenter;

import api.service.VoiceApi;

import app.util.GuiHelper;
import app.util.KeyboardUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.friend.bean.SearchFriendBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.shop.bean.SendGoodInfoNew;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.dialog.ContractRelationDialog;
import com.hjq.toast.Toaster;

import dialog.LoadingDialog;

import relation.ui.RelationHelper;

import java.util.ArrayList;
import java.util.List;

import functions.ClickConsumer;

public class SearchFriendLocalActivity extends BaseActivity<SearchFriendBinding> implements ClickConsumer<View>, GoodsExchangeContract.View2 {

    public static final String EXTRA_SOURCE_TYPE = "sourceType";    //1=契约卡赠送  、2=礼物赠送

    public static final String EXTRA_GOODS_INFO = "DATA_GOODS_INFO";
    public static final String EXTRA_SEND_GOODS_NUM = "sendGoodsNUm";

    public static final int PAGE_SIZE = 30;
    public static final int MAX_LENGTH = 100;

    private SearchFriendLocalActivity.FriendAdapter adapter;
    private String keyword;
    private int selectedPosition;
    private List<FriendInfoBean> friendResults;

    private SendGoodInfoNew goodsInfo;
    private int sendGoodsNum;
    private int sourceType;
    public static final short REQUEST_CODE_FRIEND = 0x03EA;
    public static final short REQUEST_CODE_ROOM = 0x03EB;

    /**
     * Packs the three extras that initPage reads back, so the keys used here and there must stay
     * the same.
     */
    public static void start(Context ctx, SendGoodInfoNew goodsInfo, int sendGoodsNum, int sourceType) {
        Intent intent = new Intent(ctx, SearchFriendLocalActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_GOODS_INFO, goodsInfo);
        bundle.putInt(EXTRA_SEND_GOODS_NUM, sendGoodsNum);
        bundle.putInt(EXTRA_SOURCE_TYPE, sourceType);
        intent.putExtras(bundle);
        ctx.startActivity(intent);
    }

    @Override
    public SearchFriendBinding createBinding() {
        return SearchFriendBinding.inflate(getLayoutInflater());
    }

    private RelationCardUsePresenter sendGoodsPresenter;

    private GiftSendSearchDialog giveDialog;

    private ContractRelationDialog contractDialog;

    /**
     * Reads the outer friendResults field directly and keeps no copy of its own, so every change
     * to that field must be followed by notifyDataSetChanged. A null list counts as zero rows.
     */
    public class FriendAdapter extends RecyclerView.Adapter<SearchFriendLocalActivity.FriendViewHolder> {

        @Override
        public int getItemCount() {
            return friendResults == null ? 0 : friendResults.size();
        }

        @Override
        public void onBindViewHolder(@NonNull SearchFriendLocalActivity.FriendViewHolder holder, int position) {
            holder.bind(friendResults.get(position), position);
        }

        @NonNull
        @Override
        public SearchFriendLocalActivity.FriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemSearchFriendBinding binding = ItemSearchFriendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FriendViewHolder(binding);
        }
    }

    public class FriendViewHolder extends BindingViewHolder<FriendInfoBean, ItemSearchFriendBinding> {

        public FriendViewHolder(ItemSearchFriendBinding binding) {
            super(binding);
        }

        /**
         * With no goods info the screen acts as a plain friend search and opens a chat. With goods
         * info, an unknown source type, such as the default 0 when the extra is missing, only
         * shows a not-supported toast.
         */
        private void handleClick(FriendInfoBean friend) {
            if (goodsInfo == null) {
                ChatActivity.start(SearchFriendLocalActivity.this, String.valueOf(friend.getUserId()));
            } else {
                if (sourceType == 1) {// 契约赠送
                    handleContractSend(friend);
                } else if (sourceType == 2) {
                    handleGiveGoods(friend);
                } else {
                    Toaster.show(GuiHelper.getAppString(R.string.text_not_nonsupport));
                }
            }
        }

        /**
         * Decides whether to send the card straight away or first show the existing contract in a
         * dialog. The card's type is compared with the friend's normal contract and special
         * contract, and type 11 is matched only against the special one. Example: the friend has
         * only a normal contract of type 3 and the card is type 5, so the types differ and the
         * dialog shows the type-3 contract. A type-11 card in that same case is sent directly.
         */
        private void handleContractSend(FriendInfoBean friend) {
            UserContractInfoBean contractRelation = UserRelationManager.getInstance().getContractByUser(friend.getUserId());
            UserContractInfoBean specialContract = UserRelationManager.getInstance().getSpecialContract(friend.getUserId());
            int contractType = ContractGoodsManager.getInstance().getContractTypeByGoodsId(goodsInfo.getSendGoodsId());

            if (contractRelation == null && specialContract == null) {
                sendGoods(friend);
                return;
            }

            if (specialContract == null) {
                if (contractType == 11) {
                    sendGoods(friend);
                } else {
                    if (contractRelation.getContractType() == contractType) {
                        sendGoods(friend);
                    } else {
                        showContractDialog(friend, contractRelation, contractType);
                    }
                }
                return;
            }

            // From here on only the special contract exists, so a card whose type is not 11 has
            // nothing to conflict with and is sent at once.
            if (contractRelation == null) {
                if (contractType != 11) {
                    sendGoods(friend);
                    return;
                }

                if (specialContract.getContractType() == contractType) {
                    sendGoods(friend);
                } else {
                    showContractDialog(friend, specialContract, contractType);
                }
                return;
            }

            // Both contracts exist. A match with either one sends the card. Otherwise the dialog
            // shows the contract that matches the card's kind: the special one for type 11, the
            // normal one for any other type.
            if (contractRelation.getContractType() == contractType || specialContract.getContractType() == contractType) {
                sendGoods(friend);
            } else {
                if (contractType == 11) {
                    showContractDialog(friend, specialContract, contractType);
                } else {
                    showContractDialog(friend, contractRelation, contractType);
                }
            }
        }

        /**
         * The dialog is built once and reused on later taps. Its listener shows the success toast
         * and closes this screen. The friend and goods are loaded into the dialog before it is
         * shown.
         */
        private void handleGiveGoods(FriendInfoBean friend) {
            if (giveDialog == null) {
                giveDialog = new GiftSendSearchDialog(SearchFriendLocalActivity.this);
                giveDialog.setSearchFriendSelectedListener(new GiftSendSearchDialog.OnSearchFriendSelectedListener() {
                    @Override
                    public void onSearchFriendSelected(SearchFriendBean.ListBean userBean) {
                        Toaster.show(getString(R.string.give_success));
                        finish();
                    }
                });
            }
            giveDialog.showWithFriendInfo(friend, true, goodsInfo, sendGoodsNum);
            giveDialog.show();

        }

        /**
         * The click handler is set again on every bind, so a recycled holder always acts on the
         * entity it currently shows. The name uses the remark from UserRemarkManager and falls
         * back to the nickname when that remark is empty.
         */
        @Override
        public void bind(FriendInfoBean entity, int position) {
            binding.ivPic.setUserInfoSimple(entity.getUser().getHeadPic(), entity.getUser().getUserState(), entity.getUser().getHeadgearId(), entity.getUser().isNewUser());
            binding.tvUserId.setText("ID:"+entity.getUser().getSurfing());

            if (FriendManager2.getInstance().hasFriend(entity.getUserId())) {
                binding.ivFriendTag.setVisibility(View.VISIBLE);
            } else {
                binding.ivFriendTag.setVisibility(View.GONE);
            }

            String remark = UserRemarkManager.getInstance().getRemark(String.valueOf(entity.getUserId()));
            if (TextUtils.isEmpty(remark)) {
                remark = entity.getUser().getNickName();
            }

            GuiHelper.setVipNameColor(binding.tvUserName, entity.getUser().getUseRedName(), R.color.c_ffffff);
            binding.tvUserName.setText(remark);

            // Hidden-online users get a fixed status text in place of their last-active time.
            if (entity.getUser().isOnlineHidden()) {
                binding.tvUserState.setText("隐身中");
            } else {
                String time = TimeUtils.formatTime(entity.getUser().getLastActiveTimeRefresh());
                binding.tvUserState.setText(String.format(GuiHelper.getAppString(R.string.time_last_active), time));
            }
            ViewClicks.clicks(itemView, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    handleClick(entity);
                }
            });
        }

        /**
         * The loading dialog opened here stays up until showGoodsNum or showExchangeError
         * dismisses it. The presenter is created in initPage, so a send can only happen after page
         * setup.
         */
        private void sendGoods(FriendInfoBean friend) {
            LoadingDialog.getInstance(SearchFriendLocalActivity.this).show();
            sendGoodsPresenter.reportExchange(String.valueOf(friend.getUserId()), goodsInfo.getSendGoodsId(), 1, 2, 1, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
        }

        /**
         * Creates a new dialog on each call and overwrites the field. Confirming in the dialog
         * sends the same request as sendGoods and then closes the dialog.
         */
        private void showContractDialog(FriendInfoBean friend, UserContractInfoBean contract, int contractType) {
            contractDialog = new ContractRelationDialog(SearchFriendLocalActivity.this);
            contractDialog.show();
            contractDialog.bindContract(contract, contractType);
            contractDialog.setUseListener(new ContractRelationDialog.UseListener() {
                @Override
                public void onUse() {
                    LoadingDialog.getInstance(SearchFriendLocalActivity.this).show();
                    sendGoodsPresenter.reportExchange(String.valueOf(friend.getUserId()), goodsInfo.getSendGoodsId(), 1, 2, 1,
                            VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
                    contractDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void showExchangeError(ApiException e,int type) {
        LoadingDialog.getInstance(this).dismiss();
        RelationHelper.INSTANCE.handleRelationError(e, type);  //处理错误提示
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // A missing send count defaults to 1 and a missing source type defaults to 0. That 0 makes
        // a goods tap fall through to the not-supported toast.
        if (getIntent() != null) {
            goodsInfo = getIntent().getParcelableExtra(EXTRA_GOODS_INFO);
            sourceType = getIntent().getIntExtra(EXTRA_SOURCE_TYPE, 0);
            sendGoodsNum = getIntent().getIntExtra(EXTRA_SEND_GOODS_NUM, 1);
        }
        sendGoodsPresenter = new RelationCardUsePresenter(this);

        binding.etSearchContent.setHint(GuiHelper.getAppString(R.string.search_friend_hint));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new SearchFriendLocalActivity.FriendAdapter();
        binding.recyclerView.setAdapter(adapter);

        // Pull-to-refresh and load-more are both turned off, because results come only from the
        // local list in one pass.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        binding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the keyboard's search action and a physical Enter key. Returning
                // true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    triggerSearch();
                    return true;
                }
                return false;
            }
        });

        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input shows Cancel and hides the clear and search buttons. Any text swaps
                // them.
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
     * The keyboard is hidden before validation, so it closes even when the input is rejected.
     * Whitespace-only input clears the field, and that change also resets the buttons through the
     * text watcher.
     */
    private void triggerSearch() {
        KeyboardUtils.hideKeyboard(binding.etSearchContent);
        if (TextUtils.isEmpty(binding.etSearchContent.getText())) {
            Toaster.show(R.string.please_input_search_content);
            return;
        }
        String text = binding.etSearchContent.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            binding.etSearchContent.setText("");
            Toaster.show(R.string.please_input_search_content);
            return;
        }
        this.keyword = text;
        // Clearing the results first means a search with no match empties the list. Otherwise the
        // previous results would stay on screen next to the failed state.
        friendResults = null;
        List<FriendInfoBean> allFriend = FriendManager2.getInstance().getAllFriends();
        if (null == allFriend || allFriend.size() == 0){
            adapter.notifyDataSetChanged();
            binding.failedView.showFailedState();
            return;
        }

        List<FriendInfoBean> findProducts = new ArrayList<>();

        // 按备注（无备注时按昵称）匹配关键字，忽略大小写
        for (FriendInfoBean f: allFriend) {
            String remark = f.getRemarks();
            if (TextUtils.isEmpty(remark)) {
                remark = f.getUser().getNickName();
            }
            // Example: the keyword "Ann" matches the remark "joanna", since both sides are
            // lowercased before the substring test. This loop reads the remark stored on the
            // friend bean, while bind reads it from UserRemarkManager.
            if (remark.toLowerCase().contains(keyword.toLowerCase())) {
                findProducts.add(f);
            }
        }
        if (findProducts.size() == 0) {
            adapter.notifyDataSetChanged();
            binding.failedView.showFailedState();
            return;
        }
        // The list is replaced only after at least one match is found, and only then is the
        // empty-state image hidden.
        friendResults = findProducts;
        binding.failedView.hideEmptyImage();

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showGoodsNum(GoodsNumInfoBean bean) {
        LoadingDialog.getInstance(this).dismiss();
        if (bean.getGoodsType()== 113) {
            MyOutfitManager.getInstance().setOutfitCount(bean.getGoodsId(), bean.getGoodsNum());
            BackpackManager.getInstance().updatePackageNum(bean.getGoodsId(), bean.getGoodsNum());
        }
        Toaster.show(GuiHelper.getAppString(R.string.text_relation_apply_success));
        finish();
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        // Clearing the text triggers the text watcher, which puts the Cancel button back in place
        // of the clear and search buttons.
        if (id == R.id.iv_content_clear) {
            binding.etSearchContent.setText("");
        } else if (id == R.id.tv_cancel) {
            binding.etSearchContent.setText("");
            finish();
        } else if (id == R.id.tv_search) {
            triggerSearch();
        }
    }
}
