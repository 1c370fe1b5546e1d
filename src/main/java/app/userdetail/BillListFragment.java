/*
 * Shows a user's bill records in a pull-to-refresh list, loading them in pages of 100.
 * Pull-to-refresh resets offset to 0 and asks the presenter for the first page, and load-more asks
 * for the page at the current offset. The presenter answers through showBillSummary, which clears
 * the adapter for a first page, then either advances offset or ends load-more by comparing against
 * the reported total, and appends the rows. showSummaryEmpty resets the offset and the rows and
 * shows the failed state. Each row's BillViewHolder reads its quantity, label and gift image from
 * the item's goodsNumInfo map.
 */
package app.userdetail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.userCenter.bean.BillRespBean;

import app.gift2.GoodsManager;
import app.binding.FragmentBillBinding;
import app.binding.BillShopItemBinding;
import app.mvp.BillSummaryContract;
import app.mvp2.BaseFragment;
import app.presenter2.BillSummaryPresenter;
import app.util.ImageUtil;
import app.util.TimeUtils;
import app.constants.ItemBinder;
import app.pager.BindingViewHolder;
import app.image2.UrlManager;
import app.session.UserSession;

import java.util.ArrayList;
import java.util.List;

public class BillListFragment extends BaseFragment<FragmentBillBinding> implements BillSummaryContract.BillSummaryView {
    public static final int PAGE_SIZE = 100;
    public BillAdapter adapter;
    /**
     * Start index for the next load-more request; while it is 0 the next response replaces the
     * list instead of adding to it.
     */
    public int offset;
    public BillSummaryContract.BillSummaryPresenter presenter;

    public class BillViewHolder extends BindingViewHolder<BillRespBean.BillDetailBean, BillShopItemBinding> {
        public BillViewHolder(BillShopItemBinding billShopItemBinding) {
            super(billShopItemBinding);
        }

        @Override
        public void bind(BillRespBean.BillDetailBean billDetailBean, int position) {
            this.binding.itemDateTv.setText(TimeUtils.formatTime(billDetailBean.getCreateTime()));
            ItemBinder.INSTANCE.setItemIcon(billDetailBean.getGoodsType(), this.binding.itemPicIv);
            // Map values are read as Double and cut down with intValue, so 3.0 is shown through
            // x_d and a missing count shows x1; a value that is not a Double would throw
            // ClassCastException.
            if (billDetailBean.getGoodsNumInfo().get("goodsNum") == null) {
                this.binding.itemGiftNumTv.setText("x1");
            } else {
                int goodsNum = ((Double) billDetailBean.getGoodsNumInfo().get("goodsNum")).intValue();
                this.binding.itemGiftNumTv.setText(String.format(BillListFragment.this.getString(R.string.x_d), Integer.valueOf(goodsNum)));
            }
            this.binding.itemCountTv.setText(String.format(BillListFragment.this.getString(R.string.sub_d), Integer.valueOf(billDetailBean.getGoodsNum())));
            // With no recipient, or a recipient equal to the logged-in user, the row is labelled
            // exchange for goods type 107 and shop gift otherwise; any other recipient labels it
            // as given away.
            if (billDetailBean.getGoodsNumInfo().get("toUserId") == null) {
                if (billDetailBean.getGoodsType() == 107) {
                    this.binding.itemMsgTv.setText(R.string.exchange);
                } else {
                    this.binding.itemMsgTv.setText(R.string.shop_gift);
                }
            } else {
                int toUserId = ((Double) billDetailBean.getGoodsNumInfo().get("toUserId")).intValue();
                if (UserSession.getInstance().getUser().userId == toUserId) {
                    if (billDetailBean.getGoodsType() == 107) {
                        this.binding.itemMsgTv.setText(R.string.exchange);
                    } else {
                        this.binding.itemMsgTv.setText(R.string.shop_gift);
                    }
                } else {
                    this.binding.itemMsgTv.setText(R.string.text_Give_away);
                }
            }
            // The goods lookup needs both goodsId and goodsType. If either is missing, or
            // GoodsManager finds no such goods, the default image is set so that a recycled view
            // never keeps an earlier row's picture.
            if (billDetailBean.getGoodsNumInfo().get("goodsId") == null || billDetailBean.getGoodsNumInfo().get("goodsType") == null) {
                this.binding.itemGiftIv.setImageResource(R.mipmap.ic_default_main);
                return;
            }
            int goodsId = ((Double) billDetailBean.getGoodsNumInfo().get("goodsId")).intValue();
            GoodsItemBean goodsOfType = GoodsManager.getInstance().getGoodsOfType(((Double) billDetailBean.getGoodsNumInfo().get("goodsType")).intValue(), goodsId);
            if (goodsOfType != null) {
                ImageUtil.loadDefault(this.binding.itemGiftIv, UrlManager.getImageUrl(goodsOfType.goodsIoc));
            } else {
                this.binding.itemGiftIv.setImageResource(R.mipmap.ic_default_main);
            }
        }
    }

