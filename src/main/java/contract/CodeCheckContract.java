package contract;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Presenter, view and data-source interfaces for opening a room red packet: the packet id is checked
 * with the server, which answers with the gold the packet gave.
 */
public interface CodeCheckContract {
    interface CodeCheckPresenter {
        void checkCode(String code);
    }

    interface CodeCheckView extends BaseView {
        void onOpenSuccess(int gold);

        void onCheckFailed(int code);
    }

    /** Opens the red packet with this id; the answer is the gold it gave. */
    interface RedOpenModel {
        void updateRedOpen(String id, ApiObserver<Integer> callback);
    }
}
