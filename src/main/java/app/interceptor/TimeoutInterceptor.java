/*
 * Gives requests that carry the upload_or_download header 60-second connect, read and write
 * timeouts for this call only, and strips the header before sending. Every other request keeps the
 * client's default timeouts.
 */
package app.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 上传或下载请求的超时变更拦截器
 */
public class TimeoutInterceptor implements Interceptor {

    public static final String uploadOrDownloadHeader = "upload_or_download";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String uploadOrDownload = request.header(uploadOrDownloadHeader);
        // Any non-empty header value triggers the longer timeouts.
        if (!TextUtils.isEmpty(uploadOrDownload)) {
            request = request.newBuilder().removeHeader(uploadOrDownloadHeader).build();
            return chain
                    .withConnectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                    .withReadTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                    .withWriteTimeout(60 * 1000, TimeUnit.MILLISECONDS).proceed(request);
        }
        return chain.proceed(request);
    }
}
