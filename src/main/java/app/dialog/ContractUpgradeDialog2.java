/*
 * A bottom-anchored dialog that offers one contract-upgrade goods item and hands the user's choice
 * to an UpgradeListener. showUpgrade takes the first goods entry and maps its id to a contract
 * index, adjusting that index for upgrade types 4 and 5. It then reads the owned count and the
 * upgrade item from shared managers to fill the price or "use" layout. It stores goodsInfo,
 * contractItem, consumeInfo, selectedGoodsIndex and isOwned, and accept() passes exactly these
 * fields to the listener when the upgrade button is clicked. Empty goods, a missing upgrade item
 * or missing consume info shows a toast and dismisses instead.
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
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.common.bean.ContractUpgradeItemBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.hjq.toast.Toaster;

import app.gift2.MyOutfitManager;
import app.gift2.UserRelationManager;

import app.manager.ContractGoodsManager;
import app.manager.ContractUpgradeManager;

import java.util.List;

import app.binding.DialogRelationUpgradeBinding;

import app.image2.UrlManager;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import relation.ui.RelationHelper;

import io.reactivex.functions.Consumer;

import dialog.BaseActionDialog;

/**
 * 提升契约
 */
public class ContractUpgradeDialog2 extends BaseActionDialog<DialogRelationUpgradeBinding> implements Consumer<View> {

    public CacheUserSimpleInfo userInfo; // 对方用户信息
    public List<ShopGoodsInfoListBean> goodsList;
    /**
     * Starts as the contract type mapped from the first goods id; for upgrade types 4 and 5 it is
     * replaced by the mutex result, and it reaches the listener as selectedMutexIndex.
     */
    public int selectedGoodsIndex;

    public ShopGoodsInfoListBean goodsInfo;
    public ContractUpgradeItemBean contractItem;
    public ContractUpgradeItemBean.ContractUpgradeInfoBean consumeInfo;

    public int upgradeType;    // 升级Type

    /**
     * Set on every showUpgrade that gets past the empty-goods check, and cleared in dismiss().
     */
    public boolean isOwned;// 是否拥有，拥有则要切换

    public int position;

    public UpgradeListener upgradeListener;

    public ContractUpgradeDialog2(@androidx.annotation.NonNull Context context) {
        super(context, R.style.Dialog);
        // Bottom gravity matches the vertical slide-in and slide-out animations below.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public DialogRelationUpgradeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogRelationUpgradeBinding.inflate(inflater,container,false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing after super.dismiss() means a later showUpgrade that returns early on empty
        // goods does not keep the previous owned state.
        isOwned = false;
    }

    public void setUpgradeListener(UpgradeListener upgradeListener) {
        this.upgradeListener = upgradeListener;
    }

