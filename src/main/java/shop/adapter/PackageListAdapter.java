/*
 * Shows a package list in a RecyclerView with title rows, goods rows and one trailing footer, all
 * backed by the packages list. replaceData replaces the contents, marks at most one package as
 * selected and refreshes every row. Each goods row reports the selected package through callBack
 * when it binds. A tap on a row moves the selection there and reports it again. Selection lives in
 * each PackageInfoBean's itemSelect flag, which the adapter changes directly.
 */
package shop.adapter;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.PackageInfoBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.binding.GoodsPackageHeaderBinding;
import app.binding.ItemFooterBinding;
import app.binding.ItemPackageBinding;
import app.image2.UrlManager;
import app.pager.BindingViewHolder;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.SpanUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PackageListAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {
    /**
     * Row type constants. onCreateViewHolder maps any value other than these three to a footer
     * holder as well.
     */
    public static final int TYPE_TITLE = 101;
    public static final int TYPE_ITEM = 102;
    public static final int TYPE_FOOTER = 103;
    /**
     * Invoked through invoke with the selected package and its layout position, from both bind and
     * taps.
     */
    public final Function2<PackageInfoBean, Integer, Unit> callBack;
    /**
     * The adapter owns this list, but addAll stores the caller's bean objects, so selection
     * changes are visible through the caller's references too.
     */
    public final ArrayList<PackageInfoBean> packages;
    public static final PackageListAdapter.Companion Companion = new PackageListAdapter.Companion();

    /**
     * The unchecked cast narrows the wildcard type so the field can be invoked with a
     * PackageInfoBean and an Integer.
     */
    public PackageListAdapter(Function2<? super PackageInfoBean, ? super Integer, Unit> callBack) {
        this.callBack = (Function2<PackageInfoBean, Integer, Unit>) callBack;
        this.packages = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the footer, so an empty list still gives one row: the footer at
        // position 0.
        return 1 + this.packages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check must come first: the last position equals packages.size() and has no
        // bean, so packages.get would throw there. Every other position is a title row when
        // isHeaderTitle is true and a goods row otherwise.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        PackageInfoBean packageInfo = this.packages.get(position);
        return packageInfo.isHeaderTitle() ? TYPE_TITLE : TYPE_ITEM;
    }

    public final Function2<PackageInfoBean, Integer, Unit> getCallBack() {
        return this.callBack;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<?, ?> holder, int position) {
        Number comparatorid;
        // Dispatch goes by holder class. A title row gets only its bean's comparatorid, read as an
        // int state; the footer receives an empty string it does not use.
        if (holder instanceof PackageListAdapter.MedalViewHolder) {
            PackageListAdapter.MedalViewHolder medalViewHolder = (PackageListAdapter.MedalViewHolder) holder;
            comparatorid = (Number) this.packages.get(position).getComparatorid();
            medalViewHolder.bindMedalState(comparatorid.intValue(), position);
        } else if (holder instanceof PackageListAdapter.PackageViewHolder) {
            ((PackageListAdapter.PackageViewHolder) holder).bind(this.packages.get(position), position);
        } else if (holder instanceof PackageListAdapter.FooterViewHolder) {
            ((PackageListAdapter.FooterViewHolder) holder).bind("", position);
        }
    }

    @Override
    public BindingViewHolder<?, ?> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each binding is inflated with attachToRoot false because RecyclerView attaches the item
        // view itself.
        switch (viewType) {
            case TYPE_TITLE:
                GoodsPackageHeaderBinding binding = GoodsPackageHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PackageListAdapter.MedalViewHolder(binding);
            case TYPE_ITEM:
                ItemPackageBinding packageBinding = ItemPackageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PackageListAdapter.PackageViewHolder(packageBinding);
            case TYPE_FOOTER:
                ItemFooterBinding footerBinding = ItemFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PackageListAdapter.FooterViewHolder(footerBinding);
            default:
                ItemFooterBinding fallbackFooterBinding = ItemFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PackageListAdapter.FooterViewHolder(fallbackFooterBinding);
        }
    }

    /**
     * Selection flags are set on the caller's beans before they are copied in. Example: goods
     * states 0, 1, 1 select only index 1, the first state-1 item. States 0, 0, 0 select none in
     * the loop, so the fallback selects index 1. A list of 0 or 1 items ends with nothing
     * selected.
     */
    public final void replaceData(List<? extends PackageInfoBean> packageList) {
        boolean selected = false;
        this.packages.clear();

        // Select the first item with goods state 1, otherwise fall back to the item at index 1
        for (PackageInfoBean packageInfo : packageList) {
            if (!selected && packageInfo.getGoodsState() == 1) {
                packageInfo.setItemSelect(true);
                selected = true;
            } else {
                packageInfo.setItemSelect(false);
            }
        }

        if (!selected && packageList.size() > 1) {
            packageList.get(1).setItemSelect(true);
        }

        this.packages.addAll(packageList);
        // A full refresh is used because every row's selection flag may have changed.
        this.notifyDataSetChanged();
    }

    /**
     * Holds no members.
     */
    public static final class Companion {
        public Companion() {
        }
    }

    public final class MedalViewHolder extends BindingViewHolder<Object, GoodsPackageHeaderBinding> {
        public MedalViewHolder(GoodsPackageHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Object data, int position) {
            this.bindMedalState(((Number) data).intValue(), position);
        }

        /**
         * Both branches hide batchDecomposition. State 2 shows medal_state_unuse and any other
         * value shows medal_state_activited; position is not used.
         */
        public void bindMedalState(int state, int position) {
            if (state == 2) {
                this.binding.batchDecomposition.setVisibility(View.GONE);
                this.binding.levelDesc.setText(R.string.medal_state_unuse);
            } else {
                this.binding.batchDecomposition.setVisibility(View.GONE);
                this.binding.levelDesc.setText(R.string.medal_state_activited);
            }
        }
    }

    public final class PackageViewHolder extends BindingViewHolder<PackageInfoBean, ItemPackageBinding> {
        public PackageViewHolder(ItemPackageBinding binding) {
            super(binding);
        }

        @Override
        public void bind(PackageInfoBean data, int position) {
            // The quantity is prefixed with "x", so 3 shows as "x3".
            ImageUtil.loadDefault(this.binding.goodsIcon, UrlManager.getImageUrl(data != null ? data.getGoodsIoc() : null));
            this.binding.goodsName.setText(data != null ? data.getGoodsName() : null);
            this.binding.goodsNum.setText("x" + (data != null ? data.getGoodsNum() : null));
            // Binding a selected row also invokes callBack with its layout position. This is how
            // the caller learns the selection set by replaceData, and it fires again each time
            // that row is rebound.
            if (data != null && data.isItemSelect()) {
                this.binding.selectFrame.setSelected(true);
                PackageListAdapter.this.getCallBack().invoke(data, Integer.valueOf(this.getLayoutPosition()));
            } else {
                this.binding.selectFrame.setSelected(false);
            }

            // The badge shows only for goods state 1, the same state replaceData prefers when
            // selecting.
            if (data != null && data.getGoodsState() == 1) {
                this.binding.badge.setVisibility(View.VISIBLE);
            } else {
                this.binding.badge.setVisibility(View.GONE);
            }

            // State 2 formats expireTime. Other states use expireTime only to detect 0, which
            // shows forever; otherwise they format goodsExpireTime. Dates are drawn at 0.9 scale
            // from the last non-digit character to the end.
            if (data != null && data.getGoodsState() == 2) {
                if (data.getExpireTime() == 0) {
                    this.binding.expireText.setText(GuiHelper.getAppString(R.string.forever));
                } else {
                    String dataText = TimeUtils.formatDate(data.getExpireTime());
                    SpannableString spanText = SpanUtils.sizeSpan(dataText, 0.9F, SpanUtils.indexOfLastNonDigit(dataText));
                    this.binding.expireText.setText(spanText);
                }
            } else if (data != null && data.getExpireTime() == 0) {
                this.binding.expireText.setText(GuiHelper.getAppString(R.string.forever));
            } else {
                String dataText = TimeUtils.formatDate(data.getGoodsExpireTime());
                SpannableString spanText = SpanUtils.sizeSpan(dataText, 0.9F, SpanUtils.indexOfLastNonDigit(dataText));
                this.binding.expireText.setText(spanText);
            }

            // On a tap, the handler clears the flag on every package, selects this one, and
            // refreshes all rows so the old highlight clears. It then reports the package with
            // this row's layout position. The refresh rebinds this row, and bind invokes callBack
            // again for the same package.
            View selectFrame = this.binding.selectFrame;
            final PackageListAdapter adapter = PackageListAdapter.this;
            ViewClicks.clicks(selectFrame, view -> {
                Iterator iterator = adapter.packages.iterator();
                while (iterator.hasNext()) {
                    ((PackageInfoBean) iterator.next()).setItemSelect(false);
                }

                data.setItemSelect(true);

                adapter.notifyDataSetChanged();
                adapter.getCallBack().invoke(data, this.getLayoutPosition());
            });

        }
    }

    public final class FooterViewHolder extends BindingViewHolder<String, ItemFooterBinding> {
        /**
         * The footer's layout is fixed, so bind has nothing to set.
         */
        public FooterViewHolder(ItemFooterBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String data, int position) {
        }
    }
}
