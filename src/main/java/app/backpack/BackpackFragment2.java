/*
 * Shows the user's backpack goods in a four-column grid, grouped by comparator id with a
 * full-width header row before each group and one footer row at the end, and lets the user wear or
 * take off the selected item. A lazy load or an EventSender event asks the presenter for packages.
 * onPackagesLoaded keeps the received list in allGoods, builds the grouped goodsList and
 * re-registers the search observer, which shows goodsList for an empty keyword and a filtered,
 * regrouped list otherwise. Selection lives both in each bean's item-select flag and in
 * selectedGoods and selectedPosition, which the adapter's binding and click code update and the
 * two action buttons read. A wear result updates the session user, restarts the headgear timer,
 * reloads quietly and posts a RefreshUserEvent.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.binding.BackpackBinding;
import app.binding.GoodsItemBinding;
import app.binding.GoodsPackageHeaderBinding;
import app.binding.ItemFooterBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.mall.GiftBagPresenter;
import app.mvp2.BaseLazyFragment;
import app.pager.BindingViewHolder;
import app.util.GuiHelper;
import app.util.ViewClicks;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;
import app.util.EventBusUtil;
import app.util.ImageUtil;
import app.image2.UrlManager;
import app.gift.dialog.BatchDecomposeDialog;
import app.events.EventSender;
import app.session.UserSession;
import app.gift2.GoodsTimerManager;
import app.contract.GiftBagContract;
import app.event.RefreshUserEvent;
import functions.ClickConsumer;
import dialog.LoadingDialog;
import text.viewmodel.StringViewModel;

public class BackpackFragment2 extends BaseLazyFragment<BackpackBinding> implements GiftBagContract.GiftBagView, ClickConsumer<View> {

    /**
     * Action codes passed as the second argument of presenter.sendGoods by the dress-up and
     * uninstall buttons.
     */
    public static final int ACTION_DRESS_UP = 1;
    public static final int ACTION_UNINSTALL = 2;
    /**
     * Column count of the grid; item cells take one span, while headers and the footer take
     * COLUMN_COUNT, which has the same value of 4, so each fills a whole row.
     */
    public static final int SPAN_COUNT = 4;

    public GiftBagPresenter presenter;
    public GoodsAdapter adapter;

    /**
     * allGoods holds the received beans in their original order and without headers, and is the
     * filter source. goodsList is the grouped list for an empty keyword, and displayList is the
     * grouped filter result.
     */
    public List<PackageInfoBean> allGoods = new ArrayList<>();
    public List<PackageInfoBean> goodsList = new ArrayList<>();
    public List<PackageInfoBean> displayList = new ArrayList<>();

    /**
     * -1 means nothing is selected; otherwise it holds the adapter layout position, which counts
     * header rows too.
     */
    public int selectedPosition = -1;
    public PackageInfoBean selectedGoods = null;
    /**
     * Obtained from the activity scope in onAttach, so the keyword is shared with every component
     * that reads StringViewModel from the same activity.
     */
    public StringViewModel viewModel;
    public OnGoodsSelectListener listener;
    public static final int  COLUMN_COUNT       = 4;

    /**
     * Every call in this class passes true for isEquip, and passes null goods when the list is
     * empty, finds no match or fails to load.
     */
    public interface OnGoodsSelectListener {
        void onGoodsSelected(PackageInfoBean goodsBean, boolean isEquip);
    }

    public static BackpackFragment2 newInstance() {
        return new BackpackFragment2();
    }

    private void observeSearch() {
        viewModel.getText().removeObservers(getViewLifecycleOwner());
        // LiveData hands its latest value to a newly active observer, so if the text already holds
        // a value the current keyword is applied right after registration.
        viewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String keyword) {
                // Null and empty keywords both restore the full grouped goodsList and undo any
                // empty state left by a failed search.
                if (TextUtils.isEmpty(keyword)) {
                    binding.emptyView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.footer.setVisibility(View.VISIBLE);
                    adapter.setItems(goodsList);
                } else {
                    filterGoods(keyword);
                }
            }
        });
    }

    private void filterGoods(String keyword) {
        // Matches only against allGoods, which holds no header entries, so matches are regrouped
        // with fresh headers by showGroupedGoods. For example, the keyword "Ring" matches a bean
        // named "gold ring".
        List<PackageInfoBean> filtered = new ArrayList<>();
        for (PackageInfoBean item : allGoods) {
            String name = item.getGoodsName();
            // Beans with a null or empty name never match.
            if (!TextUtils.isEmpty(item.getGoodsName()) && containsIgnoreCase(name, keyword)) {
                filtered.add(item);
            }
        }
        // With no matches, the empty view replaces the grid and footer, and the listener is told
        // there is no selection.
        if (filtered.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.footer.setVisibility(View.GONE);
            if (listener != null) {
                listener.onGoodsSelected(null, true);
            }
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.footer.setVisibility(View.VISIBLE);
            showGroupedGoods(filtered);
        }
    }

    private boolean containsIgnoreCase(String str, String keyword) {
        // Both sides are lowercased with Locale.ROOT, so the match does not change with the device
        // language.
        return str.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    // Sorts the goods and inserts a header entry before each group.
    private void showGroupedGoods(List<PackageInfoBean> rawList) {
        // Positions from the previous list are meaningless once displayList is rebuilt.
        selectedPosition = -1;
        displayList.clear();
        // Sorts the given list in place. A header is added only when an id differs from the
        // previous item's, so equal comparator ids must sit next to each other: sorted ids [1,1,2]
        // give header 1, a, b, header 2, c.
        Collections.sort(rawList, new PackageInfoBean.CompareGoodsState());
        int currentGroupId = 0;
        for (int i = 0; i < rawList.size(); i++) {
            // The first item always gets a header, so a group id that equals the starting value 0
            // still gets one.
            if (i == 0) {
                PackageInfoBean headerItem = new PackageInfoBean();
                headerItem.setComparatorid(rawList.get(i).getComparatorid());
                headerItem.setHeaderTitle(true);
                displayList.add(headerItem);
            }else {
                Integer id = rawList.get(i).getComparatorid();
                if (currentGroupId != id) {
                    PackageInfoBean headerItem = new PackageInfoBean();
                    headerItem.setComparatorid(id);
                    headerItem.setHeaderTitle(true);
                    displayList.add(headerItem);
                }
            }
            displayList.add(rawList.get(i));
            currentGroupId = rawList.get(i).getComparatorid();
        }
        // The adapter copies these references into its own list and chooses which entry to
        // highlight.
        adapter.setItems(displayList);
    }

    // Builds the grouped list of all goods and remembers the one currently worn.
    private void groupGoods(List<PackageInfoBean> rawList) {
        goodsList.clear();
        // Sorts the packages list in place. allGoods was filled before this call, so it keeps the
        // received order.
        Collections.sort(rawList, new PackageInfoBean.CompareGoodsState());
        int currentGroupId = 0;
        for (int i = 0; i < rawList.size(); i++) {
            if (i == 0) {
                PackageInfoBean headerItem = new PackageInfoBean();
                headerItem.setComparatorid(rawList.get(i).getComparatorid());
                headerItem.setHeaderTitle(true);
                goodsList.add(headerItem);
            } else {
                Integer id = rawList.get(i).getComparatorid();
                if (currentGroupId != id) {
                    PackageInfoBean headerItem = new PackageInfoBean();
                    headerItem.setComparatorid(id);
                    headerItem.setHeaderTitle(true);
                    goodsList.add(headerItem);
                }
            }
            // State 1 marks a worn item; if several are worn, the last one in sorted order ends up
            // in selectedGoods.
            if (rawList.get(i).getGoodsState() == 1) {
                selectedGoods = rawList.get(i);
            }
            goodsList.add(rawList.get(i));
            currentGroupId = rawList.get(i).getComparatorid();
        }
        // The grouped list is shown by the keyword observer, not here. The observer is registered
        // again on every load, in place of the previous one.
        observeSearch();
    }

    @Override
    public BackpackBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return BackpackBinding.inflate(inflater);
    }

    public void loadPackages(boolean isLoad) {
        // Only the first load shows the blocking dialog; reloads after a wear result or an event
        // pass false and refresh quietly.
        if (isLoad) {
            LoadingDialog.getInstance(getActivity()).show();
        }
        // Packages are always requested with type 25, which is the type onWearResult reacts to.
        presenter.loadPackages(String.valueOf(25), 0, false);
    }

    public void setOnGoodsSelectListener(OnGoodsSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void initData() {
        // Both buttons route their clicks to accept(View). The presenter and adapter created here
        // are used by every later load and by the observer, so they must exist before the first
        // load.
        super.initData();
        ViewClicks.clicks(binding.dressUpButton, this);
        ViewClicks.clicks(binding.uninstallButton, this);
        presenter = new GiftBagPresenter(this);

        adapter = new GoodsAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        // Example: a group of five items fills one row of four and one row of one, and the next
        // header, which spans 4, starts a new row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == GoodsAdapter.TYPE_ITEM ? 1 : COLUMN_COUNT;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }


    @Override
    public void onPackagesLoaded(List<PackageInfoBean> packages) {
        LoadingDialog.getInstance(getActivity()).dismiss();
        // Clears the selection before the rebuild. groupGoods sets it to the worn item, and
        // binding the highlighted cell may set it again.
        selectedPosition = -1;
        selectedGoods = null;
        allGoods.clear();
        goodsList.clear();
        // On a null or empty result, goodsList stays cleared and the search observer is not
        // re-registered.
        if (packages == null || packages.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.footer.setVisibility(View.GONE);
            if (listener != null) {
                listener.onGoodsSelected(null, true);
            }
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.footer.setVisibility(View.VISIBLE);
            // References are copied here before groupGoods sorts packages, which keeps allGoods in
            // the received order.
            allGoods.addAll(packages);
            groupGoods(packages);
        }
    }


    @Override
    public void onCountChanged(int code) {
    }

    @Override
    public void onGoodsNumChanged(List<GoodsNumInfoBean> list, int userId, int goodsNum) {
        // Only a userId of 3 is handled. goodsNum is subtracted from the selected bean's count: a
        // count of 5 minus 2 leaves 3 and keeps the bean, while 2 minus 2 leaves 0 and removes it.
        if (3 == userId) {
            if (selectedGoods != null) {
                selectedGoods.setGoodsNum(selectedGoods.getGoodsNum() - goodsNum);
                if (selectedGoods.getGoodsNum() < 1) {
                    // Removes the bean by reference from the adapter's list and from goodsList.
                    adapter.getItems().remove(selectedGoods);
                    goodsList.remove(selectedGoods);
                    selectedGoods = null;
                    selectedPosition = -1;
                    if (goodsList != null) {
                        // Takes the last bean in goodsList with state 1 as the new selection, and
                        // stores its index in goodsList.
                        for (int i = 0; i < goodsList.size(); i++) {
                            if (goodsList.get(i).getGoodsState() == 1) {
                                selectedPosition = i;
                                selectedGoods = goodsList.get(i);
                            }
                        }
                    }
                    // If no worn bean remains, selectedGoods stays null and the listener receives
                    // null.
                    if (selectedGoods != null) {
                        selectedGoods.setItemSelect(true);
                    }
                }
                if (listener != null) {
                    listener.onGoodsSelected(selectedGoods, true);
                }
                // A full rebind redraws the highlight, and binding the flagged bean sets the
                // selection and buttons again.
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onError(int code) {
        // Dismisses the loader and shows the failure toast for the code; the list and its views
        // are left as they were.
        LoadingDialog.getInstance(requireActivity()).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void initView() {
        super.initView();
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void onLoadFailed(int code) {
        // Switches to the empty state and clears the listener's selection, but leaves the stored
        // lists untouched.
        LoadingDialog.getInstance(getActivity()).dismiss();
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.footer.setVisibility(View.GONE);
        if (listener != null) {
            listener.onGoodsSelected(null, true);
        }
    }


    @Override
    public void lazyLoad() {
        // The first lazy load shows the loading dialog.
        loadPackages(true);
    }


    /**
     * Header row, bound with its group's comparator id. Id 2 gets the unused label and the
     * main-color marker; any other id gets the activated label and another marker color.
     */
    public class MedalViewHolder extends BindingViewHolder<Integer, GoodsPackageHeaderBinding> {

        public MedalViewHolder(GoodsPackageHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Integer title, int position) {
            ShapeBuilder shapeBuilder = ShapeBuilder.newBuilder()
                    .setTopRightRadius(2.0F).setBottomLeftRadius(2.0F);
            if (title == 2) {
                // For id 2 a click handler that offers goodsList to BatchDecomposeDialog is
                // attached, yet the button is hidden in both branches.
                ViewClicks.clicks(binding.batchDecomposition, new ClickConsumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        BatchDecomposeDialog.showDecomposable(goodsList);
                    }
                });
                binding.batchDecomposition.setVisibility(View.GONE);
                binding.levelDesc.setText(R.string.medal_state_unuse);
                shapeBuilder.setSolidColor(R.color.c_bt_main_color)
                        .build(binding.marker);

            } else {
                binding.batchDecomposition.setVisibility(View.GONE);
                shapeBuilder.setSolidColor(R.color.c_21cce3)
                        .build(binding.marker);
                binding.levelDesc.setText(R.string.medal_state_activited);

            }
        }
    }

    @Override
    public void accept(View view) throws Exception {
        // Each button needs a selection; without one, a toast asks the user to reselect and no
        // request is sent.
        switch (view.getId()) {
            case R.id.id_head_tv_dressup:
                if (selectedGoods == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_please_reselect));
                    return;
                }
                LoadingDialog.getInstance(requireActivity()).show();
                // The user goods id identifies the owned copy. The goods type is passed through
                // and comes back in onWearResult.
                presenter.sendGoods(selectedGoods.getUserGoodsId(), ACTION_DRESS_UP, selectedGoods.getGoodsType());
                break;
            case R.id.id_head_tv_uninstall:
                if (selectedGoods == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_please_reselect));
                    return;
                }
                LoadingDialog.getInstance(requireActivity()).show();
                presenter.sendGoods(selectedGoods.getUserGoodsId(), ACTION_UNINSTALL, selectedGoods.getGoodsType());
                break;
        }
    }


    private void updateActionButtons(PackageInfoBean item) {
        // A worn bean (state 1) shows only the uninstall button; any other state shows only the
        // dress-up button.
        if (item.getGoodsState() == 1) {
            binding.uninstallButton.setVisibility(View.VISIBLE);
            binding.dressUpButton.setVisibility(View.GONE);
        } else {
            binding.uninstallButton.setVisibility(View.GONE);
            binding.dressUpButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Must run before observeSearch, which reads viewModel.
        viewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(StringViewModel.class);
    }


    @Override
    public void onWearResult(int goodsType, int state) {
        if (state == 2) {
            Toaster.show(GuiHelper.getAppString(R.string.text_undress_successful));
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_wear_successfully));
        }
        LoadingDialog.getInstance(requireActivity()).dismiss();
        if (25 == goodsType) {
            if (state == 2) {
                // Taking off resets the colorful name id to 0 and starts the headgear timer with
                // null.
                UserSession.getInstance().getUser().setColorfulNameId(0);
                GoodsTimerManager.getInstance().startHeadgearTimer(null);
            } else {
                // Reads selectedGoods, so the selection that made the request must still be in
                // place when the result arrives.
                UserSession.getInstance().getUser().setColorfulNameId(selectedGoods.getGoodsId());
                GoodsTimerManager.getInstance().startHeadgearTimer(selectedGoods);
            }
            loadPackages(false);
            EventBus.getDefault().post(new RefreshUserEvent());
        }
    }

    /**
     * Delivered on the main thread, since a reload reaches the presenter and then the views; this
     * fragment is registered in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventSender refreshEvent) {
        loadPackages(false);
    }

    /**
     * Keeps its own list of beans; positions 0 to size-1 map to items, and one extra last position
     * holds the footer.
     */
    public class GoodsAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public List<PackageInfoBean> items = new ArrayList<>();
        /**
         * View type codes; getItemViewType produces only these three.
         */
        public final static int TYPE_HEADER = 101;
        public final static int TYPE_ITEM   = 102;
        public final static int TYPE_FOOTER = 103;

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_HEADER:
                    return new MedalViewHolder(
                            GoodsPackageHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_ITEM:
                    return new GoodsViewHolder(GoodsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_FOOTER:
                    return new FooterViewHolder(ItemFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                // Unknown view types return null.
                default:
                    return null;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The last position is always the footer. With 6 items the count is 7 and position 6
            // is the footer; with no items, position 0 is the footer.
            if (position + 1 == getItemCount()) {
                return TYPE_FOOTER;
            } else if (items.get(position).isHeaderTitle()) {
                return TYPE_HEADER;
            }
            return TYPE_ITEM;
        }

        @Override
        public int getItemCount() {
            // items is never null here, since it is only cleared and refilled, so the count is at
            // least 1.
            return items == null ? 0 : items.size() + 1;
        }
        public List<PackageInfoBean> getItems() {
            return items;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // Dispatches by holder class: headers get the comparator id and the footer gets an
            // empty string.
            if (holder instanceof MedalViewHolder) {
                ((MedalViewHolder) holder).bind(items.get(position).getComparatorid(), position);
            } else if (holder instanceof GoodsViewHolder) {
                ((GoodsViewHolder) holder).bind(items.get(position), position);
            } else if(holder instanceof FooterViewHolder){
                ((FooterViewHolder) holder).bind("",position);
            }
        }


        // Selects the first worn item, or the first entry after the header if none is worn.
        public void setItems(List<PackageInfoBean> medals) {
            // The caller's list is copied, not kept, so later changes to goodsList or displayList
            // do not reach the adapter until setItems runs again.
            items.clear();

            boolean isSelected = false;
            for (PackageInfoBean packageInfoBean : medals) {
                // Flags are written onto the shared beans, so the same objects in goodsList,
                // displayList and allGoods carry the highlight.
                if(!isSelected && packageInfoBean.getGoodsState() == 1){
                    packageInfoBean.setItemSelect(true);
                    isSelected = true;
                }else {
                    packageInfoBean.setItemSelect(false);
                }
            }
            // The fallback flags index 1, which is the first real item when index 0 is a header,
            // as both grouping methods produce: for [header, a, b] with nothing worn, a is
            // highlighted.
            if(!isSelected && !medals.isEmpty()){
                medals.get(1).setItemSelect(true);
            }
            items.addAll(medals);
            notifyDataSetChanged();
        }
    }

    public class GoodsViewHolder extends BindingViewHolder<PackageInfoBean, GoodsItemBinding> {

        public GoodsViewHolder(GoodsItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(PackageInfoBean item, int position) {
            ImageUtil.loadDefault(binding.icon, UrlManager.getImageUrl(item.getGoodsIoc()));
            binding.nameText.setText(item.getGoodsName());
            // Binding a flagged bean makes it the selection and updates the buttons and listener,
            // so the selection follows what is drawn; each rebind of that cell repeats the
            // listener call.
            if (item.isItemSelect()) {
                selectedPosition = getLayoutPosition();
                selectedGoods = item;
                binding.container.setSelected(true);
                if (listener != null) {
                    listener.onGoodsSelected(item, true);
                }
                updateActionButtons(item);
            } else {
                binding.container.setSelected(false);
            }
            if(item.getGoodsState() == 1){
                binding.stateBadge.setVisibility(View.VISIBLE);
            }else {
                binding.stateBadge.setVisibility(View.GONE);
            }

            // A tap clears every flag in the adapter's list, flags this bean and rebinds
            // everything, so exactly one cell stays highlighted.
            ViewClicks.clicks(binding.container, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    for (PackageInfoBean goods : adapter.getItems()) {
                        goods.setItemSelect(false);
                    }
                    item.setItemSelect(true);
                    // getLayoutPosition counts header rows, so this is an adapter position and not
                    // an index into allGoods.
                    selectedPosition = getLayoutPosition();
                    adapter.notifyDataSetChanged();
                    selectedGoods = item;
                    if (listener != null) {
                        listener.onGoodsSelected(item, true);
                    }
                    updateActionButtons(item);
                }
            });
            // For state 2 the expiry comes from getExpireTime, otherwise from getGoodsExpireTime.
            // A time of 0 shows forever.
            if(item.getGoodsState() == 2){
                if(item.getExpireTime() == 0){
                    binding.expireText.setText(GuiHelper.getAppString(R.string.forever));
                }else {
                    String time = TimeUtils.formatTime(item.getExpireTime());
                    SpannableString span = SpanUtils.sizeSpan(time, 0.9f, SpanUtils.indexOfLastNonDigit(time));
                    binding.expireText.setText(span);
                }
            } else if (item.getGoodsExpireTime() == 0) {
                binding.expireText.setText(GuiHelper.getAppString(R.string.forever));
            } else {
                String time = TimeUtils.formatTime(item.getGoodsExpireTime());
                SpannableString span = SpanUtils.sizeSpan(time, 0.9f, SpanUtils.indexOfLastNonDigit(time));
                binding.expireText.setText(span);
            }
            // The count is shown with an "x" prefix, for example "x3".
            binding.numText.setText("x"+item.getGoodsNum());
        }
    }

    /**
     * Binds nothing; the row only fills the extra last position at full width.
     */
    public class FooterViewHolder extends BindingViewHolder<String , ItemFooterBinding>{

        public FooterViewHolder(ItemFooterBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String o, int position) {

        }
    }
}
