/*
 * Presenter that links a PermissionRequest helper with the system notification settings screen.
 * The helper reports through an inline RxJava Observer: each permission list it emits makes the
 * views show their dialog through forEachView, and an error makes them hide it. attach opens the
 * notification settings for the host app, while detach, release and onDestroy pass the lifecycle
 * on to the helper.
 */
package app.presenter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.brarito.guigui.base.activity.BaseActivity;
import com.hjq.toast.Toaster;

import app.bridge.PermissionRequest;
import app.contract.DialogContract;
import app.mvp3.BasePresenter;

import java.util.List;

import io.reactivex.Observer;

public class PermissionPresenter extends BasePresenter<DialogContract.LoginView>
        implements DialogContract.Controller {

    /**
     * Created in a field initializer, so the observer captures this presenter and calls
     * forEachView on it whenever the helper emits or fails.
     */
    public PermissionRequest permissionModel = new PermissionRequest(new Observer<List<String>>() {

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        }

        @Override
        public void onNext(List<String> permissions) {
            forEachView(v -> v.showDialog());
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable t) {
            forEachView(v -> v.hideDialog());
        }
    });

    public PermissionPresenter(DialogContract.LoginView view) {
        super(view);
    }

    @Override
    public void attach(BaseActivity host) {
        try {
            // From Android O the package goes in the platform app-package extra; earlier versions
            // read the app_package and app_uid extras instead, so both are filled there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("android.provider.extra.APP_PACKAGE", host.getPackageName());
                // The settings screen's result returns to the host activity under request code
                // 2001.
                host.startActivityForResult(intent, 2001);
            } else {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", host.getPackageName());
                intent.putExtra("app_uid", host.getApplicationInfo().uid);
                host.startActivityForResult(intent, 2001);
            }
        } catch (ActivityNotFoundException e) {
            // Without this catch, a device with no activity for the settings action would crash on
            // startActivityForResult; here the user only sees a toast.
            Toaster.show(" Not Find Push Setting");
        }
    }

    @Override
    public PermissionRequest getPermissionHelper() {
        return permissionModel;
    }

    public final void refreshPermission() {
        if (permissionModel != null) {
            permissionModel.dismissLoadingDialog();
        }
    }

    @Override
    public void release() {
        permissionModel.release();
    }

    @Override
    public void detach() {
        // Detaching only dismisses the helper's loading dialog through refreshPermission; release
        // and onDestroy are separate calls.
        refreshPermission();
    }

    @Override
    public void onDestroy() {
        permissionModel.onDestroy();
    }

    @Override
    public void requestPermissions(Fragment fragment, String... permissions) {
        permissionModel.requestPermissions(fragment, permissions);
    }

}
