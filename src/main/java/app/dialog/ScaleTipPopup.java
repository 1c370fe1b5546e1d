/*
 * Shows a small tip popup just below an anchor view. It does not take focus or touches, and it
 * scales open from its top centre. showAtAnchor measures the popup and the anchor's first child,
 * works out a screen position, shows the window and starts the grow animation. dismiss is
 * overridden so closing first plays a 500 ms shrink, and PopupWindow.dismiss runs only when that
 * animation ends.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.binding.ScaleTipBinding;

import app.util.ScreenUtils;

public class ScaleTipPopup extends PopupWindow {

    public Context context;
    public ScaleTipBinding binding;
    public View anchorView;

    public ScaleTipPopup(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public final void initView() {
        binding = ScaleTipBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With focus and touches off, taps pass through to the window underneath and an outside
        // tap does not close the tip, so the caller has to call dismiss.
        setFocusable(false);
        setTouchable(false);
        setOutsideTouchable(false);

        // 设置背景为透明，避免默认背景干扰
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setMessage(String message) {
        binding.tvMessage.setText(message);
    }

    /**
     * The anchor must be a LinearLayout with at least one child that has already been laid out;
     * otherwise the cast fails or the measured tip width is 0.
     */
    public void showAtAnchor(View anchor) {
        this.anchorView = anchor;

        // 获取布局和 popup 的尺寸
        int tipWidth = ((LinearLayout) anchor).getChildAt(0).getWidth();  // 布局的宽度
        // initView set the width to WRAP_CONTENT, which is negative, so this branch runs on every
        // call and measures the content with no size limits.
        int popupWidth = getWidth();  // PopupWindow 的宽度
        if (popupWidth < 0) {
            getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            popupWidth = getContentView().getMeasuredWidth();
        }

        // 获取 anchor 坐标
        int[] location = new int[2];
        // Screen coordinates are used because showAtLocation with NO_GRAVITY takes the x and y as
        // the popup's top-left corner on screen.
        anchor.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];

        // x centres the popup on the child and then shifts it 6 dp right. For example, anchor x
        // 100, child width 80 and popup width 200 give 100 - 60 = 40, plus 6 dp. y places the top
        // edge at the anchor's bottom.
        showAtLocation(anchor, Gravity.NO_GRAVITY,
                x - (popupWidth - tipWidth) / 2 +ScreenUtils.dp2pxSystem(6),  // 水平居中
                y + anchor.getHeight());  // 显示在 anchor 下方

        // The animation starts after showAtLocation so that the root view is already attached to
        // the popup window.
        playShowAnimation();
    }

    @Override
    public void dismiss() {
        // The window stays open while the shrink plays. Calling dismiss again restarts the shrink
        // with a new listener.
        playHideAnimation();
    }

    public final void playShowAnimation() {
        // 创建缩放动画，从 0 到 1（以顶部中点为锚点）
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                0, 1, 0, 1, // x 和 y 的缩放比例
                Animation.RELATIVE_TO_SELF, 0.5f, // x 轴锚点为中心
                Animation.RELATIVE_TO_SELF, 0f    // y 轴锚点为顶部
        );
        // Show and hide each last 500 ms, both scaling about the top centre so the tip appears to
        // grow from and shrink back into the anchor.
        scaleAnimation.setDuration(500); // 动画时长

        // 应用缩放效果到 popup 的视图
        binding.getRoot().startAnimation(scaleAnimation);
    }

    public final void playHideAnimation() {
        // 隐藏动画：从 1 缩小到 0
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1, 0, 1, 0,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0f
        );
        scaleAnimation.setDuration(500);

        // 动画完成后隐藏 popup
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            // PopupWindow's own dismiss is called here because this class's dismiss would start
            // another shrink animation instead of closing the window.
            @Override
            public void onAnimationEnd(Animation animation) {
                // 在动画结束时真正的 dismiss
                ScaleTipPopup.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        // 开始隐藏动画
        binding.getRoot().startAnimation(scaleAnimation);
    }
}
