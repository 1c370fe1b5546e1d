package com.brarito.guigui.main.view;

import com.bumptech.glide.request.RequestOptions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * 遮挡图标
 */
@SuppressLint("AppCompatCustomView")
public class MaskImageView extends ImageView {

    /**
     * Set by every constructor, because blurBitmapInPlace needs a Context for RenderScript.
     */
    public Context context;
    /**
     * Alpha 0x81 is 129 of 255, so the mask is white at about half opacity over the image.
     */
    public int overlayColor = Color.parseColor("#81FFFFFF");
    public boolean masked = false;

    public MaskImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MaskImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public MaskImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }


    /**
     * bitmap直接模糊
     */
    public Bitmap blurBitmap(Context context, Bitmap image, float blurRadius, int outputWidth, int outputHeight) {

        // The image is scaled down before blurring, so the blur runs on fewer pixels. The output
        // bitmap is created from the scaled image so both allocations have the same size.
        image = Bitmap.createScaledBitmap(image, outputWidth, outputHeight, false);
        Bitmap outputBitmap = Bitmap.createBitmap(image);
        RenderScript rs = RenderScript.create(context);

        // U8_4 is four 8-bit channels per pixel, so the bitmap must be ARGB_8888.
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        Allocation tmpIn = Allocation.createFromBitmap(rs, image);

        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

        //设置渲染的模糊程度, 25f是最大模糊度

        theIntrinsic.setRadius(blurRadius);

        //设置input模糊源

        theIntrinsic.setInput(tmpIn);

        //将输出数据保存到输出内存中

        theIntrinsic.forEach(tmpOut);

        //将数据填充到Allocation中

        tmpOut.copyTo(outputBitmap);
        rs.destroy();

        return outputBitmap;
    }

    //清除遮盖
    public void clearMask() {
        masked = false;
        invalidate();
    }

    //用于glide的设置
    public RequestOptions buildRequestOptions() {
        // Each call makes a new BlurTransformation that holds this view's context.
        return RequestOptions.bitmapTransform(new BlurTransformation(context));
    }


    /**
     * This is an inner class, so each instance keeps the enclosing MaskImageView reachable; it
     * calls that view's blurBitmap.
     */
    public class BlurTransformation extends CenterCrop {

        public Context c;

        public BlurTransformation(Context c) {
            this.c = c;
        }

        @Override
        public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);

            // The result is shrunk to 20% and truncated: 500x300 becomes 100x60. A radius of 25 at
            // that scale blurs about 125 px of the full-size image. A width or height under 5
            // truncates to 0, and createScaledBitmap rejects that.
            bitmap = blurBitmap(c, bitmap, 25f, (int) (outWidth * 0.2), (int) (outHeight * 0.2));

            return bitmap;
        }

        // 参与缓存 key
        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(getClass().getName().getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BlurTransformation;
        }

        @Override
        public int hashCode() {
            return getClass().getName().hashCode();
        }
    }

    /**
     * The result is copied back into the bitmap that was passed in, so that bitmap must be
     * mutable. The radius must stay within ScriptIntrinsicBlur's limit of 25.
     */
    public Bitmap blurBitmapInPlace(int radius, Bitmap bitmap) {
        RenderScript rs = RenderScript.create(context);
        final Allocation input = Allocation.createFromBitmap(rs, bitmap);
        // Output takes the input's type so copyTo writes back a bitmap of matching size and
        // format.
        final Allocation output = Allocation.createTyped(rs, input.getType());
        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);
        script.setRadius(radius);
        script.forEach(output);
        output.copyTo(bitmap);
        rs.destroy();
        return bitmap;
    }

    //设置遮盖的颜色
    public MaskImageView setOverlayColor(int color) {
        // No invalidate here, so a new color shows on the next draw or on showMask.
        overlayColor = color;
        return this;
    }

    //显示遮盖
    public void showMask() {
        masked = true;
        invalidate();
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (masked) {
            // Drawn after super.onDraw so the overlay sits on top of the image. It fills the whole
            // canvas, not just the image bounds.
            canvas.drawColor(overlayColor);
        }
    }
}
