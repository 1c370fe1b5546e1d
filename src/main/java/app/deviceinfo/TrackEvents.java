/*
 * Holds string constants used as event identifiers, reachable as static fields or through the
 * shared INSTANCE. The first group pairs a code of four dash-separated numbers with the constant's
 * own name after an '&'. The later group, from ENTER_LOTTERY_PAGE on, is plain Chinese-text labels
 * with no code prefix. Nothing in the class reads, combines or sends these values, so each one is
 * fixed text.
 */
package app.deviceinfo;

import org.jetbrains.annotations.NotNull;

public final class TrackEvents {
    /**
     * Shared instance of a class whose members are all static constants, so it carries no state of
     * its own.
     */
    @NotNull
    public static final TrackEvents INSTANCE = new TrackEvents();
    /**
     * Values in this group have the form of four numbers joined by dashes, then '&', then the same
     * text as the field name; here the code part is 1-1-0-1.
     */
    @NotNull
    public static final String APP_START = "1-1-0-1&APP_START";
    @NotNull
    public static final String LINK_RONG_RESULT = "1-2-0-1&LINK_RONG_RESULT";
    @NotNull
    public static final String LOGIN_WITH_TOKEN = "1-2-0-2&LOGIN_WITH_TOKEN";
    @NotNull
    public static final String ROOM_LIST_REQUEST_RESULT = "1-3-0-1&ROOM_LIST_REQUEST_RESULT";
    /**
     * The three ROOM_JOIN_* codes share the 1-4-1 prefix and differ only in the last number, 1 to
     * 3, while ROOM_UP_MIC_RESULT and ROOM_SEND_GIFT use 1-4-0.
     */
    @NotNull
    public static final String ROOM_JOIN_SERVER_RESULT = "1-4-1-1&ROOM_JOIN_SERVER_RESULT";
    @NotNull
    public static final String ROOM_JOIN_RONG_RESULT = "1-4-1-2&ROOM_JOIN_RONG_RESULT";
    @NotNull
    public static final String ROOM_JOIN_ZEGO_RESULT = "1-4-1-3&ROOM_JOIN_ZEGO_RESULT";
    @NotNull
    public static final String ROOM_UP_MIC_RESULT = "1-4-0-1&ROOM_UP_MIC_RESULT";
    @NotNull
    public static final String ROOM_SEND_GIFT = "1-4-0-2&ROOM_SEND_GIFT";
    @NotNull
    public static final String LOG_PIC_SELECT_ERROR = "1-5-0-1&LOG_PIC_SELECT_ERROR";
    @NotNull
    public static final String LOGIN_FETCH_TOKEN_FAIL = "1-6-0-1&LOGIN_FETCH_TOKEN_FAIL";
    @NotNull
    public static final String LOGIN_FETCH_USER_FAIL = "1-6-0-2&LOGIN_FETCH_USER_FAIL";
    @NotNull
    public static final String RONG_CONNECT_STATE = "1-7-0-1&RONG_CONNECT_STATE";
    /**
     * Declaration order does not follow code order here: REPORT_OPPO with 2-1-0-1 comes after
     * REPORT_HTTP_STATUS with 2-1-0-2, so look a value up by field, not by position.
     */
    @NotNull
    public static final String REPORT_HTTP_STATUS = "2-1-0-2&REPORT_HTTP_STATUS";
    @NotNull
    public static final String REPORT_OPPO = "2-1-0-1&REPORT_OPPO";
    @NotNull
    public static final String REPORT_DEVICE_INFO = "2-1-0-4&REPORT_DEVICE_INFO";
    /**
     * From here to REPORT_CLICK_PUSH_GUIDE the second number steps from 5 to 9, one constant per
     * step, each ending in 0-1.
     */
    @NotNull
    public static final String REPORT_HIDE_STATE = "2-5-0-1&REPORT_HIDE_STATE";
    @NotNull
    public static final String REPORT_PUSH_STATE = "2-6-0-1&REPORT_PUSH_STATE";
    @NotNull
    public static final String REPORT_CLICK_MIC_ALERT = "2-7-0-1&REPORT_CLICK_MIC_ALERT";
    @NotNull
    public static final String REPORT_CLICK_PUSH_SETTING = "2-8-0-1&REPORT_CLICK_PUSH_SETTING";
    @NotNull
    public static final String REPORT_CLICK_PUSH_GUIDE = "2-9-0-1&REPORT_CLICK_PUSH_GUIDE";
    /**
     * Codes starting with 4 are grouped by the second number, and within each group the last
     * number counts up in declaration order, for example 4-4-0-1 to 4-4-0-4.
     */
    @NotNull
    public static final String HOME_TAB_MESSAGE_CLICK = "4-1-0-1&HOME_TAB_MESSAGE_CLICK";
    @NotNull
    public static final String MESSAGE_MOMENT_ENTRANCE_CLICK = "4-1-0-2&MESSAGE_MOMENT_ENTRANCE_CLICK";
    @NotNull
    public static final String USER_DETAILS_PAGE_OPENS = "4-2-0-1&USER_DETAILS_PAGE_OPENS";
    @NotNull
    public static final String USER_DETAILS_MOMENT_ENTRANCE_CLICK = "4-2-0-2&USER_DETAILS_MOMENT_ENTRANCE_CLICK";
    @NotNull
    public static final String MOMENT_PAGE_OPENS = "4-3-0-1&MOMENT_PAGE_OPENS";
    @NotNull
    public static final String MOMENT_REQUEST_STATUS = "4-3-0-2&MOMENT_REQUEST_STATUS";
    @NotNull
    public static final String CLICK_DELETE_GUARD = "4-4-0-1&CLICK_DELETE_GUARD";
    @NotNull
    public static final String CLICK_THINK_AGAIN = "4-4-0-2&CLICK_THINK_AGAIN";
    @NotNull
    public static final String DELETE_GUARD_SUCCESS = "4-4-0-3&DELETE_GUARD_SUCCESS";
    @NotNull
    public static final String DELETE_GUARD_FAILED = "4-4-0-4&DELETE_GUARD_FAILED";
    /**
     * From here on no value contains '&' or a numeric code, so splitting one of them on '&'
     * returns the whole label as a single part.
     */
    @NotNull
    public static final String ENTER_LOTTERY_PAGE = "进入抽奖页面";
    @NotNull
    public static final String LOTTERY_PAGE_LOAD = "抽奖页面加载";
    @NotNull
    public static final String CLICK_LOTTERY = "点击抽奖";
    @NotNull
    public static final String LOTTERY_RESULT = "抽奖结果";
    @NotNull
    public static final String SHOW_GIFT_RESULT_DIALOG = "展示礼物结果弹窗";
    @NotNull
    public static final String ENTER_GIFT_PAGE = "进入送礼页面";
    @NotNull
    public static final String OPEN_GIFT_DIALOG = "唤起送礼弹窗";
    @NotNull
    public static final String SELECT_GIFT = "选择礼物";
    @NotNull
    public static final String CLICK_SEND_GIFT = "点击送礼";
    @NotNull
    public static final String SEND_GIFT_RESULT = "送礼结果";
    @NotNull
    public static final String SHOW_GIFT_EFFECT = "展示送礼特效";
    @NotNull
    public static final String SEND_GIFT_INTERCEPTED = "送礼拦截";
    @NotNull
    public static final String SEND_GIFT_REQUEST = "送礼请求";
    /**
     * The room-entry labels from here to ROOM_PAGE_VISIBLE are declared in the order their names
     * describe the entry steps.
     */
    @NotNull
    public static final String CLICK_ENTER_ROOM = "点击进房";
    @NotNull
    public static final String LOAD_ROOM_INFO = "加载房间信息";
    @NotNull
    public static final String JOIN_RONG_ROOM = "加入融云房间";
    @NotNull
    public static final String REQUEST_SERVER_ENTER_ROOM = "请求服务端进房";
    @NotNull
    public static final String JOIN_ZEGO_ROOM = "加入zego进房";
    @NotNull
    public static final String LOAD_MIC_INFO = "加载麦位信息";
    @NotNull
    public static final String ROOM_PAGE_VISIBLE = "房间页面可见";
    @NotNull
    public static final String CLOSE_RED_NAME = "关闭红名功能";
    @NotNull
    public static final String ENABLE_HIDDEN_VISIT = "开启悄悄访问";
    @NotNull
    public static final String ENABLE_HIDDEN_READ_MESSAGE = "开启悄悄查看消息";
    @NotNull
    public static final String VIP_PRIVILEGE_DETAIL = "会员权限详情";
    @NotNull
    public static final String VIP_DETAIL_PAGE_SHOW = "会员详情页面展示";
    @NotNull
    public static final String VIP_PRIVILEGE_DETAIL_ORDER = "会员权限详情下单";
    @NotNull
    public static final String VIP_PRIVILEGE_DETAIL_PAY_DONE = "会员权限详情支付完成";
    /**
     * The labels here concern the device fingerprint and server token, again as bare Chinese text
     * with no code.
     */
    @NotNull
    public static final String GET_NETEASE_DEVICE_FINGERPRINT = "获取网易设备指纹";
    @NotNull
    public static final String INIT_NETEASE_DEVICE_FINGERPRINT = "初始化网易设备指纹";
    @NotNull
    public static final String GET_SERVER_TOKEN = "获取服务端token";
    @NotNull
    public static final String NETEASE_FINGERPRINT_TIMING = "网易指纹时机";
    @NotNull
    public static final String DOWNLOAD_UNZIP_FAILED = "下载压缩失败";
    @NotNull
    public static final String GOODS_DOWNLOAD_TOTAL_TIME = "物品下载总时长";
    @NotNull
    public static final String PAGE_LOAD_SPEED = "页面加载速度";
    @NotNull
    public static final String LAG_REPORT = "卡顿埋点上报";
    /**
     * Last constant; like the rest of the later group, its value is only a Chinese label.
     */
    @NotNull
    public static final String USER_CENTER = "个人中心";
}
