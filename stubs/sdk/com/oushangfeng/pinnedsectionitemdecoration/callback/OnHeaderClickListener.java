// Stand-in for PinnedSectionItemDecoration (com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickListener),
// which Maven Central doesn't serve: told of taps and long presses on the pinned header. id is the
// id of the touched view among the decoration's click ids, else the header's own id.
package com.oushangfeng.pinnedsectionitemdecoration.callback;

import android.view.View;

public interface OnHeaderClickListener {
    void onHeaderClick(View view, int id, int position);

    void onHeaderLongClick(View view, int id, int position);
}
