/*
 * Shows the user's backpack packages in a four-column grid with a footer row, and filters them by
 * the shared search text. lazyLoad asks GiftBagPresenter for packages, onPackagesLoaded keeps a
 * raw copy and builds a sorted, sectioned list with synthetic header entries, and
 * observeSearchQuery then feeds either that list or a name-filtered one to PackageAdapter. Which
 * item is selected is stored as each bean's itemSelect flag and mirrored in selectedPackage and
 * selectedPosition. Binding or clicking a row reports the selection to SelectionListener and shows
 * or hides the bottom bar. EventBus events reload the data without the loading dialog.
 */
package app.backpack;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.userCenter.activity.UserRelationListActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.dialog.UseTheRingTokenToConfirmDialog;
import com.hjq.toast.Toaster;

import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;

import app.gift2.MyOutfitManager;
import app.gift2.UserRelationManager;
import app.events.EventSender;
import app.mvp2.BaseLazyFragment;
import app.mall.GiftBagPresenter;
import app.pager.BindingViewHolder;
import app.binding.BackpackHeaderBinding;
import app.binding.GoodsPackageHeaderBinding;
import app.binding.ItemFooterBinding;
import app.binding.PackageListBinding;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.RouteHelper;
import app.util.SpanUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;
import app.util.ShapeBuilder;
import app.util.EventBusUtil;
import app.image2.UrlManager;
import app.gift.dialog.BatchDecomposeDialog;
import dialog.LoadingDialog;
import text.viewmodel.StringViewModel;
import app.contract.GiftBagContract;
import androidx.lifecycle.Observer;
import io.reactivex.functions.Consumer;
import event.UnfriendEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the click consumer for the bottom bar, so both presenter
 * callbacks and bar clicks arrive on this fragment.
 */
public class PackageListFragment extends BaseLazyFragment<PackageListBinding> implements GiftBagContract.GiftBagView, Consumer<View> {
    /**
     * Goods cells take one span, while header and footer rows take all four, so each header starts
     * a new full-width row.
     */
    public static final int SPAN_COUNT = 4;
    /**
     * Used as the corner radius of the section marker drawn by HeaderViewHolder.
     */
    public static final int ITEM_SPACING = 2;

    public GiftBagPresenter presenter;
    public PackageAdapter adapter;

    /**
     * Holds the raw loaded packages without header entries; name filtering searches this list.
     */
    public List<PackageInfoBean> allPackages = new ArrayList<>();
    /**
     * Holds the sorted packages with a header bean before each group; the adapter shows it while
     * the search text is empty.
     */
    public List<PackageInfoBean> displayedList = new ArrayList<>();
    /**
     * Has the same layout as displayedList but holds only the search matches; refreshFiltered
     * rebuilds it on each non-empty keyword.
     */
    public List<PackageInfoBean> filteredList = new ArrayList<>();
    public PackageInfoBean selectedPackage = null;
    /**
     * Adapter position of the selected row; a load resets it to 1, the first goods row after the
     * header at 0.
     */
    public int selectedPosition = 1;
    /**
     * Each call from this class passes true as the second argument, and passes null when nothing
     * can be shown.
     */
    public SelectionListener selectionListener;
    /**
     * Supplies the search keyword; it is obtained in onAttach from the activity scope.
     */
    public StringViewModel viewModel;

    public interface SelectionListener {
        void onSelected(PackageInfoBean goods, boolean isPrivacy);
    }

    public static PackageListFragment newInstance() {
        return new PackageListFragment();
    }

    @Override
    public void onCountChanged(int code) {

    }

