/*
 * Forwards fetchMomentDetail to MomentApi.getPostDetail with both ids and the callback, with no
 * null checks.
 */
package moment.impl;

import com.brarito.guigui.moment.bean.MomentPostDetailBean;

import api.service.MomentApi;
import app.api.ApiObserver;
import app.moment.api.MomentDetailContract;

public class MomentDetailImpl implements MomentDetailContract.DetailRequest{

    @Override
    public void fetchMomentDetail(String momentId, int momentIntVal, ApiObserver<MomentPostDetailBean> callback) {
        MomentApi.INSTANCE.getPostDetail(momentId,momentIntVal,callback);
    }
}
