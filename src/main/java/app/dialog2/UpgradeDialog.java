/*
 * Offers an app update and, on request, downloads and installs the package while showing progress.
 * setUpgradeInfo fills in the description and decides whether the close button appears. The update
 * button calls startDownload, which hides that button, shows the progress row and feeds progress
 * into the bar. The downloading flag blocks a second start and makes the close button ask for
 * confirmation before cancelling. A completed download is installed and the dialog dismissed, and
 * every dismissal records the current upgrade version code in PrefsStore.
 */
package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.UpgradeInfoItem;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import app.binding.UpgradeDialogBinding;
import app.download.ResourceDownloadManager;
import app.util.DownloadUtil;
import app.util.GuiHelper;
import app.util.Logger;
import app.util.PathUtils;
import app.util.PrefsStore;
import app.util.ViewClicks;

import dialog.BaseDialog;
import dialog.ConfirmDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

/****
 * 升级 dialog
 */
public class UpgradeDialog extends BaseDialog<UpgradeDialogBinding> implements Consumer<View> {

    /**
     * True from the start of startDownload until the first taskEnd. Cancelling through the
     * confirmation dialog does not clear it.
     */
    public boolean downloading;
    /**
     * Must be set through setUpgradeInfo before startDownload runs, because startDownload reads
     * appUrl from it.
     */
    public UpgradeInfoItem upgradeInfo;

    public UpgradeDialog(@NonNull Context context) {
        super(context);
    }

    public static final String logTag = "UpgradeDialog_";

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.tv_update_now://开始下载
                Logger.logDebug(logTag, "用户点击升级");
                startDownload();
                break;

            case R.id.iv_close://取消
                // While a download is running, closing goes through a ConfirmDialog. Only on
                // confirm is the current download cancelled and both dialogs dismissed.
                if (downloading) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
                    confirmDialog.setMessageText(R.string.download_ing_cancel_tip);
                    confirmDialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(ConfirmDialog dialog) {
                            DownloadUtil.getInstance().cancelCurrent();
                            dialog.dismiss();
                            UpgradeDialog.this.dismiss();
                        }
                    });
                    confirmDialog.show();
                    return;
                }

                // With no download in progress, the dialog closes right away.
                this.dismiss();
                break;
        }
    }

    /**
     * 开始下载
     */
    public void startDownload() {
        // Repeated calls while a download is running return here, so only one download is started
        // at a time.
        if (downloading) {
            Logger.logDebug(logTag, "正在进行升级，直接结束本次点击");
            return;
        }
        downloading = true;//正在下载中
        //开始下载
        binding.llDownloadProgress.setVisibility(View.VISIBLE);
        binding.progressBarDownload.setProgress(0);
        binding.tvProgress.setText(R.string.text_In_preparation);
        binding.tvUpdateNow.setVisibility(View.GONE);

        DownloadUtil.getInstance().downloadToPath(
                        upgradeInfo.appUrl, PathUtils.getDownloadDir(), false,
                        new DownloadListener1() {
                            @Override
                            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
                                Logger.logDebug(logTag, "taskStart：" + task.getUrl());
                            }

                            @Override
                            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                                Logger.logDebug(logTag, "connected：" + task.getUrl());
                            }

                            @Override
                            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                                // Percentage from bytes: 512 of 1024 gives 0.5 × 100 = 50. The int
                                // cast truncates, so 1023 of 1024 shows 99.
                                final int progress = (int) ((double) currentOffset / totalLength * 100);
                                binding.progressBarDownload.setProgress(progress);
                                binding.tvProgress.setText(progress + "%");
                                //更新下载进度
                                Logger.logDebug(logTag, "taskProgress：" + task.getUrl() + "::progress:" + progress + "%");
                                // Reaching 100 only logs a message; installation waits for taskEnd
                                // with COMPLETED.
                                if (progress == 100 && downloading) {
                                    //进度已满，安装在 taskEnd 中完成
                                    Logger.logDebug(logTag, "taskProgress_Full:" + task.getUrl());
                                }

                            }

                            @Override
                            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
                                Logger.logDebug(logTag, "retry：" + task.getUrl());
                            }

                            @Override
                            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
                                Logger.logDebug(logTag, "taskEnd：" + task.getUrl());


                                // Only the first end event after a start acts. Any later one finds
                                // downloading false and returns.
                                if (!downloading) {
                                    return;
                                }


                                // Restores the idle layout on both success and failure, so a
                                // failed download can be retried with the same button.
                                downloading = false;
                                binding.llDownloadProgress.setVisibility(View.GONE);
                                binding.tvUpdateNow.setVisibility(View.VISIBLE);

                                switch (cause) {
                                    case COMPLETED: //下载完成

                                        Logger.logDebug(logTag, "taskEnd_Success:" + task.getUrl());
                                        // Installs from the file the task reports, then dismisses,
                                        // which also stores the version code.
                                        GuiHelper.installApk(getContext(), task.getFile());
                                        dismiss();//关闭弹窗

                                        break;
                                    // SAME_TASK_BUSY and every other cause except COMPLETED are
                                    // treated as a failure. The exception's localized message is
                                    // shown when one exists; otherwise the generic failure string
                                    // is shown.
                                    case SAME_TASK_BUSY: //任务正在下载中
                                    default: //下载失败
                                        Logger.logDebug(logTag, "taskEnd_Failed:" + cause.toString());
                                        if (realCause != null) {
                                            Toaster.show(realCause.getLocalizedMessage());
                                        } else {
                                            Toaster.show(R.string.dowload_apk_failed);
                                        }
                                        break;
                                }
                            }
                        });

    }

    @Override
    public void bindListeners() {
        // Resets to the idle layout whenever listeners are bound: the update button is shown and
        // the progress row hidden.
        binding.tvUpdateNow.setVisibility(View.VISIBLE);
        binding.llDownloadProgress.setVisibility(View.GONE);
        //不允许点击外部自动消失
        setCanceledOnTouchOutside(false);
        ViewClicks.clicks(binding.tvUpdateNow, this);
        ViewClicks.clicks(binding.ivClose, this);
    }

    public void setUpgradeInfo(UpgradeInfoItem upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
        // Turns each two-character backslash-n sequence in versionDesc into a real line break.
        String replace = upgradeInfo.versionDesc.replace("\\n", "\n");
        binding.tvUpdateDesc.setText(replace);
        // A versionState of 2 hides the close button, leaving the update button as the only
        // control; any other value shows it. This writes straight to binding, so the binding must
        // exist before this method is called.
        if (this.upgradeInfo.versionState == 2) {
            binding.ivClose.setVisibility(View.GONE);
        }else{
            binding.ivClose.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Reads the version from ResourceDownloadManager rather than from this dialog's
        // upgradeInfo. When that returns null, nothing is stored.
        UpgradeInfoItem upgradeInfoItem = ResourceDownloadManager.getInstance().getUpgradeInfo();
        if (upgradeInfoItem == null) {
            return;
        }
        // Runs on every dismissal, whether after an install, a confirmed cancel or a plain close.
        PrefsStore.getInstance().putInt("UPGRADE_SHOW_VERSION", upgradeInfoItem.versionCode);
    }

    @Override
    public UpgradeDialogBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return UpgradeDialogBinding.inflate(inflater,parent,false);

    }
}
