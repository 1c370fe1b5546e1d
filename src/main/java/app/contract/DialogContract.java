/*
 * Contracts for a dialog-showing view, plus a presenter and a controller that request permissions
 * for a fragment and free resources.
 */
package app.contract;

import androidx.fragment.app.Fragment;

import app.bridge.PermissionRequest;
import app.mvp3.BaseView;

import com.brarito.guigui.base.activity.BaseActivity;

public interface DialogContract {

    interface LoginView extends BaseView {
        void showDialog();

        void hideDialog();
    }

    interface Presenter {
        void onDestroy();

        void requestPermissions(Fragment fragment, String... permissions);

        void release();
    }

    /**
     * Unlike Presenter, the controller binds to an activity through attach and detach and exposes
     * its PermissionRequest.
     */
    interface Controller {
        void attach(BaseActivity activity);

        void detach();

        void onDestroy();

        void requestPermissions(Fragment fragment, String... permissions);

        PermissionRequest getPermissionHelper();

        void release();
    }
}
