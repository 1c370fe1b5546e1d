/*
 * Builds list dialogs for choosing a ban duration, a ban reason or a deletion reason, and reports
 * the choice through BanCallback or ReasonCallback. showDurationDialog fills its items from the
 * ban times in the current user info. When a reason array is given, picking a duration opens
 * showBanDialog with that duration; otherwise it reports onDuration. showBanDialog reports onBan
 * with the duration and the picked text, or only onReason when the duration is -1. Every list
 * starts with a title item built with id 0 and a false flag, and cancelling does nothing.
 */
package app.download;

import android.content.Context;

import dialog.ListDialog;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import account.AccountManager;

import app.util.GuiHelper;
import app.util.TimeUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 封禁时长、封禁原因、删除原因弹窗。
 */
public final class BanDialogs {
    @NotNull
    public static final BanDialogs INSTANCE = new BanDialogs();


    public final void showBanDialog(@NotNull Context context, long duration, @Nullable String[] reason, @Nullable BanCallback callback) {
        List<ListDialog.ListItem> list = new ArrayList();
        // Reason items take ids from 1 up, so they never share the title's id 0. The callback
        // receives the item text, not the id.
        list.add(new ListDialog.ListItem("封禁原因", 0L, false));
        if (reason != null) {
            // 选项 id 从 1 开始递增
            int i = 1;
            for (String text : reason) {
                list.add(new ListDialog.ListItem(text, i));
                i++;
            }
        }

        (new ListDialog(context, GuiHelper.getAppString(R.string.cancel), list, new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(@NotNull ListDialog.ListItem item, int position) {
                String reason = item.text;
                // 时长为 -1 时只回传原因
                if (duration == -1L) {
                    if (callback != null) {
                        callback.onReason(reason);
                    }
                } else {
                    if (callback != null) {
                        callback.onBan(duration, reason);
                    }
                }

            }

            @Override
            public void onCancel() {
            }
        })).show();
    }

    public final void showDurationDialog(@NotNull Context context, @Nullable String[] reason, @Nullable BanCallback callback) {
        // Each ban time is a numeric string. Long.parseLong throws on non-numeric entries, and an
        // empty array shows a toast instead of a dialog.
        String[] duration = AccountManager.getInstance().getUserInfo().getBanTime();
        if (duration.length == 0) {
            Toaster.show(R.string.resource_get_error_reset_app);
        } else {
            List<ListDialog.ListItem> list = new ArrayList();
            list.add(new ListDialog.ListItem(context.getString(R.string.text_duration_of_confinement), 0L, false));

            for (String value : duration) {
                long number = Long.parseLong(value);
                // The parsed number becomes the item id, which is how the chosen duration is read
                // back when the item is selected.
                list.add(new ListDialog.ListItem(TimeUtils.formatDuration(number), number));
            }

            (new ListDialog(context, GuiHelper.getAppString(R.string.cancel), list, new ListDialog.OnItemSelectListener() {
                @Override
                public void onItemSelected(@NotNull ListDialog.ListItem content, int position) {
                    // An item built from "3600" has id 3600, so time is 3600. If the ban times
                    // include "-1", the chained ban dialog calls onReason instead of onBan.
                    long time = content.id;
                    if (reason == null) {
                        if (callback != null) {
                            callback.onDuration(time);
                        }
                    } else {
                        // A duration dialog opened with reasons never calls onDuration. The
                        // callback hears about the outcome only when the second dialog gets a
                        // selection.
                        INSTANCE.showBanDialog(context, time, reason, callback);
                    }

                }

                @Override
                public void onCancel() {
                }
            })).show();
        }
    }


    /**
     * Builds the same list as the reason part of showBanDialog, with a different title, and
     * reports only the chosen text.
     */
    public final void showDeleteReasonDialog(@NotNull Context context, @Nullable String[] reason, @Nullable ReasonCallback reasonCallback) {
        List<ListDialog.ListItem> list = new ArrayList();
        list.add(new ListDialog.ListItem(context.getString(R.string.text_Reason_for_deletion), 0L, false));
        if (reason != null) {
            // 选项 id 从 1 开始递增
            int i = 1;
            for (String text : reason) {
                list.add(new ListDialog.ListItem(text, i));
                i++;
            }
        }

        (new ListDialog(context, GuiHelper.getAppString(R.string.cancel), list, new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(@NotNull ListDialog.ListItem item, int position) {
                String reason = item.text;
                if (reasonCallback != null) {
                    reasonCallback.onReason(reason);
                }

            }

            @Override
            public void onCancel() {
            }
        })).show();
    }

    /**
     * Which method fires depends on the arguments: onDuration when no reasons are given, onReason
     * when the duration is -1, and onBan otherwise.
     */
    public interface BanCallback {
        void onReason(@NotNull String reason);

        void onDuration(long duration);

        void onBan(long duration, @NotNull String reason);
    }

    public interface ReasonCallback {
        void onReason(@NotNull String reason);
    }
}
