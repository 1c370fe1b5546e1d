/*
 * Gathers the program's fixed int and String values under one interface, AppConstants, with a few
 * top-level defaults and nested interfaces that group the rest by kind, from result, event and
 * error codes to configuration keys and API path strings. No type declares a method or holds
 * changing state. Every field is implicitly public static final and set from a literal, so each is
 * a compile-time constant that javac copies into the classes that read it, and those classes keep
 * the old value until they are recompiled. The groups are plain ints and Strings rather than
 * enums, so the compiler does not stop a value of one group from being used where another is
 * meant. Several names share one value, both within a group and across groups.
 */
package app.constants;

/**
 * 应用程序通用常量接口类
 * 定义了应用程序中使用的各种常量值，包括接口名称、配置项、状态码等
 */
public interface AppConstants {

    // ==================== 内部常量 ====================

    /**
     * 默认标签
     */
    String DEFAULT_TAG = "-8";

    /**
     * 默认限制数量
     */
    int DEFAULT_LIMIT = 10;

    /**
     * 默认偏移量
     */
    int DEFAULT_OFFSET = 0;

    // ==================== 常量类 ====================

    /**
     * 结果码常量
     */
    interface ResultCode {
        /** 结果码：11535 */
        int RESULT_11535 = 11535;

        /** 结果码：11536 */
        int RESULT_11536 = 11536;
    }

    /**
     * 尺寸限制常量
     */
    interface SizeLimit {
        /** 限制大小：200 */
        int SIZE_200 = 200;

        /** 限制大小：80 */
        int SIZE_80 = 80;

        /** 限制大小：200（重复定义） */
        int SIZE_200_ALT = 200;

        /** 限制大小：400 */
        int SIZE_400 = 400;

        /** 限制大小：1024 */
        int SIZE_1024 = 1024;

        /** 限制大小：1048576（1MB） */
        int SIZE_1048576 = 1048576;
    }

    /**
     * 标志值常量
     */
    interface FlagValue {
        /** 标志值：1 */
        int FLAG_1 = 1;
    }

    /**
     * 开关状态常量
     */
    interface SwitchState {
        /** 开关状态：2 */
        int STATE_2 = 2;

        /** 开关状态：3 */
        int STATE_3 = 3;

        /** 开关状态：4 */
        int STATE_4 = 4;
    }

    /**
     * 消息类型常量
     */
    interface MessageType {
        /** 消息类型：4 */
        int MESSAGE_4 = 4;

        /** 消息类型：5 */
        int MESSAGE_5 = 5;

        /** 消息类型：6 */
        int MESSAGE_6 = 6;

        /** 消息类型：7 */
        int MESSAGE_7 = 7;

        /** 消息类型：8 */
        int MESSAGE_8 = 8;

        /** 消息类型：9 */
        int MESSAGE_9 = 9;

        /** 消息类型：11 */
        int MESSAGE_11 = 11;

        /** 消息类型：12 */
        int MESSAGE_12 = 12;
    }

    /**
     * 模块名称常量
     */
    interface ModuleName {
        /** 语音聊天室 */
        String MODULE_AUDIO_ROOM = "CylaRa";

        /** 充值功能 */
        String MODULE_RECHARGE = "Recharge";

        /** OkHttp网络请求 */
        String MODULE_OK_HTTP = "OkHttp";

        /** 启动页 */
        String MODULE_SPLASH_ACTIVITY = "SplashActivity__";
    }

    /**
     * 状态码常量
     */
    interface StatusCode {
        /** 状态码：7 */
        int STATUS_7 = 7;
    }

    /**
     * 级别值常量
     */
    interface LevelValue {
        /** 级别：1 */
        int LEVEL_1 = 1;

        /** 级别：2 */
        int LEVEL_2 = 2;

        /** 级别：3 */
        int LEVEL_3 = 3;
    }

    /**
     * 页面类型常量
     */
    interface PageType {
        /** 页面类型：1 */
        int PAGE_1 = 1;

        /** 页面类型：7 */
        int PAGE_7 = 7;
        /** 页面类型：8 */
        int PAGE_8 = 8;
        /** 页面类型：12 */
        int PAGE_12 = 12;

        /** 页面类型：14 */
        int PAGE_14 = 14;
    }

    /**
     * 订单步骤常量
     */
    interface OrderStep {
        /** 步骤：1 */
        int STEP_1 = 1;

        /** 步骤：2 */
        int STEP_2 = 2;

        /** 步骤：3 */
        int STEP_3 = 3;

        /** 步骤：4 */
        int STEP_4 = 4;

        /** 步骤：5 */
        int STEP_5 = 5;

        /** 步骤：6 */
        int STEP_6 = 6;

        /** 步骤：7 */
        int STEP_7 = 7;

        /** 步骤：8 */
        int STEP_8 = 8;

        /** 步骤：9 */
        int STEP_9 = 9;

        /** 步骤：10 */
        int STEP_10 = 10;

        /** 步骤：11 */
        int STEP_11 = 11;

        /** 步骤：12 */
        int STEP_12 = 12;

        /** 步骤：13 */
        int STEP_13 = 13;
    }

    /**
     * 事件代码常量
     */
    interface EventCode {
        /** 事件代码：23 */
        int EVENT_23 = 23;

        /** 事件代码：24 */
        int EVENT_24 = 24;

        /** 事件代码：33 */
        int EVENT_33 = 33;

        /** 事件代码：34 */
        int EVENT_34 = 34;

        /** 事件代码：35 */
        int EVENT_35 = 35;

        /** 事件代码：36 */
        int EVENT_36 = 36;

        /** 事件代码：2 */
        int EVENT_2 = 2;
        /** 事件代码：3 */
        int EVENT_3 = 3;
        /** 事件代码：4 */
        int EVENT_4 = 4;
        /** 事件代码：5 */
        int EVENT_5 = 5;
        /** 事件代码：6 */
        int EVENT_6 = 6;
        /** 事件代码：7 */
        int EVENT_7 = 7;

        /** 事件代码：10 */
        int EVENT_10 = 10;

        /** 事件代码：13 */
        int EVENT_13 = 13;
        /** 事件代码：14 */
        int EVENT_14 = 14;

        /** 事件代码：15 */
        int EVENT_15 = 15;

        /** 事件代码：16 */
        int EVENT_16 = 16;

        /** 事件代码：21 */
        int EVENT_21 = 21;

        /** 事件代码：22 */
        int EVENT_22 = 22;

        /** 事件代码：98 */
        int EVENT_98 = 98;

        /** 事件代码：99 */
        int EVENT_99 = 99;

        /** 事件代码：100 */
        int EVENT_100 = 100;

        /** 事件代码：101 */
        int EVENT_101 = 101;

        /** 事件代码：106 */
        int EVENT_106 = 106;

        /** 事件代码：107 */
        int EVENT_107 = 107;

        /** 事件代码：110 */
        int EVENT_110 = 110;

        /** 事件代码：111 */
        int EVENT_111 = 111;

        /** 事件代码：112 */
        int EVENT_112 = 112;

        /** 事件代码：113 */
        int EVENT_113 = 113;

        /** 事件代码：20 */
        int EVENT_20 = 20;
        /** 事件代码：25 */
        int EVENT_25 = 25;

        /** 事件代码：26 */
        int EVENT_26 = 26;
    }

    /**
     * 渠道类型常量
     */
    interface ChannelType {
        /** 渠道类型：0 */
        int CHANNEL_0 = 0;

        /** 渠道类型：12 */
        int CHANNEL_12 = 12;

        /** 渠道类型：1 */
        int CHANNEL_1 = 1;
    }

    /**
     * 平台ID常量
     */
    interface PlatformId {
        /** 平台ID：2 */
        int PLATFORM_2 = 2;

        /** 平台ID：3 */
        int PLATFORM_3 = 3;
    }

    /**
     * 任务状态常量
     */
    interface TaskState {
        /** 任务状态：0 */
        int TASK_0 = 0;

        /** 任务状态：1 */
        int TASK_1 = 1;

        /** 任务状态：2 */
        int TASK_2 = 2;

        /** 任务状态：3 */
        int TASK_3 = 3;

