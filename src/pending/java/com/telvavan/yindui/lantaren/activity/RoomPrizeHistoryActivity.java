/*
 * Lists prize-draw records page by page through RoomPrizeHistoryPresenter, each record row holding
 * a nested list of the goods won in that draw. initPage wires the record factory, the placeholder
 * factory, the page size and the refresh/load-more listener, then starts a refresh. Refresh always
 * asks for index 0 and load-more for the list view's current index. Results return through
 * onPrizeHistoryLoaded or onPrizeHistoryFailed, which pass pages to the list view or swap in the
 * Integer placeholder. Goods names and icons are looked up in GoodsManager by goods id rather than
 * taken from the record.
 */
package com.telvavan.yindui.lantaren.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cj.DateUtils;
import app.image.ImageLoader;
import cj.ViewClickBinder;

import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.telvavan.yindui.databinding.ActivityRoomprizehistoryBinding;
import com.telvavan.yindui.databinding.ItemGoodsHolderviewBinding;
import com.telvavan.yindui.databinding.ItemWinningRecordBinding;
import com.telvavan.yindui.databinding.ViewHolderNodateBinding;
import com.brarito.guigui.lantaren.bean.WinningHistoryBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gift2.GoodsManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import od.EasyAdapter;

import oi.PrizeHistoryContract;

import tl.ClickListener;

import vd.ImageUrlHelper;

import vi.RoomPrizeHistoryPresenter;

/**
 * Paged prize history, 30 records per page. A one-item placeholder list replaces the content when
 * the first page is empty or fails to load.
 */