    @Override
    public void initData() {
        super.initData();
        // Bar clicks go to accept(View), which acts only when the clicked view's id is
        // id_head_tv_dressup.
        ViewClicks.clicks(binding.bottomBar, this);
        // loadPackages dereferences presenter, so initData must run before the first load.
        presenter = new GiftBagPresenter(this);
        adapter = new PackageAdapter();

        GridLayoutManager manager = new GridLayoutManager(getContext(), SPAN_COUNT);
        // Example: for [header, a, b, footer], positions 0 and 3 get 4 spans, while 1 and 2 get
        // one span each.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == PackageAdapter.TYPE_ITEM ? 1 : SPAN_COUNT;
            }
        });

        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPackagesLoaded(List<PackageInfoBean> packages) {
        // The dialog is dismissed on both the empty and the filled path, because loadPackages may
        // have shown it.
        LoadingDialog.get(getActivity()).dismiss();
        selectedPosition = 1;
        selectedPackage = null;
        allPackages.clear();
        // With null or no packages, the list and the bar are hidden and the listener receives
        // null, so it clears its own selection.
        if (packages == null || packages.size() == 0) {
            displayedList.clear();
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.bottomBar.setVisibility(View.GONE);
            if (selectionListener != null) {
                selectionListener.onSelected(null, true);
            }
            return;
        }

        binding.emptyView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.bottomBar.setVisibility(View.VISIBLE);
        for (int i = 0; i < packages.size(); i++) {
            PackageInfoBean item = packages.get(i);
            // Counts of type 113 goods are pushed to MyOutfitManager by goods id before the list
            // is rebuilt.
            if (item.getGoodsType() == 113) {
                MyOutfitManager.getInstance().setOutfitCount(item.getGoodsId(), item.getGoodsNum());
            }
        }
        // allPackages is a separate list, so sorting packages inside refreshDisplayed does not
        // reorder it.
        allPackages.addAll(packages);
        refreshDisplayed(packages);
    }

    @Override
    public void initView() {
        super.initView();
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void accept(View view) {
        if (view.getId() == R.id.id_head_tv_dressup) {
            // Bar clicks do nothing until a row has been selected.
            if (selectedPackage == null) return;
            // Routes by the selected goods type: 22 opens the own profile, 35 needs a primary
            // contract or shows a toast, 36 opens the relation list, and any other type opens the
            // relation wall with 1 and 1.
            if (22 == selectedPackage.getGoodsType()) {
                RouteHelper.openOwnProfile(requireActivity());
            } else if (35 == selectedPackage.getGoodsType()) {
                UserContractInfoBean bean = UserRelationManager.getInstance()
                        .getPrimaryContract();
                if (bean == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_no_cp_is_currently_owned));
                    return;
                }
                UseTheRingTokenToConfirmDialog.Companion.show(getContext(), selectedPackage, bean);
            } else if (36 == selectedPackage.getGoodsType()) {
                UserRelationListActivity.Companion.start(getContext(), selectedPackage);
            } else {
                RouteHelper.openRelationWall(requireActivity(), selectedPackage, 1, 1);
            }
        }
    }

    @Override
    public PackageListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return PackageListBinding.inflate(inflater, container, false);
    }

    @Override
    public void lazyLoad() {
        loadPackages(true);
    }

    public void loadPackages(boolean showLoading) {
        // Event-driven reloads pass false, so the refresh happens without a dialog; the load
        // callbacks dismiss the dialog either way.
        if (showLoading) LoadingDialog.get(getActivity()).show();
        // Requests the comma-separated goods types that the rest of this class branches on.
        presenter.loadPackages("35,36,113,22,26", 0, false);
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    @Override
    public void onError(int code) {

    }

    @Override
    public void onGoodsNumChanged(List<GoodsNumInfoBean> list, int goodsTypes, int num) {
        // 刷新背包道具的数量

        if (113 == goodsTypes) {
            if (selectedPackage != null) {
                selectedPackage.setGoodsNum(selectedPackage.getGoodsNum() - num);
                if (selectedPackage.getGoodsNum() < 1) {
                    displayedList.remove(selectedPackage);
                    // The adapter copies entries into its own list in setItems, so the bean has to
                    // be removed from both lists.
                    adapter.getItems().remove(selectedPackage);
                    selectedPackage.setItemSelect(false);
                    selectedPackage = null;
                    selectedPosition = 0;
                    if (displayedList != null) {
                        // The loop does not stop at the first match, so the last entry with
                        // goodsState 1 wins. With no match, the selection stays null at position
                        // 0.
                        for (int i = 0; i < displayedList.size(); i++) {
                            if (displayedList.get(i).getGoodsState() == 1) {
                                selectedPosition = i;
                                selectedPackage = displayedList.get(i);
                            }
                        }
                    }
                    if (selectedPackage != null) {
                        selectedPackage.setItemSelect(true);
                    }
                }
                // The listener is notified even when the count is still positive, so it can show
                // the reduced number.
                if (selectionListener != null) {
                    selectionListener.onSelected(selectedPackage, true);
                }
                // A full refresh redraws both the new count and the moved selection flag.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadFailed(int code) {
        // Shows the same empty state as a load that returns nothing, and tells the listener there
        // is no selection.
        LoadingDialog.get(getActivity()).dismiss();
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.bottomBar.setVisibility(View.GONE);
        if (selectionListener != null) {
            selectionListener.onSelected(null, true);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The ViewModel is scoped to the activity, so the search text is shared with any other
        // component that uses the same activity's StringViewModel.
        viewModel = new ViewModelProvider(requireActivity()).get(StringViewModel.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventSender event) {
        loadPackages(false);
    }

    @Override
    public void onWearResult(int goodsType, int state) {

    }

    private void observeSearchQuery() {   //观察者
        // refreshDisplayed calls this on every load, so old observers are removed first to keep
        // callbacks from stacking.
        viewModel.getText().removeObservers(getViewLifecycleOwner());
        viewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String keyword) {
                // An empty keyword restores displayedList and its visibility. setItems then marks
                // the first entry with goodsState 1 as selected.
                if (TextUtils.isEmpty(keyword)) {
                    boolean empty = displayedList.isEmpty();
                    binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                    binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                    binding.bottomBar.setVisibility(empty ? View.GONE : View.VISIBLE);
                    adapter.setItems(displayedList);
                } else {
                    filterByName(keyword);
                }
            }
        });
    }

    /**
     * Matching is a case-insensitive substring test on the name; entries with an empty name are
     * skipped. Example: "ring" matches "Gold Ring".
     */
    private void filterByName(String keyword) {
        List<PackageInfoBean> tempList = new ArrayList<>();
        for (PackageInfoBean goods : allPackages) {
            String goodsName = goods.getGoodsName();
            if (!TextUtils.isEmpty(goods.getGoodsName()) && containsIgnoreCase(goodsName, keyword)) {
                tempList.add(goods);
            }
        }

        // With no matches, the adapter keeps its previous items but is hidden, and the listener
        // gets null.
        if (tempList.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.bottomBar.setVisibility(View.GONE);
            if (selectionListener != null) {
                selectionListener.onSelected(null, true);
            }
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.bottomBar.setVisibility(View.VISIBLE);
            refreshFiltered(tempList);
        }
    }

    /**
     * Sorts the list in place with CompareGoodsState, then inserts a header bean whenever
     * comparatorid changes. Example: ids [1,1,2] become [H1, a, b, H2, c]. The first element
     * always gets a header, whatever the starting value of tempId.
     */
    private void refreshDisplayed(List<PackageInfoBean> list) {
        displayedList.clear();
        int tempId = 0;
        Collections.sort(list, new PackageInfoBean.CompareGoodsState());
        // 分组变化时插入标题项
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                PackageInfoBean item = new PackageInfoBean();
                item.setComparatorid(list.get(i).getComparatorid());
                item.setHeaderTitle(true);
                displayedList.add(item);
            } else {
                if (tempId != list.get(i).getComparatorid()) {
                    PackageInfoBean item = new PackageInfoBean();
                    item.setComparatorid(list.get(i).getComparatorid());
                    item.setHeaderTitle(true);
                    displayedList.add(item);
                }
            }
            displayedList.add(list.get(i));
            tempId = list.get(i).getComparatorid();
        }

        // The adapter is not filled here; it receives displayedList or a filtered list through the
        // observer's callback.
        observeSearchQuery();
    }

    private void refreshFiltered(List<PackageInfoBean> list) {
        // Cleared to -1 until a selected row binds and stores its own position.
        selectedPosition = -1;
        filteredList.clear();
        int tempId = 0;
        Collections.sort(list, new PackageInfoBean.CompareGoodsState());
        // 分组变化时插入标题项
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                PackageInfoBean item = new PackageInfoBean();
                item.setComparatorid(list.get(i).getComparatorid());
                item.setHeaderTitle(true);
                filteredList.add(item);
            } else {
                if (tempId != list.get(i).getComparatorid()) {
                    PackageInfoBean item = new PackageInfoBean();
                    item.setComparatorid(list.get(i).getComparatorid());
                    item.setHeaderTitle(true);
                    filteredList.add(item);
                }
            }
            filteredList.add(list.get(i));
            tempId = list.get(i).getComparatorid();
        }
        adapter.setItems(filteredList);
    }

    private boolean containsIgnoreCase(String src, String what) {
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the lowercasing independent of the device language, such as Turkish
        // dotted and dotless i.
        return src.toLowerCase(locale).contains(what.toLowerCase(locale));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnfriendEvent event) {
        loadPackages(false);
    }

    /**
     * Binds a section header from the group's comparatorid. Group 2 gets the unused label and the
     * main-color marker, and every other group gets the activated label and the cyan marker.
     */
    public class HeaderViewHolder extends BindingViewHolder<Integer, GoodsPackageHeaderBinding> {

        public HeaderViewHolder(GoodsPackageHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Integer data, int position) {
            // Only the top-right and bottom-left corners of the marker are rounded.
            ShapeBuilder shapeBuilder = ShapeBuilder.newBuilder().
                    setTopRightRadius(ITEM_SPACING).setBottomLeftRadius(ITEM_SPACING);
            if (data == 2) {
                // The batch handler passes the whole displayedList, headers included, to
                // BatchDecomposeDialog.showDecomposable.
                ViewClicks.clicks(binding.batchDecomposition, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        BatchDecomposeDialog.showDecomposable(displayedList);

                    }
                });
                binding.batchDecomposition.setVisibility(View.GONE);
                binding.levelDesc.setText(R.string.medal_state_unuse);
                shapeBuilder.setSolidColor(R.color.c_bt_main_color).build(
                        binding.marker);
            } else {
                binding.batchDecomposition.setVisibility(View.GONE);
                shapeBuilder.setSolidColor(R.color.c_21cce3).build(
                        binding.marker);
                binding.levelDesc.setText(R.string.medal_state_activited);
            }

        }

    }

    /**
     * Binds one goods cell and also updates the fragment's selection state.
     */
    public class GoodsViewHolder extends BindingViewHolder<PackageInfoBean, BackpackHeaderBinding> {
        public GoodsViewHolder(BackpackHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(PackageInfoBean data, int position) {
            ImageUtil.loadDefault(binding.ivHeaderPic, UrlManager.buildImageUrl(data.getGoodsIoc()
                    , 200));
            binding.tvHeaderName.setText(data.getGoodsName());
            // Binding a selected bean reports it to the listener, so the selection made by
            // setItems reaches the listener when that row binds. A rebind of the same row reports
            // it again.
            if (data.isItemSelect()) {
                selectedPosition = getLayoutPosition();
                selectedPackage = data;
                binding.viewBg.setSelected(true);
                if (selectionListener != null) {
                    selectionListener.onSelected(data, true);
                }
                // Goods of type 26 hide the bottom bar; all other types show it.
                if (data.getGoodsType() == 26) {
                    PackageListFragment.this.binding.bottomBar.setVisibility(View.GONE);
                } else {
                    PackageListFragment.this.binding.bottomBar.setVisibility(View.VISIBLE);
                }
            } else {
                binding.viewBg.setSelected(false);
            }
            binding.tvDai.setVisibility(View.GONE);

            ViewClicks.clicks(binding.viewBg, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Clears the flag on every adapter item so that only one row stays selected.
                    // The refresh that follows rebinds this row, so the listener can hear the same
                    // selection twice.
                    for (PackageInfoBean goods : adapter.getItems()) {
                        goods.setItemSelect(false);
                    }
                    data.setItemSelect(true);
                    selectedPosition = getLayoutPosition();
                    adapter.notifyDataSetChanged();
                    selectedPackage = data;
                    if (data.getGoodsType() == 26) {
                        PackageListFragment.this.binding.bottomBar.setVisibility(View.GONE);
                    } else {
                        PackageListFragment.this.binding.bottomBar.setVisibility(View.VISIBLE);
                    }
                    if (selectionListener != null) {
                        selectionListener.onSelected(data, true);
                    }
                }
            });
            // For goodsState 2 the expiry text comes from expireTime. Other states also check
            // expireTime for the forever case but format goodsExpireTime.
            if (data.getGoodsState() == 2) {
                if (data.getExpireTime() == 0) {
                    binding.tvDate.setText(GuiHelper.getAppString(R.string.forever));
                } else {
                    String time = TimeUtils.formatTime(data.getExpireTime());
                    // The formatted time is passed to SpanUtils.sizeSpan with a 0.9 size factor
                    // and the index returned by indexOfLastNonDigit.
                    SpannableString span = SpanUtils.sizeSpan(time, 0.9f, SpanUtils.indexOfLastNonDigit(time));
                    binding.tvDate.setText(span);
                }
            } else {
                if (data.getExpireTime() == 0) {
                    binding.tvDate.setText(GuiHelper.getAppString(R.string.forever));
                } else {
                    String time = TimeUtils.formatTime(data.getGoodsExpireTime());
                    SpannableString span = SpanUtils.sizeSpan(time, 0.9f, SpanUtils.indexOfLastNonDigit(time));
                    binding.tvDate.setText(span);
                }
            }
            // The count is shown with an x prefix, for example x3.
            binding.tvNum.setText("x" + data.getGoodsNum());
        }
    }

    /**
     * Shows headers, goods cells and one trailing footer; the type of a position decides which
     * view holder it gets.
     */
    public class PackageAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public static final int TYPE_HEADER = 101;
        public static final int TYPE_ITEM = 102;
        public static final int TYPE_FOOTER = 103;
        /**
         * The adapter's own list; setItems replaces its contents with the bean references of the
         * given list.
         */
        public List<PackageInfoBean> items = new ArrayList<>();

        /**
         * Example: with five entries the count is 6, and position 5 is the footer.
         */
        @Override
        public int getItemCount() {
            // 末尾多出一个底部占位项
            return items == null ? 0 : items.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The footer test runs first because position items.size() is outside the items list.
            if (position + 1 == getItemCount()) {
                return TYPE_FOOTER;
            } else if (items.get(position).isHeaderTitle()) {
                return TYPE_HEADER;
            } else {
                return TYPE_ITEM;
            }
        }

        public List<PackageInfoBean> getItems() {
            return items;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            if (holder instanceof HeaderViewHolder) {
                // Headers receive only the group id; goods cells receive the whole bean.
                holder.bind(items.get(position).getComparatorid(), position);
            } else if (holder instanceof GoodsViewHolder) {
                holder.bind(items.get(position), position);
            } else if (holder instanceof EmptyViewHolder) {
                holder.bind("", position);
            }
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_HEADER:
                    return new HeaderViewHolder(GoodsPackageHeaderBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_ITEM:
                    return new GoodsViewHolder(BackpackHeaderBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_FOOTER:
                    return new EmptyViewHolder(ItemFooterBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false));
            }
            // getItemViewType yields only the three types above, so this fallback is not reached.
            return null;
        }

        /**
         * Marks the first entry with goodsState 1 as selected and clears all the others. If no
         * entry has that state, index 1 is marked, which is the first goods row after the leading
         * header.
         */
        public void setItems(List<PackageInfoBean> list) {
            items.clear();
            boolean isSel = false;
            for (PackageInfoBean goods : list) {
                if (!isSel && goods.getGoodsState() == 1) {
                    goods.setItemSelect(true);
                    isSel = true;
                } else {
                    goods.setItemSelect(false);
                }
            }
            if (!isSel && !list.isEmpty()) {
                list.get(1).setItemSelect(true);
            }
            // The flags are set before the copy, and the full refresh then rebinds every row with
            // the new selection.
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Footer placeholder that only adds space at the end of the grid; binding it does nothing.
     */
    public class EmptyViewHolder extends BindingViewHolder<String, ItemFooterBinding> {
        public EmptyViewHolder(ItemFooterBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String data, int position) {
        }
    }
}
