/*
 * Shows the user's backpack items in a five-column grid, split by pinned section headers, and
 * tracks one selected item that it reports to a GoodsSelectListener. The presenter loads the
 * packages and onPackagesLoaded hands them to buildGoodsList. That method sorts them, puts a
 * header entry before each run of equal comparatorid values and picks a starting selection, and
 * the adapter renders from the shared goodsList. selectedGoods and selectedPosition are shared by
 * the list builder, the item click handler and onGoodsNumChanged. initView must run before any
 * load, and setListener before any report, because several calls use listener without a null
 * check.
 */
package app.backpack;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.shop.activity.RollMachineActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import app.binding.FragmentDoorBinding;
import app.binding.GoodsItemBinding;
import app.binding.GoodsPackageHeaderBinding;
import app.contract.GiftBagContract;
import app.events.EventSender;
import app.gift.dialog.BatchDecomposeDialog;
import app.image2.UrlManager;
import app.mall.GiftBagPresenter;
import app.mvp2.BaseFragment;
import app.pager.BindingViewHolder;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import dialog.LoadingDialog;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.functions.Consumer;

public class PackageFragment extends BaseFragment<FragmentDoorBinding> implements GiftBagContract.GiftBagView, Consumer<View> {

    public GiftBagPresenter presenter;
    public GoodsAdapter adapter;
    /**
     * Holds header placeholder beans and real items together, and adapter positions index straight
     * into it, so every position here counts the headers too.
     */
    public List<PackageInfoBean> goodsList = new ArrayList<>();
    public GoodsSelectListener listener;
    public PackageInfoBean selectedGoods = null;
    /**
     * Minus one means nothing is selected; otherwise it is an index into goodsList, not into the
     * list the presenter delivered.
     */
    public int selectedPosition = -1;
    public static final int SPAN_COUNT = 5;
    /**
     * Compared with a header's comparatorid, so a section whose key is 2 gets the unused label.
     */
    public static final int STATE_UNUSED = 2;


    @Override
    public void onCountChanged(int code) {

    }

    @Override
    public void onPackagesLoaded(List<PackageInfoBean> packages) {
        // The selection is cleared first so a stale item from the previous load is not kept;
        // buildGoodsList then picks a new one from the fresh data.
        LoadingDialog.getInstance(getActivity()).dismiss();
        selectedPosition = -1;
        selectedGoods = null;

        buildGoodsList(packages);
    }

