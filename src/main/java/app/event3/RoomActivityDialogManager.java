/*
 * Chooses timed activity popups for the current room from rules matched to the user's total
 * recharge amount, and shows at most one at a time. The constructor loads the rules,
 * showEligibleDialog walks them in list order and schedules the first that passes canShowDialog, a
 * single-thread scheduler waits out the rule's delay and hands off to the main thread, and
 * showDialog records today's date for that rule. Closing or selecting in the dialog releases
 * everything and rescans; because the shown rule is now recorded for today, the scan moves on to
 * the next eligible rule.
 */
package app.event3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.brarito.guigui.common.bean.PopupRulerItemBean;
import com.brarito.guigui.login.bean.User;

import ui.dialog.RoomTimedActivityDialog;

import app.gift2.GiftBagManager;
import app.gift2.PopupRulerManager;
import app.session.UserSession;
import app.util.Logger;
import app.util.MmkvStore;
import app.util.UrlParamUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RoomActivityDialogManager {

    public final Context context;
    public final User user;
    /**
     * Stays null if the constructor returned early, so loadRulers and showEligibleDialog must not
     * be called in that case.
     */
    public List<PopupRulerItemBean.RulersBean> rulersList;
    public ScheduledThreadPoolExecutor scheduler;
    public RoomTimedActivityDialog dialog;

    public RoomActivityDialogManager(Context context) {
        this.context = context;
        user = UserSession.getInstance().getUser();
        // Without a user or a recharge total no rules can be matched, so the manager stays idle.
        if (user == null || TextUtils.isEmpty(user.userRechargeStatistics)) {
            Logger.info("RoomActivityDialogManager", "获取用户信息失败");
            return;
        }

        loadRulers();
    }

    /**
     * 加载弹窗规则数据
     * 找到符合条件的弹窗规则列表，并开始处理展示流程
     */
    public final void loadRulers() {
        // The recharge total is stored as a string; a value that is not a number makes
        // Double.parseDouble throw NumberFormatException out of the constructor.
        double totalAmount = Double.parseDouble(user.userRechargeStatistics);
        rulersList = PopupRulerManager.getInstance().findRulersForAmount(totalAmount);

        if (rulersList == null || rulersList.isEmpty()) {
            Logger.info("RoomActivityDialogManager", "弹窗数据列表为空");
            return;
        }

        Logger.info("RoomActivityDialogManager", "开始检查并展示符合条件的弹窗");
        showEligibleDialog();
    }

    /**
     * 检查并展示符合条件的弹窗
     * 1.是否是当天弹出过的弹窗
     * 2.是否满足时间间隔条件
     * 3.礼包首充判重
     */
    public final void showEligibleDialog() {
        // Eight-digit year-month-day stamp, compared with the value recordShownDate stores, so a
        // rule counts as shown only on the calendar day it appeared.
        String today = DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();

        for (PopupRulerItemBean.RulersBean ruler : rulersList) {
            if (canShowDialog(ruler, today)) {
                // 安排弹窗展示，支持延迟
                scheduleDialog(ruler);
                break;
            }
        }
    }

    /**
     * 判断弹窗是否可以展示
     * 检查条件包括：是否当天已弹出、是否满足时间间隔、礼包首充判重
     *
     * @param ruler 弹窗规则
     * @param today 今天的日期字符串
     * @return 是否可以展示
     */
    public final boolean canShowDialog(PopupRulerItemBean.RulersBean ruler, String today) {
        // 1. 检查是否是当天弹出过的弹窗
        boolean hasShown = today.equals(MmkvStore.INSTANCE.getString(user.userId + ruler.url));
        if (hasShown) {
            Logger.info("RoomActivityDialogManager", "今日已弹出过此弹窗: " + ruler.url);
            return false;
        }

        // 2. 检查时间间隔条件
        int delayTime = ruler.delayTime;
        // Zero is accepted and schedules the popup with no delay; only negative delays exclude the
        // rule.
        if (delayTime < 0) {
            Logger.info("RoomActivityDialogManager", "此弹窗不符合时间间隔条件: delayTime=" + delayTime);
            return false;
        }

        // 3. 首充判重
        if (ruler.popType == 1 && isFirstChargeTaskDone(ruler)) {
            return false;
        }

        // 4. 礼包判重
        return ruler.popType != 2 || isGiftBagNotPurchased(ruler);
    }

    /**
     * 通过Handler在主线程中展示弹窗
     */
    public final void postShowDialog(PopupRulerItemBean.RulersBean ruler) {
        // dispatchDialog runs on the scheduler's thread, so the dialog is built and shown by
        // posting to the main looper instead.
        new Handler(Looper.getMainLooper()).post(() -> showDialog(ruler));
    }

    /**
     * 展示弹窗
     */
    public final void showDialog(PopupRulerItemBean.RulersBean ruler) {
        dialog = new RoomTimedActivityDialog(context);
        dialog.setRuler(ruler);
        dialog.show();
        // Recording right after show means the rule counts as shown today even if it is dismissed
        // at once, which keeps the listener's rescan from choosing it again.
        recordShownDate(ruler); // 记录展示日期

        dialog.setListener(new RoomTimedActivityDialog.ActivityListener() {
            @Override
            public void onSelected(PopupRulerItemBean.RulersBean ruler) {
                release(); // 清理弹窗
                showEligibleDialog(); // 检查下一个弹窗
            }

            @Override
            public void onClose() {
                release(); // 清理弹窗
                showEligibleDialog(); // 检查下一个弹窗
            }
        });
    }

    /**
     * 按延迟时间（秒）安排弹窗展示
     *
     * @param ruler 弹窗规则
     */
    public final void scheduleDialog(PopupRulerItemBean.RulersBean ruler) {
        Logger.info("RoomActivityDiaLogUtilsManager", "弹窗将延迟 " + ruler.delayTime + " 秒后展示");
        if (scheduler == null) {
            scheduler = new ScheduledThreadPoolExecutor(1); // 初始化定时任务执行器
        }
        // The delay is in seconds: delayTime 5 shows the dialog about five seconds after this
        // call.
        scheduler.schedule(() -> dispatchDialog(ruler), ruler.delayTime, TimeUnit.SECONDS); // 使用定时任务执行器延迟展示弹窗
    }

    /**
     * 调度弹窗展示，将任务分发到主线程
     *
     * @param ruler 弹窗规则
     */
    public final void dispatchDialog(PopupRulerItemBean.RulersBean ruler) {
        postShowDialog(ruler);
    }

    /**
     * 是否首充判重
     */
    public final boolean isFirstChargeTaskDone(PopupRulerItemBean.RulersBean bean) {
        String rechargeTaskId = getRechargeTaskId(bean.url);
        boolean isEnable = UserSession.getInstance().isRechargeTaskEnabled(rechargeTaskId);
        if (isEnable) {
            Logger.info("RoomActivityDialogManager", "此首充任务已完成: taskId=" + rechargeTaskId);
        }
        return isEnable;
    }

    public final String getRechargeTaskId(String url) {
        return url.equals("recharge://1") ? "recharge_100" : (url.equals("recharge://2") ? "recharge_600" : "recharge_3000");
    }

    /**
     * 检查是否可以购买礼包
     * 校验逻辑:如果购买过，则不会弹窗
     */
    public final boolean isGiftBagNotPurchased(PopupRulerItemBean.RulersBean ruler) {
        String packId = ruler.url.replace("giftBag://", "");
        Map<?, ?> parameter = UrlParamUtils.parseParams(packId);
        String giftBagId = (String) parameter.get("bagId");
        boolean isUnlocked = GiftBagManager.getInstance().isGiftBagUnlocked(giftBagId);
        if (!isUnlocked) {
            Logger.info("RoomActivityDialogManager", "礼包已购买: giftBagId=" + giftBagId);
        }
        // A false result blocks this gift bag popup in canShowDialog.
        return isUnlocked;
    }

    /**
     * 释放资源
     */
    public final void release() {
        if (scheduler != null) {
            // shutdownNow drops delayed tasks that are still queued, so a dialog scheduled
            // before release does not appear.
            scheduler.shutdownNow();
            scheduler = null;
        }

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 记录弹窗展示日期
     * 将弹窗展示的日期记录到本地存储中，用于防止同一天重复弹出
     *
     * @param ruler 弹窗规则
     */
    public final void recordShownDate(PopupRulerItemBean.RulersBean ruler) {
        String today = DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();
        // The key is the user id followed by the rule url, the same key canShowDialog reads, so
        // each popup is tracked separately per user.
        MmkvStore.INSTANCE.putValue(user.userId + ruler.url, today);
        Logger.info("RoomActivityDialogManager", "弹窗展示时间记录成功");
    }
}
