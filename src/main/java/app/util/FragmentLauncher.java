/*
 * Starts another activity, or a permission and photo pick flow, from a short-lived headless
 * fragment that it swaps into the host activity's android.R.id.content container. A
 * FragmentLauncher, usually made by Builder, copies its settings into a LauncherState, and
 * createFragment hands that state to a new LauncherFragment. In onAttach the fragment either
 * starts the IntentResultHandler's intent or requests the configured permissions. Results come
 * back through onActivityResult, the permission callbacks and the picker view methods, and the
 * paths that end the flow call detach to remove the fragment.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import activity.ActivityStack;
import app.presenter.PermissionPresenter;
import app.presenter.PhotoPickPresenter;
import pub.devrel.easypermissions.EasyPermissions;
import app.contract.ActivityContract;
import app.contract.DialogContract;

import java.io.File;

/**
 * Holds the settings that each launch copies into a fresh LauncherState.
 * LauncherFragment.initHelpers reads several of them as photo picker options, so check that
 * mapping before changing what a field is used for.
 */
public class FragmentLauncher {
    public BaseActivity activity;
    /**
     * requestMode and resultMode default to 1 and become the picker's aspect X and aspect Y values
     * in initHelpers.
     */
    public int requestMode = 1;
    public int resultMode = 1;
    public int enterAnim = 0;
    public boolean cancelable = true;
    /**
     * exitAnim becomes the fragment's requestCode, which showDialog compares with requestCodePick
     * and requestCodeCrop to choose album, camera or the chooser.
     */
    public int exitAnim;
    public boolean keepState;
    public boolean addToBackStack;
    public String[] permissions;
    /**
     * Key that launchWithSave sets to true inside the bundle carried as the "route_data" extra.
     */
    public final static String currentSaveKey = "UCropEntity_DATA_CURRENT_SAVE";
    /**
     * Compared in showDialog against requestCode, which comes from exitAnim; a match opens the
     * album or the camera directly instead of the chooser.
     */
    public static final int requestCodePick = 19011;
    public static final int requestCodeCrop = 19022;

    public void launchWithoutBundle(Class t,IntentResultHandler intentResultHandler){
        launchWithBundle(t,new Bundle(),intentResultHandler);
    }
    /**
     * Writes currentSaveKey into the caller's own bundle, so the bundle passed in is changed;
     * launchWithSaveNoBundle passes a new empty one instead.
     */
    public void launchWithSave(Class t,Bundle bundle,IntentResultHandler intentResultHandler){
        bundle.putBoolean(currentSaveKey,true);
        launchWithBundle(t,bundle,intentResultHandler);
    }
    public void launchWithSaveNoBundle(Class t,IntentResultHandler intentResultHandler){
        launchWithSave(t,new Bundle(),intentResultHandler);
   }

