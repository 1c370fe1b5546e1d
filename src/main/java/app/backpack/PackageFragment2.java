/*
 * Shows the user's backpack goods of one type in a four-column grid grouped under section headers,
 * lets the user pick one and wear it or take it off, and filters the grid by a search text shared
 * through an activity-scoped view model. lazyLoad asks the presenter for the list;
 * onPackagesLoaded keeps a raw copy in allPackages, and buildDisplayList sorts it, inserts header
 * beans into displayPackages and then starts observing the search text. In the shown code the
 * adapter is filled only from that observer: empty text shows displayPackages, other text filters
 * allPackages and shows a headed result list built the same way. The selection lives in
 * selectedIndex, selectedPackage and each bean's itemSelect flag, and every change is reported to
 * the listener. The wear and take-off buttons send the selected item to the presenter, and
 * onWearResult updates the session and reloads.
 */
package app.backpack;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import app.binding.GoodsPackageHeaderBinding;
import app.binding.ItemFooterBinding;
import app.binding.PackageCarteBinding;
import app.binding.PackageFragmentBinding;
import functions.ClickConsumer;
import app.events.EventSender;
import app.event.RefreshUserEvent;
import app.contract.GiftBagContract;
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
import dialog.LoadingDialog;
import text.viewmodel.StringViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 背包列表
 */
public class PackageFragment2 extends BaseLazyFragment<PackageFragmentBinding> implements GiftBagContract.GiftBagView, ClickConsumer<View> {
    /**
     * Action codes; onGoodsNumChanged matches its type argument against ACTION_FILTER (3).
     */
    public static final int ACTION_DRESS_UP = 1;
    public static final int ACTION_UNDRESS = 2;
    public static final int ACTION_FILTER = 3;
    public static final int ACTION_SHOW_ALL = 4;

    /**
     * Created in initData, so initData must run before the first loadPackages call.
     */
    public GiftBagPresenter presenter;


    public StringViewModel viewModel;
    public PackageAdapter adapter;
    /**
     * allPackages holds the loaded beans without header entries and is what search scans.
     * displayPackages is the sorted list with header beans inserted. searchResults has the same
     * shape but is built from a filter match. setItems copies the references from whichever list
     * it is given.
     */
    public List<PackageInfoBean> allPackages = new ArrayList<>();
    public List<PackageInfoBean> displayPackages = new ArrayList<>();
    public List<PackageInfoBean> searchResults = new ArrayList<>();
    public OnPackageSelectListener listener;




    /**
     * Adapter position of the highlighted goods item, or -1 when none is highlighted. It is
     * written by GoodsViewHolder.bind, by item clicks and by onGoodsNumChanged.
     */
    public int selectedIndex = -1;

    public PackageInfoBean selectedPackage = null;

    public static PackageFragment2 newInstance() {
        return new PackageFragment2();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to the activity, so the search text is shared with anything else that gets
        // StringViewModel from the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(StringViewModel.class);

    }

