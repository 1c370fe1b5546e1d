/*
 * Passes page, a boxed Long that may be null, unchanged to MomentApi.getUserPostsStream together
 * with the callback.
 */
package moment.impl;

import com.brarito.guigui.moment.bean.MomentListBean;

import api.service.MomentApi;
import app.api.ApiObserver;
import app.moment.api.MomentListContract;

public class MomentListImpl implements MomentListContract.ListRequest{


    @Override
    public void fetchMoments(Long page, ApiObserver<MomentListBean> callback) {
        MomentApi.INSTANCE.getUserPostsStream(page, callback);
    }
}
