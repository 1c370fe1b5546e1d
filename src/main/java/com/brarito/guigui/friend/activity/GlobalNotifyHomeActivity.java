/*
 * Notification home screen with a paged list, a pinned container for a single top notification,
 * and a link to GlobalNotifyHighActivity. Each pull calls both refresh(1) and loadFirstPage on a
 * NotifyPresenter. Results arrive through onRefreshed, onMoreLoaded, onTopNotify and the error
 * callbacks, which finish the refresh layout and update notifyList or the pinned view. autoRefresh
 * in initPage performs the first pull, and the toolbar's instruction dialog is created once and
 * reused.
 */
package com.brarito.guigui.friend.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityGlobalNotifyHomeBinding;
import app.binding.ItemGlobalNotifyBinding;
import app.dialog4.ConfirmFixDialog;
import app.friendlist.NotifyPresenter;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.bussinessModel.api.bean.GlobalNotifyBean;

import java.util.ArrayList;
import java.util.List;

import notify.HomeNotifyHolder;

import contract.GlobalNotifyContract;

import io.reactivex.functions.Consumer;

public class GlobalNotifyHomeActivity extends BaseActivity<ActivityGlobalNotifyHomeBinding> implements GlobalNotifyContract.GlobalNotifyView {


    public GlobalNotifyContract.GlobalNotifyPresenter presenter;
    /**
     * Null until the first result arrives; the adapter treats it as empty until then.
     */
    public List<GlobalNotifyBean> notifyList;
    public GlobalNotifyHomeAdapter adapter;
    public ConfirmFixDialog dialog;

    @Override
    public ActivityGlobalNotifyHomeBinding createBinding() {
        return ActivityGlobalNotifyHomeBinding.inflate(getLayoutInflater());
    }

    /**
     * Notice request errors are not shown on this screen.
     */
    @Override
    public void onNoticeError(int code) {


    }

    @Override
    public void onLoadMoreError(int code) {
        // Passing false ends the footer's loading state as failed.
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onTopNotify(List<GlobalNotifyBean> notifyBean) {
        // A null or empty result hides the pinned container. Otherwise only element 0 is shown and
        // the rest are ignored.
        if (notifyBean == null || notifyBean.size() == 0) {
            binding.rlHighNotifyContainer.setVisibility(View.GONE);
        } else {
            showTopNotify(notifyBean.get(0));
        }
    }

    /**
     * Handles null on its own, hiding the container, so it can be called with any single
     * notification; a non-null one is bound at position 0.
     */
    public final void showTopNotify(GlobalNotifyBean notifyBean) {
        if (notifyBean == null) {
            binding.rlHighNotifyContainer.setVisibility(View.GONE);
        } else {
            binding.rlHighNotifyContainer.setVisibility(View.VISIBLE);
            binding.notifyView.bindData(notifyBean,0);
        }
    }

    /**
     * A refresh replaces the whole list. Load-more appends to it, and starts a new list if no
     * refresh has delivered one yet.
     */
    @Override
    public void onRefreshed(List<GlobalNotifyBean> notifyBeanList, boolean emptyProp) {
        // The empty image is cleared before the new list is shown.
        binding.failedView.hideEmptyImage();
        binding.refreshLayout.finishRefresh(true);
        // When emptyProp is true, the footer switches to its no-more-data state until a later call
        // passes false.
        binding.refreshLayout.setNoMoreData(emptyProp);
        // The given list object is kept as it is, so later load-more results are appended into it.
        notifyList = notifyBeanList;
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onRefreshError(int code) {
        // Shows the retry state and ends the refresh as failed; the current list and pinned
        // notification stay as they were.
        binding.failedView.showRetryState();
        binding.refreshLayout.finishRefresh(false);
    }

    @Override
    public void onMoreLoaded(List<GlobalNotifyBean> moreBeans, boolean emptyProp) {
        binding.refreshLayout.finishLoadMore(true);
        binding.refreshLayout.setNoMoreData(emptyProp);
        // A new list is made before appending, so the list passed in is never stored itself.
        if (notifyList == null) {
            notifyList = new ArrayList<>();
        }
        notifyList.addAll(moreBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new GlobalNotifyHomeAdapter();
        binding.recyclerView.setAdapter(adapter);
        presenter = new NotifyPresenter(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Each pull sends two requests, refresh(1) and loadFirstPage; this screen passes 1
                // where GlobalNotifyHighActivity passes 2.
                presenter.refresh(1);
                presenter.loadFirstPage();
            }

            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                presenter.loadPage(1);
            }
        });
        ViewClicks.clicks(binding.llGoHighList, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // navigator is not declared here and comes from BaseActivity; it opens the second
                // notification list screen.
                navigator.open(GlobalNotifyHighActivity.class);
            }
        });
        // Starts the refresh animation and fires onRefresh, so both first requests go out without
        // a manual pull.
        binding.refreshLayout.autoRefresh();

    }

    @Override
    public void initToolbar(BaseToolBar toolBar) {
        toolBar.setRightText(getString(R.string.text_instruction), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // The dialog is built on the first tap and reused for every later tap.
                if (dialog == null) {
                    dialog = new ConfirmFixDialog(GlobalNotifyHomeActivity.this);
                }
                dialog.show();
            }
        });
    }


    /**
     * Every row uses the one HomeNotifyHolder type, and rows map one-to-one to notifyList.
     */
    public class GlobalNotifyHomeAdapter extends RecyclerView.Adapter<HomeNotifyHolder> {

        @Override
        public int getItemCount() {
            return notifyList == null ? 0 : notifyList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull HomeNotifyHolder holder, int position) {
            holder.bind(notifyList.get(position), position);
        }

        @NonNull
        @Override
        public HomeNotifyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new HomeNotifyHolder(ItemGlobalNotifyBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }
    }


}
