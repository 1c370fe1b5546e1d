/*
 * A shop toolbar view. It inflates its own layout and sends clicks on its back, package, gold and
 * fragment areas to navigation or to an options dialog. It also shows balance figures taken from
 * BalanceManager. All of this needs the host Context to be a BaseActivity; otherwise activity and
 * binding stay null, so callers should use the binding-based methods only under such a host. While
 * attached to a window it listens on the default EventBus, so each GoodsChangedEvent refreshes
 * both balance texts on the main thread.
 */
package com.brarito.guigui.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ShopToolbarBinding;
import dialog.ListDialog;
import app.download.BalanceManager;
import event.GoodsChangedEvent;
import app.util.GuiHelper;
import app.util.ViewClicks;
import base.BindingView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.shop.activity.BackpackActivity;
import com.brarito.guigui.shop.activity.RollMachineActivity;
import com.brarito.guigui.userCenter.activity.MyWalletActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.functions.Consumer;

public class ShopToolBar extends FrameLayout implements Consumer<View>, BindingView<ShopToolbarBinding> {

    /**
     * Stays null when the host context is not a BaseActivity, because initView returns before
     * inflating.
     */
    public ShopToolbarBinding binding;
    public BaseActivity activity;

    public ShopToolBar(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public ShopToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ShopToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Every constructor funnels here. With a non-BaseActivity context the method returns early,
     * leaving the view empty and both fields null.
     */
    private void initView(Context context, AttributeSet attrs) {
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }

        if (activity == null) {
            return;
        }
        // Inflated with attachToRoot false, so the root has to be added to this FrameLayout
        // explicitly on the next line.
        binding = createBinding(context, this);
        this.addView(binding.getRoot());
        // The four click sources all report back to accept(View), which dispatches on the clicked
        // view's id.
        ViewClicks.clicks(binding.ivBack, this);
        ViewClicks.clicks(binding.llMyPackage, this);
        ViewClicks.clicks(binding.flTopBarGold, this);
        ViewClicks.clicks(binding.flTopBarFragment, this);
    }

    @Override
    public void accept(View view) throws Exception {
        // Ids not listed fall through and are ignored. Only the back case checks activity for null
        // and for finishing; the other cases use activity directly.
        switch (view.getId()) {
            case R.id.iv_back:
                if (activity != null && !activity.isFinishing()) {
                    activity.onBackPressed();
                }
                break;
            case R.id.ll_my_package:
                BackpackActivity.Companion.start(activity);
                break;
            case R.id.fl_top_bar_gold:
                activity.navigator.open(MyWalletActivity.class);
                break;
            case R.id.fl_top_bar_fragment:
                showOptionsDialog();
                break;
        }
    }

    /**
     * Builds a two-row list dialog whose item ids, 1 and 2, drive onItemSelected, so the ids here
     * and the checks below must stay in step. For example, choosing the second row (id 2) opens
     * RollMachineActivity.
     */
    public final void showOptionsDialog() {
        List<ListDialog.ListItem> items = new ArrayList<>();

        ListDialog.ListItem decomposeItem = new ListDialog.ListItem(GuiHelper.getAppString(R.string.package_decompose), 1L);
        items.add(decomposeItem);
        ListDialog.ListItem getShopItem = new ListDialog.ListItem(GuiHelper.getAppString(R.string.get_shop), 2L);
        items.add(getShopItem);

        ListDialog listDialog = new ListDialog(getActivity(this),
                GuiHelper.getAppString(R.string.cancel),
                items,
                new ListDialog.OnItemSelectListener() {
                    @Override
                    public void onItemSelected(ListDialog.ListItem item, int position) {

                        // Any id other than 1 or 2 does nothing, and cancelling the dialog does
                        // nothing either.
                        if (item.id == 1) {
                            BackpackActivity.Companion.start(getActivity(ShopToolBar.this));
                        } else if (item.id == 2) {
                            getActivity(ShopToolBar.this).navigator.open(RollMachineActivity.class);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消回调
                    }
                });

        // 可选配置
        listDialog.addHeader(GuiHelper.getAppString(R.string.text_Undress_acquisition)); // 设置顶部文本

        listDialog.show();
    }

    /**
     * Implements BindingView by inflating without attaching, which leaves initView to add the
     * root.
     */
    @Override
    public ShopToolbarBinding createBinding(Context context, ViewGroup viewGroup) {
        return ShopToolbarBinding.inflate(LayoutInflater.from(context), viewGroup, false);
    }

    /**
     * Static accessor that lets the anonymous dialog listener reach the stored host activity.
     */
    public static BaseActivity getActivity(ShopToolBar shopToolBar) {
        return shopToolBar.activity;
    }

    public void hideFragmentView() {
        binding.flTopBarFragment.setVisibility(GONE);
    }

    /**
     * Hides the package entry (llMyPackage), not the gold frame that the click handler opens the
     * wallet from.
     */
    public void hideGoldView() {
        binding.llMyPackage.setVisibility(GONE);
    }

    public void reset() {
    }

    public void showSubView() {
        binding.flTopBarRoll.setVisibility(VISIBLE);
    }

    public void hideSubView() {
        binding.flTopBarRoll.setVisibility(GONE);
    }

    /**
     * Writes the points text into tvMyFragmentNum; updateDiamond below writes the diamond balance
     * into tvMyGoldNum.
     */
    public void updateGold() {
        binding.tvMyFragmentNum.setText(BalanceManager.getInstance().getPointsText());
    }

    public void updateDiamond() {
        binding.tvMyGoldNum.setText(BalanceManager.getInstance().getDiamondBalanceText());
    }

    public void setBadgeVisible(boolean visible){
        if (visible){
            binding.ivMyPackageRedPoint.setVisibility(VISIBLE);
        }else {
            binding.ivMyPackageRedPoint.setVisibility(GONE);
        }
    }

    /**
     * Shows the number as plain decimal text in tvRollNum; for example, 3 becomes "3".
     */
    public void setBadgeCount(int num){
        binding.tvRollNum.setText(String.valueOf(num));
    }

    /**
     * 当View添加到Window时注册EventBus
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow, so the view receives events only
        // while attached and the bus stops referencing it once it is detached.
        EventBus.getDefault().register(this);
    }

    /**
     * 当View从Window移除时注销EventBus
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because both refreshes write to TextViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsChangedEvent event) {
        updateGold();
        updateDiamond();
    }
}
