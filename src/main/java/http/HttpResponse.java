package http;

/**
 * The HTTP response that a Meizu push request failed with, as kept by MzPushException. The push
 * SDK is not served here and nothing reads the response's content, so this type carries none.
 */
public class HttpResponse {
}
