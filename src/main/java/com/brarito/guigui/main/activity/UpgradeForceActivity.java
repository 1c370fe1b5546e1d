/*
 * Shows an upgrade page with the version description, downloads the new APK when the upgrade
 * button is tapped, shows progress, and starts the install once the download completes.
 * Companion.start puts the upgrade item and the mandatory flag into an Intent. initPage, or
 * onNewIntent for a repeat launch, reads them back and calls setupViews. Taps go to accept, which
 * either starts the download or closes the page. The downloading flag blocks repeat downloads and
 * makes closing ask for confirmation. When mandatory is set, the close controls are hidden, back
 * does nothing, and key and touch events are consumed. Each close path goes through finish, which
 * records the shown version.
 */
package com.brarito.guigui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.UpgradeInfoItem;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ActivityUpgradeForceBinding;

import dialog.ConfirmDialog;

import kotlin.jvm.JvmStatic;
import kotlin.text.StringsKt;

import app.download.ResourceDownloadManager;

import upgrade.UpgradeEvents;

import app.util.GuiHelper;
import app.util.DownloadUtil;
import app.util.PathUtils;
import app.util.LogUtils;
import app.util.PrefsStore;
import app.util.ViewClicks;

public final class UpgradeForceActivity extends BaseActivity<ActivityUpgradeForceBinding> implements io.reactivex.functions.Consumer<View> {
    @NonNull
    public static final String EXTRA_KEY_DATA = "key_data";
    @NonNull
    public static final String EXTRA_MANDATORY_UPDATE = "amandatory_update";
    @NonNull
    public static final UpgradeForceActivity.Companion Companion = new UpgradeForceActivity.Companion();
    @NonNull
    public static final String TAG = "UpgradeForceActivity_";
    /**
     * Set in startDownload and cleared in the listener's taskEnd. While it is true, repeat upgrade
     * taps are ignored and closing the page asks for confirmation first.
     */
    public boolean downloading;
    public boolean mandatory;
    @Nullable
    public UpgradeInfoItem upgradeInfoItem;

