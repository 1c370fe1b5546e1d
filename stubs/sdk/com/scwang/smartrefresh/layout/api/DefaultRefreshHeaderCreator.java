// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
