/*
 * Shows a pull-to-refresh, paged list of notifications. initPage wires the adapter, creates a
 * NotifyPresenter and calls autoRefresh, whose onRefresh sends the first request. The presenter
 * reports back through onRefreshed, onMoreLoaded or their error callbacks, which end the refresh
 * layout's spinner and replace or extend notifyList before notifying the adapter. The toolbar's
 * right text opens an instruction dialog.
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

import app.binding.GlobalNotifyHighBinding;
import app.binding.GlobalNotifyHighBinding2;
import app.dialog4.ConfirmFixDialog;
import app.friendlist.NotifyPresenter;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.bussinessModel.api.bean.GlobalNotifyBean;

import java.util.ArrayList;
import java.util.List;

import notify.HighNotifyHolder;

import contract.GlobalNotifyContract;

import io.reactivex.functions.Consumer;

public class GlobalNotifyHighActivity extends BaseActivity<GlobalNotifyHighBinding2> implements GlobalNotifyContract.GlobalNotifyView {

    public GlobalNotifyContract.GlobalNotifyPresenter presenter;
    /**
     * Null until the first result arrives; the adapter treats null as an empty list.
     */
    public List<GlobalNotifyBean> notifyList;
    public GlobalNotifyHighAdapter adapter;
    /**
     * Created on the first toolbar tap and reused for later taps.
     */
    public ConfirmFixDialog dialog;


    @Override
    public GlobalNotifyHighBinding2 createBinding() {
        return GlobalNotifyHighBinding2.inflate(getLayoutInflater());
    }

    /**
     * The notice and top-notification callbacks belong to the shared view contract and do nothing
     * on this screen.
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

    }

    /**
     * A refresh replaces the whole list. Load-more appends to it, or starts it when no refresh
     * has delivered a list yet.
     */
    @Override
    public void onRefreshed(List<GlobalNotifyBean> notifyBeanList, boolean emptyProp) {
        binding.failedView.hideEmptyImage();
        binding.refreshLayout.finishRefresh(true);
        // When emptyProp is true, the footer switches to its no-more-data state, which stops
        // further load-more until a later call passes false.
        binding.refreshLayout.setNoMoreData(emptyProp);
        // The given list object is kept as it is, so later load-more results are appended into it.
        notifyList = notifyBeanList;
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onRefreshError(int code) {
        // Shows the retry state and ends the refresh as failed; the current list stays on screen.
        binding.failedView.showRetryState();
        binding.refreshLayout.finishRefresh(false);
    }

    @Override
    public void onMoreLoaded(List<GlobalNotifyBean> moreBeans, boolean emptyProp) {
        binding.refreshLayout.finishLoadMore(true);
        binding.refreshLayout.setNoMoreData(emptyProp);
        if (notifyList == null) {
            // Copying into a new ArrayList keeps later appends from changing the list that was
            // passed in.
            notifyList = new ArrayList<>(moreBeans);
        } else {
            notifyList.addAll(moreBeans);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new GlobalNotifyHighAdapter();
        binding.recyclerView.setAdapter(adapter);
        presenter = new NotifyPresenter(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // This screen passes 2 to both refresh and loadPage, where
                // GlobalNotifyHomeActivity passes 1.
                presenter.refresh(2);
            }

            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                presenter.loadPage(2);
            }
        });
        // Starts the refresh animation and fires onRefresh, so the first page loads without a
        // manual pull.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initToolbar(BaseToolBar toolBar) {
        toolBar.setRightText(getString(R.string.text_instruction), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (dialog == null) {
                    dialog = new ConfirmFixDialog(GlobalNotifyHighActivity.this);
                }
                dialog.show();
            }
        });
    }


    /**
     * Every row uses the one HighNotifyHolder type, and rows map one-to-one to notifyList.
     */
    public class GlobalNotifyHighAdapter extends RecyclerView.Adapter<HighNotifyHolder> {

        @Override
        public int getItemCount() {
            return notifyList == null ? 0 : notifyList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull HighNotifyHolder holder, int position) {
            holder.bind(notifyList.get(position), position);
        }

        @NonNull
        @Override
        public HighNotifyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new HighNotifyHolder(GlobalNotifyHighBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }


}
