/*
 * Lists the current user's relationship contracts, minus a set of hidden contract types, and lets
 * the user pick one to confirm sending the goods passed in through the launching intent.
 * Companion.start puts the goods into the intent extras, and initPage reads them back, wires the
 * search row and the list click, creates the presenters and adapter, then calls loadData. The
 * contract presenter answers through onRelationListLoaded or onEmptyList, and both close the
 * loading dialog that loadData opened. The activity is subscribed to the event bus from initPage
 * to onDestroy: a MessageStatusEvent reloads the list and an UnfriendEvent closes the page.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.friend.activity.SearchFriendActivity;
import com.brarito.guigui.shop.bean.SendGoodInfoNew;
import com.brarito.guigui.userCenter.dialog.UseTheRingTokenToConfirmDialog;
import com.hjq.toast.Toaster;

import ui.adapter.UserRelationAdapter2;
import app.binding.UserRelationListBinding;
import dialog.LoadingDialog;
import event.UnfriendEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import contract.FriendRequestContract;
import org.greenrobot.eventbus.Subscribe;
import app.event2.MessageStatusEvent;
import lantaren.presenter.UserContractPresenter;
import app.presenter2.ActiveRingTokenPresenter;
import app.session.UserSession;
import app.mvp.TaskRewardContract;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.ViewClicks;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the view for contract-list callbacks and task-reward callbacks, and as the Consumer that
 * receives clicks on the search row.
 */
public final class UserRelationListActivity extends BaseActivity<UserRelationListBinding> implements FriendRequestContract.FriendRequestView, TaskRewardContract.TaskRewardView, Consumer<View> {
    public UserContractPresenter presenter;
    public ActiveRingTokenPresenter ringPresenter;
    public UserRelationAdapter2 adapter;
    /**
     * Read from the intent in initPage and null when the activity was started without it, in which
     * case every list click ends in the data_error toast.
     */
    public SendGoodInfoNew goodsInfo;
    public static final String EXTRA_GOODS_INFO = "DATA_GOODS_INFO";
    /**
     * Static singleton so callers can use either start or Companion.start, which do the same
     * thing.
     */
    public static final Companion Companion = new Companion();

    public static final void start(Context context, SendGoodInfoNew goodsInfo) {
        Companion.start(context, goodsInfo);
    }