    /**
     * Starts the permission and photo pick flow. Every launcher setting and the listener go into a
     * new LauncherState, and no IntentResultHandler is set, so onAttach requests permissions
     * instead of starting an activity. replace removes whatever fragment sits in the content
     * container, and commitAllowingStateLoss lets this run even after the activity has saved its
     * state.
     */
    public void launchFragment(ResultListener listener){
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        LauncherFragment.LauncherState launcherState = LauncherFragment.LauncherState.newInstance();
        LauncherFragment.LauncherState.setEnterAnim(launcherState, enterAnim);
        LauncherFragment.LauncherState.setCancelable(launcherState, cancelable);
        LauncherFragment.LauncherState.setKeepState(launcherState, keepState);
        LauncherFragment.LauncherState.setPermissions(launcherState, permissions);
        LauncherFragment.LauncherState.setExitAnim(launcherState, exitAnim);
        LauncherFragment.LauncherState.setListener(launcherState, listener);
        LauncherFragment.LauncherState.setRequestMode(launcherState, requestMode);
        LauncherFragment.LauncherState.setResultMode(launcherState, resultMode);
        LauncherFragment.LauncherState.setAddToBackStack(launcherState, addToBackStack);

        fragmentTransaction.replace(android.R.id.content,launcherState.createFragment());
        fragmentTransaction.commitAllowingStateLoss();
    }
    /**
     * Starts activity t for a result. The bundle travels as the "route_data" extra, and the intent
     * is stored on the callback because onAttach reads it back from there, so callback must not be
     * null. Only the enter animation, cancelable, keepState, permissions and exitAnim values are
     * copied; requestMode, resultMode, addToBackStack and the listener stay at LauncherState
     * defaults. The non-null callback makes onAttach skip the permission request.
     */
    public void launchWithBundle(Class t,Bundle bundle,IntentResultHandler callback){
        Intent intent = new Intent(activity, t);
        intent.putExtra("route_data", bundle);
        callback.intent = intent;
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        LauncherFragment.LauncherState launcherState = LauncherFragment.LauncherState.newInstance();
        LauncherFragment.LauncherState.setEnterAnim(launcherState, enterAnim);
        LauncherFragment.LauncherState.setCancelable(launcherState, cancelable);
        LauncherFragment.LauncherState.setKeepState(launcherState, keepState);
        LauncherFragment.LauncherState.setPermissions(launcherState, permissions);
        LauncherFragment.LauncherState.setExitAnim(launcherState, exitAnim);
        LauncherFragment.LauncherState.setResultCallback(launcherState,callback);
        fragmentTransaction.replace(android.R.id.content, launcherState.createFragment() );
        fragmentTransaction.commitAllowingStateLoss();
    }
    /**
     * Collects the same settings as FragmentLauncher. Only permissions has a fluent setter; the
     * other public fields are set directly before build copies them all.
     */
    public static class Builder {
        public BaseActivity activity;
        public int requestMode = 1;
        public int resultMode = 1;
        public int enterAnim = 0;
        public boolean cancelable = true;
        public int exitAnim;
        public boolean keepState;
        public boolean addToBackStack;
        public String[] permissions;
        /**
         * A null activity falls back to the top of ActivityStack. The cast throws
         * ClassCastException if that activity is not a BaseActivity.
         */
        public static Builder newBuilder(BaseActivity activity){
            if (activity == null){
                activity = (BaseActivity) ActivityStack.getInstance().getTopActivity();
            }
            return new Builder(activity);
        }
        public static Builder newDefaultBuilder(){
            return new Builder((BaseActivity) ActivityStack.getInstance().getTopActivity());
        }


        public Builder(BaseActivity activity) {
            this.activity = activity;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }


        /**
         * Copies each builder field into a new launcher, so later builder changes do not affect
         * it; the permissions array is shared by reference.
         */
        public FragmentLauncher build(){
            FragmentLauncher fragmentLauncher = new FragmentLauncher();
            setActivity(fragmentLauncher, activity);
            FragmentLauncher.setPermissions(fragmentLauncher, permissions);
            setEnterAnim(fragmentLauncher, enterAnim);
            setCancelable(fragmentLauncher,cancelable);
            setKeepState(fragmentLauncher, keepState);
            setExitAnim(fragmentLauncher, exitAnim);
            setRequestMode(fragmentLauncher, requestMode);
            setResultMode(fragmentLauncher, resultMode);
            setAddToBackStack(fragmentLauncher, addToBackStack);
            return fragmentLauncher;
        }


    }
    public static void setAddToBackStack(FragmentLauncher fragmentLauncher, boolean addToBackStack) {
        fragmentLauncher.addToBackStack = addToBackStack;
    }


    public static void setResultMode(FragmentLauncher fragmentLauncher, int resultMode) {
        fragmentLauncher.resultMode = resultMode;
    }

    public static void setRequestMode(FragmentLauncher fragmentLauncher, int requestMode) {
        fragmentLauncher.requestMode = requestMode;
    }


    public static void setPermissions(FragmentLauncher fragmentLauncher, String[] permissions) {
        fragmentLauncher.permissions = permissions;
    }

    public static void setCancelable(FragmentLauncher fragmentLauncher, boolean cancelable) {
        fragmentLauncher.cancelable = cancelable;
    }

