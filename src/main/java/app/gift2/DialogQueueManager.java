/*
 * Shows dialogs one at a time through a single app-wide instance. Dialogs wait in a list, and
 * showNextDialog shows the head only while isShowing is false. Each inserted dialog gets a dismiss
 * listener that clears isShowing and pulls the next dialog, so closing the dialog on screen moves
 * the queue forward.
 */
package app.gift2;

import android.app.Dialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public class DialogQueueManager {
    public static final DialogQueueManager instance = new DialogQueueManager();
    public List<Dialog> dialogQueue = new ArrayList<>();
    public boolean isShowing = false;

    public static DialogQueueManager getInstance() {
        return instance;
    }

    /***
     * 按指定位置插入弹窗, pos 为 -1 时直接显示
     */
    public void insertDialog(Dialog dialog, int pos) {
        // 添加监听器，以便在对话框关闭时处理下一个对话框
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                isShowing = false;
                showNextDialog();
            }
        });

        // Position -1 shows the dialog at once and touches neither the queue nor isShowing. An
        // index at or past the end, such as enqueueDialog's 9999, appends the dialog instead.
        if (pos == -1) {
            dialog.show(); // 直接显示
        } else if (pos < dialogQueue.size()) {
            dialogQueue.add(pos, dialog); // 插入到指定位置
        } else {
            dialogQueue.add(dialog); // 默认添加到队列末尾
        }

        showNextDialog(); // 尝试显示下一个对话框
    }

    /***
     * 入队弹窗 (添加到队列末尾)
     */
    public void enqueueDialog(Dialog dialog) {
        insertDialog(dialog, 9999);
    }

    /**
     * Drops pending dialogs and clears the flag, but leaves any dialog already on screen open.
     */
    public void reset() {
        dialogQueue.clear();
        isShowing = false;
    }

    public final void showNextDialog() {
        if (!isShowing && !dialogQueue.isEmpty()) {
            Dialog nextDialog = dialogQueue.remove(0);
            nextDialog.show();
            isShowing = true;
        }
    }


}
