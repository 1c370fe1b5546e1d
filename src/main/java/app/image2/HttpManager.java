/*
 * Builds the app's single Retrofit API service and runs an idle timer that pings the server to
 * keep a logged-in user online. getInstance creates the instance lazily, using double-checked
 * locking on a volatile field. The constructor builds the OkHttp client and the service. Every
 * response passed through BaseBeanUnwrapper resets the timer, whether or not it succeeded, so the
 * ping fires only after a full idle interval.
 */
package app.image2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brarito.guigui.base.bean.BaseBean;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.activity.AccountSelectActivity;

import api.service.UserApi;
import api.service.ApiService;

import activity.ActivityStack;
import app.session.UserSession;
import app.util.Logger;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.functions.Function;

public class HttpManager {
    public static final String BASE_URL = "https://app.chatservice.example";

    public static volatile HttpManager instance;
    public ApiService apiService;
    public static final int SHORT_TIMEOUT_MS = 10000;
    public static final int LONG_TIMEOUT_MS = 60000;

    public static final int IDLE_TIMEOUT_MS = 60 * 1000;
    // Keeps the logged-in user online after a period without successful requests
    public Handler idleHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Without a token no ping is sent, but the timer is still rescheduled below. On the
            // account-select screen the method returns early, so the timer stays stopped until the
            // next reset.
            if (UserSession.getInstance().hasToken()) {
                if (ActivityStack.getInstance()
                        .getTopActivity() instanceof AccountSelectActivity) {
                    return;
                }
                UserApi.keepUserOnline();
            }
            resetIdleTimer();
        }
    };

    public HttpManager() {
        initRetrofit();
    }

    public ApiService getApiService() {
        return apiService;
    }

    public final void initRetrofit() {
        try {
            OkHttpClient okHttpClient = OkHttpClientFactory.newClient()
                    .build();
            apiService = new Retrofit.Builder()
                    .client(okHttpClient)
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(BASE_URL)
                    .build()
                    .create(ApiService.class);
        } catch (Exception e) {
        }
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                    Logger.log("HttpManager初始化成功");
                }
            }
        }
        return instance;
    }

    public void resetIdleTimer() {
        // Removing the pending message first keeps at most one timer queued, so each reset pushes
        // the ping a full 60 seconds out instead of stacking pings.
        idleHandler.removeMessages(111);
        idleHandler.sendEmptyMessageDelayed(111, IDLE_TIMEOUT_MS);
    }

    public void cancelIdleTimer() {
        idleHandler.removeMessages(111);
    }

    /**
     * Maps a wrapped response to its payload inside an RxJava chain. A failed code throws
     * ApiException carrying the payload and tip. A successful response with null dataInfo also
     * throws, but without the payload. Otherwise dataInfo is returned.
     */
    public static class BaseBeanUnwrapper<T> implements Function<BaseBean<T>, T> {
        @Override
        public T apply(BaseBean<T> baseBean) {
            getInstance().resetIdleTimer();
            if (!baseBean.requestSuccess()) {
                throw new ApiException(baseBean.code, baseBean.timestamp, baseBean.dataInfo, baseBean.tip);
            } else if (baseBean.dataInfo == null) {
                throw new ApiException(baseBean.code, baseBean.timestamp, baseBean.tip);
            } else {
                return baseBean.dataInfo;
            }
        }
    }
}
