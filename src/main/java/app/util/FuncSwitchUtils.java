/*
 * Answers whether named feature switches are on by looking them up in the switch list from
 * ResourceDownloadManager. Each is...Open getter passes a fixed key and its own default to
 * querySwitch. querySwitch reads the list afresh on every call and keeps nothing between calls.
 * Noble, random door, weak-net mic mute and pay default to true when unconfigured; the rest
 * default to false.
 */
package app.util;

import com.brarito.guigui.common.bean.FuncSwitchItemBean;

import app.download.ResourceDownloadManager;

import java.util.List;

/**
 * 功能开关统一工具类。
 */
public class FuncSwitchUtils {
    public static final String randomDoor = "random_door";
    public static final String debugVoice = "debug_voice";
    public static final String noble = "noble";
    public static final String bindMobileSwitch = "bind_mobile_switch";
    public static final String paySwitch = "pay_switch";
    public static final String clearCardSwitch = "clear_card_switch";
    public static final String cashSwitch = "cash_swtich";
    public static final String roomRankSwitch = "room_rank_switch";
    public static final String weakNetMicMuteSwitch = "weak_net_mic_mute_switch";

    /**
     * 提现功能开关。
     *
     * @return 开关开启时返回 true；未配置时默认 false。
     */
    public static boolean isCashSwitchOpen() {
        return querySwitch(cashSwitch, false);
    }

    public static boolean isClearCardSwitchOpen() {
        return querySwitch(clearCardSwitch, false);
    }

    /**
     * 绑定手机号开关。
     *
     * @return 开关开启时返回 true；未配置时默认 false。
     */
    public static boolean isBindMobileSwitchOpen() {
        return isSwitchOpen(bindMobileSwitch);
    }

    /**
     * 通用开关查询：未配置时默认 {@code false}。
     */
    public static boolean isSwitchOpen(String key) {
        return querySwitch(key, false);
    }

    /**
     * 从下载管理器读取开关列表；state 为 1 表示开启。
     * 列表为空或未找到对应 key 时返回 {@code defaultValue}。
     */
    public static boolean querySwitch(String key, boolean defaultValue) {
        List<FuncSwitchItemBean> funcSwitches = ResourceDownloadManager.getInstance().getFuncSwitches();
        // Until a switch list has been loaded, or when it is empty, each getter falls back to its
        // own default instead of reporting off.
        if (funcSwitches == null || funcSwitches.size() == 0){
            return defaultValue;
        }
        // The scan stops at the first bean whose key matches, so later duplicates of the same key
        // are ignored. Once the list has entries, key must be non-null, because equals is called
        // on it.
        for (FuncSwitchItemBean bean : funcSwitches){
            if (key.equals(bean.key)){
                // Any state other than 1 means off, even for switches whose default is true. For
                // example, isNobleOpen returns true when noble is absent, but false when noble is
                // present with state 0.
                return bean.state == 1;
            }
        }
        return defaultValue;
    }

    public static boolean isNobleOpen() {
        return querySwitch(noble, true);
    }

    public static boolean isRandomDoorOpen() {
        return querySwitch(randomDoor, true);
    }

    /**
     * 调试声音开关。
     *
     * @return 开关开启时返回 true；未配置时默认 false。
     */
    public static boolean isDebugVoiceOpen() {
        return isSwitchOpen(debugVoice);
    }

    public static boolean isWeakNetMicMuteOpen() {
        return querySwitch(weakNetMicMuteSwitch, true);
    }

    public static boolean isPaySwitchOpen() {
        return querySwitch(paySwitch, true);
    }

    public static boolean isRoomRankSwitchOpen() {
        return querySwitch(roomRankSwitch, false);
    }

}
