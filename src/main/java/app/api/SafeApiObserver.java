/*
 * Like ApiObserver, forwards each item to onSuccess and routes errors through handleError into
 * onFailure. Any error that is not an ApiException is replaced by code -9 with the default message
 * from TimeUtils.
 */
package app.api;

import android.text.TextUtils;

import com.brarito.guigui.base.bean.BaseBean;
import com.brarito.guigui.base.request.exception.ApiException;

import io.reactivex.Observer;

import app.util.TimeUtils;

import io.reactivex.disposables.Disposable;

public abstract class SafeApiObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        handleError(e);
    }

    /**
     * Empty hook that subclasses may override; nothing in this class calls it.
     */
    public void onCode(int code) {

    }

    /**
     * Final, so subclasses cannot change how errors map to callbacks; an ApiException with code 0
     * is reported as onSuccess(null).
     */
    public final void handleError(Throwable e) {
        ApiException exception;

        if (e instanceof ApiException) {
            exception = (ApiException) e;
            if (exception.getCode() == 0) {
                onSuccess(null);
                return;
            }

        } else {
            BaseBean bean = new BaseBean();
            bean.code = -9;
            if ((e != null) && (!TextUtils.isEmpty(e.getMessage()))) {
                bean.dataInfo = e.getMessage();
            }
            // The resulting exception carries only the generic default message, whatever the
            // original throwable said.
            exception = new ApiException(-9, TimeUtils.getDefaultErrorMessage());
        }
        onFailure(exception);
    }

    /**
     * 回调成功对象
     *
     * @param info 实体
     */
    public abstract void onSuccess(T info);

    /**
     * 回调失败对象
     *
     * @param exception 异常实体
     */
    public abstract void onFailure(ApiException exception);
}
