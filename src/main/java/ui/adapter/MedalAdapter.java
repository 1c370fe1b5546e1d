/*
 * Shows medal icons in a RecyclerView, limited to the first 16 while collapsed and the whole list
 * once expanded. setItems copies the given list in and redraws everything. setExpanded reports
 * only the rows added or removed at the tail, so the first page stays bound.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.bussinessModel.bean.MedalItem;

import app.binding.UserMedalHolderBinding;

import app.pager.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.profile.adapter.MedalIconViewHolder;

import kotlin.ranges.RangesKt;

public final class MedalAdapter extends RecyclerView.Adapter<BindingViewHolder<MedalItem, ?>> {
    @NotNull
    public final List<MedalItem> items = new ArrayList<>();

    /**
     * Number of medals shown while collapsed.
     */
    public final int pageSize = 16;
    public boolean expanded = false;

    @Override
    public int getItemCount() {
        // Collapsed, 20 items give 16 rows and 10 items give 10. Expanded, all items are shown.
        return expanded ? items.size() : RangesKt.coerceAtMost(items.size(), pageSize);
    }

    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder<MedalItem, ?> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // onCreateViewHolder only ever returns MedalIconViewHolder, so every holder reaches this
        // bind.
        if (holder instanceof MedalIconViewHolder) {
            ((MedalIconViewHolder) holder).bind(items.get(position), position);
        }
    }

    @NotNull
    @Override
    public BindingViewHolder<MedalItem, ?> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        UserMedalHolderBinding holderBinding = UserMedalHolderBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(holderBinding, "inflate(...)");
        return new MedalIconViewHolder(holderBinding);
    }

    /**
     * The count is read before and after the flag flips. Expanding 20 items gives old 16 and new
     * 20, so 4 rows are inserted at 16. With 16 or fewer items both counts match and a removal of
     * 0 rows is sent.
     */
    public final void setExpanded(boolean expanded) {
        if (this.expanded != expanded) {
            final int oldCount = getItemCount();
            this.expanded = expanded;
            final int newCount = getItemCount();
            if (newCount > oldCount) {
                notifyItemRangeInserted(oldCount, newCount - oldCount);
            } else {
                notifyItemRangeRemoved(newCount, oldCount - newCount);
            }
        }
    }

    public final void setItems(@NotNull List<MedalItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The items are copied into this adapter's own list, so later changes to the caller's list
        // do not show until setItems runs again.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }
}
