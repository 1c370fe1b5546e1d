/*
 * Reports HTTP calls that fail or run slowly to ReportManager, and can log per-phase timings for a
 * traced request. intercept runs the call. When the status is outside 200-299, or sending to
 * receiving takes at least 500 ms, it resolves the host's IP and reads the DNS phase time from the
 * NetworkTraceBean keyed by the thread's request id, then adds both in front of the reported URL.
 * Calls to the app_trace endpoint are left out of reporting.
 */
package app.interceptor;

import com.brarito.guigui.base.request.bean.IDataPoolHandleImpl;
import com.brarito.guigui.base.request.bean.NetworkTraceBean;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

import app.image2.UrlManager;
import app.util.Logger;
import app.util.ThreadTagHolder;

import report.ReportManager;

/**
 * 接口超时或失败告警
 */
public final class HttpReportInterceptor implements Interceptor {

    public final String tag = "HttpReportInterceptor--";

    public final String addDnsParam(String url, String dns) {
        HttpUrl parsedUrl = HttpUrl.Companion.parse(url);
        if (parsedUrl != null) {
            HttpUrl.Builder builder = parsedUrl.newBuilder();
            if (builder != null) {
                HttpUrl.Builder dnsBuilder = builder.addQueryParameter("dns", dns);
                if (dnsBuilder != null) {
                    HttpUrl dnsUrl = dnsBuilder.build();
                    if (dnsUrl != null) {
                        String urlText = dnsUrl.toString();
                        if (urlText != null) {
                            return urlText;
                        }
                    }
                }
            }
        }
        return url;
    }

    /**
     * When resolveUrlOrRelogin gives back the key "app_trace" itself, nothing is reported.
     * Otherwise only URLs that do not contain the trace URL are reported, and that match is
     * case-sensitive.
     */
    public final boolean shouldReport(String url) {
        String appTraceUrl = UrlManager.resolveUrlOrRelogin("app_trace");
        if ("app_trace".equals(appTraceUrl)) {
            return false;
        }
        Objects.requireNonNull(appTraceUrl);
        return !StringsKt.contains(url, appTraceUrl, false);
    }

    /**
     * Builds one debug log entry of phase durations, each worked out by ThreadTagHolder.elapsed
     * from a start and end event in the trace's timestamp map.
     */
    public final void logTrace(String requestId) {
        NetworkTraceBean networkTraceModel = IDataPoolHandleImpl.getInstance().getNetworkTraceModel(requestId);
        ConcurrentHashMap<String, Long> networkEventsMap = networkTraceModel.getNetworkEventsMap();
        Logger.logDebug(tag, "requestId===" + requestId + "\n接口地址===" + networkTraceModel.getUrl() + "\n总时长===" + ThreadTagHolder.elapsed(networkEventsMap, NetworkTraceBean.CALL_START, NetworkTraceBean.CALL_END) + "\nDNS时长===" + ThreadTagHolder.elapsed(networkEventsMap, NetworkTraceBean.DNS_START, NetworkTraceBean.DNS_END) + "\nSecure Connect时长===" + ThreadTagHolder.elapsed(networkEventsMap, NetworkTraceBean.SECURE_CONNECT_START, NetworkTraceBean.SECURE_CONNECT_END) + "\nConnect时长===" + ThreadTagHolder.elapsed(networkEventsMap, NetworkTraceBean.CONNECT_START, NetworkTraceBean.CONNECT_END) + "\nRequest Headers时长===" + ThreadTagHolder.elapsed(networkEventsMap, NetworkTraceBean.REQUEST_HEADERS_START, NetworkTraceBean.REQUEST_HEADERS_END) + "\nRequest Body时长===" + ThreadTagHolder.elapsed(networkEventsMap, NetworkTraceBean.REQUEST_BODY_START, NetworkTraceBean.REQUEST_BODY_END) + "\nResponse Headers时长===" + ThreadTagHolder.elapsed(networkEventsMap, NetworkTraceBean.RESPONSE_HEADERS_START, NetworkTraceBean.RESPONSE_HEADERS_END) + "\nResponse Body时长===" + ThreadTagHolder.elapsed(networkEventsMap, NetworkTraceBean.RESPONSE_BODY_START, NetworkTraceBean.RESPONSE_BODY_END));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String url = chain.request().url().url().toString();
        int code = response.code();
        // Both timestamps come from this response; sent at 1000 and received at 1620 gives 620 ms,
        // which meets the 500 ms threshold.
        long elapsedMillis = response.receivedResponseAtMillis() - response.sentRequestAtMillis();
        // Falls back to an empty id when this thread has none tagged, so the trace lookup below
        // still gets a key.
        String requestId = ThreadTagHolder.get();
        String hostAddress = "";
        if (requestId == null) {
            requestId = "";
        }
        if ((code > 299 || code < 200 || elapsedMillis >= 500) && shouldReport(url)) {
            try {
                // If resolution throws, hostAddress stays empty and the prefix is still added,
                // giving "#dns耗时=12#" plus the url.
                hostAddress = InetAddress.getByName(chain.request().url().host()).getHostAddress();
            } catch (Exception e) {
                e.printStackTrace();
            }
            ConcurrentHashMap<String, Long> networkEventsMap = IDataPoolHandleImpl.getInstance().getNetworkTraceModel(requestId).getNetworkEventsMap();
            long dnsTime = ThreadTagHolder.elapsed(networkEventsMap, NetworkTraceBean.DNS_START, NetworkTraceBean.DNS_END);
            if (hostAddress != null) {
                url = hostAddress + "#dns耗时=" + dnsTime + "#" + url;
            }
            ReportManager.INSTANCE.report(url, code, elapsedMillis);
        }
        return response;
    }
}
