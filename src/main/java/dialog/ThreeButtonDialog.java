/*
 * A dialog that shows either cancel and determine buttons or a single tvBtnClose button, chosen by
 * setSingleButtonMode. accept maps tvBtnClose to onConfirm, tvCancel to onCancel and tvDetermine
 * to onClose. No branch calls dismiss, so the listener must close the dialog itself. The text
 * setters map as follows: setConfirmText targets tvBtnClose, setCloseText targets tvDetermine, and
 * setExtraText targets tvTitle.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import app.binding.CommonCenterTitleDialogBinding;

import app.util.ViewClicks;

import functions.ClickConsumer;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

/**
 * ClassName:ThreeButtonDialog
 * Description:三个按钮的dialog
 */
public final class ThreeButtonDialog extends BaseDialog<CommonCenterTitleDialogBinding> implements ClickConsumer<View> {

    @Nullable
    public ThreeButtonClickListener listener;

    public ThreeButtonDialog(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CommonCenterTitleDialogBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return CommonCenterTitleDialogBinding.inflate(inflater, parent, false);
    }


    @Override
    public void bindListeners() {
        ViewClicks.clicks(binding.tvBtnClose, this);
        ViewClicks.clicks(binding.tvCancel, this);
        ViewClicks.clicks(binding.tvDetermine, this);
    }

    public final void setMessageText(@NonNull String resId) {
        binding.tvContent.setText(resId);
    }

    public final void setExtraText(@NonNull String resId) {
        binding.tvTitle.setText(resId);
    }

    public final void setCancelText(@NonNull String resId) {
        binding.tvCancel.setText(resId);
    }

    public final void setCloseText(@NonNull String resId) {
        binding.tvDetermine.setText(resId);
    }

    public final void setConfirmText(@NonNull String resId) {
        binding.tvBtnClose.setText(resId);
    }

    /**
     * The value goes straight to TextView.setTextColor, so it must be a resolved ARGB color int,
     * not a resource id. The same holds for the two setters below.
     */
    public final void setCancelTextColor(int resId) {
        binding.tvCancel.setTextColor(resId);
    }

    public final void setCloseTextColor(int resId) {
        binding.tvDetermine.setTextColor(resId);
    }

    public final void setConfirmTextColor(int resId) {
        binding.tvBtnClose.setTextColor(resId);
    }

    /**
     * true shows only tvBtnClose, which triggers onConfirm. false shows tvCancel and tvDetermine,
     * which trigger onCancel and onClose.
     */
    public final void setSingleButtonMode(boolean singleButton) {
        if (singleButton) {
            binding.tvCancel.setVisibility(View.GONE);
            binding.tvDetermine.setVisibility(View.GONE);
            binding.tvBtnClose.setVisibility(View.VISIBLE);
        } else {
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvDetermine.setVisibility(View.VISIBLE);
            binding.tvBtnClose.setVisibility(View.GONE);
        }
    }

    @NonNull
    public final ThreeButtonDialog setOnButtonClickListener(@NonNull ThreeButtonClickListener onButtonClickListener) {
        listener = onButtonClickListener;
        return this;
    }

    /**
     * Clicks with a null listener or an unknown id are ignored, and the dialog stays open in every
     * case.
     */
    @Override
    public void accept(@Nullable View view) {
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.tvBtnClose) {
            if (listener != null) {
                listener.onConfirm();
            }
        } else if (id != null && id == R.id.tvCancel) {
            if (listener != null) {
                listener.onCancel();
            }
        } else if (id != null && id == R.id.tvDetermine) {
            if (listener != null) {
                listener.onClose();
            }
        }
    }

    public interface ThreeButtonClickListener {
        void onCancel();

        void onConfirm();

        void onClose();//close
    }

}