        /** 任务状态：4 */
        int TASK_4 = 4;

        /** 任务状态：5 */
        int TASK_5 = 5;
    }

    /**
     * 字符码常量
     */
    interface CharCode {
        /** 字符码：1 */
        int CHAR_1 = 1;

        /** 字符码：97 */
        int CHAR_97 = 97;

        /** 字符码：110 */
        int CHAR_110 = 110;
    }

    /**
     * 动作码常量
     */
    interface ActionCode {
        /** 动作码：1 */
        int ACTION_1 = 1;

        /** 动作码：2 */
        int ACTION_2 = 2;

        /** 动作码：3 */
        int ACTION_3 = 3;

        /** 动作码：4 */
        int ACTION_4 = 4;

        /** 动作码：5 */
        int ACTION_5 = 5;

        /** 动作码：6 */
        int ACTION_6 = 6;

        /** 动作码：7 */
        int ACTION_7 = 7;

        /** 动作码：8 */
        int ACTION_8 = 8;

        /** 动作码：9 */
        int ACTION_9 = 9;

        /** 动作码：10 */
        int ACTION_10 = 10;

        /** 动作码：11 */
        int ACTION_11 = 11;

        /** 动作码：12 */
        int ACTION_12 = 12;

        /** 动作码：13 */
        int ACTION_13 = 13;
    }

    /**
     * 房间状态常量
     */
    interface RoomState {
        /** 房间状态：1 */
        int ROOM_1 = 1;

        /** 房间状态：2 */
        int ROOM_2 = 2;

        /** 房间状态：3 */
        int ROOM_3 = 3;

        /** 房间状态：4 */
        int ROOM_4 = 4;

        /** 房间状态：5 */
        int ROOM_5 = 5;

        /** 房间状态：6 */
        int ROOM_6 = 6;

        /** 房间状态：9 */
        int ROOM_9 = 9;

        /** 房间状态：10 */
        int ROOM_10 = 10;

        /** 房间状态：11 */
        int ROOM_11 = 11;

        /** 房间状态：12 */
        int ROOM_12 = 12;

        /** 房间状态：13 */
        int ROOM_13 = 13;

        /** 房间状态：14 */
        int ROOM_14 = 14;
    }

    /**
     * 配置项键名常量
     */
    interface ConfigKey {
        /**
         * Keys here are String literals, and Java interns string literals, so any two names with
         * the same text, in this group or in ApiPath, refer to one String object. A HashMap keyed
         * by them keeps a single entry for both, and a String switch may list that text only once.
         */
        String EMOJI = "emoji";
        /**
         * ApiPath.GOODS_WALL_ALT has the same text, "goods_wall", so the string alone cannot show
         * which of the two names produced it.
         */
        String GOODS_WALL = "goods_wall";
        String SHOP_VERSION = "shop_version";
        String BANNER_SHOP = "banner_shop";
        String TURNTABLE_ROOM_CONTEXT = "turntable_room_context";
        String RECHARGE_PLATFORM_CONFIG = "recharge_platform_config";
        /**
         * Spelled close to GOODS_SHOP's "goods_shop" but a different key; String.equals compares
         * every character, so one never matches the other.
         */
        String GOLD_SHOP = "gold_shop";
        String CONTRACT_GOODS = "contract_goods";
        String CONTRACT_UPGRADE = "contract_upgrade";
        String POPUP_RULER = "popup_ruler";
        String ACHIEVEMENT = "achievement";
        String LUCK_SCREEN = "luck_screen";
        String LUCK_PAGE = "luck_page";
        /**
         * The text "game" is a prefix of GAME_CERTIFICATION's "game_certification", so
         * startsWith(GAME) is true for both keys while equals is true for this one alone.
         */
        String GAME = "game";
        /**
         * This and the next three values are camelCase ("vipCS", "vipService", "vipSubscribe",
         * "vipRule"), while VIP_SCORE_CONFIG and the rest are snake_case. Lookups are
         * case-sensitive, so "vipcs" or "vip_cs" would not match.
         */
        String VIP_CS = "vipCS";
        String VIP_SERVICE = "vipService";
        String VIP_SUBSCRIBE = "vipSubscribe";
        String VIP_RULE = "vipRule";
        String VIP_SCORE_CONFIG = "vip_score_config";
        String DISCLAIMER_RECHARGE = "disclaimer_recharge";
        String GAME_CERTIFICATION = "game_certification";
        String LEVEL_REWARD = "level_reward";
        String CUSTOM_GOODS = "custom_goods";
        /**
         * The text "collect_card" also begins ApiPath values such as COLLECT_CARD_LIST,
         * COLLECT_CARD_UNRECEIVED and COLLECT_CARD_DETAIL, so only an exact comparison keeps this
         * key apart from them.
         */
        String COLLECT_CARD = "collect_card";
        String CONTRACT_RING_TOKEN_GOODS_INFO = "contract_ring_token_goods_info";
        String GOODS_SHOW = "goods_show";
        String VOICE_TYPE = "voice_type";
        /**
         * The text "banner" begins BANNER_SHOP's and BANNER_INTEGRAL's values too; a prefix test
         * on this key would match all three, while equals matches one.
         */
        String BANNER = "banner";
        String RECHARGE_ANDROID = "recharge_android";
        String GLOBAL = "global";
        String APP_ANDROID = "app_android";
        /**
         * ApiPath.VOICE_RANDOM_ALT carries the identical text, so both names yield the same
         * interned String and compare equal even with ==.
         */
        String VOICE_RANDOM = "voice_random";
        /**
         * The text "goods" begins the values of GOODS_WALL, GOODS_SHOW, GOODS_SHOP, GOODS_LOCK and
         * GOODS_CAST_LIST as well, so startsWith(GOODS) would accept six keys where equals accepts
         * one.
         */
        String GOODS = "goods";
        String GIFT = "gift";
        String YT_POLICY = "yt_policy";
        /**
         * Same text as ApiPath.GOODS_SHOP_ALT; in a map holding entries from both groups, a put
         * under one name replaces the value stored under the other.
         */
        String GOODS_SHOP = "goods_shop";
        String GOODS_LOCK = "goods_lock";
        String EGG_MACHINE = "egg_machine";
        String PERSONALITY_DRESS_UP = "personality_dress_up";
        String TALK = "talk";
        String LIST_SWITCH = "list_switch";
        String ENTRANCE = "entrance";
        String EMOTICON_LIST = "emoticon_list";
        String BANNER_INTEGRAL = "banner_integral";
        String GOODS_CAST_LIST = "goods_cast_list";
        String LUCKY_HOUSE = "lucky_house";
        /**
         * ApiPath.LEVEL holds the identical text "level" under the same simple name. With
         * on-demand static imports of both ConfigKey and ApiPath, a bare LEVEL is ambiguous and
         * javac rejects it where it is used, so it has to be qualified with the group name.
         */
        String LEVEL = "level";
        /**
         * The text "label" is the tail of PERSONAL_LABEL's "personal_label", so an endsWith or
         * contains test would match both keys; only a whole-string comparison picks one.
         */
        String LABEL = "label";
        String BACKGROUND = "background";
        String VOICE_CLASSIFY = "voice_classify";
        String PERSONAL_LABEL = "personal_label";
        String FACE = "face";
    }

    /**
     * 日志开关常量
     */
    interface LogSwitch {
        /** 日志配置打印日志为真 */
        String LOG_PRINT_TRUE = "PrintLog:true";

        /** 日志配置打印日志为假 */
        String LOG_PRINT_FALSE = "PrintLog:false";

        /** 日志配置关键字 */
        String LOG_PRINT = "PrintLog";

        /** 语音房间 */
        String LOG_AUDIO_ROOM = "CylaRa";
    }

    /**
     * 排行码常量
     */
    interface RankCode {
        /** 排行：9 */
        int RANK_9 = 9;
        /** 排行：8 */
        int RANK_8 = 8;
        /** 排行：7 */
        int RANK_7 = 7;
        /** 排行：11 */
        int RANK_11 = 11;
        /** 排行：14 */
        int RANK_14 = 14;
    }


