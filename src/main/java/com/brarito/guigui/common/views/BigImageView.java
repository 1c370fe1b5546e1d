package com.brarito.guigui.common.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * Full-screen picture view: the picture is fitted to the view, then an outer matrix zooms and
 * pans it (pinch, drag, double tap). The open and close transitions of the picture screens clip
 * the view to a rect with {@link #animateRect} and move the picture with {@link #animateMatrix}.
 * A single tap is a click and a long press a long click, so callers' listeners still work.
 */
public class BigImageView extends ImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;
    private static final long DOUBLE_TAP_DURATION = 250L;

    /** Fits the drawable into the view (center inside, enlarged if smaller). */
    private final Matrix baseMatrix = new Matrix();
    /** Zoom and pan applied in view coordinates on top of baseMatrix. */
    private final Matrix outerMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF tmpRect = new RectF();
    private final float[] tmpValues = new float[9];

    /** Clip rect in view coordinates; null draws the whole view. */
    private RectF mask;
    private ValueAnimator maskAnimator;
    private ValueAnimator matrixAnimator;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public BigImageView(Context context) {
        super(context);
        init(context);
    }

    public BigImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BigImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (isAnimatingMatrix()) {
                    return false;
                }
                float current = getOuterScale();
                float factor = detector.getScaleFactor();
                // The pinch may go below 1 (restored on release) but never past MAX_SCALE.
                if (current * factor > MAX_SCALE) {
                    factor = MAX_SCALE / current;
                }
                outerMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getDrawable() == null || isAnimatingMatrix()) {
                    return false;
                }
                Matrix target = new Matrix();
                // Zoomed in: back to the fitted picture; fitted: zoom in around the tap.
                if (getOuterScale() <= 1.01f) {
                    target.setScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                    constrain(target);
                }
                animateMatrix(target, DOUBLE_TAP_DURATION);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getOuterScale() <= 1f || scaleDetector.isInProgress() || isAnimatingMatrix()) {
                    return false;
                }
                outerMatrix.postTranslate(-distanceX, -distanceY);
                constrain(outerMatrix);
                applyMatrix();
                return true;
            }
        });
        updateBaseMatrix();
    }

    /**
     * Clips the view to rect (view coordinates). With duration 0 the clip is set at once;
     * otherwise it moves from the current clip (the whole view when there is none).
     */
    public void animateRect(RectF rect, long duration) {
        if (maskAnimator != null) {
            maskAnimator.cancel();
            maskAnimator = null;
        }
        final RectF target = new RectF(rect);
        if (duration <= 0) {
            mask = target;
            invalidate();
            return;
        }
        final RectF start = mask != null ? new RectF(mask) : new RectF(0, 0, getWidth(), getHeight());
        maskAnimator = ValueAnimator.ofFloat(0f, 1f);
        maskAnimator.setDuration(duration);
        maskAnimator.setInterpolator(new DecelerateInterpolator());
        maskAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            mask = new RectF(start.left + (target.left - start.left) * fraction,
                    start.top + (target.top - start.top) * fraction,
                    start.right + (target.right - start.right) * fraction,
                    start.bottom + (target.bottom - start.bottom) * fraction);
            invalidate();
        });
        maskAnimator.start();
    }

    /**
     * Sets the zoom/pan matrix (view coordinates, applied on top of the fitted picture). With
     * duration 0 it is set at once; otherwise it is interpolated from the current one.
     */
    public void animateMatrix(Matrix matrix, long duration) {
        if (matrixAnimator != null) {
            matrixAnimator.cancel();
            matrixAnimator = null;
        }
        if (duration <= 0) {
            outerMatrix.set(matrix);
            applyMatrix();
            return;
        }
        final float[] from = new float[9];
        final float[] to = new float[9];
        outerMatrix.getValues(from);
        matrix.getValues(to);
        final float[] values = new float[9];
        matrixAnimator = ValueAnimator.ofFloat(0f, 1f);
        matrixAnimator.setDuration(duration);
        matrixAnimator.setInterpolator(new DecelerateInterpolator());
        matrixAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            for (int i = 0; i < 9; i++) {
                values[i] = from[i] + (to[i] - from[i]) * fraction;
            }
            outerMatrix.setValues(values);
            applyMatrix();
        });
        matrixAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !isAnimatingMatrix()) {
            // A pinch that ended below the fitted size, or off the edges, settles back.
            Matrix settled = new Matrix(outerMatrix);
            if (getOuterScale() < 1f) {
                settled.reset();
            } else {
                constrain(settled);
            }
            if (!settled.equals(outerMatrix)) {
                animateMatrix(settled, DOUBLE_TAP_DURATION);
            }
        }
        return true;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (getDrawable() == null || getOuterScale() <= 1f) {
            return false;
        }
        RectF bounds = getImageBounds(outerMatrix, tmpRect);
        // A pager parent may take the drag only once the zoomed picture's edge is reached.
        return direction < 0 ? bounds.left < -0.5f : bounds.right > getWidth() + 0.5f;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The view always draws through its own matrix.
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBaseMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        updateBaseMatrix();
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        super.setImageURI(uri);
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mask != null) {
            canvas.save();
            canvas.clipRect(mask);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (maskAnimator != null) {
            maskAnimator.cancel();
        }
        if (matrixAnimator != null) {
            matrixAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private boolean isAnimatingMatrix() {
        return matrixAnimator != null && matrixAnimator.isRunning();
    }

    private float getOuterScale() {
        outerMatrix.getValues(tmpValues);
        return tmpValues[Matrix.MSCALE_X];
    }

    private void updateBaseMatrix() {
        if (baseMatrix == null) {
            // Called from ImageView's constructor (android:src) before this class's fields exist;
            // init() runs it again.
            return;
        }
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF fitted = new RectF();
            RectMath.computeScaledRect(new RectF(0, 0, getWidth(), getHeight()), drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), ScaleType.FIT_CENTER, fitted);
            RectMath.computeMatrix(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    fitted, baseMatrix);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(outerMatrix);
        setImageMatrix(drawMatrix);
        invalidate();
    }

    /** The drawable's rect on screen for the given outer matrix. */
    private RectF getImageBounds(Matrix outer, RectF out) {
        Drawable drawable = getDrawable();
        out.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        baseMatrix.mapRect(out);
        outer.mapRect(out);
        return out;
    }

    /** Keeps the picture centred where it is smaller than the view and edge-to-edge elsewhere. */
    private void constrain(Matrix outer) {
        if (getDrawable() == null) {
            return;
        }
        RectF bounds = getImageBounds(outer, new RectF());
        float dx = constrainAxis(bounds.left, bounds.right, getWidth());
        float dy = constrainAxis(bounds.top, bounds.bottom, getHeight());
        outer.postTranslate(dx, dy);
    }

    private static float constrainAxis(float start, float end, float size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0f;
    }

    /**
     * Rect helpers for the picture screens' transitions.
     */
    public static class RectMath {

        /**
         * Puts into result the rect a srcWidth x srcHeight content takes inside container under
         * scaleType, as ImageView lays it out.
         */
        public static void computeScaledRect(RectF container, float srcWidth, float srcHeight, ScaleType scaleType, RectF result) {
            if (container == null || result == null) {
                return;
            }
            float cw = container.width();
            float ch = container.height();
            if (srcWidth <= 0 || srcHeight <= 0 || scaleType == ScaleType.FIT_XY) {
                result.set(container);
                return;
            }
            float scale;
            switch (scaleType) {
                case CENTER_CROP:
                    scale = Math.max(cw / srcWidth, ch / srcHeight);
                    break;
                case CENTER_INSIDE:
                    scale = Math.min(1f, Math.min(cw / srcWidth, ch / srcHeight));
                    break;
                case CENTER:
                case MATRIX:
                    scale = 1f;
                    break;
                default:
                    scale = Math.min(cw / srcWidth, ch / srcHeight);
                    break;
            }
            float w = srcWidth * scale;
            float h = srcHeight * scale;
            float left;
            float top;
            if (scaleType == ScaleType.FIT_START || scaleType == ScaleType.MATRIX) {
                left = container.left;
                top = container.top;
            } else if (scaleType == ScaleType.FIT_END) {
                left = container.right - w;
                top = container.bottom - h;
            } else {
                left = container.left + (cw - w) / 2f;
                top = container.top + (ch - h) / 2f;
            }
            result.set(left, top, left + w, top + h);
        }

        /**
         * Puts into result the matrix that maps from onto to (scale and translation); identity
         * when from is empty.
         */
        public static void computeMatrix(RectF from, RectF to, Matrix result) {
            if (result == null) {
                return;
            }
            result.reset();
            if (from == null || to == null || from.width() == 0 || from.height() == 0) {
                return;
            }
            result.postTranslate(-from.left, -from.top);
            result.postScale(to.width() / from.width(), to.height() / from.height());
            result.postTranslate(to.left, to.top);
        }
    }
}
