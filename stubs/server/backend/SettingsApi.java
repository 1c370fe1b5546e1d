/*
 * Part of the backend stand-in: the calls of the settings, safety and teen-mode screens. user_update_attr stores the
 * attributes a user sets (privacy and notification switches, the room-join tip, each keyed by its attribute code),
 * each login's attributes kept in memory; the web pages these screens open (agreements, safety guide, teen-mode rules
 * and description, account recovery, and /api/feedback, the feedback page, which it names as the global settings'
 * feedback_url, customer service, the recharge, membership and withdrawal agreements and the other pages the app opens
 * in its WebView) answer a plain HTML page with their title and text; the function switches (the list_switch resource)
 * open withdrawal and the owner's room voice switches; the healthy-mode password reset sends a verification code
 * to the user's phone (user_login_mode) and checks it (user_check_code). Field names are those
 * the app's api/service methods send. The youth-mode password calls are in AccountApi.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SettingsApi {

    /** BaseBean code of a request without a login (BusinessCodeInterceptor reads it as an expired login). */
    public static final int CODE_LOGIN_EXPIRED = AccountApi.CODE_LOGIN_EXPIRED;

    public static final int CODE_BAD_REQUEST = AccountApi.CODE_BAD_REQUEST;

    public static final int CODE_BAD_CODE = AccountApi.CODE_BAD_SMS_CODE;

    /** The web pages of the settings screens: URL key, then title. */
    private static final String[][] PAGES = {
            {"privacy_policy", "Privacy Policy"},
            {"yonghu_agree", "User Agreement"},
            {"child_pay_agree", "Parental Consent for Minors' Payments"},
            {"safe_guide", "Safety Guide"},
            {"teen_rule", "Youth Mode Rules"},
            {"teen_dec", "About Youth Mode"},
            {"2006qqLoginApp", "Recover Your Account"},
            {"feedback", "Feedback"},
            {"vipCS", "Customer Service"},
            {"disclaimer_recharge", "Recharge Agreement"},
            {"vipService", "Membership Service Agreement"},
            {"vipSubscribe", "Auto-Renewal Agreement"},
            {"vipRule", "Membership Rules"},
            {"nobility", "Nobility"},
            {"2010wealthExchange", "Wealth Exchange Rules"},
            {"2011wxb", "Mobile Number Management Provisions"},
            {"2212achievementDetail", "Achievement Details"},
            {"2409collect", "Collection Rules"},
            {"information", "Obtain Information"},
            {"recharge_mobile", "Recharge"},
            {"first_charge", "First Recharge Offer"},
            {"withdraw_agree", "Withdrawal Agreement"},
    };

    /**
     * The function switches (the list_switch resource, FuncSwitchUtils): withdrawal (cash_swtich) and the room owner's
     * reverb and voice change switches (debug_voice), which the sound panels honour, are open.
     */
    private static final Map<String, Integer> SWITCHES = Map.of("cash_swtich", 1, "debug_voice", 1);

    private final Gson gson = new Gson();
    /** Attributes by login token, each code with the last value sent. */
    private final Map<String, Map<String, String>> attributes = new ConcurrentHashMap<>();
    /** Verification codes sent for the healthy-mode password reset, by "userId/purpose". */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    SettingsApi() {
    }

    /** Registered before AccountApi: where AccountApi keeps user attributes itself, its user_update_attr answers. */
    void register(BackendServer server) {
        server.on("user_update_attr", this::updateAttributes);
        server.on("user_login_mode", this::sendCode);
        server.on("user_check_code", this::checkCode);
        for (String[] page : PAGES) {
            server.on(page[0], request -> page(page[1]));
        }
        server.resource("list_switch", () -> {
            java.util.List<Map<String, Object>> switches = new java.util.ArrayList<>();
            SWITCHES.forEach((key, state) -> switches.add(Map.of("key", key, "state", state)));
            return Map.of("version", "1", "data", switches);
        });
        // The global settings name the feedback page (Me -> Feedback opens feedback_url).
        server.accounts.setGlobal("feedback_url", server.baseUrl() + "/api/feedback");
    }

    /** The attributes the user of this login token has set, by attribute code; empty if none. */
    public Map<String, String> attributes(String token) {
        Map<String, String> values = token == null ? null : attributes.get(token);
        return values == null ? Collections.emptyMap() : new LinkedHashMap<>(values);
    }

    /** The verification code last sent to this user for this purpose (4: healthy-mode reset), or null. */
    public String verificationCode(int userId, int type) {
        return codes.get(userId + "/" + type);
    }

    /** params is a JSON object of attribute codes and values, e.g. {"151":"true"}. */
    private Object updateAttributes(BackendServer.Request request) throws BackendServer.ApiError {
        if (request.token == null || request.token.isEmpty()) {
            throw new BackendServer.ApiError(CODE_LOGIN_EXPIRED, "login expired");
        }
        String params = request.param("params");
        JsonObject values;
        try {
            values = params == null ? null : gson.fromJson(params, JsonObject.class);
        } catch (RuntimeException e) {
            values = null;
        }
        if (values == null || values.size() == 0) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "params is not a JSON object of attributes");
        }
        Map<String, String> stored = attributes.computeIfAbsent(request.token, token -> new ConcurrentHashMap<>());
        for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
            JsonElement value = entry.getValue();
            stored.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return new LinkedHashMap<String, Object>();
    }

    /** mc_app_id is the user's id, mc_app_client_id the purpose of the code. */
    private Object sendCode(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = request.intParam("mc_app_id", -1);
        int type = request.intParam("mc_app_client_id", -1);
        if (userId <= 0 || type < 0) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "missing mc_app_id or mc_app_client_id");
        }
        codes.put(userId + "/" + type, String.format("%04d", random.nextInt(10_000)));
        return new LinkedHashMap<String, Object>();
    }

    private Object checkCode(BackendServer.Request request) throws BackendServer.ApiError {
        String key = formField(request, "user_id") + "/" + formField(request, "bind_type");
        String sent = codes.get(key);
        if (sent == null || !sent.equals(request.param("code"))) {
            throw new BackendServer.ApiError(CODE_BAD_CODE, "wrong verification code");
        }
        codes.remove(key);
        return new LinkedHashMap<String, Object>();
    }

    /**
     * A form field's value. The app also puts the logged-in user's id (user_id) on every query, and the request joins
     * a name given twice with a comma, query first; the form field is the last part.
     */
    private static String formField(BackendServer.Request request, String name) {
        String value = request.param(name);
        return value == null ? "" : value.substring(value.lastIndexOf(',') + 1);
    }

    private static Object page(String title) {
        return new BackendServer.Page(title, title + " of the GuiGui voice chat app.");
    }
}
