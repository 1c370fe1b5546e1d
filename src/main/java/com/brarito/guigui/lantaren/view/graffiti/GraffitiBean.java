/*
 * Holds one gift stroke of a graffiti drawing: gift identity, price, package counts, icon bitmap
 * and the stroke's points. Points live in xyArr while drawing. castLocationArray packs them into
 * locationArray as comma-joined x_y pairs, and castXyArr rebuilds xyArr from that string. xyArr is
 * transient, so Java serialization keeps the points only if castLocationArray ran first.
 */
package com.brarito.guigui.lantaren.view.graffiti;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.util.SafeTypeParser;

public class GraffitiBean implements Cloneable {

    public transient Bitmap bitmap;
    public String locationArray; // 保存坐标，以逗号分隔格子，以_一组的x,y表示坐标
    public int giftId;
    public transient int goodsId;
    public int isPack = 1; // 1普通礼物 2背包礼物
    public transient int packageRemaintNum; // 背包礼物剩余数量
    public transient int packageTotalNum;//背包礼物总数量
    public int goodsPrice; //价格
    public int vipLevel;
    public int giftNum; // 礼物数量

    public transient ArrayList<GraffitiPoint> xyArr;

    /**
     * Writes a comma only between points, so (3,4) and (10,20) give "3_4,10_20"; a null or empty
     * list leaves locationArray unchanged.
     */
    public void castLocationArray() {
        if (this.xyArr == null || this.xyArr.size() == 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.xyArr.size(); i++) {
            if (i + 1 == this.xyArr.size()) {
                sb.append(this.xyArr.get(i).x);
                sb.append("_");
                sb.append(this.xyArr.get(i).y);
            } else {
                sb.append(this.xyArr.get(i).x);
                sb.append("_");
                sb.append(this.xyArr.get(i).y);
                sb.append(",");
            }
        }

        this.locationArray = sb.toString();
    }

    /**
     * A non-empty string replaces xyArr with a new list; a piece that does not split into exactly
     * two parts on "_" is skipped, so "3_4,5,10_20" yields two points.
     */
    public void castXyArr() {
        if (TextUtils.isEmpty(locationArray))
            return;

        this.xyArr = new ArrayList<>();
        String[] xys = locationArray.split(",");
        for (String xy : xys) {
            String[] hs = xy.split("_");
            if (hs.length == 2) {
                GraffitiPoint point = new GraffitiPoint(
                        SafeTypeParser.INSTANCE.toInt(hs[0]),
                        SafeTypeParser.INSTANCE.toInt(hs[1])
                );
                xyArr.add(point);
            }
        }
    }

    public boolean isPackage() {
        return this.isPack == 2;
    }

    @NonNull
    @Override
    public GraffitiBean clone() {
        GraffitiBean o = null;
        try {
            o = (GraffitiBean) super.clone();
            o.goodsId = this.goodsId;
            o.giftId = this.giftId;
            o.giftNum = this.giftNum;
            o.isPack = this.isPack;
            o.goodsPrice = this.goodsPrice;
            o.packageRemaintNum = this.packageRemaintNum;
            o.packageTotalNum = this.packageTotalNum;
            o.bitmap = this.bitmap;
            o.vipLevel = this.vipLevel;
            // super.clone already copies every field; the list is copied too so points added to
            // the copy stay out of this bean, though the GraffitiPoint objects are shared.
            if (this.xyArr != null) {
                o.xyArr = (ArrayList<GraffitiPoint>) this.xyArr.clone();
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public static class GraffitiPoint {
        public int x;
        public int y;

        public GraffitiPoint(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }
}
