/*
 * Part of the backend stand-in: the calls of the launch, login and account flow (version switches, static resources,
 * device token, SMS codes, phone login, the accounts of a mobile number and the choice between them, account creation,
 * also when the profile step is skipped, the user's own attributes, binding and changing the mobile number, account
 * cancellation, the real-name check, keep-alive, youth mode, tracking uploads and install-trace reports), with their
 * state in memory: accounts by id, login tokens and the account each one uses, the SMS codes sent, the published static
 * resources, each user's youth-mode password and the traces reported. Field names are those the app's api/service
 * methods send; replies carry the fields its beans read.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class AccountApi {

    /** BaseBean code the app reads as "this login has no account yet" (LoginPresenter2.handleLoginResult). */
    public static final int CODE_NOT_REGISTERED = 20002;

    /** BaseBean code the app reads as "choose one of these accounts"; dataInfo is the account list (LoginPresenter2). */
    public static final int CODE_CHOOSE_ACCOUNT = 20022;

    /** BaseBean code the app reads as an expired or unknown login (BusinessCodeInterceptor). */
    public static final int CODE_LOGIN_EXPIRED = 99;

    public static final int CODE_BAD_SMS_CODE = 10022;

    /** A wrong code for the old number (VerifyOldPhoneActivity). */
    public static final int CODE_BAD_OLD_PHONE_CODE = 20025;

    /** The number belongs to another account (LoginActivity, BindPhoneActivity: the_phone_bind_other_account). */
    public static final int CODE_MOBILE_TAKEN = 10016;

    /** No more accounts on this number (AccountSelectFragment: text_the_number_of_accounts_exceeds_the_limit). */
    public static final int CODE_ACCOUNT_LIMIT = 20032;

    /** An identity card number that is not valid (IdentityVerifyDialog). */
    public static final int CODE_BAD_ID_CARD = 20064;

    /** An identity card already verified for another account (IdentityVerifyDialog). */
    public static final int CODE_ID_CARD_TAKEN = 20066;

    /** The account has already applied for cancellation (CancelAccountCodeActivity). */
    public static final int CODE_ALREADY_CANCELLED = 20045;

    public static final int CODE_BAD_REQUEST = 400;

    /** BaseBean code the youth-mode pages read as a wrong password (PasswordPresenter). */
    public static final int CODE_WRONG_PASSWORD = 10003;

    /** register_type of a login with mobile number and SMS code (ThirdPartyLoginApi.loginByAccount). */
    public static final int REGISTER_TYPE_MOBILE = 7;

    /** How many accounts one mobile number may hold (the global resource's account_limit_num). */
    public static final int ACCOUNT_LIMIT = 3;

    /**
     * The ban lengths staff choose from, in milliseconds, comma-separated (the global resource's user_ban_time for
     * official staff, patrol_ban_time for patrols; BanDialogs): a day, a week, thirty days; an hour, a day.
     */
    public static final String USER_BAN_TIME = "86400000,604800000,2592000000";
    public static final String PATROL_BAN_TIME = "3600000,86400000";

    /** setting.nickNameState of an account still on its default nickname: Home asks for one (HomeActivity). */
    public static final int NICKNAME_STATE_DEFAULT = 2;

    /** How long an account waits between the cancellation request and its deletion. */
    public static final long CANCEL_WAIT_MILLIS = 7L * 24 * 60 * 60 * 1000;

    /** bind_type of user_bind_mobile_code and user_bind_mobile (BindPhoneActivity, VerifyOldPhoneActivity). */
    private static final String BIND_NEW = "1";
    private static final String BIND_CHECK_OLD = "2";
    private static final String BIND_CHANGE = "3";

    /** One account. */
    public static final class User {
        public final int userId;
        /** The bound mobile number, or null. */
        public volatile String mobile;
        public final int registerType;
        public final long createTime = System.currentTimeMillis();
        public volatile String nickName;
        public volatile int nickNameState;
        public volatile int sex;
        public volatile String headPic = "";
        public volatile String userDesc = "";
        public volatile String city = "";
        public volatile String height = "";
        public volatile String weight = "";
        public volatile String bloodType = "";
        public volatile String labels = "";
        public volatile String labelsILike = "";
        public volatile String birthday = "";
        /** The ID number the user shows (user_surfing_edit changes it); first the user id. */
        public volatile String surfing;
        /** The staff type of the account (the app's userType: 1 official, 110 patrol), 0 for an ordinary user. */
        public volatile int userType;
        public long lastOnline;
        /** The youth-mode password while youth (teenage) mode is on, else null. */
        public String teenagePassword;
        /** When the account applied for cancellation, 0 if it has not. */
        public volatile long cancelApplyTime;
        /** Until when the account may not apply for cancellation (second_cancel_cd_time), 0 if it may. */
        public volatile long cancelBlockedUntil;
        /** idCardCheckStatus: 1 once the real name and identity card number were verified (wy_check). */
        public volatile int idCardCheckStatus;
        public volatile String realName;
        public volatile String idCardNumber;
        /** Every attribute set through user_update_attr, by the app's attribute code. */
        public final Map<String, String> attributes = new ConcurrentHashMap<>();

        User(int userId, String mobile, int registerType) {
            this.userId = userId;
            this.mobile = mobile;
            this.registerType = registerType;
            this.nickName = "user" + userId;
            this.surfing = String.valueOf(userId);
        }
    }

    /** What a token stands for: the mobile number it was issued to and the account it uses (null until chosen). */
    private static final class Login {
        volatile String mobile;
        final int registerType;
        volatile User user;
        /** The code of the old number, once user_check_old_mobile_code accepted it. */
        volatile String verifiedOldCode;

        Login(String mobile, int registerType) {
            this.mobile = mobile;
            this.registerType = registerType;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger nextUserId = new AtomicInteger(100001);
    private final Map<Integer, User> usersById = new ConcurrentHashMap<>();
    private final Map<String, Login> logins = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> deviceTokens = new ConcurrentHashMap<>();
    private final Map<String, Integer> switches = new LinkedHashMap<>();
    private final Map<String, Object[]> resources = new ConcurrentHashMap<>();
    private final Map<String, Object> globalSettings = new ConcurrentHashMap<>();
    private final AtomicInteger resourceVersion = new AtomicInteger();
    private final List<String> trackingUploads = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> traceDevices = new ConcurrentHashMap<>();
    private final Map<String, String> traceUsers = new ConcurrentHashMap<>();
    /** The shop area, which holds the recharge orders behind a user's recharge total. */
    private ShopApi shop;

    AccountApi() {
        switches.put("friend_page", 1);
        setGlobal("account_limit_num", ACCOUNT_LIMIT);
        setGlobal("user_ban_time", USER_BAN_TIME);
        setGlobal("patrol_ban_time", PATROL_BAN_TIME);
        setGlobal("horn_message_ban_time", RoomMediaApi.HORN_BAN_TIME);
    }

    @SuppressWarnings("unchecked")
    void register(BackendServer server) {
        shop = server.shop;
        server.on("version_switch", request -> versionSwitches());
        server.on("resource", request -> {
            // Resources published here (publishResource) and the static ones other areas serve.
            Map<String, Object> answer = server.staticResources(request);
            answer.putAll((Map<String, Object>) resources(request));
            return answer;
        });
        server.on("submit_device_token", this::submitDeviceToken);
        server.on("send_mobile_code", this::sendSmsCode);
        server.on("login_mobile_bind_code", this::sendSmsCode);
        server.on("login_third", this::loginThird);
        server.on("user_self", request -> server.profile.withProfile(userJson(registeredUser(request))));
        server.on("user_self_list", this::accountList);
        server.on("user_select", this::selectAccount);
        server.on("user_reset", request -> {
            loginOf(request).user = null;
            return new LinkedHashMap<String, Object>();
        });
        server.on("create_account", this::createAccount);
        server.on("user_skip_attr", this::skipAttributes);
        server.alsoOn("user_update_attr", this::updateAttributes);
        server.on("user_bind_mobile_code", this::sendBindCode);
        server.on("user_check_old_mobile_code", this::checkOldMobileCode);
        server.on("user_bind_mobile", this::bindMobile);
        server.on("wy_check", this::checkIdentity);
        server.on("second_cancel_cd_time", this::cancelCooldown);
        server.on("user_cancel_message", this::sendCancelCode);
        server.on("user_cancel_apply", this::applyCancel);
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

    /**
     * A login token of this mobile number using its first account, created if the number has none: an established
     * user, as a finished phone login leaves them once the nickname is set. Returns the token.
     */
    public String registeredLogin(String mobile) {
        Login login = new Login(mobile, REGISTER_TYPE_MOBILE);
        synchronized (usersById) {
            List<User> accounts = accountsOf(mobile);
            login.user = accounts.isEmpty() ? newUser(mobile, REGISTER_TYPE_MOBILE) : accounts.get(0);
            if (accounts.isEmpty()) {
                login.user.nickNameState = 0;
            }
        }
        String token = newToken();
        logins.put(token, login);
        return token;
    }

    /** Adds another account to a mobile number, as the account chooser's "create" leaves it; returns it. */
    public User addAccount(String mobile) {
        synchronized (usersById) {
            User user = newUser(mobile, REGISTER_TYPE_MOBILE);
            user.nickNameState = 0;
            return user;
        }
    }

    /** The user JSON that user_self answers for this mobile's first account. */
    public Map<String, Object> userInfo(String mobile) {
        return userJson(user(mobile));
    }

    /** The SMS code last sent to a mobile number, or null: what the user would read on the phone. */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The first account of a mobile number, or null. */
    public User user(String mobile) {
        List<User> accounts = accountsOf(mobile);
        return accounts.isEmpty() ? null : accounts.get(0);
    }

    /** The accounts of a mobile number, oldest first. */
    public List<User> accountsOf(String mobile) {
        List<User> accounts = new ArrayList<>();
        for (User user : usersById.values()) {
            if (mobile != null && mobile.equals(user.mobile)) {
                accounts.add(user);
            }
        }
        accounts.sort((a, b) -> Integer.compare(a.userId, b.userId));
        return accounts;
    }

    /** The user with this id, or null. */
    public User userById(int userId) {
        return usersById.get(userId);
    }

    /** Every account. */
    public List<User> all() {
        return new ArrayList<>(usersById.values());
    }

    /** The account a login token uses, or null. */
    public User userOf(String token) {
        Login login = token == null ? null : logins.get(token);
        return login == null ? null : login.user;
    }

    /** The registered user a login token stands for, or null. */
    public User userByToken(String token) {
        Login login = token == null ? null : logins.get(token);
        return login == null ? null : login.user;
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

    /**
     * Publishes a static resource (resource?type=version): its data under a new version, which the app downloads and
     * stores the next time it checks (e.g. "app_android": the upgrade info, "global": the global settings).
     */
    public void publishResource(String type, Object data) {
        resources.put(type, new Object[]{String.valueOf(resourceVersion.incrementAndGet()), data});
    }

    /**
     * Sets one field of the global settings (GlobalItemBean, e.g. "id_card_config": "1" to require a verified identity
     * card before creating or joining rooms) and publishes them as the "global" resource.
     */
    public void setGlobal(String field, Object value) {
        synchronized (globalSettings) {
            globalSettings.put(field, value);
            publishResource("global", new LinkedHashMap<>(globalSettings));
        }
    }

    /**
     * The account a call is made for: the one its login uses, or, while none is chosen, the only account of the
     * login's number. Without an account it answers CODE_NOT_REGISTERED, with several CODE_CHOOSE_ACCOUNT and the list.
     */
    public User registeredUser(BackendServer.Request request) throws BackendServer.ApiError {
        Login login = loginOf(request);
        if (login.user == null) {
            List<User> accounts = accountsOf(login.mobile);
            if (accounts.isEmpty()) {
                throw new BackendServer.ApiError(CODE_NOT_REGISTERED, "user not registered");
            }
            if (accounts.size() > 1) {
                throw new BackendServer.ApiError(CODE_CHOOSE_ACCOUNT, "choose an account", jsonList(accounts));
            }
            login.user = accounts.get(0);
        }
        return login.user;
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

    /** Each query parameter names a resource type (its value: the version the app holds); answers version and data. */
    private Object resources(BackendServer.Request request) {
        Map<String, Object> answer = new LinkedHashMap<>();
        for (String type : request.params.keySet()) {
            Object[] resource = resources.get(type);
            if (resource != null) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("version", resource[0]);
                item.put("data", resource[1]);
                answer.put(type, item);
            }
        }
        return answer;
    }

    private Object submitDeviceToken(BackendServer.Request request) throws BackendServer.ApiError {
        String deviceToken = required(request, "deviceToken");
        deviceTokens.put(request.token == null ? "" : request.token, deviceToken);
        return "";
    }

    private Object sendSmsCode(BackendServer.Request request) throws BackendServer.ApiError {
        sendCode(validMobile(required(request, "mobile")));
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
        useCode(mobile, code, CODE_BAD_SMS_CODE);
        // The account is chosen by user_self: the only one at once, else the app lets the user choose or create one.
        Login login = new Login(mobile, registerType);
        String token = newToken();
        logins.put(token, login);
        List<User> accounts = accountsOf(mobile);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("token", token);
        bean.put("thirdTokenInfo", null);
        bean.put("teenageMode", accounts.size() == 1 && accounts.get(0).teenagePassword != null);
        return bean;
    }

    private Object accountList(BackendServer.Request request) throws BackendServer.ApiError {
        return jsonList(accountsOf(mobileOf(loginOf(request))));
    }

    private Object selectAccount(BackendServer.Request request) throws BackendServer.ApiError {
        Login login = loginOf(request);
        // The app also sends user_id among its common query parameters; the form field comes after it.
        String userId = required(request, "user_id");
        userId = userId.substring(userId.lastIndexOf(',') + 1);
        User user = userId.matches("\\d{1,9}") ? usersById.get(Integer.parseInt(userId)) : null;
        if (user == null || !Objects.equals(user.mobile, mobileOf(login))) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "not an account of this login");
        }
        login.user = user;
        return userJson(user);
    }

    /** A new account on the login's number, which the login then uses. */
    private Object createAccount(BackendServer.Request request) throws BackendServer.ApiError {
        Login login = loginOf(request);
        User user;
        synchronized (usersById) {
            String mobile = mobileOf(login);
            if (accountsOf(mobile).size() >= ACCOUNT_LIMIT) {
                throw new BackendServer.ApiError(CODE_ACCOUNT_LIMIT, "this number has " + ACCOUNT_LIMIT + " accounts");
            }
            user = newUser(mobile, login.registerType);
        }
        login.user = user;
        return userJson(user);
    }

    /** The profile step skipped: a login without an account gets one with the default profile. */
    private Object skipAttributes(BackendServer.Request request) throws BackendServer.ApiError {
        Login login = loginOf(request);
        synchronized (usersById) {
            if (login.user == null && accountsOf(login.mobile).isEmpty()) {
                login.user = newUser(login.mobile, login.registerType);
            }
        }
        return userJson(registeredUser(request));
    }

    /** params is a JSON object of attribute codes and values (UserSettingsPresenter), e.g. {"1":"Nick"}. */
    private Object updateAttributes(BackendServer.Request request) throws BackendServer.ApiError {
        User user = registeredUser(request);
        JsonObject values;
        try {
            values = gson.fromJson(required(request, "params"), JsonObject.class);
        } catch (RuntimeException e) {
            values = null;
        }
        if (values == null) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "params is not a JSON object of attributes");
        }
        Map<String, String> changes = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
            JsonElement value = entry.getValue();
            changes.put(entry.getKey(), value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString()
                    : value.toString());
        }
        String nickName = changes.get("1");
        if (nickName != null && nickName.trim().isEmpty()) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "empty nickname");
        }
        for (Map.Entry<String, String> change : changes.entrySet()) {
            String value = change.getValue();
            user.attributes.put(change.getKey(), value);
            switch (change.getKey()) {
                case "1":
                    user.nickName = value;
                    user.nickNameState = 0;
                    break;
                case "2":
                    user.sex = value.matches("[12]") ? Integer.parseInt(value) : user.sex;
                    break;
                case "3":
                    user.headPic = value;
                    break;
                case "4":
                    user.birthday = value;
                    break;
                case "100":
                    user.userDesc = value;
                    break;
                case "101":
                    user.city = value;
                    break;
                case "228":
                    user.height = value;
                    break;
                case "229":
                    user.weight = value;
                    break;
                case "235":
                    user.bloodType = value;
                    break;
                case "236":
                    user.labels = value;
                    break;
                case "237":
                    user.labelsILike = value;
                    break;
                default:
                    break;
            }
        }
        return new LinkedHashMap<String, Object>();
    }

    /**
     * A code for binding (bind_type 1), for checking the account's own number (2) or for a new number (3). A number
     * another account holds can't be bound.
     */
    private Object sendBindCode(BackendServer.Request request) throws BackendServer.ApiError {
        User user = registeredUser(request);
        String mobile = validMobile(required(request, "mobile"));
        String bindType = required(request, "bind_type");
        switch (bindType) {
            case BIND_CHECK_OLD:
                if (!mobile.equals(user.mobile)) {
                    throw new BackendServer.ApiError(CODE_BAD_REQUEST, "not the account's number");
                }
                break;
            case BIND_NEW:
            case BIND_CHANGE:
                checkFree(mobile, user);
                break;
            default:
                throw new BackendServer.ApiError(CODE_BAD_REQUEST, "unknown bind_type " + bindType);
        }
        sendCode(mobile);
        return new LinkedHashMap<String, Object>();
    }

    /** code is the one sent to the account's own number; once accepted, it allows changing the number. */
    private Object checkOldMobileCode(BackendServer.Request request) throws BackendServer.ApiError {
        User user = registeredUser(request);
        String code = required(request, "code");
        useCode(user.mobile, code, CODE_BAD_OLD_PHONE_CODE);
        loginOf(request).verifiedOldCode = code;
        return new LinkedHashMap<String, Object>();
    }

    /**
     * Binds mobile to the account (bind_type 1, an account without a number), or replaces its number (3, with
     * old_code, the checked code of the old number). Answers a BindPhoneBean: loginKey, the token to use from now on.
     */
    private Object bindMobile(BackendServer.Request request) throws BackendServer.ApiError {
        User user = registeredUser(request);
        Login login = loginOf(request);
        String bindType = required(request, "bind_type");
        String mobile = validMobile(required(request, "mobile"));
        if (BIND_NEW.equals(bindType)) {
            if (user.mobile != null && !user.mobile.isEmpty()) {
                throw new BackendServer.ApiError(CODE_BAD_REQUEST, "the account has a number; change it instead");
            }
        } else if (BIND_CHANGE.equals(bindType)) {
            String oldCode = request.param("old_code");
            if (login.verifiedOldCode == null || !login.verifiedOldCode.equals(oldCode)) {
                throw new BackendServer.ApiError(CODE_BAD_REQUEST, "the old number was not verified");
            }
        } else {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "unknown bind_type " + bindType);
        }
        checkFree(mobile, user);
        useCode(mobile, required(request, "code"), CODE_BAD_SMS_CODE);
        user.mobile = mobile;
        login.verifiedOldCode = null;
        for (Login other : logins.values()) {
            if (other.user == user) {
                other.mobile = mobile;
            }
        }
        String token = newToken();
        logins.put(token, login);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("loginKey", token);
        return bean;
    }

    /**
     * Real-name check: the app sends the name in phone_num and the identity card number in verify_code
     * (UserApi2.checkCaptcha). The number must be well formed (date of birth, check digit) and not verified for
     * another account.
     */
    private Object checkIdentity(BackendServer.Request request) throws BackendServer.ApiError {
        User user = registeredUser(request);
        String name = required(request, "phone_num").trim();
        String number = required(request, "verify_code").trim().toUpperCase(java.util.Locale.ROOT);
        if (name.isEmpty() || !validIdCard(number)) {
            throw new BackendServer.ApiError(CODE_BAD_ID_CARD, "not a valid identity card number");
        }
        for (User other : usersById.values()) {
            if (other != user && number.equals(other.idCardNumber)) {
                throw new BackendServer.ApiError(CODE_ID_CARD_TAKEN, "verified for another account");
            }
        }
        user.realName = name;
        user.idCardNumber = number;
        user.idCardCheckStatus = 1;
        return new LinkedHashMap<String, Object>();
    }

    /** An 18-character resident identity card number: a real date of birth and the ISO 7064 MOD 11-2 check digit. */
    static boolean validIdCard(String number) {
        if (!number.matches("\\d{17}[\\dX]")) {
            return false;
        }
        try {
            java.time.LocalDate.parse(number.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == number.charAt(17);
    }

    /** CancelAccountCdBean: under "1", the milliseconds until the account may apply for cancellation. */
    private Object cancelCooldown(BackendServer.Request request) throws BackendServer.ApiError {
        User user = registeredUser(request);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("1", Math.max(0, user.cancelBlockedUntil - System.currentTimeMillis()));
        return bean;
    }

    /** Sends the cancellation code to the account's number. */
    private Object sendCancelCode(BackendServer.Request request) throws BackendServer.ApiError {
        User user = registeredUser(request);
        if (user.cancelApplyTime > 0) {
            throw new BackendServer.ApiError(CODE_ALREADY_CANCELLED, "already applied for cancellation");
        }
        if (user.mobile == null || user.mobile.isEmpty()) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "the account has no number");
        }
        sendCode(user.mobile);
        return new LinkedHashMap<String, Object>();
    }

    /** The app sends the typed cancellation code, as a number, in delay_hour (UserApi2.cancelUserApply). */
    private Object applyCancel(BackendServer.Request request) throws BackendServer.ApiError {
        User user = registeredUser(request);
        if (user.cancelApplyTime > 0) {
            throw new BackendServer.ApiError(CODE_ALREADY_CANCELLED, "already applied for cancellation");
        }
        String sent = user.mobile == null ? null : smsCodes.get(user.mobile);
        String typed = required(request, "delay_hour");
        if (sent == null || !typed.matches("\\d{1,9}") || Integer.parseInt(sent) != Integer.parseInt(typed)) {
            throw new BackendServer.ApiError(CODE_BAD_SMS_CODE, "wrong verification code");
        }
        smsCodes.remove(user.mobile);
        user.cancelApplyTime = System.currentTimeMillis();
        return new LinkedHashMap<String, Object>();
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

    /** The number whose accounts a login sees: its account's, or the one it logged in with. */
    private static String mobileOf(Login login) {
        User user = login.user;
        return user != null ? user.mobile : login.mobile;
    }

    /** A new account, on its default nickname; the caller holds the usersById lock. */
    private User newUser(String mobile, int registerType) {
        User user = new User(nextUserId.getAndIncrement(), mobile, registerType);
        user.nickNameState = NICKNAME_STATE_DEFAULT;
        usersById.put(user.userId, user);
        return user;
    }

    private void checkFree(String mobile, User user) throws BackendServer.ApiError {
        for (User other : accountsOf(mobile)) {
            if (other != user) {
                throw new BackendServer.ApiError(CODE_MOBILE_TAKEN, "the number belongs to another account");
            }
        }
    }

    private void sendCode(String mobile) {
        // Four digits: the code pages fill one box per digit and go on when all four are filled.
        smsCodes.put(mobile, String.format("%04d", random.nextInt(10_000)));
    }

    /** Accepts the code last sent to mobile once; otherwise answers failureCode. */
    private void useCode(String mobile, String code, int failureCode) throws BackendServer.ApiError {
        String sent = mobile == null ? null : smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) {
            throw new BackendServer.ApiError(failureCode, "wrong verification code");
        }
        smsCodes.remove(mobile);
    }

    private static String validMobile(String mobile) throws BackendServer.ApiError {
        if (!mobile.matches("1\\d{10}")) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "invalid mobile number");
        }
        return mobile;
    }

    private List<Map<String, Object>> jsonList(List<User> users) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (User user : users) {
            list.add(userJson(user));
        }
        return list;
    }

    /**
     * The notification switches NotifySettingActivity stores through user_update_attr: attribute code, then the field
     * of user_self's setting (User.SettingInfo) that serves it. A new account has them on.
     */
    static final String[][] NOTIFY_SWITCHES = {{"200", "pushAddFriend"}, {"201", "pushFriendMessage"},
            {"202", "pushSystem"}, {"203", "pushFollow"}, {"252", "pushDetail"}, {"104", "userFirstJoinTips"}};

    private Map<String, Object> userJson(User user) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("userId", user.userId);
        json.put("surfing", user.surfing);
        json.put("nickName", user.nickName);
        json.put("mobile", user.mobile);
        json.put("registerType", user.registerType);
        json.put("createTime", user.createTime);
        json.put("headPic", user.headPic);
        json.put("online", true);
        json.put("sex", user.sex);
        json.put("userDesc", user.userDesc);
        json.put("city", user.city);
        json.put("height", user.height);
        json.put("weight", user.weight);
        json.put("bloodType", user.bloodType);
        json.put("labels", user.labels);
        json.put("labelsILike", user.labelsILike);
        json.put("userState", 1);
        json.put("idCardCheckStatus", user.idCardCheckStatus);
        json.put("userType", user.userType);
        json.put("userRechargeStatistics", rechargeTotal(user));
        // The membership: whether it runs now, and when it ends (0: never paid).
        json.put("vipState", shop.isVip(user.userId));
        json.put("vipExpireTime", shop.vipUntil(user.userId));
        long waiting = user.cancelApplyTime > 0 ? user.cancelApplyTime + CANCEL_WAIT_MILLIS - System.currentTimeMillis()
                : 0;
        json.put("cancelWaitPeriod", Math.max(0, waiting));
        json.put("createAccountState", accountsOf(user.mobile).size() < ACCOUNT_LIMIT ? 1 : 0);
        Map<String, Object> setting = new LinkedHashMap<>();
        setting.put("nickNameState", user.nickNameState);
        for (String[] notify : NOTIFY_SWITCHES) {
            setting.put(notify[1], Boolean.parseBoolean(user.attributes.getOrDefault(notify[0], "true")));
        }
        json.put("setting", setting);
        return json;
    }

    /** What the user has recharged in all, in yuan: the money of the user's paid recharge orders. */
    private String rechargeTotal(User user) {
        long fen = 0;
        for (ShopApi.Order order : shop.orders(user.userId)) {
            if (order.paid) {
                fen += order.money;
            }
        }
        return java.math.BigDecimal.valueOf(fen, 2).stripTrailingZeros().toPlainString();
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