    /**
     * 错误码常量
     */
    interface ErrorCode {
        /**
         * Codes are bare ints, so javac accepts any of them wherever an int is expected and cannot
         * flag a mix-up between groups. For example, ERROR_98 == EventCode.EVENT_98 and ERROR_0 ==
         * ChannelType.CHANNEL_0 both evaluate to true.
         */
        int ERROR_20040 = 20040;
        int ERROR_60031 = 60031;
        int ERROR_20076 = 20076;
        int ERROR_20041 = 20041;
        int ERROR_60032 = 60032;
        int ERROR_20077 = 20077;
        int ERROR_20045 = 20045;
        int ERROR_60033 = 60033;
        int ERROR_20078 = 20078;

        /**
         * The blank-line groups and the order of declarations have no effect at run time.
         * Interface fields carry no ordinal, and reflection does not promise declaration order, so
         * moving a line changes no value.
         */
        int ERROR_30004 = 30004;
        int ERROR_60038 = 60038;
        int ERROR_70003 = 70003;
        int ERROR_30005 = 30005;
        int ERROR_60039 = 60039;
        int ERROR_70004 = 70004;

        int ERROR_30006 = 30006;
        int ERROR_60053 = 60053;
        int ERROR_19002 = 19002;

        int ERROR_30007 = 30007;
        int ERROR_60054 = 60054;
        int ERROR_19005 = 19005;
        int ERROR_30010 = 30010;
        int ERROR_60055 = 60055;
        int ERROR_10003 = 10003;

        int ERROR_30012 = 30012;
        int ERROR_60056 = 60056;
        int ERROR_20079 = 20079;
        int ERROR_30013 = 30013;
        int ERROR_120003 = 120003;

        int ERROR_20032 = 20032;
        int ERROR_30014 = 30014;
        int ERROR_130003 = 130003;

        /**
         * Its value reappears as ERROR_130039_ALT further down; changing this line alone would
         * leave that name at 130039, and the two would then differ.
         */
        int ERROR_130039 = 130039;
        int ERROR_30015 = 30015;
        int ERROR_130004 = 130004;

        int ERROR_130040 = 130040;

        int ERROR_30016 = 30016;
        int ERROR_130008 = 130008;

        int ERROR_60002 = 60002;
        int ERROR_30018 = 30018;
        int ERROR_130013 = 130013;

        int ERROR_40004 = 40004;
        int ERROR_130024 = 130024;

        int ERROR_40006 = 40006;
        int ERROR_130025 = 130025;

        int ERROR_40010 = 40010;
        int ERROR_130026 = 130026;

        int ERROR_40015 = 40015;
        int ERROR_130028 = 130028;

        int ERROR_40074 = 40074;
        /**
         * Holds 130039, the value of ERROR_130039. Javac rejects two case labels with equal
         * constants in one switch, so only one of these names can appear there, and either one
         * matches a code of 130039.
         */
        int ERROR_130039_ALT = 130039;

        int ERROR_40012 = 40012;
        int ERROR_40005 = 40005;
        int ERROR_40031 = 40031;
        int ERROR_90007 = 90007;
        int ERROR_40032 = 40032;
        int ERROR_130006 = 130006;
        int ERROR_1234 = 1234;

        int ERROR_130012 = 130012;
        int ERROR_40016 = 40016;
        int ERROR_180010 = 180010;
        int ERROR_40029 = 40029;
        int ERROR_180020 = 180020;
        int ERROR_40034 = 40034;
        int ERROR_180030 = 180030;

        /**
         * One of five negative codes, with ERROR_NEG_10, ERROR_NEG_9, ERROR_NEG_13 and
         * ERROR_NEG_1. A check such as code > 0 rejects all five as well as ERROR_0, and in
         * ascending order they come before every other code, starting at -13.
         */
        int ERROR_NEG_12 = -12;

        int ERROR_40017 = 40017;
        int ERROR_160004 = 160004;

        int ERROR_NEG_10 = -10;

        int ERROR_40041 = 40041;
        int ERROR_180040 = 180040;

        int ERROR_NEG_9 = -9;

        int ERROR_40042 = 40042;
        int ERROR_180001 = 180001;


        int ERROR_NEG_13 = -13;

        int ERROR_40022 = 40022;
        int ERROR_20042 = 20042;

        /**
         * Zero is also the default value of an int field or array element, so an int that was
         * never assigned already equals ERROR_0. By value alone, an unset code and this code look
         * the same.
         */
        int ERROR_0 = 0;
        int ERROR_40044 = 40044;
        int ERROR_20048 = 20048;

        int ERROR_NEG_1 = -1;

        int ERROR_40011 = 40011;
        int ERROR_160003 = 160003;

        int ERROR_98 = 98;

        int ERROR_40045 = 40045;
        int ERROR_160002 = 160002;

        /**
         * Boxed values from -128 to 127, such as ERROR_98, ERROR_99 and the negative codes, come
         * from the Integer cache, so == on two boxed copies holds. For codes above 127, such as
         * ERROR_300 or ERROR_20040, it is not guaranteed, so boxed codes are compared with equals.
         */
        int ERROR_99 = 99;

        int ERROR_40055 = 40055;
        int ERROR_130023 = 130023;

        /**
         * ERROR_300, ERROR_600, ERROR_601, ERROR_602, ERROR_603, ERROR_605 and ERROR_800 have
         * three digits, ERROR_98 and ERROR_99 two, and ERROR_1234 four. Since Java int division
         * truncates toward zero, code / 10000 is 0 for each of them, as for ERROR_0 and the
         * negative codes, while it gives 2 for ERROR_20040 and 13 for ERROR_130039.
         */
        int ERROR_600 = 600;

        int ERROR_40056 = 40056;
        int ERROR_20054 = 20054;

        int ERROR_601 = 601;

        /**
         * Equal to ERROR_40045 above; the single-case-label rule described for ERROR_130039_ALT
         * applies to this pair too, and a Map keyed by code holds one entry for both.
         */
        int ERROR_40045_ALT = 40045;
        int ERROR_20082 = 20082;

        int ERROR_602 = 602;

        int ERROR_40046 = 40046;
        int ERROR_130033 = 130033;

        int ERROR_603 = 603;

        int ERROR_41003 = 41003;
        int ERROR_20070 = 20070;

        int ERROR_605 = 605;

        int ERROR_41004 = 41004;
        int ERROR_30020 = 30020;

        int ERROR_800 = 800;

        int ERROR_60003 = 60003;
        int ERROR_40071 = 40071;

        int ERROR_10022 = 10022;
        int ERROR_60011 = 60011;
        int ERROR_40072 = 40072;

        int ERROR_20002 = 20002;
        int ERROR_60017 = 60017;
        /**
         * ERROR_200006 and ERROR_200007 are the largest codes here. They fit an int but not a
         * short, and a narrowing cast wraps them: (short) 200007 gives 200007 - 3 × 65536 = 3399.
         */
        int ERROR_200006 = 200006;

        int ERROR_20009 = 20009;
        int ERROR_60004 = 60004;
        int ERROR_200007 = 200007;

        int ERROR_20020 = 20020;
        int ERROR_60023 = 60023;
        int ERROR_40070 = 40070;

        int ERROR_20021 = 20021;
        int ERROR_60021 = 60021;
        int ERROR_40073 = 40073;

        int ERROR_20022 = 20022;
        int ERROR_60022 = 60022;

        int ERROR_20073 = 20073;
        int ERROR_20012 = 20012;

        int ERROR_60024 = 60024;
        int ERROR_20074 = 20074;

        int ERROR_20025 = 20025;
        int ERROR_60027 = 60027;

        int ERROR_20075 = 20075;
        int ERROR_20029 = 20029;

        int ERROR_60020 = 60020;
        int ERROR_300 = 300;

        int ERROR_20071 = 20071;
        int ERROR_60025 = 60025;

        int ERROR_60057 = 60057;
        /**
         * Holds 20070, the same value as ERROR_20070, so either name matches the same incoming
         * code.
         */
        int ERROR_20070_ALT = 20070;

        int ERROR_60026 = 60026;
        int ERROR_190016 = 190016;

        int ERROR_20031 = 20031;
        /**
         * Repeats the 60026 of ERROR_60026 just above; it is the fourth value in this group with
         * two names, after 130039, 40045 and 20070.
         */
        int ERROR_60026_ALT = 60026;
        int ERROR_190017 = 190017;

    }



