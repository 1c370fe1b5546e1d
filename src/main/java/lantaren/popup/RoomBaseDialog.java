package lantaren.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.brarito.guigui.R;

import androidx.viewbinding.ViewBinding;

/**
 * A pop-up window (shown with showAsDropDown or showAtLocation) that holds an already inflated
 * binding. Taps outside close it.
 */
public class RoomBaseDialog<T extends ViewBinding> extends PopupWindow {
    public T binding;
    public Context context;
    /** Subclasses start it on their content when they show. */
    public Animation showAnimation;

    public RoomBaseDialog(Context context, T binding) {
        super(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.binding = binding;
        this.context = context;
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_enter_default);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(android.R.color.transparent)));
    }

    public Context getContext() {
        return context;
    }
}
