/*
 * Provides the load-more footer for the adapter library. getRootView inflates the footer layout
 * under the parent, and the four getters return the child view for the loading, failure, complete
 * and end states, each looked up by id through the holder of that footer.
 */
package loadMore;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.brarito.guigui.R;
import app.view.ViewGroupExtKt;

public final class CustomLoadMoreView extends com.chad.library.adapter.base.loadmore.BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        return ViewGroupExtKt.inflate(parent, R.layout.load_more_footer);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_loading);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_fail);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_complete);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_end);
    }

}
