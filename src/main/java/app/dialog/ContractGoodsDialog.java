/*
 * Shows a bottom-anchored sheet where the user picks one contract goods item from a three-column
 * grid and confirms it. The grid is filled in bindClickListeners from ContractGoodsManager's type
 * 6 list, and the adapter's select callback records the latest pick in selectedGoods. On confirm,
 * accept checks that a pick exists and that the diamond balance covers its worth; only then does
 * it hand the pick to the listener and close. The purchase callbacks close the shared loading
 * dialog and either push the new goods counts or show the failure.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import dialog.LoadingDialog;
import dialog.BaseActionDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.ContractGoodsItemBean;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.hjq.toast.Toaster;

import app.manager.ContractGoodsManager;

import java.util.List;

import app.binding.DialogContractGoodsBinding;

import app.download.BalanceManager;

import app.mall.ShopGoodsPresenter;

import contract.GoodsContract;

import app.util.GuiHelper;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import ui.adapter.ContractGoodsAdapter;

import io.reactivex.functions.Consumer;

public class ContractGoodsDialog extends BaseActionDialog<DialogContractGoodsBinding> implements Consumer<View>, GoodsContract.GoodsSendView {
    /**
     * Null until the adapter reports a selection; each later selection replaces it.
     */
    public ContractGoodsItemBean selectedGoods;
    public UserDetailBean userDetail;
    public List<ContractGoodsItemBean> goodsList;
    public ContractGoodsAdapter adapter;
    public OnGoodsSelectedListener listener;
    /**
     * Created in bindClickListeners with this dialog as its view, so purchase results come back
     * through the GoodsSendView callbacks below.
     */
    public ShopGoodsPresenter presenter;

    public ContractGoodsDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        // Anchors the window at the bottom so the slide animations start and end at the screen
        // edge.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public Animation getEnterAnimation() {
        // Moves vertically from a full real-screen-height offset to 0 over 200 ms, so the sheet
        // slides up from below the screen.
        Animation animation = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, ScreenUtils.getRealScreenHeight(),
                Animation.ABSOLUTE, 0);
        animation.setDuration(200);
        return animation;
    }

    @Override
    public Animation getExitAnimation() {
        // The reverse of the enter animation: from 0 down to a full screen height over 200 ms.
        Animation animation = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, ScreenUtils.getRealScreenHeight());
        animation.setDuration(200);
        return animation;
    }

    @Override
    public DialogContractGoodsBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogContractGoodsBinding.inflate(inflater, parent, false);
    }

    @Override
    public void accept(View view) throws Exception {
        // Only the confirm view is handled; clicks from any other view do nothing.
        if (view.getId() == R.id.tvGuardTa) {
            if (selectedGoods == null) {
                Toaster.show(GuiHelper.getAppString(R.string.text_Guard_days));
                return;
            }
            // Example: a balance of 50 against an item worth 100 opens the recharge dialog and
            // leaves this dialog open with the pick kept.
            if (BalanceManager.getInstance().getDiamondBalance() < selectedGoods.getWorthNum()) {
                GuiHelper.showRechargeWalletDialog(getContext());
                return;
            }
            // The listener is optional; without one, a valid confirm just closes the dialog.
            if (listener != null) {
                listener.onGoodsSelected(selectedGoods);
            }
            dismiss();
        }
    }

    public void setListener(OnGoodsSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindClickListeners() {
        presenter = new ShopGoodsPresenter(this);
        ViewClicks.clicks(binding.tvGuardTa, this);
        goodsList = ContractGoodsManager.getInstance().getType6Contracts();
        adapter = new ContractGoodsAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        // With a null or empty list, only an error toast shows, no select callback is attached,
        // and selectedGoods stays null, so confirm keeps asking for a pick.
        if (goodsList == null || goodsList.size() == 0) {
            Toaster.show(GuiHelper.getAppString(R.string.data_error));
        } else {
            adapter.setGoods(goodsList);
            adapter.setListener(new ContractGoodsAdapter.OnContractGoodsSelectedListener() {
                @Override
                public void onSelect(ContractGoodsItemBean goods) {
                    selectedGoods = goods;
                }
            });
        }
    }

    /**
     * The user is stored even when null, but the avatar is drawn only when a head picture is
     * present, with a 2 dp value converted to pixels.
     */
    public void bindUserInfo(UserDetailBean userDetail) {
        this.userDetail = userDetail;
        if (userDetail != null) {
            if (userDetail.headPic != null) {
                binding.userPicView.setUserInfo(userDetail.headPic, userDetail.userState, userDetail.headgearId, ScreenUtils.dp2pxSystem(2), userDetail.newUser);
            }
        }
    }

    @Override
    public void onSendError(int i) {

    }

    @Override
    public void onBuyGoodsSuccess(List<GoodsNumInfoBean> list) {
        // Closes the shared loading dialog before refreshing the stored goods counts from the
        // result list.
        LoadingDialog.getInstance(getContext()).dismiss();
        GuiHelper.updateGoodsNumList(list);
    }

    @Override
    public void onBuyGoodsFailed(int e) {

        // Shows the error for the request code first, then closes the shared loading dialog.
        GuiHelper.showRequestFailedToast(e);
        LoadingDialog.getInstance(getContext()).dismiss();
    }

    @Override
    public void onShopGoodsFailed(int i) {
    }

    @Override
    public void onShopListLoaded(List<ShopInfoBean> list) {

    }

    @Override
    public void onShopInfoLoaded(ShopInfoBean shopInfoBean, int sendUserId, List<GoodsNumInfoBean> result) {

    }

    @Override
    public void onSendSuccess(List<GoodsNumInfoBean> result) {
    }

    /**
     * Called at most once per confirm, and only after both the selection and balance checks pass.
     */
    public interface OnGoodsSelectedListener {
        void onGoodsSelected(ContractGoodsItemBean goods);
    }
}
