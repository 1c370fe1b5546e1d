/*
 * Shows the user's backpack goods in a five-column grid, grouped under full-width header rows, and
 * keeps one goods item selected for a PackageSelectListener. Loaded goods arrive in
 * onPackagesLoaded, which resets the selection and rebuilds the flat packages list that the
 * adapter and both view-holder types read directly. Selection lives in two shared fields,
 * selectedPackage and selectedPosition, written by buildItemList, the goods holder's bind and
 * click handler, and onGoodsNumChanged. The listener hears the selection when the page becomes
 * visible, when a row is tapped and after a count change, and hears null when the page is hidden.
 * Any EventSender posted on the EventBus triggers a reload.
 */
package app.backpack;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentDoorBinding;
import app.binding.GoodsItemBinding;
import app.binding.GoodsPackageHeaderBinding;
import app.contract.GiftBagContract;
import app.decoration.ItemDecorationBuilder;
import app.events.EventSender;
import functions.ClickConsumer;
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

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.shop.activity.RollMachineActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passed to GiftBagPresenter as its view, so the presenter's results land in the GiftBagView
 * callbacks below; it also handles its own button click through accept.
 */
public class PackageFragment3 extends BaseFragment<FragmentDoorBinding> implements GiftBagContract.GiftBagView, ClickConsumer<View> {
    /**
     * Number of grid columns: a header row spans all five, each goods cell spans one.
     */
    public static final int SPAN_COUNT = 5;
    /**
     * Flat list the adapter renders: header beans, which have isHeaderTitle set and carry only a
     * comparator id, interleaved with the goods beans of each group.
     */
    public List<PackageInfoBean> packages = new ArrayList<>();
    public PackageAdapter adapter;
    public static final int DEFAULT_SPAN = 3;
    public GiftBagPresenter presenter;
    public PackageSelectListener selectListener;
    public PackageInfoBean selectedPackage = null;
    /**
     * Index into packages of the highlighted row, or -1 when none; it is kept apart from
     * selectedPackage, so both must be reset together.
     */
    public int selectedPosition = -1;

    public static PackageFragment3 newInstance() {
        return new PackageFragment3();
    }

    // Sorts the goods and inserts a header row before each new comparator group.
    private void buildItemList(List<PackageInfoBean> goods) {

        // Clearing first makes a reload replace the rows rather than append. Sorting mutates the
        // caller's list and keeps equal comparator ids contiguous, so one header per group is
        // enough.
        packages.clear();
        Collections.sort(goods, new PackageInfoBean.CompareGoodsState());
        int preGoodsState = 0;
        // Example: sorted comparator ids 1, 1, 2 give five rows: header 1, goods, goods, header 2,
        // goods.
        for (int i = 0; i < goods.size(); i++) {
            // The first item always gets a header, so the starting value 0 of preGoodsState can
            // never suppress it.
            if (i == 0) {
                PackageInfoBean header = new PackageInfoBean();
                header.setComparatorid(goods.get(i).getComparatorid());
                header.setHeaderTitle(true);
                packages.add(header);
            } else {
                Integer goodsState = goods.get(i).getComparatorid();
                if (preGoodsState != goodsState) {
                    PackageInfoBean header = new PackageInfoBean();
                    header.setComparatorid(goodsState);
                    header.setHeaderTitle(true);
                    packages.add(header);
                }
            }
            // When several goods have state 1, the first one in sorted order becomes
            // selectedPackage.
            if (goods.get(i).getGoodsState() == 1 && selectedPackage == null) {
                selectedPackage = goods.get(i);
            }
            packages.add(goods.get(i));
            preGoodsState = goods.get(i).getComparatorid();
        }


        // The listener is told only while the page is visible; a hidden page reports later through
        // setUserVisibleHint. selectListener must already be set by then.
        if (getUserVisibleHint()) {
            selectListener.onPackageSelected(selectedPackage);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int code) {

    }

    @Override
    public void onPackagesLoaded(List<PackageInfoBean> packages) {
        LoadingDialog.getInstance(getActivity()).dismiss();
        // Clearing both fields lets buildItemList pick the first state-1 goods anew and lets the
        // goods holders claim a fresh row index while binding.
        selectedPosition = -1;
        selectedPackage = null;
        buildItemList(packages);
    }

    @Override
    public void initView() {
        presenter = new GiftBagPresenter(this);
        registerBus();
        ViewClicks.clicks(binding.giveDressButton, this);
        adapter = new PackageAdapter();
        binding.recyclerView.addItemDecoration(new ItemDecorationBuilder.Builder(PackageAdapter.TYPE_HEADER)
                .setIncludeEdge(false)
                .setDivider(null)
                .build());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        // Headers take the full row width so each group starts on a new line, and goods fill one
        // column each.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == PackageAdapter.TYPE_HEADER ? SPAN_COUNT : 1;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == binding.giveDressButton.getId()) {
            // Opens RollMachineActivity through the inherited loadingDialog's start method.
            loadingDialog.start(RollMachineActivity.class);
        }
    }

