/*
 * Shows one collection card and lets the user act on it. The header is first filled from
 * GoodsManager's local goods so the name and picture appear at once. loadDetail then asks
 * CollectionCardDetailPresenter for the card's progress, which arrives in showCardDetail and fills
 * the header and CollectionCardAdapter. A visitor's gift sending runs through onGiftButtonClick, a
 * dialog and showSendResults. The owner's claim takes two steps: onRewardReceived stores the
 * rewards and asks for the task, then showTaskRewards shows them. A successful claim and a
 * successful send both post RefreshLightGiftEvent.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.main.bean.TaskRewardGoodsBean;
import com.brarito.guigui.userCenter.bean.CollectionCardDetailBean;
import com.brarito.guigui.userCenter.bean.CollectionCardDetailItemBean;
import com.brarito.guigui.userCenter.bean.CollectionRewardItemBean;
import com.brarito.guigui.userCenter.bean.resp.BatchGoodsSendResp;
import com.brarito.guigui.userCenter.dialog.CollectionLightGiftDialog;
import com.brarito.guigui.userCenter.dialog.CollectionRewardResultDialog;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.event.RefreshLightGiftEvent;
import app.gift2.GoodsManager;
import app.image2.UrlManager;
import app.manager.CollectionCardManager;
import app.mvp.TaskRewardContract2;
import app.presenter2.CollectionCardDetailPresenter;
import app.util.GuiHelper;
import app.util.ImageUtil;
import kotlin.Unit;
import ui.adapter.CollectionCardAdapter;

/**
 * One collection card of a user: the card, how many of its conditions are met, the gifts,
 * decorations and medals it needs and its reward. The owner claims the reward here; a visitor
 * can light the card's missing gifts for the owner by sending them.
 */