    /**
     * API接口路径常量
     */
    interface ApiPath {
        /**
         * Every value is a compile-time constant String, so each name may serve as a case label in
         * a switch on a String. The values are compared as exact, case-sensitive text, and the
         * constant name is not a reliable guide to that text, as the camelCase and digit-led
         * values below show.
         */
        String USER_PIC_MODIFY_LOCATION = "user_pic_modify_location";

        String FRIEND_LIST_INROOM = "friend_list_inroom";

        String FRIEND_HAREM_DELETE = "friend_harem_delete";
        String USER_RELATION_CONTRACT_LEVEL = "user_relation_contract_level";

        String CACHE_USER_VOICE = "cache_user_voice";

        /**
         * The API_ prefix is there because a Java identifier cannot start with a digit. The value,
         * "2006qqLoginApp", starts with digits, has no prefix and keeps its camelCase.
         */
        String API_2006QQ_LOGIN_APP = "2006qqLoginApp";

        String RECENTLY_POST = "recently_post";
        /**
         * Differs from API_2010WEALTH_DETAIL2's value only in the last character, and shares the
         * "2010wealth" start with API_2010WEALTH_EXCHANGE, so the three are told apart only by an
         * exact match.
         */
        String API_2010WEALTH_DETAIL1 = "2010wealthDetail1";

        String CACHE_USER_DETAIL = "cache_user_detail";

        String LOGIN_TIME = "login_time";
        String FRIEND_LIKE_AGREE = "friend_like_agree";

        String VOICE_SYSTEM_ADMIN_LIST = "voice_system_admin_list";

        String VOICE_SELECT_TALK_LIST = "voice_select_talk_list";

        String TASK_USER_TASK_INFO = "task_user_task_info";

        String APP_TRACE = "app_trace";

        String API_2010WEALTH_DETAIL2 = "2010wealthDetail2";

        String VOICE_GIFT = "voice_gift";

        String RANK_USER_BALANCE = "rank_user_balance";

        String FRIEND_LIKE_REFUSE = "friend_like_refuse";

        String LUCK_USER_RANK = "luck_user_rank";

        String RECHARGE_LIST_USER_SIGN = "recharge_list_user_sign";

        String MX_MATCHING_ROOM = "mx_matching_room";

        String PIC_APPEAL = "pic_appeal";

        String LIST_USER_TASK_ALL_INFO = "list_user_task_all_info";

        /**
         * Differs from VOICE_GIFT's value only by the trailing s, just as VIP_VOICE_GIFTS differs
         * from VIP_VOICE_GIFT.
         */
        String VOICE_GIFTS = "voice_gifts";
        String RANK_RANK_STATE = "rank_rank_state";

        String USER_CHECK_OLD_MOBILE_CODE = "user_check_old_mobile_code";

        String LUCK_ROOM_RANK = "luck_room_rank";

        String RECHARGE_USER_SIGN = "recharge_user_sign";

        String MX_ROOM_OWNERS_INVITATION = "mx_room_owners_invitation";

        String SUBMIT_DEVICE_TOKEN = "submit_device_token";

        String BLACK_GOLD_USER_TASK_STATE = "black_gold_user_task_state";

        /**
         * Adding "vip_" in front gives a value separate from VOICE_GIFT's. The same pairing recurs
         * for VIP_USER_GIFT, VIP_USER_MESSAGE, VIP_VOICE_MESSAGE, VIP_GOODS_SEND, VIP_GOODS_GIVE,
         * VIP_GOODS_EXCHANGE and VIP_HAND_PAINTED_GIFTS.
         */
        String VIP_VOICE_GIFT = "vip_voice_gift";
        String SHARE_INVITATION = "share_invitation";

        String USER_ROLLBACK_MESSAGE = "user_rollback_message";

        String LUCK_ROOM_DRAW = "luck_room_draw";

        String USER_RELATION_CONTRACT_POSITION = "user_relation_contract_position";
        String MX_GET_INVITATION_ROOM_INFO = "mx_get_invitation_room_info";

        String WY_CHECK = "wy_check";
        String TASK_RECEIVE_GOODS = "task_receive_goods";

        String VIP_VOICE_GIFTS = "vip_voice_gifts";
        String LUCK_DESC = "luck_desc";
        /**
         * The value mixes styles, "picture_fileUpload" with a capital U, while
         * APPRAISAL_FILE_UPLOAD is all snake_case. Deriving values by lower-casing constant names
         * would give "picture_file_upload", which does not equal this one.
         */
        String PICTURE_FILE_UPLOAD = "picture_fileUpload";

        String LUCK_USER_HISTORY = "luck_user_history";

        String USER_RELATION_UNLOCK_POSITION = "user_relation_unlock_position";

        String TASK_USER_INIT = "task_user_init";

        String GET_OTHER_CONFIG = "get_other_config";

        String USER_SURFING_EDIT = "user_surfing_edit";

        String VOICE_KEEP = "voice_keep";

        String APP_SHARE = "app_share";

        String FRIEND_SUB_LIST = "friend_sub_list";

        String LUCK_GOODS = "luck_goods";
        /**
         * This value and those of DO_SIGN, RE_DO_SIGN, SIGN_INFO, DO_CUMUL_SIGN, DO_DAILY_SIGN and
         * RE_DO_DAILY_SIGN are camelCase. Lower-casing DO_SIGN gives "do_sign", not "doSign", so
         * it is the literal, not the name, that gets compared.
         */
        String CHECK_SIGN = "checkSign";

        String REVOKE_RESET_NICK_NAME = "revoke_reset_nick_name";

        String USER_OPERATED_LOG = "user_operated_log";
        String GG_BLACK_GOLD = "gg_black_gold";
        String VOICE_ADD = "voice_add";

        String RECHARGE_CREATE = "recharge_create";
        String USER_SEARCH = "user_search";
        String LUCK_TIMES = "luck_times";
        String DO_SIGN = "doSign";
        String REVOKE_RESET_ROOM_NAME = "revoke_reset_room_name";
        String ACHIEVEMENT_RANK_LIST = "achievement_rank_list";
        String COLLECT_CARD_LIST = "collect_card_list";

        String VOICE_UPDATE = "voice_update";
        String RECHARGE_CREATE_CUSTOM = "recharge_create_custom";

        /**
         * Same text as ConfigKey.GOODS_WALL, so a lookup that mixes the two groups sees one key
         * for both names.
         */
        String GOODS_WALL_ALT = "goods_wall";
        String SUPPORT = "support";
        String RE_DO_SIGN = "reDoSign";
        String REVOKE_UPDATE_USER_CREDIT_LEVEL = "revoke_update_user_credit_level";

        /**
         * The value "list_subAchievement_finished" has a camelCase middle, while
         * GLOBAL_SUB_ACHIEVEMENT_FINISHED's value is snake_case throughout, so the two do not
         * follow one spelling rule.
         */
        String LIST_SUB_ACHIEVEMENT_FINISHED = "list_subAchievement_finished";
        String NO_EXPIRE_DECORATION = "no_expire_decoration";

        String VOICE_ADMIN_UPDATE = "voice_admin_update";
        String RECHARGE_FINISH = "recharge_finish";
        String FRIEND_DELETE_CLEAN = "friend_delete_clean";
        String WEEK_STAR = "week_star";
        String SIGN_INFO = "signInfo";
        String REVOKE_ROOM_WARNING_MESSAGE = "revoke_room_warning_message";
        String USER_ACHIEVEMENT_INFO = "user_achievement_info";
        String COLLECT_CARD_UNRECEIVED = "collect_card_unreceived";
        String FRIEND_NUM = "friend_num";
        String PRODUCT_ORDER_FINISH = "product_order_finish";
        /**
         * Its value begins with FRIEND_DELETE_CLEAN's text, so a startsWith test on that shorter
         * value also accepts this one.
         */
        String FRIEND_DELETE_CLEAN_ALL = "friend_delete_clean_all";
        String DISCLAIMER_USER = "disclaimer_user";
        String REVOKE_PROHIBIT_USER = "revoke_prohibit_user";

