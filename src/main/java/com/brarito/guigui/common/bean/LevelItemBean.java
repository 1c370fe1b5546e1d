/*
 * Holds level tables parsed from JSON, where Gson maps the keys "1", "2", "3", "6", "8" and "9"
 * onto six lists of LevelContentBean. LevelComparator orders entries by level. LevelListConverter
 * turns one such list into a single database string and back. On read, it splits the stored value
 * on the separator and parses each piece back into a LevelContentBean.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import app.util.JsonUtil;

public class LevelItemBean {
    @SerializedName("1")
    public List<LevelContentBean> wealthList;
    @SerializedName("2")
    public List<LevelContentBean> charmList;
    @SerializedName("3")
    public List<LevelContentBean> nobleLevelList;
    @SerializedName("6")
    public List<LevelContentBean> vipLevelList;
    @SerializedName("8")
    public List<LevelContentBean> BlackGoldLevelList;
    @SerializedName("9")
    public List<LevelContentBean> CollectionCardLevelList;

    /**
     * One row of a level table. All fields are public and set directly, and levelResource,
     * levelResourceV2 and levelResourceShareJson are kept as raw strings.
     */
    public static class LevelContentBean {
        public int level;
        public int levelScore;
        public int levelType;
        public int levelStayScore;
        public String levelName;
        public long expireTime;
        public String levelResource;
        public String levelResourceV2;
        public String levelResourceShareJson;
    }

    public static class LevelComparator implements Comparator<LevelContentBean> {
        @Override
        public int compare(LevelContentBean o1, LevelContentBean o2) {
            // Sorts in ascending order of level and cannot overflow. For example, levels 3 and 5
            // give a negative result, so 3 sorts first. Equal levels compare as 0 and keep their
            // relative order under a stable sort such as Collections.sort.
            return Integer.valueOf(o1.level).compareTo(o2.level);
        }
    }

    public static class LevelListConverter implements PropertyConverter<List<LevelContentBean>, String> {
        // Each entry is stored as JSON followed by the "-:_" separator.
        @Override
        public String convertToDatabaseValue(List<LevelContentBean> entityProperty) {
            // Null and empty lists both become "", which the reader turns back into null rather
            // than an empty list.
            if (entityProperty == null || entityProperty.size() == 0) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            for (LevelContentBean levelContentBean : entityProperty) {
                builder.append(JsonUtil.toJson(levelContentBean));
                builder.append("-:_");
            }

            return builder.toString();
        }

        @Override
        public List<LevelContentBean> convertToEntityProperty(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            // String.split treats its argument as a regex, which here matches the text literally,
            // and it drops trailing empty strings. So "A-:_B-:_" yields the two pieces A and B,
            // while a value of just "-:_" yields no pieces at all.
            List<String> stringList = Arrays.asList(databaseValue.split("-:_"));
            List<LevelContentBean> levelContentBeans = new ArrayList<>();
            // With zero pieces, as in the "-:_" case, the method returns an empty list rather than
            // null.
            if (stringList.size() > 0) {
                for (String s : stringList) {
                    // Each piece is parsed on its own by JsonUtil.parseObject, so entries come
                    // back in the order they were stored in the column.
                    levelContentBeans.add(JsonUtil.parseObject(s, LevelContentBean.class));
                }
            }

            return levelContentBeans;
        }
    }

    public LevelItemBean(List<LevelContentBean> wealthList,
            List<LevelContentBean> charmList,
            List<LevelContentBean> nobleLevelList,
            List<LevelContentBean> vipLevelList,
            List<LevelContentBean> BlackGoldLevelList,
            List<LevelContentBean> CollectionCardLevelList) {
        this.wealthList = wealthList;
        this.charmList = charmList;
        this.nobleLevelList = nobleLevelList;
        this.vipLevelList = vipLevelList;
        this.BlackGoldLevelList = BlackGoldLevelList;
        this.CollectionCardLevelList = CollectionCardLevelList;
    }

    public List<LevelContentBean> getBlackGoldLevelList() {
        return BlackGoldLevelList;
    }

    public List<LevelContentBean> getCharmList() {
        return charmList;
    }

    public List<LevelContentBean> getCollectionCardLevelList() {
        return CollectionCardLevelList;
    }

    public List<LevelContentBean> getNobleLevelList() {
        return nobleLevelList;
    }

    public List<LevelContentBean> getVipLevelList() {
        return vipLevelList;
    }

    public List<LevelContentBean> getWealthList() {
        return wealthList;
    }

    public void setBlackGoldLevelList(List<LevelContentBean> BlackGoldLevelList) {
        this.BlackGoldLevelList = BlackGoldLevelList;
    }

    public void setCharmList(List<LevelContentBean> charmList) {
        this.charmList = charmList;
    }

    public void setCollectionCardLevelList(List<LevelContentBean> CollectionCardLevelList) {
        this.CollectionCardLevelList = CollectionCardLevelList;
    }

    public void setNobleLevelList(List<LevelContentBean> nobleLevelList) {
        this.nobleLevelList = nobleLevelList;
    }

    public void setVipLevelList(List<LevelContentBean> vipLevelList) {
        this.vipLevelList = vipLevelList;
    }

    public void setWealthList(List<LevelContentBean> wealthList) {
        this.wealthList = wealthList;
    }

    public LevelItemBean() {
    }
}
