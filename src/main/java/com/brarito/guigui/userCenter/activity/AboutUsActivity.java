/*
 * An about screen that wires clicks for the public account, the guides, the agreements and the
 * registration link, and shows version text and an upgrade entry. initPage chooses whether the
 * new-version label and red dot are visible. It decides from the session flag, the plugin's
 * upgrade switch and the cached upgrade info, whose versionCode is compared with 10902. Listed
 * views go through accept(View). The logo uses a plain listener that counts taps in clickCount and
 * flips DebugToggle once the count passes ten.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.AboutUsBinding;
import app.download.ResourceDownloadManager;
import event.RedDotStateEvent;
import app.gift2.DebugToggle;
import app.image2.UrlManager;
import ui.LoginSession;
import app.dialog2.UpgradeDialog;
import app.util.GuiHelper;
import app.util.RouteHelper;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.UpgradeInfoItem;
import com.hjq.toast.Toaster;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin.loader.PluginLoader;

import io.reactivex.functions.Consumer;

public final class AboutUsActivity extends BaseActivity<AboutUsBinding> implements Consumer<View> {
    @NotNull
    public static final AboutUsCompanion companion = new AboutUsCompanion(null);
    /**
     * Counts logo taps for this activity instance; onLogoClick resets it to 0 whenever it exceeds
     * 10.
     */
    public int clickCount;

    @JvmStatic
    public static final void start(@NotNull Context context) {
        companion.start(context);
    }

    public final int getClickCount() {
        return this.clickCount;
    }

    public final void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    @Override
    @NotNull
    public AboutUsBinding createBinding() {
        return AboutUsBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        ViewClicks.clicks(this.binding.llPublicAccount, this);
        ViewClicks.clicks(this.binding.llSafeGuide, this);
        ViewClicks.clicks(this.binding.llChildPayAgree, this);
        ViewClicks.clicks(this.binding.tvUserAgree, this);
        ViewClicks.clicks(this.binding.tvPrivateAgree, this);
        ViewClicks.clicks(this.binding.llIpNum, this);
        // The values 4 and 0 are View.INVISIBLE and View.VISIBLE. Every branch of the plugin check
        // below sets tvNewVersion's visibility again.
        if (LoginSession.instance.isUpgradeHidden()) {
            this.binding.tvNewVersion.setVisibility(4);
        } else {
            this.binding.tvNewVersion.setVisibility(0);
        }

        this.binding.tvVersion.setText(String.format(GuiHelper.getAppString(R.string.text_Version_v_1),"9.0.2"));
        // Only when the plugin allows upgrades does the version row become clickable. Otherwise
        // the label repeats the fixed version text and the red dot stays hidden.
        if (PluginLoader.getInstance().getPlugin().isUpgradeEnabled()) {
            ViewClicks.clicks(this.binding.llVersionUpdate, this);
            UpgradeInfoItem item = ResourceDownloadManager.getInstance().getUpgradeInfo();
            if (item == null) {
                this.binding.tvNewVersion.setVisibility(4);
                this.binding.tvRedPointUpgrade.setVisibility(4);
            } else {
                // The comparison is strictly greater than. A versionCode of 10903 shows the label
                // and red dot with item.versionName, while 10902 or lower hides both.
                if (item.versionCode > 10902) {
                    this.binding.tvNewVersion.setVisibility(0);
                    this.binding.tvRedPointUpgrade.setVisibility(0);
                    this.binding.tvNewVersion.setText(String.format(GuiHelper.getAppString(R.string.text_Version_v_1), item.versionName));
                } else {
                    this.binding.tvNewVersion.setVisibility(4);
                    this.binding.tvRedPointUpgrade.setVisibility(4);
                }
            }
        }else{
            this.binding.tvNewVersion.setVisibility(0);
            this.binding.tvRedPointUpgrade.setVisibility(4);
            this.binding.tvNewVersion.setText(String.format(GuiHelper.getAppString(R.string.text_Version_v_1), "9.0.2"));
        }

        // Captured so the lambda can pass the activity to the static onLogoClick.
        AboutUsActivity activity = this;
        this.binding.ivLogo.setOnClickListener((view) -> {
            onLogoClick(activity, view);
        });
    }

    @Override
    public void accept(@Nullable View view) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.llPublicAccount) {
            GuiHelper.copyToClipboard(GuiHelper.getAppString(R.string.gongzhonghao_name));
            Toaster.show("\u590d\u5236\u6210\u529f!");
        } else if (id != null && id == R.id.ll_version_update) {
            this.showUpgradeDialog();
        } else if (id != null && id == R.id.ll_safe_guide) {
            // The four document links resolve a string-resource key through
            // UrlManager.resolveUrlOrRelogin; the final registration link instead opens its string
            // as given.
            RouteHelper.openWebView(this, UrlManager.resolveUrlOrRelogin(GuiHelper.getAppString(R.string.key_safe_guide)));
        } else if (id != null && id == R.id.ll_child_pay_agree) {
            RouteHelper.openWebView(this, UrlManager.resolveUrlOrRelogin(GuiHelper.getAppString(R.string.key_child_pay_agree)));
        } else if (id != null && id == R.id.tv_user_agree) {
            RouteHelper.openWebView(this, UrlManager.resolveUrlOrRelogin(GuiHelper.getAppString(R.string.key_yonghu_agree)));
        } else if (id != null && id == R.id.tv_private_agree) {
            RouteHelper.openWebView(this, UrlManager.resolveUrlOrRelogin(GuiHelper.getAppString(R.string.key_privacy_policy)));
        } else if (id != null && id == R.id.llIpNum) {
            RouteHelper.openWebView(this, GuiHelper.getAppString(R.string.text_icp_url));
        }

    }

    /**
     * Does nothing when the session hides upgrades. With upgrade info present, it posts
     * RedDotStateEvent(false) and then shows either a toast (versionCode up to 10902) or the
     * upgrade dialog (above 10902). With no info it shows only the toast and posts no event.
     */
    private final void showUpgradeDialog() {
        if (LoginSession.instance.isUpgradeHidden()) {
            return;
        }
        UpgradeInfoItem item = ResourceDownloadManager.getInstance().getUpgradeInfo();
        if (item == null) {
            Toaster.show(R.string.already_new_version);
        } else {
            if (item.versionCode <= 10902) {
                EventBus.getDefault().post(new RedDotStateEvent(false));
                Toaster.show(R.string.already_new_version);
            } else {
                EventBus.getDefault().post(new RedDotStateEvent(false));
                UpgradeDialog upgradeDialog = new UpgradeDialog(this);
                upgradeDialog.setUpgradeInfo(item);
                upgradeDialog.show();
            }

        }
    }

    /**
     * Increments before comparing, so taps 1 to 10 only count. On the 11th tap the count reaches
     * 11, which is above 10, so it resets to 0 and toggles DebugToggle. Each later toggle needs 11
     * more taps.
     */
    public static final void onLogoClick(AboutUsActivity activity, View view) {
        if (++activity.clickCount > 10) {
            activity.clickCount = 0;
            DebugToggle.instance.toggle();
        }

    }

    /**
     * A holder for the static start helper; the marker constructor simply delegates to the
     * no-argument one.
     */
    public static final class AboutUsCompanion {
        public AboutUsCompanion() {
        }

        @JvmStatic
        public final void start(@NotNull Context context) {
            context.startActivity(new Intent(context, AboutUsActivity.class));
        }

        public AboutUsCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
