/*
 * Shows a grid of package items whose decomposed flag is 1, grouped under one header row per
 * grade, lets the user mark items, and sends the marked ones for decomposition. showDecomposable
 * filters the list and either opens a tip dialog when nothing qualifies or builds this dialog.
 * bindClickListeners wires the grid, pinned headers and presenter, then calls sortAndGroupItems.
 * Taps on items and headers flip flags on SelectableItem and then go through selectItem, which
 * syncs the grade group and refreshes the fragment total. Confirm collects the marked non-header
 * items, decompose picks a confirmation dialog, and sendDecompose calls the presenter, whose
 * onGoodsNumChanged or onCountChanged callback closes the loading dialog.
 */
package app.gift.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dialog.BaseActionDialog;
import dialog.FluentTipDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.shop.activity.RollMachineActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.binding.DialogBatchDecompositionBinding;
import app.binding.ItemBachDecompositionBinding;
import app.binding.ItemBatchHeaderBinding;

import app.download.BalanceManager;
import app.events.EventSender;
import app.image2.UrlManager;
import app.mall.GiftBagPresenter;
import app.pager.BindingViewHolder;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import activity.ActivityStack;

import app.contract.GiftBagContract;

import io.reactivex.functions.Consumer;

public class BatchDecomposeDialog extends BaseActionDialog<DialogBatchDecompositionBinding> implements Consumer<View>, GiftBagContract.GiftBagView {
    /**
     * Flat list backing the adapter. After sortAndGroupItems it holds a header entry
     * (isHeaderTitle true) before each run of items of one grade, so adapter positions include the
     * headers.
     */
    public List<SelectableItem> items;
    public ItemAdapter adapter;

    public static final int SPAN_COUNT = 4;
    public static final int SINGLE_SPAN = 1;
    public static final int DOUBLE_SPAN = 2;
    public int totalFragments;
    /**
     * Created in bindClickListeners with this dialog as its view, so request results come back
     * through the GiftBagView callbacks below.
     */
    public GiftBagPresenter presenter;

