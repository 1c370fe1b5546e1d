package app.mvp2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.mvp3.BaseView;
import app.presenter2.ModelPresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ReflectBindingFragment<T extends ModelPresenter> extends BaseFragment {

  public T presenter;

  // 通过泛型参数反射创建 presenter 并绑定当前视图
  private void initPresenter() {
    // The subclass must extend this class directly with a concrete type argument and a public
    // no-arg constructor. Otherwise the exception is swallowed and presenter stays null.
    Type type = getClass().getGenericSuperclass();
    if (type instanceof ParameterizedType) {
      ParameterizedType parameterizedType = ((ParameterizedType) type);
      Type tType = parameterizedType.getActualTypeArguments()[0];
      Class clz = (Class<?>) tType;
      try {
        Constructor con = clz.getConstructor();
        presenter = (T) con.newInstance();
        // The subclass must implement BaseView. Otherwise the presenter is created but never
        // attached.
        presenter.attachView((BaseView) this);
      } catch (Exception e) {
      }
    }
  }

  @Nullable
  @Override
  public View onCreateView(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup container,
          @Nullable Bundle savedInstanceState) {
    // Runs on every view creation, so each new view gets a new presenter.
    initPresenter();
    return super.onCreateView(inflater, container, savedInstanceState);
  }
}
