/*
 * Shows the user's backpack goods of one type in a four-column grid with header rows, lets the
 * user pick one item and wear or remove it, and narrows the list by a search keyword from an
 * activity-scoped StringViewModel. lazyLoad sets up the presenter, grid and adapter, then loadData
 * requests packages. onPackagesLoaded keeps the raw list in items, builds groupedItems with
 * headers, and attaches the keyword observer. That observer shows groupedItems for an empty
 * keyword and otherwise runs filterItems, which builds filteredItems. The wear and remove buttons
 * send requests through the presenter, and onWearResult updates the session user and reloads.
 */
package app.backpack;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.BackpackBinding;
import app.contract.GiftBagContract;
import app.events.EventSender;
import app.mall.GiftBagPresenter;
import app.mvp2.BaseLazyFragment;
import app.session.UserSession;
import app.event.RefreshUserEvent;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.ViewClicks;
import shop.adapter.PackageListAdapter;
import text.viewmodel.StringViewModel;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import dialog.LoadingDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BackpackFragment extends BaseLazyFragment<BackpackBinding> implements GiftBagContract.GiftBagView, Consumer<View> {

    /**
     * Action codes passed to sendGoods; onWearResult treats state 2 as a removal, matching
     * TYPE_UNDRESS.
     */
    public static final int TYPE_WEAR = 1;
    public static final int TYPE_UNDRESS = 2;
    public static final int TYPE_ALL = 4;

    /**
     * Factory holder; create() returns a fragment with an empty argument Bundle.
     */
    public static final Companion companion = new Companion();
    public PackageListAdapter adapter;
    public GiftBagPresenter presenter;
    /**
     * Item the wear and remove buttons act on. It is set by a grid tap, cleared on every package
     * load, and read by onWearResult for the new certificate id.
     */
    public PackageInfoBean selectedItem;
    /**
     * Raw package list from the last load, without headers; the search filter scans this list.
     */
    public final ArrayList<PackageInfoBean> items = new ArrayList<>();
    /**
     * Full list with header rows inserted, shown whenever the keyword is empty.
     */
    public final ArrayList<PackageInfoBean> groupedItems = new ArrayList<>();
    /**
     * Search result with its own header rows, rebuilt for each non-empty keyword.
     */
    public final ArrayList<PackageInfoBean> filteredItems = new ArrayList<>();
    public StringViewModel viewModel;
    /**
     * Told of each tap, and told null whenever the list becomes empty or fails to load, so a host
     * can clear its state.
     */
    public ItemSelectListener selectListener;

    /**
     * Rebuilds filteredItems from the given items and pushes it to the adapter. Example:
     * comparator ids 1, 1, 2 give header 1, item, item, header 2, item. Only neighboring equal ids
     * share a header, so the input order decides how many headers appear.
     */
    private final void buildFilteredItems(List<? extends PackageInfoBean> items) {
        filteredItems.clear();
        int previousComparatorId = 0;
        for (int i = 0, count = items.size(); i < count; i++) {
            // A header item goes before the first item and wherever the comparator id changes
            if (i == 0) {
                PackageInfoBean header = new PackageInfoBean();
                header.setComparatorid(items.get(i).getComparatorid());
                header.setHeaderTitle(true);
                filteredItems.add(header);
            } else {
                Integer currentComparatorId = items.get(i).getComparatorid();
                // A null id always opens a new header, because the null test short-circuits before
                // any comparison.
                if (currentComparatorId == null || previousComparatorId != currentComparatorId) {
                    PackageInfoBean header = new PackageInfoBean();
                    header.setComparatorid(currentComparatorId);
                    header.setHeaderTitle(true);
                    filteredItems.add(header);
                }
            }
            filteredItems.add(items.get(i));
            previousComparatorId = items.get(i).getComparatorid();
        }
        PackageListAdapter listAdapter = adapter;
        if (listAdapter != null) {
            listAdapter.replaceData(filteredItems);
        }
    }

    /**
     * Lowercases both strings with Locale.ROOT so matching does not depend on the device language,
     * then runs a plain substring test; "Gold Ring" contains "ring".
     */
    private final boolean containsIgnoreCase(String text, String other) {
        Locale locale = Locale.ROOT;
        String lowerText = text.toLowerCase(locale);
        String lowerOther = other.toLowerCase(locale);
        return StringsKt.contains(lowerText, lowerOther, false);
    }

    /**
     * Keeps, in original order, each item whose name contains the keyword ignoring case, then
     * shows either the empty state or the grouped result.
     */
    private final void filterItems(String keyword) {
        List filteredList = new ArrayList();
        Iterator<PackageInfoBean> iterator = this.items.iterator();

        while(iterator.hasNext()) {
            PackageInfoBean itemList = iterator.next();
            String itemName = itemList.getGoodsName();
            // Items without a name never match, whatever the keyword.
            if (!TextUtils.isEmpty(itemList.getGoodsName())) {
                if (containsIgnoreCase(itemName, keyword)) {
                    filteredList.add(itemList);
                }
            }
        }


        // No match hides the grid and the action buttons and clears the host's selection through
        // the listener.
        if (filteredList.isEmpty()) {
            this.binding.emptyView.setVisibility(View.VISIBLE);
            this.binding.recyclerView.setVisibility(View.GONE);
            this.binding.bottomLayout.setVisibility(View.GONE);
            ItemSelectListener listener = this.selectListener;
            if (listener != null) {
                listener.onSelect(null);
            }
        } else {
            this.binding.emptyView.setVisibility(View.GONE);
            this.binding.recyclerView.setVisibility(View.VISIBLE);
            this.binding.bottomLayout.setVisibility(View.VISIBLE);
            this.buildFilteredItems(filteredList);
        }

    }

    /**
     * Attaches the keyword observer to the shared view model, scoped to the view lifecycle so it
     * stops when the view is destroyed.
     */
    private final void observeViewModel() {
        StringViewModel model = this.viewModel;
        if (model != null) {
            LiveData text = model.getText();
            if (text != null) {
                // This runs after every load, so old observers are removed first to keep exactly
                // one. LiveData hands a newly attached observer the current value if one was set,
                // which reapplies an active search to freshly loaded data.
                text.removeObservers(this.getViewLifecycleOwner());
                text.observe(this.getViewLifecycleOwner(), new FunctionObserver((Function1<String, Unit>) keyword -> {
                    // An empty keyword restores the full grouped list and makes the grid visible
                    // again, undoing an empty search state.
                    if (TextUtils.isEmpty(keyword)) {
                        this.binding.emptyView.setVisibility(View.GONE);
                        this.binding.recyclerView.setVisibility(View.VISIBLE);
                        this.binding.bottomLayout.setVisibility(View.VISIBLE);
                        PackageListAdapter listAdapter = this.adapter;
                        if (listAdapter != null) {
                            listAdapter.replaceData(this.groupedItems);
                        }
                    } else {
                        this.filterItems(keyword);
                    }
                    return Unit.INSTANCE;
                }));
            }
        }

    }

    /**
     * The spinner is shown only for the first load from lazyLoad; reloads after a wear change or
     * an event run silently. onPackagesLoaded or onLoadFailed dismisses it.
     */
    private final void loadData(boolean showLoading) {
        if (showLoading) {
            LoadingDialog.getInstance(this.getActivity()).show();
        }

        GiftBagPresenter giftBagPresenter = this.presenter;
        if (giftBagPresenter != null) {
            // Requests goods type "34", the same type onWearResult checks before touching the
            // user's certificate id.
            giftBagPresenter.loadPackages("34", 0, false);
        }

    }

    /**
     * Uses the same header rule as buildFilteredItems but does not hand the list to the adapter
     * itself. The keyword observer attached by observeViewModel at the end does that.
     */
    private final void buildGroupedItems(List<? extends PackageInfoBean> items) {
        this.groupedItems.clear();
        int previousComparatorId = 0;
        for (int i = 0, count = items .size(); i < count; i++) {
            // A header item goes before the first item and wherever the comparator id changes
            if (i == 0) {
                PackageInfoBean header = new PackageInfoBean();
                header.setComparatorid(items.get(i).getComparatorid());
                header.setHeaderTitle(true);
                this.groupedItems.add(header);
            } else {
                Integer currentComparatorId = items.get(i).getComparatorid();
                if (currentComparatorId == null || previousComparatorId != currentComparatorId) {
                    PackageInfoBean header = new PackageInfoBean();
                    header.setComparatorid(currentComparatorId);
                    header.setHeaderTitle(true);
                    this.groupedItems.add(header);
                }
            }
            this.groupedItems.add(items.get(i));
            previousComparatorId = items.get(i).getComparatorid();
        }

        this.observeViewModel();
    }

    /**
     * Leaves exactly one button visible: remove for goods state 1, wear for any other state.
     */
    private final void updateButtons(PackageInfoBean bean) {
        this.binding.tvUninstall.setVisibility(View.GONE);
        this.binding.tvDressup.setVisibility(View.GONE);
        if (bean.getGoodsState() == 1) {
            this.binding.tvUninstall.setVisibility(View.VISIBLE);
            this.binding.tvDressup.setVisibility(View.GONE);
        } else {
            this.binding.tvUninstall.setVisibility(View.GONE);
            this.binding.tvDressup.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCountChanged(int code) {
    }

    @Override
    public void onError(int code) {
        // Dismisses the spinner shown for a wear or remove request and shows a toast for the
        // failure code.
        LoadingDialog.getInstance(this.requireActivity()).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void onPackagesLoaded(@Nullable List<PackageInfoBean> packages) {
        LoadingDialog.getInstance(this.getActivity()).dismiss();
        this.selectedItem = null;
        this.items.clear();
        this.groupedItems.clear();

        // Null and empty responses both show the empty state and tell the listener null.
        if (packages != null && packages.size() != 0) {
            this.binding.emptyView.setVisibility(View.GONE);
            this.binding.recyclerView.setVisibility(View.VISIBLE);
            this.binding.bottomLayout.setVisibility(View.VISIBLE);
            this.items.addAll(packages);
            this.buildGroupedItems(packages);
        } else {
            this.binding.emptyView.setVisibility(View.VISIBLE);
            this.binding.recyclerView.setVisibility(View.GONE);
            this.binding.bottomLayout.setVisibility(View.GONE);
            ItemSelectListener listener = this.selectListener;
            if (listener != null) {
                listener.onSelect(null);
            }
        }

    }

    @Override
    public void onLoadFailed(int code) {
        // A failed load is shown the same way as an empty one.
        LoadingDialog.getInstance(this.getActivity()).dismiss();
        this.binding.emptyView.setVisibility(View.VISIBLE);
        this.binding.recyclerView.setVisibility(View.GONE);
        this.binding.bottomLayout.setVisibility(View.GONE);
        ItemSelectListener listener = this.selectListener;
        if (listener != null) {
            listener.onSelect(null);
        }

    }

    @Override
    public void onWearResult(int goodsType, int state) {
        // State 2 is the removal result, matching TYPE_UNDRESS; any other state is reported as
        // worn.
        if (state == 2) {
            Toaster.show(GuiHelper.getAppString(R.string.text_undress_successful));
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_wear_successfully));
        }

        LoadingDialog.getInstance(this.requireActivity()).dismiss();
        // Only goods type 34, the type this fragment loads, updates the session user. After
        // removal the certificate id becomes 0; after wearing it becomes the selected item's goods
        // id, or 0 if nothing is selected.
        if (34 == goodsType) {
            if (state == 2) {
                User user = UserSession.getInstance().getUser();
                user.setCertificateId(0);
            } else {
                User user = UserSession.getInstance().getUser();
                int certificateId;
                if (this.selectedItem != null) {
                    certificateId = this.selectedItem.getGoodsId();
                } else {
                    certificateId = 0;
                }

                user.setCertificateId(certificateId);
            }

            // Reloads silently so goods states reflect the change, and posts RefreshUserEvent so
            // other subscribers can refresh the user.
            this.loadData(false);
            EventBus.getDefault().post(new RefreshUserEvent());
        }

    }

    @Override
    public void onGoodsNumChanged(@Nullable List<GoodsNumInfoBean> goods, int goodsType, int count) {
    }

    @Override
    public void initView() {
        // Registers with EventBus so onEvent can trigger reloads.
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        FragmentActivity activity = this.requireActivity();
        // Scoped to the activity, so every fragment of that activity gets the same StringViewModel
        // and this fragment sees a keyword typed elsewhere.
        StringViewModel model = (new ViewModelProvider(activity)).get(StringViewModel.class);
        this.viewModel = model;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@Nullable EventSender event) {
        this.loadData(false);
    }

    @Override
    public void lazyLoad() {
        // Runs on the first lazy load: both buttons route their clicks to accept, then the grid
        // and adapter are built and data is loaded with the spinner.
        this.presenter = new GiftBagPresenter(this);
        ViewClicks.clicks(this.binding.tvDressup, this);
        ViewClicks.clicks(this.binding.tvUninstall, this);
        // Four columns. The span lookup reads adapter during layout, so adapter must be assigned
        // before the grid first lays out rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                PackageListAdapter listAdapter = BackpackFragment.this.adapter;
                Intrinsics.checkNotNull(listAdapter);
                // Items of view type 102 take one column, all others the full row
                return listAdapter.getItemViewType(position) == 102 ? 1 : 4;
            }
        });
        this.binding.recyclerView.setLayoutManager(gridLayoutManager);
        // A tap stores the item for the buttons, shows the matching button and forwards the item
        // to the listener.
        this.adapter = new PackageListAdapter((item, position) -> {
            this.selectedItem = item;
            this.updateButtons(item);
            ItemSelectListener listener = this.selectListener;
            if (listener != null) {
                listener.onSelect(item);
            }
            return Unit.INSTANCE;
        });
        this.binding.recyclerView.setAdapter(this.adapter);
        this.loadData(true);
    }

    @Override
    public void accept(@Nullable View view) {
        Integer integer = view != null ? view.getId() : null;
        if (integer == null || integer != R.id.id_head_tv_dressup) {
            if (integer != null && integer == R.id.id_head_tv_uninstall) {
                PackageInfoBean item = this.selectedItem;
                if (item == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_please_reselect));
                } else {
                    if (item != null) {
                        LoadingDialog.getInstance(this.requireActivity()).show();
                        GiftBagPresenter giftBagPresenter = this.presenter;
                        if (giftBagPresenter != null) {
                            giftBagPresenter.sendGoods(item.getUserGoodsId(), this.TYPE_UNDRESS, item.getGoodsType());
                        }
                    }

                }
            }
        } else {
            PackageInfoBean item = this.selectedItem;
            if (item == null) {
                Toaster.show(GuiHelper.getAppString(R.string.text_please_reselect));
            } else {
                if (item != null) {
                    LoadingDialog.getInstance(this.requireActivity()).show();
                    GiftBagPresenter giftBagPresenter = this.presenter;
                    if (giftBagPresenter != null) {
                        giftBagPresenter.sendGoods(item.getUserGoodsId(), this.TYPE_WEAR, item.getGoodsType());
                    }
                }

            }
        }
    }

    @Nullable
    public final PackageInfoBean getSelectedItem() {
        return this.selectedItem;
    }

    public final void setSelectedItem(@Nullable PackageInfoBean item) {
        this.selectedItem = item;
    }

    public final void setSelectListener(@Nullable ItemSelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    @NotNull
    public BackpackBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflated without attaching to container; the fragment framework attaches the returned
        // root view.
        BackpackBinding binding = BackpackBinding.inflate(inflater, container, false);

        return binding;
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final BackpackFragment create() {
            Bundle args = new Bundle();
            BackpackFragment fragment = new BackpackFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Lets a host react to selection; null means nothing is selected or nothing is shown.
     */
    public interface ItemSelectListener {
        void onSelect(@Nullable PackageInfoBean bean);
    }
}
