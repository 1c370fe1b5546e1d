/*
 * Luck-draw and sharing screen backed by the LuckPresenter that AbstractBaseActivity supplies.
 * initData asks for a refresh and selection 1, and results return through showLuckResult for the
 * prize grid and remaining draws, and showLuckHistory for the marquee. Tapping the draw button
 * plays an animation, then shows a loading dialog and starts a draw. Its outcome reaches
 * showLuckGoods, which applies each prize to local session levels, balances or backpack and lists
 * the prizes in a dialog. WeChat and QQ helpers are initialized in bindViews and released in
 * onDestroy so the share dialog can use them.
 */
package com.brarito.guigui.userCenter.activity;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import adapter.BaseRecyclerAdapter;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.AbstractBaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;

import app.mvp.LuckContract;

import app.binding.LuckItemBinding;
import app.binding.SpreadBinding;

import dialog.LoadingDialog;

import functions.ClickConsumer;

import app.gift2.BackpackManager;
import app.gift2.GoodsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.level.LevelUtils;

import app.download.BalanceManager;

import app.dialog.KeyValueDialog;
import app.dialog.ShareDialog;

import app.presenter2.LuckPresenter;

import app.sdk.QqManager;

import app.session.UserSession;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ViewClicks;

import app.image2.UrlManager;

import wechat.WxApiHolder;

public class SpreadApplicationActivity extends AbstractBaseActivity<LuckPresenter, SpreadBinding> implements ClickConsumer<View>, LuckContract.View2 {

    /**
     * Created lazily on the first tap of either the toolbar icon or the share button, then reused
     * by both.
     */
    public ShareDialog shareDialog;

    @Override
    public SpreadBinding createBinding() {
        return SpreadBinding.inflate(getLayoutInflater());
    }

