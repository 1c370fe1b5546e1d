/*
 * Popup offering two filter choices, all and condition, with the current choice's text colored
 * according to the type passed in. Tapping either row reports 0 for all or 1 for condition to the
 * listener. Any tap then dismisses the popup.
 */
package ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.brarito.guigui.R;

import app.binding.FilterPopupBinding;

import app.util.GuiHelper;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

/**
 * <pre>
 *      desc   : 选择过滤弹窗
 * </pre>
 */
public class SelectFilterPopup extends PopupWindow implements Consumer<View> {

    public final FilterPopupBinding binding;
    public FilterListener listener;

    /**
     * @param type 0:全部   1：筛选
     */
    public SelectFilterPopup(Context context, int type, FilterListener listener) {
        super(context);
        // Fixed size of 136 by 73 dp, converted to pixels.
        setWidth(ScreenUtils.dp2pxSystem(136));
        setHeight(ScreenUtils.dp2pxSystem(73));
        // A non-null background together with focusable lets the popup close on an outside touch
        // or the back key.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);

        binding = FilterPopupBinding.inflate(LayoutInflater.from(context), null, false);

        this.listener = listener;
        setContentView(binding.getRoot());
        // Type values other than 0 or 1 leave both labels in their default color.
        if (type==0){
            binding.tvSelectAll.setTextColor(GuiHelper.getAppColor(R.color.c_73EEB2));
        }else if (type==1){
            binding.tvSelectCondition.setTextColor(GuiHelper.getAppColor(R.color.c_73EEB2));
        }
        ViewClicks.clicks(binding.llSelectAll, this);
        ViewClicks.clicks(binding.llSelectCondition, this);
    }

    @Override
    public void accept(View v) throws Exception {
        // Each row reports its index as a short; a null listener skips the report, but the popup
        // still dismisses.
        switch (v.getId()) {
            case R.id.ll_select_all:
                if (listener != null) {
                    listener.onFilterSelected((short) 0);
                }
                break;
            case R.id.ll_select_condition:
                if (listener != null) {
                    listener.onFilterSelected((short) 1);
                }
                break;
        }
        dismiss();
    }

    public interface FilterListener {
        void onFilterSelected(short filterIndex);
    }
}
