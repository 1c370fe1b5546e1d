/*
 * Confirmation dialog shown before deleting friends. showDeleteCounts puts the number of selected
 * entries into both title lines. The cancel and confirm views report taps to accept through
 * ViewClicks. Confirm notifies the registered listener and then closes, while cancel only closes.
 */
package app.dialog4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.BaseDialog;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import app.binding.DelFriendDialogBinding;
import app.util.GuiHelper;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

import java.util.List;

public class DeleteFriendDialog extends BaseDialog<DelFriendDialogBinding> implements Consumer<View> {

    public DeleteFriendDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DelFriendDialogBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DelFriendDialogBinding.inflate(inflater, parent, false);
    }

    /**
     * Only the list size is used. For example, three entries fill both title templates with 3. The
     * list must not be null.
     */
    public void showDeleteCounts(List<String> legalityList) {
        binding.tvTitle1.setText(String.format(GuiHelper.getAppString(R.string.text_del_friend_num), legalityList.size()));
        binding.tvTitle2.setText(String.format(GuiHelper.getAppString(R.string.text_irrecoverable), legalityList.size()));
    }

    @Override
    public void bindListeners() {
        ViewClicks.clicks(binding.tvCancel, this);
        ViewClicks.clicks(binding.tvDetermine, this);
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.tvCancel) {
            dismiss();
        } else if (view.getId() == R.id.tvDetermine) {
            // The listener is optional. With none set, confirm just closes the dialog like cancel.
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        }
    }

    public OnDeleteConfirmListener listener;

    public void setListener(OnDeleteConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnDeleteConfirmListener {
        void onConfirm();
    }
}