    @Override
    public void bindClickListeners() {
        // Both buttons route to accept(), which branches on the view id.
        ViewClicks.clicks(binding.upgradeText, this);
        ViewClicks.clicks(binding.cancelText, this);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_upgrade) {
            if (upgradeListener != null) {
                // The listener gets whatever the last showUpgrade stored, so the dialog itself
                // performs no purchase or switch.
                upgradeListener.onUpgrade(goodsInfo,contractItem,consumeInfo,selectedGoodsIndex,isOwned);
            }
        }
    }

    // 如果不想继承BaseActionDialog可以单独给dialog设置动画
    @Override
    public Animation getEnterAnimation() {
        // Starts one full real screen height below its resting place and slides up to offset 0 in
        // 200 ms.
        Animation animation = new TranslateAnimation(0, 0, ScreenUtils.getRealScreenHeight(), 0);
        animation.setDuration(200);
        return animation;
    }

    @Override
    public Animation getExitAnimation() {
        // Mirror of the enter animation: slides from 0 down by the full screen height in 200 ms.
        Animation animation = new TranslateAnimation(0, 0, 0, ScreenUtils.getRealScreenHeight());
        animation.setDuration(200);
        return animation;
    }

    public void showUpgrade(CacheUserSimpleInfo userInfo, List<ShopGoodsInfoListBean> goodsList, int upgradeType) {
        this.userInfo = userInfo;
        this.goodsList = goodsList;
        this.upgradeType = upgradeType;

        // The title is set before the empty check, so it is updated even when the dialog then
        // dismisses.
        RelationHelper.INSTANCE.setUpgradeTitle(binding.titleImage,upgradeType);

        // A null or empty list shows a toast, dismisses and returns; goodsInfo and the other
        // derived fields keep their old values.
        if (goodsList == null || goodsList.size() == 0) {
            Toaster.show(GuiHelper.getAppString( R.string.data_error));
            dismiss();
            return;
        }
        // Only the first goods entry is shown; the rest of the list is stored but not read here.
        this.goodsInfo = goodsList.get(0);
        this.selectedGoodsIndex = ContractGoodsManager.getInstance().getContractTypeByGoodsId(goodsInfo.getGoodsId());// 根据商品ID获取契约类型

        // 这两种类型需要判断互斥
        if (upgradeType == 4 || upgradeType == 5) {
            // For types 4 and 5, a result of -1 maps to index 0 and any other result replaces the
            // index; for example, a result of 2 makes selectedGoodsIndex 2.
            int mutexIndex = UserRelationManager.getInstance().getMutexLimit(selectedGoodsIndex);
            if (mutexIndex == -1) {
                selectedGoodsIndex = 0;
            } else {
                selectedGoodsIndex = mutexIndex;
            }
        }
        ImageUtil.loadDefault(binding.picImage, UrlManager.buildImageUrl(goodsInfo.getGoodsPic(), 200));
        binding.nameText.setText(goodsInfo.getGoodsName());

        if (TextUtils.isEmpty(goodsInfo.getGoodsDesc())) {
            // INVISIBLE rather than GONE keeps the description's space, so the layout does not
            // shift when it is empty.
            binding.goodDescText.setVisibility(View.INVISIBLE);
        } else {
            binding.goodDescText.setVisibility(View.VISIBLE);
            binding.goodDescText.setText(goodsInfo.getGoodsDesc());
        }

        // 如果拥有则显示使用
        int outfitCount = MyOutfitManager.getInstance().getOutfitCount(goodsInfo.getGoodsId());
        // A count of 0 shows the upgrade price row; any other count, for example 3, shows the
        // owned count and turns the button into "use".
        if (outfitCount == 0) {// 不拥有
            isOwned = false;
            binding.upgradeText.setText(GuiHelper.getAppString( R.string.text_upgrade));
            binding.goodNumText.setVisibility(View.GONE);

            binding.iconImage.setVisibility(View.VISIBLE);
            binding.fragmentNumText.setVisibility(View.VISIBLE);
            binding.originalPriceText.setVisibility(View.VISIBLE);
        } else {// 拥有，升级变使用，拿升级券升级隐藏
            isOwned = true;
            binding.goodNumText.setVisibility(View.VISIBLE);
            String format = String.format(GuiHelper.getAppString(R.string.text_have_d), outfitCount);
            binding.goodNumText.setText(format);
            binding.iconImage.setVisibility(View.GONE);
            binding.fragmentNumText.setVisibility(View.GONE);
            // The original price stays INVISIBLE with blank text, so it keeps its space while the
            // price row is hidden.
            binding.originalPriceText.setVisibility(View.INVISIBLE);
            binding.originalPriceText.setText(" ");
            binding.upgradeText.setText(GuiHelper.getAppString(R.string.use));
        }

        // 获取当前契约升级信息
        contractItem = ContractUpgradeManager.getInstance().findUpgradeItem(upgradeType, selectedGoodsIndex);

        if (contractItem != null) {

            // Only the first consume entry is used; an empty list yields null and takes the error
            // branch below.
            consumeInfo = contractItem.getContractUpgradeConsumeInfoBeanList().isEmpty() ? null : contractItem.getContractUpgradeConsumeInfoBeanList().get(0);
            if (consumeInfo != null) {

                binding.fragmentNumText.setText(NumberUtils.formatGrouped(consumeInfo.getNum(), 0));

                // The discount is the original amount minus the charged amount; for example,
                // origin 1000 and num 800 give 200, and both 1000 and 200 go into the formatted
                // text.
                int discount = consumeInfo.getOriginNum() - consumeInfo.getNum();

                String format = String.format(GuiHelper.getAppString(R.string.text_Upgrade_or_decrease), consumeInfo.getOriginNum(), discount);
                binding.originalPriceText.setText(format);
            } else {
                // Shows a toast and dismisses, but leaves contractItem set and consumeInfo null.
                Toaster.show(GuiHelper.getAppString( R.string.text_Data_exception));
                dismiss();
            }
        } else {
            Toaster.show(GuiHelper.getAppString( R.string.text_Data_exception));
            dismiss();
        }
    }


    public interface UpgradeListener {
        void onUpgrade(ShopGoodsInfoListBean goodsInfo, ContractUpgradeItemBean contractItem, ContractUpgradeItemBean.ContractUpgradeInfoBean consumeInfo, int selectedMutexIndex, boolean isOwned);
    }

}
