/*
 * Runs a membership purchase screen. It shows a gallery banner with one page per VIP level, a grid
 * of level perks, a sideways list of plans, two pay-type tiles and an agreement checkbox that
 * gates the submit button. The zero-based banner page in position is shared state: onPageSelected
 * stores it, refreshPageUi restyles arrows, colours and backgrounds from it, and the perk grid and
 * pay dialog read it. The presenter created at the end of initPage loads plans and returns them
 * through showMemberships, which filters the stored list by pay type, sorts it and auto-selects
 * the first plan for the submit price. Submitting orders the selected plan through the presenter,
 * or opens the agreement dialog while the box is unticked, and that dialog's listener can place
 * the order instead.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapter.MembershipAdapter;

import functions.ClickConsumer;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.LevelItemBean;
import com.brarito.guigui.common.bean.VipConifgItemBean;
import com.sunfusheng.marqueeview.MarqueeView;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.userCenter.bean.MembershipBean;
import com.brarito.guigui.userCenter.dialog.ConfirmVipAgreementDialog;
import com.brarito.guigui.userCenter.dialog.MembershipDetailDialog;
import com.hjq.toast.Toaster;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnPageChangeListener;

import app.binding.ItemMembershipCenterDetailBinding;
import app.binding.MembershipCenterBinding;

import app.download.ResourceDownloadManager;

import app.image2.UrlManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.mvp.MembershipContract;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.libpag.PAGView;

import app.pager.BindingViewHolder;

import com.lxj.xpopup.XPopup;

import app.presenter2.PaymentPresenter;

import app.session.UserSession;

import db.EventTracker;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.PagUtils;
import app.util.RouteHelper;
import app.util.SpanUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

public final class MembershipCenterActivity extends BaseActivity<MembershipCenterBinding>
        implements ClickConsumer<View>, MembershipContract.MembershipView, OnPageChangeListener {
    /**
     * Created only at the end of initPage, and every use null-checks it, so lifecycle callbacks
     * that run before that point skip the presenter.
     */
    @Nullable
    public MembershipContract.MembershipPresenter presenter;
    /**
     * Zero-based banner page. Resource names use position + 1 as the level number, so page 0 is
     * styled as level 1.
     */
    public int position;
    /**
     * The plan that submit orders. selectPayType sets it to the first filtered plan, a tap in the
     * plan list replaces it, and it is left unchanged when a filter matches nothing.
     */
    @Nullable
    public MembershipBean selectedBean;
    @Nullable
    public MembershipAdapter adapter;
    /**
     * Created lazily by showPayDialog and reused for every later grid tap.
     */
    @Nullable
    public MembershipDetailDialog payDialog;
    /**
     * All plans for both pay types from the last load. The list adapter only ever gets a filtered,
     * sorted copy built by selectPayType.
     */
    @NotNull
    public ArrayList<MembershipBean> beans = new ArrayList<>();
    // 3 = Alipay, 2 = WeChat Pay
    public int payType = 3;

    /**
     * Called from the perk grid's click listener with the cell index captured when that cell was
     * bound.
     */
    public static final void showPayDialog(MembershipCenterActivity activity, int itemPosition) {
        activity.showPayDialog(itemPosition);
    }

    /**
     * The toolbar right icon opens a web view at the URL resolved for the vipRule key; the clicked
     * view is not used.
     */
    public static final void onMenuClicked(MembershipCenterActivity activity, View view) {
        RouteHelper.openWebView(activity, UrlManager.resolveUrlOrRelogin("vipRule"));
    }

    /**
     * Callback for a tap in the plan list. It stores the tapped plan and redraws the submit price,
     * and it returns Unit because the adapter takes a Kotlin function.
     */
    public static final Unit onMembershipSelected(MembershipCenterActivity activity, MembershipBean resultBean) {
        activity.selectedBean = resultBean;
        activity.refreshSelectedPrice();
        return Unit.INSTANCE;
    }

    /**
     * The banner is moved to item vipLevel, while position becomes vipLevel - 1, the zero-based
     * page that refreshPageUi turns back into the level by adding one. Example: level 4 gives
     * banner item 4 and position 3, so the resources ending in _4 are loaded. The direct
     * onPageSelected call restyles the page without relying on the banner's listener.
     */
    public static final void scrollToVipLevel(MembershipCenterActivity activity) {
        MembershipCenterBinding viewBinding = activity.binding;
        if (viewBinding != null) {
            Banner banner = viewBinding.banner;
            if (banner != null) {
                banner.setCurrentItem(UserSession.getInstance().getVipLevel(), false);
            }
        }
        activity.onPageSelected(UserSession.getInstance().getVipLevel() - 1);
    }

    /**
     * Static accessor that PayAgreementListener uses to reach the presenter field.
     */
    public static final MembershipContract.MembershipPresenter getPresenter(MembershipCenterActivity activity) {
        return activity.presenter;
    }

    /**
     * Highlights the tile for the given type and resets the other one, then rebuilds the plan list
     * from beans: only plans whose platform type equals payType, sorted by ascending product type.
     * Any value other than 2 highlights the type-3 tile, but the list is still filtered on the
     * value passed in.
     */
    public final void selectPayType(int payType) {
        this.payType = payType;
        MembershipCenterBinding viewBinding = this.binding;
        if (payType == 2) {
            if (viewBinding != null && viewBinding.wxPayView != null) {
                viewBinding.wxPayView.setBackgroundResource(R.mipmap.bg_membership_pay_type);
            }
            if (viewBinding != null && viewBinding.alipayView != null) {
                viewBinding.alipayView.setBackgroundResource(R.drawable.bg_efeff7_r8);
            }
        } else {
            if (viewBinding != null && viewBinding.alipayView != null) {
                viewBinding.alipayView.setBackgroundResource(R.mipmap.bg_membership_pay_type);
            }
            if (viewBinding != null && viewBinding.wxPayView != null) {
                viewBinding.wxPayView.setBackgroundResource(R.drawable.bg_efeff7_r8);
            }
        }

        List<MembershipBean> list;
        if (this.beans != null) {
            // Example: beans with (platform, product) pairs (3,2), (2,1), (3,1) and payType 3 give
            // [(3,1), (3,2)], and (3,1) becomes the selected plan.
            Collection<MembershipBean> filtered = new ArrayList<>();
            for (MembershipBean bean : this.beans) {
                if (bean.getPlatformType() == payType) {
                    filtered.add(bean);
                }
            }
            list = CollectionsKt.sortedWith(filtered, new ProductTypeComparator<MembershipBean>());
        } else {
            list = null;
        }

        MembershipAdapter membershipAdapter = this.adapter;
        if (membershipAdapter != null) {
            // The adapter gets the sorted list, so its first row is the plan that is auto-selected
            // just below.
            membershipAdapter.setItems(list);
        }
        // An empty result keeps the previous selectedBean and the previous submit price text.
        if (list != null) {
            MembershipBean first = CollectionsKt.firstOrNull(list);
            if (first != null) {
                this.selectedBean = first;
                refreshSelectedPrice();
            }
        }
    }

    @Nullable
    public final MembershipAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    @NotNull
    public MembershipCenterBinding createBinding() {
        return MembershipCenterBinding.inflate(getLayoutInflater());
    }

    @Nullable
    public final MembershipDetailDialog getPayDialog() {
        return this.payDialog;
    }

    public final int getPayType() {
        return this.payType;
    }

    @NotNull
    public final ArrayList<MembershipBean> getBeans() {
        return this.beans;
    }

    @Nullable
    public final MembershipBean getSelectedBean() {
        return this.selectedBean;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setAdapter(@Nullable MembershipAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The seven placeholder strings give the banner seven pages, one per level that refreshPageUi
     * styles; their values are never read when binding. A new ImageAdapter is built on every call,
     * so it captures the VIP config and user level as they are at that moment.
     */
    public final void setupBanner() {
        ImageAdapter imageAdapter = new ImageAdapter(CollectionsKt.mutableListOf("", "", "", "", "", "", ""));
        MembershipCenterBinding viewBinding = this.binding;
        if (viewBinding != null && viewBinding.banner != null) {
            Banner banner = viewBinding.banner.setAdapter(imageAdapter);
            if (banner != null) {
                banner = banner.addBannerLifecycleObserver(this);
                if (banner != null) {
                    banner.setBannerGalleryEffect(16, 8);
                }
            }
        }

        // Only an active VIP above level 1 gets scrolled. The scroll is posted to the banner's
        // message queue so it runs after the current setup has finished.
        if (UserSession.getInstance().getUser().vipState && UserSession.getInstance().getVipLevel() > 1) {
            viewBinding = this.binding;
            if (viewBinding != null && viewBinding.banner != null) {
                viewBinding.banner.post(() -> scrollToVipLevel(this));
            }
        }
    }

    /**
     * Required by the view contract; this screen does nothing with it.
     */
    @Override
    public void showMembershipSelected(int version) {
    }

    /**
     * Turns the zero-based page into level position + 1 and looks up the arrow images and text
     * colour by name. Example: position 2 loads icon_membership_center_arrow_left_3,
     * icon_membership_center_arrow_right_3 and the colour text_vip_3, and the line text is
     * formatted with "3".
     */
    public final void refreshPageUi() {
        int leftRes = GuiHelper.getResourceId(this, "icon_membership_center_arrow_left_" + (position + 1), "mipmap");
        int rightRes = GuiHelper.getResourceId(this, "icon_membership_center_arrow_right_" + (position + 1), "mipmap");
        int textColor = GuiHelper.getResourceId(this, "text_vip_" + (position + 1), "color");
        MembershipCenterBinding viewBinding = this.binding;
        if (viewBinding != null) {
            if (viewBinding.lineLeftImage != null) {
                viewBinding.lineLeftImage.setImageResource(leftRes);
            }
            if (viewBinding.lineRightImage != null) {
                viewBinding.lineRightImage.setImageResource(rightRes);
            }
            TextView vipLineText = viewBinding.vipLineText;
            if (vipLineText != null) {
                vipLineText.setTextColor(getResources().getColor(textColor));
                String s = String.format(getString(R.string.text_membership_center_right), String.valueOf(position + 1));
                vipLineText.setText(s);
            }
        }

        View contentLayout = viewBinding != null ? viewBinding.contentLayout : null;
        if (contentLayout != null) {
            // Pages 0 to 6 each have their own gradient; any other position keeps the previous
            // background.
            switch (position) {
                case 0:
                    contentLayout.setBackgroundResource(R.drawable.bg_gradient_c2a09a_7f625c);
                    break;
                case 1:
                    contentLayout.setBackgroundResource(R.drawable.bg_gradient_939fcc_54679d);
                    break;
                case 2:
                    contentLayout.setBackgroundResource(R.drawable.bg_gradient_c2ad89_926d4a);
                    break;
                case 3:
                    contentLayout.setBackgroundResource(R.drawable.bg_gradient_5d7989_2d4c66);
                    break;
                case 4:
                    contentLayout.setBackgroundResource(R.drawable.bg_gradient_9286f7_3e3a8c);
                    break;
                case 5:
                    contentLayout.setBackgroundResource(R.drawable.bg_gradient_311d1a_292209);
                    break;
                case 6:
                    contentLayout.setBackgroundResource(R.drawable.bg_gradient_0c0411_1c0b25);
                    break;
                default:
                    break;
            }
        }

        // Grid cells read position when they are bound, so the whole grid is rebound to switch its
        // icons and colours to the new level.
        if (viewBinding != null && viewBinding.detailList != null) {
            RecyclerView.Adapter<?> detailAdapter = viewBinding.detailList.getAdapter();
            if (detailAdapter != null) {
                detailAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Does nothing while no plan is selected, so the button keeps its layout text until a plan is
     * chosen or auto-selected.
     */
    public final void refreshSelectedPrice() {
        MembershipBean bean = this.selectedBean;
        if (bean != null) {
            // The price is cast to int, which truncates it: 29.9 is inserted as " ¥ 29". The
            // enlarged span starts one character after the first ¥ in the formatted text, so it
            // covers the space and the digits.
            String target = String.format(getString(R.string.text_membership_center_submit),
                    " \u00a5 " + (int) bean.getShowPrice());
            MembershipCenterBinding viewBinding = this.binding;
            if (viewBinding != null && viewBinding.submitText != null) {
                // Enlarge the price that follows the currency sign
                viewBinding.submitText.setText(SpanUtils.sizeSpan(target, 1.5F,
                        StringsKt.indexOf(target, "\u00a5", 0, false) + 1));
            }
            // The selected plan's description is shown under the button and updates along with the
            // price.
            if (viewBinding != null && viewBinding.priceTipsText != null) {
                viewBinding.priceTipsText.setText(bean.getProductDesc());
            }
        }
    }

    public final void setPayDialog(@Nullable MembershipDetailDialog payDialog) {
        this.payDialog = payDialog;
    }

    /**
     * Replaces the stored plans in place, treating null as an empty list. It then reapplies the
     * current pay type, so the list is filtered and sorted again and a plan is auto-selected.
     */
    public final void submitBeans(List<? extends MembershipBean> data) {
        this.beans.clear();
        if (data != null) {
            this.beans.addAll(data);
        }
        selectPayType(this.payType);
    }

    /**
     * Stores the value only. The tiles and the plan list change only through selectPayType.
     */
    public final void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * Swaps the list reference without refiltering. submitBeans is the path that also updates the
     * plan list.
     */
    public final void setBeans(@NotNull ArrayList<MembershipBean> beans) {
        this.beans = beans;
    }

    public final void setSelectedBean(@Nullable MembershipBean selectedBean) {
        this.selectedBean = selectedBean;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    /**
     * Touching outside does not close the dialog, so the user has to agree, close or press back.
     * Both buttons are handled by PayAgreementListener.
     */
    public final void showAgreementDialog() {
        ConfirmVipAgreementDialog agreementDialog = new ConfirmVipAgreementDialog(this);
        new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(Boolean.FALSE)
                .hasStatusBar(true)
                .hasShadowBg(true)
                .asCustom(agreementDialog)
                .show();
        agreementDialog.setOnClickCallback(new PayAgreementListener(agreementDialog, this));
    }

    /**
     * Reuses one dialog. Before each show it gets the level from the current banner page and the
     * item from the tapped grid cell.
     */
    public final void showPayDialog(int itemPosition) {
        if (this.payDialog == null) {
            this.payDialog = new MembershipDetailDialog(this);
        }
        if (this.payDialog != null) {
            this.payDialog.setMemberVersion(this.position);
        }
        if (this.payDialog != null) {
            this.payDialog.setCurrentPosition(itemPosition);
        }
        if (this.payDialog != null) {
            this.payDialog.show();
        }
    }

    /**
     * Presenter callback with the loaded plans; null is treated like an empty list.
     */
    @Override
    public void showMemberships(@Nullable List<MembershipBean> data) {
        submitBeans(data);
    }

    /**
     * The banner is built before the page listener is registered. Both lists are wired before the
     * presenter is created and asked to load, so the plan adapter already exists when
     * showMemberships fires.
     */
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        EventTracker.INSTANCE.init();
        setupBanner();
        MembershipCenterBinding viewBinding = this.binding;
        // The agreement box starts unticked, so the first submit always goes through the agreement
        // dialog.
        if (viewBinding != null && viewBinding.selectStateImage != null) {
            viewBinding.selectStateImage.setSelected(false);
        }
        if (viewBinding != null && viewBinding.banner != null) {
            viewBinding.banner.addOnPageChangeListener(this);
        }
        if (viewBinding != null && viewBinding.toolbar != null) {
            viewBinding.toolbar.setRightIcon(R.mipmap.icon_membership_menu, view -> onMenuClicked(this, view));
        }
        if (viewBinding != null && viewBinding.priceDetailList != null) {
            // 0 is RecyclerView.HORIZONTAL, so the plans scroll sideways.
            viewBinding.priceDetailList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        }
        MembershipAdapter membershipAdapter = this.adapter = new MembershipAdapter(bean -> onMembershipSelected(this, bean));
        if (viewBinding != null && viewBinding.priceDetailList != null) {
            viewBinding.priceDetailList.setAdapter(membershipAdapter);
        }
        if (viewBinding != null && viewBinding.detailList != null) {
            // Four columns for the thirteen fixed perk cells.
            viewBinding.detailList.setLayoutManager(new GridLayoutManager(this, 4));
        }
        if (viewBinding != null && viewBinding.detailList != null) {
            viewBinding.detailList.setAdapter(new MembershipGridAdapter());
        }

        // Both agreement phrases are placed into one sentence and then found again by text to
        // position their link spans. If a phrase did not appear in the result, indexOf would
        // return -1 and setSpan would throw.
        String agreenText1 = getString(R.string.text_membership_center_agree_1);
        String agreenText2 = getString(R.string.text_membership_center_agree_2);
        String tipsText = String.format(getString(R.string.text_membership_center_agree), agreenText1, agreenText2);
        SpannableString spannable = new SpannableString(tipsText);
        int agreenText1Index = StringsKt.indexOf(tipsText, agreenText1, 0, false);
        int agreenText2Index = StringsKt.indexOf(tipsText, agreenText2, 0, false);
        // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. Each link draws in the c_222222 app colour with
        // no underline and opens its own web page key.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                RouteHelper.openWebView(MembershipCenterActivity.this, UrlManager.resolveUrlOrRelogin("vipService"));
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(GuiHelper.getAppColor(R.color.c_222222));
                ds.setUnderlineText(false);
            }
        }, agreenText1Index, agreenText1.length() + agreenText1Index, 17);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                RouteHelper.openWebView(MembershipCenterActivity.this, UrlManager.resolveUrlOrRelogin("vipSubscribe"));
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(GuiHelper.getAppColor(R.color.c_222222));
                ds.setUnderlineText(false);
            }
        }, agreenText2Index, agreenText2.length() + agreenText2Index, 17);
        if (viewBinding != null && viewBinding.tipsText != null) {
            // LinkMovementMethod is needed for the ClickableSpans to receive taps.
            viewBinding.tipsText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (viewBinding != null && viewBinding.tipsText != null) {
            viewBinding.tipsText.setText(spannable);
        }
        // Styles the starting page 0 (level 1) before any swipe happens.
        refreshPageUi();
        if (viewBinding != null) {
            // The four views send their taps to accept, which picks the action by view id.
            ViewClicks.clicks(viewBinding.submitText, this);
            ViewClicks.clicks(viewBinding.selectStateImage, this);
            ViewClicks.clicks(viewBinding.wxPayView, this);
            ViewClicks.clicks(viewBinding.alipayView, this);
        }
        // Created last, so every view and adapter it can call back into is already set up; loading
        // starts right away.
        this.presenter = new PaymentPresenter(this, this);
        this.presenter.loadMemberships();
    }

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    /**
     * Releases the presenter after the base teardown, if initPage has created one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MembershipContract.MembershipPresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            currentPresenter.onDestroy();
        }
    }

    /**
     * Called by the banner on a swipe and directly by scrollToVipLevel. It stores the zero-based
     * page and restyles the screen for it.
     */
    @Override
    public void onPageSelected(int position) {
        this.position = position;
        refreshPageUi();
    }

    @Override
    public void onStart() {
        super.onStart();
        MembershipContract.MembershipPresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            currentPresenter.onStart();
        }
    }

    /**
     * On an empty result it clears the plan list, asks the presenter to load again and rebuilds
     * the banner. The new banner adapter reads fresh VIP config and level data.
     */
    @Override
    public void showEmpty() {
        MembershipAdapter membershipAdapter = this.adapter;
        if (membershipAdapter != null) {
            membershipAdapter.clearItems();
        }
        MembershipContract.MembershipPresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            currentPresenter.loadMemberships();
        }
        setupBanner();
    }

    @Override
    public void initToolbar(@NotNull BaseToolBar toolBar) {
    }

    /**
     * Codes 60017 and -10 get their own messages; every other code goes to the shared
     * request-failure toast.
     */
    @Override
    public void showPayResult(int code) {
        switch (code) {
            case 60017:
                Toaster.show(getString(R.string.text_This_gear_is_not_supported));
                break;
            case -10:
                Toaster.show(getString(R.string.text_Failed_to_get_order_status));
                break;
            default:
                GuiHelper.showRequestFailedToast(code);
        }
    }

    /**
     * One handler for all the views registered in initPage, chosen by view id.
     */
    @Override
    public void accept(@NotNull View view) throws Exception {
        switch (view.getId()) {
            // Only flips the checkbox state; no order is placed here.
            case R.id.iv_select_state: {
                MembershipCenterBinding viewBinding = this.binding;
                if (viewBinding != null && viewBinding.selectStateImage != null) {
                    boolean selected = viewBinding.selectStateImage.isSelected();
                    viewBinding.selectStateImage.setSelected(!selected);
                }
                break;
            }
            case R.id.toolBarBack:
                onBackPressed();
                break;
            // With the box ticked and a plan selected, it orders that plan by product id, product
            // type and platform type. If the box is ticked but no plan is selected, nothing
            // happens. If the box is unticked, the agreement dialog opens, and its agree button
            // ticks the box and orders.
            case R.id.tv_submit: {
                MembershipCenterBinding viewBinding = this.binding;
                if (viewBinding != null && viewBinding.selectStateImage != null
                        && viewBinding.selectStateImage.isSelected()) {
                    MembershipBean bean = this.selectedBean;
                    if (bean != null) {
                        MembershipContract.MembershipPresenter currentPresenter = this.presenter;
                        if (currentPresenter != null) {
                            currentPresenter.payMembershipOrder(bean.getProductId(), bean.getProductType(),
                                    bean.getPlatformType());
                        }
                    }
                    break;
                }
                showAgreementDialog();
                break;
            }
            // The tiles map to pay types 3 and 2, and each tap also refilters the plan list and
            // reselects a plan.
            case R.id.v_alipay:
                selectPayType(3);
                break;
            case R.id.v_wx_pay:
                selectPayType(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Perk grid whose cells hold no data of their own. Each cell's image, text and colour come
     * from resources named by the activity's current level and the cell index.
     */
    public final class MembershipGridAdapter extends RecyclerView.Adapter<MembershipGridAdapter.MembershipItemHolder> {
        @Override
        public void onBindViewHolder(@NotNull MembershipItemHolder holder, int position) {
            holder.bind("", position);
        }

        @Override
        @NotNull
        public MembershipItemHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            return new MembershipItemHolder(ItemMembershipCenterDetailBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public int getItemCount() {
            // Fixed count, so bind asks for text_membership_center_detail_1 to _13 and
            // icon_vip_detail_<level>_1 to _13.
            return 13;
        }

        public final class MembershipItemHolder extends BindingViewHolder<String, ItemMembershipCenterDetailBinding> {
            public MembershipItemHolder(@Nullable ItemMembershipCenterDetailBinding binding) {
                super(binding);
            }

            /**
             * Example: page 1, cell 0 gives the image icon_vip_detail_2_1, the text
             * text_membership_center_detail_1 and the colour text_vip_2. The activity's position
             * is read at bind time, which is why refreshPageUi rebinds the whole grid.
             */
            @Override
            public void bind(@Nullable String data, int position) {
                ItemMembershipCenterDetailBinding itemBinding = this.binding;
                Context context = null;
                if (itemBinding != null && itemBinding.getRoot() != null) {
                    context = itemBinding.getRoot().getContext();
                }
                int vipLevel = MembershipCenterActivity.this.getPosition() + 1;
                int itemIndex = position + 1;
                int imageResId = GuiHelper.getResourceId(context, "icon_vip_detail_" + vipLevel + "_" + itemIndex, "mipmap");
                if (itemBinding != null && itemBinding.image != null) {
                    itemBinding.image.setImageResource(imageResId);
                }
                int textResId = GuiHelper.getResourceId(context, "text_membership_center_detail_" + itemIndex, "string");
                if (itemBinding != null && itemBinding.text != null) {
                    itemBinding.text.setText(textResId);
                }
                int textColorResId = GuiHelper.getResourceId(context,
                        "text_vip_" + (MembershipCenterActivity.this.getPosition() + 1), "color");
                if (itemBinding != null && itemBinding.text != null) {
                    itemBinding.text.setTextColor(MembershipCenterActivity.this.getResources().getColor(textColorResId));
                }
                // A tap passes this cell index to the pay dialog, and the dialog takes its level
                // from the activity's page when it is shown.
                if (itemBinding != null && itemBinding.getRoot() != null) {
                    MembershipCenterActivity activity = MembershipCenterActivity.this;
                    itemBinding.getRoot().setOnClickListener(v -> MembershipCenterActivity.showPayDialog(activity, position));
                }
            }
        }
    }

    /**
     * Banner pages, one per level. Each page gets level-specific styling plus a status block built
     * from vipConfig, userLevel and the session user's expiry and refund fields.
     */
    public static final class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {
        /**
         * Read once when the adapter is constructed; setupBanner and showEmpty build a new adapter
         * to pick up later changes.
         */
        @Nullable
        public VipConifgItemBean vipConfig = ResourceDownloadManager.getInstance().getVipConfig();
        @Nullable
        public UserLevelBean userLevel = UserSession.getInstance().getVipLevelBean();

        public ImageAdapter(@NotNull List<String> list) {
            super(list);
        }

        @Nullable
        public final VipConifgItemBean getVipConfig() {
            return this.vipConfig;
        }

        @Nullable
        public final UserLevelBean getUserLevel() {
            return this.userLevel;
        }

        public final void setVipConfig(@Nullable VipConifgItemBean vipConfig) {
            this.vipConfig = vipConfig;
        }

        public final void setUserLevel(@Nullable UserLevelBean userLevel) {
            this.userLevel = userLevel;
        }

        @Override
        @NotNull
        public BannerViewHolder onCreateHolder(@NotNull ViewGroup parent, int viewType) {
            // The view is inflated without a parent, so layout params are set by hand: -1 is
            // MATCH_PARENT for both width and height.
            View view = View.inflate(parent.getContext(), R.layout.item_member_center_image, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            return new BannerViewHolder(view);
        }

        /**
         * Holders are recycled across pages, so every branch below sets visibility and text for
         * the views it touches rather than relying on earlier state.
         */
        @Override
        public void onBindView(@Nullable BannerViewHolder holder, @Nullable String data, int position, int size) {
            // Every page shows the same session avatar; the placeholder data string is not used.
            ImageView picImage = holder != null ? holder.getPicImage() : null;
            User user = UserSession.getInstance().getUser();
            ImageUtil.loadWithRadius(picImage, UrlManager.buildImageUrl(user != null ? user.headPic : null, 80),
                    R.mipmap.ic_pic_default_oval);

            // The colour falls back to 0, which is fully transparent, when the holder has no
            // context to read resources from.
            Context itemContext = holder != null && holder.itemView != null ? holder.itemView.getContext() : null;
            Resources resources = itemContext != null ? itemContext.getResources() : null;
            int color;
            if (resources != null) {
                color = resources.getColor(GuiHelper.getResourceId(itemContext, "c_vip_" + (position + 1), "color"));
            } else {
                color = 0;
            }
            // level is the 1-based number for this page. Example: position 4 gives level 5, which
            // loads icon_memebership_center_vip_5, bg_vip_progress_5 and colour c_vip_5.
            int level = position + 1;
            int levelResId = GuiHelper.getResourceId(itemContext, "icon_memebership_center_vip_" + level, "mipmap");
            int pgsResId = GuiHelper.getResourceId(itemContext, "bg_vip_progress_" + level, "drawable");

            ImageView levelImage = holder != null ? holder.getLevelImage() : null;
            ImageView bgImage = holder != null ? holder.getBgImage() : null;
            PAGView bgPag = holder != null ? holder.getBgPag() : null;
            ProgressBar progressBar = holder != null ? holder.getProgressBar() : null;
            TextView speedText = holder != null ? holder.getSpeedText() : null;
            TextView timeText = holder != null ? holder.getTimeText() : null;
            TextView everydayText = holder != null ? holder.getEverydayText() : null;
            TextView rulesText = holder != null ? holder.getRulesText() : null;
            TextView alreadyText = holder != null ? holder.getAlreadyText() : null;
            MarqueeView<String> valueMarquee = holder != null ? holder.getValueMarquee() : null;

            if (levelImage != null) {
                levelImage.setImageResource(levelResId);
            }
            if (progressBar != null) {
                progressBar.setProgressDrawable(itemContext != null ? itemContext.getDrawable(pgsResId) : null);
            }
            if (speedText != null) {
                speedText.setTextColor(color);
            }
            if (timeText != null) {
                timeText.setTextColor(color);
            }
            if (everydayText != null) {
                everydayText.setTextColor(color);
            }
            if (rulesText != null) {
                rulesText.setTextColor(color);
            }
            if (alreadyText != null) {
                alreadyText.setTextColor(color);
            }
            if (valueMarquee != null) {
                valueMarquee.setTextColor(color);
            }

            // The top three levels use static images, higher levels an animated background
            if (position > 2) {
                // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the static image keeps its space
                // while the PAG view plays the level's asset file.
                if (bgImage != null) {
                    bgImage.setVisibility(4);
                }
                if (bgPag != null) {
                    bgPag.setVisibility(0);
                    PagUtils.loadAssetPag(bgPag, "bg_memebership_center_top_" + level + ".pag");
                }
            } else {
                if (bgImage != null) {
                    bgImage.setVisibility(0);
                }
                // 8 is View.GONE. The PAG view is also stopped so that an animation started while
                // this holder showed a higher level does not keep running.
                if (bgPag != null) {
                    bgPag.setVisibility(8);
                }
                if (bgPag != null) {
                    bgPag.stop();
                }
                // Static backgrounds use the same names as the PAG assets; level 2 uses mipmap
                // bg_memebership_center_top_2.
                int bgImgResId = GuiHelper.getResourceId(itemContext, "bg_memebership_center_top_" + level, "mipmap");
                if (bgImage != null) {
                    bgImage.setImageResource(bgImgResId);
                }
            }

            // A missing userLevel or a level of 0 falls to the final else, which shows the
            // not-opened text and hides every status view.
            UserLevelBean currentLevel = this.userLevel;
            if ((currentLevel != null ? currentLevel.level : 0) > 0) {
                // scoreTip goes into the marquee in all three branches below.
                String scoreTip = String.format(GuiHelper.getAppString(R.string.text_membership_number),
                        this.userLevel != null ? Integer.valueOf(this.userLevel.levelScore) : null);

                // Finds the entry one level above the user's. It stays null at the highest
                // configured level, which sends every page to the last branch.
                LevelItemBean levelItem = ResourceDownloadManager.getInstance().getFirstLevel();
                LevelItemBean.LevelContentBean nextLevelContent = null;
                if (levelItem != null && levelItem.vipLevelList != null) {
                    for (LevelItemBean.LevelContentBean content : levelItem.vipLevelList) {
                        UserLevelBean bean = this.userLevel;
                        if (content.level == (bean != null ? bean.level : 0) + 1) {
                            nextLevelContent = content;
                            break;
                        }
                    }
                }

                UserLevelBean levelBean = this.userLevel;
                // Three cases per page. The user's own level, when a next level exists, shows
                // progress and how far away the next level is. A page above the user's level shows
                // the score that page needs. Lower pages, and every page once no next level
                // exists, show the already-reached text.
                if (levelBean != null && level == levelBean.level && nextLevelContent != null) {
                    if (progressBar != null) {
                        progressBar.setVisibility(0);
                    }
                    if (progressBar != null) {
                        UserLevelBean bean = this.userLevel;
                        // Float division keeps the fraction: a score of 300 with a next-level
                        // score of 1000 gives 30, where integer division would give 0.
                        progressBar.setProgress((int) ((float) (bean != null ? bean.levelScore : 0)
                                / nextLevelContent.levelScore * 100));
                    }
                    if (alreadyText != null) {
                        alreadyText.setVisibility(8);
                    }
                    if (progressBar != null) {
                        UserLevelBean bean = this.userLevel;
                        progressBar.setProgress((int) ((float) (bean != null ? bean.levelScore : 0)
                                / nextLevelContent.levelScore * 100));
                    }
                    if (valueMarquee != null) {
                        UserLevelBean bean = this.userLevel;
                        // Example: score 300 and a next level 4 that needs 1000 give the arguments
                        // 700 and 4, and the marquee gets both tips.
                        String upgradeTip = String.format(GuiHelper.getAppString(R.string.text_membership_upgrade),
                                nextLevelContent.levelScore - (bean != null ? bean.levelScore : 0),
                                nextLevelContent.level);
                        valueMarquee.setData(CollectionsKt.mutableListOf(scoreTip, upgradeTip));
                    }
                } else if ((levelBean != null ? levelBean.level : 0) <= level && nextLevelContent != null) {
                    // Reached only for pages above the user's level, because the equal case with a
                    // next level was taken above. This page's own entry supplies the required
                    // score; if there is no such entry, the format gets null.
                    LevelItemBean pageLevelItem = ResourceDownloadManager.getInstance().getFirstLevel();
                    LevelItemBean.LevelContentBean vipLevelContent = null;
                    if (pageLevelItem != null && pageLevelItem.vipLevelList != null) {
                        for (LevelItemBean.LevelContentBean content : pageLevelItem.vipLevelList) {
                            if (content.level == level) {
                                vipLevelContent = content;
                                break;
                            }
                        }
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(8);
                    }
                    if (alreadyText != null) {
                        alreadyText.setVisibility(0);
                    }
                    if (valueMarquee != null) {
                        valueMarquee.setData(CollectionsKt.mutableListOf(scoreTip));
                    }
                    if (alreadyText != null) {
                        String alreadyTip = String.format(GuiHelper.getAppString(R.string.text_membership_no_arrive),
                                vipLevelContent != null ? Integer.valueOf(vipLevelContent.levelScore) : null);
                        alreadyText.setText(alreadyTip);
                    }
                } else {
                    // Pages below the user's level, or any page once the user is at the highest
                    // configured level.
                    if (progressBar != null) {
                        progressBar.setVisibility(8);
                    }
                    if (alreadyText != null) {
                        alreadyText.setVisibility(0);
                    }
                    if (alreadyText != null) {
                        alreadyText.setText(GuiHelper.getAppString(R.string.text_membership_already));
                    }
                    if (valueMarquee != null) {
                        valueMarquee.setData(CollectionsKt.mutableListOf(scoreTip));
                    }
                }

                // The config block runs before the time block, so the refund branch below can hide
                // the rules and speed text that this block makes visible.
                if (this.vipConfig != null) {
                    if (rulesText != null) {
                        rulesText.setVisibility(0);
                    }
                    if (speedText != null) {
                        speedText.setVisibility(0);
                    }
                    if (everydayText != null) {
                        everydayText.setVisibility(0);
                    }
                    VipConifgItemBean config = this.vipConfig;
                    // A positive score shows "+score", with the rules text picked by vipType: 3
                    // gives the plain speed text, and null or any other value gives the yearly
                    // one. A score of zero or less shows the recover text and the bare score.
                    if ((config != null ? config.getScore() : 0) > 0) {
                        if (rulesText != null) {
                            VipConifgItemBean typeConfig = this.vipConfig;
                            Integer vipType = typeConfig != null ? typeConfig.getVipType() : null;
                            rulesText.setText(vipType == null || vipType.intValue() != 3
                                    ? GuiHelper.getAppString(R.string.text_membership_speed_year)
                                    : GuiHelper.getAppString(R.string.text_membership_speed));
                        }
                        if (speedText != null) {
                            VipConifgItemBean scoreConfig = this.vipConfig;
                            speedText.setText("+" + (scoreConfig != null ? Integer.valueOf(scoreConfig.getScore()) : null));
                        }
                    } else {
                        if (rulesText != null) {
                            rulesText.setText(GuiHelper.getAppString(R.string.text_membership_speed_recover));
                        }
                        if (speedText != null) {
                            VipConifgItemBean scoreConfig = this.vipConfig;
                            speedText.setText(String.valueOf(
                                    scoreConfig != null ? Integer.valueOf(scoreConfig.getScore()) : null));
                        }
                    }
                } else {
                    if (rulesText != null) {
                        rulesText.setVisibility(8);
                    }
                    if (speedText != null) {
                        speedText.setVisibility(8);
                    }
                    if (everydayText != null) {
                        everydayText.setVisibility(8);
                    }
                }

                // Checked in order. An active membership shows its expiry date. Otherwise,
                // positive refund days show the refund text and replace rules and speed with the
                // refund tip. Otherwise, a past positive expiry shows the time since expiry. With
                // no positive expiry time, the time text is hidden.
                if (UserSession.getInstance().getUser().vipExpireTime > System.currentTimeMillis()) {
                    if (timeText != null) {
                        timeText.setVisibility(0);
                    }
                    if (timeText != null) {
                        String rulesTxt = String.format(GuiHelper.getAppString(R.string.text_membership_expire),
                                TimeUtils.formatDate(UserSession.getInstance().getUser().vipExpireTime));
                        timeText.setText(rulesTxt);
                    }
                } else if (UserSession.getInstance().getUser().vipRefundDays > 0L) {
                    if (timeText != null) {
                        timeText.setVisibility(0);
                    }
                    if (timeText != null) {
                        String rulesTxt = String.format(GuiHelper.getAppString(R.string.text_membership_refund),
                                Integer.valueOf(TimeUtils.toDays(UserSession.getInstance().getUser().vipRefundDays)));
                        timeText.setText(rulesTxt);
                    }
                    if (rulesText != null) {
                        rulesText.setVisibility(8);
                    }
                    if (speedText != null) {
                        speedText.setVisibility(8);
                    }
                    if (everydayText != null) {
                        everydayText.setVisibility(0);
                    }
                    if (everydayText != null) {
                        String rulesTxt = String.format(GuiHelper.getAppString(R.string.text_membership_refund_tips),
                                Integer.valueOf(TimeUtils.toDays(UserSession.getInstance().getUser().vipRefundDays)));
                        everydayText.setText(rulesTxt);
                    }
                } else if (UserSession.getInstance().getUser().vipExpireTime > 0L) {
                    if (timeText != null) {
                        timeText.setVisibility(0);
                    }
                    if (timeText != null) {
                        // The time elapsed since expiry, in milliseconds, is passed through
                        // TimeUtils.toDays before formatting.
                        String rulesTxt = String.format(GuiHelper.getAppString(R.string.text_membership_expired),
                                Integer.valueOf(TimeUtils.toDays(System.currentTimeMillis()
                                        - UserSession.getInstance().getUser().vipExpireTime)));
                        timeText.setText(rulesTxt);
                    }
                } else if (timeText != null) {
                    timeText.setVisibility(8);
                }
            } else {
                // No level: the marquee shows only the not-opened text, while the avatar, level
                // icon and background set above still show.
                if (valueMarquee != null) {
                    valueMarquee.setData(CollectionsKt.mutableListOf(
                            GuiHelper.getAppString(R.string.text_membership_no_open)));
                }
                if (rulesText != null) {
                    rulesText.setVisibility(8);
                }
                if (speedText != null) {
                    speedText.setVisibility(8);
                }
                if (everydayText != null) {
                    everydayText.setVisibility(8);
                }
                if (timeText != null) {
                    timeText.setVisibility(8);
                }
                if (progressBar != null) {
                    progressBar.setVisibility(8);
                }
                if (alreadyText != null) {
                    alreadyText.setVisibility(8);
                }
            }
        }

        /**
         * Looks up every page view once per holder, so onBindView only reads fields.
         */
        public final class BannerViewHolder extends RecyclerView.ViewHolder {
            @Nullable
            public ImageView bgImage;
            @Nullable
            public PAGView bgPag;
            @Nullable
            public ImageView picImage;
            @Nullable
            public ImageView levelImage;
            @Nullable
            public MarqueeView<String> valueMarquee;
            @Nullable
            public TextView speedText;
            @Nullable
            public TextView alreadyText;
            @Nullable
            public TextView timeText;
            @Nullable
            public ProgressBar progressBar;
            @Nullable
            public TextView rulesText;
            @Nullable
            public TextView everydayText;

            @SuppressWarnings("unchecked")
            public BannerViewHolder(@NotNull View view) {
                super(view);
                this.bgImage = (ImageView) view.findViewById(R.id.iv_vip_bg);
                this.bgPag = (PAGView) view.findViewById(R.id.pag_vip_bg);
                this.picImage = (ImageView) view.findViewById(R.id.iv_pic);
                this.levelImage = (ImageView) view.findViewById(R.id.iv_vip_level);
                this.valueMarquee = (MarqueeView<String>) view.findViewById(R.id.tv_vip_value);
                this.speedText = (TextView) view.findViewById(R.id.tv_vip_speed);
                this.alreadyText = (TextView) view.findViewById(R.id.tv_vip_already);
                this.timeText = (TextView) view.findViewById(R.id.tv_vip_time);
                this.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
                this.rulesText = (TextView) view.findViewById(R.id.tv_vip_rulues);
                this.everydayText = (TextView) view.findViewById(R.id.tv_vip_everyday);
                // The repeat count is set once per holder; onBindView only loads and shows a new
                // PAG file.
                PagUtils.setRepeatCount(this.bgPag, -1);
            }

            @Nullable
            public final ImageView getPicImage() {
                return this.picImage;
            }

            @Nullable
            public final ImageView getBgImage() {
                return this.bgImage;
            }

            @Nullable
            public final ImageView getLevelImage() {
                return this.levelImage;
            }

            @Nullable
            public final PAGView getBgPag() {
                return this.bgPag;
            }

            @Nullable
            public final ProgressBar getProgressBar() {
                return this.progressBar;
            }

            @Nullable
            public final TextView getAlreadyText() {
                return this.alreadyText;
            }

            @Nullable
            public final TextView getEverydayText() {
                return this.everydayText;
            }

            @Nullable
            public final TextView getRulesText() {
                return this.rulesText;
            }

            @Nullable
            public final TextView getSpeedText() {
                return this.speedText;
            }

            @Nullable
            public final TextView getTimeText() {
                return this.timeText;
            }

            @Nullable
            public final MarqueeView<String> getValueMarquee() {
                return this.valueMarquee;
            }

            public final void setPicImage(@Nullable ImageView picImage) {
                this.picImage = picImage;
            }

            public final void setBgImage(@Nullable ImageView bgImage) {
                this.bgImage = bgImage;
            }

            public final void setLevelImage(@Nullable ImageView levelImage) {
                this.levelImage = levelImage;
            }

            public final void setBgPag(@Nullable PAGView bgPag) {
                this.bgPag = bgPag;
            }

            public final void setProgressBar(@Nullable ProgressBar progressBar) {
                this.progressBar = progressBar;
            }

            public final void setAlreadyText(@Nullable TextView alreadyText) {
                this.alreadyText = alreadyText;
            }

            public final void setEverydayText(@Nullable TextView everydayText) {
                this.everydayText = everydayText;
            }

            public final void setRulesText(@Nullable TextView rulesText) {
                this.rulesText = rulesText;
            }

            public final void setSpeedText(@Nullable TextView speedText) {
                this.speedText = speedText;
            }

            public final void setTimeText(@Nullable TextView timeText) {
                this.timeText = timeText;
            }

            public final void setValueMarquee(@Nullable MarqueeView<String> valueMarquee) {
                this.valueMarquee = valueMarquee;
            }
        }
    }
}
