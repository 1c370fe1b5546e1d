/*
 * Shows a bottom dialog that hosts a user card. The card slides up on show and slides down before
 * the window closes. A UserDetailPresenter created with this dialog as its view loads details by
 * user id, and the result comes back through showUserDetail. setUserInfo shows the given info at
 * once and asks for details, so the card is filled twice: first from the caller, then from the
 * presenter. The dismissing flag stops a second close animation from starting while one is
 * running.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.UserDetailContractBean;
import com.brarito.guigui.userCenter.bean.UserDetailItem;

import java.util.List;

import app.binding.UserDetailBinding5;
import app.mvp.UserDetailContract;
import app.presenter2.UserDetailPresenter;

import app.util.Logger;
import app.util.ViewClicks;

import callback.UserInfoCallback;

import io.reactivex.functions.Consumer;

/**
 * Bottom user card. Only showUserDetail and showGiftDialog change what is shown. The other view
 * callbacks are intentionally empty.
 */
public class UserDetailDialog extends Dialog implements Consumer<View>, UserDetailContract.UserDetailView, UserInfoCallback {

    public UserDetailBinding5 binding;
    /**
     * Set when the close animation starts and cleared after the window has closed.
     */
    public boolean dismissing;
    public UserDetailContract.UserDetailPresenter presenter;
    public UserDetailDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        initView();
    }

    private void initView() {
        binding = UserDetailBinding5.inflate(LayoutInflater.from(getContext()));

        setContentView(binding.getRoot());
        // Closing from the card goes through the animated dismiss below, not straight to the
        // window.
        binding.userCard.setCardCallback(() -> dismissPanel());

        // Passing this dialog means presenter results come back through the view methods in this
        // class.
        presenter = new UserDetailPresenter(this);
        ViewClicks.clicks(binding.container, this);

    }

    public final void dismissPanel() {
        dismiss();
    }


    @Override
    public void showMedalCount(int count) {


    }

    @Override
    public void showTagCount(int count) {

    }

    @Override
    public void showVisitorCount(int count) {

    }

    @Override
    public void showDetailItems(List<UserDetailItem> items) {

    }

    @Override
    public void showUserDetail(UserDetailBean data) {

        // Replaces the card's data with a UserInfo built from the loaded details, overwriting
        // anything setUserInfo set earlier.
        binding.userCard.setData(UserInfo.buildUserDetail(data));
    }

    @Override
    public void showContractDetail(UserDetailContractBean data) {

    }

    @Override
    public void showRelationState(int state) {

    }

    @Override
    public void showContracts(List<UserDetailContractBean> courtships) {

    }

    @Override
    public void showSeatState(int onSeat, int seatState) {

    }

    @Override
    public void showCharmLevel(int currentLevel) {

    }

    @Override
    public void showWealthLevel(int currentLevel) {

    }

    @Override
    public void showGiftPanel(BaseGiftPanelBean packageGift, int position, boolean fromTab, GoodsNumInfoBean goodsNumInfoBean, int type) {

    }

    @Override
    public void showGoodsDetail(GoodsItemBean cache, int position, boolean fromTab, GoodsNumInfoBean
            goodsNumInfoBean) {
    }


    @Override
    public void accept(View view) throws Exception {
        // Only the fl_container id closes the dialog; other ids do nothing.
        switch (view.getId()) {
            case R.id.fl_container:
                dismiss();
                break;
            default:
                break;
        }
    }
    @Override
    public void show() {
        // If the window token is no longer valid, show throws BadTokenException. It is logged and
        // the open animation is skipped.
        try {
            super.show();
            Animation openAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
            binding.userCard.startAnimation(openAnimation);
        } catch (WindowManager.BadTokenException e) {
            Logger.log("创建弹窗失败，Activity已销毁");
        }
    }

    @Override
    public void dismiss() {
        // Repeated dismiss calls during the close animation return early, so super.dismiss runs
        // once per close.
        if (this.dismissing) {
            return;
        }
        this.dismissing = true;
        Animation closeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
        closeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The window actually closes here, and the flag is cleared so the next
                // show/dismiss cycle can animate again.
                UserDetailDialog.super.dismiss();
                dismissing = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.userCard.startAnimation(closeAnimation);
    }

    public void showCard() {
        show();
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        // The request goes out before the card is filled with the supplied info, so the card shows
        // that info until showUserDetail replaces it.
        presenter.loadUserDetail(String.valueOf(userInfo.getUserId()));
        binding.userCard.setData(userInfo);
    }

    @Override
    public void loadUser(int userId) {
        presenter.loadUserDetail(String.valueOf(userId));
    }

    @Override
    public void showGiftDialog(int goodsNoticeType, int goodsId, boolean fromCollection) {

        // Forwarded to the card, which handles the gift dialog itself.
        binding.userCard.showGiftDialog(goodsNoticeType, goodsId, fromCollection);
    }
}