        String RECHARGE_GIFT_ABLE = "recharge_gift_able";
        String GLOBAL_SUB_ACHIEVEMENT_FINISHED = "global_sub_achievement_finished";
        String LIST_LEVEL_REWARD = "list_level_reward";
        String VOICE_UPDATE_TAG = "voice_update_tag";

        String PRODUCT_LIST = "product_list";
        String FRIEND_APPLY_TO_LIST = "friend_apply_to_list";

        String WEEK_STAR_FULL = "week_star_full";
        String REVOKE_PROHIBIT_ROOM = "revoke_prohibit_room";

        String SET_AS_READ = "set_as_read";
        String USER_ACHI_LEVEL_REWARD_RECEIVE_INFO = "user_achi_level_reward_receive_info";
        String RECEIVE_LEVEL_REWARD = "receive_level_reward";
        String VOICE_ADMIN_SUB = "voice_admin_sub";

        /**
         * The text "friend_apply" begins five other values in this group: FRIEND_APPLY_TO_LIST,
         * FRIEND_APPLY_LIST, FRIEND_APPLY_CLEAN_ALL, FRIEND_APPLY_CLEAN and FRIEND_APPLY_NUM. A
         * startsWith test on it therefore matches six names, where equals matches only this one.
         */
        String FRIEND_APPLY = "friend_apply";
        String FRIEND_TITLES = "friend_titles";
        String NOBILITY = "nobility";
        String REVOKE_UPDATE_ROOM_CREDIT_LEVEL = "revoke_update_room_credit_level";
        String GET_USER_BAN_TIMES = "get_user_ban_times";
        String RECEIVE_USER_ACHI_LEVEL_REWARD = "receive_user_achi_level_reward";
        String COLLECT_CARD_DETAIL = "collect_card_detail";
        String VOICE_SELF_ROOM = "voice_self_room";

        String FRIEND_APPLY_LIST = "friend_apply_list";
        /**
         * FRIEND_TITLES's value is this one plus a trailing s. GOODS_DECOMPOSE and
         * GOODS_DECOMPOSES, and GOODS_SHOP_BY_TYPE and GOODS_SHOP_BY_TYPES, are similar pairs,
         * where a one-letter slip still compiles and selects the other string.
         */
        String FRIEND_TITLE = "friend_title";
        /**
         * Same text as ConfigKey.LEVEL, and a prefix of the LEVEL_TYPE_1, LEVEL_TYPE_2 and
         * LEVEL_ALL values, so it is recognised only by an exact match.
         */
        String LEVEL = "level";

        String ACTIVITY_SHARE = "activity_share";
        String REVOKE_RESET_USER_DESC = "revoke_reset_user_desc";
        /**
         * The name puts an underscore after the digits but the value "2212achievementDetail" has
         * none, so the value cannot be rebuilt from the name; API_2202_RANK_RULE and
         * API_2101_PARTNER follow the same pattern.
         */
        String API_2212_ACHIEVEMENT_DETAIL = "2212achievementDetail";

        String USER_COLLECT_LEVEL = "user_collect_level";
        String RESOURCE = "resource";
        String FRIEND_AGREE = "friend_agree";
        String FRIEND_REMARKS = "friend_remarks";
        String LEVEL_TYPE_1 = "level_type_1";

        String APPRAISAL_FILE_UPLOAD = "appraisal_file_upload";
        String USER_REMARKS = "user_remarks";


        String GOODS_MEDAL_LIST = "goods_medal_list";
        String BATCH_GOODS_SEND = "batch_goods_send";
        String VOICE_RECOMMEND = "voice_recommend";
        String VOICE_FOLLOW_LIST = "voice_follow_list";
        String USER_ONLINE_KEEP = "user_online_keep";
        String LEVEL_TYPE_2 = "level_type_2";

        String SEND_MOBILE_CODE = "send_mobile_code";
        String USER_REMARKS_LIST = "user_remarks_list";
        String GOODS_MEDAL_CARD_LIST = "goods_medal_card_list";
        String API_2409_COLLECT = "2409collect";

        /**
         * The text "voice_search" begins the VOICE_SEARCH_HOST, VOICE_SEARCH_RECOMMEND and
         * VOICE_SEARCH_HOST_EXTEND values, and VOICE_SEARCH_HOST's text begins
         * VOICE_SEARCH_HOST_EXTEND's in turn.
         */
        String VOICE_SEARCH = "voice_search";
        String FRIEND_ROOM_LIST = "friend_room_list";
        String GOODS_DRAW = "goods_draw";
        String LIST_MESSAGE = "list_message";
        String USER_RELATION_SORT = "user_relation_sort";
        String GOODS_SHOP_LIST = "goods_shop_list";
        String USER_ROOM_CARD = "user_room_card";

        String CREATE_ACCOUNT = "create_account";
        String VOICE_ROOM_USERS_MICROPHONE = "voice_room_users_microphone";
        String FRIEND_ALL_LIST = "friend_all_list";
        String INVITATION_COMMISSION_LIST = "invitation_commission_list";
        String GOODS_USER_FIRST_RECHARGE_RECORD = "goods_user_first_recharge_record";
        String DO_CUMUL_SIGN = "doCumulSign";
        String GOODS_SHOP_BY_TYPES = "goods_shop_by_types";
        String GOODS_WALL_ERASURE = "goods_wall_erasure";
        String REVOKE_RESET_ALL = "revoke_reset_all";
        String VOICE_MICROPHONE_CANCEL = "voice_microphone_cancel";
        /**
         * Second name for "friend_num", the text of FRIEND_NUM; both names give the same interned
         * String.
         */
        String FRIEND_NUM_ALT = "friend_num";
        String USER_SELECT = "user_select";
        String RANK_WEEK_GOODS_LIST = "rank_week_goods_list";
        String DO_DAILY_SIGN = "doDailySign";
        String API_2112_INTIMACY = "2112intimacy";
        String CALCULATE_CANCEL_PRICE = "calculate_cancel_price";
        String REVOKE_PROHIBIT_ALL = "revoke_prohibit_all";
        String VOICE_MICROPHONE_AGREE = "voice_microphone_agree";
        String VOICE_USER_BLACK_LIST2 = "voice_user_black_list2";
        String VOICE_BACKGROUND_LIST = "voice_background_list";
        String RECHARGE_LIST_EXTRACT_INFO = "recharge_list_extract_info";
        String GET_CUMULATIVE_REWARD_LIST = "getCumulativeRewardList";
        String TEMPORARY_RECOMMEND = "temporary_recommend";
        String CANCEL_USER_REWARD_CONTRACT = "cancel_user_reward_contract";
        /**
         * The trailing 2 is part of the compared text, so "revoke_reset_all2" and
         * REVOKE_RESET_ALL's "revoke_reset_all" are two different values, as are
         * REVOKE_PROHIBIT_ALL2's and REVOKE_PROHIBIT_ALL's.
         */
        String REVOKE_RESET_ALL2 = "revoke_reset_all2";
        String VOICE_USER_LIST = "voice_user_list";

