/*
 * Lays RecyclerView items along a Path. After each child is placed, it is scaled and faded by its
 * vertical distance from the layout's centre, and a tick sound plays when a new child reaches the
 * centre during a scroll.
 */
package com.brarito.guigui.main.view;

import android.content.Context;
import android.graphics.Path;
import android.view.View;

import com.wuyr.pathlayoutmanager.PathLayoutManager;

import androidx.annotation.NonNull;

import app.util.ScreenUtils;
import app.util.SoundPlayer;

public class AlphaPathLayoutManager extends PathLayoutManager {

    public int lastViewHash;
    public int scrollRange;
    public Context context;



    public boolean scrolling=false;

    public AlphaPathLayoutManager(Path path, int itemWidth) {
        super(path, itemWidth);
        scrollRange=itemWidth;
    }

    public AlphaPathLayoutManager(Context context, Path path, int scrollRange, int itemWidth) {
        super(path, scrollRange, itemWidth);
        this.context=context;
        this.scrollRange=scrollRange;
    }

    @Override
    public void layoutDecorated(@NonNull View child, int left, int top, int right, int bottom) {
        super.layoutDecorated(child, left, top, right, bottom);
        float factor = 0.2f;
        // Progress is the distance of the child's centre from the parent's centre over twice
        // scrollRange. With scrollRange 100 and distance 40, progress is 0.2 and scale 0.96, which
        // misses the >0.96 band, so the child gets alpha 0.5. Only children closer than 0.4 ×
        // scrollRange are drawn fully opaque.
        float progress = Math.abs(top + child.getHeight() / 2 - getHeight() / 2) / (float) (scrollRange * 2);
        float alpha = 1 - progress * factor;

        child.setPivotX(ScreenUtils.dp2pxSystem(24.0F));
        child.setPivotY(child.getHeight()/2);
        child.setScaleX(alpha );
        child.setScaleY(alpha );
        if (alpha>0.96F){
            // Before any child has been recorded, scrolling is reset to false so the first layout
            // plays no tick.
            if (lastViewHash==0){
                onScrollStateChanged(0);
            }
            if (lastViewHash!=child.hashCode()){
                lastViewHash=child.hashCode();
                if (scrolling) {
                    SoundPlayer.getInstance().playSound(SoundPlayer.tickSoundId);
                }
            }

            child.setAlpha(1.0f);
        }else {
            child.setAlpha(0.5f);
        }

    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        scrolling=state!=0;
    }
}
