/*
 * Clears Glide's disk cache off the main thread and polls the reported cache size until it is at
 * most 1 MiB or ten polls have passed. It then reports success with an empty string on the main
 * thread. Any exception thrown along the way reaches callback.onFailure as an ApiException with
 * code -9 that keeps the throwable's message.
 */
package app.api.impl;

import android.os.SystemClock;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;
import app.mvp.IdentityContract;
import app.util.ImageUtil;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

public class CacheCleaner implements IdentityContract.IdentityModel {

    @Override
    public void requestIdentity(final ApiObserver<String> callback) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                com.bumptech.glide.Glide.get(App.appContext).clearDiskCache();
                // Wait up to 10 times until the cache drops to 1 MB or less
                long size = ImageUtil.getCacheSizeBytes();
                int sleepCount = 0;
                // Each pass reads the size and then sleeps 500 ms, so the wait is capped near 5 s,
                // and success is emitted even if the size is still above 1 MiB. For example, a
                // cache that stays at 3 MiB runs ten passes and then reaches onNext.
                while (size > 1024 * 1024 && sleepCount < 10) {
                    size = ImageUtil.getCacheSizeBytes();
                    sleepCount++;
                    SystemClock.sleep(500);
                }
                emitter.onNext("");
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String dataList) throws Exception {
                //请求成功
                callback.onSuccess(dataList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                callback.onFailure(new ApiException(-9, throwable.getMessage()));
            }
        });
    }
}
