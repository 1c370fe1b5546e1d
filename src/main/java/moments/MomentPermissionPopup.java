/*
 * Provides the moments menu with a permissions option and a report option. The root is measured
 * once in initView for showAboveAnchor, and accept passes each click to PermissionListener and
 * then dismisses the popup. The window is wrap-content sized, with a transparent background and
 * the pop_shop_anim animation.
 */
package moments;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brarito.guigui.R;

import app.binding.PopupYonghuSettingBinding;
import app.util.GuiHelper;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

/**
 * 朋友圈权限弹窗
 */
public class MomentPermissionPopup extends PopupWindow implements Consumer<View> {

    public PopupYonghuSettingBinding binding;
    public PermissionListener listener;

    public int popupHeight;  // contentView的高度
    public int popupWidth;   // contentView的宽度

    public MomentPermissionPopup(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        binding = PopupYonghuSettingBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(GuiHelper.getAppColor(R.color.transparent)));
        setAnimationStyle(R.style.pop_shop_anim);

        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Used for positioning only; the window itself stays WRAP_CONTENT.
        popupHeight = binding.getRoot().getMeasuredHeight();
        popupWidth = binding.getRoot().getMeasuredWidth();

        ViewClicks.clicks(binding.tvMomentsPermissions, this);
        ViewClicks.clicks(binding.tvReport, this);
    }

    @Override
    public void accept(View v) throws Exception {
        int id = v.getId();
        if (id == R.id.tv_moments_permissions) {
            // The popup is dismissed even when no listener is set.
            if (listener != null) {
                listener.onPermissionsClick();
            }
            dismiss();
        } else if (id == R.id.tv_report) {
            if (listener != null) {
                listener.onReportClick();
            }
            dismiss();
        }
    }

    public void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    /**
     * 在指定view上面显示
     */
    public void showAboveAnchor(View view) {
        int offsetX = 0; // 水平偏移
        int offsetY = -popupHeight; // popup的高度

        // 获取按钮在屏幕上的位置
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // 计算popup窗口的位置，使其位于按钮上方
        int popupX = location[0] + offsetX;
        int popupY = location[1] + offsetY + ScreenUtils.dp2pxSystem(20f);//可根据实际情况调整

        // 显示popup窗口
        showAtLocation(view, Gravity.NO_GRAVITY, popupX + view.getWidth() / 2, popupY);
    }

    public interface PermissionListener {
        void onPermissionsClick();
        void onReportClick();
    }
}
