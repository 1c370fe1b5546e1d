/*
 * Scrolls the fragment's message list straight to its last item; the fragment and the layout
 * listener post it to the list.
 */
package app.chat.room;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class MegaphoneScrollToEndRunnable implements Runnable {

    public final MegaphoneListFragment fragment;

    public MegaphoneScrollToEndRunnable(MegaphoneListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        LinearLayoutManager layoutManager = MegaphoneListFragment.getLinearLayoutManager(this.fragment);
        BaseQuickAdapter adapter = MegaphoneListFragment.getMessageAdapter(this.fragment);
        int itemCount;
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        } else {
            itemCount = 0;
        }
        // The target is the item count minus one, e.g. 12 items gives 11; with no adapter or no
        // items it is -1. The layout manager has no null check, so initRecyclerView must have set
        // it.
        itemCount--;
        layoutManager.scrollToPosition(itemCount);
    }
}
