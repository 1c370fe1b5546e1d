/*
 * Declares fetching a moment's MomentPostDetailBean by a string id and an int local id, cancelling
 * by the same pair, and a view for the detail or an error code. None of these parameters carries a
 * nullness annotation.
 */
package app.moment.api;

import com.brarito.guigui.moment.bean.MomentPostDetailBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * 动态详情 Contract。
 */
public interface MomentDetailContract {

    // MARK: - Request

    interface DetailRequest {
        void fetchMomentDetail(String momentID, int localID, ApiObserver<MomentPostDetailBean> callback);
    }

    // MARK: - Cancel

    interface DetailCancel {
        void cancelDetail(String momentID, int localID);
    }

    // MARK: - View

    interface View extends BaseView {
        void showMomentDetail(MomentPostDetailBean data);

        void showDetailError(int code);
    }
}
