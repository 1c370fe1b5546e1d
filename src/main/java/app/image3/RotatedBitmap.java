/*
 * Pairs a bitmap with a rotation angle and derives the size and transform needed to draw it
 * upright. The constructor reduces the angle modulo 360. isQuarterTurn decides whether width and
 * height swap, and both rotated-size getters and the rotation matrix depend on that answer.
 * recycle hands the bitmap to BitmapRecycler but leaves the field pointing at it.
 */
package app.image3;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import app.bitmap.BitmapRecycler;

public class RotatedBitmap {
    /**
     * 旋转图片渲染资源
     */
    public Bitmap bitmap;


    /**
     * 旋转角度
     */
    public int rotation;

    public RotatedBitmap(Bitmap bitmap, int roatation) {
        this.bitmap = bitmap;
        // The remainder keeps the sign, so -90 stays -90 and 450 becomes 90; setRotation stores
        // its value without this reduction.
        this.rotation = roatation % 360;
    }

    /**
     * 释放资源
     */
    public void recycle(){
        if(null != bitmap){
            BitmapRecycler.recycle(bitmap);
        }
    }


    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /**
     * @return true if the rotation is corrected by 90, 270 degree.
     */
    public boolean isQuarterTurn() {
        // Counts whole quarter turns and tests for an odd count: 90 gives 1 (true), 180 gives 2
        // (false), 270 gives 3 (true), -90 gives -1 (true), and 45 gives 0 (false).
        return (rotation / 90) % 2 != 0;
    }

    /**
     * Returns the rotated height.
     */
    public int getRotatedHeight() {
        return bitmap == null ? 0 : isQuarterTurn() ? bitmap.getWidth() : bitmap.getHeight();
    }

    /**
     * Returns the rotated width.
     */
    public int getRotatedWidth() {
        return bitmap == null ? 0 : isQuarterTurn() ? bitmap.getHeight() : bitmap.getWidth();
    }

    /**
     * The matrix is used to rotate the bitmap from center.
     */
    public Matrix getRotationMatrix() {
        Matrix matrix = new Matrix();
        if (bitmap != null && rotation != 0) {
            // Moves the bitmap centre to the origin, rotates, then moves it to the centre of the
            // rotated bounds; for 100x50 at 90 degrees that is (-50,-25), rotate, then (+25,+50),
            // all with integer halves.
            matrix.preTranslate(-bitmap.getWidth() / 2, -bitmap.getHeight() / 2);
            matrix.postRotate(rotation);
            matrix.postTranslate(getRotatedWidth() / 2, getRotatedHeight() / 2);
        }
        return matrix;
    }
}
