package widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;

import app.util.GuiHelper;
import app.util.ScreenUtils;

/**
 * The line drawn between the mics of two users who hold a contract. It spans from the left mic's
 * left edge to the right mic's right edge and is drawn through the middle of the mic row.
 */
public class ContractLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CacheUserContractInfo contractInfo;
    private int left;
    private int top;
    private int right;
    private int bottom;
    private ObjectAnimator animator;

    public ContractLineView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(GuiHelper.getAppColor(R.color.c_fb5b9e));
        paint.setStrokeWidth(ScreenUtils.dp2px(context, 2));
        setAlpha(0f);
    }

    public void setContractInfo(CacheUserContractInfo contractInfo) {
        this.contractInfo = contractInfo;
        invalidate();
    }

    /** Bounds in the container's coordinates. */
    public void setPosition(int left, int right, int top, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    public ConstraintLayout.LayoutParams getConstraintLayoutParam() {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(right - left, bottom - top);
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.leftMargin = left;
        params.topMargin = top;
        return params;
    }

    /** Fades the line in. */
    public void play() {
        animator = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f);
        animator.setDuration(300);
        animator.start();
    }

    /** Stops the animation and takes the line out of its container. */
    public void release() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (contractInfo == null) {
            return;
        }
        float y = getHeight() / 2f;
        float inset = paint.getStrokeWidth();
        canvas.drawLine(inset, y, getWidth() - inset, y, paint);
    }
}
