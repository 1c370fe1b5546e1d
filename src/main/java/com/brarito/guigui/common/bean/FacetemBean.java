/*
 * Models one face group: name, icon, description, face type and a list of FaceResourceInfo
 * entries. Each entry can be turned into an EmojInfo, and FaceConverter stores the entry list in
 * greenDAO as one string of JSON items joined by "-:_", parsing it back on read.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import com.brarito.guigui.lantaren.bean.EmojInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import app.util.JsonUtil;

public class FacetemBean {
    public String name;
    public String icon;
    public String description;

    /**
     * 表情类型
     */
    public int faceType;

    List<FaceResourceInfo> faceResourceInfoList;


    public FacetemBean() {
    }

    public FacetemBean(String name, String icon, String description, int faceType, List<FaceResourceInfo> faceResourceInfoList) {
        this.name = name;
        this.icon = icon;
        this.description = description;
        this.faceType = faceType;
        this.faceResourceInfoList = faceResourceInfoList;
    }

    public String getDescription() {
        return description;
    }

    public List<FaceResourceInfo> getFaceResourceInfoList() {
        // Never returns null: a missing list comes back as a new empty ArrayList that is not
        // stored, so adding to it does not change this bean.
        List<FaceResourceInfo> faceResourceInfoList = this.faceResourceInfoList;
        return faceResourceInfoList == null ? new ArrayList<>() : faceResourceInfoList;
    }

    public int getFaceType() {
        return faceType;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFaceResourceInfoList(List<FaceResourceInfo> faceResourceInfoList) {
        this.faceResourceInfoList = faceResourceInfoList;
    }

    public void setFaceType(int faceType) {
        this.faceType = faceType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class FaceResourceInfo {
        public String name;
        public String description;
        public String ioc;
        public String pic;
        public String svga;
        public int type;
        public int code;
        public long time;
        public int vipLevel;
        public int showType;

        /**
         * Maps fields one to one, code to emoji id, ioc to emoji picture and vipLevel to VIP lock,
         * and always marks the result online.
         */
        public EmojInfo toEmojInfo() {
            EmojInfo emojInfo = new EmojInfo();
            emojInfo.setOnline(true);
            emojInfo.setEmojId(this.code);
            emojInfo.setEmojName(this.name);
            emojInfo.setEmojPic(this.ioc);
            emojInfo.setVipLock(vipLevel);
            // Animation and type are set only when pic is non-empty; otherwise EmojInfo keeps its
            // own defaults for both.
            if (!TextUtils.isEmpty(this.pic)) {
                // Only the suffix is checked, without case folding: "a.gif" or "b.png" gives type
                // 1, while "c.svga" or "d.GIF" gives type 0.
                if (this.pic.endsWith("gif") || this.pic.endsWith("png")) {
                    emojInfo.setAnim(this.pic);
                    emojInfo.setEmojType(1);
                } else {
                    emojInfo.setAnim(this.pic);
                    emojInfo.setEmojType(0);
                }
            }
            // The narrowing cast keeps only the low 32 bits of time, so values over 2147483647
            // come out changed.
            emojInfo.setResultShowTime((int) time);
            return emojInfo;
        }
    }

    public static class FaceConverter implements PropertyConverter<List<FaceResourceInfo>, String> {

        @Override
        public String convertToDatabaseValue(List<FaceResourceInfo> faceResourceInfos) {
            // Null and empty lists both store as an empty string, which reads back as null rather
            // than an empty list; getFaceResourceInfoList hides that null.
            if (faceResourceInfos == null || faceResourceInfos.size() == 0) {
                return "";
            }
            StringBuilder convertStr = new StringBuilder();
            for (FaceResourceInfo info : faceResourceInfos) {
                String json = JsonUtil.toJson(info);
                // Each item is followed by "-:_", including the last; split drops the trailing
                // empty piece on read.
                convertStr.append(json).append("-:_");

            }
            return convertStr.toString();
        }

        @Override
        public List<FaceResourceInfo> convertToEntityProperty(String faceStr) {
            if (TextUtils.isEmpty(faceStr)) {
                return null;
            }

            List<String> listString = Arrays.asList(faceStr.split("-:_"));
            List<FaceResourceInfo> list = new ArrayList<>();
            if (listString.size() > 0) {
                for (String str : listString) {
                    list.add(JsonUtil.parseObject(str, FaceResourceInfo.class));
                }
            }
            return list;
        }
    }
}
