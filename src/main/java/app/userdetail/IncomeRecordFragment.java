/*
 * Shows a paged list of bill records fetched through a BillListPresenter, passing 3 as the third
 * argument, with each row showing a time and an added diamond amount. Pull-to-refresh resets
 * offset to zero and load-more continues from it. The presenter replies through showBillList or
 * showBillEmpty, which update offset, the adapter and the state view. initView creates the
 * presenter and the adapter and must run before those callbacks.
 */
package app.userdetail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.BillRespBean;

import androidx.annotation.NonNull;

import app.mvp.BillDetailContract;

import app.mvp2.BaseFragment;

import app.pager.BindingViewHolder;

import app.presenter2.BillListPresenter;

import app.binding.FragmentBillBinding;
import app.binding.ItemIncomeRecordBinding;

import app.util.NumberUtils;
import app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class IncomeRecordFragment extends BaseFragment<FragmentBillBinding> implements BillDetailContract.BillDetailView {

    /**
     * Records requested per page, and also the step added to offset while more pages remain.
     */
    public static final int PAGE_SIZE = 100;
    /**
     * Start position for the next request; it is set to 0 on refresh and on empty or failed
     * replies.
     */
    public int offset;
    public BillDetailContract.BillDetailPresenter presenter;

    public static IncomeRecordFragment newInstance() {
        return new IncomeRecordFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initView() {
        presenter = new BillListPresenter(this);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Setting offset to 0 in the call makes the reply count as a first page, which
                // clears the old rows.
                presenter.loadBillPage(offset = 0, PAGE_SIZE, 3);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Continues from the offset left by the last showBillList.
                presenter.loadBillPage(offset, PAGE_SIZE, 3);
            }
        });
        adapter = new IncomeAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.stateView.hideEmptyImage();
        // Fires the refresh listener, so the first page is requested once the adapter and layout
        // manager are in place.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public FragmentBillBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBillBinding.inflate(inflater, container, false);
    }

    @Override
    public void showBillEmpty() {
        // Stops both indicators, since either a refresh or a load-more may have produced this
        // reply.
        resetRefresh();
        offset = 0;
        adapter.clearItems();
        binding.stateView.showRetryState();
    }

    @Override
    public void showBillList(BillRespBean billRespBean) {
        resetRefresh();
        // A null bean or a zero total goes to the failed state in the else branch.
        if (billRespBean != null && billRespBean.getTotal() != 0) {
            if (offset == 0) adapter.clearItems();
            binding.stateView.hideEmptyImage();

            // Worked example with PAGE_SIZE 100: a total of 100 at offset 0 gives 100 <= 100, so
            // the first page already closes load-more; a total of 101 advances offset to 100 and
            // keeps load-more enabled.
            if (billRespBean.getTotal() <= offset + PAGE_SIZE) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                if (billRespBean.getList() != null)
                    offset = billRespBean.getList().size();
            } else {
                offset += PAGE_SIZE;
                binding.refreshLayout.setEnableLoadMore(true);

            }
            // Appends after the offset update; a null list adds nothing but still triggers a
            // redraw.
            adapter.addItems(billRespBean.getList());
        } else {
            offset = 0;
            adapter.clearItems();
            binding.stateView.showFailedState();

            // Closes load-more so a failed reply does not lead to more page requests before a
            // refresh.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void resetRefresh() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    public IncomeAdapter adapter;

    /**
     * Keeps rows in a list created on first addItems; each change redraws the whole list through
     * notifyDataSetChanged.
     */
    public class IncomeAdapter extends RecyclerView.Adapter<IncomeViewHolder> {
        public List<BillRespBean.BillDetailBean> items;

        @NonNull
        @Override
        public IncomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new IncomeViewHolder(ItemIncomeRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull IncomeViewHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        @Override
        public int getItemCount() {
            // Reports zero rows while items is still null, before any page has arrived.
            return items == null ? 0 : items.size();
        }

        public void addItems(List<BillRespBean.BillDetailBean> list) {
            if (items == null) items = new ArrayList<>();
            if (list != null) items.addAll(list);
            notifyDataSetChanged();
        }

        public void clearItems() {
            // Before the first addItems there is no list to clear and no redraw to request.
            if (items == null) return;
            items.clear();
            notifyDataSetChanged();
        }
    }

    public class IncomeViewHolder extends BindingViewHolder<BillRespBean.BillDetailBean, ItemIncomeRecordBinding> {
        public IncomeViewHolder(ItemIncomeRecordBinding b) {
            super(b);
        }

        @Override
        public void bind(BillRespBean.BillDetailBean data, int position) {
            binding.tvTime.setText(TimeUtils.formatTime(data.getCreateTime()));
            // Only the first revenueGoods entry is shown; its diamond count is converted to a
            // double and formatted by NumberUtils.formatDecimal before being inserted into add_s.
            if (data.getRevenueGoods() != null && data.getRevenueGoods().size() != 0) {
                binding.tvNum.setText(String.format(getString(R.string.add_s), NumberUtils.formatDecimal(Double.valueOf(data.getRevenueGoods().get(0).getDiamondsNum()).doubleValue(), 1)));
            } else {
                // A record with no revenue goods still gets a row, showing the literal 0 as its
                // amount.
                binding.tvNum.setText(String.format(getString(R.string.add_s), "0"));
            }
        }
    }

}