        String VOICE_TALK_APPLY = "voice_talk_apply";
        String VOICE_BACKGROUND_CHOICE = "voice_background_choice";
        String RECHARGE_REVOKE_EXTRACT = "recharge_revoke_extract";
        String GET_DAILY_SIGN_LIST = "getDailySignList";
        String CANCEL_TEMPORARY_RECOMMEND = "cancel_temporary_recommend";
        String ADD_USER_MOMENTS_BANNED_INFO = "add_user_moments_banned_info";
        String REVOKE_PROHIBIT_ALL2 = "revoke_prohibit_all2";
        /**
         * The text "voice_user" begins the VOICE_USER_LIST, VOICE_USER_BLACK_LIST2,
         * VOICE_USER_BAN_LIST, VOICE_USER_BAN_MIC_LIST and VOICE_USER_ADMIN_LIST values, so only
         * an exact match picks this one.
         */
        String VOICE_USER = "voice_user";
        String VOICE_TALK_SELECT = "voice_talk_select";
        String VOICE_UPDATE_BACKGROUND = "voice_update_background";
        String RANK_DAY_RANK_REVENUE_LIST = "rank_day_rank_revenue_list";
        String RE_DO_DAILY_SIGN = "reDoDailySign";
        String REVOKE_SET_USER_IDENTIFY = "revoke_set_user_identify";
        String GET_USER_MOMENTS_BANNED_INFO = "get_user_moments_banned_info";
        String PROHIBIT_DEVICE = "prohibit_device";
        /**
         * Its text begins VOICE_MICROPHONE_INVITE_REFUSE's value, so only equals tells the two
         * apart.
         */
        String VOICE_MICROPHONE_INVITE = "voice_microphone_invite";
        String VOICE_MUSIC = "voice_music";
        String FRIEND_INTEGRAL_STATE = "friend_integral_state";
        String RANK_DAY_RANK_SEND_LIST = "rank_day_rank_send_list";
        String VOICE_MICROPHONE_DISPLAY_STATUS = "voice_microphone_display_status";
        String REVOKE_CANCEL_USER_IDENTIFY = "revoke_cancel_user_identify";
        /**
         * Repeats ConfigKey.VOICE_RANDOM's text and begins the VOICE_RANDOM_INVITATION,
         * VOICE_RANDOM_INVITATION_RESULT and VOICE_RANDOM_BUTTON values. VOICE_RANDOM_INVITATION
         * is in turn a prefix of the _RESULT value.
         */
        String VOICE_RANDOM_ALT = "voice_random";
        /**
         * Mixed-case value "billH5" ending in a digit; it matches only with this exact casing.
         */
        String BILL_H5 = "billH5";
        String VOICE_MICROPHONE_INVITE_REFUSE = "voice_microphone_invite_refuse";
        String VOICE_MUSIC_STOP = "voice_music_stop";
        String FRIEND_TIME = "friend_time";
        String RANK_WEEK_RANK_REVENUE_LIST = "rank_week_rank_revenue_list";
        String VOICE_RECOMMEND_ADMIN = "voice_recommend_admin";
        String REVOKE_RESET_ROOM_PLAY_DES = "revoke_reset_room_play_des";
        String ADMIN_DELETE_POST = "admin_delete_post";
        String LIST_USER_RING_TOKEN = "list_user_ring_token";
        String VOICE_MICROPHONE_KICK = "voice_microphone_kick";
        String VOICE_MESSAGE_BAN = "voice_message_ban";
        /**
         * The text "luck" begins every other LUCK_ value in this group, and ConfigKey's
         * LUCK_SCREEN, LUCK_PAGE and LUCKY_HOUSE values as well, so it is the widest prefix among
         * these strings and is told apart only by a whole-string comparison.
         */
        String LUCK = "luck";
        String RANK_WEEK_RANK_SEND_LIST = "rank_week_rank_send_list";
        String LUCK_BAG = "luck_bag";
        String FEEDBACK = "feedback";
        String ADMIN_PASS_POST = "admin_pass_post";
        String ACTIVE_RING_TOKEN = "active_ring_token";
        String VOICE_KICK = "voice_kick";
        String VOICE_MESSAGE_UNBAN = "voice_message_unban";
        String LUCK_DRAW = "luck_draw";
        String VOICE_WELCOME = "voice_welcome";
        String LUCK_USER_HISTORY_GROUP = "luck_user_history_group";

        String INFORMATION = "information";
        String USER_VISIT = "user_visit";
        String WEAR_RING_TOKEN = "wear_ring_token";
        String IMAGE_URL = "image_url";
        String VOICE_MICROPHONE_VOICE_BAN = "voice_microphone_voice_ban";

        String FRIEND_SUB = "friend_sub";
        String LUCK_HISTORY = "luck_history";
        String GOODS_UNLOCK = "goods_unlock";

        String TASK_RED_DOT_TIPS = "task_red_dot_tips";
        String RANK_HISTORY_LIST_BY_TAG = "rank_history_list_by_tag";
        String PRODUCT_ORDER_CREATE = "product_order_create";
        String LIST_RING_TOKEN_WALL = "list_ring_token_wall";
        String USER_SELF = "user_self";
        String VOICE_MICROPHONE_VOICE_UNBAN = "voice_microphone_voice_unban";
        String FRIEND_SUBS = "friend_subs";

        /**
         * Second name for LUCK_USER_HISTORY's "luck_user_history", which is also a prefix of
         * LUCK_USER_HISTORY_GROUP's value.
         */
        String LUCK_USER_HISTORY_ALT = "luck_user_history";
        String USER_RELATION_WORTH = "user_relation_worth";
        /**
         * Repeats VOICE_MESSAGE_BAN's text. Like VOICE_MESSAGE_UNBAN_ALT below, it is a second
         * name for one value, so a String switch over these names can list that value once only.
         */
        String VOICE_MESSAGE_BAN_ALT = "voice_message_ban";
        String RANK_LIST_BY_TAG = "rank_list_by_tag";
        String PRODUCT_AGREEMENT_CREATE = "product_agreement_create";
        String LIST_CONTRACT_SHOP_INFO_BY_RING_TOKEN = "list_contract_shop_info_by_ring_token";
        String LOGIN_LOGOUT = "login_logout";
        String VOICE_MICROPHONE_LOCK = "voice_microphone_lock";
        String VOICE_UNKICK = "voice_unkick";

        String USER_LOGIN_MODE = "user_login_mode";
        String ADVERT_DEVICE = "advert_device";
        String VOICE_MESSAGE_UNBAN_ALT = "voice_message_unban";
        String API_2202_RANK_RULE = "2202rankRule";
        String GET_TOTAL_USER_VISITED_NUM = "get_total_user_visited_num";
        String LOGIN_THIRD = "login_third";
        String VOICE_MICROPHONE_UNLOCK = "voice_microphone_unlock";
        String VOICE_FOLLOW = "voice_follow";
        String USER_CHECK_CODE = "user_check_code";
        String ADVERT_ANDROID = "advert_android";

        String VOICE_USER_BAN_LIST = "voice_user_ban_list";
        String USER_VOICE_CLOSE = "user_voice_close";
        String LIST_USER_VISITED_NUM = "list_user_visited_num";
        String USER_RESET = "user_reset";
        String VOICE_MICROPHONE_CLEAN_FIRE = "voice_microphone_clean_fire";
        String VOICE_UNFOLLOW = "voice_unfollow";
        /**
         * Same text as ConfigKey.GOODS_SHOP, and a prefix of the GOODS_SHOP_LIST,
         * GOODS_SHOP_BY_TYPES and GOODS_SHOP_BY_TYPE values.
         */
        String GOODS_SHOP_ALT = "goods_shop";
        String VOICE_SEARCH_RECOMMEND = "voice_search_recommend";
        String VOICE_MICROPHONE_BAN = "voice_microphone_ban";

        String USER_VOICE_OPEN = "user_voice_open";
        String LIST_USER_FOOT_MARK = "list_user_foot_mark";
        String USER_SELF_LIST = "user_self_list";
        String VOICE_MICROPHONE_CLEAN_GIFT = "voice_microphone_clean_gift";

        String VOICE_INVITATION = "voice_invitation";
        String GOODS_SHOP_BY_TYPE = "goods_shop_by_type";
        String VOICE_SEARCH_HOST = "voice_search_host";
        String VOICE_MICROPHONE_UNBAN = "voice_microphone_unban";
        String VERSION_SWITCH = "version_switch";
        String CDK_EXCHANGE = "cdk_exchange";

        String LOGIN_MOBILE = "login_mobile";
        String VOICE_MICROPHONE_TIME_START = "voice_microphone_time_start";
        String VOICE_RANDOM_INVITATION_RESULT = "voice_random_invitation_result";
        String LUCK_BALANCE_GOODS = "luck_balance_goods";
        String REVOKE_CLEAN_MICROPHONE_NAME = "revoke_clean_microphone_name";
        String VOICE_USER_BAN_MIC_LIST = "voice_user_ban_mic_list";
        /**
         * The value keeps "revenueGoods" in camelCase inside a snake_case string, while
         * GOODS_REVENUE_GOODS uses "goods_revenue_goods", so lower-casing the name would not give
         * this text.
         */
        String GOODS_MODIFY_REVENUE_GOODS_STATE = "goods_modify_revenueGoods_state";
        String REVOKE_RESTRICT_USER = "revoke_restrict_user";
        String USER_INIT_ATTR = "user_init_attr";
        String USER_SKIP_ATTR = "user_skip_attr";