    /**
     * Resets the page to its idle state: the upgrade button is shown and progress is hidden. It
     * runs on first launch and again for each new intent.
     */
    public final void setupViews() {
        this.binding.btnUpgrade.setVisibility(View.VISIBLE);
        this.binding.progressLayout.setVisibility(View.GONE);
        ViewClicks.clicks(this.binding.btnUpgrade, this);
        UpgradeInfoItem currentItem = this.upgradeInfoItem;
        String content = null;
        // A missing item or description leaves content null, so the text view ends up empty.
        if (currentItem != null) {
            String desc = currentItem.versionDesc;
            if (desc != null) {
                // The description arrives with escaped line breaks.
                content = StringsKt.replace(desc, "\\n", "\n", false);
            }
        }
        this.binding.tvContent.setText(content);
        // When mandatory, the close views get no click handler, so the upgrade button is the only
        // control that responds.
        if (this.mandatory) {
            this.binding.closeLayout.setVisibility(View.GONE);
        } else {
            this.binding.closeLayout.setVisibility(View.VISIBLE);
            ViewClicks.clicks(this.binding.closeLayout, this);
            ViewClicks.clicks(this.binding.ivClose, this);
        }
        // The callback is enabled, so it always takes the back press; when mandatory it does
        // nothing, and the page cannot be left with back.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!mandatory) {
                    UpgradeForceActivity.this.finish();
                }
            }
        });
    }

    public final void startDownload() {
        if (this.downloading) {
            LogUtils.log("UpgradeForceActivity_", "正在进行升级，直接结束本次点击");
            return;
        } else {
            // The page switches to progress mode before the request starts, so a second tap during
            // the download hits the downloading check above.
            this.downloading = true;
            this.binding.progressLayout.setVisibility(View.VISIBLE);
            this.binding.progressBar.setProgress(0);
            this.binding.tvProgress.setText(R.string.text_In_preparation);
            this.binding.btnUpgrade.setVisibility(View.GONE);
            UpgradeInfoItem currentItem = this.upgradeInfoItem;
            // The APK goes into the shared download directory, and the listener below drives the
            // progress view and the final outcome.
            DownloadUtil.getInstance().downloadToPath(currentItem != null ? currentItem.appUrl : null, PathUtils.getDownloadDir(), false, new DownloadListener1() {
                @Override
                public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                    LogUtils.log("UpgradeForceActivity_", "connected：" + task.getUrl());
                }

                @Override
                public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                    // For example, 512 of 2048 bytes gives 0.25 × 100 = 25, shown as "25%"; the
                    // cast drops any fraction.
                    int progress = (int) (((double) currentOffset / (double) totalLength) * (double) 100);
                    UpgradeForceActivity.this.binding.progressBar.setProgress(progress);
                    UpgradeForceActivity.this.binding.tvProgress.setText(progress + "%");
                    LogUtils.log("UpgradeForceActivity_", "taskProgress：" + task.getUrl() + "::progress:" + progress + "%");
                }

                @Override
                public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
                    LogUtils.log("UpgradeForceActivity_", "retry：" + task.getUrl());
                }

                @Override
                public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
                    LogUtils.log("UpgradeForceActivity_", "taskStart：" + task.getUrl());
                }

                @Override
                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception exception, @NonNull Listener1Assist.Listener1Model model) {
                    LogUtils.log("UpgradeForceActivity_", "taskEnd：" + task.getUrl());
                    // Only the first end of an active download updates the page; a later call
                    // finds the flag cleared and returns.
                    if (!UpgradeForceActivity.this.downloading) {
                        return;
                    }

                    // The flag is cleared and the upgrade button restored before the outcome is
                    // checked, so after a failure the user can tap again to retry.
                    UpgradeForceActivity.this.downloading = false;
                    UpgradeForceActivity.this.binding.progressLayout.setVisibility(View.GONE);
                    UpgradeForceActivity.this.binding.btnUpgrade.setVisibility(View.VISIBLE);
                    switch (cause) {
                        case COMPLETED:
                            LogUtils.log("UpgradeForceActivity_", "taskEnd_Success:" + task.getUrl());
                            // Hands the downloaded file to the installer and closes the page.
                            GuiHelper.installApk(UpgradeForceActivity.this, task.getFile());
                            UpgradeForceActivity.this.finish();
                            break;
                        default:
                            LogUtils.log("UpgradeForceActivity_", "taskEnd_Failed:" + cause);
                            // Shows the exception's own message when there is one, and otherwise
                            // the generic download-failed string.
                            if (exception != null) {
                                Toaster.show(exception.getLocalizedMessage());
                            } else {
                                Toaster.show(R.string.dowload_apk_failed);
                            }
                            break;
                    }
                }
            });
            return;
        }
    }

    /**
     * Static entry point that callers can use without going through Companion.
     */
    @JvmStatic
    public static final void start(@NonNull Context context, @NonNull UpgradeInfoItem upgradeInfoItem, boolean mandatory) {
        Companion.start(context, upgradeInfoItem, mandatory);
    }

    @Override
    @NonNull
    public ActivityUpgradeForceBinding createBinding() {
        ActivityUpgradeForceBinding binding = ActivityUpgradeForceBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Runs on every close path: plays the closing animation, reports the close to UpgradeEvents,
     * and stores the version code under UPGRADE_SHOW_VERSION. That version code comes from
     * ResourceDownloadManager's current upgrade info, not from this page's item, and nothing is
     * stored when that info is null.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.none, R.anim.scale_out_center);
        UpgradeEvents.INSTANCE.onUpgradePageClosed();
        UpgradeInfoItem data = ResourceDownloadManager.getInstance().getUpgradeInfo();
        if (data != null) {
            PrefsStore.getInstance().putInt("UPGRADE_SHOW_VERSION", data.versionCode);
        }
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        this.overridePendingTransition(R.anim.scale_in_center, R.anim.none);
        // A missing mandatory extra defaults to false, so the page can then be closed.
        this.upgradeInfoItem = (UpgradeInfoItem) this.getIntent().getParcelableExtra(EXTRA_KEY_DATA);
        this.mandatory = this.getIntent().getBooleanExtra(EXTRA_MANDATORY_UPDATE, false);
        this.setupViews();
    }

    /**
     * Always false, so the page cannot be swiped away.
     */
    public boolean isSwipeBackEnabled() {
        return false;
    }

    // Key and touch events are swallowed while the update is mandatory.
    @Override
    public boolean onKeyDown(int keyCode, @Nullable KeyEvent event) {
        return this.mandatory;
    }

    @Override
    public void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        // A null intent clears the item and sets mandatory to false before the views are rebuilt.
        this.upgradeInfoItem = intent != null ? (UpgradeInfoItem) intent.getParcelableExtra(EXTRA_KEY_DATA) : null;
        this.mandatory = intent != null && intent.getBooleanExtra(EXTRA_MANDATORY_UPDATE, false);
        this.setupViews();
    }

    @Override
    public boolean onTouchEvent(@Nullable MotionEvent event) {
        return this.mandatory;
    }

    /**
     * Sends each tap to an action by comparing the view id with the upgrade button and the two
     * close views.
     */
    @Override
    public void accept(@Nullable View view) {
        Integer viewId;
        if (view != null) {
            viewId = Integer.valueOf(view.getId());
        } else {
            viewId = null;
        }

        if (viewId != null && viewId.intValue() == this.binding.btnUpgrade.getId()) {
            LogUtils.log("UpgradeForceActivity_", "用户点击升级");
            this.startDownload();
            return;
        }

        // Any view other than the close layout or the close icon is ignored; both close views take
        // the same path below.
        if (viewId == null || viewId.intValue() != this.binding.closeLayout.getId()) {
            if (viewId == null || viewId.intValue() != this.binding.ivClose.getId()) {
                return;
            }
        }

        // While downloading, closing asks first; confirming cancels the current download,
        // dismisses the dialog and finishes the page.
        if (this.downloading) {
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.setMessageText(R.string.download_ing_cancel_tip);
            confirmDialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm(@NonNull ConfirmDialog dialog) {
                    DownloadUtil.getInstance().cancelCurrent();
                    dialog.dismiss();
                    UpgradeForceActivity.this.finish();
                }
            });
            confirmDialog.show();
        } else {
            this.finish();
        }
    }

    /**
     * Builds the launch Intent so the extras always use the keys that initPage and onNewIntent
     * read.
     */
    public static final class Companion {
        public Companion() {
        }

        @JvmStatic
        public final void start(@NonNull Context context, @NonNull UpgradeInfoItem upgradeInfoItem, boolean isForceUpgrade) {
            Intent intent = new Intent(context, UpgradeForceActivity.class);
            // NEW_TASK allows launching from a context that is not an activity; CLEAR_TOP removes
            // any activities above an existing instance of this page.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(EXTRA_KEY_DATA, upgradeInfoItem);
            intent.putExtra(EXTRA_MANDATORY_UPDATE, isForceUpgrade);
            context.startActivity(intent);
        }
    }
}
