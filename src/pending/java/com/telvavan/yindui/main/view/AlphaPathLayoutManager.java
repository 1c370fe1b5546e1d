/*
 * Path-following RecyclerView layout that shrinks and dims each item by its vertical distance from
 * the centre. When a different item reaches the centre during a scroll, it reports a focus change.
 * scrolling is maintained by onScrollStateChanged, and lastViewHash remembers the last centred
 * child.
 */
package com.telvavan.yindui.main.view;

import android.content.Context;
import android.graphics.Path;
import android.view.View;

import androidx.annotation.NonNull;

import utils.DimenUtil;
import utils.LoginManager;

import com.wuyr.pathlayoutmanager.PathLayoutManager;

public class AlphaPathLayoutManager extends PathLayoutManager {

    public int lastViewHash;
    public int scaleRange;
    public Context context;
    public boolean scrolling = false;

    public AlphaPathLayoutManager(Path path, int detail) {
        super(path, detail);
        this.scaleRange = detail;
    }

    public AlphaPathLayoutManager(Context context, Path path, int detail, int limitAngle) {
        super(path, detail, limitAngle);
        this.context = context;
        this.scaleRange = detail;
    }

    @Override
    public void layoutDecorated(@NonNull View child, int left, int top, int right, int bottom) {
        super.layoutDecorated(child, left, top, right, bottom);
        // Scale drops by 0.2 for each 2*scaleRange px between the child's vertical centre and
        // getHeight()/2. For example, scaleRange 100 at distance 100 gives 1 - 0.5*0.2 = 0.9.
        float scale = 1 - ((1f * Math.abs(top + child.getHeight() / 2 - getHeight() / 2)) / (2 * scaleRange)) * 0.2f;
        child.setPivotX(DimenUtil.dpToPx(24));
        child.setPivotY(child.getHeight() / 2);
        child.setScaleX(scale);
        child.setScaleY(scale);
        // Marks the centred band. A scale above 0.96 means a distance under 0.4*scaleRange; for
        // example, with scaleRange 100 the distance must be under 40 px.
        if (scale > 0.96f) {
            // On the first centred child this resets scrolling to false, so the initial layout
            // does not fire ITEM_SWITCH.
            if (lastViewHash == 0) {
                onScrollStateChanged(0);
            }
            if (lastViewHash != child.hashCode()) {
                if (scrolling) {
                    LoginManager.getInstance().trigger(LoginManager.ITEM_SWITCH);
                }
                lastViewHash = child.hashCode();
            }
            child.setAlpha(1f);
        } else {
            child.setAlpha(0.5f);
        }
    }

    @Override
    public void onScrollStateChanged(int scrollState) {
        super.onScrollStateChanged(scrollState);
        // 0 is the idle state, and every other state counts as scrolling.
        scrolling = scrollState != 0;
    }
}
