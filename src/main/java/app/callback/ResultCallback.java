/*
 * Callback carrying a typed result on success or a RongIMClient error code on failure.
 */
package app.callback;

import io.rong.imlib.RongIMClient;

public interface ResultCallback<T> {
    void onSuccess(T t);

    void onError(RongIMClient.ErrorCode errorCode);
}
