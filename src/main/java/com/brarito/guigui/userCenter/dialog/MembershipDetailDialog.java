/*
 * Shows a membership purchase sheet anchored to the bottom of the screen. It holds a 13-page
 * benefits banner, a horizontal list of plans for the chosen payment type, a price button and an
 * agreement checkbox with two linked terms. When an owner activity is set, setup creates a
 * PaymentPresenter that loads plans and calls showMemberships, which stores them and re-runs
 * selectPayType to filter, sort, select the first plan and refresh the price. Clicks go through
 * accept: submit orders only when the checkbox is ticked and otherwise opens the agreement popup,
 * whose callback ticks it and orders. Dismissing tears down the presenter.
 */
package com.brarito.guigui.userCenter.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import db.EventTracker;

import app.binding.DialogMembershipDetailBinding;
import app.mvp.MembershipContract;
import app.presenter2.PaymentPresenter;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.MembershipBean;
import com.hjq.toast.Toaster;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import app.image2.UrlManager;

import dialog.BaseActionDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.adapter.MembershipAdapter;

import app.util.GuiHelper;
import app.util.RouteHelper;
import app.util.ScreenUtils;
import app.util.SpanUtils;
import app.util.ViewClicks;

import com.lxj.xpopup.XPopup;

public final class MembershipDetailDialog extends BaseActionDialog<DialogMembershipDetailBinding> implements Consumer<View>, MembershipContract.MembershipView {
    /**
     * Number of banner pages; each page index p reads resources suffixed p + 1, so pages use
     * suffixes 1 to 13.
     */
    public static final int BANNER_COUNT = 13;
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Passed to GuiHelper.getVipLikeCount when the sixth banner page is bound.
     */
    private int memberVersion;
    // 2 = WeChat pay, 3 = Alipay
    private int payType = 3;
    @Nullable
    private MembershipContract.MembershipPresenter presenter;
    @Nullable
    private MembershipAdapter memberAdapter;
    /**
     * Plan index sent to presenter.selectMembership and used to position the banner; both
     * setCurrentIndex and setCurrentPosition write it.
     */
    private int currentIndex = 0;
    @NotNull
    private ArrayList<MembershipBean> memberships = new ArrayList<>();
    @Nullable
    private MembershipBean selectedMembership;

    public MembershipDetailDialog(@NotNull Context context) {
        super(context, R.style.Dialog);
        Window window = getWindow();
        // Bottom gravity pairs with the vertical slide animations below.
        window.setGravity(Gravity.BOTTOM);
    }

    @NotNull
    @Override
    public Animation getEnterAnimation() {
        // Starts one full real screen height below its resting place and slides up to it in 200
        // ms; the exit animation reverses this.
        TranslateAnimation animation = new TranslateAnimation(0f, 0f, ScreenUtils.getRealScreenHeight(), 0f);
        animation.setDuration(200L);
        return animation;
    }

    @NotNull
    @Override
    public Animation getExitAnimation() {
        TranslateAnimation animation = new TranslateAnimation(0f, 0f, 0f, ScreenUtils.getRealScreenHeight());
        animation.setDuration(200L);
        return animation;
    }

