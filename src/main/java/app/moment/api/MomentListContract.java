/*
 * Declares cursor-based moment paging. A boxed Long cursor, which can be null unlike a primitive,
 * picks the MomentListBean page to fetch or cancel, and the view shows the data or an int error
 * code.
 */
package app.moment.api;

import com.brarito.guigui.moment.bean.MomentListBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * 动态列表 Contract。
 */
public interface MomentListContract {

    // MARK: - Request

    interface ListRequest {
        void fetchMoments(Long cursor, ApiObserver<MomentListBean> callback);
    }

    // MARK: - Cancel

    interface ListCancel {
        void cancelFetchMoments(Long cursor);
    }

    // MARK: - View

    interface MomentListView extends BaseView {
        void showMoments(MomentListBean data);

        void showListError(int code);
    }
}