public final class CollectionCardDetailActivity extends BaseActivity<ViewBinding>
        implements TaskRewardContract2.View2, CollectionCardAdapter.LightGiftCallback {

    /**
     * Written by Companion.start and read in initPage; a missing extra reads as 0.
     */
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_GOODS_ID = "goods_id";
    public static final String EXTRA_GOODS_TYPE = "goods_type";

    /**
     * Holder of start; its private constructor leaves this the only instance.
     */
    public static final Companion Companion = new Companion();

    private int userId;
    private int goodsId;
    private int goodsType;
    private CollectionCardDetailPresenter presenter;
    private CollectionCardAdapter adapter;
    /**
     * Latest bean from showCardDetail; null until a load returns one, and then onRewardReceived
     * passes a null task id.
     */
    private CollectionCardDetailBean cardDetail;
    /** Rewards shown once the claim succeeds. */
    private ArrayList<CollectionRewardItemBean> claimedRewards;
    private ImageView cardImage;
    private TextView cardName;
    private TextView cardProgress;

    @Override
    public ViewBinding createBinding() {
        // Inflated without a parent; the lambda stands in as the ViewBinding by returning this
        // root from getRoot.
        View root = getLayoutInflater().inflate(R.layout.activity_collection_card_detail, null, false);
        return () -> root;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        userId = intent.getIntExtra(EXTRA_USER_ID, 0);
        goodsId = intent.getIntExtra(EXTRA_GOODS_ID, 0);
        goodsType = intent.getIntExtra(EXTRA_GOODS_TYPE, 0);
        View root = binding.getRoot();
        cardImage = root.findViewById(R.id.iv_card);
        cardName = root.findViewById(R.id.tv_card_name);
        cardProgress = root.findViewById(R.id.tv_card_progress);
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter's refresh callback reloads the whole card. It returns Unit.INSTANCE to
        // satisfy the Kotlin function type.
        adapter = new CollectionCardAdapter(userId, () -> {
            loadDetail();
            return Unit.INSTANCE;
        });
        adapter.setLightGiftCallBack(this);
        recyclerView.setAdapter(adapter);
        // Fills the header from local goods data before the network answers. If the goods are not
        // found, the header stays blank until showCardDetail.
        bindCard(GoodsManager.getInstance().getGoodsOfType(goodsType, goodsId));
        // Created after the adapter exists, since loadDetail's results are written into it.
        presenter = new CollectionCardDetailPresenter(this);
        loadDetail();
    }

    /**
     * Reloads the entire card. It is called at start, from the adapter's refresh callback and
     * after gifts are sent.
     */
    private void loadDetail() {
        presenter.onTaskProgress(userId, goodsId);
    }

    private void bindCard(@Nullable GoodsItemBean goods) {
        if (goods != null) {
            cardName.setText(goods.goodsName);
            ImageUtil.loadDefault(cardImage, UrlManager.buildImageUrl(goods.goodsIoc, 200));
        }
    }

    @Override
    public void showCardDetail(@Nullable List<CollectionCardDetailItemBean> items, @Nullable CollectionCardDetailBean bean) {
        cardDetail = bean;
        if (bean != null) {
            cardName.setText(bean.getGoodsName());
            // For example, current 3 of total 5 shows "3/5".
            cardProgress.setText(bean.getCurrent() + "/" + bean.getTotal());
        }
        // Without a bean the adapter gets status 0.
        adapter.setItems(items, bean != null ? bean.getStatus() : 0);
    }

    /** A visitor lights the owner's missing gifts: pick them, then send them in one batch. */
    @Override
    public void onGiftButtonClick() {
        // Collects the goods ids of the gifts listed among the adapter's current items.
        // parseGiftList turns them into gifts for the dialog, and the user's selection is reported
        // for this card's owner (userId).
        List<Integer> goodsIds = CollectionCardManager.instance.getGiftGoodsIds(adapter.getItems());
        presenter.parseGiftList(this, goodsIds, gifts -> {
            CollectionLightGiftDialog dialog = new CollectionLightGiftDialog(this, gifts, selected -> {
                presenter.reportGiftPanel(userId, null, selected);
                return Unit.INSTANCE;
            });
            new XPopup.Builder(this).asCustom(dialog).show();
            return Unit.INSTANCE;
        });
    }

    /** The owner claims the card's reward through the card's task. */
    @Override
    public void onRewardReceived(@Nullable ArrayList<CollectionRewardItemBean> rewardItems) {
        // Kept for showTaskRewards, which shows these rewards rather than the beans it receives.
        claimedRewards = rewardItems;
        presenter.onTaskKeyword(cardDetail != null ? cardDetail.getUserTaskId() : null);
    }

    @Override
    public void showTaskRewards(@NonNull List<? extends TaskRewardGoodsBean> beans) {
        // Moves the adapter to reward state 3 before the result dialog.
        adapter.setRewardState(3);
        // The result dialog opens only when rewards were stored and the list is not empty.
        if (claimedRewards != null && !claimedRewards.isEmpty()) {
            CollectionRewardResultDialog.Companion.showDialog(this, claimedRewards);
        }
        EventBus.getDefault().post(new RefreshLightGiftEvent());
    }

    @Override
    public void showSendResults(@NonNull ArrayList<BatchGoodsSendResp> results) {
        // Reloads so the newly lit gifts and progress show.
        loadDetail();
        EventBus.getDefault().post(new RefreshLightGiftEvent());
    }

    /** Sending the gifts failed. */
    @Override
    public void showTaskCount(int count) {
        GuiHelper.showRequestFailedToast(count);
    }

    /** Loading the card failed. */
    @Override
    public void showTaskIndex(int status) {
        GuiHelper.showRequestFailedToast(status);
    }

    /** Claiming the reward failed. */
    @Override
    public void showTaskStatus(int status) {
        GuiHelper.showRequestFailedToast(status);
    }

    @Override
    public void showTaskEmpty() {
        // An empty list with status 0 clears the card's items.
        adapter.setItems(new ArrayList<>(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Detaches this activity from the presenter once it is destroyed.
            presenter.detachView(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Puts the three extras that initPage reads. It adds no task flags.
         */
        public void start(@NonNull Context context, int userId, int goodsId, int goodsType) {
            Intent intent = new Intent(context, CollectionCardDetailActivity.class);
            intent.putExtra(EXTRA_USER_ID, userId);
            intent.putExtra(EXTRA_GOODS_ID, goodsId);
            intent.putExtra(EXTRA_GOODS_TYPE, goodsType);
            context.startActivity(intent);
        }
    }
}
