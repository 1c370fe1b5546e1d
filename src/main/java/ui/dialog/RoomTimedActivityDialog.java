package ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.BaseActionDialog;
import dialog.ListDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.PopupRulerItemBean;
import com.telvavan.yindui.main.bean.FirstRechargeStateBeanRecord;
import com.hjq.toast.Toaster;

import app.session.UserSession;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.presenter2.RechargePresenter;

import app.mvp.RechargeContract;

import app.binding.RoomTimedActivityBinding;

import app.image2.UrlManager;

import app.util.UrlParamUtils;
import app.util.ImageUtil;
import app.util.ViewClicks;
import app.util.GuiHelper;
import app.util.Logger;

import activity.ActivityStack;

import io.reactivex.functions.Consumer;

public class RoomTimedActivityDialog extends BaseActionDialog<RoomTimedActivityBinding> implements Consumer<View>, RechargeContract.RechargeView {
    public ActivityListener listener;
    /**
     * Created in bindClickListeners and released in dismiss.
     */
    public RechargePresenter payHelper;
    public PopupRulerItemBean.RulersBean ruler;
    public static final String TAG = "RoomTimedActivityDialog";

    public RoomTimedActivityDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(RoomTimedActivityDialog.ActivityListener listener) {
        this.listener = listener;
    }

    /**
     * onSelected receives the rule after the presenter's showPayFailed callback, and onClose fires
     * only from the close button.
     */
    public interface ActivityListener {
        void onSelected(PopupRulerItemBean.RulersBean ruler);

        void onClose();
    }

    @Override
    public RoomTimedActivityBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return RoomTimedActivityBinding.inflate(inflater, container, false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (payHelper != null) {
            payHelper.onDestroy();
        }
    }

    public void setRuler(PopupRulerItemBean.RulersBean ruler) {
        this.ruler = ruler;
        ImageUtil.loadDefault(binding.ivContent, UrlManager.getImageUrl(ruler.pic));
    }

    @Override
    public void bindClickListeners() {
        // Outside touches do not close the dialog; both the close button and the presenter's
        // callback go through dismiss.
        setCanceledOnTouchOutside(false);
        payHelper = new RechargePresenter(ActivityStack.getInstance().getTopActivity(), this);

        ViewClicks.clicks(binding.ivClose, this);
        ViewClicks.clicks(binding.ivContent, this);
    }

    @Override
    public void showPayFailed() {
        // For a type 1 rule, sets state to true on the record for the productKey chosen in
        // handlePopAction. FirstRechargePopup reads this flag to hide its pay button.
        if (ruler.popType == 1) {
            FirstRechargeStateBeanRecord record = UserSession.getInstance().findRechargeRecord(productKey);
            if (record != null) record.state = true;
        }

        if (listener != null) {
            listener.onSelected(ruler);
        }

        dismiss();
    }

    @Override
    public void showOrderStatus(int status) {
        GuiHelper.showRequestFailedToast(status);
    }

    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            case R.id.ivClose: {
                if (listener != null) {
                    listener.onClose();
                }
                this.dismiss();
                break;
            }
            case R.id.ivContent: {
                showPayChannelDialog();
                break;
            }
        }
    }

    private void showPayChannelDialog() {
        List<ListDialog.ListItem> payWay = new ArrayList<>();
        // The item ids 3 and 2 become the action type handed to handlePopAction.
        payWay.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.alipay_pay), 3L));
        payWay.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.text_wechat_pay), 2L));
        new ListDialog(getContext(),
                GuiHelper.getAppString(R.string.cancel),
                payWay, new ListDialog.OnItemSelectListener() {

            @Override
            public void onItemSelected(ListDialog.ListItem item, int position) {
                // A tap before setRuler has run shows a payment-error toast instead of paying.
                if (ruler == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_abnormal_payment_1));// 支付异常
                    return;
                }
                handlePopAction((int) item.id);
            }

            @Override
            public void onCancel() {

            }

        }).show();
    }
    /**
     * The three fields below are filled by handlePopAction, and productKey is read again in
     * showPayFailed.
     */
    public String productKey;
    public String bagId;
    public String androidCode;

    private void handlePopAction(int actionType) {
        int tempRecordId = 0;
        // Only popType 1 and 2 start a payment; any other value returns without action.
        if (ruler.popType == 1) {
            String rulerUrl = ruler.url;
            switch (rulerUrl) {
                case "recharge://1":
                    tempRecordId = 0;
                    break;
                case "recharge://2":
                    tempRecordId = 1;
                    break;
                case "recharge://3":
                    tempRecordId = 2;
                    break;
                default:
                    tempRecordId = -1;
                    break;
            }
            switch (tempRecordId) {
                case 0:
                    productKey = "recharge_100";
                    break;
                case 1:
                    productKey = "recharge_600";
                    break;
                default:
                    productKey = "recharge_3000";
                    break;
            }
            FirstRechargeStateBeanRecord firstRechargeStateBeanRecord = UserSession.getInstance().findRechargeRecord(productKey);
            if (firstRechargeStateBeanRecord == null) {
                Toaster.show(GuiHelper.getAppString(R.string.recharge_data_error));
                Logger.log("Recharge", GuiHelper.getAppString(R.string.recharge_data_error));
                return;
            }
            // Pays the record's money with no recharge list item.
            payHelper.startRechargePay(getContext(), null, actionType, firstRechargeStateBeanRecord.money);
        } else if (ruler.popType == 2) {
            String urlContent = ruler.url;
            HashMap<String, String> paramsList = UrlParamUtils.parseParams(urlContent.replace("giftBag://", ""));
            if (paramsList.size() == 0) {
                Toaster.show(GuiHelper.getAppString(R.string.recharge_data_error));
                return;
            }
            bagId = paramsList.get("bagId");
            androidCode = paramsList.get("Android");
            if (TextUtils.isEmpty(bagId) || TextUtils.isEmpty(androidCode)) {
                Toaster.show(GuiHelper.getAppString(R.string.recharge_data_error));
                return;
            }
            payHelper.selectRechargePay(androidCode, bagId, actionType);
        }
    }


}
