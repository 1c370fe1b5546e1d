package app.userdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.DiamondWithdrawListBean;

import java.util.ArrayList;
import java.util.List;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.binding.FragmentBillBinding;
import app.binding.ItemWithdrawBinding;
import app.mvp2.BaseFragment;
import app.pager.BindingViewHolder;
import app.util.NumberUtils;
import app.util.TimeUtils;

/**
 * The dealings page of the bill screen: the user's cash withdrawals (recharge_list_extract_info), each with its
 * time, the money withdrawn and the coloured diamonds it took. Pulling down loads the list again.
 */
public class DealingsFragment extends BaseFragment<FragmentBillBinding> {

    /** extract_state asked for: every state. */
    public static final int ALL_STATES = 0;

    /** Coloured diamonds per yuan withdrawn, the rate WithdrawActivity shows (0.05 yuan each). */
    public static final float EXCHANGE_RATE = 0.05f;

    public DealingsAdapter adapter;

    public static DealingsFragment newInstance() {
        return new DealingsFragment();
    }

    @Override
    public FragmentBillBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBillBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        adapter = new DealingsAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadDealings());
        binding.stateView.hideEmptyImage();
        loadDealings();
    }

    public void loadDealings() {
        UserApi2.getExtractInfoList(ALL_STATES, new ApiObserver<PageBean<DiamondWithdrawListBean>>() {
            @Override
            public void onSuccess(PageBean<DiamondWithdrawListBean> page) {
                binding.refreshLayout.finishRefresh();
                List<DiamondWithdrawListBean> list = page == null ? null : page.getList();
                adapter.setItems(list);
                if (list == null || list.isEmpty()) {
                    binding.stateView.showFailedState();
                } else {
                    binding.stateView.hideEmptyImage();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                binding.refreshLayout.finishRefresh();
                adapter.setItems(null);
                binding.stateView.showRetryState();
            }
        });
    }

    public class DealingsAdapter extends RecyclerView.Adapter<DealingsViewHolder> {
        public final List<DiamondWithdrawListBean> items = new ArrayList<>();

        public void setItems(List<DiamondWithdrawListBean> list) {
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public DealingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DealingsViewHolder(ItemWithdrawBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DealingsViewHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public class DealingsViewHolder extends BindingViewHolder<DiamondWithdrawListBean, ItemWithdrawBinding> {
        public DealingsViewHolder(ItemWithdrawBinding binding) {
            super(binding);
        }

        @Override
        public void bind(DiamondWithdrawListBean item, int position) {
            binding.tvTime.setText(TimeUtils.formatTime(item.createTime));
            binding.tvMoney.setText(String.format(getString(R.string.text_Withdraw_cash), item.money));
            binding.tvDiamond.setText("-" + NumberUtils.formatNumber(item.money / EXCHANGE_RATE, 0));
            binding.tvCancel.setVisibility(View.GONE);
        }
    }
}
