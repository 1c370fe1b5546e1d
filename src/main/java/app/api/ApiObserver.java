/*
 * Adapts RxJava's Observer to two callbacks. Each emitted item goes to onSuccess, and every error
 * becomes an ApiException passed to onFailure. The exception is an ApiException with code 0, which
 * is reported as a success with a null payload.
 */
package app.api;

import com.brarito.guigui.base.request.exception.ApiException;

import java.net.SocketTimeoutException;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

/**
 * api 回调观察者
 *
 * @param <T> 泛型类
 */
public abstract class ApiObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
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
        ApiException exception;

        if (e instanceof ApiException) {
            exception = (ApiException) e;
            // Code 0 counts as success, so a subclass's onSuccess must accept null.
            if (exception.getCode() == 0) {
                onSuccess(null);
                return;
            }
        } else {
            // Other throwables are wrapped with their localized message: socket timeouts get code
            // -13, and everything else gets -9.
            if (e instanceof SocketTimeoutException) {
                exception = new ApiException(-13, e.getLocalizedMessage());
            } else {
                exception = new ApiException(-9, e.getLocalizedMessage());
            }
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
