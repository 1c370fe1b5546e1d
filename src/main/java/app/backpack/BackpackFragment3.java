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
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.shop.activity.RollMachineActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import dialog.LoadingDialog;

import androidx.annotation.NonNull;

import app.binding.BackpackHeaderBinding;
import app.binding.FragmentDoorBinding;
import app.binding.GoodsPackageHeaderBinding;
import app.binding.ItemFooterBinding;

import app.events.EventSender;
import app.gift.dialog.BatchDecomposeDialog;
import app.gift2.GoodsTimerManager;
import app.image2.UrlManager;
import app.mall.GiftBagPresenter;
import app.mvp2.BaseLazyFragment;
import app.pager.BindingViewHolder;
import app.session.UserSession;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import app.event.RefreshUserEvent;

import app.contract.GiftBagContract;

import text.viewmodel.StringViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

public class BackpackFragment3 extends BaseLazyFragment<FragmentDoorBinding> implements GiftBagContract.GiftBagView, io.reactivex.functions.Consumer<View> {

    /**
     * Column count of the grid; goods cells take one column each, while header and footer rows
     * take all of them through the span lookup in initData.
     */
    public static final int SPAN_COUNT = 4;
    /**
     * Goods state that marks an item as currently worn; it drives the "worn" badge, the default
     * selection in setGoods and which action button updateActionButtons shows.
     */
    public static final int STATE_EQUIPPED = 1; // 已装备（佩戴）
    /**
     * Operation codes passed to presenter.sendGoods and handed back as the operation argument of
     * onWearResult, which picks the toast and the headgear update from them.
     */
    public static final int ACTION_WEAR = 1;     // 动作：佩戴
    public static final int ACTION_REMOVE = 2;   // 动作：脱下
    /**
     * Three lists back the grid: allGoods keeps the loaded items in server order and is the source
     * for name search; displayList is the grouped list with header rows used when no query is set;
     * filteredList is the grouped result of the last non-empty query.
     */
    public GoodsAdapter adapter;
    public StringViewModel viewModel;
    public GiftBagPresenter presenter;
    public OnGoodsSelectedListener selectionListener;
    public List<PackageInfoBean> allGoods = new ArrayList<>();
    public List<PackageInfoBean> displayList = new ArrayList<>();
    public List<PackageInfoBean> filteredList = new ArrayList<>();
    /**
     * selectedGoods and selectedPosition track the highlighted item; selectedPosition is an index
     * into the adapter list, headers and all, and -1 means nothing is selected.
     */
    public PackageInfoBean selectedGoods = null;
    public int selectedPosition = -1;

    public static BackpackFragment3 newInstance() {
        return new BackpackFragment3();
    }

