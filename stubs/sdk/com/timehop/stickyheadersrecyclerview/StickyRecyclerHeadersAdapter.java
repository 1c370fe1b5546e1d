// Stand-in for sticky-headers-recyclerview (com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter),
// whose served build is made for the old android.support RecyclerView: an adapter whose rows are
// grouped under headers. Rows with the same header id share one header; a negative id means none.
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
