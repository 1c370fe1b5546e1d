/*
 * Shows a paged notice list the same way as the high list, but calls the presenter with 1 and also
 * shows one pinned notice above the list. Each refresh sends two separate requests, one for the
 * paged list and one for the top notices, and their callbacks arrive on their own.
 * onNotifyListLoaded and onLoadMoreSuccess update the shared notifyList that the inner adapter
 * reads. onTopNotifyLoaded drives showHighNotify. Tapping the llGoHighList view opens
 * GlobalNotifyHighActivity, and a toolbar menu item opens an explanation popup that is built on
 * first use.
 */
package com.telvavan.yindui.friend.activity;

import presenters.GlobalNotifyPresenterImpl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import utils.DimenUtil;
import utils.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.brarito.guigui.bussinessModel.api.bean.GlobalNotifyBean;
import com.telvavan.yindui.databinding.ActivityGlobalNotifyHomeBinding;
import com.telvavan.yindui.databinding.ItemGlobalNotifyBinding;

import io.reactivex.functions.Consumer;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import popup.NoticePopup;

import contract.GlobalNotifyContract;

import viewholder.HomeNotifyViewHolder;

public class GlobalNotifyHomeActivity extends BaseActivity<ActivityGlobalNotifyHomeBinding> implements GlobalNotifyContract.GlobalNotifyView {

    public GlobalNotifyContract.GlobalNotifyPresenter presenter;
    public NoticePopup                       notePopup;
    /**
     * Null until the first successful refresh; the adapter then counts zero items.
     */
    public List<GlobalNotifyBean>            notifyList;
    public HomeNotifyAdapter                 adapter;

    @Override
    public ActivityGlobalNotifyHomeBinding createBinding() {
        return ActivityGlobalNotifyHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new HomeNotifyAdapter();
        binding.recyclerView.setAdapter(adapter);
        presenter = new GlobalNotifyPresenterImpl(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads both the paged list and the top notices, while load-more below
                // fetches only the next page of the list.
                presenter.refreshNotifyList(1);
                presenter.loadTopNotifyList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMoreNotifyList(1);
            }
        });
        // Opens the other list screen, which creates its own presenter and loads on its own.
        ViewClickBinder.bind(binding.llGoHighList, new Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                activityHelper.startActivity(GlobalNotifyHighActivity.class);
            }
        });
        // Must come after the listener is set, so the automatic refresh reaches both presenter
        // calls.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initToolbar(BaseToolBar mToolBar) {
        mToolBar.setMenu(getString(R.string.text_instruction), new Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                // Built once on first tap, then reused.
                if (notePopup == null) {
                    notePopup = new NoticePopup(GlobalNotifyHomeActivity.this);
                    notePopup.setText(R.string.text_notice_intro);
                }
                notePopup.show(v, DimenUtil.getScreenWidth(), v.getHeight());
            }
        });
    }

    @Override
    public void onNotifyListLoaded(List<GlobalNotifyBean> notifyList, boolean isLastPage) {
        // Success hides any failure view and finishes the refresh; isLastPage stops further
        // load-more swipes.
        binding.failedView.hide();
        binding.refreshLayout.finishRefresh(true);
        binding.refreshLayout.setNoMoreData(isLastPage);
        // Replaces the list, dropping pages that load-more appended earlier.
        this.notifyList = notifyList;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreSuccess(List<GlobalNotifyBean> notifyList, boolean isLastPage) {
        binding.refreshLayout.finishLoadMore(true);
        binding.refreshLayout.setNoMoreData(isLastPage);
        // Appends to the list from the last refresh, so a refresh must have delivered first.
        this.notifyList.addAll(notifyList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTopNotifyLoaded(List<GlobalNotifyBean> notifyList) {
        // A null or empty result hides the pinned area. Otherwise only the first element is shown:
        // a list of three notices shows just index 0.
        if (notifyList == null || notifyList.size() == 0) {
            showHighNotify(null);
            return;
        }
        showHighNotify(notifyList.get(0));
    }

    @Override
    public void onLoadError(int code) {

    }

    @Override
    public void onLoadMoreEnded(int code) {
        // Stops the load-more spinner as failed and keeps the list.
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadFailed(int code) {
        // Shows the failure view and stops the refresh spinner as failed; the pinned area is not
        // changed here.
        binding.failedView.show();
        binding.refreshLayout.finishRefresh(false);
    }


    public class HomeNotifyAdapter extends RecyclerView.Adapter<HomeNotifyViewHolder> {

        @Override
        public int getItemCount() {
            // 0 until the first refresh stores a list.
            return notifyList == null ? 0 : notifyList.size();
        }

        @Override
        @NonNull
        public HomeNotifyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new HomeNotifyViewHolder(ItemGlobalNotifyBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent,
                    false));
        }

        @Override
        public void onBindViewHolder(@NonNull HomeNotifyViewHolder holder, int position) {
            holder.bind(notifyList.get(position), position);
        }
    }

    /**
     * null sets the container to GONE; any bean makes it VISIBLE and is handed to notifyView with
     * position 0.
     */
    private void showHighNotify(GlobalNotifyBean notifyBean) {
        if(notifyBean == null){
            binding.rlHighNotifyContainer.setVisibility(View.GONE);
        }else{
            binding.rlHighNotifyContainer.setVisibility(View.VISIBLE);
            binding.notifyView.setData(notifyBean, 0);
        }
    }
}
