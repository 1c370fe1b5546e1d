/*
 * Base fragment that defers work until the fragment is resumed. initData runs on each
 * onCreateView, while lazyLoad and then initView run on the first onResume after each view
 * creation. The binding is kept across view recreations, and onDestroyView resets needLoad so the
 * next view gets its own lazy pass.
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

public abstract class BaseLazyFragment<T extends androidx.viewbinding.ViewBinding> extends Fragment {

  public ActivityNavigator loadingDialog;
  public T binding;

  /**
   * True until onResume has run lazyLoad and initView for the current view; a later resume without
   * a new view skips them.
   */
  public boolean needLoad = true;

  public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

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
      loadingDialog = new ActivityNavigator(((AppCompatActivity) getActivity()));
    }
    initData();
    return binding.getRoot();
  }

  public void initData() {
  }

  public void initView() {}

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
    needLoad = true;
  }

  @Override
  public void onResume() {
    super.onResume();
    if (needLoad) {
      lazyLoad();
      initView();
      needLoad = false;
    }
  }

  public void lazyLoad() {

  }
}
