package ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.ActivityItemBean;

import app.binding.GiftBuyBinding;

import dialog.BaseActionDialog;
import dialog.ListDialog;

import app.download.ResourceDownloadManager;

import androidx.annotation.NonNull;

import app.image2.UrlManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import activity.ActivityStack;

import app.mvp.RechargeContract;

import app.presenter2.RechargePresenter;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.UrlParamUtils;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

/**
 * 礼包购买弹窗
 */
public class GiftBagDialog extends BaseActionDialog<GiftBuyBinding> implements Consumer<View>, RechargeContract.RechargeView {

    /**
     * Query-parameter name whose value becomes bagId.
     */
    public static final String bagIdKey = "bagId";
    /**
     * Query-parameter name whose value becomes platform.
     */
    public static final String platformKey = "Android";

    /**
     * Set only when bindClickListeners gets past all its early returns; otherwise bagId stays null
     * and is passed to selectRechargePay as null.
     */
    public String bagId;
    public String platform;
    public String url;

    /**
     * Created in bindClickListeners and destroyed in dismiss.
     */
    public RechargeContract.RechargePresenter presenter;
    public ScreenshotListener callback;

    public GiftBagDialog(@NonNull Context context) {
        super(context);
    }


    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void accept(View view) throws Exception {
        // Both click ids are routed here through ViewClicks; any other id is ignored.
        switch (view.getId()) {
            case R.id.iv_recharge_go:
                showPayDialog();
                break;
            case R.id.iv_close:
                if (callback != null) {
                    // The drawing cache has to be enabled and built before getDrawingCache returns
                    // a bitmap of descPic as it is currently drawn.
                    binding.descPic.setDrawingCacheEnabled(true);
                    binding.descPic.buildDrawingCache();
                    Bitmap drawingCache = binding.descPic.getDrawingCache();
                    int[] location = new int[2];
                    // Fills location with the close button's top-left corner in screen pixels,
                    // which is handed to the listener along with the picture bitmap.
                    view.getLocationOnScreen(location);
                    callback.onScreenshot(location[0], location[1], drawingCache);
                }
                // Runs whether or not a callback is set, so the presenter is destroyed in both
                // cases.
                dismiss();
                break;
        }
    }

    public void setCallback(ScreenshotListener callback) {
        this.callback = callback;
    }


    @Override
    public GiftBuyBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return GiftBuyBinding.inflate(inflater, parent, false);
    }


    @Override
    public void bindClickListeners() {
        setCanceledOnTouchOutside(false);
        // The presenter is tied to whichever activity is on top when binding happens, not
        // necessarily this dialog's context.
        presenter = new RechargePresenter(ActivityStack.getInstance().getCurrentActivity(), this);

        ViewClicks.clicks(binding.rechargeGo, this);
        ViewClicks.clicks(binding.closeIcon, this);

        // Each early return below leaves the picture unloaded and bagId and platform null, but the
        // buttons stay wired.
        ActivityItemBean activityItemBean = ResourceDownloadManager.getInstance().getFirstActivity();
        if (activityItemBean == null) return;

        ActivityItemBean.ActivityEnterItem item = activityItemBean.findEnterByUrl(url);
        if (item == null) return;

        // Removes the scheme prefix so that only the remainder of the url is handed to the
        // parameter parser.
        HashMap<String, String> paramMap = UrlParamUtils.getUrlParams(url.replace("giftBag://", ""));
        // An empty map means the url had no parameters, so nothing is stored or loaded.
        if (paramMap.size() == 0) return;

        bagId = paramMap.get(bagIdKey);
        platform = paramMap.get(platformKey);

        ImageUtil.loadDefault(binding.descPic, UrlManager.getImageUrl(item.pic));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // presenter is null if the dialog is dismissed before bindClickListeners has run.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    private void showPayDialog() {
        // Each entry pairs a label with a numeric id, and that id is later cast to int and used as
        // the pay type.
        List<ListDialog.ListItem> listItems = new ArrayList<>();
        listItems.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.alipay_pay), 3));
        listItems.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.text_wechat_pay), 2));
        new ListDialog(getContext(), GuiHelper.getAppString(R.string.cancel), listItems,
                new ListDialog.OnItemSelectListener() {
                    @Override
                    public void onItemSelected(ListDialog.ListItem item, int position) {
                        // The id is narrowed with an int cast before it reaches the presenter.
                        presenter.selectRechargePay(platform, bagId, (int) item.id);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
    }


    /**
     * A failed payment closes the dialog, which also destroys the presenter through dismiss.
     */
    @Override
    public void showPayFailed() {
        dismiss();
    }

    @Override
    public void showOrderStatus(int status) {
        // The dialog itself stays open; only a toast chosen from the status is shown.
        GuiHelper.showRequestFailedToast(status);

    }

    /**
     * Receives the close button's screen position and the picture bitmap just before the dialog
     * dismisses.
     */
    public interface ScreenshotListener {
        void onScreenshot(int x, int y, Bitmap screenshot);
    }
}
