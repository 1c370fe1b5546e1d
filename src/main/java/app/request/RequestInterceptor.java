/*
 * Rewrites each outgoing request's URL. The original query is kept, the common parameters are
 * appended, and the chain proceeds with the rebuilt request. Every value is read again on each
 * request, so the time, network type and token follow the current state.
 */
package app.request;

import com.brarito.guigui.login.bean.UserInfo;

import java.io.IOException;

import app.config.AppInfo;
import app.session.UserSession;
import app.util.DeviceInfo;
import app.util.GuiHelper;
import app.util.NetworkType;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's common parameters to every API request, the same set that web pages get: the user, client,
 * protocol and app versions, device, network, channel, time and login token.
 */
public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // addQueryParameter appends rather than replaces, so a request that already carries one of
        // these names ends up with it twice. _t, _v, _app and _at are sent as fixed literals.
        HttpUrl url = request.url().newBuilder()
                .addQueryParameter("user_id", String.valueOf(UserInfo.buildSelf().getUserId()))
                .addQueryParameter("_e", DeviceInfo.getEquipmentName())
                .addQueryParameter("_t", "200")
                .addQueryParameter("_v", "10902")
                .addQueryParameter("_app", "3")
                .addQueryParameter("_s_v", DeviceInfo.getSystemVersion())
                .addQueryParameter("_d", AppInfo.INSTANCE.getDeviceId())
                .addQueryParameter("_s_n", DeviceInfo.getSystemName())
                .addQueryParameter("_net", NetworkType.current.name())
                .addQueryParameter("_c", GuiHelper.getChannelName())
                .addQueryParameter("_at", "2")
                .addQueryParameter("_time", String.valueOf(System.currentTimeMillis()))
                .addQueryParameter("_token", UserSession.getInstance().getToken())
                .build();
        // Only the URL changes; newBuilder copies the method, headers and body of the original
        // request.
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