    @NotNull
    @Override
    public DialogMembershipDetailBinding createBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        DialogMembershipDetailBinding binding = DialogMembershipDetailBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    public void bindClickListeners() {
        DialogMembershipDetailBinding binding = this.binding;
        if (getOwnerActivity() != null) {
            presenter = new PaymentPresenter(getOwnerActivity(), this);
            presenter.loadMemberships();
        }

        if (binding != null && binding.ivSelectState != null) {
            // The agreement box always starts unticked, so the first submit opens the agreement
            // popup.
            binding.ivSelectState.setSelected(false);
        }
        if (binding != null && binding.cardLayout != null) {
            binding.cardLayout.setOnClickListener(v -> onCardClick(v));
        }

        List<String> bannerData = new ArrayList<>();
        // The banner data are empty strings; pages draw their content from the position alone, so
        // only the count matters.
        for (int i = 0; i < BANNER_COUNT; i++) {
            bannerData.add("");
        }

        if (binding != null && binding.banner != null) {
            binding.banner.setAdapter(new MembershipBannerAdapter(bannerData));
        }
        // The indicator follows the purchase area. When showInActivity has hidden that area, the
        // dots are removed; otherwise a CircleIndicator is attached.
        if (binding != null && binding.purchaseLayout != null && binding.purchaseLayout.getVisibility() == View.GONE) {
            if (binding != null && binding.banner != null) {
                binding.banner.removeIndicator();
            }
        } else {
            if (binding != null && binding.banner != null) {
                binding.banner.setIndicator(new CircleIndicator(getContext()));
            }
        }
        if (binding != null && binding.banner != null) {
            // Posted so the jump runs after the banner has taken its adapter and been laid out.
            binding.banner.post(() -> syncBannerPosition(this));
        }
        if (binding != null && binding.rvMembership != null) {
            binding.rvMembership.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        // A tap on a plan becomes the selection and refreshes the price without re-filtering.
        memberAdapter = new MembershipAdapter(item -> onMembershipSelected(this, item));
        if (binding != null && binding.rvMembership != null) {
            binding.rvMembership.setAdapter(memberAdapter);
        }
        String title1 = getContext().getString(R.string.text_membership_center_agree_1);
        String title2 = getContext().getString(R.string.text_membership_center_agree_2);
        String agreeStr = String.format(getContext().getString(R.string.text_membership_center_agree), title1, title2);
        SpannableString spanStr = new SpannableString(agreeStr);
        // Each link covers the first occurrence of its title inside the formatted sentence, from
        // that index up to index plus title length.
        int index1 = StringsKt.indexOf(agreeStr, title1, 0, false);
        int index2 = StringsKt.indexOf(agreeStr, title2, 0, false);
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                // Each link opens a web view on the URL that UrlManager resolves for its key.
                RouteHelper.openWebView(getContext(), UrlManager.resolveUrlOrRelogin("vipService"));
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(GuiHelper.getAppColor(R.color.c_222222));
                // Both links keep the standard click behaviour but are drawn in a fixed colour
                // without underline.
                ds.setUnderlineText(false);
            }
        }, index1, index1 + title1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                RouteHelper.openWebView(getContext(), UrlManager.resolveUrlOrRelogin("vipSubscribe"));
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(GuiHelper.getAppColor(R.color.c_222222));
                ds.setUnderlineText(false);
            }
        }, index2, index2 + title2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (binding != null && binding.tvAgreement != null) {
            // LinkMovementMethod is what makes the ClickableSpans respond to taps.
            binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (binding != null && binding.tvAgreement != null) {
            binding.tvAgreement.setText(spanStr);
        }
        if (binding != null) {
            // All four views report to accept, which switches on the view id.
            ViewClicks.clicks(binding.tvSubmit, this);
            ViewClicks.clicks(binding.ivSelectState, this);
            ViewClicks.clicks(binding.vWxPay, this);
            ViewClicks.clicks(binding.vAlipay, this);
        }
        if (presenter != null) {
            // This runs before the presenter's load has returned, using whatever currentIndex
            // holds at setup.
            presenter.selectMembership(currentIndex);
        }
    }

    @Override
    public void showMemberships(@Nullable List<MembershipBean> list) {
        // Cleared in place, so a list handed to setMemberships earlier is emptied too. A null list
        // leaves no plans.
        memberships.clear();
        if (list != null) {
            memberships.addAll(list);
        }
        // Re-applies the current payment type, so new data appear already filtered and with a
        // default plan selected.
        selectPayType(payType);
    }

    @Override
    public void showEmpty() {
        // Reports success with the open-success text and closes the sheet.
        Toaster.show(GuiHelper.getAppString(R.string.text_membership_open_success));
        dismiss();
    }

    @Override
    public void showPayResult(int result) {
    }

    public final void showInActivity(@NotNull Activity activity) {
        // The owner activity is what bindClickListeners needs to build the presenter, so this must
        // come before setup for plans to load.
        setOwnerActivity(activity);
        DialogMembershipDetailBinding binding = this.binding;
        if (binding != null && binding.purchaseLayout != null) {
            binding.purchaseLayout.setVisibility(View.GONE);
        }
        if (binding != null && binding.detailGroup != null) {
            binding.detailGroup.setVisibility(View.VISIBLE);
        }
        if (binding != null && binding.banner != null) {
            // Together with the hidden purchase area, this turns the sheet into a details-only
            // banner view.
            binding.banner.setIntercept(true);
        }
    }

    @Override
    public void showMembershipSelected(int index) {
    }

    private final void selectPayType(int type) {
        // Stored first so a later showMemberships repeats this filter.
        payType = type;
        // The chosen type gets the highlighted background and the other the plain one; 2 selects
        // vWxPay, anything else vAlipay.
        if (type == 2) {
            DialogMembershipDetailBinding binding = this.binding;
            if (binding != null && binding.vWxPay != null) {
                binding.vWxPay.setBackgroundResource(R.mipmap.bg_membership_pay_type);
            }
            DialogMembershipDetailBinding binding2 = this.binding;
            if (binding2 != null && binding2.vAlipay != null) {
                binding2.vAlipay.setBackgroundResource(R.drawable.bg_efeff7_r8);
            }
        } else {
            DialogMembershipDetailBinding binding3 = this.binding;
            if (binding3 != null && binding3.vAlipay != null) {
                binding3.vAlipay.setBackgroundResource(R.mipmap.bg_membership_pay_type);
            }
            DialogMembershipDetailBinding binding4 = this.binding;
            if (binding4 != null && binding4.vWxPay != null) {
                binding4.vWxPay.setBackgroundResource(R.drawable.bg_efeff7_r8);
            }
        }
        List<MembershipBean> filtered = new ArrayList<>();
        for (MembershipBean item : memberships) {
            if (item.getPlatformType() == type) {
                filtered.add(item);
            }
        }
        // Stable ascending sort by productType. Example: type-3 plans with productTypes [2, 1] and
        // a type-2 plan [1] give [1, 2] for type 3, and the productType 1 plan becomes selected.
        List<MembershipBean> data = CollectionsKt.sortedWith(filtered, new MembershipProductTypeComparator());
        if (memberAdapter != null) {
            memberAdapter.setItems(data);
        }
        if (data != null) {
            MembershipBean bean = CollectionsKt.firstOrNull(data);
            // With no matching plan the list empties, but selectedMembership and the price text
            // keep their previous values.
            if (bean != null) {
                selectedMembership = bean;
                updatePriceText();
            }
        }
    }

    private final void showAgreementDialog() {
        Context context = getContext();
        ConfirmVipAgreementDialog dialog = new ConfirmVipAgreementDialog(context);
        // The popup cannot be closed by an outside tap or by dragging, so it ends only through its
        // own callbacks.
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.FALSE)
                .enableDrag(false)
                .isViewMode(false)
                .asCustom(dialog)
                .show();
        // The callback is attached right after show; the popup's buttons report to it.
        dialog.setOnClickCallback(new AgreementDialogCallback(dialog, this));
    }

    @Override
    public void dismiss() {
        // The presenter is released after every dismissal but not cleared, so the sheet is not
        // meant to be reused after closing.
        super.dismiss();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    public final void setMemberAdapter(@Nullable MembershipAdapter adapter) {
        this.memberAdapter = adapter;
    }

    public final void setCurrentIndex(int index) {
        // Read only by setup and the posted banner sync; later changes move neither the banner nor
        // the presenter.
        this.currentIndex = index;
    }

    public final void setPayType(int type) {
        this.payType = type;
    }

    public final void setMemberships(@NotNull ArrayList<MembershipBean> list) {
        // Replaces the reference, so this list is the one later cleared and refilled by
        // showMemberships.
        this.memberships = list;
    }

    public final void setSelectedMembership(@Nullable MembershipBean bean) {
        this.selectedMembership = bean;
    }

    public final void setCurrentPosition(int position) {
        this.currentIndex = position;
    }

    public final void setMemberVersion(int version) {
        this.memberVersion = version;
    }

    public final void updatePriceText() {
        if (selectedMembership != null) {
            MembershipBean membershipBean = selectedMembership;

            String string = getContext().getString(R.string.text_membership_center_submit);
            // The price is cast to int, so fractions are dropped: 19.9 shows as 19 after " ¥ ".
            String str = String.format(string, Arrays.copyOf(new Object[]{" ¥ " + (int) membershipBean.getShowPrice()}, 1));
            DialogMembershipDetailBinding binding = this.binding;
            if (binding != null && binding.tvSubmit != null) {
                // Passes the index just past the ¥ sign as the start of the 1.5 size span.
                binding.tvSubmit.setText(SpanUtils.sizeSpan(str, 1.5F, StringsKt.indexOf(str, "¥", 0, false) + 1));
            }
            DialogMembershipDetailBinding binding2 = this.binding;
            if (binding2 != null && binding2.tvProductDesc != null) {
                // Shows the product description of the same selected plan next to the price.
                binding2.tvProductDesc.setText(membershipBean.getProductDesc());
            }
        }
    }

    @NotNull
    public final ArrayList<MembershipBean> getMemberships() {
        return this.memberships;
    }

    @Nullable
    public final MembershipBean getSelectedMembership() {
        return this.selectedMembership;
    }

    public final int getMemberVersion() {
        return this.memberVersion;
    }

    public final int getPayType() {
        return this.payType;
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    @Nullable
    public final MembershipAdapter getMemberAdapter() {
        return this.memberAdapter;
    }

    /**
     * Orders plans by productType ascending; equal types keep their input order under the stable
     * sort.
     */
    static final class MembershipProductTypeComparator implements Comparator<MembershipBean> {
        @Override
        public final int compare(MembershipBean a, MembershipBean b) {
            return ComparisonsKt.compareValues(
                    Integer.valueOf(a.getProductType()),
                    Integer.valueOf(b.getProductType())
            );
        }
    }

    /**
     * Static accessor that lets AgreementDialogCallback reach the private presenter.
     */
    public static final MembershipContract.MembershipPresenter getPresenter(MembershipDetailDialog dialog) {
        return dialog.presenter;
    }

    public final class MembershipBannerAdapter extends BannerAdapter<String, MembershipBannerAdapter.BannerViewHolder> {
        public MembershipBannerAdapter(@NotNull List<String> datas) {
            super(datas);
        }

        @NotNull
        @Override
        public BannerViewHolder onCreateHolder(@NotNull ViewGroup parent, int viewType) {
            // Each page fills the whole banner area.
            View view = View.inflate(parent.getContext(), R.layout.item_dialog_membership_detail, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new BannerViewHolder(view);
        }

        @Override
        public void onBindView(@Nullable MembershipBannerAdapter.BannerViewHolder holder, @Nullable String data, int position, int size) {
            if (holder != null && holder.getBgImage() != null) {
                ImageView bgImage = holder.getBgImage();
                // Images come from mipmap names built from the position: page 0 reads
                // bg_membership_detail_1.
                bgImage.setImageResource(GuiHelper.getResourceId(bgImage.getContext(), "bg_membership_detail_" + (position + 1), "mipmap"));
            }

            if (holder != null && holder.getTitleView() != null) {
                TextView titleText = holder.getTitleView();
                // The sixth page shows a count that depends on memberVersion. A count of -1
                // selects the fixed text; any other value is formatted into the second string.
                if (position == 5) {
                    Context context = titleText.getContext();
                    int vipLikeCount = GuiHelper.getVipLikeCount(context, getMemberVersion());
                    if (vipLikeCount == -1) {
                        titleText.setText(R.string.text_membership_center_detail_6_1);
                    } else {
                        String str = titleText.getContext().getString(R.string.text_membership_center_detail_6_2);
                        String str2 = String.format(str, Arrays.copyOf(new Object[]{String.valueOf(vipLikeCount)}, 1));
                        titleText.setText(str2);
                    }
                } else {
                    // Other pages look up string names by position + 1, the same scheme as the
                    // images and descriptions.
                    titleText.setText(GuiHelper.getResourceId(titleText.getContext(), "text_membership_center_detail_" + (position + 1), "string"));
                }
            }

            if (holder != null && holder.getDesView() != null) {
                TextView desText = holder.getDesView();
                desText.setText(GuiHelper.getResourceId(desText.getContext(), "text_membership_detail_des_" + (position + 1), "string"));
            }
        }

        public final class BannerViewHolder extends RecyclerView.ViewHolder {
            @Nullable
            private ImageView bgImage;
            @Nullable
            private TextView titleView;
            @Nullable
            private TextView desView;

            public BannerViewHolder(@NotNull View view) {
                super(view);
                // Views missing from the item layout stay null, and onBindView skips them.
                bgImage = view.findViewById(R.id.iv_vip_bg);
                titleView = view.findViewById(R.id.tv_title);
                desView = view.findViewById(R.id.tv_des);
            }

            @Nullable
            public final ImageView getBgImage() {
                return this.bgImage;
            }

            public final void setBgImage(@Nullable ImageView imageView) {
                this.bgImage = imageView;
            }

            @Nullable
            public final TextView getTitleView() {
                return this.titleView;
            }

            public final void setTitleView(@Nullable TextView textView) {
                this.titleView = textView;
            }

            @Nullable
            public final TextView getDesView() {
                return this.desView;
            }

            public final void setDesView(@Nullable TextView textView) {
                this.desView = textView;
            }
        }

        @Nullable
        @Override
        public String getData(int position) {
            return (String) super.getData(position);
        }
    }

    public static final void onCardClick(View it) {
    }

    @Override
    public void accept(@NotNull View view) throws Exception {
        DialogMembershipDetailBinding binding;
        switch (view.getId()) {
            // Toggles the agreement box; it has no other effect.
            case R.id.iv_select_state:
                binding = this.binding;
                if (binding != null && binding.ivSelectState != null) {
                    boolean selected = binding.ivSelectState.isSelected();
                    binding.ivSelectState.setSelected(!selected);
                }
                break;
            case R.id.tv_submit:
                binding = this.binding;
                // The order is placed only when the box is ticked and both a plan and a presenter
                // exist. The break here also keeps an unmet plan or presenter from falling through
                // to the popup.
                if (binding != null && binding.ivSelectState != null && binding.ivSelectState.isSelected()) {
                    if (selectedMembership != null) {
                        MembershipContract.MembershipPresenter currentPresenter = presenter;
                        if (currentPresenter != null) {
                            String productId = selectedMembership != null ? selectedMembership.getProductId() : null;
                            int productType = selectedMembership != null ? selectedMembership.getProductType() : 0;
                            int platformType = selectedMembership != null ? selectedMembership.getPlatformType() : 0;
                            currentPresenter.payMembershipOrder(productId, productType, platformType);
                        }
                    }
                    break;
                }

                // Reached only when the box is unticked or missing; the popup's agree path ticks
                // it and orders.
                showAgreementDialog();
                break;
            case R.id.v_wx_pay:
                // Switching the payment type re-filters the plans and resets the selection to the
                // first match.
                selectPayType(2);
                break;
            case R.id.v_alipay:
                selectPayType(3);
                break;
            default:
                break;
        }
    }

    public static final Unit onMembershipSelected(MembershipDetailDialog dialog, MembershipBean bean) {
        // Returns Unit so it can serve as the adapter's Kotlin callback.
        dialog.selectedMembership = bean;
        dialog.updatePriceText();
        return Unit.INSTANCE;
    }

    public static final void syncBannerPosition(MembershipDetailDialog dialog) {
        DialogMembershipDetailBinding binding = dialog.binding;
        if (binding != null && binding.banner != null) {
            // The pager gets currentIndex + 1 while the indicator gets currentIndex: for index 0,
            // page 1 is shown and dot 0 is lit.
            binding.banner.setCurrentItem(dialog.currentIndex + 1, false);
        }

        DialogMembershipDetailBinding current = dialog.binding;
        if (current != null) {
            Banner banner = current.banner;
            if (banner != null) {
                IndicatorConfig indicatorConfig = banner.getIndicatorConfig();
                if (indicatorConfig != null) {
                    indicatorConfig.setCurrentPosition(dialog.currentIndex);
                }
            }
        }

        // The position is reported even when the binding or banner is missing.
        EventTracker.INSTANCE.trackBannerPosition(dialog.currentIndex);
    }

    public static final class Companion {
        /**
         * Private constructor; the single instance is the static Companion field.
         */
        private Companion() {
        }
    }
}
