package panel;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import app.util.GuiHelper;

/**
 * A remove button laid over a long-pressed relation card. show puts it over the card, a tap on it
 * closes it and tells the OnPanelRemoveListener, and dismiss takes it away.
 */
public class ContractPanel extends FrameLayout {
    /** contract type of a guard relation, whose button reads "remove guard" */
    public static final int TYPE_GUARD = 6;

    private final TextView removeButton;
    private OnPanelRemoveListener removeListener;

    public ContractPanel(Context context) {
        super(context);
        setBackgroundColor(0x99000000);
        removeButton = new TextView(context);
        removeButton.setTextColor(Color.WHITE);
        removeButton.setGravity(Gravity.CENTER);
        removeButton.setText(GuiHelper.getAppString(R.string.text_remove));
        addView(removeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        removeButton.setOnClickListener(view -> {
            dismiss();
            if (removeListener != null) {
                removeListener.remove();
            }
        });
        // A tap beside the button only closes the panel.
        setOnClickListener(view -> dismiss());
    }

    /**
     * Covers the card; a panel still shown over another card moves to this one.
     */
    public void show(FrameLayout card) {
        dismiss();
        card.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public void setType(int contractType) {
        removeButton.setText(GuiHelper.getAppString(contractType == TYPE_GUARD ? R.string.text_remove_guard : R.string.text_remove));
    }

    public void setOnRemoveListener(OnPanelRemoveListener listener) {
        this.removeListener = listener;
    }

    public interface OnPanelRemoveListener {
        void remove();
    }
}
