package app.util;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.view.Window;

/**
 * Window 颜色过滤工具类
 * 用于管理窗口视图的图层类型和颜色滤镜
 */
public class WindowColorUtil {

    /**
     * 清除图层设置（恢复默认设置）
     * 取消之前设置的颜色滤镜和图层效果
     *
     * @param window 要清除的 Window 实例
     */
    public static void clearLayerType(Window window){
        // 防御性检查：确保 window 不为空
        if (window != null) {
            // LAYER_TYPE_NONE: 无图层
            // null: 清除画笔，不应用任何特效
            window.getDecorView().setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    /**
     * 应用灰度滤镜到整个窗口
     * 将窗口内容转换为黑白灰色调
     *
     * 灰度效果原理：
     * - 使用 ColorMatrix 调整饱和度为 0
     * - 饱和度为 0 时，颜色变为灰色
     *
     * @param window 要应用灰度效果的 Window 实例
     */
    public static void applyGrayscaleLayer(Window window) {
        // 防御性检查：确保 window 不为空
        if (window != null) {
            // 1. 创建颜色矩阵
            ColorMatrix cm = new ColorMatrix();
            // 设置饱和度为 0
            // 饱和度范围：0（灰色）~ 1（原色）
            // 0: 完全灰色（去掉所有颜色信息）
            cm.setSaturation(0);
            // 2. 创建画笔
            Paint grayPaint = new Paint();
            // 设置颜色矩阵过滤器
            grayPaint.setColorFilter(new ColorMatrixColorFilter(cm));
            // 3. 设置硬件加速图层
            // LAYER_TYPE_HARDWARE: 硬件图层
            // 在离屏缓冲中应用颜色矩阵效果
            window.getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
        }
    }


}