public class RoomPrizeHistoryActivity extends BaseActivity<ActivityRoomprizehistoryBinding>
        implements PrizeHistoryContract.View {

    /**
     * Must exist before autoRefresh at the end of initPage, because the refresh listener calls it
     * as soon as the first load starts.
     */
    public RoomPrizeHistoryPresenter presenter;

    @Override
    public ActivityRoomprizehistoryBinding createBinding() {
        return ActivityRoomprizehistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        presenter = new RoomPrizeHistoryPresenter(this);
        mBinding.easyrecyclerandholderview.setHolderFactory(new EasyAdapter.HolderFactory() {
            @Override
            public EasyAdapter.EasyViewHolder createHolder(int viewType, ViewGroup parent) {
                return new WinningRecordViewFactory(parent).create();
            }

        });
        // The placeholder row type is keyed to Integer items, which is why the empty and failure
        // paths put a single 0 into the list.
        mBinding.easyrecyclerandholderview.addConvertViewHolder(new EasyAdapter.ConvertHolderFactory<Integer>() {
            @Override
            public EasyAdapter.EasyViewHolder createHolder(int viewType, ViewGroup parent) {
                return new NoDataViewFactory(parent).create();
            }
        });
        // Each request asks for 30 records; both listener methods read this size back from the
        // view.
        mBinding.easyrecyclerandholderview.setPageSize(30);
        mBinding.easyrecyclerandholderview.setOnRefreshListener(new EasyAdapter.OnRefreshListener() {
            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView easyRecyclerView, RefreshLayout refreshLayout) {
                // Load-more asks for the page at the view's current index; the "3" argument is the
                // same in both requests.
                presenter.getPrizeHistory("3", easyRecyclerView.getIndex(), easyRecyclerView.getPageSize());
            }

            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView easyRecyclerView, RefreshLayout refreshLayout) {
                // Refresh always restarts from index 0, which is also what a tap on the
                // placeholder triggers.
                presenter.getPrizeHistory("3", 0, easyRecyclerView.getPageSize());
            }
        });
        mBinding.easyrecyclerandholderview.autoRefresh();
    }

    @Override
    public void onPrizeHistoryLoaded(PageBean<WinningHistoryBean> pageBean) {
        // The page goes to the view first; the check below overrides the result only for an empty
        // first page.
        mBinding.easyrecyclerandholderview.onPageLoaded(pageBean);
        // An empty page at a later index leaves the rows already loaded in place; only an empty
        // index 0 gets the placeholder.
        if (pageBean.getIndex() == 0 && pageBean.getList().size() == 0) {
            List list = new ArrayList();
            list.add(0);
            mBinding.easyrecyclerandholderview.setNewDate(list);
        }

    }

    @Override
    public void onPrizeHistoryFailed(int index) {
        // A failure at index 0 replaces the whole list with the placeholder; a failed load-more
        // keeps the loaded rows.
        if (index == 0) {
            List list = new ArrayList();
            list.add(0);
            mBinding.easyrecyclerandholderview.setNewDate(list);
        }
        // Runs for every failure whatever the index, after any placeholder swap.
        mBinding.easyrecyclerandholderview.finishLoading();
    }


    public static class NoDataViewFactory extends EasyAdapter.EasyViewHolder.HolderCreator {

        public NoDataViewFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyAdapter.EasyViewHolder create() {
            return new NoDataViewHolder(ViewHolderNodateBinding.inflate(inflater, parent, false));
        }


        public static class NoDataViewHolder extends EasyAdapter.EasyViewHolder<Integer, ViewHolderNodateBinding> {

            public NoDataViewHolder(ViewHolderNodateBinding viewBinding) {
                super(viewBinding);
                // The failed view is shown once when the holder is built; bindData only attaches
                // the retry tap.
                viewBinding.failedView.show();
            }

            @Override
            public void bindData(Integer integer, int position) {
                ViewClickBinder.bind(itemView, new ClickListener<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Tapping anywhere on the placeholder starts a fresh refresh, which
                        // requests index 0 again.
                        getRecyclerView().autoRefresh();
                    }
                });
            }
        }
    }

    public static class WinningRecordViewFactory extends EasyAdapter.EasyViewHolder.HolderCreator {

        public WinningRecordViewFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyAdapter.EasyViewHolder create() {
            return new WinningRecordViewHolder(ItemWinningRecordBinding.inflate(inflater, parent, false));
        }

        public static class WinningRecordViewHolder extends EasyAdapter.EasyViewHolder<WinningHistoryBean, ItemWinningRecordBinding> {

            public WinningRecordViewHolder(ItemWinningRecordBinding viewBinding) {
                super(viewBinding);
                // The nested goods list gets its factory once per holder; each bind only swaps its
                // data.
                viewBinding.recyclerView.setHolderFactory(new EasyAdapter.HolderFactory() {
                    @Override
                    public EasyAdapter.EasyViewHolder createHolder(int viewType, ViewGroup parent) {
                        return new GoodsViewFactory(parent).create();
                    }
                });
            }

            @Override
            public void bindData(WinningHistoryBean winningHistoryBean, int position) {
                viewBinding.idTvNumber.setText("抽奖x" + winningHistoryBean.times);
                // createTime is formatted with the yyyy/MM/dd HH:mm:ss pattern in the device
                // locale; a new formatter is built on each bind.
                viewBinding.tvTime.setText(DateUtils.format(winningHistoryBean.createTime, new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())));
                // Replaces the nested list with this record's goods, so a recycled row never shows
                // another record's prizes.
                viewBinding.recyclerView.setNewDate(winningHistoryBean.luckGoodsInfos);
            }
        }
    }

    public static class GoodsViewFactory extends EasyAdapter.EasyViewHolder.HolderCreator {

        public GoodsViewFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyAdapter.EasyViewHolder create() {
            return new GoodsViewHolder(ItemGoodsHolderviewBinding.inflate(inflater, parent, false));
        }


        public static class GoodsViewHolder extends EasyAdapter.EasyViewHolder<WinningHistoryBean.LuckGoodsInfo, ItemGoodsHolderviewBinding> {

            public GoodsViewHolder(ItemGoodsHolderviewBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindData(WinningHistoryBean.LuckGoodsInfo goodsInfo, int position) {
                GoodsItemBean giItem = GoodsManager.getInstance().getGoods(goodsInfo.goodsId);
                // A goods id unknown to GoodsManager clears the name and icon; the count
                // is still written.
                if (giItem != null) {
                    viewBinding.tvGiftName.setText(giItem.getGoodsName());
                    // The stored icon path is turned into a full URL before loading.
                    ImageLoader.load(viewBinding.idIvGift, ImageUrlHelper.getFullUrl(giItem.getGoodsIoc()));
                } else {
                    viewBinding.tvGiftName.setText("");
                    viewBinding.idIvGift.setImageDrawable(null);
                }
                // Written in both branches; goodsNum 5 shows as "x5".
                viewBinding.idTvNum.setText("x" + goodsInfo.goodsNum);
            }
        }
    }

    @Override
    public boolean hasFloatingView() {
        return false;
    }
}
