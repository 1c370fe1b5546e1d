/*
 * Shows a paged list of bill records fetched through a BillListPresenter, passing 6 as the third
 * argument, and renders each record as a spending row with time, goods icon, description and
 * amount. Pull-to-refresh resets offset to zero and asks for the first page, while load-more asks
 * from the current offset. The presenter answers through showBillList or showBillEmpty, which
 * update offset, the adapter and the state view. initView must run before any of these callbacks,
 * because it creates the presenter and the adapter they use.
 */
package app.userdetail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.userCenter.bean.BillRespBean;

import androidx.annotation.NonNull;

import app.gift2.GoodsManager;

import app.mvp.BillDetailContract;

import app.mvp2.BaseFragment;

import app.pager.BindingViewHolder;

import app.presenter2.BillListPresenter;

import app.binding.FragmentBillBinding;
import app.binding.ItemConsumeRecordBinding;

import app.image2.UrlManager;

import app.util.ImageUtil;
import app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.json.JSONObject;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ConsumeRecordFragment extends BaseFragment<FragmentBillBinding> implements BillDetailContract.BillDetailView {

    /**
     * Number of records requested per page, and also the step added to offset while more pages
     * remain.
     */
    public static final int PAGE_SIZE = 100;
    /**
     * Start position for the next page request; it is set to 0 on refresh and on empty or failed
     * replies, and advanced in showBillList.
     */
    public int offset;
    public BillDetailContract.BillDetailPresenter presenter;

    public static ConsumeRecordFragment newInstance() {
        return new ConsumeRecordFragment();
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
                // Assigning offset to 0 inside the call makes the next showBillList treat the
                // reply as a first page, so it clears the old rows before adding new ones.
                presenter.loadBillPage(offset = 0, PAGE_SIZE, 6);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Reuses the offset left by the previous showBillList, so the request continues
                // where the list ends.
                presenter.loadBillPage(offset, PAGE_SIZE, 6);
            }
        });
        adapter = new ConsumeAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.stateView.hideEmptyImage();
        // Fires the refresh listener above, so the first page loads as soon as the view is set up;
        // the adapter is created first because the reply writes into it.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public FragmentBillBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBillBinding.inflate(inflater, container, false);
    }

    @Override
    public void showBillEmpty() {
        // Stops both the refresh and the load-more indicators, because this callback can answer
        // either kind of request.
        resetRefresh();
        offset = 0;
        adapter.clearItems();
        binding.stateView.showRetryState();

    }

    @Override
    public void showBillList(BillRespBean billRespBean) {
        resetRefresh();
        // A null bean or a total of zero is sent to the else branch and shown as a failed state.
        if (billRespBean != null && billRespBean.getTotal() != 0) {
            // Only a first-page reply replaces the existing rows; later pages are appended.
            if (offset == 0) adapter.clearItems();
            binding.stateView.hideEmptyImage();

            // Worked example with PAGE_SIZE 100 and total 250: at offset 0, 250 > 100, so offset
            // becomes 100 and load-more stays enabled; at offset 200, 250 <= 300, so load-more is
            // closed with no more data.
            if (billRespBean.getTotal() <= offset + PAGE_SIZE) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                if (billRespBean.getList() != null)
                    offset = billRespBean.getList().size();
            } else {
                offset += PAGE_SIZE;
                binding.refreshLayout.setEnableLoadMore(true);

            }
            // Runs after the offset update; addItems skips a null list but still asks the view to
            // redraw.
            adapter.addItems(billRespBean.getList());
        } else {
            offset = 0;
            adapter.clearItems();
            binding.stateView.showFailedState();

            // Closes load-more so that a failed or zero-total reply cannot trigger further page
            // requests until the next refresh.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void resetRefresh() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    public ConsumeAdapter adapter;

    /**
     * Keeps rows in a list that is created on first use; every change calls notifyDataSetChanged,
     * which redraws the whole list.
     */
    public class ConsumeAdapter extends RecyclerView.Adapter<ConsumeViewHolder> {
        public List<BillRespBean.BillDetailBean> items;

        @NonNull
        @Override
        public ConsumeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ConsumeViewHolder(ItemConsumeRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ConsumeViewHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        @Override
        public int getItemCount() {
            // items stays null until the first addItems, so zero rows are reported before any page
            // arrives.
            return items == null ? 0 : items.size();
        }

        public void addItems(List<BillRespBean.BillDetailBean> list) {
            if (items == null) items = new ArrayList<>();
            if (list != null) items.addAll(list);
            notifyDataSetChanged();
        }

        public void clearItems() {
            // There is nothing to clear before the first addItems, so no redraw is requested.
            if (items == null) return;
            items.clear();
            notifyDataSetChanged();
        }
    }

    public class ConsumeViewHolder extends BindingViewHolder<BillRespBean.BillDetailBean, ItemConsumeRecordBinding> {
        public ConsumeViewHolder(ItemConsumeRecordBinding b) {
            super(b);
        }

        @Override
        public void bind(BillRespBean.BillDetailBean data, int position) {
            binding.tvTime.setText(TimeUtils.formatTime(data.getCreateTime()));
            // Looks up the goods entry by the record's type and id; its icon and name feed the
            // icon and the content text below.
            GoodsItemBean bean = GoodsManager.getInstance().getGoodsOfType(data.getGoodsType(), data.getGoodsId());
            ImageUtil.loadDefault(binding.ivIcon, UrlManager.getImageUrl(bean.goodsIoc));
            // These goods types only show the goods used and the amount spent
            if (data.getGoodsType() == 14 || data.getGoodsType() == 15) {
                binding.tvContent.setText(String.format(getString(R.string.text_use_s), bean.goodsName));
                binding.tvNum.setText(String.format(getString(R.string.sub_d), data.getGoodsNum()));
            } else if (data.getGoodsType() == 26) {
                binding.tvContent.setText(String.format(getString(R.string.text_use_s), bean.goodsName));
                binding.tvNum.setText(String.format(getString(R.string.sub_d), data.getGoodsNum()));
            } else {

                // For other goods types, the name shown is the nickName key from the JSON in
                // extend, falling back to the record's own nick name when extend is empty, cannot
                // be parsed or lacks the key.
                String nickName = "";
                String extend = data.getExtend();
                try {
                    if (!TextUtils.isEmpty(extend)) {
                        JSONObject jsonObject = new JSONObject(extend);
                        if (jsonObject.has("nickName")) {
                            nickName = jsonObject.optString("nickName");
                        }
                    }
                } catch (Exception e) {
                    // A malformed extend string is only logged, so nickName stays empty and the
                    // fallback below applies.
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(nickName)) {
                    nickName = data.getNickName();
                }
                // When isAdd is not 1, the row is a deduction formatted with sub_d; when isAdd is
                // 1, the amount is formatted with add_d.
                if (data.getIsAdd() != 1) {
                    binding.tvContent.setText(String.format(getString(R.string.text_use_s_1), nickName, bean.goodsName));
                    binding.tvNum.setText(String.format(getString(R.string.sub_d), data.getGoodsNum()));
                } else {
                    // Only foreign types "122" and "123" have content text in this branch; other
                    // types clear it. The amount is shown as added either way.
                    if (data.getForeignType().equals("122")) {
                        binding.tvContent.setText(String.format(getString(R.string.text_Overdue_refund), nickName, bean.goodsName));
                    } else if (data.getForeignType().equals("123")) {
                        binding.tvContent.setText(String.format(getString(R.string.text_Refusal_to_return), nickName, bean.goodsName));

                    } else {
                        binding.tvContent.setText("");
                    }
                    binding.tvNum.setText(String.format(getString(R.string.add_d), data.getGoodsNum()));
                }

            }
        }
    }

}
