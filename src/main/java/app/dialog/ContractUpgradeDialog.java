/*
 * Bottom sheet that shows goods in a two-column grid and lets the user upgrade an item they own
 * none of, or use one they already own, passing the choice to an OnUpgradeListener. setGoods
 * creates the adapter that bindClickListeners attaches its selection callback to, so setGoods must
 * run first or the adapter is null. Picking a grid item stores the goods, its index and the
 * upgrade info found for that index. The upgrade and use buttons then look up the contract item by
 * the same index and pass everything to the listener.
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

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.ContractUpgradeItemBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.hjq.toast.Toaster;

import app.binding.ContractUpgradeDialogBinding;
import app.gift2.MyOutfitManager;
import app.manager.ContractUpgradeManager;
import app.util.GuiHelper;
import app.util.NumberUtils;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import dialog.BaseActionDialog;

import androidx.annotation.NonNull;

import ui.adapter.ShopGoodsAdapter3;

import functions.ClickConsumer;

import java.util.Collections;
import java.util.List;

public class ContractUpgradeDialog extends BaseActionDialog<ContractUpgradeDialogBinding> implements ClickConsumer<View> {

    /**
     * Selection state written by the adapter callback and read by accept; until an item is picked
     * selectedGoods is null and selectedIndex is 0.
     */
    public ShopGoodsInfoListBean selectedGoods;
    public int selectedIndex;
    public ContractUpgradeItemBean.ContractUpgradeInfoBean upgradeInfo;
    public ContractUpgradeItemBean selectedContract;
    public OnUpgradeListener listener;
    public List<ShopGoodsInfoListBean> goodsList;
    public ShopGoodsAdapter3 adapter;

    public int position;
    public boolean fromStock;

    /**
     * Bottom gravity keeps the window at the screen edge that the slide animations move from and
     * to.
     */
    public ContractUpgradeDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public Animation getEnterAnimation() {
        // Starts one full real screen height below its resting place and slides up to it in 200
        // ms; the exit animation runs the same path in reverse.
        Animation animation = new TranslateAnimation(0, 0, ScreenUtils.getRealScreenHeight(), 0);
        animation.setDuration(200);
        return animation;
    }

    @Override
    public Animation getExitAnimation() {
        Animation animation = new TranslateAnimation(0, 0, 0, ScreenUtils.getRealScreenHeight());
        animation.setDuration(200);
        return animation;
    }

    @Override
    public ContractUpgradeDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ContractUpgradeDialogBinding.inflate(inflater, container, false);
    }

    /**
     * The list is reversed in place, so the caller's list and goodsList both end up in the new
     * order, for example [A, B, C] becomes [C, B, A].
     */
    public void setGoods(List<ShopGoodsInfoListBean> dataList, int position, boolean isApply) {
        this.goodsList=dataList;
        this.position=position;
        this.fromStock=isApply;
        adapter = new ShopGoodsAdapter3();
        binding.goodsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.goodsRecycler.setAdapter(adapter);
        Collections.reverse(dataList);
        adapter.setGoods(dataList);
    }

    public void setListener(OnUpgradeListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindClickListeners() {
        // All three buttons route to accept, which tells them apart by view id.
        ViewClicks.clicks(binding.tvCancel, this);
        ViewClicks.clicks(binding.tvUpgrade, this);
        ViewClicks.clicks(binding.tvUse, this);
        adapter.setListener(new ShopGoodsAdapter3.OnShopGoodsSelectedListener() {
            @Override
            public void onSelect(ShopGoodsInfoListBean goods, int index) {
                selectedGoods = goods;
                selectedIndex = index;
                // The first argument is fixed at 1 and the second is the grid index; a null result
                // switches the price display to the goods' own consume amount. The owned count is
                // read now, at selection time, not from any stored value.
                upgradeInfo = ContractUpgradeManager.getInstance().findUpgradeInfo(1, index);
                int goodsNum = MyOutfitManager.getInstance().getOutfitCount(goods.getGoodsId());

                // The view changes are queued on the root view's message queue instead of running
                // inside the adapter's callback.
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        // Owning none shows the price and the upgrade button; owning any shows the
                        // count and the use button instead.
                        if (goodsNum == 0) {
                            binding.consumeLayout.setVisibility(View.VISIBLE);
                            binding.consumeNum.setVisibility(View.VISIBLE);
                            if (upgradeInfo != null) {
                                binding.upgradeHint.setVisibility(View.VISIBLE);
                                // Discount shown in the hint, for example origin 100 and num 80
                                // show a price of 80 and a hint built from 100 and 20.
                                int sub = upgradeInfo.getOriginNum() - upgradeInfo.getNum();
                                binding.consumeNum.setText(NumberUtils.formatGrouped(upgradeInfo.getNum(), 0));
                                binding.upgradeHint.setText(String.format(GuiHelper.getAppString(R.string.text_Upgrade_or_decrease), upgradeInfo.getOriginNum(), sub));
                            } else {
                                binding.consumeNum.setText(NumberUtils.formatGrouped(goods.getConsumeGoodsNum(), 0));
                                binding.upgradeHint.setVisibility(View.GONE);
                            }
                            binding.ownedText.setVisibility(View.GONE);
                            binding.tvUpgrade.setVisibility(View.VISIBLE);
                            binding.tvUse.setVisibility(View.GONE);
                        } else {
                            binding.consumeLayout.setVisibility(View.GONE);
                            binding.consumeNum.setVisibility(View.GONE);
                            binding.ownedText.setVisibility(View.VISIBLE);
                            binding.ownedText.setText(String.format(GuiHelper.getAppString(R.string.text_have_d), goodsNum));
                            binding.tvUse.setVisibility(View.VISIBLE);
                            binding.tvUpgrade.setVisibility(View.GONE);
                            binding.upgradeHint.setVisibility(View.GONE);
                        }

                        // INVISIBLE rather than GONE keeps the description's space, so an empty
                        // description does not shift the layout.
                        if (TextUtils.isEmpty(goods.getGoodsDesc())) {
                            binding.descText.setVisibility(View.INVISIBLE);
                        } else {
                            binding.descText.setVisibility(View.VISIBLE);
                            binding.descText.setText(goods.getGoodsDesc());
                        }
                    }
                });

            }
        });
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_upgrade) {
            // The contract item is looked up again at click time by the stored index; a missing
            // listener or item shows an error toast, and the dialog is dismissed in either case.
            selectedContract = ContractUpgradeManager.getInstance().findUpgradeItem(1, selectedIndex);
            if (listener == null || selectedContract == null) {
                Toaster.show(GuiHelper.getAppString(R.string.recharge_data_error));
            } else {
                listener.onUpgrade(selectedGoods, selectedContract, upgradeInfo, selectedIndex);
            }
            dismiss();
        } else if (id == R.id.tv_use) {
            selectedContract = ContractUpgradeManager.getInstance().findUpgradeItem(1, selectedIndex);
            if (listener == null || selectedContract == null) {
                Toaster.show(GuiHelper.getAppString(R.string.recharge_data_error));
            } else {
                listener.onUse(selectedGoods, selectedContract, selectedIndex);
            }
            dismiss();
        }
    }

    /**
     * Receives the selected goods, its contract item and grid index; onUpgrade also gets the
     * upgrade info, which can be null when none was found for that index.
     */
    public interface OnUpgradeListener {

        void onUpgrade(ShopGoodsInfoListBean goods, ContractUpgradeItemBean contractUpgrade, ContractUpgradeItemBean.ContractUpgradeInfoBean upgradeInfo, int index);

        void onUse(ShopGoodsInfoListBean goods, ContractUpgradeItemBean contractUpgrade, int index);
    }

}
