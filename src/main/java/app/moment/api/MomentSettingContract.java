/*
 * Declares saving and fetching MomentSettingBean lists. It has three cancels, for one item, a
 * whole list, or the pending fetch. The view has separate callbacks for fetched settings, saved
 * settings, items with an extra int, and an error code.
 */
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
        void saveSettings(@org.jetbrains.annotations.NotNull List<MomentSettingBean> items, @org.jetbrains.annotations.NotNull ApiObserver<Object> callback);

        /**
         * The fetch takes only a callback, which is why cancelSettingsFetch needs no arguments.
         */
        void fetchSettings(@org.jetbrains.annotations.NotNull ApiObserver<List<MomentSettingBean>> callback);
    }

    // MARK: - Cancel

    interface SettingCancel {
        void cancelSettingItem(@org.jetbrains.annotations.NotNull MomentSettingBean item);

        void cancelSettings(@org.jetbrains.annotations.NotNull List<MomentSettingBean> items);

        void cancelSettingsFetch();
    }

    // MARK: - View

    interface MomentSettingView extends BaseView {
        void showSettings(@org.jetbrains.annotations.NotNull List<MomentSettingBean> items);

        void showSavedSettings(@org.jetbrains.annotations.NotNull List<MomentSettingBean> items);

        /**
         * The only view call here that carries an int, named per, alongside the items.
         */
        void showSettingItems(@org.jetbrains.annotations.NotNull List<MomentSettingBean> data, int per);

        void showSettingError(int code);
    }
}