        String VOICE_MICROPHONE_TIME_END = "voice_microphone_time_end";
        String VOICE_RANDOM_INVITATION = "voice_random_invitation";
        String GOODS_EXCHANGE = "goods_exchange";
        String REVOKE_CLEAN_MICROPHONE_PIC = "revoke_clean_microphone_pic";
        String RECHARGE_MOBILE = "recharge_mobile";
        String DEFAULT_RECHARGE_TYPE = "default_recharge_type";

        String VOICE_HORN_MESSAGE = "voice_horn_message";
        String VOICE_RANDOM_BUTTON = "voice_random_button";

        /**
         * Its text is a prefix of RANK_ROOM_SEND_CLEAN's value, so the two differ only by that
         * suffix.
         */
        String RANK_ROOM_SEND = "rank_room_send";
        String VIP_GOODS_EXCHANGE = "vip_goods_exchange";
        String REVOKE_DISABLE_MICROPHONE = "revoke_disable_microphone";

        String API_2011WXB = "2011wxb";
        String GET_GOODS_PACK = "get_goods_pack";
        String VOICE_HORN_MESSAGE_LIST = "voice_horn_message_list";
        String VOICE_INFO = "voice_info";


        String RANK_ROOM_SEND_CLEAN = "rank_room_send_clean";
        String GOODS_BALANCE_HISTORY = "goods_balance_history";
        String GOODS_GIVE = "goods_give";
        String VOICE_MICROPHONE_PIC = "voice_microphone_pic";
        String SECOND_CANCEL_CD_TIME = "second_cancel_cd_time";
        String GET_BOX_GIFT = "get_box_gift";

        String DEL_HORN_MESSAGE = "del_horn_message";
        String VOICE_MICROPHONE_LIST = "voice_microphone_list";
        String VOICE_CONSUME_RANK = "voice_consume_rank";
        String GOODS_REVENUE_GOODS_HISTORY = "goods_revenue_goods_history";
        String VIP_GOODS_GIVE = "vip_goods_give";
        String VOICE_MICROPHONE_NAME = "voice_microphone_name";
        String USER_MATCHING_PERCENTAGE = "user_matching_percentage";
        String LUCK_TREASURE_BOX = "luck_treasure_box";
        String REFRESH_ORGAN_TOKEN = "refresh_organ_token";
        String VOICE_JOIN = "voice_join";
        String GOODS_TYPES = "goods_types";
        String GOODS_SEND_GOODS_HISTORY = "goods_send_goods_history";

        String LUCK_BALANCE_DRAW = "luck_balance_draw";
        String USER_RELATION_REVENUE_WORTH_TOP = "user_relation_revenue_worth_top";
        /**
         * Repeats TASK_RECEIVE_GOODS's text, so the two names denote one value, and changing one
         * of them leaves the other unchanged.
         */
        String TASK_RECEIVE_GOODS_ALT = "task_receive_goods";
        String OPEN_GOODS_PACK = "open_goods_pack";

        String LIST_USER_GAME_CERTIFICATION = "list_user_game_certification";
        String VOICE_OUT = "voice_out";
        String GOODS_UPDATE_STATE = "goods_update_state";
        String GOODS_COMMISSION_HISTORY = "goods_commission_history";
        /**
         * Repeats GOODS_TYPES from this same interface; both are "goods_types", so a String switch
         * can carry only one of them as a case label.
         */
        String GOODS_TYPES_ALT = "goods_types";
        String USER_UPDATE_BACKGROUND = "user_update_background";

        String TASK_LIST_TASK_REWARD_INFO = "task_list_task_reward_info";
        String USER_POSTS_STREAM_HOST = "user_posts_stream_host";
        String LIST_USER_GAME_CERTIFICATION_NOT_AUTH = "list_user_game_certification_not_auth";
        String VOICE_MICROPHONE_UP_WITH_GIFT = "voice_microphone_up_with_gift";
        /**
         * The text "goods_balance" begins the GOODS_BALANCE_HISTORY and GOODS_BALANCE_CONVERSION
         * values, and GOODS_BALANCE1_CONVERSION's too, since "goods_balance1_conversion" starts
         * with it.
         */
        String GOODS_BALANCE = "goods_balance";

        String GOODS_PROP_HISTORY = "goods_prop_history";
        String GOODS_DECOMPOSE = "goods_decompose";
        String REVOKE_RESET_USER_BACK = "revoke_reset_user_back";
        String TASK_GROUP_LIST_USER_INFO = "task_group_list_user_info";
        /**
         * Its text begins USER_POSTS_STREAM_HOST's value, so only an exact comparison separates
         * the two.
         */
        String USER_POSTS_STREAM = "user_posts_stream";

        String MODIFY_USER_GAME_CERTIFICATION = "modify_user_game_certification";
        String VOICE_MICROPHONE_DOWN = "voice_microphone_down";
        String USER_GIFT = "user_gift";
        String FRIEND_ROOM_FIRST = "friend_room_first";
        String GOODS_DECOMPOSES = "goods_decomposes";

        String USER_LIST = "user_list";
        /**
         * The value "bindingUser" is camelCase, unlike the snake_case USER_BIND_MOBILE and
         * USER_BIND_MOBILE_CODE values.
         */
        String BINDING_USER = "bindingUser";
        String NOTICE_LIST = "notice_list";
        String DEL_USER_GAME_CERTIFICATION = "del_user_game_certification";

        String USER_CHAT_TOKEN = "user_chat_token";
        String VIP_USER_GIFT = "vip_user_gift";
        String VOICE_MATCH = "voice_match";
        String GOODS_STATE = "goods_state";
        String USER_LIST_UPDATE = "user_list_update";

        String USER_RELATION_USER_REWARD_DATA = "user_relation_user_reward_data";
        String USER_POST_DETAIL = "user_post_detail";
        String VOICE_SEARCH_HOST_EXTEND = "voice_search_host_extend";

        String USER_MESSAGE = "user_message";
        String USER_BIND_MOBILE_CODE = "user_bind_mobile_code";
        String VOICE_MATCH_OUT = "voice_match_out";
        String VOICE_USER_ADMIN_LIST = "voice_user_admin_list";

        String REVOKE_RESET_VOICE_BACK = "revoke_reset_voice_back";
        String DOWNLOAD_TRACE_REPORT_USER = "download_trace_report_user";
        String UPLOAD_POST_MEDIA = "upload_post_media";
        String USER_RELATION_CONTRACT_REMOVE_EXCLUSIVE = "user_relation_contract_remove_exclusive";

        String VIP_USER_MESSAGE = "vip_user_message";
        String LOGIN_MOBILE_BIND_CODE = "login_mobile_bind_code";
        String FRIEND_APPLY_CLEAN_ALL = "friend_apply_clean_all";
        String RED_ROOM_LIST = "red_room_list";

        String REVOKE_RESET_USER_HEAD = "revoke_reset_user_head";
        String DOWNLOAD_TRACE_REPORT_ACTIVE = "download_trace_report_active";
        String PUBLISH_POST = "publish_post";
        String SHOW_USER_GAME_PARTNER = "show_user_game_partner";

        /**
         * The text "voice_message" begins the VOICE_MESSAGE_BAN and VOICE_MESSAGE_UNBAN values and
         * those of their _ALT twins, so it is recognised only by a whole-string comparison.
         */
        String VOICE_MESSAGE = "voice_message";
        String USER_BIND_MOBILE = "user_bind_mobile";
        String FRIEND_APPLY_CLEAN = "friend_apply_clean";
        String RED_TIME = "red_time";
        String REVOKE_RESET_USER_BACK_WALL = "revoke_reset_user_back_wall";

        String TASK_TIME_CONFIG = "task_time_config";
        String GET_USER_CONFIG = "get_user_config";
        /**
         * Repeats USER_RELATION_UNLOCK_POSITION's text exactly; changing one of the pair leaves
         * the other at the old value.
         */
        String USER_RELATION_UNLOCK_POSITION_ALT = "user_relation_unlock_position";
        String VIP_VOICE_MESSAGE = "vip_voice_message";

