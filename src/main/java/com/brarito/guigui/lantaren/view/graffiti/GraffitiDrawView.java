/*
 * Custom view on which the user paints a chosen gift icon in strokes, each stroke a GraffitiBean
 * cloned from the selected gift. selectGift sets currentBean and loads its bitmap. Touch events
 * then append strokes to graffitiList and points to the newest stroke, counting each point in
 * drawnCount against maxCount and, for package gifts, against the remaining package count. undo
 * and clear roll these counters back, onDraw paints every stored point, and the listener hears
 * each added point, removed stroke and clear. selectGift must run before touches, undo or clear,
 * since they read currentBean.
 */
package com.brarito.guigui.lantaren.view.graffiti;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GlobalItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.hjq.toast.Toaster;

import app.download.ResourceDownloadManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.image2.UrlManager;

import draw.DrawCoordinates;

import app.util.GuiHelper;
import app.util.Logger;
import app.util.SafeTypeParser;

public class GraffitiDrawView extends View {
    public static final String TAG = "GraffitiView_";
    /**
     * Top-left corner, in view pixels, of the last icon placed; moves are measured from here to
     * space the next point.
     */
    public int lastX = 0, lastY = 0;
    public ArrayList<GraffitiBean> graffitiList;
    public GraffitiBean currentBean;
    public OnGraffitiChangedListener listener;
    public static final int DEFAULT_MAX_COUNT = 256;
    /**
     * Package gifts charged per point: every charge and refund multiplies a stroke's point count
     * by this.
     */
    public int numPerStroke;
    public int maxCount = DEFAULT_MAX_COUNT;
    public int drawnCount;//记录已绘制礼物个数
    /**
     * True only between an accepted touch-down and its touch-up, so moves and touch-up after a
     * refused touch-down add or charge nothing.
     */
    private boolean stroking;

    public GraffitiDrawView(Context context) {
        super(context);
        init();
    }

