/*
 * Holds achievement entries and achievement level entries as two lists. Each list is stored in the
 * database as one string through its own PropertyConverter. A converter writes each item as JSON
 * followed by the separator "-:_" and reads the string back by splitting on that separator and
 * parsing each piece. The two converters handle empty input differently, so an empty list does not
 * always come back as an empty list.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import app.util.JsonUtil;

public class AchievementItemBean {
    /**
     * Stored through AchievementInfoBeanListConverter, so an empty list is written as "" and read
     * back as null.
     */
    private List<AchievementInfoBeanList> achievementInfoBeanList;

    public AchievementItemBean(List<AchievementInfoBeanList> achievementInfoBeanList, List<AchievementLevelInfoBeanList> achievementLevelInfoBeanList) {
        this.achievementInfoBeanList = achievementInfoBeanList;
        this.achievementLevelInfoBeanList = achievementLevelInfoBeanList;
    }

    public AchievementItemBean() {
    }

    private void test() {
        for (int i = 0; i < getAchievementInfoBeanList().size(); i++) {

        }
    }

    /**
     * Stored through AchievementLevelInfoBeanListConverter, so null stays null and an empty list
     * comes back as an empty list.
     */
    private List<AchievementLevelInfoBeanList> achievementLevelInfoBeanList;

    public List<AchievementInfoBeanList> getAchievementInfoBeanList() {
        return achievementInfoBeanList;
    }

    public List<AchievementLevelInfoBeanList> getAchievementLevelInfoBeanList() {
        return achievementLevelInfoBeanList;
    }

    public void setAchievementInfoBeanList(List<AchievementInfoBeanList> achievementInfoBeanList) {
        this.achievementInfoBeanList = achievementInfoBeanList;
    }

    public void setAchievementLevelInfoBeanList(List<AchievementLevelInfoBeanList> achievementLevelInfoBeanList) {
        this.achievementLevelInfoBeanList = achievementLevelInfoBeanList;
    }

    public static class AchievementLevelInfoBeanListConverter implements PropertyConverter<List<AchievementLevelInfoBeanList>, String> {
        @Override
        public String convertToDatabaseValue(List<AchievementLevelInfoBeanList> list) {
            // Only null maps to null. An empty list falls through and yields "", which the reverse
            // method turns into an empty list.
            if (list == null) {
                return null;
            }
            // Each item is followed by the separator, including the last. For example, two items A
            // and B give "A-:_B-:_".
            StringBuilder sb = new StringBuilder();
            for (AchievementLevelInfoBeanList item : list) {
                sb.append(JsonUtil.toJson(item));
                sb.append("-:_");
            }
            return sb.toString();
        }

        @Override
        public List<AchievementLevelInfoBeanList> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            // String.split drops trailing empty pieces, so "A-:_B-:_" yields exactly ["A", "B"]
            // with no empty last item.
            List<String> arrayList = Arrays.asList(databaseValue.split("-:_"));
            List<AchievementLevelInfoBeanList> itemList = new ArrayList<>();
            // "" would split into one empty piece, so this check returns an empty list instead of
            // parsing "".
            if (databaseValue.length() > 0) {
                for (String item : arrayList) {
                    itemList.add(JsonUtil.parseObject(item, AchievementLevelInfoBeanList.class));
                }
            }
            return itemList;
        }
    }

    public static class AchievementInfoBeanListConverter implements PropertyConverter<List<AchievementInfoBeanList>, String> {
        @Override
        public String convertToDatabaseValue(List<AchievementInfoBeanList> list) {
            // Null and empty both become "", which convertToEntityProperty turns into null.
            if (list == null || list.size() == 0) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (AchievementInfoBeanList item : list) {
                sb.append(JsonUtil.toJson(item));
                sb.append("-:_");
            }
            return sb.toString();
        }

        @Override
        public List<AchievementInfoBeanList> convertToEntityProperty(String databaseValue) {
            // Because "" returns here, the size check below always sees at least one piece.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            List<String> arrayList = Arrays.asList(databaseValue.split("-:_"));
            List<AchievementInfoBeanList> itemList = new ArrayList<>();
            if (arrayList.size() > 0) {
                for (String item : arrayList) {
                    itemList.add(JsonUtil.parseObject(item, AchievementInfoBeanList.class));
                }
            }
            return itemList;
        }
    }
}
