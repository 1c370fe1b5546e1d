/*
 * Wraps an OkHttp RequestBody so that writing it reports upload percentage to a SafeApiObserver.
 * writeTo sends the delegate's bytes through a ForwardingSink that counts them. After each write,
 * the sink posts the running total and the content length to a Handler. The Handler turns that
 * pair into a 0–100 value and passes it to the callback's onCode.
 */
package upload;

import android.os.Handler;
import android.os.Message;

import java.io.IOException;

import app.api.SafeApiObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 上传进度
 */
public final class UploadProgressBody<T> extends RequestBody {
    public RequestBody delegate;
    public SafeApiObserver<T> callback;
    public BufferedSink bufferedSink;

    public UploadProgressBody(RequestBody delegate, SafeApiObserver<T> callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    public final Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            // The counters belong to the sink made by each writeTo call, so writing the body again
            // starts counting from zero.
            public long bytesWritten = 0L;
            public long totalBytes = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The content length is read on the first write and then kept, unless the delegate
                // reports 0.
                if (totalBytes == 0) {
                    totalBytes = contentLength();
                }
                bytesWritten += byteCount;
                Message msg = Message.obtain();
                msg.arg1 = (int) totalBytes;
                msg.arg2 = (int) bytesWritten;
                progressHandler.sendMessage(msg);
            }
        };
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A Buffer sink is written directly without counting, so no progress is posted for it.
        if (sink instanceof Buffer) {
            delegate.writeTo(sink);
        } else {
            bufferedSink = Okio.buffer(wrapSink(sink));
            delegate.writeTo(bufferedSink);
            bufferedSink.flush();
        }
    }

    /**
     * A Handler built without a Looper binds to the thread that constructs this body, so onCode
     * runs there rather than on the writing thread.
     */
    public Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // For example, 512 of 2048 bytes written gives 0.25, and onCode receives 25.
            double progress = (double) (msg.arg2) / msg.arg1;
            callback.onCode((int) (progress * 100));
        }
    };
}