    /**
     * A count above zero shows the draw button and its hint and hides the no-luck hint and share
     * button. Zero or below flips all four. For example, 3 offers a draw, and 0 offers sharing
     * instead. INVISIBLE keeps each view's layout space.
     */
    public final void updateLuckCount(int luckCount) {
        binding.tvLuckCount.setText(String.format(getBaseContext().getResources().getString(R.string.text_have_luckcount), "" + luckCount));
        if (luckCount > 0) {
            binding.ivCheckOne.setVisibility(View.VISIBLE);
            binding.checkOneHint.setVisibility(View.VISIBLE);
            binding.noLuckHint.setVisibility(View.INVISIBLE);
            binding.ivShareMoney.setVisibility(View.INVISIBLE);
        } else {
            binding.ivCheckOne.setVisibility(View.INVISIBLE);
            binding.checkOneHint.setVisibility(View.INVISIBLE);
            binding.noLuckHint.setVisibility(View.VISIBLE);
            binding.ivShareMoney.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLuckCount(int luckCount) {
    }

    /**
     * Dismisses the loading dialog started by the draw click. It builds a KeyValueDialog that
     * slides in with the bottom-open animation.
     */
    @Override
    public void showLuckGoods(UserLuckGoodsInfoBean bean) {
        LoadingDialog.getInstance(this).dismiss();
        Animation enterAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.anim_dialog_bottom_open_enter);
        KeyValueDialog dialog = new KeyValueDialog(this) {
            @Override
            public Animation getEnterAnimation() {
                return enterAnimation;
            }
        };
        // Collects every goodsId first, so that one getGoodsMap call returns all the definitions
        // that the backpack step needs.
        List<UserLuckGoodsInfoBean.LuckInfoBean> luckList = bean.getLuckList();
        List<Integer> goodsList = new ArrayList<>();
        for (UserLuckGoodsInfoBean.LuckInfoBean luckItem : luckList) {
            goodsList.add(luckItem.getGoodsId());
        }
        HashMap<Integer, GoodsItemBean> goodsMap = GoodsManager.getInstance().getGoodsMap(goodsList);
        for (UserLuckGoodsInfoBean.LuckInfoBean luckInfoBean : luckList) {
            // 加积分
            if (luckInfoBean.getGoodsType() == 110) {
                if (luckInfoBean.getGoodsId() == 2) {
                    List<UserLevelBean> userLevels = UserSession.getInstance().getUserLevels();
                    int charmScore = LevelUtils.getCharmScore(userLevels);
                    LevelUtils.setCharmScore(userLevels, charmScore + luckInfoBean.getNum());
                } else if (luckInfoBean.getGoodsId() == 1) {
                    List<UserLevelBean> userLevels = UserSession.getInstance().getUserLevels();
                    int wealthScore = LevelUtils.getWealthScore(userLevels);
                    LevelUtils.setWealthScore(userLevels, wealthScore + luckInfoBean.getNum());
                }
            }
            //七彩钻
            if (luckInfoBean.getGoodsType() == 100) {
                // Adds num to the locally held diamond balance.
                BalanceManager instance = BalanceManager.getInstance();
                instance.setDiamondBalance(instance.getDiamondBalance() + luckInfoBean.getNum());
            }
            //金币
            if (luckInfoBean.getGoodsType() == 101) {
                // Adds num to the locally held coin balance.
                BalanceManager instance = BalanceManager.getInstance();
                instance.setCoins(instance.getCoins() + luckInfoBean.getNum());
            }

            // Types 2 and 112 go into the backpack only when the goods map has a definition for
            // the id. Prizes without one are skipped silently.
            if (luckInfoBean.getGoodsType() == 2 || luckInfoBean.getGoodsType() == 112) {
                GoodsItemBean item = goodsMap.get(luckInfoBean.getGoodsId());
                if (item != null) {
                    BackpackManager.getInstance().addPackage(item, luckInfoBean.getNum());
                }
            }
            // A positive num is shown as name plus "x" plus num, for example "Rosex3". Zero or
            // negative shows the name alone.
            if (luckInfoBean.getNum() > 0) {
                dialog.addItem(luckInfoBean.getName() + "x" + luckInfoBean.getNum(), luckInfoBean.getPic());
            } else {
                dialog.addItem(luckInfoBean.getName(), luckInfoBean.getPic());
            }
        }
        dialog.show();
        // The remaining draw count comes from the response, not from a local decrement.
        updateLuckCount(bean.getLuckTimes());
    }

    @Override
    public void showLuckResult(UserLuckGoodsInfoBean result) {
        // Fills the prize grid with the returned list and updates the draw count from the same
        // response.
        updateLuckCount(result.getLuckTimes());
        binding.rvLuckGoods.setNewDate(result.getLuckList());
        updateLuckCount(result.getLuckTimes());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share helpers that bindViews initialized.
        WxApiHolder.getInstance().release();
        QqManager.getInstance().release();
    }


    @Override
    public void showLuckIndex(int luckIndex) {
    }

    @Override
    public void showLuckState(int errorCode) {
        // Only dismisses the loading dialog, so no message is shown for the error code.
        LoadingDialog.getInstance(this).dismiss();
    }

    @Override
    public void showLuckHistory(List<LuckHistoryInfoBean> history) {
        List<String> tipList = new ArrayList<>();
        // Formats each history entry from the winner's nickname, prize name and num with
        // text_roll_tile, then starts the marquee with the whole list.
        for (LuckHistoryInfoBean item : history) {
            String tip = String.format(getBaseContext().getResources().getString(R.string.text_roll_tile),
                    item.getUser().getNickName(), item.getName(), item.getNum());
            tipList.add(tip);
        }
        binding.marqueeView.startWithList(tipList);
    }

    @Override
    public void initToolbar(BaseToolBar toolBar) {
        toolBar.setBackgroundToolbar(R.color.c_transparent);
        toolBar.setTitleColor(R.color.c_text_main_color);
        toolBar.setTitle(GuiHelper.getAppString(R.string.share_app));
        toolBar.setBackIcon(R.mipmap.ic_back_white);
        // Shares the lazily created shareDialog with the share-money button.
        toolBar.setRightIcon(R.mipmap.ic_spread, new ClickConsumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(SpreadApplicationActivity.this);
                }
                shareDialog.show();
            }
        });
        // When GuiHelper.isSupported is false the toolbar gets a solid background and a white
        // title. Otherwise only the divider color is set.
        if (!GuiHelper.isSupported()) {
            toolBar.setBackgroundColor(GuiHelper.getAppColor(R.color.c_00DBB4));
            toolBar.setTitleColor(R.color.c_ffffff);
        } else {
            toolBar.setLineColor(R.color.c_line_color);
        }
    }

    @Override
    public void initData() {
        // Requests the prize list and remaining draws first, then selection 1.
        presenter.onLuckRefresh();
        presenter.onLuckSelected(1);
    }


    @Override
    public void bindViews() {
        // The helpers are initialized here, before any share dialog can be opened.
        WxApiHolder.getInstance().init(this);
        QqManager.getInstance().init(this);
        ViewClicks.clicks(binding.ivCheckOne, this);
        ViewClicks.clicks(binding.tvPrizeHistory, this);
        ViewClicks.clicks(binding.ivShareMoney, this);
        binding.rvLuckGoods.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup parent) {
                return new LuckItemViewFactory(parent).create();
            }
        });
    }

    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            // The draw request waits for the button's animation to end. Only then are the loading
            // dialog shown and onLuckStart called, and the result arrives at showLuckGoods or
            // showLuckState.
            case R.id.iv_button_checkone:
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_dialog_bottom_open_enter);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        LoadingDialog.getInstance(SpreadApplicationActivity.this).show();
                        presenter.onLuckStart();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                binding.ivCheckOne.startAnimation(anim);
                break;
            case R.id.tv_button_prizehistory:
                navigator.startActivity(PrizeHistoryActivity.class);
                break;
            case R.id.iv_share_money:
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(this);
                }
                shareDialog.show();
                break;
            default:
                break;
        }
    }


    /**
     * Inner class, so it can reach the inflater and parent fields of its base factory through the
     * activity's adapter.
     */
    public class LuckItemViewFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {
        public LuckItemViewFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            return new LuckItemViewHolder(LuckItemBinding.inflate(inflater, parent, false));
        }

        public class LuckItemViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<UserLuckGoodsInfoBean.LuckInfoBean, LuckItemBinding> {
            public LuckItemViewHolder(LuckItemBinding binding) {
                super(binding);
            }

            @Override
            public void bind(UserLuckGoodsInfoBean.LuckInfoBean u, int position) {
                ImageUtil.loadDefault(binding.ivGoodsPic, UrlManager.getImageUrl(u.getPic()));
                binding.tvGoodsName.setText(u.getName());
            }
        }
    }
}
