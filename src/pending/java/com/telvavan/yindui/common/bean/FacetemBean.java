/*
 * Holds one face (emoji) group and its entries, converts an entry into the EmojInfo used for
 * display, and stores an entry list in a single database column. FaceConverter writes each entry
 * as JSON followed by the "-:_" separator and splits on that separator to read the list back. A
 * null list is stored as null and read back as null.
 */
package com.telvavan.yindui.common.bean;

import android.text.TextUtils;

import com.brarito.guigui.lantaren.bean.EmojInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import utils.JsonUtils;

public class FacetemBean {
    public String name;
    public String icon;
    public String description;
    public List<FaceResourceInfo> faceResourceInfoList;

    public FacetemBean() {
    }

    public FacetemBean(String name, String icon, String description, List<FaceResourceInfo> faceResourceInfoList) {
        this.name = name;
        this.icon = icon;
        this.description = description;
        this.faceResourceInfoList = faceResourceInfoList;
    }

    public String getDescription() {
        return description;
    }

    public List<FaceResourceInfo> getFaceResourceInfoList() {
        // Never returns null: with no list set, a new empty list is returned but not stored, so
        // items added to it are lost.
        return faceResourceInfoList == null ? new ArrayList<>() : faceResourceInfoList;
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

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class FaceResourceInfo {
        public String pic;
        public int type;
        public int code;
        public String description;
        public String name;
        public long time;
        public String svga;
        public String ioc;
        public int showType;

        /**
         * Builds an online EmojInfo whose id is code, whose name is name and whose picture is ioc.
         * An empty pic leaves the animation and emoji type unset.
         */
        public EmojInfo toEmojInfo() {
            EmojInfo emojInfo = new EmojInfo();
            emojInfo.setOnline(true);
            emojInfo.setEmojId(code);
            emojInfo.setEmojName(name);
            emojInfo.setEmojPic(ioc);
            if (!TextUtils.isEmpty(pic)) {
                // The suffix check is case-sensitive: "a.gif" and "b.png" give type 1, but "c.PNG"
                // or "d.svga" give type 0. Both branches store pic as the animation.
                if (pic.endsWith("gif") || pic.endsWith("png")) {
                    emojInfo.setAnim(pic);
                    emojInfo.setEmojType(1);
                } else {
                    emojInfo.setAnim(pic);
                    emojInfo.setEmojType(0);
                }
            }
            // The long is cast to int, so values beyond the int range wrap.
            emojInfo.setResultShowTime((int) time);
            return emojInfo;
        }
    }

    /**
     * For two entries the stored value is "{json1}-:_{json2}-:_", with a separator after every
     * entry including the last.
     */
    public static class FaceConverter implements PropertyConverter<List<FaceResourceInfo>, String> {
        @Override
        public String convertToDatabaseValue(List<FaceResourceInfo> entityProperty) {
            if (entityProperty == null) {
                return null;
            } else {
                StringBuilder sb = new StringBuilder();
                for (FaceResourceInfo itemData : entityProperty) {
                    sb.append(JsonUtils.toJson(itemData)).append("-:_");
                }
                return sb.toString();
            }
        }

        @Override
        public List<FaceResourceInfo> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            } else {
                // split drops trailing empty strings, so the final separator adds no entry. The
                // format relies on no item's JSON containing "-:_". An empty stored value splits
                // into one empty string, which is skipped, so it loads as an empty list.
                List<String> strings = Arrays.asList(databaseValue.split("-:_"));
                List<FaceResourceInfo> list = new ArrayList<>();
                if (!databaseValue.isEmpty()) {
                    for (String json : strings) {
                        list.add(JsonUtils.fromJson(json, FaceResourceInfo.class));
                    }
                }
                return list;
            }
        }
    }
}
