/*
 * Bottom sheet for using an item; it slides in and out over 200 ms. Call bindGoods with a non-null
 * item before the use button is pressed. bindGoods stores the item and two mode flags, picks the
 * title image, and shows the picture, name, owned count and description. The use button acts on
 * those flags and then dismisses, while cancel only dismisses.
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

import app.gift2.MyOutfitManager;

import app.binding.DialogRelationCardApplyBinding;

import app.image2.UrlManager;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.RouteHelper;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import relation.ui.RelationHelper;

import dialog.BaseActionDialog;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class GoodsUseDialog extends BaseActionDialog<DialogRelationCardApplyBinding>
        implements Consumer<View> {

    public ShopGoodsInfoListBean goods;
    public int goodsIndex;
    public boolean exchangeMode;
    public boolean backpackMode;
    public OnGoodsSelectedListener selectListener;

    public GoodsUseDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public Animation getEnterAnimation() {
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
        ViewClicks.clicks(binding.tvCancel, this);
        ViewClicks.clicks(binding.tvUse, this);
    }

    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_use:
                // backpackMode is checked first, so it wins when both flags are set. In exchange
                // mode the relation wall is opened for the item, with 1 and 1 as the extra
                // arguments, and the listener is not called. The backpack branch and the default
                // branch both hand the item to the optional listener.
                if (backpackMode) {
                    if (selectListener != null) {
                        selectListener.onGoodsSelected(goods);
                    }
                } else if (exchangeMode) {
                    RouteHelper.openRelationWall(getContext(), goods, 1, 1);
                } else {
                    if (selectListener != null) {
                        selectListener.onGoodsSelected(goods);
                    }
                }
                // Reached in every use branch, including when no listener is set.
                dismiss();
                break;
        }
    }

    @Override
    public DialogRelationCardApplyBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogRelationCardApplyBinding.inflate(inflater, container, false);
    }

    /**
     * 绑定物品
     * 展示不同的头部背景
     */
    public void bindGoods(ShopGoodsInfoListBean goods, int goodsIndex, boolean exchangeMode, boolean backpackMode) {
        this.goods = goods;
        this.goodsIndex = goodsIndex;
        this.exchangeMode = exchangeMode;
        this.backpackMode = backpackMode;

        // Backpack mode uses the upgrade title, which ignores exchangeMode; otherwise exchangeMode
        // is passed as the third argument of setApplyTitle.
        if (backpackMode) {
            RelationHelper.INSTANCE.setUpgradeTitle(binding.ivTitle, goodsIndex);
        } else {
            RelationHelper.INSTANCE.setApplyTitle(binding.ivTitle, goodsIndex, exchangeMode);
        }

        // goods is dereferenced with no null check from here on, so a null item throws inside
        // bindGoods.
        ImageUtil.loadDefault(binding.ivPic, UrlManager.buildImageUrl(goods.getGoodsPic(), 200));
        binding.tvName.setText(goods.getGoodsName());

        // The owned count is looked up in MyOutfitManager by goods id and formatted into the
        // text_have_d string.
        int haveCount = MyOutfitManager.getInstance().getOutfitCount(goods.getGoodsId());
        binding.tvGoodNum.setText(String.format(GuiHelper.getAppString(R.string.text_have_d), haveCount));

        // An empty description is hidden with INVISIBLE, so its row keeps its space.
        if (TextUtils.isEmpty(goods.getGoodsDesc())) {
            binding.tvGoodDesc.setVisibility(View.INVISIBLE);
        } else {
            binding.tvGoodDesc.setVisibility(View.VISIBLE);
            binding.tvGoodDesc.setText(goods.getGoodsDesc());
        }
    }

    public void setSelectListener(OnGoodsSelectedListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnGoodsSelectedListener {
        void onGoodsSelected(ShopGoodsInfoListBean info);
    }

}
