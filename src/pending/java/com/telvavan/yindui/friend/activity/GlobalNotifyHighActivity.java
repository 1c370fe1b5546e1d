/*
 * Shows a paged, pull-to-refresh list of notices in a vertical RecyclerView. The data comes from a
 * GlobalNotifyPresenterImpl that is created with this activity as its view. Swipes on the refresh
 * layout call the presenter with the value 2, and the presenter answers through the view
 * callbacks. Those callbacks replace or extend the shared notifyList field and tell the adapter to
 * redraw. The inner adapter reads that same field directly, so every change to notifyList must be
 * followed by notifyDataSetChanged. A toolbar menu item opens an explanation popup that is built
 * on first use.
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

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.brarito.guigui.bussinessModel.api.bean.GlobalNotifyBean;
import com.telvavan.yindui.databinding.ActivityGlobalNotifyHighBinding;
import com.telvavan.yindui.databinding.ItemGlobalNotifyHighBinding;

import io.reactivex.functions.Consumer;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import popup.NoticePopup;

import contract.GlobalNotifyContract;

import viewholder.GlobalNotifyViewHolder;

public class GlobalNotifyHighActivity extends BaseActivity<ActivityGlobalNotifyHighBinding> implements GlobalNotifyContract.GlobalNotifyView {

    public GlobalNotifyContract.GlobalNotifyPresenter presenter;
    public NoticePopup       notePopup;
    /**
     * Null until the first successful refresh; the adapter treats null as an empty list.
     */
    public List<GlobalNotifyBean>       notifyList;
    public HighNotifyAdapter            adapter;

    @Override
    public ActivityGlobalNotifyHighBinding createBinding() {
        return ActivityGlobalNotifyHighBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new HighNotifyAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Created before the listener is attached, because the listener and the auto refresh below
        // both call into it.
        presenter = new GlobalNotifyPresenterImpl(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refreshNotifyList(2);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMoreNotifyList(2);
            }
        });
        // Fires onRefresh through the listener set just above, so the first page loads without a
        // swipe; it must stay after the listener and presenter are set up.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initToolbar(BaseToolBar mToolBar) {
        mToolBar.setMenu(getString(R.string.text_instruction), new Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                // The popup is built and given its text only once, then reused on every later tap.
                if (notePopup == null) {
                    notePopup = new NoticePopup(GlobalNotifyHighActivity.this);
                    notePopup.setText(R.string.text_notice_intro);
                }
                notePopup.show(v, DimenUtil.getScreenWidth(), v.getHeight());
            }
        });
    }

    @Override
    public void onNotifyListLoaded(List<GlobalNotifyBean> notifyList, boolean isLastPage) {
        // A successful refresh hides any failure view that onLoadFailed showed, and isLastPage
        // turns off further load-more swipes.
        binding.failedView.hide();
        binding.refreshLayout.finishRefresh(true);
        binding.refreshLayout.setNoMoreData(isLastPage);
        // Replaces rather than merges, so a refresh discards every page that earlier load-more
        // calls appended.
        this.notifyList = notifyList;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreSuccess(List<GlobalNotifyBean> notifyList, boolean isLastPage) {
        binding.refreshLayout.finishLoadMore(true);
        binding.refreshLayout.setNoMoreData(isLastPage);
        // Appends to the list stored by the last refresh, so a load-more result relies on
        // onNotifyListLoaded having run first.
        this.notifyList.addAll(notifyList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTopNotifyLoaded(List<GlobalNotifyBean> notifyList) {

    }

    @Override
    public void onLoadError(int code) {

    }

    @Override
    public void onLoadMoreEnded(int code) {
        // Ends the load-more spinner as failed and leaves the list as it was.
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadFailed(int code) {
        // The failure view covers the list and the refresh spinner stops as failed; the current
        // list is kept.
        binding.failedView.show();
        binding.refreshLayout.finishRefresh(false);
    }


    public class HighNotifyAdapter extends RecyclerView.Adapter<GlobalNotifyViewHolder> {

        @Override
        public int getItemCount() {
            // Returns 0 before the first refresh, while notifyList is still null.
            return notifyList == null ? 0 : notifyList.size();
        }

        @Override
        @NonNull
        public GlobalNotifyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GlobalNotifyViewHolder(ItemGlobalNotifyHighBinding.inflate(LayoutInflater.from(parent
                            .getContext()),
                    parent,
                    false));
        }

        @Override
        public void onBindViewHolder(@NonNull GlobalNotifyViewHolder holder, int position) {
            // position indexes straight into notifyList, whose size getItemCount reports.
            holder.bind(notifyList.get(position), position);
        }
    }

}
