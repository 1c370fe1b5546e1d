/*
 * Steps a WheelView fling and is run repeatedly on a Timer. Each run scrolls by a hundredth of the
 * current velocity, lowers the speed by 20 and posts an invalidate through the view's handler.
 * When the speed is 20 or below, it cancels the scheduled task and posts MSG_FLING so the view can
 * settle. On a non-looping wheel, reaching the first or last item pins the scroll and sends it
 * back at speed 40.
 */
package app.wheelview;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 滚轮快速滚动任务
 */
public final class WheelFlingTask extends TimerTask {
    public final WheelView wheelView;
    public final float initVelocity;
    /**
     * MAX_VALUE marks that the first run has not yet set the starting speed.
     */
    public float currentVelocity = Integer.MAX_VALUE;

    public WheelFlingTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.initVelocity = velocityY;
    }

    @Override
    public final void run() {
        if (currentVelocity == Integer.MAX_VALUE) {
            // The starting speed is clamped to ±2000: initVelocity -3500 starts at -2000, while
            // 800 is kept.
            if (Math.abs(initVelocity) > 2000.0F) {
                if (initVelocity > 0.0F) {
                    currentVelocity = 2000.0F;
                } else {
                    currentVelocity = -2000.0F;
                }
            } else {
                currentVelocity = initVelocity;
            }
        }
        if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20.0F) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(WheelScrollHandler.MSG_FLING);
            return;
        }

        // Velocity 1500 gives delta 15, lowering totalScrollY by 15; the cast truncates toward
        // zero.
        int delta = (int) (currentVelocity / 100.0F);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - delta);

        if (!wheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an end, that limit moves to the position before this step
            // (new scroll plus delta), so the wheel stops where it was.
            if (wheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                top = wheelView.getTotalScrollY() + delta;
            } else if (wheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                bottom = wheelView.getTotalScrollY() + delta;
            }

            if (wheelView.getTotalScrollY() <= top) {
                // Bounce: velocity 40 away from the edge is cut to 20 by the decay below, so the
                // next run stops the fling.
                currentVelocity = 40.0F;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                currentVelocity = -40.0F;
            }
        }

        if (currentVelocity < 0.0F) {
            currentVelocity += 20.0F;
        } else {
            currentVelocity -= 20.0F;
        }

        wheelView.getHandler().sendEmptyMessage(WheelScrollHandler.MSG_INVALIDATE);
    }
}
