/*
 * Path-following RecyclerView layout that treats a child as focused when its left edge falls
 * between 31% and 52% of the screen width. A focused child loses its divider overlay. If it
 * differs from the last focused child during a scroll, it fires ITEM_SWITCH. Each other child gets
 * one overlay added, and every laid-out child is logged.
 */
package com.telvavan.yindui.main.view;

import android.content.Context;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import utils.DimenUtil;
import utils.LoginManager;
import utils.LogUtil;

import com.telvavan.yindui.R;
import com.wuyr.pathlayoutmanager.PathLayoutManager;

public class KuoQuanAlphaPathLayoutManager extends PathLayoutManager {

    public int lastViewHash;
    public Context context;
    public boolean scrolling = false;

    /**
     * Both bounds are computed once, when the manager is built. With a 1080 px screen they are
     * 334.8 and 561.6, so a child whose left edge is at 400 counts as focused.
     */
    public float leftBound = DimenUtil.getScreenWidth() * 0.31f;
    public float rightBound = DimenUtil.getScreenWidth() * 0.52f;


    public KuoQuanAlphaPathLayoutManager(Path path, int detail) {
        super(path, detail);
    }

    public KuoQuanAlphaPathLayoutManager(Context context, Path path, int detail, int limitAngle) {
        super(path, detail, limitAngle);
        this.context = context;
    }

    private View createDividerLine() {
        // context is set by the four-argument constructor, or else taken from a laid-out child.
        View divideLine = new View(context);
        divideLine.setId(R.id.view_add_depth_friend_line);
        divideLine.setBackgroundResource(R.drawable.bg_80000000_r100);
        return divideLine;
    }

    @Override
    public void layoutDecorated(@NonNull View child, int left, int top, int right, int bottom) {
        super.layoutDecorated(child, left, top, right, bottom);
        LogUtil.d("xxxxxx", "child:" + child.toString() + "left:" + left + "--top:" + top + "--right:" + right + "--bottom:" + bottom);
        LogUtil.d("xxxxxx", "--------------------------------");
        // Both bounds are exclusive, so a child exactly on a bound gets the overlay.
        if ((left > leftBound) && (left < rightBound)) {
            if (lastViewHash == 0) {
                // On the first focused child this resets scrolling, so the initial layout fires no
                // switch.
                onScrollStateChanged(0);
            }
            if (lastViewHash != child.hashCode()) {
                if (scrolling) {
                    LoginManager.getInstance().trigger(LoginManager.ITEM_SWITCH);
                }
                lastViewHash = child.hashCode();
            }
            View view = child.findViewById(R.id.view_add_depth_friend_line);
            if (view != null) {
                ((ViewGroup) child).removeView(view);
            }
        } else {
            View view = child.findViewById(R.id.view_add_depth_friend_line);
            // Looked up by id first, so repeated layouts never add a second overlay to the same
            // child. Children must be ViewGroups for the add and remove casts.
            if (view == null) {
                if (context == null) {
                    context = child.getContext();
                }
                ((ViewGroup) child).addView(createDividerLine());
            }
        }

    }

    @Override
    public void onScrollStateChanged(int scrollState) {
        super.onScrollStateChanged(scrollState);
        // Zero is idle, and any other state is treated as scrolling.
        scrolling = scrollState != 0;
    }
}
