/*
 * Shows the user's prize history as a paged list. loadData starts an auto-refresh, which calls
 * onRefresh and requests the first page of 30 from the presenter; load-more requests from the
 * container's current index. The presenter answers through showPrizes, which hands the page to the
 * container, or through onListFailed. Tapping the failed view starts a new refresh. Rows are
 * created by PrizeItemFactory and filled by PrizeItemHolder.
 */
package com.telvavan.yindui.userCenter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import utils.DateUtils;
import app.image.ImageLoader;
import utils.ResUtils;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.AbstractBaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.telvavan.yindui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.telvavan.yindui.databinding.ActivityPrizehistoryBinding;
import com.telvavan.yindui.databinding.ItemPrizehistoryContainerBinding;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import recycler.EasyRecycler;

import contract.PrizeHistoryContract;

import images.ImageUrlHelper;

import presenters.PrizeHistoryPresenter;

/**
 * function:中奖历史
 */
public class PrizeHistoryActivity extends AbstractBaseActivity<PrizeHistoryPresenter, ActivityPrizehistoryBinding>
        implements PrizeHistoryContract.View {
    @Override
    public void initView() {
        // The container needs this view so that showFailedViewIfEmpty in onListFailed has
        // something to show.
        binding.easyrecyclerandholderview.setFailedView(binding.failedView);

        // The same page size of 30 is read back through getPageSize for both refresh and load-more
        // requests.
        binding.easyrecyclerandholderview.setPageSize(30);
        binding.easyrecyclerandholderview.setHolderFactory(new EasyRecycler.HolderFactory() {
            @Override
            public EasyRecycler.ViewHolder createViewHolder(int viewType, ViewGroup parent) {
                // Every view type gets the same prize row holder.
                return new PrizeItemFactory(parent).createHolder();
            }
        });

        binding.easyrecyclerandholderview.setOnRefreshListener(new EasyRecycler.RefreshListener() {
            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView container, RefreshLayout refreshLayout) {
                // A refresh always starts from index 0.
                presenter.requestPrizeList(0, container.getPageSize());
            }

            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView container, RefreshLayout refreshLayout) {
                // The next page starts at the container's current index.
                presenter.requestPrizeList(container.getIndex(), container.getPageSize());
            }
        });
        binding.failedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries through the same refresh path as the first load, so the request is again
                // from index 0.
                binding.easyrecyclerandholderview.getSmartRefreshLayout().autoRefresh();
            }
        });
    }

    @Override
    public void initToolbar(BaseToolBar toolBar) {
        toolBar.setBackgroundToolbar(R.color.c_transparent);
        toolBar.setTitleColor(R.color.c_text_main_color);
        toolBar.setTitle(ResUtils.getString(R.string.prize_history));
        toolBar.setBackIcon(R.mipmap.ic_back_white);
        toolBar.setLineColor(R.color.c_line_color);
    }

    @Override
    public void loadData() {
        // The first load goes through the refresh layout, so onRefresh makes the first request.
        binding.easyrecyclerandholderview.getSmartRefreshLayout().autoRefresh();
    }

    @Override
    public ActivityPrizehistoryBinding createBinding() {
        return ActivityPrizehistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showPrizes(PageBean<LuckGoodsInfoBean> pageBean) {
        // Each page, first or later, is passed to the container.
        binding.easyrecyclerandholderview.onPageLoaded(pageBean);
    }

    @Override
    public void onListFailed(int code) {
        // The loading state is ended before the failed view is considered, so the spinner does not
        // keep running after a failed request.
        binding.easyrecyclerandholderview.finishLoading();
        binding.easyrecyclerandholderview.showFailedViewIfEmpty();
    }

    /**
     * An inner, non-static class, so the holder can reach the activity's getBaseContext for string
     * formatting.
     */
    public class PrizeItemFactory extends EasyRecycler.ViewHolder.ItemFactory {

        public PrizeItemFactory(ViewGroup parent) {
            super(parent);
        }

        public class PrizeItemHolder extends EasyRecycler.ViewHolder<LuckGoodsInfoBean, ItemPrizehistoryContainerBinding> {
            public PrizeItemHolder(ItemPrizehistoryContainerBinding binding) {
                super(binding);
            }

            @Override
            public void bindData(LuckGoodsInfoBean bean, int pos) {
                // Fills the row's format string with the prize name and count; for example, a name
                // "X" with num 3 fills the two placeholders in that order.
                String content = String.format(getBaseContext().getResources().getString(R.string.text_item_luckhistory), bean.getName(), bean.getNum());
                binding.tvName.setText(content);
                binding.tvTime.setText(DateUtils.formatTime(bean.getCreateTime()));
                // The picture path goes through ImageUrlHelper.getFullUrl before it is loaded into
                // the icon.
                ImageLoader.load(binding.ivItemIcon, ImageUrlHelper.getFullUrl(bean.getPic()));
            }
        }

        @Override
        public EasyRecycler.ViewHolder createHolder() {
            // Inflates the row into the parent held by ItemFactory without attaching it, because
            // the RecyclerView attaches rows itself.
            ItemPrizehistoryContainerBinding binding = ItemPrizehistoryContainerBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                    false);
            return new PrizeItemHolder(binding);
        }
    }
}
