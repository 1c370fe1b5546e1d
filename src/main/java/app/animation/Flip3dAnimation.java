/*
 * Rotates a view around its Y axis from one angle to another while moving it along the camera's z
 * axis, so it flips in 3D around a chosen pivot. initialize creates the Camera, and
 * applyTransformation uses it on every frame, so initialize must run first. Each frame builds the
 * whole matrix again from the current progress.
 */
package app.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Flip3dAnimation extends Animation {

    public final float fromDegrees;
    public final float toDegrees;
    public final float pivotX;
    public final float pivotY;
    public final float depth;
    /**
     * When true, the z offset grows from 0 to depth. When false, it shrinks from depth to 0.
     */
    public final boolean reverse;
    public Camera camera;

    public Flip3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY, float zDepth, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        pivotX = centerX;
        pivotY = centerY;
        depth = zDepth;
        this.reverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        final float fromDegrees = this.fromDegrees;
        // Linear between the two angles. For example, 0 to 90 degrees at progress 0.5 gives 45.
        float degrees = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);
        final float pivotX = this.pivotX;
        final float pivotY = this.pivotY;
        final Camera camera = this.camera;
        final Matrix matrix = transformation.getMatrix();

        // 水平翻转动画
        camera.save();
        if (reverse) {
            camera.translate(0.0f, 0.0f, depth * interpolatedTime);
        } else {
            camera.translate(0.0f, 0.0f, depth * (1.0f - interpolatedTime));
        }
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();

        // 以中心为圆点，上下移动居中
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
    }

}
