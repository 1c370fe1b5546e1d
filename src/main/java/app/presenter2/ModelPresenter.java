/*
 * Gives each presenter a model instance built from the first type argument in its direct
 * superclass declaration.
 */
package app.presenter2;

import app.mvp3.BaseModel;
import app.mvp3.BasePresenter;
import app.mvp3.BaseView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 通过反射实例化泛型参数中声明的模型类的 Presenter 基类。
 *
 * @param <Model> 关联的模型类
 * @param <B>     视图类型
 */
public abstract class ModelPresenter<Model extends BaseModel, B extends BaseView> extends BasePresenter<B> {

    public Model model;

    @SuppressWarnings("unchecked")
    public ModelPresenter() {
        // getGenericSuperclass reads the type arguments written in the subclass's extends clause.
        // For example, LuckGoodsPresenter yields LuckGoodsPageFetcher at index 0. newInstance
        // needs an accessible no-argument constructor on that class.
        Type type = getClass().getGenericSuperclass();
        ParameterizedType parameterizedType = (ParameterizedType) type;
        Class<Model> modelClass = (Class<Model>) parameterizedType.getActualTypeArguments()[0];
        try {
            this.model = modelClass.newInstance();
        } catch (Exception ignored) {}
    }
}
