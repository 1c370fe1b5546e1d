/*
 * Installs per-call timing into OkHttp. The shared factory builds a new TraceListener for each
 * Call, and its constructor registers a trace bean under a random id and stores the request URL
 * before any event fires. Every lifecycle handler then goes through mark, which writes the event's
 * wall-clock time into the bean's event map and re-tags the current thread with the id. The bean
 * lives in the IDataPoolHandleImpl singleton, so code that looks it up by the same id sees the
 * timings as they arrive.
 */
package app.monitor;

import com.brarito.guigui.base.request.bean.IDataPoolHandleImpl;
import com.brarito.guigui.base.request.bean.NetworkTraceBean;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import app.util.ThreadTagHolder;

/**
 * OkHttp event listeners that time each call: every call gets a trace id and a NetworkTraceBean in
 * IDataPoolHandleImpl, each network event stores its time there, and the executing thread is tagged
 * with the trace id (ThreadTagHolder) so HttpReportInterceptor finds the trace of its request.
 */
public final class HttpEventListenerFactory {
    /**
     * A constructor reference, so OkHttp's create(call) yields a fresh listener per Call and no
     * listener or trace is shared between calls.
     */
    private static final EventListener.Factory FACTORY = TraceListener::new;

    private HttpEventListenerFactory() {
    }

    public static EventListener.Factory get() {
        return FACTORY;
    }

    private static final class TraceListener extends EventListener {
        /**
         * Created once per listener, so each call gets its own id; the same id keys the bean and
         * tags the thread.
         */
        private final String traceId = UUID.randomUUID().toString();
        private final NetworkTraceBean trace;

        TraceListener(Call call) {
            // Fetches the bean for this id from the shared data pool; the URL is set once here,
            // before callStart.
            trace = IDataPoolHandleImpl.getInstance().getNetworkTraceModel(traceId);
            trace.setUrl(call.request().url().toString());
        }

        /**
         * The thread tag is set on every event, not just at callStart, because an enqueued call's
         * later events can arrive on a dispatcher thread rather than the thread that started it.
         * Map.put overwrites, so an event that fires more than once, such as connectStart on a
         * second route, keeps only its latest time.
         */
        private void mark(String event) {
            ThreadTagHolder.set(traceId);
            trace.getNetworkEventsMap().put(event, System.currentTimeMillis());
        }

        @Override
        public void callStart(Call call) {
            mark(NetworkTraceBean.CALL_START);
        }

        @Override
        public void dnsStart(Call call, String domainName) {
            mark(NetworkTraceBean.DNS_START);
        }

        @Override
        public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
            mark(NetworkTraceBean.DNS_END);
        }

        @Override
        public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
            mark(NetworkTraceBean.CONNECT_START);
        }

        @Override
        public void secureConnectStart(Call call) {
            mark(NetworkTraceBean.SECURE_CONNECT_START);
        }

        @Override
        public void secureConnectEnd(Call call, Handshake handshake) {
            mark(NetworkTraceBean.SECURE_CONNECT_END);
        }

        @Override
        public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
            mark(NetworkTraceBean.CONNECT_END);
        }

        @Override
        public void requestHeadersStart(Call call) {
            mark(NetworkTraceBean.REQUEST_HEADERS_START);
        }

        @Override
        public void requestHeadersEnd(Call call, Request request) {
            mark(NetworkTraceBean.REQUEST_HEADERS_END);
        }

        @Override
        public void requestBodyStart(Call call) {
            mark(NetworkTraceBean.REQUEST_BODY_START);
        }

        @Override
        public void requestBodyEnd(Call call, long byteCount) {
            mark(NetworkTraceBean.REQUEST_BODY_END);
        }

        @Override
        public void responseHeadersStart(Call call) {
            mark(NetworkTraceBean.RESPONSE_HEADERS_START);
        }

        @Override
        public void responseHeadersEnd(Call call, Response response) {
            mark(NetworkTraceBean.RESPONSE_HEADERS_END);
        }

        @Override
        public void responseBodyStart(Call call) {
            mark(NetworkTraceBean.RESPONSE_BODY_START);
        }

        @Override
        public void responseBodyEnd(Call call, long byteCount) {
            mark(NetworkTraceBean.RESPONSE_BODY_END);
        }

        @Override
        public void callEnd(Call call) {
            mark(NetworkTraceBean.CALL_END);
        }

        @Override
        public void callFailed(Call call, IOException ioe) {
            // A failed call also stamps CALL_END, so its trace gets an end time like a successful
            // one; the IOException itself is not stored.
            mark(NetworkTraceBean.CALL_END);
        }
    }
}
