package utils;

import android.app.Activity;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.download.BalanceManager;
import app.util.GuiHelper;
import dialog.ListDialog;
import event.GoodsChangedEvent;

/**
 * App-wide helpers for screens: resource texts and colours, request error toasts, a confirm list
 * and keeping goods counts the server sent back.
 */
public class AppUtils {

    public static String getAppString(int id) {
        return GuiHelper.getAppString(id);
    }

    public static String getString(int id) {
        return GuiHelper.getAppString(id);
    }

    public static int getColor(int id) {
        return GuiHelper.getAppColor(id);
    }

    /** The request-failed toast with the error code (the local-failure text for -9). */
    public static void showRequestFailedToast(int code) {
        GuiHelper.showRequestFailedToast(code);
    }

    public static void showErrorToast(int code) {
        GuiHelper.showRequestFailedToast(code);
    }

    public static void showErrorCode(int code) {
        GuiHelper.showRequestFailedToast(code);
    }

    public static void toastErrorCode(int code) {
        GuiHelper.showRequestFailedToast(code);
    }

    /**
     * A bottom list asking to confirm: the message as its (not selectable) first row, the confirm
     * row below, and cancel. The listener gets the confirm row.
     */
    public static void showConfirmDialog(Activity activity, String message, String confirmText, ListDialog.OnItemSelectListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        List<ListDialog.ListItem> items = new ArrayList<>();
        items.add(new ListDialog.ListItem(message, 0L, false));
        items.add(new ListDialog.ListItem(confirmText, 1L));
        new ListDialog(activity, GuiHelper.getAppString(R.string.cancel), items, listener).show();
    }

    /** Keeps the goods counts an exchange or purchase returned and tells balance views. */
    public static void cacheGoodsNum(List<GoodsNumInfoBean> goodsNumList) {
        if (goodsNumList == null || goodsNumList.isEmpty()) {
            return;
        }
        BalanceManager manager = BalanceManager.getInstance();
        for (GoodsNumInfoBean goods : goodsNumList) {
            manager.upsertGoodsWithDiamondsNum(goods.getGoodsType(), goods.getGoodsNum());
        }
        EventBus.getDefault().post(new GoodsChangedEvent());
    }
}
