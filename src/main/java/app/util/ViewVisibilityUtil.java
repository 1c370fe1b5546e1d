package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import app.util.ScreenUtils;

/**
 * 视图可见性控制工具类
 * 用于管理多个视图的显示/隐藏逻辑，特别是点击互斥切换的场景
 *
 * 核心功能：
 * 1. 多视图互斥显示（同时只有一个显示，其他自动隐藏）
 * 2. 键盘处理联动（显示/隐藏时自动管理键盘）
 * 3. 全面屏适配（适配刘海屏/水滴屏等全面屏设备）
 */
public class ViewVisibilityUtil {

    /**
     * 切换回调接口
     * 当视图可见性发生变化时通知监听者
     */
    public interface OnToggleListener {
        /**
         * 可见性变化回调
         * @param visible true表示视图现在可见，false表示已隐藏
         */
        void onToggle(boolean visible);
    }

    /**
     * 视图切换项
     * 封装一个内容视图和其对应的触发按钮（点击按钮会切换内容视图）
     */
    public static class ToggleItem {
        /**
         * 内容视图（被显示/隐藏的视图，如菜单列表）
         */
        public final View contentView;

        /**
         * 触发控件（点击它会切换内容视图，如按钮）
         */
        public final View triggerView;

        /**
         * 构造函数
         * @param contentView 要控制显示/隐藏的内容视图
         * @param triggerView 点击后触发切换的按钮视图
         */
        public ToggleItem(View contentView, View triggerView) {
            // Both fields must be non-null for items passed to bindItemClick or
            // showExclusiveViews, which dereference them without checks.
            this.contentView = contentView;
            this.triggerView = triggerView;
        }
    }

    /**
     * 显示指定视图组中的某一个，其他自动隐藏
     *
     * 使用场景：一组视图中点击某个视图，显示该视图并隐藏同组其他视图
     *
     * @param target 要显示的目标视图
     * @param toShow 互斥视图组
     */
    public static void showExclusive(View target, ToggleItem[] toShow) {
        showExclusiveViews(target, toShow);
    }

    /**
     * 绑定触发控件与内容视图的切换关系（简化版，无回调）
     * 点击 triggerView 会切换 targetView 的显示/隐藏状态
     *
     * @param targetView   目标内容视图（被切换显示/隐藏的视图）
     * @param triggerView  触发控件（点击后触发切换的按钮）
     * @param ignoredTouch 触摸抬起时隐藏 targetView 的视图，也用于键盘处理
     */
    public static void bindToggle(final View targetView, final View triggerView, final View ignoredTouch) {
        bindToggleWithCallback(targetView, triggerView, ignoredTouch, null);
    }

