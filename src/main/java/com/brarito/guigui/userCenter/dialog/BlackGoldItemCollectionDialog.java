/*
 * A centered popup shows one level-reward item's title and content images and a single button
 * whose picture and action depend on the item's receive type and state. setData must come before
 * creation, because onCreate loads the images and calls updateButtonState from rewardItem. When
 * the item is claimable, the button shows the loading dialog and asks UserTaskPresenter to claim
 * by task id. The presenter answers through showGoodsNumReady (reload privilege rewards, run the
 * callback, close) or showGoodsNumCount with an error code (toast, popup stays open). Otherwise
 * the button just closes the popup.
 */
package com.brarito.guigui.userCenter.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.mvp.GoodsNumContract;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.LevelRewardItemBean;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.CenterPopupView;

import app.presenter2.UserTaskPresenter;

import app.binding.BlackGoldItemCollectionBinding;

import app.manager.BlackGoldManager;

import app.image2.UrlManager;

import app.util.ImageUtil;
import app.util.GuiHelper;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

public final class BlackGoldItemCollectionDialog extends CenterPopupView implements Consumer<View>, GoodsNumContract.View2 {
    public BlackGoldItemCollectionBinding binding;
    /**
     * Written only by updateButtonState, always together with the button image. It decides whether
     * ivBtn claims or merely closes.
     */
    public boolean canReceive;
    public LevelRewardItemBean rewardItem;
    public OnClickCallBack onClickCallBack;

    public static interface OnClickCallBack {
        void onClick();
    }

    public UserTaskPresenter presenter;

    public BlackGoldItemCollectionDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_black_gold_item_collection;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.binding = BlackGoldItemCollectionBinding.bind(getPopupImplView());
        // The presenter gets this dialog as its view, so claim results return to showGoodsNumReady
        // or showGoodsNumCount.
        this.presenter = new UserTaskPresenter(this);
        ViewClicks.clicks(binding.ivOff, this);
        ViewClicks.clicks(binding.ivBtn, this);
        ImageView titlePicView = binding.ivTitle;
        String titlePicUrl = UrlManager.getImageUrl(this.rewardItem != null ? this.rewardItem.getContentTitlePic() : null);
        ImageUtil.loadBasic(titlePicView, titlePicUrl);
        ImageView contentPicView = binding.ivContent;
        String contentPicUrl = UrlManager.getImageUrl(this.rewardItem != null ? this.rewardItem.getContentPic() : null);
        ImageUtil.loadBasic(contentPicView, contentPicUrl);
        // Must follow binding, because it sets ivBtn's background.
        updateButtonState();
    }

    @Override
    public void accept(View view) {
        Integer id = view != null ? Integer.valueOf(view.getId()) : null;
        if (id != null && id.intValue() == R.id.ivOff) {
            dismiss();
        } else if (id != null && id.intValue() == R.id.ivBtn) {
            // Claiming needs a non-null reward item, task id and presenter. After sending the
            // request the popup stays open and waits for the presenter's answer instead of
            // dismissing.
            if (this.canReceive) {
                LoadingDialog.getInstance(getContext()).show();
                LevelRewardItemBean levelRewardItemBean = this.rewardItem;
                if (levelRewardItemBean != null) {
                    String taskId = levelRewardItemBean.getTaskId();
                    if (taskId != null) {
                        UserTaskPresenter presenter = this.presenter;
                        if (presenter != null) {
                            presenter.showGoodsNumMessage(taskId);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            dismiss();
        } else {
            // Any other id, including a null view, closes the popup.
            dismiss();
        }
    }

    // Only a reward of receive type 2 in state 2 can be claimed
    public final void updateButtonState() {
        // Type 1, a null type or any type other than 2 gives the know button. Type 2 gives the
        // know button in state 1, the claim button in state 2, the claimed image in state 3, and
        // the know button for any other state.
        Integer receiveType = this.rewardItem != null ? this.rewardItem.getReceiveType() : null;
        if (receiveType != null && receiveType.intValue() == 1) {
            this.canReceive = false;
            binding.ivBtn.setBackgroundResource(R.mipmap.ic_know_btn);
            return;
        }
        if (receiveType != null && receiveType.intValue() == 2) {
            if (this.rewardItem != null && this.rewardItem.getState() == 1) {
                this.canReceive = false;
                binding.ivBtn.setBackgroundResource(R.mipmap.ic_know_btn);
                return;
            }
            if (this.rewardItem != null && this.rewardItem.getState() == 2) {
                this.canReceive = true;
                binding.ivBtn.setBackgroundResource(R.mipmap.ic_draw_down);
                return;
            }
            if (this.rewardItem != null && this.rewardItem.getState() == 3) {
                this.canReceive = false;
                binding.ivBtn.setBackgroundResource(R.mipmap.ic_claimed);
                return;
            }
            this.canReceive = false;
            binding.ivBtn.setBackgroundResource(R.mipmap.ic_know_btn);
            return;
        }
        this.canReceive = false;
        binding.ivBtn.setBackgroundResource(R.mipmap.ic_know_btn);
    }

    @Override
    public void showGoodsNumReady() {
        LoadingDialog.getInstance(getContext()).dismiss();
        // Privilege rewards are reloaded before the callback runs, and the popup closes only after
        // both.
        BlackGoldManager.instance.loadPrivilegeRewards();
        OnClickCallBack onClickCallBack = this.onClickCallBack;
        if (onClickCallBack != null) {
            onClickCallBack.onClick();
        }
        dismiss();
    }

    @Override
    public void showGoodsNumCount(int code) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // 190016 and 190017 have their own strings, and any other code is passed to Toaster as is.
        // Unlike success, the popup is not dismissed, so the user can press again.
        switch (code) {
            case 190016:
                Toaster.show(GuiHelper.getAppString(R.string.text_insufficient_authority));
                break;
            case 190017:
                Toaster.show(GuiHelper.getAppString(R.string.text_the_pick_up_time_has_not_arrived));
                break;
            default:
                Toaster.show(code);
                break;
        }
    }

    public final void setData(LevelRewardItemBean levelRewardItemBean) {
        this.rewardItem = levelRewardItemBean;
    }

    public final void setOnClickCallBack(OnClickCallBack onClickCallBack) {
        this.onClickCallBack = onClickCallBack;
    }
}
