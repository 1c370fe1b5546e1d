package com.brarito.guigui.base.request.bean;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The timeline of one HTTP call: its trace id, when the trace began, the URL, and the time (ms) of
 * each network event (DNS, connect, TLS, request and response headers and bodies), keyed by the
 * event names below.
 */
public class NetworkTraceBean {
    public static final String CALL_START = "callStart";
    public static final String CALL_END = "callEnd";
    public static final String DNS_START = "dnsStart";
    public static final String DNS_END = "dnsEnd";
    public static final String CONNECT_START = "connectStart";
    public static final String CONNECT_END = "connectEnd";
    public static final String SECURE_CONNECT_START = "secureConnectStart";
    public static final String SECURE_CONNECT_END = "secureConnectEnd";
    public static final String REQUEST_HEADERS_START = "requestHeadersStart";
    public static final String REQUEST_HEADERS_END = "requestHeadersEnd";
    public static final String REQUEST_BODY_START = "requestBodyStart";
    public static final String REQUEST_BODY_END = "requestBodyEnd";
    public static final String RESPONSE_HEADERS_START = "responseHeadersStart";
    public static final String RESPONSE_HEADERS_END = "responseHeadersEnd";
    public static final String RESPONSE_BODY_START = "responseBodyStart";
    public static final String RESPONSE_BODY_END = "responseBodyEnd";

    private String id;
    private long time;
    private String url;
    private final ConcurrentHashMap<String, Long> networkEventsMap = new ConcurrentHashMap<>();

    public void setId(String id) {
        this.id = id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ConcurrentHashMap<String, Long> getNetworkEventsMap() {
        return networkEventsMap;
    }
}
