package contract;

import com.telvavan.yindui.bussinessModel.bean.ExBean;

import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Model, presenter and view interfaces for the list of ex-partners: loading it, deleting one
 * entry or all of them, and applying to one again.
 */
public interface ExBeanContract {
    interface ExBeanModel {
        void fetchExBeanList(ApiObserver<List<ExBean>> observer);

        /** Deletes every entry. */
        void fetchExInfo(ApiObserver observer);

        /** Sends a new application with the given text to the user. */
        void fetchItemsByType(int userId, String text, ApiObserver observer);

        /** Deletes the entry of the user. */
        void fetchItemById(int userId, ApiObserver observer);
    }

    interface ExBeanPresenter {
        void loadList();

        void fetchDetail(ExBean item);

        void unbind();

        void updateItem(ExBean item, String text);

        default void loadData() {
            loadList();
        }

        default void deleteAll() {
            unbind();
        }
    }

    interface ExBeanView extends BaseView {
        void onBeansLoaded(List<ExBean> beans);

        void onLoadError(int code);

        void onAllRemoved();

        void onDeleteError(int code);

        void onBeanDeleted(ExBean bean);

        void onRemarkError(int code);

        void onBeanRemoved(ExBean bean);

        void onSensitiveError(int code);

        default void onListLoaded(List<ExBean> items) {
            onBeansLoaded(items);
        }

        default void onListError(int code) {
            onLoadError(code);
        }

        default void onUnbindSuccess() {
            onAllRemoved();
        }

        default void onUnbindError(int code) {
            onDeleteError(code);
        }

        default void onDetailLoaded(ExBean item) {
            onBeanDeleted(item);
        }

        default void onDetailError(int code) {
            onRemarkError(code);
        }

        default void onEditLoaded(ExBean item) {
            onBeanRemoved(item);
        }

        default void onEditError(int code) {
            onSensitiveError(code);
        }
    }
}
