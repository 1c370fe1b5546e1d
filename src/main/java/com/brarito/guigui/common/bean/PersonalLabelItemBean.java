/*
 * Represents a label tree. Each PersonalLabelItemBean has an id, a name, an int type and a
 * childrenList of the same type, so labels can nest. The nested PersonalLabelConverter stores a
 * top-level list as one string of per-item JSON, each item followed by the "-:_" separator. It
 * reads the list back by splitting on that separator and parsing each piece.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import app.util.JsonUtil;

public class PersonalLabelItemBean {
    /**
     * This is null for entries built with the no-argument constructor, so code walking the tree
     * must check it before iterating.
     */
    public List<PersonalLabelItemBean> childrenList;
    public int dataId;
    public String labelName;
    public int labelType;

    public PersonalLabelItemBean(List<PersonalLabelItemBean> childrenList,
            int dataId, String labelName, int labelType) {
        this.childrenList = childrenList;
        this.dataId = dataId;
        this.labelName = labelName;
        this.labelType = labelType;
    }

    public List<PersonalLabelItemBean> getChildrenList() {
        return childrenList;
    }

    public int getDataId() {
        return dataId;
    }

    public String getLabelName() {
        return labelName;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setChildrenList(List<PersonalLabelItemBean> childrenList) {
        this.childrenList = childrenList;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public PersonalLabelItemBean() {
    }

    public static class PersonalLabelConverter implements PropertyConverter<List<PersonalLabelItemBean>, String> {
        // Each entry is stored as JSON followed by the "-:_" separator.
        @Override
        public String convertToDatabaseValue(List<PersonalLabelItemBean> entityProperty) {
            // Null and empty lists both store "", and the reader returns null for that value, so
            // an empty list does not come back as empty.
            if (entityProperty == null || entityProperty.size() == 0) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            for (PersonalLabelItemBean labelContentBean : entityProperty) {
                builder.append(JsonUtil.toJson(labelContentBean));
                builder.append("-:_");
            }

            return builder.toString();
        }

        @Override
        public List<PersonalLabelItemBean> convertToEntityProperty(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            // split drops trailing empty strings. So "X-:_Y-:_" gives the pieces X and Y, while a
            // value of only "-:_" gives no pieces and an empty result list.
            List<String> stringList = Arrays.asList(databaseValue.split("-:_"));
            List<PersonalLabelItemBean> levelContentBeans = new ArrayList<>();
            if (stringList.size() > 0) {
                for (String s : stringList) {
                    levelContentBeans.add(JsonUtil.parseObject(s, PersonalLabelItemBean.class));
                }
            }

            return levelContentBeans;
        }
    }
}