    /**
     * 绑定触发控件与内容视图的切换关系（带回调版本）
     * 点击 triggerView 切换 targetView 显示/隐藏，并通过回调通知
     *
     * 处理逻辑：
     * 1. 点击 triggerView 切换目标视图显示/隐藏
     * 2. shouldHideOnTouch 为 true 时，在 ignoredTouch 上触摸抬起会隐藏目标视图
     *
     * @param targetView   目标内容视图
     * @param triggerView  触发控件（点击切换目标视图，可为 null）
     * @param ignoredTouch 触摸抬起时隐藏 targetView 的视图，也用于键盘处理
     * @param listener     切换回调监听器
     */
    public static void bindToggleWithCallback(final View targetView, View triggerView, View ignoredTouch, final OnToggleListener listener) {
        //获取所属activity
        final Activity context = (Activity) targetView.getContext();
        // 点击切换显示/隐藏
        if (triggerView != null) {
            // Replaces any earlier click listener on triggerView. The reported value comes from
            // toggleVisibility, so it reflects the state before the click.
            triggerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isVisible = toggleVisibility(targetView, ignoredTouch);
                    //回调通知
                    if (listener != null) listener.onToggle(isVisible);
                }
            });
        }
        // 需要时，在 ignoredTouch 上触摸抬起即隐藏目标视图
        if (shouldHideOnTouch(context)) {
            // This replaces any touch listener ignoredTouch already had. The check runs once at
            // bind time, so ignoredTouch must be non-null whenever it is true.
            ignoredTouch.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 返回 false，不消耗事件，视图自身仍可处理触摸
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // INVISIBLE keeps the view's layout space, unlike the GONE used by
                        // showExclusiveViews and hideWithKeyboard.
                        targetView.setVisibility(View.INVISIBLE);
                    }
                    return false;
                }
            });
        }
    }

    /**
     * 绑定视图组的切换组逻辑
     *
     * 核心行为：
     * - 点击某项的 triggerView 时：
     *   1. 若 hostView 当前隐藏，则显示 hostView，并显示该项的 contentView、隐藏同组其他项
     *   2. 若 hostView 当前显示且该项已显示，则执行 hideAndClearFocus(hostView, contentView)
     *   3. 若 hostView 当前显示且该项未显示，则显示该项并隐藏同组其他项
     * - 在 contentView 上触摸抬起时，回调 onToggle(false)
     *
     * @param hostView 组外视图，如包含多个 contentView 的父布局
     * @param contentView 触摸抬起时触发回调的视图，也用于键盘处理
     * @param listener 切换回调监听器（可为 null）
     * @param items 互斥切换组（点击其中一个显示自身并隐藏同组其他内容视图）
     */
    public static void bindSwitchGroup(View hostView, View contentView, final OnToggleListener listener, ToggleItem... items) {
       final Activity context = (Activity) hostView.getContext();
        // 触发绑定
        for (ToggleItem item : items) {
            // Passed as (contentView, hostView) into bindItemClick's (hostView, contentView)
            // slots. The caller's hostView is the view whose visibility each click checks, and the
            // caller's contentView is where the keyboard opens.
            bindItemClick(item, items, contentView, hostView, listener);
        }
        // 触摸抬起时回调（返回 false，不拦截触摸事件）
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reports onToggle(false) on every finger lift inside contentView, whatever its
                // visibility, and changes no visibility itself.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 回调收起
                    if (listener != null) listener.onToggle(false);
                }
                return false;
            }
        });
    }

    /**
     * 绑定视图组的切换组逻辑（不带回调）
     *
     * 行为与 bindSwitchGroup 相同，不回调监听器
     *
     * @param hostView 组外视图
     * @param contentView 触摸抬起时触发回调的视图，也用于键盘处理
     * @param items 互斥切换组
     */
    public static void bindSwitchGroupNoCallback(View hostView, View contentView, ToggleItem... items) {
        bindSwitchGroup(hostView, contentView, null, items);
    }

    /**
     * 绑定组内单个项目的点击切换逻辑
     *
     * 点击 triggerView 根据组外视图是否可见执行：
     * - 组外可见：若该项已显示，则执行 hideAndClearFocus；否则互斥显示该项
     * - 组外隐藏：显示组外视图并互斥显示该项
     *
     * 回调：listener.onToggle(isVisible)
     *
     * @param targetItem 被点击的项
     * @param items 组内全部项（用于互斥隐藏其它项）
     * @param hostView 键盘处理所用的视图
     * @param contentView 组外视图
     * @param listener 切换回调监听器
     */
    public static void bindItemClick(final ToggleItem targetItem, final ToggleItem[] items, final View hostView, final View contentView, final OnToggleListener listener) {
        View triggerView = targetItem.triggerView;
        final View targetView = targetItem.contentView;
        triggerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isVisible;
                // 组外可见：切换组内指定项显示/隐藏
                if (contentView.getVisibility() == View.VISIBLE) {
                    if (targetView.getVisibility() == View.VISIBLE) {
                        // 已显示则隐藏组外视图并处理键盘
                        hideAndClearFocus(contentView, hostView);
                        isVisible = false;
                    } else {
                        // 未显示则显示，同时隐藏组内其它项
                        showExclusive(targetView, items);
                        isVisible = true;
                    }
                } else {
                    // 组外隐藏：显示组外视图并收起键盘
                    showAndClearFocus(contentView);
                    isVisible = true;
                    // 并互斥显示当前项
                    showExclusive(targetView, items);
                }
                if (listener != null) listener.onToggle(isVisible);
            }
        });
    }

    /**
     * 隐藏视图并收起软键盘
     * hide soft keyboard
     * @param view the view we hide
     */
    public static void hideWithKeyboard(View view) {
        // The focused view is handed to KeyboardUtil before its focus is cleared. With no focus,
        // the view is only hidden.
        Activity activity = (Activity) view.getContext();
        View v = activity.getCurrentFocus();
        if (v != null) {
            KeyboardUtil.hideKeyboard(activity.getCurrentFocus());
            v.clearFocus();
        }
        // GONE frees the view's layout space, unlike the INVISIBLE used on the toggle paths.
        view.setVisibility(View.GONE);
    }

    /**
     * 判断内容布局的根视图是否设置了 fitsSystemWindows
     *
     * 判断逻辑：
     * - 取 android.R.id.content 的第一个子视图
     * - 返回该视图的 getFitsSystemWindows 状态
     *
     * 注意：
     * - 应在 Activity 的 onCreate 中调用 setContentView 之后再使用
     *
     * @param activity 当前 Activity 实例
     * @return true 表示内容根视图 fitsSystemWindows=true
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static boolean isContentFitsSystemWindows(Activity activity) {
        // Requires setContentView to have run. With no child under android.R.id.content,
        // getChildAt(0) returns null and this throws. Only the first child is checked.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getFitsSystemWindows();
    }

    /**
     * 判断是否应该在触摸时隐藏视图
     *
     * 判断逻辑（满足其一即可）：
     * 1. 有刘海屏/水滴屏
     * 2. 有底部虚拟导航栏 且 内容布局未设置 fitsSystemWindows
     *
     * @param activity 当前 Activity
     * @return true 表示需要监听触摸事件并隐藏视图
     */
    public static boolean shouldHideOnTouch(Activity activity) {
        // All three arguments are evaluated before computeShouldHide runs, so
        // isContentFitsSystemWindows is called, and must succeed, even on notched screens.
        return computeShouldHide(
                    ScreenUtils.hasNotch(activity), //有刘海屏/水滴屏
                    ScreenUtils.hasNavigationBar(activity), //有底部虚拟导航栏
                    isContentFitsSystemWindows(activity) //内容布局是否设置了 fitsSystemWindows
                );

    }

    /**
     * 计算是否需要触摸隐藏
     * @param hasNotch 是否有刘海屏/水滴屏
     * @param hasNavigationBar 是否有底部虚拟导航栏
     * @param contentFitsSystemWindows 内容布局是否设置了 fitsSystemWindows
     * @return true 表示需要触摸隐藏
     */
    public static boolean computeShouldHide(boolean hasNotch, boolean hasNavigationBar, boolean contentFitsSystemWindows) {

        // A notch gives true. With no notch, true only when there is a navigation bar and
        // fitsSystemWindows is false. Example: (false, true, true) gives false, and (false, false,
        // false) gives false.
        if (hasNotch) {
            return  true;
        }

        if (hasNavigationBar) {
            if (contentFitsSystemWindows) {
                return false;
            } else {
                return true;
            }
        }

       return false;
    }

    /**
     * 实现视图显示互斥：显示目标视图，隐藏组内其他视图
     *
     * @param target 要显示的目标视图
     * @param items 组内所有视图（包括目标视图）
     */
    public static void showExclusiveViews(View target, ToggleItem[] items) {
        // 遍历组内所有视图，隐藏非目标视图
        for (ToggleItem item : items) {
            View targetView = item.contentView;
                // Compared by reference, not equals. A target absent from items is still shown,
                // and an empty array just shows the target.
                if (targetView != target) {
                //非目标视图，隐藏
                targetView.setVisibility(View.GONE);
            }
        }
        //最后显示目标
        target.setVisibility(View.VISIBLE);

    }

    /**
     * 对 ignoredTouch 弹出键盘，并在 shouldHideOnTouch 为 true 时隐藏目标视图
     *
     * @param targetView 要隐藏的目标视图
     * @param ignoredTouch 弹出键盘所用的视图
     */
    public static void hideAndClearFocus(View targetView, View ignoredTouch) {
        // Opens the soft keyboard on ignoredTouch first. When shouldHideOnTouch is false,
        // targetView stays visible, so callers see no visibility change.
        final Activity mActivity = (Activity) targetView.getContext();
        //先弹出键盘
        KeyboardUtil.showKeyboard(ignoredTouch);

        //仅在需要时隐藏
        if (shouldHideOnTouch(mActivity)) {
            targetView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示视图并收起键盘
     *
     * @param targetView 要显示的目标视图
     */
    public static void showAndClearFocus(View targetView) {

        final Activity mActivity = (Activity) targetView.getContext();

        // Shown before the keyboard is hidden; the focused view keeps its focus.
        targetView.setVisibility(View.VISIBLE);
        if (mActivity.getCurrentFocus() != null) {
            //收起键盘
            KeyboardUtil.hideKeyboard(mActivity.getCurrentFocus());
        }
    }

    /**
     * 切换视图显示/隐藏
     * 根据当前可见状态切换：
     * - 若当前可见 -> 执行 hideAndClearFocus
     * - 若当前不可见 -> 执行 showAndClearFocus
     *
     * @param targetView 要切换显示/隐藏的视图
     * @param ignoredTouch 隐藏时弹出键盘所用的视图
     * @return true 表示执行了显示操作，false 表示执行了隐藏操作
     */
    public static boolean toggleVisibility(View targetView, View ignoredTouch) {
        // Any state other than VISIBLE, including INVISIBLE and GONE, counts as hidden and leads
        // to the show branch.
        if (targetView.getVisibility() == View.VISIBLE) {
            // 当前可见，执行隐藏操作
            hideAndClearFocus(targetView, ignoredTouch);
            // Returned even when hideAndClearFocus leaves the view visible.
            return false;
        } else {
            // 当前不可见，执行显示操作
            showAndClearFocus(targetView);
            return true;
        }
    }

}