    @Override
    public FragmentDoorBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDoorBinding.inflate(inflater, container, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The view model is scoped to the activity, so this fragment sees the same text LiveData
        // as any other component that gets StringViewModel from that activity; observeSearch
        // treats it as the search query.
        viewModel = new ViewModelProvider(requireActivity()).get(StringViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        // Registration is needed for onEvent to receive EventSender posts.
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void initData() {
        super.initData();

        // All three buttons route to accept, which dispatches on the view id.
        ViewClicks.clicks(binding.btnDressUp, this);
        ViewClicks.clicks(binding.btnUninstall, this);

        presenter = new GiftBagPresenter(this);
        ViewClicks.clicks(binding.tvGiveDress, this);
        adapter = new GoodsAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);


        // Goods cells fill one of the SPAN_COUNT columns; header and footer rows span the full
        // width, so each group title and the footer sit on their own row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = adapter.getItemViewType(position);
                return itemViewType == GoodsAdapter.TYPE_GOODS ? 1 : SPAN_COUNT;
            }
        });

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    public void loadGoods(boolean showLoading) {
        if (showLoading) {
            LoadingDialog.getInstance(requireActivity()).show();
        }

        // The type is sent as the string "3". Only results for type 3 are handled in onWearResult
        // and onGoodsNumChanged.
        presenter.loadPackages(3 + "", 0, false);
    }

    @Override
    public void lazyLoad() {
        // Runs when the lazy base fragment decides to load, and is the only load that shows the
        // blocking dialog; later reloads from onWearResult and onEvent pass false.
        loadGoods(true);
    }

    public void setOnGoodsSelectedListener(OnGoodsSelectedListener listener) {
        this.selectionListener = listener;
    }

    @Override
    public void onPackagesLoaded(List<PackageInfoBean> packages) {
        // A fresh load clears the old selection before anything is rebuilt; the next selection
        // comes from setGoods and GoodsViewHolder.bind.
        LoadingDialog.getInstance(requireActivity()).dismiss();
        selectedPosition = -1;
        selectedGoods = null;
        allGoods.clear();
        displayList.clear();
        if (packages == null || packages.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            if (selectionListener != null) {
                // The listener gets null so whatever it shows for the selected item can be cleared
                // when there is nothing to show.
                selectionListener.onGoodsSelected(null, true);
            }
            return;
        }

        binding.emptyView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        // allGoods is filled before buildDisplayList sorts the same list object in place, so
        // allGoods keeps the server order while displayList is grouped.
        allGoods.addAll(packages);
        buildDisplayList(packages);
    }

    @Override
    public void accept(View view) throws Exception {
        // Wear and take-off need a selected item; after sendGoods the dialog stays up until
        // onWearResult or onError dismisses it.
        switch (view.getId()) {
            case R.id.id_head_tv_dressup:
                if (selectedGoods == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_please_reselect));
                    return;
                }
                LoadingDialog.getInstance(requireActivity()).show();
                presenter.sendGoods(selectedGoods.getUserGoodsId(), ACTION_WEAR, selectedGoods.getGoodsType());
                break;
            case R.id.id_head_tv_uninstall:
                if (selectedGoods == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_please_reselect));
                    return;
                }
                LoadingDialog.getInstance(requireActivity()).show();
                presenter.sendGoods(selectedGoods.getUserGoodsId(), ACTION_REMOVE, selectedGoods.getGoodsType());
                break;
            case R.id.tv_give_dress:
                loadingDialog.startActivity(RollMachineActivity.class);
                break;
        }
    }

    @Override
    public void onCountChanged(int code) {
    }

    @Override
    public void onWearResult(int goodsType, int operation) {
        // Only results for goodsType 3 change local state; any other type gets the toast and the
        // dialog dismissal but no reload.
        if (operation == ACTION_REMOVE) {
            Toaster.show(GuiHelper.getAppString(R.string.text_undress_successful));
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_wear_successfully));
        }
        LoadingDialog.getInstance(requireActivity()).dismiss();
        if (3 == goodsType) {
            if (operation == ACTION_REMOVE) {
                // Taking off clears the user's headgear id to 0 and restarts the headgear timer
                // with no item; wearing stores the selected item's goods id and hands the item to
                // the timer, so selectedGoods must still be the item that was sent.
                UserSession.getInstance().getUser().headgearId = 0;
                GoodsTimerManager.getInstance().startHeadgearTimer(null);
            } else {
                UserSession.getInstance().getUser().headgearId = selectedGoods.getGoodsId();
                GoodsTimerManager.getInstance().startHeadgearTimer(selectedGoods);
            }
            // The silent reload rebuilds the list so the worn badge and buttons follow the new
            // state, and RefreshUserEvent lets other subscribers refresh user data.
            loadGoods(false);
            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshUserEvent());
        }
    }


    @Override
    public void onGoodsNumChanged(List<GoodsNumInfoBean> goods, int goodsType, int count) {
        // Only type 3 is handled, and only when an item is selected, since the count is subtracted
        // from that item.
        if (3 == goodsType) {
            if (selectedGoods != null) {
                // Example: 3 owned and count 1 gives 2. At 0 or below, the item is taken out of
                // displayList.
                selectedGoods.setGoodsNum(selectedGoods.getGoodsNum() - count);
                if (selectedGoods.getGoodsNum() < 1) {
                    displayList.remove(selectedGoods);
                    adapter.getGoods().remove(selectedGoods);
                    selectedGoods = null;
                    selectedPosition = -1;
                    if (displayList != null) {
                        // When the selected item runs out, the selection moves to an equipped item
                        // in displayList; the loop does not stop at a match, so with several
                        // equipped items the last one wins, and with none the selection stays
                        // null.
                        for (int i = 0; i < displayList.size(); i++) {
                            int goodsState = displayList.get(i).getGoodsState();
                            if (goodsState == STATE_EQUIPPED) {
                                selectedPosition = i;
                                selectedGoods = displayList.get(i);
                            }
                        }

                    }
                    if (selectedGoods != null) {
                        selectedGoods.setItemSelect(true);
                    }

                }
                // The listener is told in both cases, with the updated item or with the
                // replacement, possibly null.
                if (selectionListener != null) {
                    selectionListener.onGoodsSelected(selectedGoods, true);
                }
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onError(int code) {
        // Unlike onLoadFailed, a request error leaves the current list on screen and only shows a
        // toast for the code.
        LoadingDialog.getInstance(requireActivity()).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    /**
     * A failed load is shown like an empty backpack: the empty view is shown, the list and buttons
     * are hidden and the listener gets null.
     */
    @Override
    public void onLoadFailed(int code) {
        LoadingDialog.getInstance(requireActivity()).dismiss();
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
        if (selectionListener != null) {
            selectionListener.onGoodsSelected(null, true);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventSender event) {
        // Any EventSender post reloads the backpack without the loading dialog.
        loadGoods(false);
    }


    private boolean containsIgnoreCase(String source, String keyword) {
        // Locale.ROOT keeps case folding independent of the device language, which avoids
        // locale-specific mappings such as the Turkish dotless i.
        return source.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    /**
     * Matching is a case-insensitive substring test over allGoods; items with an empty name never
     * match. Example: keyword "hat" matches "Red HAT" but not "cap".
     */
    private void filterByName(String keyword) {
        List<PackageInfoBean> filtered = new ArrayList<>();
        for (PackageInfoBean item : allGoods) {
            String goodsName = item.getGoodsName();
            if (TextUtils.isEmpty(item.getGoodsName()) || !containsIgnoreCase(goodsName, keyword)) {
                continue;
            }
            filtered.add(item);
        }
        if (filtered.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            if (selectionListener != null) {
                selectionListener.onGoodsSelected(null, true);
            }
        } else {

            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            buildFilteredList(filtered);
        }
    }

    /**
     * Same grouping as buildDisplayList, but the result goes straight to the adapter. It also
     * sorts the passed list in place, which here is the freshly built filtered list.
     */
    private void buildFilteredList(List<PackageInfoBean> data) {
        selectedPosition = -1;
        filteredList.clear();
        Collections.sort(data, new PackageInfoBean.CompareGoodsState());
        // Starting at 0 does not matter for the first item, because index 0 always gets a header.
        // Later items get a new header whenever their comparator id differs from the previous
        // item's. Example: ids 1, 1, 2 give header 1, a, b, header 2, c.
        int lastComparatorId = 0;

        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                PackageInfoBean headerItem = new PackageInfoBean();
                headerItem.setComparatorid(data.get(i).getComparatorid());
                headerItem.setHeaderTitle(true);
                filteredList.add(headerItem);
            } else {
                Integer currentComparatorId = data.get(i).getComparatorid();
                if (lastComparatorId != currentComparatorId) {
                    PackageInfoBean headerItem = new PackageInfoBean();
                    headerItem.setComparatorid(currentComparatorId);
                    headerItem.setHeaderTitle(true);
                    filteredList.add(headerItem);
                }
            }
            filteredList.add(data.get(i));
            lastComparatorId = data.get(i).getComparatorid();
        }
        adapter.setGoods(filteredList);
    }

    public interface OnGoodsSelectedListener {
        /**
         * isClick is passed as true by every call in this fragment, including selections made by
         * loads and binds rather than by taps.
         */
        void onGoodsSelected(PackageInfoBean item, boolean isClick);
    }

    public class GoodsAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        public static final int TYPE_HEADER = 101;
        public static final int TYPE_GOODS = 102;
        public static final int TYPE_FOOTER = 103;

        public List<PackageInfoBean> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            // One extra row is always counted for the footer, so an empty list still has a count
            // of 1.
            return items == null ? 0 : items.size() + 1; // 加1代表 Footer
        }

        @Override
        public int getItemViewType(int position) {
            // The last position is the footer. Example: with 5 items the count is 6, and position
            // 5 gives current 6, so it is the footer; positions 0 to 4 read isHeaderTitle from
            // items.
            int current = position + 1;
            if (current == getItemCount()) {
                return TYPE_FOOTER;
            }
            return items.get(position).isHeaderTitle() ? TYPE_HEADER : TYPE_GOODS;
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
            switch (type) {
                case TYPE_HEADER:
                    return new HeaderViewHolder(GoodsPackageHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_FOOTER:
                    return new FooterViewHolder(ItemFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_GOODS:
                    return new GoodsViewHolder(BackpackHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                default:
                    return null;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            if (holder instanceof HeaderViewHolder) {
                HeaderViewHolder h = (HeaderViewHolder) holder;
                // Headers bind only the comparator id, which HeaderViewHolder treats as the group
                // level.
                h.bind(items.get(position).getComparatorid(), position);
            } else if (holder instanceof GoodsViewHolder) {
                GoodsViewHolder g = (GoodsViewHolder) holder;
                g.bind(items.get(position), position);
            } else if (holder instanceof FooterViewHolder) {
                FooterViewHolder h = (FooterViewHolder) holder;
                h.bind("", position);
            }
        }

        /**
         * Marks exactly one item as selected: the first equipped item if there is one. Otherwise
         * index 1, which in lists from buildDisplayList or buildFilteredList is the first goods
         * item after the leading header. Every other item, headers included, is cleared.
         */
        public void setGoods(List<PackageInfoBean> data) {
            items.clear();
            boolean hasEquipped = false;

            for (PackageInfoBean item : data) {
                if (!hasEquipped && item.getGoodsState() == STATE_EQUIPPED) {
                    item.setItemSelect(true);
                    hasEquipped = true;
                } else {
                    item.setItemSelect(false);
                }
            }

            if (!hasEquipped && !data.isEmpty()) {
                data.get(1).setItemSelect(true);
            }

            // The passed list is copied into items rather than kept, so later removals must go
            // through getGoods as well, as onGoodsNumChanged does.
            items.addAll(data);
            notifyDataSetChanged();
        }

        /**
         * Returns the live backing list, not a copy; callers that change it must call
         * notifyDataSetChanged.
         */
        public List<PackageInfoBean> getGoods() {
            return items;
        }
    }


    /**
     * 商品类型 ViewHolder
     */
    public class GoodsViewHolder extends BindingViewHolder<PackageInfoBean, BackpackHeaderBinding> {

        public GoodsViewHolder(BackpackHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(PackageInfoBean item, int position) {
            ImageUtil.loadDefault(binding.ivHeaderPic, UrlManager.buildImageUrl(item.getGoodsIoc(), 200));
            binding.tvHeaderName.setText(item.getGoodsName());


            // Binding is what publishes the selection: whenever the selected item is bound it sets
            // selectedGoods and selectedPosition, tells the listener and updates the buttons, so
            // this can repeat on every rebind and scroll.
            if (item.isItemSelect()) {
                selectedPosition = getLayoutPosition();
                selectedGoods = item;
                binding.viewBg.setSelected(true);

                if (selectionListener != null) {
                    selectionListener.onGoodsSelected(item, true);
                }

                updateActionButtons(item);
            } else {
                binding.viewBg.setSelected(false);
            }

            // The badge is shown only for state 1, the same value as STATE_EQUIPPED.
            if (item.getGoodsState() == 1) {
                binding.tvDai.setVisibility(View.VISIBLE);
            } else {
                binding.tvDai.setVisibility(View.GONE);
            }

            // A new click consumer is attached on every bind, capturing this row's item, so a
            // recycled view always acts on its current item.
            ViewClicks.clicks(binding.viewBg, new io.reactivex.functions.Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // 1. 更新选中状态
                    for (PackageInfoBean good : adapter.getGoods()) {
                        good.setItemSelect(false);
                    }
                    item.setItemSelect(true);

                    // 2. 更新选中索引
                    selectedPosition = getLayoutPosition();

                    // 3. 刷新列表显示
                    adapter.notifyDataSetChanged();

                    // 4. 更新当前选中物品
                    selectedGoods = item;

                    // 5. 通知外部选中变化
                    if (selectionListener != null) {
                        selectionListener.onGoodsSelected(item, true);
                    }

                    // 6. 更新按钮状态
                    updateActionButtons(item);
                }
            });

            // Items in state 2 read expireTime, all others read goodsExpireTime, and 0 in either
            // field is shown as the forever label. Otherwise the formatted time is shrunk to 0.9
            // size from the index SpanUtils.indexOfLastNonDigit returns.
            if (item.getGoodsState() == 2) {
                if (item.getExpireTime() == 0) {
                    binding.tvDate.setText(GuiHelper.getAppString(R.string.forever));
                } else {
                    String text = TimeUtils.formatTime(item.getExpireTime());
                    SpannableString spannableString = SpanUtils.sizeSpan(text, 0.9f, SpanUtils.indexOfLastNonDigit(text));
                    binding.tvDate.setText(spannableString);
                }
            } else {
                if (item.getGoodsExpireTime() == 0) {
                    binding.tvDate.setText(GuiHelper.getAppString(R.string.forever));
                } else {
                    String text = TimeUtils.formatTime(item.getGoodsExpireTime());
                    SpannableString spannableString = SpanUtils.sizeSpan(text, 0.9f, SpanUtils.indexOfLastNonDigit(text));
                    binding.tvDate.setText(spannableString);
                }

            }
            binding.tvNum.setText("x" + item.getGoodsNum());
        }
    }

    /**
     * 标题类型 ViewHolder
     */
    public class HeaderViewHolder extends BindingViewHolder<Integer, GoodsPackageHeaderBinding> {

        public HeaderViewHolder(GoodsPackageHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Integer level, int position) {
            ShapeBuilder shape = ShapeBuilder
                    .newBuilder()
                    .setTopRightRadius(2.0F)
                    .setBottomLeftRadius(2.0F);
            // Level 2 groups get the unused label and the main-colour marker; any other level gets
            // the activated label and the c_21cce3 marker. The batch decompose button is hidden
            // for both, though level 2 wires its click to open the dialog with displayList.
            if (2 == level) {
                ViewClicks.clicks(binding.batchDecomposition, new io.reactivex.functions.Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        BatchDecomposeDialog.showDecomposable(displayList);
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
     * 最底部
     */
    public class FooterViewHolder extends BindingViewHolder<String, ItemFooterBinding> {

        public FooterViewHolder(ItemFooterBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String s, int position) {
        }
    }


    /**
     * Sorts with CompareGoodsState and inserts a header item before each run of equal comparator
     * ids. The adapter is not filled here; observeSearch does that through its observer.
     */
    private void buildDisplayList(List<PackageInfoBean> data) {
        displayList.clear();

        Collections.sort(data, new PackageInfoBean.CompareGoodsState());
        int lastComparatorId = 0;

        for (int i = 0; i < data.size(); i++) {
            // 第一项是 Header
            if (i == 0) {
                PackageInfoBean headerItem = new PackageInfoBean();
                headerItem.setComparatorid(data.get(i).getComparatorid());
                headerItem.setHeaderTitle(true);
                displayList.add(headerItem);
            } else {
                Integer currentComparatorId = data.get(i).getComparatorid();
                // 分组变化处插入 Header
                if (lastComparatorId != currentComparatorId) {
                    PackageInfoBean headerItem = new PackageInfoBean();
                    headerItem.setComparatorid(currentComparatorId);
                    headerItem.setHeaderTitle(true);
                    displayList.add(headerItem);
                }
            }
            displayList.add(data.get(i));
            lastComparatorId = data.get(i).getComparatorid();
        }
        observeSearch();
    }

    private void observeSearch() {
        // Removing earlier observers first stops each reload from stacking another observer on the
        // same LiveData.
        viewModel.getText().removeObservers(getViewLifecycleOwner());
        // LiveData sends its current value to a new active observer, so once a query value exists
        // the list is shown right after each load. An empty query shows displayList; any other
        // text runs filterByName against allGoods.
        viewModel.getText().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String query) {
                if (TextUtils.isEmpty(query)) {
                    binding.emptyView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                    adapter.setGoods(displayList);
                } else {
                    filterByName(query);
                }
            }
        });
    }

    private void updateActionButtons(PackageInfoBean selected) {
        // Equipped items show only the take-off button and all others only the wear button, so
        // accept receives the action that fits the selected item.
        if (selected.getGoodsState() == STATE_EQUIPPED) {
            binding.btnUninstall.setVisibility(View.VISIBLE);
            binding.btnDressUp.setVisibility(View.GONE);
        } else {
            binding.btnUninstall.setVisibility(View.GONE);
            binding.btnDressUp.setVisibility(View.VISIBLE);
        }
    }
}