    public class BillAdapter extends RecyclerView.Adapter<BillViewHolder> {
        /**
         * Null until the first addItems; getItemCount treats null as empty, and clearItems does
         * nothing then.
         */
        public List<BillRespBean.BillDetailBean> items;

        public BillAdapter() {
        }

        @Override
        public int getItemCount() {
            List<BillRespBean.BillDetailBean> list = this.items;
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        /**
         * Appends and does not replace, so callers must clear the list when a fresh first page
         * arrives; a null list still triggers a full redraw.
         */
        public void addItems(List<BillRespBean.BillDetailBean> list) {
            if (this.items == null) {
                this.items = new ArrayList<>();
            }
            if (list != null) {
                this.items.addAll(list);
            }
            notifyDataSetChanged();
        }

        public void clearItems() {
            List<BillRespBean.BillDetailBean> list = this.items;
            if (list == null) {
                return;
            }
            list.clear();
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull BillViewHolder billViewHolder, int position) {
            billViewHolder.bind(this.items.get(position), position);
        }

        @NonNull
        @Override
        public BillViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new BillViewHolder(BillShopItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
    }

    /**
     * Stops both the refresh and the load-more spinners; both presenter callbacks call it first so
     * that neither indicator keeps running.
     */
    private void finishRefresh() {
        this.binding.refreshLayout.finishRefresh();
        this.binding.refreshLayout.finishLoadMore();
    }

    public static BillListFragment newInstance() {
        return new BillListFragment();
    }

    @Override
    public FragmentBillBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBillBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        this.presenter = new BillSummaryPresenter(this);
        this.binding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // The assignment resets offset to 0 and passes that 0, so showBillSummary treats
                // the response as a first page and clears the old rows.
                BillListFragment.this.presenter.loadBillSummary(BillListFragment.this.offset = 0, PAGE_SIZE, 0);
            }
        });
        this.binding.refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                BillListFragment.this.presenter.loadBillSummary(BillListFragment.this.offset, 100, 0);
            }
        });
        this.adapter = new BillAdapter();
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.statusView.hideEmptyImage();
        // Starts the first load through the refresh listener above, so the adapter and the
        // listeners must already be in place.
        this.binding.refreshLayout.autoRefresh();
    }

    @Override
    public void showBillSummary(BillRespBean billRespBeans) {
        finishRefresh();
        // A null response or a total of 0 empties the list, shows the retry state and turns off
        // further load-more.
        if (billRespBeans == null || billRespBeans.getTotal() == 0) {
            this.offset = 0;
            this.adapter.clearItems();
            this.binding.statusView.showRetryState();
            this.binding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        if (this.offset == 0) {
            this.adapter.clearItems();
        }
        this.binding.statusView.hideEmptyImage();
        // Example with a total of 250: offset 0 becomes 100 and load-more stays on, then offset
        // 100 becomes 200. At offset 200, 250 <= 300, so offset is set to the size of the returned
        // list and load-more ends with no more data.
        if (billRespBeans.getTotal() <= this.offset + 100) {
            if (billRespBeans.getList() != null) {
                this.offset = billRespBeans.getList().size();
            }
            this.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            this.offset += 100;
            this.binding.refreshLayout.setEnableLoadMore(true);
        }
        // When the request was a first page, the clear above makes these rows the whole list.
        this.adapter.addItems(billRespBeans.getList());
    }

    @Override
    public void showSummaryEmpty() {
        // Unlike a zero total, this shows the failed state and does not mark load-more as
        // finished.
        finishRefresh();
        this.offset = 0;
        this.adapter.clearItems();
        this.binding.statusView.showFailedState();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
