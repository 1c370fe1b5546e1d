/*
 * Lists a user's ring tokens as cells with name, icon, grade background and grade label, and opens
 * a preview dialog on tap. The adapter keeps the full list in items but, unless showAll is set,
 * reports at most previewLimit rows, so setShowAll expands or collapses by notifying only the rows
 * past that limit. updateItems replaces the data and animates changes by diffing the rows that are
 * actually shown, matching rows by goods id and comparing their contents with equals.
 */
package ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.userCenter.bean.UserCommonTokenRingBean;
import com.brarito.guigui.userCenter.bean.UserRingTokenInfoBean;
import com.brarito.guigui.userCenter.dialog.RingTokenPreviewDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ItemRingTokenBinding;
import functions.ClickConsumer;
import app.gift2.LabelCache;
import app.image2.UrlManager;
import app.manager.TokenRingManager;
import app.pager.BindingViewHolder;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.ViewClicks;

import kotlin.jvm.internal.Intrinsics;

public final class RingTokenAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {
    @NonNull
    public final List<UserRingTokenInfoBean> items = new ArrayList();
    public boolean showAll;
    /**
     * Row cap while collapsed; with 10 items and showAll false, getItemCount returns 6.
     */
    public final int previewLimit = 6;
    @NonNull
    public final Map<Integer, Integer> bgIndexByHolder = new LinkedHashMap();

    public RingTokenAdapter(boolean showAll) {
        this.showAll = showAll;
    }

    @Override
    public int getItemCount() {
        return this.showAll ? this.items.size() : Math.min(this.items.size(), this.previewLimit);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<?, ?> holder, int position) {
        if (holder instanceof RingTokenViewHolder) {
            ((RingTokenViewHolder) holder).bind(this.items.get(position), position);
            this.bgIndexByHolder.put(holder.hashCode(), position % 3);
        }
    }

