/*
 * Inflates the shop's top bar through view binding and wires its back button, package entry, gold
 * box and fragment box to click handling that goes back, opens a screen or shows a choice dialog.
 * The host is taken from the constructor's context and must be a BaseActivity; otherwise nothing
 * is inflated and binding stays null. While attached to a window, the bar listens on the default
 * EventBus for BalanceChangedEvent and refreshes both balance labels on the main thread. Other
 * screens drive the red point, roll counter and section visibility through its public setters.
 */
package com.telvavan.yindui.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cj.ViewClickBinder;
import cj.ResUtils;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ShopToolbarBinding;
import com.telvavan.yindui.shop.activity.MyPackageActivity;
import com.telvavan.yindui.shop.activity.RollMachineActivity;
import com.telvavan.yindui.userCenter.activity.MyWalletActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gd.ViewBindingProvider;

import ge.KeyValueStore;

import hf.ConfirmDialog2;

import java.util.ArrayList;
import java.util.List;

import app.download.BalanceManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import qi.BalanceChangedEvent;

import tl.ClickListener;

public class ShopToolBar extends FrameLayout implements ClickListener<View>, ViewBindingProvider<ShopToolbarBinding> {

    public ShopToolbarBinding binding;
    public BaseActivity activity;

    public ShopToolBar(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public ShopToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShopToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Static accessor that the dialog listener in showRollDialog uses to reach this bar's host
     * activity.
     */
    public static BaseActivity getActivity(ShopToolBar bar) {
        return bar.activity;
    }

    private void init(Context context, AttributeSet attrs) {
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
        // Returns before inflating when no BaseActivity host was found, so any method that touches
        // binding must only run on a bar inside a BaseActivity.
        if (activity == null) return;
        // createBinding inflates with attachToParent false, so the root has to be added here by
        // hand.
        binding = createBinding(context, this);
        addView(binding.getRoot());
        // onClick matches clicks by view id, so each bound view needs a matching case there to
        // have any effect.
        ViewClickBinder.bind(binding.ivBack, this);
        ViewClickBinder.bind(binding.llMyPackage, this);
        ViewClickBinder.bind(binding.flTopBarGold, this);
        ViewClickBinder.bind(binding.flTopBarFragment, this);
    }

    public void reset() {

    }

    @Override
    public void onClick(View v) throws Exception {
        switch (v.getId()) {
            case R.id.iv_back:
                if (activity != null && !activity.isFinishing()) {
                    activity.onBackPressed();
                }
                break;
            case R.id.ll_my_package:
                // Records the same key as option 1 in showRollDialog before opening
                // MyPackageActivity.
                KeyValueStore.getInstance().record("shop_roll_egg_enter");
                activity.activityHelper.startActivity(MyPackageActivity.class);
                break;
            case R.id.fl_top_bar_gold:
                activity.activityHelper.startActivity(MyWalletActivity.class);
                break;
            case R.id.fl_top_bar_fragment:
                showRollDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 控制红点
     */
    public void setMyPackageRedPoint(boolean visible) {
        if (visible) {
            // GONE rather than INVISIBLE, so the hidden dot also gives up its layout space.
            binding.ivMyPackageRedPoint.setVisibility(View.VISIBLE);
        } else {
            binding.ivMyPackageRedPoint.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏装扮碎片
     */
    public void hideTopBarFragment() {
        binding.flTopBarFragment.setVisibility(View.GONE);
    }

    /**
     * 隐藏我的装扮
     */
    public void hideMyPackage() {
        binding.llMyPackage.setVisibility(View.GONE);
    }

    /**
     * 隐藏顶部抽奖楼次
     */
    public void hideTopBarRoll() {
        binding.flTopBarRoll.setVisibility(View.GONE);
    }

    /**
     * 显示顶部抽奖楼次
     */
    public void showTopBarRoll() {
        binding.flTopBarRoll.setVisibility(View.VISIBLE);
    }

    /**
     * 抽奖楼次数目
     */
    public void setRollNum(int count) {
        binding.tvRollNum.setText(String.valueOf(count));
    }

    @Override
    public ShopToolbarBinding createBinding(Context context, ViewGroup viewGroup) {
        return ShopToolbarBinding.inflate(LayoutInflater.from(context), viewGroup, false);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with unregister in onDetachedFromWindow. EventBus rejects a second register of
        // the same subscriber, and staying registered after detach would keep the view reachable
        // from the bus.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery lets the handler update TextViews even when the event is posted from a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangedEvent event) {
        refreshFragmentNum();
        refreshGoldNum();
    }

    /**
     * 刷新碎片的数量
     */
    public void refreshFragmentNum() {
        // Reads the current value from the BalanceManager singleton on every call; the event's own
        // contents are not used.
        binding.tvMyFragmentNum.setText(BalanceManager.getInstance().getFragmentNum());
    }

    /**
     * 刷新金币的数量
     */
    public void refreshGoldNum() {
        binding.tvMyGoldNum.setText(BalanceManager.getInstance().getGoldNum());
    }

    private void showRollDialog() {
        List<ConfirmDialog2.ConfirmDialog> list = new ArrayList<>();
        // The long ids 1 and 2 tag the options, and onItemClick branches on these same values, so
        // changing one side means changing the other.
        list.add(new ConfirmDialog2.ConfirmDialog(ResUtils.getString(R.string.package_decompose), 1L));
        list.add(new ConfirmDialog2.ConfirmDialog(ResUtils.getString(R.string.get_shop), 2L));
        ConfirmDialog2 confirmDialog2 = new ConfirmDialog2(activity, ResUtils.getString(R.string.cancel), list, new ConfirmDialog2.ConfirmDialogListener() {
            @Override
            public void onItemClick(ConfirmDialog2.ConfirmDialog dialog, int fragment) {
                // Option 1 repeats the package-button path, recording the key and then opening
                // MyPackageActivity; option 2 opens RollMachineActivity; any other id does
                // nothing.
                if (dialog.id == 1L) {
                    KeyValueStore.getInstance().record("shop_roll_egg_enter");
                    getActivity(ShopToolBar.this).activityHelper.startActivity(MyPackageActivity.class);
                } else if (dialog.id == 2L) {
                    getActivity(ShopToolBar.this).activityHelper.startActivity(RollMachineActivity.class);
                }
            }

            @Override
            public void onCancel() {
            }
        });
        confirmDialog2.setTitle("装扮碎片，可以通过分解装扮获取");
        confirmDialog2.show();
    }

}