    /**
     * Sorts the list in place and puts a header bean before each run of equal comparator ids. For
     * example, sorted ids [1, 1, 2] give [H1, a, b, H2, c]. The first bean always gets a header,
     * because the seed 0 is never compared at index 0.
     */
    private void buildDisplayList(List<PackageInfoBean> list) {
        displayPackages.clear();
        Collections.sort(list, new PackageInfoBean.CompareGoodsState());

        int currentComparatorId = 0;
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                PackageInfoBean packageInfoBean = new PackageInfoBean();
                packageInfoBean.setComparatorid(list.get(i).getComparatorid());
                packageInfoBean.setHeaderTitle(true);
                displayPackages.add(packageInfoBean);
            } else {
                Integer id = list.get(i).getComparatorid();
                if (currentComparatorId != id) {
                    PackageInfoBean headerBean = new PackageInfoBean();
                    headerBean.setComparatorid(id);
                    headerBean.setHeaderTitle(true);
                    displayPackages.add(headerBean);
                }
            }
            displayPackages.add(list.get(i));
            currentComparatorId = list.get(i).getComparatorid();
        }
        // The built list reaches the adapter only when the search observer fires.
        observeSearch();
    }

    @Override
    public void onError(int code) {
        // Dismisses the loading dialog that a wear/take-off click or loadPackages opened.
        LoadingDialog.getInstance(requireActivity()).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void initData() {
        super.initData();
        // Both clicks go to accept(View), which chooses the action by view id.
        ViewClicks.clicks(binding.dressUpButton, this);
        ViewClicks.clicks(binding.uninstallButton, this);
        presenter = new GiftBagPresenter(this);
        adapter = new PackageAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        // Goods items fill one of the four columns; headers and the footer take the full row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == PackageAdapter.VIEW_TYPE_ITEM) {
                    return 1;
                }
                return 4;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPackagesLoaded(List<PackageInfoBean> packages) {
        LoadingDialog.getInstance(getActivity()).dismiss();
        // The old selection refers to beans from the previous load, so it is dropped before the
        // new list arrives.
        selectedIndex = -1;
        selectedPackage = null;
        allPackages.clear();
        displayPackages.clear();
        // Null and empty results are handled the same way: the grid and bottom bar are hidden, and
        // the listener receives null to say there is nothing to select.
        if (packages == null || packages.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.bottomBar.setVisibility(View.GONE);
            if (listener != null) {
                listener.onPackageSelected(null, true);
            }
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.bottomBar.setVisibility(View.VISIBLE);
            // allPackages keeps the server order. buildDisplayList then sorts packages in
            // place, and search filters over allPackages.
            allPackages.addAll(packages);
            buildDisplayList(packages);

        }
    }

    @Override
    public void initView() {
        super.initView();
        // Registers for EventBus, so onEvent can reload the list.
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void onCountChanged(int code) {
    }

    @Override
    public void accept(View view) throws Exception {
        // Dress-up sends action 1 and take-off sends action 2, which is the action onWearResult
        // receives back. Without a selection, only a toast is shown and nothing is sent.
        // onWearResult dismisses the dialog shown here.
        switch (view.getId()) {
            case R.id.id_head_tv_dressup:
                if (selectedPackage == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_please_reselect));
                    return;
                }
                LoadingDialog.getInstance(requireActivity()).show();
                presenter.sendGoods(selectedPackage.getUserGoodsId(), 1, selectedPackage.getGoodsType());
                break;
            case R.id.id_head_tv_uninstall:
                if (selectedPackage == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_please_reselect));
                    return;
                }
                LoadingDialog.getInstance(requireActivity()).show();
                presenter.sendGoods(selectedPackage.getUserGoodsId(), 2, selectedPackage.getGoodsType());
                break;
        }
    }

    @Override
    public PackageFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return PackageFragmentBinding.inflate(inflater);
    }

    @Override
    public void lazyLoad() {
        // The first load shows the loading dialog; event-driven reloads pass false.
        loadPackages(true);
    }

    public final void observeSearch() {
        // Clearing earlier observers first stops each reload from adding another observer, which
        // would apply the same text more than once. The observer is tied to the view lifecycle.
        viewModel.getText().removeObservers(getViewLifecycleOwner());
        viewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String text) {
                // Restores the grid and bottom bar, which an empty filter result may have hidden.
                if (TextUtils.isEmpty(text)) {
                    binding.emptyView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.bottomBar.setVisibility(View.VISIBLE);
                    adapter.setItems(displayPackages); // 恢复完整列表
                } else {
                    filterPackages(text); // 调用统一的过滤方法
                }
            }
        });
    }

    /**
     * 过滤背包
     */
    public final void filterPackages(String keyword) {
        // Scans allPackages rather than displayPackages, so header beans, which carry no name, are
        // never matched.
        List<PackageInfoBean> filteredList = new ArrayList<>();

        for (PackageInfoBean bean : allPackages) {
            String goodsName = bean.getGoodsName();

            // 对商品名称不为空时进行过滤,空指针问题
            if (!TextUtils.isEmpty(bean.getGoodsName())) {
                if (containsIgnoreCase(goodsName, keyword)) {
                    filteredList.add(bean);
                }
            }
        }

        // 根据过滤结果更新UI
        if (filteredList.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.bottomBar.setVisibility(View.GONE);
            if (listener != null) {
                listener.onPackageSelected(null, true);
            }
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.bottomBar.setVisibility(View.VISIBLE);
            // filteredList is a new list, so the sort in showSearchResults leaves allPackages in
            // its loaded order.
            showSearchResults(filteredList);
        }
    }

    public final void showSearchResults(List<PackageInfoBean> results) {
        // Only the index is reset here. selectedPackage keeps its bean until a bind or click
        // replaces it.
        selectedIndex = -1;
        searchResults.clear();
        Collections.sort(results, new PackageInfoBean.CompareGoodsState());
        // Adds headers the same way as buildDisplayList, but the result goes to searchResults.
        int currentComparatorId = 0;
        for (int i = 0; i < results.size(); i++) {
            if (i == 0) {
                PackageInfoBean packageInfoBean = new PackageInfoBean();
                packageInfoBean.setComparatorid(results.get(i).getComparatorid());
                packageInfoBean.setHeaderTitle(true);
                searchResults.add(packageInfoBean);
            } else {
                Integer id = results.get(i).getComparatorid();
                if (currentComparatorId != id) {
                    PackageInfoBean headerBean = new PackageInfoBean();
                    headerBean.setComparatorid(id);
                    headerBean.setHeaderTitle(true);
                    searchResults.add(headerBean);
                }
            }
            searchResults.add(results.get(i));
            currentComparatorId = results.get(i).getComparatorid();
        }
        adapter.setItems(searchResults); // 更新适配器中的数据
    }

    /**
     * 忽略大小写的字符串包含判断
     */
    public final boolean containsIgnoreCase(String source, String keyword) {
        // Locale.ROOT keeps case folding independent of the device language. For example, "Gold"
        // with keyword "OL" compares "gold" with "ol" and matches.
        return source.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    /**
     * 加载背包数据
     */
    public void loadPackages(boolean isShowLoading) {
        // When isShowLoading is true, a result or failure callback dismisses the dialog.
        if (isShowLoading) LoadingDialog.getInstance(getActivity()).show();
        // Requests type 16, the same type that onWearResult handles for name cards.
        presenter.loadPackages(String.valueOf(16), 0, false);
    }

    @Override
    public void onLoadFailed(int code) {
        // A failed load shows the same empty state as an empty result.
        LoadingDialog.getInstance(getActivity()).dismiss();
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.bottomBar.setVisibility(View.GONE);
        if (listener != null) {
            listener.onPackageSelected(null, true);
        }
    }

    public void setListener(OnPackageSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 更新按钮显示状态
     */
    public final void updateButtonVisibility(PackageInfoBean selectedPackage) {
        // Only goodsState 1 shows the take-off button; every other state shows the dress-up
        // button.
        if (selectedPackage.getGoodsState() == 1) {
            // 已装备，显示卸下按钮，隐藏穿戴按钮
            binding.uninstallButton.setVisibility(View.VISIBLE);
            binding.dressUpButton.setVisibility(View.GONE);
        } else {
            // 未装备，显示穿戴按钮，隐藏卸下按钮
            binding.uninstallButton.setVisibility(View.GONE);
            binding.dressUpButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGoodsNumChanged(List<GoodsNumInfoBean> list, int type, int packType) {
        // Only type 3 is handled. packType is the amount taken off the selected item's count. For
        // example, goodsNum 3 with packType 1 leaves 2 and the item stays; goodsNum 1 with
        // packType 1 leaves 0 and the item is removed.
        switch (type) {
            case ACTION_FILTER:
                if (3 == type) {

                    if (selectedPackage != null) {
                        selectedPackage.setGoodsNum(selectedPackage.getGoodsNum() - packType);
                        if (selectedPackage.getGoodsNum() < 1) {
                            // Once the count drops below 1, the item leaves displayPackages and the
                            // adapter list, and the selection moves to an equipped adapter item if
                            // there is one. Because the loop keeps overwriting, the last equipped
                            // match wins; with none, the selection stays null.
                            displayPackages.remove(selectedPackage);
                            // The adapter holds its own list of references, so the bean must be
                            // removed from both lists.
                            adapter.getItems().remove(selectedPackage);
                            selectedPackage = null;
                            selectedIndex = -1;
                            if (displayPackages != null) {

                                for (int i = 0; i < adapter.getItems().size(); i++) {
                                    if (adapter.getItems().get(i).getGoodsState() == 1) {
                                        selectedIndex = i;
                                        selectedPackage = adapter.getItems().get(i);
                                    }
                                }
                            }
                            if (selectedPackage != null) {
                                selectedPackage.setItemSelect(true);
                            }
                        }
                        // The listener is told about the current selection whether or not the item
                        // was removed, and may receive null.
                        if (listener != null) {
                            listener.onPackageSelected(selectedPackage, true);
                        }
                        // Rebinding lets GoodsViewHolder.bind rewrite selectedIndex from whichever
                        // bean has itemSelect set.
                        adapter.notifyDataSetChanged();
                    }

                }

                break;
        }
    }

    /**
     * 背包列表选中时的回调接口
     */
    public interface OnPackageSelectListener {
        /**
         * packageInfo is null when there is nothing to select. Every call in this class passes
         * true for canClick.
         */
        void onPackageSelected(PackageInfoBean packageInfo, boolean canClick);
    }

    /**
     * Any EventSender posted on the bus reloads the list on the main thread without the loading
     * dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventSender msg) {

        loadPackages(false);
    }

    @Override
    public void onWearResult(int type, int action) {

        // Action 2 is take-off and any other action is wear, the same codes accept sends.
        if (action == 2) {
            Toaster.show(GuiHelper.getAppString(R.string.text_undress_successful));
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_wear_successfully));
        }
        LoadingDialog.getInstance(requireActivity()).dismiss();
        switch (type) {

            // Only type 16 changes session state. Take-off clears nameCardId to 0 and starts the
            // timer with null. Wear stores the goods id of selectedPackage and starts the timer
            // with it, so the selection must still be the item that was sent. Both branches reload
            // and post RefreshUserEvent. Other types only show the toast and close the dialog.
            case 16:
                if (action == 2) {

                    UserSession.getInstance().getUser().nameCardId = 0;
                    GoodsTimerManager.getInstance().startNameCardTimer(null);
                } else {
                    UserSession.getInstance().getUser().nameCardId = selectedPackage.getGoodsId();
                    GoodsTimerManager.getInstance().startNameCardTimer(selectedPackage);
                }
                loadPackages(false);
                EventBus.getDefault().post(new RefreshUserEvent());
                break;
        }
    }


    /**
     * Shows the given beans plus one footer row at the end. For example, 5 beans give a count of
     * 6, and position 5 is the footer.
     */
    public class PackageAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public static final int VIEW_TYPE_HEADER = 101;
        public static final int VIEW_TYPE_ITEM = 102;
        public static final int VIEW_TYPE_FOOTER = 103;
        public List<PackageInfoBean> items = new ArrayList<>();

        public List<PackageInfoBean> getItems() {
            return items;
        }

        @Override
        public int getItemViewType(int position) {
            int itemCount = getItemCount();
            // The footer check comes first, so items.get is never called with the position past
            // the last bean.
            if (position + 1 == itemCount) {
                return VIEW_TYPE_FOOTER;
            } else {
                if (items.get(position).isHeaderTitle()) {
                    return VIEW_TYPE_HEADER;
                } else {
                    return VIEW_TYPE_ITEM;
                }

            }
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // getItemViewType produces only these three types.
            switch (viewType) {
                case VIEW_TYPE_HEADER:
                    return new HeaderViewHolder(GoodsPackageHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case VIEW_TYPE_FOOTER:
                    return new FooterViewHolder(ItemFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case VIEW_TYPE_ITEM:
                    return new GoodsViewHolder(PackageCarteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            return null;
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size() + 1;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {

            if (holder instanceof HeaderViewHolder) {
                // A header row binds its comparator id, which HeaderViewHolder uses to choose its
                // label and colour.
                holder.bind(items.get(position).getComparatorid(), position);
            } else if (holder instanceof GoodsViewHolder) {
                holder.bind(items.get(position), position);
            } else if (holder instanceof FooterViewHolder) {
                holder.bind("", position);
            }


        }

        /**
         * Marks the first equipped bean as selected and clears the flag on every other bean. The
         * flags live on beans shared with displayPackages and searchResults, so they survive
         * switching between lists.
         */
        public void setItems(List<PackageInfoBean> packageInfos) {
            items.clear();
            boolean isHaveSelect = false;
            for (PackageInfoBean bean : packageInfos) {
                if (!isHaveSelect && bean.getGoodsState() == 1) {
                    bean.setItemSelect(true);
                   isHaveSelect = true;
                }else {
                    bean.setItemSelect(false);
                }
            }
            // index 0 is the section header, so the first goods item is at index 1
            if(!isHaveSelect){
                if(packageInfos.size()>0){
                    packageInfos.get(1).setItemSelect(true);
                }
            }

            // The list copies the references, so later changes to the source list do not reach the
            // adapter.
            items.addAll(packageInfos);

            notifyDataSetChanged();
        }


    }

    /**
     * Binds nothing; it only adds the trailing full-width row.
     */
    public class FooterViewHolder extends BindingViewHolder<String, ItemFooterBinding> {
        public FooterViewHolder(ItemFooterBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String header, int postion) {

        }
    }

    /**
     * Section 2 gets the "unused" label and the main-colour marker, and any other section gets the
     * "activated" label and a second colour. The batch-decompose button is hidden in both
     * branches; only section 2 wires its click, which opens the dialog with displayPackages.
     */
    public class HeaderViewHolder extends BindingViewHolder<Integer, GoodsPackageHeaderBinding> {
        public HeaderViewHolder(GoodsPackageHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Integer header, int postion) {

            // The marker shape rounds only the top-right and bottom-left corners, with radius 2.
            ShapeBuilder builder = ShapeBuilder.newBuilder().setTopRightRadius(2.0F).setBottomLeftRadius(2.0F);
            if (header == 2) {
                ViewClicks.clicks(binding.batchDecomposition, new ClickConsumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {

                        BatchDecomposeDialog.showDecomposable(displayPackages);
                    }
                });
                binding.batchDecomposition.setVisibility(View.GONE);
                binding.levelDesc.setText(R.string.medal_state_unuse);
                builder
                        .setSolidColor(R.color.c_bt_main_color)
                        .build(binding.marker);
            } else {
                binding.batchDecomposition.setVisibility(View.GONE);
                builder
                        .setSolidColor(R.color.c_21cce3)
                        .build(binding.marker);
                binding.levelDesc.setText(R.string.medal_state_activited);
            }
        }

    }


    public class GoodsViewHolder extends BindingViewHolder<PackageInfoBean, PackageCarteBinding> {
        public GoodsViewHolder(PackageCarteBinding binding) {
            super(binding);
        }

        @Override
        public void bind(PackageInfoBean item, int position) {
            ImageUtil.loadDefault(binding.ivHeaderPic, UrlManager.getImageUrl(item.getGoodsIoc()));
            binding.tvHeaderName.setText(item.getGoodsName());
            // Binding a selected bean writes the fragment's selection and notifies the listener,
            // so every rebind of that row reports it again.
            if (item.isItemSelect()) {
                selectedIndex = getLayoutPosition();
                selectedPackage = item;
                binding.viewBg.setSelected(true);
                if(listener!=null) {
                    listener.onPackageSelected(item, true);
                }
                updateButtonVisibility(item);

            }else {
                binding.viewBg.setSelected(false);
            }
            // The highlight finally depends on selectedIndex matching this position, which
            // overrides the flag-based setSelected calls above.
            binding.viewBg.setSelected(selectedIndex == position);
            if (item.getGoodsState() == 1) {
                binding.tvDai.setVisibility(View.VISIBLE);
            } else {
                binding.tvDai.setVisibility(View.GONE);
            }
            ViewClicks.clicks(binding.viewBg, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Clears every flag and marks only this bean, then rebinds all rows so that
                    // the old highlight goes away.
                    for (PackageInfoBean bean : adapter.getItems()) {
                        bean.setItemSelect(false);
                    }
                    item.setItemSelect(true);
                    selectedIndex = getLayoutPosition();
                    adapter.notifyDataSetChanged();
                    selectedPackage = item;
                    if(listener!=null) {
                        listener.onPackageSelected(item, true);
                    }
                    updateButtonVisibility(item);
                }
            });
            // An expire time of 0 is shown as forever in both branches. State 2 reads getExpireTime,
            // other states getGoodsExpireTime.
            if (item.getGoodsState() == 2) {
                if (item.getExpireTime() == 0) {
                    binding.tvDate.setText(GuiHelper.getAppString(R.string.forever));
                } else {
                    String time = TimeUtils.formatTime(item.getExpireTime());
                    // Scales part of the formatted time to 0.9 of its size, with the split point
                    // taken from indexOfLastNonDigit.
                    SpannableString dateSpan = SpanUtils.sizeSpan(time, 0.9f, SpanUtils.indexOfLastNonDigit(time));
                    binding.tvDate.setText(dateSpan);
                }
            } else {
                if (item.getGoodsExpireTime() == 0) {
                    binding.tvDate.setText(GuiHelper.getAppString(R.string.forever));
                } else {
                    String time = TimeUtils.formatTime(item.getGoodsExpireTime());
                    SpannableString dateSpan = SpanUtils.sizeSpan(time, 0.9f, SpanUtils.indexOfLastNonDigit(time));
                    binding.tvDate.setText(dateSpan);
                }
            }

            // Shows the count with an "x" prefix; for example, 3 shows as "x3".
            binding.tvNum.setText("x" + item.getGoodsNum());
        }
    }
}
