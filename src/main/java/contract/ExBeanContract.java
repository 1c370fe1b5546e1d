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
    }
}