    @Override
    public void initView() {
        presenter = new GiftBagPresenter(this);
        // Registers for the event bus so that onEvent can trigger reloads.
        registerBus();
        ViewClicks.clicks(binding.tvGiveDress, this);
        adapter = new GoodsAdapter();

        binding.recyclerView.addItemDecoration(new com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration.Builder(GoodsAdapter.TYPE_HEADER)
                .enableDivider(false).setHeaderClickListener(null)
                .create());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        // With five spans per row, a header returns 5 and fills its row alone, while each item
        // returns 1, so five items share a row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // headers take the whole row
                if (adapter.getItemViewType(position) == GoodsAdapter.TYPE_HEADER) {
                    return SPAN_COUNT;
                } else {
                    return 1;
                }
            }
        });
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            case R.id.tv_give_dress:
                // The give button opens RollMachineActivity through the start method of the
                // loadingDialog field.
                loadingDialog.start(RollMachineActivity.class);
                break;
        }
    }

    @Override
    public FragmentDoorBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDoorBinding.inflate(inflater, container, false);
    }


    public void refreshGoods() {
        //背包
        presenter.loadPackages(String.valueOf(6), 0, false);
    }

    public static PackageFragment newInstance() {
        return new PackageFragment();
    }

    public void setListener(GoodsSelectListener listener) {
        this.listener = listener;
    }


    public interface GoodsSelectListener {
        void onGoodsSelected(PackageInfoBean goods);
    }

    public class GoodsAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public static final int TYPE_HEADER = 101;
        public static final int TYPE_GOODS = 102;

        @Override
        public int getItemCount() {
            // Besides returning the size, this toggles the empty view on every count query, so the
            // placeholder follows whatever goodsList holds when the RecyclerView asks.
            int count = goodsList == null ? 0 : goodsList.size();
            if (count > 0) {
                binding.emptyView.setVisibility(View.GONE);
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
            }

            return count;
        }

        @Override
        public int getItemViewType(int position) {
            if (goodsList.get(position).isHeaderTitle()) {
                //标题
                return TYPE_HEADER;
            }
            return TYPE_GOODS;
        }


        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            if (holder instanceof HeaderViewHolder) {
                // A header row binds only its comparatorid, which decides its label and marker
                // colour.
                holder.bind(goodsList.get(position).getComparatorid(), position);
                return;
            }
            holder.bind(goodsList.get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_HEADER:
                    return new HeaderViewHolder(GoodsPackageHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_GOODS:
                    return new GoodsViewHolder(GoodsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            // Only reached for a type other than the two that getItemViewType returns.
            return null;
        }
    }

    public class HeaderViewHolder extends BindingViewHolder<Integer, GoodsPackageHeaderBinding> {
        public HeaderViewHolder(GoodsPackageHeaderBinding binding) {
            super(binding);
            ShapeBuilder.newBuilder().setCornerRadius(2.0f).setSolidColor(R.color.c_text_color_black).build(binding.batchDecomposition);
        }

        @Override
        public void bind(Integer item, int position) {
            ShapeBuilder shapeBuilder = ShapeBuilder.newBuilder().setTopRightRadius(2.0f).setBottomLeftRadius(2.0f);
            // For example, a header with key 2 gets the unused text and the main-colour marker,
            // and any other key gets the activated text with the c_21cce3 marker. The batch button
            // is given a click handler but is set to GONE in both branches.
            if (item == STATE_UNUSED) {
                ViewClicks.clicks(binding.batchDecomposition, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        BatchDecomposeDialog.showDecomposable(goodsList);
                    }
                });
                binding.batchDecomposition.setVisibility(View.GONE);
                binding.levelDesc.setText(R.string.medal_state_unuse);
                shapeBuilder.setSolidColor(R.color.c_bt_main_color).build(binding.marker);
            } else {
                binding.batchDecomposition.setVisibility(View.GONE);
                shapeBuilder.setSolidColor(R.color.c_21cce3).build(binding.marker);
                binding.levelDesc.setText(R.string.medal_state_activited);
            }
        }
    }

    public class GoodsViewHolder extends BindingViewHolder<PackageInfoBean, GoodsItemBinding> {

        public GoodsViewHolder(GoodsItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(PackageInfoBean item, int position) {
            ImageUtil.loadDefault(binding.ivGoodsPic, UrlManager.getImageUrl(item.getGoodsIoc()));
            // When nothing is selected yet, the first bound item in state 1 claims the selection,
            // so binding order decides the pick in that case.
            if (item.getGoodsState() == 1 && selectedPosition == -1) {
                selectedPosition = position;
            }
            binding.itemContainer.setSelected(selectedPosition == position ? true : false);
            ViewClicks.clicks(binding.itemContainer, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {

                    // The old position is saved and refreshed so its highlight clears, and then
                    // the new position is refreshed to show the highlight. The position is the one
                    // captured when this row was bound.
                    if (selectedPosition >= 0) {
                        int pos = selectedPosition;
                        selectedPosition = position;
                        adapter.notifyItemChanged(pos);
                    } else {
                        selectedPosition = position;
                    }
                    adapter.notifyItemChanged(selectedPosition);
                    selectedGoods = item;
                    if (listener != null) {
                        listener.onGoodsSelected(item);
                    }
                }
            });

            // Items in state 2 with an expireTime of 0 show the permanent label. Other state 2
            // items format expireTime, and every other state formats goodsExpireTime instead.
            if (item.getGoodsState() == 2) {
                if (item.getExpireTime() == 0) {
                    binding.tvExpireTime.setBackgroundResource(R.drawable.bg_shop_day_ffcc45);
                    binding.tvExpireTime.setTextColor(GuiHelper.getAppColor(R.color.c_text_color_black));
                    binding.tvExpireTime.setText(GuiHelper.getAppString(R.string.forever));
                } else {
                    binding.tvExpireTime.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                    String s = TimeUtils.formatExpireTime(item.getExpireTime());
                    // Scales part of the text to 0.9 size, bounded by the index that
                    // indexOfLastNonDigit returns for the formatted string.
                    SpannableString spannableString = SpanUtils.sizeSpan(s, 0.9f, SpanUtils.indexOfLastNonDigit(s));
                    binding.tvExpireTime.setTextColor(GuiHelper.getAppColor(R.color.c_242323));
                    binding.tvExpireTime.setText(spannableString);
                }
            } else {
                binding.tvExpireTime.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                String s = TimeUtils.formatExpireTime(item.getGoodsExpireTime());
                SpannableString spannableString = SpanUtils.sizeSpan(s, 0.9f, SpanUtils.indexOfLastNonDigit(s));
                binding.tvExpireTime.setTextColor(GuiHelper.getAppColor(R.color.c_242323));
                binding.tvExpireTime.setText(spannableString);
            }
            binding.tvGoodsNum.setText("" + item.getGoodsNum());

        }
    }

    @Override
    public void onGoodsNumChanged(List<GoodsNumInfoBean> data, int giftBagId, int goodsId) {
        // Only changes for bag 6, the bag this fragment loads, are applied.
        if (6 == giftBagId) {
            if (selectedGoods != null) {
                // The goodsId argument is subtracted from the stored count as an amount. For
                // example, a count of 3 with goodsId 1 leaves 2, and the item stays selected.
                selectedGoods.setGoodsNum(selectedGoods.getGoodsNum() - goodsId);
                // used up: pick the next goods in state 1, if any
                if (selectedGoods.getGoodsNum() < 1) {
                    // Once the count drops below 1, the item leaves the list. The loop then keeps
                    // scanning to the end, so the selection lands on the last state 1 entry, or
                    // stays null with position minus one if there is none.
                    goodsList.remove(selectedGoods);

                    selectedGoods = null;
                    selectedPosition = -1;
                    if (goodsList != null) {
                        for (int index = 0; index < goodsList.size(); index++) {
                            if (goodsList.get(index).getGoodsState() == 1) {
                                selectedPosition = index;
                                selectedGoods = goodsList.get(index);
                            }
                        }
                    }
                }
                listener.onGoodsSelected(selectedGoods);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Rebuilds goodsList from scratch and leaves the selection on the last item in state 1, if
     * any.
     */
    public final void buildGoodsList(List<PackageInfoBean> list) {
        goodsList.clear();

        // Header insertion relies on this sort putting equal comparatorid values next to each
        // other; otherwise one key would get several headers.
        Collections.sort(list, new PackageInfoBean.CompareGoodsState());
        int temp = 0;
        for (int i = 0; i < list.size(); i++) {
            // The first item always gets a header, so temp starting at 0 never matters. For
            // example, keys [1, 1, 2] give [H1, a, b, H2, c].
            if (i == 0) {
                PackageInfoBean bean = new PackageInfoBean();
                bean.setComparatorid(list.get(i).getComparatorid());
                bean.setHeaderTitle(true);
                goodsList.add(bean);
            } else {
                Integer comparatorid = list.get(i).getComparatorid();
                if (temp != comparatorid) {
                    //悬浮标题
                    PackageInfoBean bean = new PackageInfoBean();
                    bean.setComparatorid(comparatorid);
                    bean.setHeaderTitle(true);
                    goodsList.add(bean);
                }
            }
            if (list.get(i).getGoodsState() == 1) {
                selectedGoods = list.get(i);
                // The size is read before the item is added, so it equals the index the item will
                // take, counting the headers already inserted.
                selectedPosition = goodsList.size();
            }
            goodsList.add(list.get(i));
            temp = list.get(i).getComparatorid();
        }
        // Only the visible page reports its selection; a hidden page reports when
        // setUserVisibleHint shows it.
        if (getUserVisibleHint()) {
            listener.onGoodsSelected(selectedGoods);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFailed(int code) {

        LoadingDialog.getInstance(getActivity()).dismiss();
        // Refreshing on failure rebinds the current list and re-runs getItemCount, which updates
        // the empty view.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int code) {

    }


    @Override
    public void onWearResult(int goodsType, int state) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventSender eventSender) {
        // Any EventSender posted on the bus reloads the whole backpack.
        refreshGoods();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A shown page hands its current pick to the listener and a hidden page sends null, so the
        // host only sees the selection of the page in view.
        if (isVisibleToUser) {
            listener.onGoodsSelected(selectedGoods);
        } else {
            listener.onGoodsSelected(null);
        }
    }
}
