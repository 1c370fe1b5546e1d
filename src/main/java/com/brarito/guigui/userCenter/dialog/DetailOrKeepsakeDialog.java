/*
 * Bottom sheet with three rows: open the contracted user's detail page, open RingTokenListDialog,
 * or cancel. Companion.show creates the popup, stores the user, contract and relation beans
 * through setData, and shows it with XPopup. When the popup is created, onCreate binds the layout.
 * initViews then routes all three rows to accept and picks the second row's label from the
 * contract type. setData has to run before the popup is shown, because initViews and accept read
 * the stored beans.
 */
package com.brarito.guigui.userCenter.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.binding.DialogDetailOrKeepsakeBinding;
import app.manager.TokenRingManager;
import app.util.GuiHelper;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.BaseUserInfo;
import com.brarito.guigui.userCenter.bean.resp.UserRelationRespondBean;
import com.lxj.xpopup.core.BottomPopupView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

/**
 * ---------------------------------------------------
 * 查看用户详情或信物的底部弹窗
 */
public final class DetailOrKeepsakeDialog extends BottomPopupView implements Consumer<View> {

    /**
     * Companion instance, so Java callers can reach show as a static-style entry point.
     */
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Bound in onCreate from the inflated popup view and null before that, so every read below
     * checks it first.
     */
    @Nullable
    public DialogDetailOrKeepsakeBinding binding;

    /**
     * Set by initViews: true when TokenRingManager classifies the contract type as ring or token,
     * false otherwise.
     */
    public boolean isRing;

    /**
     * Filled only by setData; all three stay null until it runs.
     */
    @Nullable
    public BaseUserInfo userInfo;
    @Nullable
    public UserContractInfoBean contractInfo;
    @Nullable
    public UserRelationRespondBean relationInfo;

    public DetailOrKeepsakeDialog(@NotNull Context context) {
        super(context);
        // The Kotlin runtime check throws at once if context is null.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getImplLayoutId() {
        // Layout inflated into the popup's content area; onCreate binds it.
        return R.layout.dialog_detail_or_keepsake;
    }

    /**
     * ---------------------------------------------------
     * 点击事件
     */
    @Override
    public void accept(@Nullable View view) {
        // The clicked view's id is read once; a null view leaves num null, which falls through
        // every branch and does nothing.
        Integer num = null;
        if ((view != null ? Integer.valueOf(view.getId()) : null) != null) {
            num = Integer.valueOf(view.getId());
        }
        // Ids are tested in order: detail, keepsake, cancel. Any other id is ignored and the sheet
        // stays open.
        if (num == null || num.intValue() != R.id.tvUserDetail) {
            if (num == null || num.intValue() != R.id.tvKeepsake) {
                if (num != null && num.intValue() == R.id.tvCancel) {
                    dismiss();
                    return;
                }
                return;
            }

            // Keepsake row: the list dialog opens only when userInfo is set, and it gets
            // contractInfo even if that is null. The sheet is dismissed in both cases.
            if (userInfo != null) {
                RingTokenListDialog.Companion companion = RingTokenListDialog.Companion;
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                companion.showDialog(context, userInfo, contractInfo);
            }
            dismiss();
            return;
        }

        // Detail row: it navigates and dismisses only when both contractInfo and its user are
        // present; otherwise the tap leaves the sheet open.
        if (contractInfo != null) {
            CacheUserSimpleInfo user = contractInfo.getUser();

            if (user != null) {
                int userId = user.getUserId();
                NewUserDetailActivity.start(getActivity(), userId, 0);
                dismiss();
            }
        }
    }

