/*
 * Fragment that turns the setUserVisibleHint signal into first-visible and invisible callbacks.
 * onCreateView builds the binding, runs initData and dispatches visibility if the hint already
 * says visible; later hint changes are dispatched only while a binding exists. dispatchVisible
 * runs onFirstVisible then initView once per view, and onInvisible on every hide. onDestroyView
 * drops the binding and resets both flags, so the next view starts over.
 */
package app.mvp2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import navigation.ActivityNavigator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.jessyan.autosize.AutoSize;

public abstract class VisibilityFragment<T extends androidx.viewbinding.ViewBinding> extends Fragment {

    public T binding;
    public ActivityNavigator loadingDialog;

    /**
     * 当前用户可见状态
     */
    public boolean userVisible;

    /**
     * 当前Fragment是否已经初始化完毕
     */
    public boolean initialized;

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    public void initData() { }

    public void onFirstVisible() { }

    public void initView() { }

    public void onInvisible() { }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = createBinding(inflater, container);
        }
        if (binding.getRoot().getParent() != null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            parent.removeAllViewsInLayout();
        }
        AutoSize.autoConvertDensity(getActivity(), 360, true);
        if (loadingDialog == null) {
            loadingDialog = new ActivityNavigator((AppCompatActivity) getActivity());
        }
        initData();
        // A hint that arrived while binding was null was ignored in setUserVisibleHint, so it is
        // applied here once the view exists.
        if (!userVisible && getUserVisibleHint()) {
            dispatchVisible(true);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Clearing binding makes the next onCreateView inflate a fresh one and makes
        // setUserVisibleHint ignore hints until then.
        binding = null;
        userVisible = false;
        initialized = false;
    }

    public final void dispatchVisible(boolean visible) {
        userVisible = visible;
        if (userVisible) {
            if (!initialized) {
                initialized = true;
                onFirstVisible();
                initView();
            }
        }   else {
            onInvisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (binding == null) {
            return;
        }

        // Only changes are dispatched; a repeated hint with the same value does nothing, so
        // onInvisible fires once per hide.
        if (!userVisible && isVisibleToUser) {
            dispatchVisible(true);
        } else if (userVisible && !isVisibleToUser) {
            dispatchVisible(false);
        }
    }
}
