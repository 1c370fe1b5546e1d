// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGADrawable): the drawable of a movie. It
// has no frames, so it draws nothing.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    @Override
    public void draw(Canvas canvas) {
        // A movie without frames has nothing to draw.
    }

    @Override
    public void setAlpha(int alpha) {
        // Nothing is drawn, so there is no alpha to apply.
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Nothing is drawn, so there is no filter to apply.
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