    /**
     * ---------------------------------------------------
     * 初始化控件点击事件
     */
    private void initViews() {
        TextView tvUserDetail;
        TextView tvKeepsake;
        TextView tvCancel;
        // Each row registers this popup as its click consumer through ViewClicks; a missing
        // binding or view just skips that row.
        DialogDetailOrKeepsakeBinding dialogDetailOrKeepsakeBinding = this.binding;
        if (!(dialogDetailOrKeepsakeBinding == null || (tvUserDetail = dialogDetailOrKeepsakeBinding.tvUserDetail) == null)) {
            ViewClicks.clicks(tvUserDetail, this);
        }
        DialogDetailOrKeepsakeBinding dialogDetailOrKeepsakeBinding2 = this.binding;
        if (!(dialogDetailOrKeepsakeBinding2 == null || (tvKeepsake = dialogDetailOrKeepsakeBinding2.tvKeepsake) == null)) {
            ViewClicks.clicks(tvKeepsake, this);
        }
        DialogDetailOrKeepsakeBinding dialogDetailOrKeepsakeBinding3 = this.binding;
        if (!(dialogDetailOrKeepsakeBinding3 == null || (tvCancel = dialogDetailOrKeepsakeBinding3.tvCancel) == null)) {
            ViewClicks.clicks(tvCancel, this);
        }
        TokenRingManager manager = TokenRingManager.INSTANCE;
        UserContractInfoBean userContractInfoBean = this.contractInfo;
        TextView keepsakeText = null;
        // The contract type is boxed, or null without a contract. The classifier's answer chooses
        // between the text_ring and text_keepsake strings for the second row.
        if (manager.isRingOrTokenType(userContractInfoBean != null ? Integer.valueOf(userContractInfoBean.getContractType()) : null)) {
            this.isRing = true;
            DialogDetailOrKeepsakeBinding dialogDetailOrKeepsakeBinding4 = this.binding;
            if (!(dialogDetailOrKeepsakeBinding4 == null || (keepsakeText = dialogDetailOrKeepsakeBinding4.tvKeepsake) == null)) {
                keepsakeText.setText(GuiHelper.getAppString(R.string.text_ring));
                return;
            }
            return;
        }
        this.isRing = false;
        DialogDetailOrKeepsakeBinding dialogDetailOrKeepsakeBinding5 = this.binding;
        if (!(dialogDetailOrKeepsakeBinding5 == null || (keepsakeText = dialogDetailOrKeepsakeBinding5.tvKeepsake) == null)) {
            keepsakeText.setText(GuiHelper.getAppString(R.string.text_keepsake));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding must exist before initViews, which reaches every view through it.
        this.binding = DialogDetailOrKeepsakeBinding.bind(getPopupImplView());
        initViews();
    }

    /**
     * Only stores the beans; nothing is rendered until onCreate runs. Each null argument makes the
     * runtime check throw.
     */
    public final void setData(@NotNull BaseUserInfo baseUserInfo, @NotNull UserContractInfoBean userContractInfoBean, @NotNull UserRelationRespondBean userRelationRespondBean) {
        Intrinsics.checkNotNullParameter(baseUserInfo, "baseUserInfo");
        Intrinsics.checkNotNullParameter(userContractInfoBean, "contractInfoBean");
        Intrinsics.checkNotNullParameter(userRelationRespondBean, "userRelationRespondBean");
        this.contractInfo = userContractInfoBean;
        this.relationInfo = userRelationRespondBean;
        this.userInfo = baseUserInfo;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Builds a fresh popup on each call, fills it with setData, and shows it; every argument
         * is null-checked first.
         */
        public final void show(@NotNull Context context, @NotNull BaseUserInfo baseUserInfo, @NotNull UserContractInfoBean userContractInfoBean, @NotNull UserRelationRespondBean userRelationRespondBean) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(baseUserInfo, "baseUserInfo");
            Intrinsics.checkNotNullParameter(userContractInfoBean, "contractInfoBean");
            Intrinsics.checkNotNullParameter(userRelationRespondBean, "userRelationRespondBean");
            DetailOrKeepsakeDialog detailOrKeepsakeDialog = new DetailOrKeepsakeDialog(context);
            detailOrKeepsakeDialog.setData(baseUserInfo, userContractInfoBean, userRelationRespondBean);
            // The popup is destroyed on dismiss, so each show call gets a new instance. It closes
            // on outside tap or back press, cannot be dragged, and does not focus an edit text or
            // raise the keyboard.
            new com.lxj.xpopup.XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(Boolean.TRUE).dismissOnBackPressed(Boolean.TRUE).autoFocusEditText(false).autoOpenSoftInput(Boolean.FALSE).enableDrag(false).isViewMode(false).asCustom(detailOrKeepsakeDialog).show();
        }
    }
}
