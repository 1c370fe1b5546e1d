/*
 * Builds one tracking event from a module id, a page id, an event id and name, an enabled flag and
 * up to three optional key/value pairs, then turns it into an InfoTable for reporting. Either
 * construct it directly, or call Companion.parseEvent to take the four identifiers from one event
 * string. toJson combines the event's own fields with data read at call time: locale, clock, user
 * session, app name, network type and device build. The mask-taking entry points fill in defaults
 * for chosen arguments and then pass everything to the full constructor or to parseEvent.
 */
package app.event4;

import android.os.Build;

import app.config.AppInfo;
import data.InfoTable;
import app.report.Reportable;
import app.session.UserSession;

import app.util.NetworkType;
import app.util.TimeUtils;

import java.util.List;
import java.util.Locale;

import kotlin.Deprecated;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 埋点事件
 */
@Deprecated(message = "请使用 PointEntity ")
public final class TrackEvent implements Reportable {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Byte-sized ids, so only values from -128 to 127 fit; toJson reports them as numbers.
     */
    public final byte moduleId;
    public final byte pageId;
    @NotNull
    public final String eventId;
    @NotNull
    public final String eventName;
    /**
     * Returned by isEnabled through isFlagEnabled, and read only through those accessors.
     */
    public final boolean enabled;
    /**
     * The three key/value pairs are optional; toJson writes a pair only when its key is non-null.
     */
    @Nullable
    public final String customerKey1;
    @Nullable
    public final String customerValue1;
    @Nullable
    public final String customerKey2;
    @Nullable
    public final String customerValue2;
    @Nullable
    public final String customerKey3;
    @Nullable
    public final String customerValue3;


    /**
     * 事件定义
     *
     * @param moduleId       模块ID
     * @param pageId         页面ID
     * @param eventId        事件id
     * @param eventName      事件名称
     * @param customerKey1   自定义1
     * @param customerValue1 自定义1
     * @param customerKey2   自定义2
     * @param customerValue2 自定义2
     * @param customerKey3   自定义3
     * @param customerValue3 自定义3
     */
    public TrackEvent(byte moduleId, byte pageId, @NotNull String eventId, @NotNull String eventName, boolean enabled, @Nullable String customerKey1, @Nullable String customerValue1, @Nullable String customerKey2, @Nullable String customerValue2, @Nullable String customerKey3, @Nullable String customerValue3) {
        // Reject a null eventId or eventName at once, so toJson never writes a missing id or name.
        Intrinsics.checkNotNullParameter(eventId, "eventId");

        Intrinsics.checkNotNullParameter(eventName, "eventName");

        this.moduleId = moduleId;

        this.pageId = pageId;

        this.eventId = eventId;

        this.eventName = eventName;

        this.enabled = enabled;

        this.customerKey1 = customerKey1;

        this.customerValue1 = customerValue1;

        this.customerKey2 = customerKey2;

        this.customerValue2 = customerValue2;

        this.customerKey3 = customerKey3;

        this.customerValue3 = customerValue3;

    }

    @Override
    public boolean isEnabled() {
        // Passes the enabled flag given at construction to the Reportable contract.
        return isFlagEnabled();

    }

    public final boolean isFlagEnabled() {
        return this.enabled;

    }

    @Override
    @NotNull
    public InfoTable toJson() {
        InfoTable jo = new InfoTable();

        // Language, time, user, network and device values are read fresh on every call, so two
        // calls on the same event can give different tables.
        String language = Locale.getDefault().getLanguage();
        jo.putString("language", language);

        jo.putString("app_time", TimeUtils.formatTime(System.currentTimeMillis()));

        jo.putNumber("user_id", UserSession.getInstance().getUser().userId);

        String appName = AppInfo.INSTANCE.getAppName();
        jo.putString("app_name", appName);

        jo.putString("client", "Android");

        String networkType = NetworkType.current.name();
        jo.putString("net", networkType);

        String brand = Build.BRAND;
        // A null brand or model is written as an empty string, so the keys are always present.
        if (brand == null) {
            brand = "";
        }
        jo.putString("phone_brand", brand);

        String model = Build.MODEL;
        jo.putString("system_name", model != null ? model : "");

        jo.putString("system_version", Build.VERSION.RELEASE);

        // A fixed constant, not read from the app's build info.
        jo.putNumber("app_version", 10902);

        jo.putNumber("module_id", this.moduleId);

        jo.putNumber("page_id", this.pageId);

        jo.putString("event_id", this.eventId);

        jo.putString("event_name", this.eventName);


        // Each value is written only when its key is non-null; a pair whose key is null is left
        // out entirely, even if its value is set.
        String customerKey = this.customerKey1;
        if (customerKey != null) {
            jo.putString("customer_key_1", customerKey);

            jo.putString("customer_val_1", this.customerValue1);

        }

        if (this.customerKey2 != null) {
            jo.putString("customer_key_2", this.customerKey2);

            jo.putString("customer_val_2", this.customerValue2);

        }
        if (this.customerKey3 != null) {
            jo.putString("customer_key_3", this.customerKey3);

            jo.putString("customer_val_3", this.customerValue3);

        }
        return jo;

    }