    @Override
    public FragmentDoorBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentDoorBinding.inflate(inflater, parent, false);
    }

    public void loadPackages() {
        // onEvent also calls this, so any EventSender post reloads the grid.
        presenter.loadPackages(String.valueOf(7), 0, false);
    }

    public void setSelectListener(PackageSelectListener selectListener) {
        // Must be called before packages load while visible or the page's visibility changes,
        // because those paths call the listener without a null check.
        this.selectListener = selectListener;
    }

    @Override
    public void onCountChanged(int code) {

    }

    @Override
    public void onWearResult(int goodsType, int state) {

    }

    @Override
    public void onGoodsNumChanged(List<GoodsNumInfoBean> goods, int goodsType, int count) {
        // Only goods type 6 changes this list; every other type is ignored.
        if (6 == goodsType) {

            if (null != selectedPackage) {
                // Example: a num of 3 with count 1 leaves 2 and the row stays; a num of 1 with
                // count 1 leaves 0 and the row is removed.
                selectedPackage.setGoodsNum(selectedPackage.getGoodsNum() - count);
                if (selectedPackage.getGoodsNum() < 1) {
                    // Removal shifts later rows up, and the group's header stays even if the group
                    // is now empty.
                    packages.remove(selectedPackage);
                    selectedPackage = null;
                    selectedPosition = -1;

                    if (null != packages) {
                        // The loop does not break, so the last state-1 goods in list order becomes
                        // the new selection, with its index stored so the holder highlights it. If
                        // none exists, both fields stay cleared.
                        for (int i = 0; i < packages.size(); i++) {
                            if (packages.get(i).getGoodsState() == 1) {
                                selectedPosition = i;
                                selectedPackage = packages.get(i);
                            }

                        }
                    }
                }
                // The listener is called even when the count only dropped, so it also sees the
                // reduced number on the same package.
                selectListener.onPackageSelected(selectedPackage);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadFailed(int code) {
        LoadingDialog.getInstance(getActivity()).dismiss();
        // Refreshing makes the adapter recount, which shows the empty view when there are no rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hidden page reports null so the listener never acts on a package from a page that is
        // not shown.
        if (isVisibleToUser) {
            selectListener.onPackageSelected(selectedPackage);
        } else {
            selectListener.onPackageSelected(null);
        }
    }

    /**
     * Delivered on the main thread, so the reload and its UI work run there; registerBus in
     * initView enables it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventSender eventSender) {
        loadPackages();
    }

    public class PackageAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        /**
         * View type ids; TYPE_HEADER is also given to the item decoration and checked by the span
         * lookup.
         */
        public static final int TYPE_HEADER = 101;
        public static final int TYPE_GOODS = 102;

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_HEADER: {
                    return new HeaderViewHolder(GoodsPackageHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }
                case TYPE_GOODS: {
                    return new GoodsViewHolder(GoodsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }
                default: {
                    // getItemViewType only ever returns the two types above, so this branch is not
                    // reached.
                    return null;
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            return packages.get(position).isHeaderTitle() ? TYPE_HEADER : TYPE_GOODS;
        }


        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {

            if (holder instanceof HeaderViewHolder) {
                // Header rows need only the comparator id, which selects their label and colours.
                holder.bind(packages.get(position).getComparatorid(), position);
            } else {
                holder.bind(packages.get(position), position);
            }
        }

        @Override
        public int getItemCount() {
            int count;
            if (null == packages) {
                count = 0;
            } else {
                count = packages.size();
            }
            // Besides counting, this toggles the empty view each time the RecyclerView asks for
            // the count, so the empty state follows every notify call.
            if (count > 0) {
                binding.emptyView.setVisibility(View.GONE);
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
            }
            return count;
        }
    }

    public class GoodsViewHolder extends BindingViewHolder<PackageInfoBean, GoodsItemBinding> {
        public GoodsViewHolder(GoodsItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(PackageInfoBean goods, int position) {
            ImageUtil.loadDefault(binding.icon, UrlManager.getImageUrl(goods.getGoodsIoc()));

            // With no selected index yet, the first state-1 row that gets bound claims the
            // highlight; this supplies the index that buildItemList does not set.
            if (goods.getGoodsState() == 1 && selectedPosition == -1) {
                selectedPosition = position;
            }
            binding.selectButton.setSelected(selectedPosition == position);
            // The click redraws the previously highlighted row so it loses its selected state,
            // then redraws the new one, using the position captured when this row was bound.
            ViewClicks.clicks(binding.selectButton, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (selectedPosition >= 0) {
                        int old = selectedPosition;
                        selectedPosition = position;
                        adapter.notifyItemChanged(old);
                    } else {
                        selectedPosition = position;
                    }

                    adapter.notifyItemChanged(selectedPosition);
                    selectedPackage = goods;
                    if (null != selectListener) {
                        selectListener.onPackageSelected(goods);
                    }
                }
            });
            // State 2 reads getExpireTime, where 0 shows the permanent label; other states format
            // getGoodsExpireTime instead.
            if (goods.getGoodsState() == 2) {
                if (goods.getExpireTime() == 0) {
                    binding.expireText.setBackgroundResource(R.drawable.bg_shop_day_ffcc45);
                    binding.expireText.setTextColor(GuiHelper.getAppColor(R.color.c_text_color_black));
                    binding.expireText.setText(GuiHelper.getAppString(R.string.forever));
                } else {
                    binding.expireText.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                    binding.expireText.setTextColor(GuiHelper.getAppColor(R.color.c_242323));
                    String text = TimeUtils.formatTime(goods.getExpireTime());
                    // Applies a 0.9 relative size span placed by the index of the last non-digit
                    // character in the formatted time.
                    SpannableString spText = SpanUtils.sizeSpan(text, 0.9f, SpanUtils.indexOfLastNonDigit(text));
                    binding.expireText.setText(spText);
                }
            } else {
                binding.expireText.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                String text = TimeUtils.formatTime(goods.getGoodsExpireTime());
                SpannableString spText = SpanUtils.sizeSpan(text, 0.9f, SpanUtils.indexOfLastNonDigit(text));
                binding.expireText.setTextColor(GuiHelper.getAppColor(R.color.c_242323));
                binding.expireText.setText(spText);
            }
            // Concatenating with an empty string turns the int into text, so setText does not
            // treat it as a resource id.
            binding.countText.setText(goods.getGoodsNum() + "");
        }
    }

    public class HeaderViewHolder extends BindingViewHolder<Integer, GoodsPackageHeaderBinding> {

        public HeaderViewHolder(GoodsPackageHeaderBinding binding) {
            super(binding);
            // The batch button's shape is built once here because it does not depend on the bound
            // group.
            ShapeBuilder.newBuilder()
                    .setCornerRadius(2f)
                    .setSolidColor(R.color.c_text_color_black)
                    .build(binding.batchDecomposition);
        }

        @Override
        public void bind(Integer goods, int position) {
            // The marker shape gets only two rounded corners, and its colour is chosen per group
            // below.
            ShapeBuilder shape = ShapeBuilder.newBuilder()
                    .setTopRightRadius(2f)
                    .setBottomLeftRadius(2f);
            // goods is the header's comparator id: group 2 shows the unused label with a
            // main-colour marker, and every other group shows the activated label with a c_21cce3
            // marker.
            if (goods == 2) {
                ViewClicks.clicks(binding.batchDecomposition, new ClickConsumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Passes the whole packages list, header beans included.
                        BatchDecomposeDialog.showDecomposable(packages);
                    }
                });
                binding.batchDecomposition.setVisibility(View.GONE);
                binding.levelDesc.setText(R.string.medal_state_unuse);
                shape.setSolidColor(R.color.c_bt_main_color).build(binding.marker);
            } else {
                binding.batchDecomposition.setVisibility(View.GONE);
                shape.setSolidColor(R.color.c_21cce3).build(binding.marker);
                binding.levelDesc.setText(R.string.medal_state_activited);
            }
        }
    }

    /**
     * Receives the current selection, or null when nothing is selected or the page is hidden.
     */
    public interface PackageSelectListener {
        void onPackageSelected(PackageInfoBean pack);
    }
}
