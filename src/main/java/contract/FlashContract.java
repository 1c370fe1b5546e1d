/*
 * Declares the presenter, callback and view interfaces for deleting a flash item. The deletion
 * result reaches the view as a DelFlashBean.
 */
package contract;

import app.api.ApiObserver;
import app.mvp3.BaseView;
import com.brarito.guigui.chat.bean.DelFlashBean;

public interface FlashContract {
    interface FlashPresenter {
        void deleteFlash(int flashId, int type, ApiObserver<DelFlashBean> observer);
    }

    interface FlashCallback {
        void onFlashStatusChanged(int flashId, int type);
    }

    interface FlashView extends BaseView {
        void showDeleteResult(DelFlashBean bean);
        void onFlashCountChanged(int count);
    }
}