    /**
     * Static so the click lambda can pass the activity in. The dialog opens only when both
     * goodsInfo and the row's user are non-null, otherwise data_error is toasted; for example,
     * with goodsInfo null, tapping any row gives the toast. The dialog receives the whole bean,
     * and the user is only checked for null.
     */
    public static final void onAdapterItemClick(UserRelationListActivity activity, BaseQuickAdapter adapter, View view, int position) {
        BaseQuickAdapter relationAdapter = activity.adapter;
        CacheUserSimpleInfo user = null;
        UserContractInfoBean bean;
        if (relationAdapter != null) {
            bean = (UserContractInfoBean) relationAdapter.getItem(position);
        } else {
            bean = null;
        }
        if (bean != null) {
            user = bean.getUser();
        }
        SendGoodInfoNew goodsInfo = activity.goodsInfo;
        if (goodsInfo != null) {
            if (user != null) {
                UseTheRingTokenToConfirmDialog.Companion.show(activity, goodsInfo, bean);
            } else {
                Toaster.show(GuiHelper.getAppString(R.string.data_error));
            }
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.data_error));
        }
    }

    @Override
    public void showRewardResult(int code, int fromUserId, int type) {
        LoadingDialog.getInstance(this).dismiss();
        if (code != 60003) {
            if (code != 130028) {
                if (code != 130039) {
                    GuiHelper.showRequestFailedToast(code);
                } else if (type == 35) {
                    // type 35 is the ring
                    Toaster.show(String.format(GuiHelper.getAppString(R.string.text_have_used_this), GuiHelper.getAppString(R.string.text_ring)));
                } else {
                    Toaster.show(String.format(GuiHelper.getAppString(R.string.text_have_used_this), GuiHelper.getAppString(R.string.text_keepsake)));
                }
            } else if (type == 35) {
                Toaster.show(GuiHelper.getAppString(R.string.text_not_yet_cp));
            } else {
                Toaster.show(GuiHelper.getAppString(R.string.text_unowned_relationship));
            }
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_package_limit));
        }
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // Must come before any event can arrive, and it is paired with the unregister call in
        // onDestroy.
        EventBusUtil.registerSafely(this);
        ViewClicks.clicks(binding.llSearch, this);
        presenter = new UserContractPresenter(this);
        ringPresenter = new ActiveRingTokenPresenter(this);
        this.adapter = new UserRelationAdapter2();
        // Stays null if the extra is missing; onAdapterItemClick checks for this.
        goodsInfo = (SendGoodInfoNew) getIntent().getParcelableExtra(EXTRA_GOODS_INFO);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(this.adapter);
        BaseQuickAdapter relationAdapter = this.adapter;
        if (relationAdapter != null) {
            UserRelationListActivity activity = this;
            // The adapter was assigned just above, so the listener is always set here.
            relationAdapter.setOnItemClickListener((quickAdapter, view, position) -> onAdapterItemClick(activity, quickAdapter, view, position));
        }
        // Runs after the adapter is attached to the RecyclerView, so the presenter callback has a
        // list to fill.
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    public final void loadData() {
        // The dialog shown here is dismissed by onRelationListLoaded or onEmptyList when the
        // presenter answers.
        LoadingDialog.getInstance(this).show();
        UserContractPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.loadUserContracts(UserSession.getInstance().getUser().userId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(MessageStatusEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        UserContractPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.loadUserContracts(UserSession.getInstance().getUser().userId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(UnfriendEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        // The isFinishing check avoids calling finish a second time when several UnfriendEvents
        // arrive.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void showTaskProgress(int type, int total) {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.gift_wall_remove_head_success));
    }

    @Override
    public UserRelationListBinding createBinding() {
        return UserRelationListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRelationListLoaded(List<UserContractInfoBean> contracts) {
        LoadingDialog.getInstance(this).dismiss();
        // contract types that are left out of this list
        List<Integer> hiddenTypes = Arrays.asList(6, 11, 1, 7, 8);
        List<UserContractInfoBean> shownContracts;
        if (contracts != null) {
            shownContracts = new ArrayList<>();
            for (UserContractInfoBean contract : contracts) {
                if (!hiddenTypes.contains(contract.getContractType())) {
                    shownContracts.add(contract);
                }
            }
        } else {
            shownContracts = Collections.emptyList();
        }
        if (shownContracts.isEmpty()) {
            BaseQuickAdapter relationAdapter = this.adapter;
            if (relationAdapter != null) {
                relationAdapter.setEmptyView(R.layout.item_user_relation_list_empty);
            }
        } else {
            BaseQuickAdapter relationAdapter = this.adapter;
            if (relationAdapter != null) {
                relationAdapter.removeEmptyView();
            }
            BaseQuickAdapter listAdapter = this.adapter;
            if (listAdapter != null) {
                // Hands the adapter its own mutable copy instead of the filtered list.
                listAdapter.setNewInstance(new ArrayList<>(shownContracts));
            }
        }
    }

    @Override
    public void onEmptyList(int type) {
        LoadingDialog.getInstance(this).dismiss();
        BaseQuickAdapter relationAdapter = this.adapter;
        if (relationAdapter != null) {
            relationAdapter.setEmptyView(R.layout.item_user_relation_list_empty);
        }
    }

    @Override
    public void accept(View value) {
        Integer viewId;
        if (value != null) {
            viewId = value.getId();
        } else {
            viewId = null;
        }
        if (viewId != null && viewId.intValue() == R.id.ll_search) {
            SearchFriendActivity.start(this, goodsInfo, 3, 0);
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public final void start(Context context, SendGoodInfoNew goodsInfo) {
            Intent intent = new Intent(context, UserRelationListActivity.class);
            Bundle bundle = new Bundle();
            // Stored under EXTRA_GOODS_INFO, the same key initPage reads with getParcelableExtra.
            bundle.putParcelable(EXTRA_GOODS_INFO, goodsInfo);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
