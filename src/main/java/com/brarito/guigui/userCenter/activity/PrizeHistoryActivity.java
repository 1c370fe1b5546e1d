/*
 * Lists the user's prize history as a paged list of 30 items per page, loaded through the
 * LuckGoods presenter. Opening the page or tapping the failed view starts a refresh, which
 * requests from index 0. Loading more requests from the list view's current index. Results come
 * back through showLuckGoods, which hands each page to the list view, and showLuckGoodsCount,
 * which ends loading and shows the empty view. Each row is built by ItemHolderFactory and shows
 * the prize name with its count, the creation time and the prize image.
 */
package com.brarito.guigui.userCenter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.ItemPrizehistoryContainerBinding;
import app.binding.PrizeHistoryBinding;
import app.image2.UrlManager;
import app.mvp.LuckGoodsContract;
import app.presenter2.LuckGoodsPresenter;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.TimeUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.AbstractBaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;

import adapter.BaseRecyclerAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * @说明: 获取商品历史
 */
public class PrizeHistoryActivity extends AbstractBaseActivity<LuckGoodsPresenter, PrizeHistoryBinding> implements LuckGoodsContract.LuckGoodsView {

    @Override
    public PrizeHistoryBinding createBinding() {
        return PrizeHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showLuckGoods(PageBean<LuckGoodsInfoBean> pageBean) {
        binding.easyRecyclerAndHolderView.setPageBean(pageBean);
    }

    @Override
    public void showLuckGoodsCount(int count) {
        // Ends the loading indicator first, then switches the list to its empty view.
        binding.easyRecyclerAndHolderView.finishLoading();
        binding.easyRecyclerAndHolderView.showEmptyView();
    }


    @Override
    public void initToolbar(BaseToolBar toolBar) {
        toolBar.setBackgroundToolbar(R.color.c_transparent);
        toolBar.setTitleColor(R.color.c_text_main_color);
        toolBar.setTitle(GuiHelper.getAppString(R.string.prize_history));
        toolBar.setBackIcon(R.mipmap.ic_back_white);
        toolBar.setLineColor(R.color.c_line_color);
    }

    @Override
    public void initData() {
        // Starts the first load by triggering the list's refresh rather than calling the presenter
        // directly.
        binding.easyRecyclerAndHolderView.getSmartRefreshLayout().autoRefresh();
    }

    @Override
    public void bindViews() {
        binding.easyRecyclerAndHolderView.setFailedView(binding.failedView);
        // Both load calls below read this size back, so each request asks for 30 items.
        binding.easyRecyclerAndHolderView.setPageSize(30);
        binding.easyRecyclerAndHolderView.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup viewGroup) {
                // Every row uses the same prize-history holder, whatever the viewType.
                return new ItemHolderFactory(viewGroup).create();
            }
        });

        binding.easyRecyclerAndHolderView.setOnRefreshListener(new BaseRecyclerAdapter.RefreshListener() {
            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView easyRecyclerAndHolderView, RefreshLayout refreshLayout) {
                // Load-more passes the index kept by the list view, so the request continues from
                // where the list stands.
                presenter.loadLuckGoods(easyRecyclerAndHolderView.getIndex(), easyRecyclerAndHolderView.getPageSize());
            }

            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView easyRecyclerAndHolderView, RefreshLayout refreshLayout) {
                // A refresh always restarts at index 0.
                presenter.loadLuckGoods(0, easyRecyclerAndHolderView.getPageSize());
            }
        });

        binding.failedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retrying from the failed view runs the same refresh as opening the page.
                binding.easyRecyclerAndHolderView.getSmartRefreshLayout().autoRefresh();
            }
        });
    }


    public class ItemHolderFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {

        public ItemHolderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            // Inflated against the parent without attaching, because the RecyclerView adds the row
            // itself.
            ItemPrizehistoryContainerBinding rankOnlineContainerBinding = ItemPrizehistoryContainerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PrizeItemHolder(rankOnlineContainerBinding);
        }


        public class PrizeItemHolder extends BaseRecyclerAdapter.BaseViewHolder2<LuckGoodsInfoBean, ItemPrizehistoryContainerBinding> {

            public PrizeItemHolder(ItemPrizehistoryContainerBinding rankOnlineContainerBinding) {
                super(rankOnlineContainerBinding);
            }

            @Override
            public void bind(LuckGoodsInfoBean bean, int position) {
                // The string resource is a format template, filled with the prize name and then
                // its count.
                String content = String.format(getBaseContext().getResources().getString(R.string.text_item_luckhistory), bean.getName(), bean.getNum());
                binding.tvName.setText(content);
                binding.tvTime.setText(TimeUtils.formatDateTime(bean.getCreateTime()));
                // The stored pic value is turned into a full image URL by UrlManager before
                // loading.
                ImageUtil.loadDefault(binding.ivItemIcon, UrlManager.getImageUrl(bean.getPic()));
            }

        }
    }

}
