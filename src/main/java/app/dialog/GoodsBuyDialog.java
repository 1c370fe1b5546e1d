/*
 * Bottom purchase sheet for one shop item. bindGoods stores the item, its index and its ownership
 * state. It then fills the title image, picture, name, description and consume count, or closes
 * the dialog with a toast if the item is null. The buy button only forwards to the BuyListener and
 * leaves the dialog open, so the listener or the caller decides when to dismiss it; the cancel
 * button closes it.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.hjq.toast.Toaster;

import app.binding.DialogGoodsBuyBinding;

import app.image2.UrlManager;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import relation.ui.RelationHelper;

import dialog.BaseActionDialog;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class GoodsBuyDialog extends BaseActionDialog<DialogGoodsBuyBinding>
        implements Consumer<View> {

    public boolean isOwned;
    public int goodsIndex;
    public BuyListener buyListener;
    public ShopGoodsInfoListBean goods;

    public GoodsBuyDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public Animation getEnterAnimation() {
        // Slides in from one full real screen height below its resting place over 200 ms; the exit
        // animation mirrors this.
        TranslateAnimation animation = new TranslateAnimation(0, 0, ScreenUtils.getRealScreenHeight(), 0);
        animation.setDuration(200);
        return animation;
    }

    @Override
    public Animation getExitAnimation() {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, ScreenUtils.getRealScreenHeight());
        animation.setDuration(200);
        return animation;
    }

    @Override
    public void bindClickListeners() {
        ViewClicks.clicks(binding.tvBuy, this);
        ViewClicks.clicks(binding.tvCancel, this);
    }

    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_buy:
                // Unlike cancel, buying does not dismiss the dialog.
                if (buyListener != null) {
                    buyListener.onBuy();
                }
                break;
        }
    }

    @Override
    public DialogGoodsBuyBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogGoodsBuyBinding.inflate(inflater, container, false);
    }

    /**
     * 绑定物品
     * 展示不同的头部背景
     *
     * @param goods      物品对象
     * @param isOwned    是否拥有
     */
    public void bindGoods(ShopGoodsInfoListBean goods, int goodsIndex, boolean isOwned) {
        // The fields are assigned before the null check, so a null item is still stored in goods.
        this.goods = goods;
        this.goodsIndex = goodsIndex;
        this.isOwned = isOwned;

        if (goods == null) {
            Toaster.show(GuiHelper.getAppString(R.string.data_error));
            dismiss();
            return;
        }

        // The title image depends on both the item index and whether the item is owned.
        RelationHelper.INSTANCE.setApplyTitle(binding.ivTitle, goodsIndex, isOwned);

        // showIcon is preferred, and goodsPic is used only when showIcon is null or empty. Both
        // are passed to buildImageUrl with 200 as the second argument.
        if (!TextUtils.isEmpty(goods.getShowIcon())) {
            ImageUtil.loadDefault(binding.ivGoodsPic, UrlManager.buildImageUrl(goods.getShowIcon(), 200));
        } else {
            ImageUtil.loadDefault(binding.ivGoodsPic, UrlManager.buildImageUrl(goods.getGoodsPic(), 200));
        }

        binding.tvName.setText(goods.getGoodsName());

        if (TextUtils.isEmpty(goods.getGoodsDesc())) {
            // INVISIBLE rather than GONE keeps the description's space, so the layout does not
            // shift when the description is empty.
            binding.tvDesc.setVisibility(View.INVISIBLE);
        } else {
            binding.tvDesc.setVisibility(View.VISIBLE);
            binding.tvDesc.setText(goods.getGoodsDesc());
        }

        binding.tvConsumeNum.setText(NumberUtils.formatNumber(goods.getConsumeGoodsNum(), 0));
    }

    public void setBuyListener(BuyListener buyListener) {
        this.buyListener = buyListener;
    }

    public interface BuyListener {

        void onBuy();
    }

}
