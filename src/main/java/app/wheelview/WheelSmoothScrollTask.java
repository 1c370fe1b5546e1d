/*
 * Moves a WheelView by a given pixel offset over repeated Timer runs, each covering a tenth of the
 * remaining distance, at least one pixel, and posting an invalidate. It cancels itself and posts
 * MSG_SCROLL_END when at most one pixel remains. On a non-looping wheel it also stops when a step
 * would reach the first or last item, undoing that step.
 */
package app.wheelview;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 滚轮平滑滚动任务
 */
public final class WheelSmoothScrollTask extends TimerTask {
    public final WheelView wheelView;
    /**
     * MAX_VALUE means the first run has not yet copied distance in.
     */
    public int remaining = Integer.MAX_VALUE;
    public int distance;
    public int step = 0;

    public WheelSmoothScrollTask(WheelView wheelView, int offset) {
        this.wheelView = wheelView;
        this.distance = offset;
    }

    @Override
    public final void run() {
        if (this.remaining == Integer.MAX_VALUE) {
            this.remaining = distance;
        }
        float factor = 0.1F;
        // remaining 25 gives step 2, and 23 gives 2 again. Once |remaining| is under 10, the
        // truncated step is 0 and becomes ±1, so 9 steps by 1 and -9 by -1.
        step = (int) (factor * remaining);
        if (this.step == 0) {
            if (remaining < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        if (Math.abs(remaining) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(WheelScrollHandler.MSG_SCROLL_END);
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);
            if (!wheelView.isLoop()) {
                float itemHeight = wheelView.getItemHeight();
                float top = (-wheelView.getInitPosition()) * itemHeight;
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;

                // Reaching either end counts as a stop, so the scroll is left one step inside it.
                if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY((wheelView.getTotalScrollY() - step));
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(WheelScrollHandler.MSG_SCROLL_END);
                    return;
                }
            }

            wheelView.getHandler().sendEmptyMessage(WheelScrollHandler.MSG_INVALIDATE);
            remaining -= step;
        }
    }
}
