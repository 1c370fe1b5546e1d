/*
 * Glide data fetcher that downloads a GlideUrl with OkHttp and hands the body to Glide as a
 * stream. loadData builds the request with the URL's headers and enqueues it. OkHttp then calls
 * onResponse or onFailure on its own thread, and these report to the stored Glide callback. cancel
 * stops the in-flight call, and cleanup closes the stream and body kept from the response and
 * drops the callback.
 */
package network.okhttp;

import android.util.Log;

import com.bumptech.glide.load.HttpException;

import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.data.DataFetcher;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import com.bumptech.glide.load.model.GlideUrl;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.bumptech.glide.Priority;

public class OkHttpFetcher implements DataFetcher<InputStream>, Callback {
    public static final String TAG = "OkHttpFetcher";
    public DataFetcher.DataCallback<? super InputStream> callback;
    /**
     * Volatile because cancel may run on a different thread from the one that set the call in
     * loadData.
     */
    public volatile Call call;
    public final Call.Factory callFactory;
    public final GlideUrl glideUrl;
    public ResponseBody responseBody;
    public InputStream stream;

    public OkHttpFetcher(Call.Factory factory, GlideUrl url) {
        this.callFactory = factory;
        this.glideUrl = url;
    }

    @Override // com.bumptech.glide.load.data.DataFetcher
    public void cleanup() {
        try {
            // The stream is closed before the body, and a failed close is ignored so that the body
            // is still closed.
            InputStream inputStream = this.stream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException ignored) {
        }
        ResponseBody responseBody = this.responseBody;
        if (responseBody != null) {
            responseBody.close();
        }
        this.callback = null;
    }

    @Override // com.bumptech.glide.load.data.DataFetcher
    public void cancel() {
        Call call = this.call;
        if (call != null) {
            call.cancel();
        }
    }

    @Override // com.bumptech.glide.load.data.DataFetcher
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder url = new Request.Builder().url(this.glideUrl.toStringUrl());
        for (Map.Entry<String, String> entry : this.glideUrl.getHeaders().entrySet()) {
            url.addHeader(entry.getKey(), entry.getValue());
        }
        Request build = url.build();
        this.callback = callback;
        this.call = this.callFactory.newCall(build);
        this.call.enqueue(this);
    }

    @Override // okhttp3.Callback
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable(TAG, 3)) {
            Log.d(TAG, "OkHttp failed to obtain result", e);
        }
        this.callback.onLoadFailed(e);
    }

    @Override // okhttp3.Callback
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // The body is kept even for error codes so that cleanup() can close it later.
        this.responseBody = response.body();
        if (response.isSuccessful()) {
            long contentLength = Preconditions.checkNotNull(this.responseBody).contentLength();
            // The wrapper checks bytes read against the reported length, so a body that ends early
            // fails as an error instead of passing as complete; OkHttp reports -1 when the length
            // is unknown.
            InputStream contentStream = ContentLengthInputStream.obtain(this.responseBody.byteStream(), contentLength);
            this.stream = contentStream;
            this.callback.onDataReady(contentStream);
            return;
        }
        // isSuccessful covers codes 200 to 299, and any other code fails the load; for example, a
        // 404 becomes an HttpException carrying the response message and 404.
        this.callback.onLoadFailed(new HttpException(response.message(), response.code()));
    }

    @Override // com.bumptech.glide.load.data.DataFetcher
    @NonNull
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override // com.bumptech.glide.load.data.DataFetcher
    @NonNull
    public com.bumptech.glide.load.DataSource getDataSource() {
        return com.bumptech.glide.load.DataSource.REMOTE;
    }
}
