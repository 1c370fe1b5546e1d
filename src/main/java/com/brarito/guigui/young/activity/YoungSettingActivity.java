/*
 * Settings page for youth mode: it shows an open or closed status and routes taps on four rows to
 * cache clearing, the close flow, the edit page or the about page. initPage must run first, since
 * it creates the presenter and wires every row to accept. Clearing goes from a confirmation dialog
 * to confirmClearCache, which shows the shared loading dialog and calls the presenter; the view
 * callbacks then dismiss it and toast. A YoungCloseEvent finishes the page.
 */
package com.brarito.guigui.young.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.YoungSettingBinding;
import app.event.YoungCloseEvent;
import functions.ClickConsumer;
import app.mvp.IdentityContract;
import app.presenter2.AccountPresenter;
import app.util.GuiHelper;
import app.util.ViewClicks;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.userCenter.activity.AboutUsActivity;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.LoginSession;

public final class YoungSettingActivity extends BaseActivity<YoungSettingBinding> implements ClickConsumer<View>, IdentityContract.IdentityView {

    /**
     * Null until initPage creates it, which is why confirmClearCache checks it before calling.
     */
    @Nullable
    public IdentityContract.IdentityPresenter presenter;

    /**
     * Status follows the login session only: logged in gives the open text in the main color,
     * otherwise the closed text in c_999999.
     */
    public final void refreshOpenStatus() {
        if (LoginSession.INSTANCE.isLoggedIn()) {
            this.binding.tvStatus.setTextColor(GuiHelper.getAppColor(R.color.c_bt_main_color));
            this.binding.tvStatus.setText(this.getResources().getString(R.string.text_is_open));
        } else {
            this.binding.tvStatus.setTextColor(GuiHelper.getAppColor(R.color.c_999999));
            this.binding.tvStatus.setText(this.getResources().getString(R.string.text_is_close));
        }
    }

    private final void showClearCacheDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessageText(getString(R.string.clear_cache_tip));
        // Only confirming reaches confirmClearCache and so the presenter.
        confirmDialog.setConfirmListener(dialog -> confirmClearCache(this, dialog));
        confirmDialog.show();
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // The presenter is made before the clicks are wired, so no click can reach
        // confirmClearCache before it exists.
        this.presenter = new AccountPresenter(this);
        ViewClicks.clicks(this.binding.llClearCache, this);
        ViewClicks.clicks(this.binding.tvLoginOut, this);
        ViewClicks.clicks(this.binding.llHealthyModel, this);
        ViewClicks.clicks(this.binding.rlVersion, this);
        this.refreshOpenStatus();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(@NonNull YoungCloseEvent event) {
        this.finish();
    }

    @Override
    @NonNull
    public YoungSettingBinding createBinding() {
        return YoungSettingBinding.inflate(this.getLayoutInflater());
    }

    /**
     * Ends the wait begun in confirmClearCache by dismissing the shared loading dialog.
     */
    @Override
    public void showIdentityError() {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(R.string.clear_cache_success);
    }

    @Override
    public void showIdentityStatus(int state, @Nullable String content) {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(R.string.clear_cache_failed);
    }

    @Override
    public void accept(@Nullable View view) {
        // A null view gives a null id, and each branch checks for null, so null views and unknown
        // ids do nothing.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.ll_clear_cache) {
            this.showClearCacheDialog();
        } else if (id != null && id == R.id.tv_login_out) {
            Bundle bundle = new Bundle();
            bundle.putInt("INTENT_PAGE_TYPE", 2);
            navigator.start(YoungCloseActivity.class, bundle);
        } else if (id != null && id == R.id.ll_healthy_model) {
            navigator.start(YoungEditActivity.class);
        } else if (id != null && id == R.id.rl_version) {
            AboutUsActivity.companion.start(this);
        }
    }

    /**
     * Static, so the dialog lambda passes the activity in; the loading dialog goes up before the
     * presenter call so its callbacks have something to dismiss.
     */
    public static final void confirmClearCache(YoungSettingActivity activity, ConfirmDialog confirmDialog) {
        LoadingDialog.getInstance(activity).show();
        IdentityContract.IdentityPresenter presenter = activity.presenter;
        if (presenter != null) {
            presenter.loadIdentity();
        }

    }
}
