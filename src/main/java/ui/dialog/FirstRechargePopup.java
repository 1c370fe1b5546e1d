/*
 * Shows a first-recharge activity image and a pay button for one product key derived from
 * rechargeLink. bindClickListeners picks the key, shows the pay button only when the user's stored
 * record for that key exists with state false, and loads the matching activity image. Tapping pay
 * opens a channel chooser, after which startPayment matches the record's money against the
 * downloaded recharge list and starts the payment through the presenter. Closing reports a bitmap
 * of the activity image and the close button's screen position to the CaptureCallback before
 * dismissing.
 */
package ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.LoadingDialog;
import dialog.BaseActionDialog;
import dialog.ListDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.ActivityItemBean;
import com.brarito.guigui.common.bean.RechargeListItemBean;
import com.telvavan.yindui.main.bean.FirstRechargeStateBeanRecord;
import com.hjq.toast.Toaster;

import app.session.UserSession;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.presenter2.RechargePresenter;

import app.mvp.RechargeContract;

import app.binding.FirstRechargeBinding;

import app.image2.UrlManager;

import app.download.ResourceDownloadManager;

import app.util.ImageUtil;
import app.util.ViewClicks;
import app.util.SafeTypeParser;
import app.util.GuiHelper;
import app.util.Logger;

import activity.ActivityStack;

import io.reactivex.functions.Consumer;

public class FirstRechargePopup extends BaseActionDialog<FirstRechargeBinding> implements Consumer<View>, RechargeContract.RechargeView {
    /**
     * Optional; when it is null, closing skips the image capture.
     */
    public CaptureCallback listener;

    public FirstRechargePopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Read only in bindClickListeners, so it changes the product key only if it is set before that
     * method runs.
     */
    public void setRechargeLink(String rechargeLink) {
        this.rechargeLink = rechargeLink;
    }

    public String rechargeLink;

    @Override
    public void bindClickListeners() {
        setCanceledOnTouchOutside(false);
        // Created before the early returns below, so dismiss can release it even when no record
        // data is loaded.
        payHelper = new RechargePresenter(ActivityStack.getInstance().getTopActivity(), this);
        String productKey;
        ViewClicks.clicks(binding.ivRechargeGo, this);
        ViewClicks.clicks(binding.ivClose, this);
        // Without the user's records or the first-recharge activity, the key stays unset and the
        // image is not loaded.
        if (UserSession.getInstance().firstRechargeRecords == null) {
            return;
        }
        ActivityItemBean firstActivity = ResourceDownloadManager.getInstance().getFirstActivity();
        if (firstActivity == null) {
            return;
        }
        int tmpId = 0;
        if (!TextUtils.isEmpty(rechargeLink)) {
            String regex = "recharge://";
            String linkId = rechargeLink.replace(regex, "");
            tmpId = SafeTypeParser.INSTANCE.toInt(linkId);
        }
        switch (tmpId) {
            case 1:
                productKey = "recharge_100";
                break;
            case 2:
                productKey = "recharge_600";
                break;
            default:
                productKey = "recharge_3000";
                break;
        }
        this.productKey = productKey;
        FirstRechargeStateBeanRecord record = UserSession.getInstance().findRechargeRecord(productKey);
        // The pay button hides when no record exists or when the record's state is true.
        if (record == null) {
            binding.ivRechargeGo.setVisibility(View.GONE);
        } else {
            if (record.state) {
                binding.ivRechargeGo.setVisibility(View.GONE);
            } else {
                binding.ivRechargeGo.setVisibility(View.VISIBLE);
            }
        }
        ActivityItemBean.ActivityEnterItem tempItem = firstActivity.findEnterByTaskId(productKey);
        if (tempItem == null) {
            return;
        }
        ImageUtil.loadDefault(binding.imgActivity, UrlManager.getImageUrl(tempItem.pic));

    }

    /**
     * Set in bindClickListeners and read by startPayment to find the record to pay for.
     */
    public String productKey;
    public interface CaptureCallback {
        void onCapture(int x, int y, Bitmap bitmap);
    }

    public final void showPayChannelDialog() {
        List<ListDialog.ListItem> payWay = new ArrayList<>();
        payWay.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.alipay_pay), 3L));
        payWay.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.text_wechat_pay), 2L));
        // The item ids 3 and 2 are passed unchanged to startPayment as the pay action type.
        new ListDialog(getContext(),
                GuiHelper.getAppString(R.string.cancel),
                payWay, new ListDialog.OnItemSelectListener() {

            @Override
            public void onItemSelected(ListDialog.ListItem item, int position) {
                startPayment((int) item.id);
            }

            @Override
            public void onCancel() {

            }

        }).show();
    }

    public RechargeContract.RechargePresenter payHelper;

    @Override
    public FirstRechargeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FirstRechargeBinding.inflate(inflater, container, false);
    }

    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            case R.id.iv_close: {
                if (listener != null) {
                    View targetView = binding.imgActivity;
                    // Captures the drawing cache of the image view, but the reported location is
                    // that of the tapped close button.
                    targetView.setDrawingCacheEnabled(true);
                    targetView.buildDrawingCache();
                    Bitmap imageBitmap = targetView.getDrawingCache();
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    listener.onCapture(location[0], location[1], imageBitmap);
                }
                this.dismiss();
                break;
            }
            case R.id.iv_recharge_go: {
                showPayChannelDialog();
                break;
            }
        }
    }

    public final void startPayment(int actionType) {
        Logger.log("Recharge", "--------------------------------");
        Logger.log("Recharge", "房间首充弹窗-充值");
        List<RechargeListItemBean> rechargeLists = ResourceDownloadManager.getInstance().getRechargeLists();
        if (rechargeLists == null || rechargeLists.size() == 0 || UserSession.getInstance().firstRechargeRecords == null) {
            Toaster.show(GuiHelper.getAppString(R.string.recharge_data_error));
            Logger.log("Recharge", GuiHelper.getAppString(R.string.recharge_data_error));
            return;
        }
        // The first list item whose originalPrice equals the record's money is paid at its
        // currentPrice; a record with money 600 matches an item with originalPrice 600. A missing
        // record skips every item and ends at the data-changed toast.
        for (RechargeListItemBean rechargeItem : rechargeLists) {
            FirstRechargeStateBeanRecord firstRechargeStateBeanRecord = UserSession.getInstance().findRechargeRecord(productKey);
            if (firstRechargeStateBeanRecord == null) continue;
            if (rechargeItem.originalPrice == firstRechargeStateBeanRecord.money) {
                payHelper.startRechargePay(getContext(), rechargeItem, actionType, rechargeItem.currentPrice);
                return;
            }
        }
        Logger.log("Recharge", "匹配首充档位失败，没有匹配到对应的首充档位");
        Toaster.show(GuiHelper.getAppString(R.string.text_The_data_has_changed)); // 数据已变更
    }

    public void setListener(CaptureCallback listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Releases the presenter after the dialog itself has closed.
        if (payHelper != null) {
            payHelper.onDestroy();
        }
    }

    @Override
    public void showPayFailed() {
        // A failed payment closes the shared loading dialog and then this popup.
        LoadingDialog.getInstance(getContext()).dismiss();
        dismiss();
    }

    @Override
    public void showOrderStatus(int status) {
        // Shows the toast chosen for this request status.
        GuiHelper.showRequestFailedToast(status);
    }
}