    public static void setEnterAnim(FragmentLauncher fragmentLauncher, int enterAnim) {
        fragmentLauncher.enterAnim = enterAnim;
    }

    public static void setActivity(FragmentLauncher fragmentLauncher, BaseActivity activity) {
        fragmentLauncher.activity = activity;
    }

    public static void setKeepState(FragmentLauncher fragmentLauncher, boolean keepState) {
        fragmentLauncher.keepState = keepState;
    }

    public static void setExitAnim(FragmentLauncher fragmentLauncher, int exitAnim) {
        fragmentLauncher.exitAnim = exitAnim;
    }

    /**
     * Headless fragment that runs one launch. Its state arrives through setState before it is
     * attached, its helpers are built in onAttach, and it removes itself when the flow ends.
     */
    public static class LauncherFragment extends Fragment
            implements ActivityContract.PickerView, DialogContract.LoginView, EasyPermissions.RationaleCallbacks {
        public PhotoPickPresenter imageSource;
        public DialogContract.Controller permissionHelper;
        public ResultListener listener;
        public int requestCode;
        public LauncherState launcherState;
        public String[] permissions;
        public IntentResultHandler callback;

        public static void setStaticState(LauncherFragment staticLauncherFragment, LauncherState launcherState) {
            staticLauncherFragment.setState(launcherState);
        }
        public static LauncherFragment newInstance( ){
            return new LauncherFragment();
        }
        /**
         * Drops the state, then removes the fragment only while it still has an activity.
         * commitAllowingStateLoss lets the removal happen even after onSaveInstanceState.
         */
        private void detach() {
            launcherState = null;
            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onFileSaved(File file) {
            listener.onFileSaved(file);
            detach();

        }

        /**
         * Builds the photo and permission presenters and maps the launch settings onto the picker:
         * keepState to circle crop, enterAnim to crop mode, cancelable to GIF allowance,
         * requestMode and resultMode to aspect X and Y, and addToBackStack to rotation. It also
         * copies callback, listener, permissions and exitAnim (as requestCode) into fields that
         * the later callbacks read. launcherState must be non-null, which onAttach checks first.
         */
        public final void initHelpers() {
            imageSource = new PhotoPickPresenter(this);
            permissionHelper = new PermissionPresenter(this);
            imageSource.setCircleCrop(LauncherState.isKeepState(launcherState));
            imageSource.setCropMode(LauncherState.getEnterAnim(launcherState));
            imageSource.setAllowGif(LauncherState.isCancelable(launcherState));
            imageSource.setAspectX(LauncherState.getRequestMode(launcherState));
            imageSource.setAspectY(LauncherState.getResultMode(launcherState));
            imageSource.setRotateEnabled(LauncherState.isAddToBackStack(launcherState));
            callback=LauncherState.getResultCallback(launcherState);
            listener = LauncherState.getListener(launcherState);
            permissions = LauncherState.getPermissions(launcherState);
            requestCode = LauncherState.getExitAnim(launcherState);
        }

        /**
         * Passes the selected value to onError wrapped in an Exception, then ends the flow.
         */
        @Override
        public void onPathSelected(String value) {
            listener.onError( new Exception(value));
            detach();
        }

        public final void setState(LauncherState state) {
            launcherState = state;
        }

        /**
         * Runs the picker step. A SimpleResultListener gets onCancel and the flow ends without any
         * picker. Otherwise, once the helpers exist, requestCodePick opens the album,
         * requestCodeCrop opens the camera, and any other value opens the chooser. These three
         * branches leave the fragment attached so that it can receive the result.
         */
        @Override
        public void showDialog() {
            if (listener instanceof SimpleResultListener) {
                ((SimpleResultListener) listener).onCancel();
                detach();
                return;
            }
            // permissionHelper stays null until initHelpers has run.
            if(permissionHelper == null){
                return;
            }
            if (requestCode == requestCodePick){
                imageSource.openAlbum(this);

            }
            else if (requestCode == requestCodeCrop){
                imageSource.openCamera(this);

            }else {
                GuiHelper.showFragmentImagePicker(this, imageSource);

            }

        }

        /**
         * Refusing the rationale dialog ends the flow the same way as a denied permission, through
         * hideDialog.
         */
        @Override
        public void onRationaleDenied(int requestCode) {

            Logger.debug("PermissionContract_","权限功能描述弹窗被拒绝：onRationaleDenied");
            hideDialog();
        }

        @Override
        public void onRationaleAccepted(int requestCode) {
        }

        /**
         * An activity launch is settled by deliverResult, and the method returns there. Only when
         * there is no callback does the picker get the result, and only for RESULT_OK. Request
         * code 1023 releases the permission helper whatever the result code is.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (deliverResult(resultCode, data, callback)){
                return;
            }
            if (imageSource == null) {
                return;

            }
            if (resultCode == Activity.RESULT_OK) {
                imageSource.handleActivityResult(this, requestCode, resultCode, data);
            }

            if (requestCode == 1023) {
                permissionHelper.release();
            }

        }

        /**
         * Entry point of each launch. A fragment without state, such as one the framework
         * recreates through the no-argument constructor, removes itself. Otherwise a callback
         * means an activity launch, and without one the permission request starts the picker flow.
         */
        @Override
        public void onAttach(@NonNull Context context) {
            super.onAttach(context);
            if (launcherState == null) {
                detach();
            } else {
                initHelpers();
                if(callback!=null){
                    // The request code is the low 16 bits of the clock, from 0 to 65535; for
                    // example 0x12345678 & 0xffff = 0x5678 = 22136. onActivityResult does not
                    // check it and relies on the callback instead.
                    startActivityForResult(IntentResultHandler.getIntent(callback),(int)(System.currentTimeMillis() & 0xffff));
                }else{
                    permissionHelper.requestPermissions(this, permissions);
                }
            }
        }

        /**
         * super needs an attached activity, so when there is none the flow ends quietly through
         * detach instead.
         */
        @Override
        public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
            if (getActivity() == null) {
                detach();
                return;
            }
            super.startActivityForResult(intent, requestCode, options);
        }

        /**
         * Hands the result to EasyPermissions, which dispatches the outcome to the presenter's
         * helper object.
         */
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if(permissionHelper == null){
                return;
            }
            Logger.debug("PermissionContract_","onRequestPermissionsResult");

            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, permissionHelper.getPermissionHelper());

        }

        /**
         * Permission failure path. A SimpleResultListener gets onFailure and any other listener
         * gets onError, both with the localized permission failure text; then the presenter and
         * the fragment are detached.
         */
        @Override
        public void hideDialog() {
            if (listener instanceof SimpleResultListener) {
                ((SimpleResultListener) listener).onFailure(new Exception(GuiHelper.getAppString(R.string.text_Permission_failure)));
            } else {
                listener.onError(new Exception(GuiHelper.getAppString(R.string.text_Permission_failure)));
            }
            permissionHelper.detach();
            detach();
        }
        /**
         * Returns false only when there is no callback, which leaves the result to the picker.
         * With a callback, RESULT_OK calls handleResult with data, or with an empty Intent when
         * data is null, so the handler never receives null. Any other result code skips the
         * handler, and the fragment is removed in both cases.
         */
        public final boolean deliverResult(int resultCode,Intent data,IntentResultHandler callback){
            if (callback != null) {
                if (resultCode == Activity.RESULT_OK) {
                    Intent tempIntent = data;
                    if (data == null) {
                        tempIntent = new Intent();
                    }
                    callback.handleResult(tempIntent);
                }
                detach();
                return true;
            }
            return false;
        }

        /**
         * Per-launch settings carrier with static accessors. createFragment binds this instance to
         * the new fragment by reference, and initHelpers reads the values when the fragment
         * attaches.
         */
        public static class LauncherState {

            public int requestMode = 1;
            public int resultMode = 1;
            public int enterAnim = 0;
            public boolean cancelable = true;
            public int exitAnim;
            public boolean keepState;
            public boolean addToBackStack;
            public ResultListener listener;
            public String[] permissions;
            public IntentResultHandler resultCallback;
            public Intent intent;

            public static int getEnterAnim(LauncherState launcherState) {
                return launcherState.enterAnim;
            }

            public static int getExitAnim(LauncherState launcherState) {
                return launcherState.exitAnim;
            }
            public static boolean isKeepState(LauncherState launcherState) {
                return launcherState.keepState;
            }
            public static boolean isCancelable(LauncherState launcherState) {
                return launcherState.cancelable;
            }
            public static boolean isAddToBackStack(LauncherState launcherState) {
                return launcherState.addToBackStack;
            }

            public static IntentResultHandler getResultCallback(LauncherState launcherState) {
                return launcherState.resultCallback;
            }

            public static ResultListener getListener(LauncherState launcherState) {
                return launcherState.listener;
            }

            public static String[] getPermissions(LauncherState launcherState) {
                return launcherState.permissions;
            }

            public static int getRequestMode(LauncherState launcherState) {
                return launcherState.requestMode;
            }

            public static int getResultMode(LauncherState launcherState) {
                return launcherState.resultMode;
            }

            public static void setEnterAnim(LauncherState launcherState, int enterAnim) {
                launcherState.enterAnim = enterAnim;
            }

            public static void setExitAnim(LauncherState launcherState, int exitAnim) {
                launcherState.exitAnim = exitAnim;
            }

            public static void setKeepState(LauncherState launcherState, boolean keepState) {
                launcherState.keepState = keepState;
            }

            public static void setCancelable(LauncherState launcherState, boolean cancelable) {
                launcherState.cancelable = cancelable;
            }
            public static void setAddToBackStack(LauncherState launcherState, boolean addToBackStack) {
                launcherState.addToBackStack = addToBackStack;
            }
            public static void setResultCallback(LauncherState launcherState,IntentResultHandler callback){
                launcherState.resultCallback =callback;
            }
            public static void setListener(LauncherState launcherState, ResultListener listener) {
                launcherState.listener = listener;
            }

            public static void setPermissions(LauncherState launcherState, String[] permissions) {
                launcherState.permissions = permissions;
            }

            public static void setRequestMode(LauncherState launcherState, int requestMode) {
                launcherState.requestMode = requestMode;
            }

            public static void setResultMode(LauncherState launcherState, int resultMode) {
                launcherState.resultMode = resultMode;
            }
            public static LauncherState newInstance() {
                return new LauncherState();
            }

            public LauncherFragment createFragment() {
                LauncherFragment tempLauncherFragment =  LauncherFragment.newInstance();
                LauncherFragment.setStaticState(tempLauncherFragment,this);
                return tempLauncherFragment;
            }
        }



      }

    /**
     * Receives the picker flow's outcome: onFileSaved on success, and onError for the
     * selected-path callback and for a permission failure when the listener is not a
     * SimpleResultListener.
     */
    public interface ResultListener {
        void onFileSaved(File file);

        void onError(Throwable error);
    }
    /**
     * Callback for launchWithBundle. Its intent is set by launchWithBundle and read in onAttach,
     * and handleResult is called only on RESULT_OK.
     */
    public abstract  static class IntentResultHandler{
        public Intent intent;

        public static Intent getIntent(IntentResultHandler handler) {
            return handler.intent;
        }

        public static void setIntent(IntentResultHandler handler, Intent intent) {
            handler.intent = intent;
        }

        abstract public void handleResult(Intent intent);
    }

    /**
     * ResultListener with empty success and error methods. LauncherFragment calls onCancel in
     * showDialog instead of opening a picker, and onFailure instead of onError when a permission
     * fails.
     */
    public static abstract class SimpleResultListener implements ResultListener {
        @Override
        public void onFileSaved(File file) {

        }

        @Override
        public void onError(Throwable error) {

        }

        public abstract void onFailure(Throwable value);


        public abstract void onCancel();

    }
}
