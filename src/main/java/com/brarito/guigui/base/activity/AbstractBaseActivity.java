/*
 * Adds a presenter built by reflection and annotation-driven field injection to the base activity.
 * Before the base onCreate runs, it creates the presenter named by the subclass's first generic
 * argument and attaches the activity to it, then fills each declared FieldMarker field with an
 * instance from App. This order lets initPage, which calls bindViews and then initData, use all of
 * them. On destroy, the marked fields are detached again, and the activity must implement BaseView
 * because every step casts this to it.
 */
package com.brarito.guigui.base.activity;

import android.os.Bundle;

import com.brarito.guigui.base.application.App;

import app.anim.reveal.FieldMarker;
import app.mvp3.BasePresenter;
import app.mvp3.BaseView;
import app.presenter2.ModelPresenter;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class AbstractBaseActivity<T1 extends ModelPresenter, T2 extends ViewBinding> extends BaseActivity<T2> {

    public T1 presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        createPresenter();
        injectFields();
        // Must run last, because the base onCreate calls initPage, which relies on the presenter
        // and the injected fields existing.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getDeclaredFields sees only the concrete class's own fields, not inherited ones. A
        // failure on one field is ignored and the loop goes on.
        Field fields[] = this.getClass().getDeclaredFields();
        for (Field field: fields) {
            if (field.isAnnotationPresent(FieldMarker.class)) {
                try {
                    field.setAccessible(true);
                    Object obj = field.get(this);
                    if (obj != null) {
                        ((BasePresenter) obj).detachView((BaseView) this);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    public final void injectFields() {
        Field fields[] = this.getClass().getDeclaredFields();
        for (Field field: fields) {
            if (field.isAnnotationPresent(FieldMarker.class)) {
                BasePresenter manger = null;
                try {
                    // The field's declared type selects which instance App returns for this
                    // activity.
                    manger = App.getInstance().getManagerWithConfig(field.getType(), (BaseView) this);
                    field.setAccessible(true);
                    field.set(this,manger);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void createPresenter() {
        // Only the direct superclass is inspected, so presenter stays null when it is not
        // parameterized, for example in a subclass of a concrete subclass.
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            Type[] participants = ((ParameterizedType) superClass).getActualTypeArguments();

            Type type = participants[0];

            try {
                Class<T1> clazz = (Class<T1>) type;
                // The presenter class needs a public no-argument constructor; otherwise the
                // exception is dropped and presenter stays null.
                Constructor constructor = clazz.getConstructor();
                presenter = (T1) constructor.newInstance();
                presenter.attachView((BaseView) this);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        bindViews();
        initData();
    }
    public abstract void bindViews();

    public abstract void initData();
}
