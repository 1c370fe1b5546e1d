package app.moment.api;

import com.brarito.guigui.moment.bean.MomentSettingBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import java.util.List;

/**
 * 动态列表设置 Contract。
 */
public interface MomentSettingContract {

    // MARK: - Request

    interface SettingSaveRequest {
        /**
         * Saving completes with an untyped Object, while fetch returns the list itself.
         */
        void saveSettings(@x10.d_2 List<MomentSettingBean> items, @x10.d_2 ApiObserver<Object> callback);

        void fetchSettings(@x10.d_2 ApiObserver<List<MomentSettingBean>> callback);
    }

    // MARK: - Cancel

    interface SettingCancel {
        /**
         * Cancels exist per item, per list and for the fetch, and the fetch cancel takes no
         * arguments.
         */
        void cancelSettingItem(@x10.d_2 MomentSettingBean item);

        void cancelSettings(@x10.d_2 List<MomentSettingBean> items);

        void cancelSettingsFetch();
    }

    // MARK: - View

    interface SettingView extends BaseView {
        void showSettings(@x10.d_2 List<MomentSettingBean> items);

        void showSavedSettings(@x10.d_2 List<MomentSettingBean> items);

        /**
         * Differs from showSettings only by the extra int per.
         */
        void showSettingItems(@x10.d_2 List<MomentSettingBean> data, int per);

        void showSettingError(int code);
    }
}