        String GOODS_BALANCE_CONVERSION = "goods_balance_conversion";
        String GOODS_REVENUE_GOODS = "goods_revenue_goods";
        String RED_GOODS = "red_goods";
        String FRIEND_APPLY_NUM = "friend_apply_num";

        String TASK_USER_TIME_INFO = "task_user_time_info";
        String SET_USER_CONFIG = "set_user_config";
        String DEL_USER_GAME_PARTNER = "del_user_game_partner";
        String USER_UPDATE_ATTR = "user_update_attr";

        /**
         * The digit 1 after "balance" is the only difference from GOODS_BALANCE_CONVERSION's
         * value, so the two are easy to confuse but never equal.
         */
        String GOODS_BALANCE1_CONVERSION = "goods_balance1_conversion";
        String VOICE_VIEW_HISTORY = "voice_view_history";
        String VOICE_ADMIN_ADD = "voice_admin_add";
        String RED_OPEN = "red_open";

        String TASK_UPDATE_USER_TIME = "task_update_user_time";
        String LIKE = "like";
        String SORT_USER_GAME_PARTNER = "sort_user_game_partner";
        String USER_PIC_LIST = "user_pic_list";

        String REPORT = "report";
        String GOODS_CHANGE_CASH = "goods_change_cash";
        String USER_RELATION_CONTRACT_RECEIVE = "user_relation_contract_receive";
        String RED_USER_LIST = "red_user_list";

        String TASK_RECEIVE_TIME_REWARD = "task_receive_time_reward";
        String PUBLISH_COMMENT = "publish_comment";
        String GAME_CERTIFICATION_RECOMMEND = "game_certification_recommend";
        String USER_PIC_UPLOAD = "user_pic_upload";
        String USER_PIC_DEL = "user_pic_del";
        String USER_BLACK_ADD = "user_black_add";

        String VOICE_PALY_LIST = "voice_paly_list";
        String USER_CONTRACT_UPGRADE = "user_contract_upgrade";
        String USER_CLICK = "user_click";
        String API_2101_PARTNER = "2101partner";

        String DELETE_POST = "delete_post";
        String BAN_USER_HORN_MESSAGE = "ban_user_horn_message";
        String USER_BLACK_SUBS = "user_black_subs";
        String GOODS_SEND = "goods_send";

        /**
         * The text "user_relation_contract" begins five other values here: the _LEVEL, _POSITION,
         * _REMOVE_EXCLUSIVE, _RECEIVE and _REMOVE ones, so only an exact match selects this one.
         */
        String USER_RELATION_CONTRACT = "user_relation_contract";
        String USER_RELATION_LICK_TOP = "user_relation_lick_top";
        String CACHE_VOICE_USER_INFO = "cache_voice_user_info";
        String UPDATE_POST = "update_post";

        String VOICE_GAME_CERTIFICATION_MATCH = "voice_game_certification_match";
        String USER_PIC_UPDATE = "user_pic_update";
        String USER_BLACK_LIST = "user_black_list";
        String VIP_GOODS_SEND = "vip_goods_send";

        String USER_CONTRACT_UN_RECEIVE = "user_contract_un_receive";
        String USER_CANCEL_APPLY = "user_cancel_apply";
        String HAND_PAINTED_GIFTS = "hand_painted_gifts";
        String DELETE_COMMENT = "delete_comment";

        /**
         * Repeats IMAGE_URL's "image_url"; both names denote one interned String.
         */
        String IMAGE_URL_ALT = "image_url";
        String USER_PIC_MOVE = "user_pic_move";
        String LEVEL_ALL = "level_all";
        String FRIEND_LIKE_APPLY = "friend_like_apply";

        /**
         * Its value begins USER_RELATION_CONTRACT_REMOVE_EXCLUSIVE's, so only an exact match tells
         * them apart.
         */
        String USER_RELATION_CONTRACT_REMOVE = "user_relation_contract_remove";
        String USER_CANCEL_MESSAGE = "user_cancel_message";
        String VIP_HAND_PAINTED_GIFTS = "vip_hand_painted_gifts";
        String POST_ENTRANCE = "post_entrance";
        /**
         * The third value in this group that starts with "2010wealth". Its name carries the same
         * API_ lead-in as the other digit-led values, while the value itself does not.
         */
        String API_2010WEALTH_EXCHANGE = "2010wealthExchange";

    }

    /**
     * 价格档位常量
     */
    interface PriceTier {

        /** 价格档位：102 */
        int PRICE_102 = 102;

        /** 价格档位：103 */
        int PRICE_103 = 103;

        /** 价格档位：104 */
        int PRICE_104 = 104;

        /** 价格档位：105 */
        int PRICE_105 = 105;

        /** 价格档位：106 */
        int PRICE_106 = 106;

        /** 价格档位：108 */
        int PRICE_108 = 108;

        /** 价格档位：110 */
        int PRICE_110 = 110;
    }

    /**
     * 类型代码常量
     */
    interface TypeCode {
        /** 类型代码：231 */
        String TYPE_231 = "231";
        /** 类型代码：235 */
        String TYPE_235 = "235";
        /** 类型代码：236 */
        String TYPE_236 = "236";
        /** 类型代码：237 */
        String TYPE_237 = "237";
        /** 类型代码：247 */
        String TYPE_247 = "247";
        /** 类型代码：248 */
        String TYPE_248 = "248";
        /** 类型代码：261 */
        String TYPE_261 = "261";
        /** 类型代码：252 */
        String TYPE_252 = "252";
        /** 类型代码：259 */
        String TYPE_259 = "259";
        /** 类型代码：55 */
        int TYPE_55 = 55;

        /** 类型代码：60 */
        int TYPE_60 = 60;

        /** 类型代码：18 */
        int TYPE_18 = 18;

        /** 类型代码：1 */
        String TYPE_1 = "1";

        /** 类型代码：2 */
        String TYPE_2 = "2";

        /** 类型代码：3 */
        String TYPE_3 = "3";

        /** 类型代码：4 */
        String TYPE_4 = "4";

        /** 类型代码：10 */
        String TYPE_10 = "10";

        /** 类型代码：99 */
        String TYPE_99 = "99";

        /** 类型代码：224 */
        String TYPE_224 = "224";

        /** 类型代码：100 */
        String TYPE_100 = "100";

        /** 类型代码：101 */
        String TYPE_101 = "101";

        /** 类型代码：102 */
        String TYPE_102 = "102";

        /** 类型代码：200 */
        String TYPE_200 = "200";

        /** 类型代码：201 */
        String TYPE_201 = "201";

        /** 类型代码：202 */
        String TYPE_202 = "202";

        /** 类型代码：203 */
        String TYPE_203 = "203";

        /** 类型代码：104 */
        String TYPE_104 = "104";

        /** 类型代码：150 */
        String TYPE_150 = "150";

        /** 类型代码：151 */
        String TYPE_151 = "151";

        /** 类型代码：152 */
        String TYPE_152 = "152";

        /** 类型代码：153 */
        String TYPE_153 = "153";

        /** 类型代码：155 */
        String TYPE_155 = "155";

        /** 类型代码：157 */
        String TYPE_157 = "157";

        /** 类型代码：158 */
        String TYPE_158 = "158";

        /** 类型代码：260 */
        String TYPE_260 = "260";

        /** 类型代码：228 */
        String TYPE_228 = "228";

        /** 类型代码：229 */
        String TYPE_229 = "229";

        /** 类型代码：230 */
        String TYPE_230 = "230";
    }

    /**
     * 礼物后缀常量
     */
    interface GiftSuffix {
        /** 表白礼物后缀 */
        String SUFFIX_CONFESSION_GIFT = "_CONFESSION_GIFT";

        /** 召集用户后缀 */
        String SUFFIX_CALL_USER = "_CALL_USER";

        /** 点击星星礼物后缀 */
        String SUFFIX_CLICK_STAR_GIFT = "_CLICK_STAR_GIFT";

        /** 战令后缀 */
        String SUFFIX_WAR_ORDER = "_WAR_ORDER_";
    }

}
