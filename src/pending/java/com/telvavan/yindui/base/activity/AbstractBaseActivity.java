/*
 * Builds a presenter and injected modules by reflection for activities that pair a presenter with
 * a view binding. onCreate creates the presenter named by the first type argument and attaches
 * this activity to it, then fills @Inject fields with modules from the application. Only then does
 * it call BaseActivity.onCreate, whose initPage call here runs initView and then initData.
 * onDestroy unregisters this activity from each injected module. Subclasses must implement
 * ActivityHost for the casts to succeed.
 */
package com.telvavan.yindui.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.base.application.App;

import inject.Inject;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import mvp.ActivityHost;
import mvp.ListenerRegistry;

import app.mvp3.BasePresenter;

public abstract class AbstractBaseActivity<T1 extends BasePresenter, T2 extends ViewBinding> extends BaseActivity<T2> {
    public T1 presenter;

    public abstract void initView();

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        initView();
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        /*
         *注入继承的P（Presenter:处理业务）
         */
        initPresenter();
        /*
         *注入带注解的成员变量（在initPresenter()之后调用）
         */
        injectFields();
        super.onCreate(savedInstanceState);
    }

    private void initPresenter() {
        // Only the runtime class's direct superclass is read, so the presenter is found when the
        // concrete activity extends this class with explicit type arguments, e.g. extends
        // AbstractBaseActivity<LoginPresenter, LoginBinding>; otherwise presenter stays null.
        Type genericSuperclass = this.getClass().getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            Class tClass = (Class) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
            try {
                // Needs a public no-argument constructor; any failure here leaves presenter null.
                presenter = (T1) tClass.getConstructor().newInstance();
                presenter.attachView((ActivityHost) this);
            } catch (Exception e) {
            }
        }
    }

    private void injectFields() {
        // getDeclaredFields sees only fields declared on the concrete class, not inherited ones.
        Field[] fields = this.getClass().getDeclaredFields();
        //使用注解注入方法
        for (Field f : fields) {
            if (f.isAnnotationPresent(Inject.class)) {
                try {
                    ListenerRegistry module = App.getInstance().getModule(f.getType(), (ActivityHost) this);
                    f.setAccessible(true);
                    f.set(this, module);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown; a field that is null, or not a ListenerRegistry, is
        // skipped.
        Field[] fields = this.getClass().getDeclaredFields();
        //注销注解注入的模块
        for (Field f : fields) {
            if (f.isAnnotationPresent(Inject.class)) {
                try {
                    f.setAccessible(true);
                    Object obj = f.get(this);
                    if (obj != null) {
                        ListenerRegistry registry = (ListenerRegistry) obj;
                        registry.unregister((ActivityHost) this);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    public abstract void initData();
}
