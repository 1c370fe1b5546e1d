/*
 * Runs a runtime permission request through EasyPermissions for a Fragment and reports the outcome
 * to an RxJava Observer: onNext with the permission list on success, onError on denial.
 * requestPermissions stores the fragment and the requested count, starts the system request and
 * may show an explanatory PermissionAdapter dialog. The EasyPermissions callbacks then either
 * deliver the granted list or, for permissions whose rationale can no longer be shown, open a
 * ConfirmDialog leading to the app's settings page. Both dialog flows read the fragment field, so
 * requestPermissions must run before any result callback. release and onDestroy close the dialogs.
 */
package app.bridge;

import app.contract.DialogContract;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import app.permission.PermissionAdapter;
import app.util.GuiHelper;
import app.util.Logger;
import app.util.PrefsStore;

import dialog.ConfirmDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.application.App;
import com.hjq.toast.Toaster;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

import activity.ActivityStack;

import pub.devrel.easypermissions.EasyPermissions;

import io.reactivex.Observer;

/**
 * 权限请求管理器：处理权限请求结果，展示权限说明弹窗与系统设置引导。
 */
public class PermissionRequest implements DialogContract.Presenter, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    public static final String TAG = "PermissionContract_";
    public static final int REQUEST_CODE = 2001;
    /**
     * Request code passed to startActivityForResult when the app details settings screen is
     * opened.
     */
    public static final int REQUEST_CODE_SETTINGS = 1023;

    /**
     * Gets onNext with the permission list once everything is granted, and onError on denial.
     */
    public Observer<List<String>> callback;
    public Fragment fragment;
    public PermissionAdapter loadingDialog;
    public ConfirmDialog permissionDialog, locationDialog;
    public String currentPermission;
    /**
     * Number of permissions in the last request that was not already fully granted.
     */
    public int requestCount;

    public PermissionRequest(Observer<List<String>> callback) {
        this.callback = callback;
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> permissions) {
        // Builds a log string with each permission followed by ":::".
        String permissionsStr = "";
        for (String permission : permissions) {
            permissionsStr += permission + ":::";
        }
        Logger.log(TAG, "请求权限成功：" + permissionsStr);
        // onNext fires only when the granted list matches the requested count. For example, asking
        // for camera and audio sets requestCount to 2; if only camera is granted, the list size is
        // 1 and nothing is delivered here.
        if (requestCount == permissions.size()) {
            callback.onNext(permissions);
            dismissLoadingDialog();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> permissions) {
        String permissionsStr = "";
        for (String permission : permissions) {
            // A denied READ_PHONE_STATE is recorded in PrefsStore under its own refuse flag,
            // separate from the dialog handling below.
            if (permission.equals("android.permission.READ_PHONE_STATE")) {
                Logger.log(TAG, "用户拒绝了读取手机权限");
                PrefsStore.getInstance().putBoolean("PERMISSION_READ_PHONE_STATE_REFUSE", true);
            }
            permissionsStr += permission + ":::";
        }
        boolean needAlert = false;
        for (String permission : permissions) {
            // Only permissions for which no rationale can be shown, such as ones denied with
            // "don't ask again", lead to a settings dialog.
            if (!fragment.shouldShowRequestPermissionRationale(permission)) {
                Activity activity = ActivityStack.getInstance().getCurrentActivity();
                // A dialog is offered only when the top activity is a BaseActivity that is not
                // finishing.
                if (activity instanceof BaseActivity && !activity.isFinishing()) {
                    switch (permission) {
                        // All storage and media-read permissions share the file-access message and
                        // record READ_EXTERNAL_STORAGE as the current permission.
                        case "android.permission.READ_EXTERNAL_STORAGE":
                        case "android.permission.READ_MEDIA_IMAGES":
                        case "android.permission.READ_MEDIA_AUDIO":
                        case "android.permission.WRITE_EXTERNAL_STORAGE":
                            currentPermission = "android.permission.READ_EXTERNAL_STORAGE";
                            showPermissionDialog(GuiHelper.getAppString(R.string.file_permission_access));
                            break;
                        case "android.permission.CAMERA":
                            currentPermission = "android.permission.CAMERA";
                            showPermissionDialog(GuiHelper.getAppString(R.string.camera_permission_access));
                            break;
                        case "android.permission.RECORD_AUDIO":
                            currentPermission = "android.permission.RECORD_AUDIO";
                            showPermissionDialog(GuiHelper.getAppString(R.string.audio_permission_access));
                            break;
                        case "android.permission.ACCESS_COARSE_LOCATION":
                            currentPermission = "android.permission.ACCESS_COARSE_LOCATION";
                            showLocationDialog();
                            break;
                        default:
                            // For another permission type, onError fires here only when this is
                            // the first permission in the list to reach this point.
                            if (!needAlert) {
                                callback.onError(new Throwable());
                            }
                            break;
                    }
                }
                // Set for every permission without a rationale, even when no dialog was shown
                // because the activity check failed.
                needAlert = true;
            }
        }
        // If every denied permission can still show a rationale, none was handled above and the
        // observer gets an error. For example, a first-time camera denial ends here.
        if (!needAlert) {
            callback.onError(new Throwable());
        }
        Logger.log(TAG, "用户拒绝授权：" + permissionsStr);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void requestPermissions(Fragment fragment, String... permissions) {
        this.fragment = fragment;
        List<String> permissionsList = Arrays.asList(permissions);
        // If all permissions are already held, the observer gets the full list at once, with no
        // system prompt and no dialog.
        if (EasyPermissions.hasPermissions(App.appContext, permissions)) {
            Logger.log(TAG, "该权限已获取：" + permissions.toString());
            callback.onNext(permissionsList);
        } else {
            // Stored for the count check in onPermissionsGranted.
            requestCount = permissions.length;
            Logger.log(TAG, "开始请求权限：" + permissions);
            // The system request uses request code 1 and the text_enable_permission string as its
            // rationale.
            EasyPermissions.requestPermissions(fragment, GuiHelper.getAppString(R.string.text_enable_permission), 1, permissions);
            Logger.log(TAG, "额外展示权限描述弹窗");
            loadingDialog = new PermissionAdapter(fragment.getContext());
            loadingDialog.setCanceledOnTouchOutside(false);
            // The explanatory dialog is shown only when filterPermissions accepts the requested
            // list; the dialog object is kept either way so dismissLoadingDialog can clear it.
            if (loadingDialog.filterPermissions(permissionsList)) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void release() {
        // Called when the permission flow returns; only the explanatory dialog is closed.
        Logger.log(TAG, "请求权限:onActivityResult");
        dismissLoadingDialog();
    }

    @Override
    public void onDestroy() {
        Logger.log(TAG, "请求权限:onDestroy");
        // Drops the fragment reference; the dialog actions that open settings read it, so the
        // settings dialogs are closed with it.
        fragment = null;
        dismissLoadingDialog();
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
        if (locationDialog != null) {
            locationDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    /**
     * Clearing the field after dismiss makes repeated calls no-ops.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Cancel action for the location dialog; it closes that dialog and the explanatory dialog.
     */
    public final void closeDialog(ConfirmDialog d) {
        d.dismiss();
        dismissLoadingDialog();
    }

    /**
     * Confirm action for the location dialog. It opens this package's app details screen with
     * REQUEST_CODE_SETTINGS, so fragment must still be set, and then closes both dialogs.
     */
    public final void openAppSettings(ConfirmDialog d) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", "com.brarito.guigui", null));
        fragment.startActivityForResult(intent, PermissionRequest.REQUEST_CODE_SETTINGS);
        d.dismiss();
        dismissLoadingDialog();
    }

    public final void showLocationDialog() {
        // The dialog is built and shown only while the field is null. The field is not cleared on
        // dismiss, so one PermissionRequest shows it at most once.
        if (locationDialog == null) {
            locationDialog = new ConfirmDialog(fragment.getContext());
            locationDialog.setCancelable(true);
            locationDialog.setCanceledOnTouchOutside(false);
            locationDialog.setExtraText(GuiHelper.getAppString(R.string.text_yonghu_location_dialog_title));
            locationDialog.setMessageText(GuiHelper.getAppString(R.string.text_yonghu_location_dialog_content));
            locationDialog.setConfirmText(GuiHelper.getAppString(R.string.text_yonghu_location_dialog_submit));
            locationDialog.setCancelText(GuiHelper.getAppString(R.string.cancel));
            locationDialog.setCancelListener(d -> closeDialog(d));
            locationDialog.setConfirmListener(d -> openAppSettings(d));
            locationDialog.show();
        }
    }

    /**
     * Shows the settings prompt with the given permission-specific message, at most once per
     * instance, because the field is kept after dismiss.
     */
    public final void showPermissionDialog(String content) {
        if (permissionDialog == null) {
            // Unlike the location dialog, which uses the fragment's context, this one is built on
            // the fragment's host activity.
            permissionDialog = new ConfirmDialog(fragment.getActivity());
            permissionDialog.setCancelable(true);
            permissionDialog.setCanceledOnTouchOutside(false);
            permissionDialog.setMessageText(content);
            permissionDialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm(ConfirmDialog confirmDialog) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", "com.brarito.guigui", null));
                    // If the settings screen cannot be opened, a toast explains this; the dialog
                    // and the explanatory dialog are closed either way.
                    try {
                        getFragment(PermissionRequest.this).startActivityForResult(intent, PermissionRequest.REQUEST_CODE_SETTINGS);
                    } catch (Exception e) {
                        e.printStackTrace();
                        String text = GuiHelper.getAppString(R.string.text_unable_to_open_app_settings);
                        Toaster.show(text);
                    }
                    confirmDialog.dismiss();
                    dismissLoadingDialog();
                }
            });
            permissionDialog.setCancelListener(new ConfirmDialog.OnCancelListener() {
                @Override
                public void onCancel(ConfirmDialog cancelDialog) {
                    cancelDialog.dismiss();
                    dismissLoadingDialog();
                }
            });
            permissionDialog.show();
        }
    }

    /**
     * Gives the anonymous listener read access to the current fragment field at the moment of the
     * click, not when the dialog was built.
     */
    public static Fragment getFragment(PermissionRequest req) {
        return req.fragment;
    }
}
