/*
 * Callback contract for a prize wheel: set up the wheel views, receive the spin ValueAnimator,
 * then receive the winning index and its result data.
 */
package turntable;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.brarito.guigui.common.views.lucyturntable.WheelSurfView;

public interface WheelTurntableCallback {
    /**
     * 初始化转盘
     */
    void setupWheel(ImageView mIvWheelBg, WheelSurfView mWheelSurfPan);

    /**
     * 展示旋转动画
     */
    void onSpinAnimation(ValueAnimator animator);

    /**
     * 展示获奖结果
     *
     * @param index 获奖位置
     * @param data  结果数据
     */
    void onPrizeResult(int index, String data);
}