    /**
     * 默认参数构造，mask 中置位的参数使用默认值
     */
    public TrackEvent(byte moduleId, byte pageId, String eventId, String eventName, boolean enabled, String customerKey1, String customerValue1, String customerKey2, String customerValue2, String customerKey3, String customerValue3, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit replaces one argument with its default: 0x10 makes enabled false, and
        // 0x20 to 0x400 null the six custom fields in order. For example, mask 0x30 gives
        // enabled=false and customerKey1=null and keeps the rest. The ids and names are always
        // passed through.
        this(moduleId, pageId, eventId, eventName, (mask & 0x10) != 0 ? false : enabled,
                (mask & 0x20) != 0 ? null : customerKey1, (mask & 0x40) != 0 ? null : customerValue1,
                (mask & 0x80) != 0 ? null : customerKey2, (mask & 0x100) != 0 ? null : customerValue2,
                (mask & 0x200) != 0 ? null : customerKey3, (mask & 0x400) != 0 ? null : customerValue3);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();

        }

        /**
         * 默认参数解析，mask 中置位的参数使用默认值
         */
        public static TrackEvent parseEventWithDefaults(Companion companion, String event, boolean enabled, String customerKey1, String customerValue1, String customerKey2, String customerValue2, String customerKey3, String customerValue3, int mask, Object obj) {
            // Same scheme with its own bit positions: 2 for enabled, then 4, 8, 0x10, 0x20, 0x40
            // and 0x80 for the six custom fields. The last test is written the other way round but
            // means the same: bit 0x80 set gives null.
            return companion.parseEvent(event, (mask & 2) != 0 ? false : enabled,
                    (mask & 4) != 0 ? null : customerKey1, (mask & 8) != 0 ? null : customerValue1,
                    (mask & 0x10) != 0 ? null : customerKey2, (mask & 0x20) != 0 ? null : customerValue2,
                    (mask & 0x40) != 0 ? null : customerKey3, (mask & 0x80) == 0 ? customerValue3 : null);

        }

        /**
         * 解析 "模块-页面" 与 "事件id&事件名称" 格式的事件串
         */
        @NotNull
        public final TrackEvent parseEvent(@NotNull String event, boolean enabled,
                                           @Nullable String customerKey1, @Nullable String customerValue1,
                                           @Nullable String customerKey2, @Nullable String customerValue2,
                                           @Nullable String customerKey3, @Nullable String customerValue3) {
            Intrinsics.checkNotNullParameter(event, "event");
            // Both splits apply to the whole event string. The byte ids are the first two "-"
            // pieces and the id and name are the first two "&" pieces. Fewer than two pieces in
            // either split makes get(1) throw, and a "-" piece that is not a byte number makes
            // parseByte throw NumberFormatException.
            List idParts = StringsKt.split(event, new String[]{"-"}, false, 0);

            List nameParts = StringsKt.split(event, new String[]{"&"}, false, 0);

            return new TrackEvent(Byte.parseByte((String) idParts.get(0)), Byte.parseByte((String) idParts.get(1)),
                    (String) nameParts.get(0), (String) nameParts.get(1), enabled,
                    customerKey1, customerValue1, customerKey2, customerValue2,
                    customerKey3, customerValue3);

        }
    }
}
