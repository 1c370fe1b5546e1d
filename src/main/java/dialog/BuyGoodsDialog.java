/*
 * Offers one shop item chosen by a notice type, then buys it. showForNoticeType first shows a
 * currency icon and name as a placeholder, shows the dialog, and requests shop list 7. In
 * classification 11 it picks the first goods whose notice type matches, fills the views and stores
 * it in goodsInfo. The buy button exchanges one unit of goodsInfo and reports the result code. On
 * success it shows a toast, refreshes the backpack, dismisses and notifies the listener; on
 * failure it shows a toast and dismisses.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import androidx.annotation.NonNull;

import app.binding.BuyGoodsDialogBinding;

import app.constants.GiftWallRemoveHead;

import app.gift2.BackpackManager;

import app.api.ApiObserver;

import api.service.GoodsApi;

import api.service.ShopApi;

import app.image2.UrlManager;

import app.report.PurchaseReporter;

import app.util.GuiHelper;

import app.util.ImageUtil;

import java.util.List;

/**
 * 按通知类型购买对应商品的弹窗
 */
public class BuyGoodsDialog extends BaseDialog<BuyGoodsDialogBinding> {
    /**
     * The classification whose goods list is searched for the notice type.
     */
    public final int classificationId = 11;
    public int noticeType;
    public ShopGoodsInfoListBean goodsInfo;
    public OnBuySuccessListener listener;

    public BuyGoodsDialog(@NonNull Context context, OnBuySuccessListener listener) {
        super(context);
        this.listener = listener;
    }

    private void showNoticeIcon() {
        int res = GiftWallRemoveHead.Companion.getCurrencyIcon(noticeType);
        binding.ivGoods.setImageResource(res);

        String name = GiftWallRemoveHead.Companion.getCurrencyName(noticeType);
        binding.tvName.setText(name);

        // Clears the description until real goods data arrives.
        binding.tvDesc.setText("");
    }

    public interface OnBuySuccessListener {
        void onBuySuccess();
    }

    @Override
    public BuyGoodsDialogBinding createBinding(LayoutInflater inflater, ViewGroup rootView) {
        return BuyGoodsDialogBinding.inflate(inflater, rootView, false);
    }

    @Override
    public void bindListeners() {
        binding.tvBuy.setOnClickListener(v -> buyGoods());
    }

    /**
     * The placeholder is set before show so the dialog never appears empty. The request starts
     * after show, so the dialog stays on screen while it runs.
     */
    public void showForNoticeType(int noticeType) {
        this.noticeType = noticeType;
        showNoticeIcon();
        show();

        loadGoodsList();
    }

    public final void loadGoodsList() {
        ShopApi.getShopGoodsList(7, new ApiObserver<DressUpMallBean>() {
            @Override
            public void onSuccess(DressUpMallBean data) {
                // Null data or a null classification list leaves the dialog on the placeholder,
                // with buy doing nothing.
                if (data != null && data.getShopGoodsClassificationInfoBeanList() != null) {
                    ShopGoodsClassificationInfoBeanListBean goodsClassificationInfo = null;
                    for (ShopGoodsClassificationInfoBeanListBean item : data.getShopGoodsClassificationInfoBeanList()) {
                        if (item.getClassificationId() == classificationId) {
                            goodsClassificationInfo = item;
                            break;
                        }
                    }
                    ShopGoodsInfoListBean targetGoods = null;
                    if (goodsClassificationInfo != null && goodsClassificationInfo.getShopGoodsInfoList() != null) {
                        for (ShopGoodsInfoListBean item : goodsClassificationInfo.getShopGoodsInfoList()) {
                            if (noticeType == item.getGoodsNoticeType()) {
                                targetGoods = item;
                                break;
                            }
                        }
                    } else {
                        Toaster.show(GuiHelper.getAppString(R.string.data_error));
                        dismiss();
                    }

                    if (targetGoods != null) {
                        showGoodsInfo(targetGoods);
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {
                Toaster.show(e.toast());

                dismiss();
            }
        });
    }

    /**
     * Before a matching goods item has loaded, goodsInfo is null and a tap on buy does nothing.
     */
    public final void buyGoods() {
        if (goodsInfo != null) {
            int goodsShopId = goodsInfo.getGoodsShopId();

            GoodsApi.exchangeGoods(goodsShopId, 1, goodsInfo.vipLock(), new ApiObserver<List<GoodsNumInfoBean>>() {
                @Override
                public void onSuccess(List<GoodsNumInfoBean> data) {
                    // Success is reported with result code 0. Failure reports the server's error
                    // code.
                    PurchaseReporter.INSTANCE.reportBuyResult(goodsShopId, 0);

                    if (goodsInfo != null) {
                        Toaster.show(String.format(GuiHelper.getAppString(R.string.buy_success), goodsInfo.getGoodsName()));
                    }

                    BackpackManager.getInstance().requestPackages(false);
                    dismiss();

                    // dismiss is animated, so the listener runs while the exit animation is still
                    // playing.
                    if (listener != null) {
                        listener.onBuySuccess();
                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    PurchaseReporter.INSTANCE.reportBuyResult(goodsShopId, e.getCode());
                    // This one error code is routed to the insufficient-balance toast. Every other
                    // failure shows the exception's own toast text.
                    if (60003 == e.getCode()) {
                        GuiHelper.showInsufficientBalanceToast(getContext());
                    } else {
                        Toaster.show(e.toast());
                    }
                    dismiss();
                }
            });
        }
    }

    /**
     * Storing goodsInfo here is what enables buyGoods. The image falls back to the default mipmap
     * when the URL load fails or is pending.
     */
    public final void showGoodsInfo(ShopGoodsInfoListBean goodsInfo) {
        this.goodsInfo = goodsInfo;
        binding.tvName.setText(goodsInfo.getGoodsName());
        binding.tvDesc.setText(goodsInfo.getGoodsDesc());
        binding.tvCount.setText(String.valueOf(goodsInfo.getConsumeGoodsNum()));

        String url = UrlManager.buildImageUrl(goodsInfo.getGoodsPic(), 200);
        ImageUtil.loadUrl(binding.ivGoods, url, R.mipmap.ic_default_main);
    }
}