    public BatchDecomposeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Keeps only beans whose getDecomposed() returns 1 and wraps each in a SelectableItem with
     * both flags false. If no activity is on the stack, nothing is shown. An empty result opens a
     * tip dialog whose confirm button dismisses it and starts RollMachineActivity. Otherwise the
     * filtered list is given to a new dialog before show().
     */
    public static void showDecomposable(List<PackageInfoBean> packageInfoBeans) {
        List<SelectableItem> target = new ArrayList<>();
        for (PackageInfoBean bean : packageInfoBeans) {
            if (bean.getDecomposed() == 1) {
                target.add(SelectableItem.of(bean));
            }
        }
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity == null) {
            return;
        }
        if (target.size() <= 0) {
            FluentTipDialog dialog = new FluentTipDialog(topActivity);
            dialog.setHint(GuiHelper.getAppString(R.string.text_batch_decomposition_1));
            dialog.setConfirmText(GuiHelper.getAppString(R.string.text_undecomposed));
            dialog.setMessage(GuiHelper.getAppString(R.string.lucky_exchange_no_enough_get));
            dialog.setConfirmListener(new FluentTipDialog.ConfirmListener() {
                @Override
                public void onConfirm(FluentTipDialog dialog) {
                    dialog.dismiss();
                    RollMachineActivity.start();
                }
            }).show();
            return;
        }
        BatchDecomposeDialog dialog = new BatchDecomposeDialog(topActivity);
        dialog.setItems(target);
        dialog.show();
    }

    private void setItems(List<SelectableItem> items) {
        this.items = items;
    }

    @Override
    public void bindClickListeners() {
        setCanceledOnTouchOutside(false);
        ViewClicks.clicks(binding.idTvCancel, this);
        ViewClicks.clicks(binding.idTvConfirm, this);
        presenter = new GiftBagPresenter(this);

        adapter = new ItemAdapter();
        // Pins the current grade's header row while scrolling. Clicks on tv_all_selected inside
        // the pinned header are forwarded to the listener below.
        binding.recyclerView.addItemDecoration(new com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration.Builder(ItemAdapter.TYPE_HEADER).setClickIds(R.id.tv_all_selected)
                .setHeaderClickListener(new com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickListener() {
                    @Override
                    public void onHeaderClick(View parent, int viewType, int position) {
                        // A plain click is handled exactly like a long click.
                        onHeaderLongClick(parent, viewType, position);
                    }

                    @Override
                    public void onHeaderLongClick(View child, int viewType, int position) {
                        // Only acts when the reported value equals tv_all_selected's id. It then
                        // toggles the header at that position the same way the header's own
                        // select-all button does, and lets selectItem apply the change to the
                        // grade group.
                        if (R.id.tv_all_selected == viewType) {
                            SelectableItem item = items.get(position);
                            if (item == null) {
                                return;
                            }
                            if (SelectableItem.isSelected(item)) {
                                SelectableItem.setSelected(item, false);
                            } else {
                                SelectableItem.setSelected(item, true);
                            }
                            selectItem(item);
                        }
                    }
                }).create());
        // Four columns: header rows span the full width and every item takes one cell, so each
        // grade group starts on a new row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = adapter.getItemViewType(position);
                if (viewType == ItemAdapter.TYPE_HEADER) {
                    return SPAN_COUNT;
                }
                return 1;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Must run after the adapter is created, because it calls adapter.notifyDataSetChanged().
        // It also inserts the header rows that getSpanSize and the pinned decoration rely on.
        sortAndGroupItems();
    }

    @Override
    public void onPackagesLoaded(List<PackageInfoBean> packages) {

    }

    /**
     * Success path of presenter.loadGoodsCount. It refreshes the balance, shows a tip with the
     * total stored by sendDecompose rather than any callback argument, and posts an event. It then
     * closes this dialog and the loading dialog opened in sendDecompose.
     */
    @Override
    public void onGoodsNumChanged(List<GoodsNumInfoBean> goods, int  goodsType, int count) {
        BalanceManager.getInstance().fetchGoods();
        TextTipDialog dialog = new TextTipDialog(getContext());
        dialog.setTitle(GuiHelper.getAppString(R.string.text_congratulations_on_your_acquisition));
        dialog.setMessage(totalFragments+"");
        dialog.show();
        EventSender.postEvent();
        dismiss();
        LoadingDialog.dismiss(getContext());
    }

    /**
     * Failure path: shows a generic error toast and closes the loading dialog, leaving this dialog
     * and its selections as they were.
     */
    @Override
    public void onCountChanged(int code) {
        Toaster.show(R.string.text_room_op_error);
        LoadingDialog.dismiss(getContext());
    }

    @Override
    public void onWearResult(int goodsType, int state) {

    }

    @Override
    public void onError(int code) {

    }

    @Override
    public void onLoadFailed(int code) {

    }

    @Override
    public DialogBatchDecompositionBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        DialogBatchDecompositionBinding binding = DialogBatchDecompositionBinding.inflate(inflater, container, false);
        ShapeBuilder builder = ShapeBuilder.newBuilder();
        builder.setStroke(1.0F, R.color.c_333f5c);
        builder.setSolidColor(R.color.c_010827)
                .setCornerRadius(16.0F)
                .build(binding.getRoot());
        return binding;
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.id_tv_cancel:
                // 取消
                dismiss();
                break;
            case R.id.id_tv_confirm:

                // 确认
                List<PackageInfoBean> targetInfoBean = new ArrayList<>();
                // Header rows are skipped. An item counts as chosen when its decomposable flag is
                // set, which is the flag that item taps toggle.
                for (SelectableItem item : items) {
                    if (item.packageInfo.isHeaderTitle()) {
                        continue;
                    }
                    if (item.canDecompose()) {
                        targetInfoBean.add(item.packageInfo);
                    }
                }
                // An empty list is handled inside decompose with a toast.
                decompose(targetInfoBean);
        }
    }

    /**
     * Reconciles one grade group after a tap has already flipped a flag on item. For a header, its
     * selected flag is copied to the decomposable flag of every entry of that grade, the header
     * included. For an item, the group's selected flag (header included) becomes true only when
     * every non-header item of that grade is decomposable. Example: grade 3 has items A and B, and
     * A is marked. Marking B sets selected true on the header, A and B. Unmarking A then sets all
     * three to false.
     */
    public final void selectItem(SelectableItem item) {
        PackageInfoBean info = item.packageInfo;
        int mGrade = info.getGoodsGrade();
        if (info.isHeaderTitle()) {
            if (SelectableItem.isSelected(item)) {
                for (SelectableItem child : items) {
                    if (mGrade == child.packageInfo.getGoodsGrade()) {
                        SelectableItem.setDecomposable(child, true);
                    }
                }
            } else {
                for (SelectableItem child : items) {
                    if (mGrade == child.packageInfo.getGoodsGrade()) {
                        SelectableItem.setDecomposable(child, false);
                    }
                }
            }
        } else {
            if (item.canDecompose()) {
                boolean select = true;
                for (SelectableItem child : items) {
                    if (mGrade == child.packageInfo.getGoodsGrade()) {
                        if (!child.packageInfo.isHeaderTitle()) {
                            if (!child.canDecompose()) {
                                select = false;
                                break;
                            }
                        }
                    }
                }
                for (SelectableItem child : items) {
                    if (mGrade == child.packageInfo.getGoodsGrade()) {
                        SelectableItem.setSelected(child, select);
                    }
                }
            } else {
                for (SelectableItem child : items) {
                    if (mGrade == child.packageInfo.getGoodsGrade()) {
                        SelectableItem.setSelected(child, false);
                    }
                }
            }
        }
        // Rebinds every row so the header label and the checkmarks of the whole group update, then
        // recomputes the total.
        adapter.notifyDataSetChanged();
        updateTotal();
    }

    /**
     * Sums goodsNum × fragmentsNum over the non-header items whose decomposable flag is set, and
     * shows the sum after an "x". Example: three units worth 5 fragments each plus two worth 10
     * give x35.
     */
    public final void updateTotal() {
        List<PackageInfoBean> targetInfoBean = new ArrayList<>();
        for (SelectableItem item : items) {
            if (item.packageInfo.isHeaderTitle()) {
                continue;
            }
            if (item.canDecompose()) {
                targetInfoBean.add(item.packageInfo);
            }
        }
        int total = 0;
        for (PackageInfoBean bean : targetInfoBean) {
            total += bean.getGoodsNum() * bean.getFragmentsNum();
        }
        binding.tvIdCountFragment.setText("x" + total);
    }
    /**
     * Joins the user goods ids with commas, so ids 11 and 12 become "11,12", and sends that string
     * through presenter.loadGoodsCount. It also recomputes the same fragment total as updateTotal.
     */
    public final void sendDecompose(List<PackageInfoBean> targetInfoBean){

        StringBuffer sb = new StringBuffer();
        int total = 0;
        for (PackageInfoBean bean : targetInfoBean) {
            total += bean.getGoodsNum() * bean.getFragmentsNum();
            // The separator goes before every id except the first, which is detected by the buffer
            // still being empty.
            if (TextUtils.isEmpty(sb.toString())) {
                sb.append(bean.getUserGoodsId());
            } else {
                sb.append("," + bean.getUserGoodsId());
            }
        }
        // Kept in a field because onGoodsNumChanged displays this number after the request
        // returns.
        totalFragments = total;
        presenter.loadGoodsCount(sb.toString());
        // The loading dialog opened here is closed only by onGoodsNumChanged or
        // onCountChanged.
        LoadingDialog.show(getContext());
    }

    /**
     * Confirmation used when the selection contains a grade-4 item. It shows the fragment total in
     * a PendantDialog without setting a title or confirm text here, and confirming sends the
     * request.
     */
    public final void showCountConfirm(List<PackageInfoBean> targetInfoBean){
        int total = 0;
        for (PackageInfoBean bean : targetInfoBean) {
            total += bean.getGoodsNum() * bean.getFragmentsNum();
        }
        PendantDialog dialog = new PendantDialog(getContext());
        dialog.setSubtitle(total+"");
        dialog.setListener(new PendantDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                sendDecompose(targetInfoBean);
            }
        });
        dialog.show();
    }

    /**
     * Same flow as showCountConfirm, but it also sets the batch-decomposition title and the
     * decomposition button text. It is used when no grade-4 item is selected.
     */
    public final void showDecomposeConfirm( List<PackageInfoBean> targetInfoBean){
        int total = 0;
        for (PackageInfoBean bean : targetInfoBean) {
            total += bean.getGoodsNum() * bean.getFragmentsNum();
        }
        PendantDialog dialog = new PendantDialog(getContext());
        dialog.setTitle(GuiHelper.getAppString(R.string.text_batch_decomposition));
        dialog.setConfirmText(GuiHelper.getAppString(R.string.text_decomposition));
        dialog.setSubtitle(total+"");
        dialog.setListener(new PendantDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                sendDecompose(targetInfoBean);
            }
        });
        dialog.show();
    }

    /**
     * An empty selection only shows a toast. Otherwise a single grade-4 bean is enough to route to
     * showCountConfirm, and every other selection goes to showDecomposeConfirm. Nothing is sent
     * until the user confirms in that dialog.
     */
    public final void decompose(List<PackageInfoBean> targetInfoBean) {
        if (targetInfoBean.size() == 0) {
            Toaster.show(GuiHelper.getAppString(R.string.text_decomposing_article));
        } else {
            boolean hasEpic = false;
            for (PackageInfoBean bean:targetInfoBean){
                if (bean.getGoodsGrade() == 4){
                    hasEpic = true;
                    break;
                }
            }
            if (hasEpic){
                showCountConfirm(targetInfoBean);
            }else {
                showDecomposeConfirm(targetInfoBean);
            }

        }
    }

    // Sorts the items by grade (ascending) and puts a header item before each grade group.
    public final void sortAndGroupItems() {
        // Orders by grade, ascending. Equal grades compare as 0, and Collections.sort is stable,
        // so items within a grade keep their incoming order.
        Collections.sort(items, new Comparator<SelectableItem>() {
            @Override
            public int compare(SelectableItem o1, SelectableItem o2) {
                if (o2.packageInfo.getGoodsGrade() > o1.packageInfo.getGoodsGrade()) {
                    return -1;
                } else if (o2.packageInfo.getGoodsGrade() == o1.packageInfo.getGoodsGrade()) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        // Drops header rows left from an earlier grouping, so each call rebuilds the headers from
        // scratch.
        Iterator<SelectableItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            SelectableItem item = iterator.next();
            if (item.packageInfo.isHeaderTitle()) {
                iterator.remove();
            }
        }
        // finalItems starts as a copy of the sorted items, and headers counts insertions so far,
        // which shifts every later insert index. Example with grades [1,1,3]: at i=0 a grade-1
        // header goes to index 0 (headers=1). At i=1 the next grade differs, so a grade-3 header
        // goes to 1+1+1=3, giving [H1,1,1,H3,3].
        List<SelectableItem> finalItems = new ArrayList<>(items);
        int headers = 0;
        for (int i = 0; i < items.size(); i++) {
            int mGrade = items.get(i).packageInfo.getGoodsGrade();
            if (i == 0) {
                if (items.get(i).packageInfo.isHeaderTitle()) {
                    continue;
                }
                PackageInfoBean headerBean = new PackageInfoBean();
                headerBean.setGoodsGrade(mGrade);
                headerBean.setHeaderTitle(true);
                finalItems.add(0, SelectableItem.of(headerBean));
                headers++;
            }
            // Compares each item with the next one. A change of grade inserts a header for the
            // next grade just before that next item.
            if (i != items.size() - 1) {
                int mNextGrade = items.get(i + 1).packageInfo.getGoodsGrade();
                if (mGrade != mNextGrade) {
                    PackageInfoBean headerBean = new PackageInfoBean();
                    headerBean.setGoodsGrade(mNextGrade);
                    headerBean.setHeaderTitle(true);
                    finalItems.add(i + 1 + headers, SelectableItem.of(headerBean));
                    headers++;
                }
            }
        }
        // Replaces the field the adapter reads. An empty list leaves the loop unrun and produces
        // no headers.
        items = finalItems;
        adapter.notifyDataSetChanged();
    }


    /**
     * Reads the outer items field on every call, so the list swapped in by sortAndGroupItems takes
     * effect on notifyDataSetChanged without passing the adapter a new list.
     */
    public class ItemAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public static final int TYPE_HEADER = 101;
        public static final int TYPE_ITEM = 102;

        @Override
        public int getItemCount() {
            // Reports zero until items has been assigned.
            return items == null ? 0 : items.size();
        }

        @Override
        public int getItemViewType(int position) {
            SelectableItem item = items.get(position);
            if (item.packageInfo.isHeaderTitle()) {
                return TYPE_HEADER;
            }
            return TYPE_ITEM;
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_HEADER:
                    return new HeaderViewHolder(ItemBatchHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_ITEM:
                    return new ItemViewHolder(ItemBachDecompositionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            if (holder instanceof HeaderViewHolder) {
                holder.bind(items.get(position), position);
            } else {
                holder.bind(items.get(position), position);
            }
        }
    }

    /**
     * Header row. Its label reads cancel when the header is selected, meaning its whole grade
     * group is chosen, and select-all otherwise. Grades 1 to 5 set a level string and a star
     * count, and grades 4 and 5 both get five stars. Any other grade leaves the recycled view's
     * earlier text and stars in place.
     */
    public class HeaderViewHolder extends BindingViewHolder<SelectableItem, ItemBatchHeaderBinding> {
        public HeaderViewHolder(ItemBatchHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(final SelectableItem item, int position) {
            if (SelectableItem.isSelected(item)) {
                binding.selectAllText.setText(R.string.cancel);
            } else {
                binding.selectAllText.setText(R.string.text_select_all);
            }
            int mGrade = item.packageInfo.getGoodsGrade();
            switch (mGrade) {
                case 5:
                    binding.levelText.setText(R.string.shop_level_5);
                    binding.starBar.setStartCount(5);
                    break;
                case 4:
                    binding.levelText.setText(R.string.shop_level_4);
                    binding.starBar.setStartCount(5);
                    break;
                case 3:
                    binding.levelText.setText(R.string.shop_level_3);
                    binding.starBar.setStartCount(4);
                    break;
                case 2:
                    binding.levelText.setText(R.string.shop_level_2);
                    binding.starBar.setStartCount(3);
                    break;
                case 1:
                    binding.levelText.setText(R.string.shop_level_1);
                    binding.starBar.setStartCount(2);
                    break;
                default:
                    break;
            }
            // Toggles the header's selected flag and lets selectItem copy it onto the group's
            // decomposable flags. The listener is replaced on each bind so it always refers to the
            // bound item.
            binding.selectAllText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SelectableItem.isSelected(item)) {
                        SelectableItem.setSelected(item, false);
                    } else {
                        SelectableItem.setSelected(item, true);
                    }
                    selectItem(item);
                }
            });
        }
    }

    public class ItemViewHolder extends BindingViewHolder<SelectableItem, ItemBachDecompositionBinding> {
        public ItemViewHolder(ItemBachDecompositionBinding binding) {
            super(binding);
        }

        @Override
        public void bind(final SelectableItem item, int position) {
            ImageUtil.loadDefault(binding.ivHeadgearIcon, UrlManager.getImageUrl(item.packageInfo.getGoodsIoc()));
            // The checkmark overlay follows the decomposable flag, the same flag that updateTotal
            // and the confirm button count.
            if (SelectableItem.isDecomposable(item)) {
                binding.idRlSelected.setVisibility(View.VISIBLE);
            } else {
                binding.idRlSelected.setVisibility(View.GONE);
            }
            // Tapping the cell flips decomposable, then selectItem updates the group's header
            // state and the total.
            ViewClicks.clicks(binding.rootContainer, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (SelectableItem.isDecomposable(item)) {
                        SelectableItem.setDecomposable(item, false);
                    } else {
                        SelectableItem.setDecomposable(item, true);
                    }
                    selectItem(item);
                }
            });

            // With goods state 2 the badge uses getExpireTime, and a value of 0 there shows the
            // forever label on its own background. Any other state formats getGoodsExpireTime
            // instead.
            if (item.packageInfo.getGoodsState() == 2) {
                if (item.packageInfo.getExpireTime() == 0) {
                    binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_ffcc45);
                    binding.tvGoodDay.setTextColor(GuiHelper.getAppColor(R.color.c_text_color_black));
                    binding.tvGoodDay.setText(GuiHelper.getAppString(R.string.forever));
                } else {
                    binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                    String day = TimeUtils.formatExpireTime(item.packageInfo.getExpireTime());
                    SpannableString string = SpanUtils.sizeSpan(day, 0.9f, SpanUtils.indexOfLastNonDigit(day));
                    binding.tvGoodDay.setTextColor(GuiHelper.getAppColor(R.color.c_242323));
                    binding.tvGoodDay.setText(string);
                }
            } else {
                binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                String day = TimeUtils.formatExpireTime(item.packageInfo.getGoodsExpireTime());
                SpannableString string = SpanUtils.sizeSpan(day, 0.9f, SpanUtils.indexOfLastNonDigit(day));
                binding.tvGoodDay.setTextColor(GuiHelper.getAppColor(R.color.c_242323));
                binding.tvGoodDay.setText(string);
            }
            binding.tvHeadgearCount.setText(item.packageInfo.getGoodsNum() + "");
            binding.tvIconName.setText(item.packageInfo.getGoodsName());
        }
    }


    /**
     * Wraps a bean with two separate flags, both false at creation. decomposable marks an item or
     * header as chosen for decomposition. selected drives the header's select-all or cancel label.
     */
    public static class SelectableItem {
        public boolean selected;
        public PackageInfoBean packageInfo;
        public boolean decomposable;

        public static SelectableItem of(PackageInfoBean bean) {
            return new SelectableItem(bean);
        }

        public boolean canDecompose() {
            return decomposable;
        }

        public static boolean isSelected(SelectableItem item) {
            return item.selected;
        }

        public static boolean isDecomposable(SelectableItem item) {
            return item.decomposable;
        }

        public static void setSelected(SelectableItem item, boolean select) {
            item.selected = select;
        }

        public static void setDecomposable(SelectableItem item, boolean decomposable) {
            item.decomposable = decomposable;
        }

        public SelectableItem(PackageInfoBean bean) {
            packageInfo = bean;
        }
    }
}