    public GraffitiDrawView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GraffitiDrawView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Builds the template for later strokes. When pack is true the bean must be a PackageInfoBean;
     * remaining is goods number minus graffiti use number, e.g. 10 owned and 3 used leaves 7. A
     * bitmap already held by a stroke of the same goods is reused. Otherwise the icon loads at
     * ICON_SIZE behind a loading dialog, and until it arrives currentBean.bitmap is null, so
     * touch-down refuses to draw.
     */
    public void selectGift(BaseGiftPanelBean bean, boolean pack) {
        final GraffitiBean gb = new GraffitiBean();
        gb.goodsId = bean.getGoodsId();
        gb.giftId = bean.getGoodsSendId();
        gb.vipLevel = bean.getVipLock();
        gb.goodsPrice = bean.getGoodsPrice();
        if (pack) {
            gb.isPack = 2;
            PackageInfoBean packageInfoBean = (PackageInfoBean) bean;
            gb.packageRemaintNum = packageInfoBean.getGoodsNum() - packageInfoBean.getGraffitiUseNum();
            gb.packageTotalNum = packageInfoBean.getGoodsNum();
        }
        this.currentBean = gb;

        for (GraffitiBean item : graffitiList) {
            if (item.goodsId == bean.getGoodsId()) {
                gb.bitmap = item.bitmap;
                return;
            }
        }
        LoadingDialog.getInstance(getContext()).show();
        com.bumptech.glide.Glide.with(getContext()).load(UrlManager.getImageUrl(bean.getGoodsIcon())).override(DrawCoordinates.ICON_SIZE)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        LoadingDialog.getInstance(GraffitiDrawView.this.getContext()).dismiss();
                        gb.bitmap = ((BitmapDrawable) resource).getBitmap();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        LoadingDialog.getInstance(GraffitiDrawView.this.getContext()).dismiss();
                    }
                });
    }

    /**
     * 设置礼物消耗数量
     */
    public void setNumPerStroke(int numPerStroke) {
        this.numPerStroke = numPerStroke;
    }

    /**
     * 清空当前画板,清除所有缓存并且重新开始绘画
     */
    public void clear() {
        // The point counter is reset with the list, so maxCount applies afresh; only the selected
        // gift's package counter is restored.
        if (graffitiList == null) return;
        drawnCount = 0;
        graffitiList.clear();
        if (null != listener) {
            listener.onGraffitiCleared();
        }
        if (currentBean.isPackage()) {//清空之后重置总数量
            currentBean.packageRemaintNum = currentBean.packageTotalNum;
        }
        invalidate();
    }

    /**
     * maxCount stays 256 unless the downloaded global config has a non-empty hand_painted_max_num.
     */
    public final void init() {
        graffitiList = new ArrayList<>();
        GlobalItemBean globalItem = ResourceDownloadManager.getInstance().getGlobalConfig();
        if (globalItem != null && !TextUtils.isEmpty(globalItem.hand_painted_max_num)) {
            maxCount = SafeTypeParser.INSTANCE.toInt(globalItem.hand_painted_max_num);
        }
    }

    /**
     * Tested by equality; each path that adds a point checks this first, so with a non-negative
     * maxCount drawnCount stops at it.
     */
    public final boolean isMaxReached() {
        return drawnCount == maxCount;
    }

    /**
     * Drops the newest stroke and subtracts its point count from drawnCount. The refund of points
     * × numPerStroke mirrors the charge made at touch-up, e.g. 5 points at 2 each gives back 10.
     * It applies only when the removed stroke is of the selected goods, since only currentBean
     * holds a counter.
     */
    public void undo() {
        if (graffitiList == null
                || graffitiList.size() == 0) {
            return;
        }
        GraffitiBean remove = graffitiList.remove(graffitiList.size() - 1);
        drawnCount = drawnCount - remove.xyArr.size();
        Logger.debug(TAG, "\u64a4\u9500\u4e4b\u540e\u5269\u4f59\u7684\u793c\u7269\u6570\u91cf:" + drawnCount);
        if (null != listener) {
            listener.onGraffitiRemoved(remove);
        }
        if (currentBean.isPackage()) {
            if (currentBean.goodsId == remove.goodsId) {
                currentBean.packageRemaintNum += (remove.xyArr.size() * numPerStroke);
            }
        }
        invalidate();
    }

    /**
     * Returns true, after a toast, when the next point must be refused. currentDrawBean's
     * packageRemaintNum is the count copied at touch-down, so the test asks whether what is left
     * after this stroke's points still pays for one more: with 10 remaining, 2 per point and 4
     * points, 10 − 8 = 2 is not below 2 and drawing goes on; at 5 points 0 < 2 stops it.
     */
    public final boolean canDraw(GraffitiBean currentDrawBean) {
        if (currentBean.isPackage()
                && currentDrawBean.packageRemaintNum - currentDrawBean.xyArr.size() * numPerStroke < numPerStroke) {
            Toaster.show(GuiHelper.getAppString(R.string.gift_num_less));
            return true;
        }
        if (isMaxReached()) {
            Toaster.show(String.format(GuiHelper.getAppString(R.string.text_Maximum_graphability), maxCount));
            return true;
        }
        return false;
    }

    public ArrayList<GraffitiBean> getGraffitiResult() {
        return graffitiList;
    }

    /**
     * Each stored point is an icon's top-left corner in stored coordinates, mapped back to view
     * pixels; every stroke in the list needs a non-null xyArr and bitmap here.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (graffitiList == null || graffitiList.size() <= 0) {
            canvas.drawColor(Color.TRANSPARENT);
        } else {
            for (GraffitiBean graffitiBean : graffitiList) {
                for (GraffitiBean.GraffitiPoint point : graffitiBean.xyArr) {
                    canvas.drawBitmap(
                            graffitiBean.bitmap,
                            DrawCoordinates.toViewX(point.x),
                            DrawCoordinates.toViewY(point.y),
                            null
                    );
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Checks run in order: icon loaded, enough package gifts for one point, count limit,
            // touch above VIEW_HEIGHT. Any failure returns with stroking false.
            case MotionEvent.ACTION_DOWN:
                stroking = false;
                if (currentBean.bitmap == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_Resource_loading_failure_gift));
                    return true;
                }
                if (currentBean.isPackage() && currentBean.packageRemaintNum < numPerStroke) {
                    Toaster.show(GuiHelper.getAppString(R.string.gift_num_less));
                    return true;
                }
                if (isMaxReached()) {
                    Toaster.show(String.format(GuiHelper.getAppString(R.string.text_Maximum_graphability), maxCount));
                    return true;
                }
                if (event.getY() > DrawCoordinates.VIEW_HEIGHT) {
                    return true;
                }
                stroking = true;
                drawnCount++;
                Logger.debug(TAG, "\u5f53\u524d\u5df2\u7ed8\u5236\u7684\u793c\u7269\u6570\u91cf:" + drawnCount);
                // Cloning keeps the stroke independent of later changes to currentBean, and it
                // gets its own empty point list instead of the template's.
                GraffitiBean drawGraffiti = currentBean.clone();
                graffitiList.add(drawGraffiti);
                drawGraffiti.xyArr = new ArrayList<>();
                // Shifting by half the icon size centres the icon under the finger before the
                // point is converted to stored coordinates.
                lastX = (int) (event.getX() - (float) DrawCoordinates.ICON_SIZE / 2);
                lastY = (int) (event.getY() - (float) DrawCoordinates.ICON_SIZE / 2);
                drawGraffiti.xyArr.add(new GraffitiBean.GraffitiPoint(
                        DrawCoordinates.toStoreX(lastX),
                        DrawCoordinates.toStoreY(lastY)
                ));
                // The listener is called once per point, not once per stroke.
                if (null != listener) {
                    listener.onGraffitiAdded(drawGraffiti.goodsId, drawGraffiti.isPackage(), drawGraffiti.goodsPrice);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // no stroke was started by a rejected touch-down
                if (!stroking || graffitiList.isEmpty()) {
                    return true;
                }
                float x = event.getX() - (float) DrawCoordinates.ICON_SIZE / 2;
                float y = event.getY() - (float) DrawCoordinates.ICON_SIZE / 2;
                float textViewTop = (float) DrawCoordinates.VIEW_HEIGHT;
                Logger.debug(TAG, "event.getY():" + y + "---ViewHeight:" + textViewTop);
                // Moves below VIEW_HEIGHT add nothing but leave the stroke open for moves back
                // above it.
                if (event.getY() > textViewTop) {
                    return true;
                }
                // Spacing follows the axis that moved more: a point is added only once that axis
                // has moved at least MIN_STEP. From (100,100), a move to (104,130) gives dx 4 and
                // dy 30, so the vertical branch compares 30 with MIN_STEP.
                if (Math.abs(lastX - x) >= Math.abs(lastY - y)) {
                    if (Math.abs(lastX - x) < DrawCoordinates.MIN_STEP) {
                        break;
                    }
                    // The reference position advances before canDraw, so a refused point still
                    // moves it.
                    lastX = (int) x;
                    lastY = (int) y;
                    GraffitiBean graffitiBean = graffitiList.get(graffitiList.size() - 1);
                    if (canDraw(graffitiBean)) {
                        return true;
                    }
                    drawnCount++;
                    Logger.debug(TAG, "\u5f53\u524d\u5df2\u7ed8\u5236\u7684\u793c\u7269\u6570\u91cf:" + drawnCount);
                    graffitiBean.xyArr.add(new GraffitiBean.GraffitiPoint(
                            DrawCoordinates.toStoreX(lastX),
                            DrawCoordinates.toStoreY(lastY)
                    ));
                    if (null != listener) {
                        listener.onGraffitiAdded(graffitiBean.goodsId, graffitiBean.isPackage(), graffitiBean.goodsPrice);
                    }
                    invalidate();
                } else {
                    if (Math.abs(lastY - y) < DrawCoordinates.MIN_STEP) {
                        break;
                    }
                    lastX = (int) x;
                    lastY = (int) y;
                    GraffitiBean graffitiBean = graffitiList.get(graffitiList.size() - 1);
                    if (canDraw(graffitiBean)) {
                        return true;
                    }
                    drawnCount++;
                    Logger.debug(TAG, "\u5f53\u524d\u5df2\u7ed8\u5236\u7684\u793c\u7269\u6570\u91cf:" + drawnCount);
                    graffitiBean.xyArr.add(new GraffitiBean.GraffitiPoint(
                            DrawCoordinates.toStoreX(lastX),
                            DrawCoordinates.toStoreY(lastY)
                    ));
                    if (null != listener) {
                        listener.onGraffitiAdded(graffitiBean.goodsId, graffitiBean.isPackage(), graffitiBean.goodsPrice);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Reset on every touch-up, whether or not a stroke was accepted.
                lastY = lastX = 0;
                if (!stroking || graffitiList.isEmpty()) {
                    return true;
                }
                stroking = false;
                GraffitiBean graffitiBean = graffitiList.get(graffitiList.size() - 1);
                // giftNum records how many icons this stroke holds.
                graffitiBean.giftNum = graffitiBean.xyArr.size();
                // The whole stroke is charged here, points × numPerStroke, which is why canDraw
                // works from the count copied at touch-down; nothing is taken when the counter
                // already reads 0.
                if (currentBean.isPackage()) {
                    if (currentBean.packageRemaintNum == 0)
                        return true;
                    currentBean.packageRemaintNum -= (graffitiBean.xyArr.size() * numPerStroke);
                }
                break;
            default:
                break;
        }
        return true;
    }

    public void setOnGraffitiChangedListener(OnGraffitiChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives each added point with its goods id, package flag and price, each stroke removed by
     * undo, and each clear.
     */
    public interface OnGraffitiChangedListener {

        void onGraffitiAdded(int goodsId, boolean isPackage, int goodsPrice);

        void onGraffitiRemoved(GraffitiBean bean);

        void onGraffitiCleared();

    }

}
