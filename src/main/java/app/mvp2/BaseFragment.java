/*
 * Base fragment that inflates a view binding once and keeps it across view recreations, then runs
 * a two-step setup: initData on the first onViewCreated of an instance, and initView on every one.
 * Subclasses supply createBinding and initView. registerBus opts into the event bus, and onDestroy
 * always unregisters it.
 */
package app.mvp2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import navigation.ActivityNavigator;
import app.util.EventBusUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.jessyan.autosize.AutoSize;

public abstract class BaseFragment<T extends androidx.viewbinding.ViewBinding> extends Fragment {

  public ActivityNavigator loadingDialog;
  public T binding;

  /**
   * Cleared by the first onViewCreated so that initData is not repeated when the same instance
   * rebuilds its view.
   */
  public boolean needInit = true;

  public abstract T createBinding(LayoutInflater inflater,ViewGroup container);

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
   if (binding == null) {
      binding = createBinding(inflater,container);
    }
    // A reused binding root can still sit in the previous container, and detaching it stops the
    // framework from rejecting it as a child that already has a parent.
    if (binding.getRoot().getParent() != null ) {
      ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
      parent.removeAllViewsInLayout();
    }
    AutoSize.autoConvertDensity(getActivity(), 360, true);
    if (loadingDialog == null) {
      loadingDialog = new ActivityNavigator(((AppCompatActivity) getActivity()));
    }
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
    EventBusUtil.unregisterSafely(this);
    super.onDestroy();
  }

  public void initData() {

  }

  public abstract void initView();

  public void registerBus(){
    EventBusUtil.registerSafely(this);
  }

  public void handleIntent(Intent intent){

  }

  public void onPrepare(){

  }

  public int getLayoutResId() {
    return 0;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (needInit){
      needInit = false;
      initData();
    }
    initView();
  }
}
