/*
 * Shows a vertical list of collection sections, each with a title and either a three-column grid
 * of cards or an empty-state text. The outer adapter maps each CollectionMixedListItem to a
 * section holder or a blank holder by its view type. The section holder builds a fresh
 * NestedCardAdapter on every bind, handing down the editable flag and routing card taps back to
 * the outer onClick. Cards with status above 1 show the normal background and a full-colour cover;
 * all others show the disabled background and a greyscale cover. Callers replace the content
 * through setItems.
 */
package ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.CollectionCardItemBean;
import com.brarito.guigui.userCenter.bean.CollectionMixedListItem;

import java.util.ArrayList;
import java.util.List;

import app.binding.CollectionCardDataListBinding;
import app.binding.EmptyItemBinding;
import app.binding.ItemCollectionCardDataBinding;

import app.pager.BindingViewHolder;

import app.util.GuiHelper;
import app.util.ImageUtil;

import app.image2.UrlManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectionAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {

    /**
     * TYPE_CARD is returned for items whose getViewType is exactly 1, and TYPE_EMPTY for
     * everything else, so these constants are the only two view types onCreateViewHolder sees.
     */
    public static final int TYPE_CARD = 1;
    public static final int TYPE_EMPTY = 4;

    /**
     * Handed to every NestedCardAdapter, where it decides whether the point indicator appears on
     * cards with status 2.
     */
    public final boolean editable;
    /**
     * Receives the card bean tapped in any nested grid, after it passes through dispatchClick.
     */
    public final @NotNull Function1<CollectionCardItemBean, Unit> onClick;
    /**
     * Owned by this adapter and replaced through setItems; changes made directly to the list are
     * not announced to RecyclerView.
     */
    public final @NotNull List<CollectionMixedListItem> items = new ArrayList<>();

    public CollectionAdapter(boolean editable, @NotNull Function1<? super CollectionCardItemBean, Unit> onClick) {
        super();
        this.editable = editable;
        // The cast drops the wildcard so the field has an exact type; the function is only invoked
        // with CollectionCardItemBean values.
        this.onClick = (Function1<CollectionCardItemBean, Unit>) onClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null view type or any value other than 1 falls through to TYPE_EMPTY; for example 1
        // gives TYPE_CARD, while 2 or null give TYPE_EMPTY.
        Integer value = items.get(position).getViewType();
        if (value != null && value == 1) {
            return TYPE_CARD;
        }
        return TYPE_EMPTY;
    }

    @NotNull
    public final Function1<CollectionCardItemBean, Unit> getOnClick() {
        return onClick;
    }

    public final boolean isEditable() {
        return editable;
    }

    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder<?, ?> holder, int position) {
        // Only section holders receive data, because blank rows have nothing to show.
        if (holder instanceof MixedListViewHolder) {
            ((MixedListViewHolder) holder).bind(items.get(position), position);
        }
    }

    @NotNull
    @Override
    public BindingViewHolder<?, ?> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_CARD inflates the blank row layout.
        if (viewType == TYPE_CARD) {
            CollectionCardDataListBinding binding = CollectionCardDataListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MixedListViewHolder(binding);
        }
        EmptyItemBinding emptyBinding = EmptyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EmptyMixedViewHolder(emptyBinding);
    }

    /**
     * A null list is ignored and the current rows stay; a non-null list, even an empty one,
     * replaces every row.
     */
    public final void setItems(@Nullable List<CollectionMixedListItem> list) {
        if (list == null) {
            return;
        }
        // The old size is read before clearing so the removal notice covers the old rows. For
        // example, with 5 old rows and 3 new ones, positions 0 to 4 are removed and then 3 rows
        // are inserted at 0.
        int size = items.size();
        items.clear();
        notifyItemRangeRemoved(0, size);
        items.addAll(list);
        notifyItemRangeInserted(0, list.size());
    }

    public final class MixedListViewHolder extends BindingViewHolder<CollectionMixedListItem, CollectionCardDataListBinding> {
        public MixedListViewHolder(@NotNull CollectionCardDataListBinding binding) {
            super(binding);
        }

        /**
         * Forwards a tapped card to the outer adapter's onClick and returns Unit so it fits the
         * Function1 lambda that the nested adapter expects.
         */
        public static final Unit dispatchClick(CollectionAdapter adapter, CollectionCardItemBean item) {
            adapter.getOnClick().invoke(item);
            return Unit.INSTANCE;
        }

        @Override
        public void bind(@Nullable CollectionMixedListItem item, int position) {
            binding.tvTitle.setText(item != null ? item.getTitleName() : null);
            List<CollectionCardItemBean> dataItemList = item != null ? item.getDataItemList() : null;
            // The grid is shown only for a non-empty card list; a null item, a null list or an
            // empty list shows the item's empty name instead.
            if (dataItemList != null && !dataItemList.isEmpty()) {
                binding.rvList.setVisibility(View.VISIBLE);
                binding.tvEmpty.setVisibility(View.GONE);
                // Turning off nested scrolling keeps the inner grid out of nested scrolling with
                // the outer list.
                binding.rvList.setNestedScrollingEnabled(false);
                CollectionAdapter adapter = CollectionAdapter.this;
                List<CollectionCardItemBean> list = item != null ? item.getDataItemList() : null;
                CollectionAdapter outerAdapter = CollectionAdapter.this;
                // A new nested adapter is built on each bind, so a recycled holder always shows
                // the cards of its current item. Its taps go through dispatchClick to the outer
                // onClick.
                NestedCardAdapter nestedCardAdapter = adapter.new NestedCardAdapter(adapter.isEditable(), list, bean -> dispatchClick(outerAdapter, bean));
                CollectionCardDataListBinding binding = MixedListViewHolder.this.binding;
                // The nested grid always uses three columns.
                binding.rvList.setLayoutManager(new GridLayoutManager(MixedListViewHolder.this.binding.rvList.getContext(), 3));
                MixedListViewHolder.this.binding.rvList.setAdapter(nestedCardAdapter);
                return;
            }
            // Hiding the grid leaves any earlier nested adapter attached but invisible until the
            // next bind with cards.
            binding.rvList.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.tvEmpty.setText(item != null ? item.getEmptyName() : null);
        }
    }

    public final class EmptyMixedViewHolder extends BindingViewHolder<CollectionMixedListItem, EmptyItemBinding> {
        public EmptyMixedViewHolder(@NotNull EmptyItemBinding binding) {
            super(binding);
        }

        /**
         * Blank rows carry no content, so there is nothing to bind.
         */
        @Override
        public void bind(@Nullable CollectionMixedListItem item, int position) {
        }
    }

    public final class NestedCardAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {

        public final boolean editable;
        /**
         * May be null, in which case getItemCount reports 0 and no cards are bound.
         */
        public final @Nullable List<CollectionCardItemBean> cards;
        public final @NotNull Function1<CollectionCardItemBean, Unit> onClick;

        public NestedCardAdapter(boolean editable, @Nullable List<CollectionCardItemBean> cards,
                @NotNull Function1<? super CollectionCardItemBean, Unit> onClick) {
            super();
            this.editable = editable;
            this.cards = cards;
            this.onClick = (Function1<CollectionCardItemBean, Unit>) onClick;
        }

        @Override
        public int getItemCount() {
            List<CollectionCardItemBean> list = cards;
            return list != null ? list.size() : 0;
        }

        @Nullable
        public final List<CollectionCardItemBean> getCards() {
            return cards;
        }

        @NotNull
        public final Function1<CollectionCardItemBean, Unit> getOnClick() {
            return onClick;
        }

        public final boolean isEditable() {
            return editable;
        }

        @Override
        public void onBindViewHolder(@NotNull BindingViewHolder<?, ?> holder, int position) {
            if (holder instanceof CardItemViewHolder) {
                CardItemViewHolder cardItemViewHolder = (CardItemViewHolder) holder;
                List<CollectionCardItemBean> list = cards;
                cardItemViewHolder.bind(list != null ? list.get(position) : null, position);
            }
        }

        @NotNull
        @Override
        public BindingViewHolder<?, ?> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            ItemCollectionCardDataBinding binding = ItemCollectionCardDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CardItemViewHolder(binding);
        }

        public final class CardItemViewHolder extends BindingViewHolder<CollectionCardItemBean, ItemCollectionCardDataBinding> {
            public CardItemViewHolder(@NotNull ItemCollectionCardDataBinding binding) {
                super(binding);
            }

            /**
             * A null item is ignored; the view argument is not used.
             */
            public static final void onItemClick(CollectionCardItemBean item, NestedCardAdapter adapter, View view) {
                if (item != null) {
                    adapter.getOnClick().invoke(item);
                }
            }

            @Override
            public void bind(@Nullable CollectionCardItemBean item, int position) {
                // A null item counts as status 0, which sends it into the disabled branch below.
                int status = item != null ? item.getStatus() : 0;
                binding.tvTitle.setText(item != null ? item.getGoodsName() : null);
                binding.tvTitle.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                // The shadow has radius 4 and offset 2,2 in black at alpha 179 of 255, which keeps
                // the white text readable over card images.
                binding.tvTitle.setShadowLayer(4.0f, 2.0f, 2.0f, Color.argb(179, 0, 0, 0));
                // Shows progress as current over total; for example current 3 and total 10 gives
                // "3/10".
                binding.tvNum.setText((item != null ? Integer.valueOf(item.getCurrent()) : null) + "/" + (item != null ? Integer.valueOf(item.getTotal()) : null));
                binding.tvNum.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                binding.tvNum.setShadowLayer(4.0f, 2.0f, 2.0f, Color.argb(179, 0, 0, 0));
                // Status above 1 shows the normal background and a colour cover. Status 2 also
                // shows the point when the adapter is editable, while status 3 shows colour
                // without the point. Status 0 or 1 shows the disabled background, a grey cover and
                // no point.
                if (status > 1) {
                    ItemCollectionCardDataBinding binding = CardItemViewHolder.this.binding;
                    ImageUtil.loadBasic(binding.ivBg, UrlManager.getImageUrl(item != null ? item.getBgPic() : null));
                    ImageUtil.loadBasic(CardItemViewHolder.this.binding.ivCover, UrlManager.getImageUrl(item != null ? item.getPic() : null));
                    // Greyscale is set in both branches because holders are recycled, and a holder
                    // last bound to a disabled card would otherwise keep a grey cover.
                    ImageUtil.setGrayscale(CardItemViewHolder.this.binding.ivCover, false);
                    if (status == 2 && NestedCardAdapter.this.isEditable()) {
                        CardItemViewHolder.this.binding.viewPoint.setVisibility(View.VISIBLE);
                    } else {
                        CardItemViewHolder.this.binding.viewPoint.setVisibility(View.GONE);
                    }
                } else {
                    binding.viewPoint.setVisibility(View.GONE);
                    ImageUtil.loadBasic(binding.ivBg, UrlManager.getImageUrl(item != null ? item.getDisableBgPic() : null));
                    ImageUtil.loadBasic(CardItemViewHolder.this.binding.ivCover, UrlManager.getImageUrl(item != null ? item.getPic() : null));
                    ImageUtil.setGrayscale(CardItemViewHolder.this.binding.ivCover, true);
                }
                NestedCardAdapter adapter = NestedCardAdapter.this;
                // The listener is replaced on every bind so it captures the item currently shown.
                binding.getRoot().setOnClickListener(view -> {
                    onItemClick(item, adapter, view);
                });
            }
        }
    }

}