    @Override
    @NonNull
    public BindingViewHolder<?, ?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRingTokenBinding binding = ItemRingTokenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RingTokenViewHolder(binding);
    }

    /**
     * The diff must run before items is cleared. When expanded the callback holds this same list
     * as its old list, not a copy, so clearing first would diff against an empty list. When
     * collapsed only the shown rows are diffed. Updates are dispatched only after the new data is
     * in place.
     */
    public final void updateItems(@NonNull List<UserRingTokenInfoBean> mList) {
        // When collapsed, the old rows are copied out of a subList view of items, because that
        // view would be invalidated by the clear below; for example, 8 old items give 6 old rows.
        List<UserRingTokenInfoBean> oldShown = this.showAll ? this.items : new ArrayList<UserRingTokenInfoBean>(this.items.subList(0, this.getItemCount()));
        // The new side needs no copy, since mList itself is never cleared; 3 new items while
        // collapsed give 3 new rows, so against 6 old rows the diff removes 3.
        List<UserRingTokenInfoBean> newShown = this.showAll ? mList : mList.subList(0, Math.min(mList.size(), this.previewLimit));
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new RingTokenAdapter.RingTokenDiffCallback(oldShown, newShown));
        this.items.clear();
        this.items.addAll(mList);
        result.dispatchUpdatesTo(this);
    }

    public final void setShowAll(boolean showAll) {
        // Expanding inserts the rows between the old and new counts, and collapsing removes them;
        // e.g. with 10 items, collapsing goes from 10 to 6 and removes 4 rows starting at 6. With
        // 6 or fewer items both counts match and a zero-length removal is sent.
        if (this.showAll != showAll) {
            int oldCount = this.getItemCount();
            this.showAll = showAll;
            int newCount = this.getItemCount();
            if (newCount > oldCount) {
                this.notifyItemRangeInserted(oldCount, newCount - oldCount);
            } else {
                this.notifyItemRangeRemoved(newCount, oldCount - newCount);
            }
        }
    }

    public final class RingTokenViewHolder extends BindingViewHolder<UserRingTokenInfoBean, ItemRingTokenBinding> {

        public RingTokenViewHolder(@NonNull ItemRingTokenBinding binding) {
            super(binding);
        }

        public final void openPreview(UserRingTokenInfoBean bean, RingTokenViewHolder holder, View view) {
            UserCommonTokenRingBean dress = TokenRingManager.INSTANCE.toCommonTokenRingBean(bean);
            // A bean that TokenRingManager cannot convert produces null, and the tap then does
            // nothing.
            if (dress != null) {
                RingTokenPreviewDialog.Companion companion = RingTokenPreviewDialog.Companion;
                Context context = holder.binding.getRoot().getContext();
                companion.show(context, dress);
            }

        }

        @Override
        public void bind(@Nullable final UserRingTokenInfoBean item, int pos) {
            this.binding.tvGoodsName.setText(item != null ? item.getGoodsName() : null);
            ImageUtil.loadDefault(this.binding.ivGoodsIcon, UrlManager.buildImageUrl(item != null ? item.getGoodsIoc() : null, 200));
            Integer grade = item != null ? item.getGoodsGrade() : null;
            // Grade 1, a null grade and any grade outside 2 to 6 all keep the grade 1 background;
            // grades 2 to 6 pick their matching mipmap.
            int goodsBgRes = R.mipmap.bg_item_user_detail_goods_1;
            if (grade == null || grade != 1) {
                if ((grade != null && grade == 2)) {
                    goodsBgRes = R.mipmap.bg_item_user_detail_goods_2;
                } else if ((grade != null && grade == 3)) {
                    goodsBgRes = R.mipmap.bg_item_user_detail_goods_3;
                } else if ((grade != null && grade == 4)) {
                    goodsBgRes = R.mipmap.bg_item_user_detail_goods_4;
                } else if ((grade != null && grade == 5)) {
                    goodsBgRes = R.mipmap.bg_item_user_detail_goods_5;
                } else if ((grade != null && grade == 6)) {
                    goodsBgRes = R.mipmap.bg_item_user_detail_goods_6;
                }
            }

            this.binding.ivBg.setBackgroundResource(goodsBgRes);

            // The grade label is found by matching the text_grade_d string, formatted with the
            // grade, against label descriptions in LabelCache; the icon is hidden when no label
            // matches or when its icon is empty.
            String gradeFormat = GuiHelper.getAppString(R.string.text_grade_d);
            String gradeDesc = String.format(gradeFormat, Arrays.copyOf(new Object[]{item != null ? item.getGoodsGrade() : null}, 1));
            Logger.debug("grade", gradeDesc);
            LabelItemBean labelItem = LabelCache.getInstance().getLabelByDesc(gradeDesc);
            if (labelItem == null) {
                this.binding.ivGradeLabel.setVisibility(View.GONE);
            } else {
                String labelIcon = labelItem.labelIcon;
                if (TextUtils.isEmpty(labelIcon)) {
                    this.binding.ivGradeLabel.setVisibility(View.GONE);
                } else {
                    this.binding.ivGradeLabel.setVisibility(View.VISIBLE);
                    ImageUtil.loadDefault(this.binding.ivGradeLabel, UrlManager.getImageUrl(labelIcon));
                }
            }
            // The listener captures this bind's item, so a tap previews the bean most recently
            // bound to the cell.
            ViewClicks.clicks(this.itemView, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                     openPreview(item, RingTokenViewHolder.this, view);
                }
            } );

        }
    }

    public static final class RingTokenDiffCallback extends DiffUtil.Callback {
        @NonNull
        public final List<UserRingTokenInfoBean> newList;
        @NonNull
        public final List<UserRingTokenInfoBean> oldList;

        /**
         * Wildcard lists are cast to the field types; the callback only reads from them.
         */
        public RingTokenDiffCallback(@NonNull List<? extends UserRingTokenInfoBean> oldList, @NonNull List<? extends UserRingTokenInfoBean> newList) {
            super();
            this.oldList = (List<UserRingTokenInfoBean>) oldList;
            this.newList = (List<UserRingTokenInfoBean>) newList;
        }

        @Override
        public int getOldListSize() {
            return this.oldList.size();
        }

        @Override
        public int getNewListSize() {
            return this.newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Identity is the goods id, so a bean with the same id at a new position counts as a
            // move or a change, not as a removal plus an insertion.
            int oldGoodsId = this.oldList.get(oldItemPosition).getGoodsId();
            UserRingTokenInfoBean newItem = this.newList.get(newItemPosition);
            return oldGoodsId == newItem.getGoodsId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Content equality uses the bean's equals through Intrinsics.areEqual, which also
            // treats two nulls as equal.
            return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
        }
    }
}
