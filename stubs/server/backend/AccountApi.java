/*
 * Part of the backend stand-in: the calls of the launch and login flow (version switches, static resources, device
 * token, SMS codes, phone login, the logged-in user, account creation, also when the profile step is skipped,
 * keep-alive, youth mode, tracking uploads and install-trace reports), with their state in memory: users by mobile
 * number, login tokens, the SMS codes sent, each user's youth-mode password and the traces reported. Field names
 * are those the app's api/service methods send; replies carry the fields its beans read.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class AccountApi {

    /** BaseBean code the app reads as "this login has no account yet" (LoginPresenter2.handleLoginResult). */
    public static final int CODE_NOT_REGISTERED = 20002;

    /** BaseBean code the app reads as an expired or unknown login (BusinessCodeInterceptor). */
    public static final int CODE_LOGIN_EXPIRED = 99;

    public static final int CODE_BAD_SMS_CODE = 10022;

    public static final int CODE_BAD_REQUEST = 400;

    /** BaseBean code the youth-mode pages read as a wrong password (PasswordPresenter). */
    public static final int CODE_WRONG_PASSWORD = 10003;

    /** register_type of a login with mobile number and SMS code (ThirdPartyLoginApi.loginByAccount). */
    public static final int REGISTER_TYPE_MOBILE = 7;

    /** One account. */
    public static final class User {
        public final int userId;
        public final String mobile;
        public final int registerType;
        public final long createTime = System.currentTimeMillis();
        public String nickName;
        /** The ID number the user shows (user_surfing_edit changes it); first the user id. */
        public String surfing;
        public long lastOnline;
        /** The youth-mode password while youth (teenage) mode is on, else null. */
        public String teenagePassword;

        User(int userId, String mobile, int registerType) {
            this.userId = userId;
            this.mobile = mobile;
            this.registerType = registerType;
            this.nickName = "user" + userId;
            this.surfing = String.valueOf(userId);
        }
    }

    /** What a token stands for: the mobile number it was issued to and, once registered, its user. */
    private static final class Login {
        final String mobile;
        final int registerType;
        User user;

        Login(String mobile, int registerType) {
            this.mobile = mobile;
            this.registerType = registerType;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger nextUserId = new AtomicInteger(100001);
    private final Map<String, User> usersByMobile = new ConcurrentHashMap<>();
    private final Map<String, Login> logins = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> deviceTokens = new ConcurrentHashMap<>();
    private final Map<String, Integer> switches = new LinkedHashMap<>();
    private final List<String> trackingUploads = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> traceDevices = new ConcurrentHashMap<>();
    private final Map<String, String> traceUsers = new ConcurrentHashMap<>();

    AccountApi() {
        switches.put("friend_page", 1);
    }

    void register(BackendServer server) {
        server.on("version_switch", request -> versionSwitches());
        server.on("resource", request -> new LinkedHashMap<String, Object>());
        server.on("submit_device_token", this::submitDeviceToken);
        server.on("send_mobile_code", this::sendSmsCode);
        server.on("login_mobile_bind_code", this::sendSmsCode);
        server.on("login_third", this::loginThird);
        server.on("user_self", request -> userJson(registeredUser(request)));
        server.on("create_account", this::createAccount);
        server.on("user_skip_attr", this::createAccount);
        server.on("user_online_keep", this::keepOnline);
        server.on("login_time", this::keepOnline);
        server.on("teenage_mode_state", request -> registeredUser(request).teenagePassword != null);
        server.on("teenage_mode_open", this::openTeenageMode);
        server.on("teenage_mode_check", this::checkTeenagePassword);
        server.on("teenage_mode_close", this::closeTeenageMode);
        server.on("app_trace", request -> {
            trackingUploads.add(required(request, "app_trace_str"));
            return new LinkedHashMap<String, Object>();
        });
        server.on("download_trace_report_active", request -> {
            traceDevices.put(required(request, "traceId"), required(request, "deviceId"));
            return new LinkedHashMap<String, Object>();
        });
        server.on("download_trace_report_user", request -> {
            traceUsers.put(required(request, "traceId"), required(request, "userId"));
            return new LinkedHashMap<String, Object>();
        });
    }

    /** The tracking uploads received (app_trace_str, a JSON array of events each). */
    public List<String> trackingUploads() {
        synchronized (trackingUploads) {
            return new ArrayList<>(trackingUploads);
        }
    }

    /** The user an install trace was linked to, or null. */
    public String traceUser(String traceId) {
        return traceUsers.get(traceId);
    }

    /** The SMS code last sent to a mobile number, or null: what the user would read on the phone. */
    /** A registered user with a fresh login token, as a finished phone login leaves them; returns the token. */
    public String registeredLogin(String mobile) {
        Login login = new Login(mobile, REGISTER_TYPE_MOBILE);
        login.user = usersByMobile.computeIfAbsent(mobile,
                number -> new User(nextUserId.getAndIncrement(), number, REGISTER_TYPE_MOBILE));
        String token = newToken();
        logins.put(token, login);
        return token;
    }

    /** The user JSON that user_self answers for this mobile's user. */
    public Map<String, Object> userInfo(String mobile) {
        return userJson(usersByMobile.get(mobile));
    }

    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public User user(String mobile) {
        return usersByMobile.get(mobile);
    }

    /** The push token a device submitted, or null. */
    public String deviceToken(String loginToken) {
        return deviceTokens.get(loginToken == null ? "" : loginToken);
    }

    public void setSwitch(String key, int state) {
        synchronized (switches) {
            switches.put(key, state);
        }
    }

    private List<Map<String, Object>> versionSwitches() {
        List<Map<String, Object>> items = new ArrayList<>();
        synchronized (switches) {
            for (Map.Entry<String, Integer> entry : switches.entrySet()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("key", entry.getKey());
                item.put("state", entry.getValue());
                items.add(item);
            }
        }
        return items;
    }

    private Object submitDeviceToken(BackendServer.Request request) throws BackendServer.ApiError {
        String deviceToken = required(request, "deviceToken");
        deviceTokens.put(request.token == null ? "" : request.token, deviceToken);
        return "";
    }

    private Object sendSmsCode(BackendServer.Request request) throws BackendServer.ApiError {
        String mobile = required(request, "mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "invalid mobile number");
        }
        // Four digits: the code page fills one box per digit and logs in when all four are filled.
        smsCodes.put(mobile, String.format("%04d", random.nextInt(10_000)));
        return new LinkedHashMap<String, Object>();
    }

    /** third_data is the JSON object the app builds ({"mobile", "code"} for register_type 7). */
    private Object loginThird(BackendServer.Request request) throws BackendServer.ApiError {
        int registerType = request.intParam("register_type", -1);
        if (registerType != REGISTER_TYPE_MOBILE) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "unsupported register_type " + registerType);
        }
        JsonObject data;
        try {
            data = gson.fromJson(required(request, "third_data"), JsonObject.class);
        } catch (RuntimeException e) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "third_data is not JSON");
        }
        String mobile = data != null && data.has("mobile") ? data.get("mobile").getAsString() : "";
        String code = data != null && data.has("code") ? data.get("code").getAsString() : "";
        String sent = smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) {
            throw new BackendServer.ApiError(CODE_BAD_SMS_CODE, "wrong verification code");
        }
        smsCodes.remove(mobile);
        Login login = new Login(mobile, registerType);
        login.user = usersByMobile.get(mobile);
        String token = newToken();
        logins.put(token, login);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("token", token);
        bean.put("thirdTokenInfo", null);
        bean.put("teenageMode", login.user != null && login.user.teenagePassword != null);
        return bean;
    }

    private Object createAccount(BackendServer.Request request) throws BackendServer.ApiError {
        Login login = loginOf(request);
        synchronized (usersByMobile) {
            if (login.user == null) {
                login.user = usersByMobile.computeIfAbsent(login.mobile,
                        mobile -> new User(nextUserId.getAndIncrement(), mobile, login.registerType));
            }
        }
        return userJson(login.user);
    }

    private Object keepOnline(BackendServer.Request request) throws BackendServer.ApiError {
        registeredUser(request).lastOnline = System.currentTimeMillis();
        return new LinkedHashMap<String, Object>();
    }

    private Object openTeenageMode(BackendServer.Request request) throws BackendServer.ApiError {
        User user = registeredUser(request);
        String password = required(request, "password");
        if (user.teenagePassword != null) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "youth mode is already on");
        }
        user.teenagePassword = password;
        return new LinkedHashMap<String, Object>();
    }

    private Object checkTeenagePassword(BackendServer.Request request) throws BackendServer.ApiError {
        User user = registeredUser(request);
        return user.teenagePassword != null && user.teenagePassword.equals(required(request, "password"));
    }

    private Object closeTeenageMode(BackendServer.Request request) throws BackendServer.ApiError {
        User user = registeredUser(request);
        if (user.teenagePassword == null || !user.teenagePassword.equals(required(request, "password"))) {
            throw new BackendServer.ApiError(CODE_WRONG_PASSWORD, "wrong password");
        }
        user.teenagePassword = null;
        return new LinkedHashMap<String, Object>();
    }

    private Login loginOf(BackendServer.Request request) throws BackendServer.ApiError {
        Login login = request.token == null ? null : logins.get(request.token);
        if (login == null) {
            throw new BackendServer.ApiError(CODE_LOGIN_EXPIRED, "login expired");
        }
        return login;
    }

    public User registeredUser(BackendServer.Request request) throws BackendServer.ApiError {
        Login login = loginOf(request);
        if (login.user == null) {
            login.user = usersByMobile.get(login.mobile);
        }
        if (login.user == null) {
            throw new BackendServer.ApiError(CODE_NOT_REGISTERED, "user not registered");
        }
        return login.user;
    }

    private static Map<String, Object> userJson(User user) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("userId", user.userId);
        json.put("surfing", user.surfing);
        json.put("nickName", user.nickName);
        json.put("mobile", user.mobile);
        json.put("registerType", user.registerType);
        json.put("createTime", user.createTime);
        json.put("headPic", "");
        json.put("online", true);
        return json;
    }

    private static String required(BackendServer.Request request, String name) throws BackendServer.ApiError {
        String value = request.param(name);
        if (value == null || value.isEmpty()) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "missing " + name);
        }
        return value;
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        return token.toString();
    }
}
