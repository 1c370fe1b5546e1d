/*
 * A topic group holds a name, a color and a list of topics. TalkListConverter lets greenDAO store
 * that list as one text column. Each topic is written as JSON followed by the separator "-:_", and
 * reading splits on that separator and parses each piece back into a TopicBean.
 */
package com.telvavan.yindui.common.bean;

import utils.JsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TopicItemBean {
    public String groupName;
    public String color;


    public List<TopicBean> talkList;

    public TopicItemBean(String groupName, String color, List<TopicBean> talkList) {
        this.groupName = groupName;
        this.color = color;
        this.talkList = talkList;
    }

    public String getColor() {
        return color;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<TopicBean> getTalkList() {
        return talkList;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setTalkList(List<TopicBean> talkList) {
        this.talkList = talkList;
    }

    public TopicItemBean() {
    }

    /**
     * 话题
     */
    public static class TopicBean {
        /**
         * 话题id
         */
        public int talkId;
        /**
         * 话题
         */
        public String talk;

    }

    /**
     * Maps List<TopicBean> to and from the single string column. A null value stays null in both
     * directions, and an empty list becomes "", which reads back as an empty list.
     */
    public static class TalkListConverter implements PropertyConverter<List<TopicBean>, String> {
        @Override
        public List<TopicBean> convertToEntityProperty(String databaseValue) {
            //转换出 TopicBean
            if (databaseValue == null) {
                return null;
            }
            // The trailing separator written by convertToDatabaseValue leaves a trailing empty
            // piece, and String.split drops it. For example, "{a}-:_{b}-:_" yields exactly two
            // pieces.
            List<String> strings = Arrays.asList(databaseValue.split("-:_"));
            List<TopicBean> talkList = new ArrayList<>();
            // "".split(...) returns one empty element, so this guard keeps an empty column from
            // being parsed as JSON and returns an empty list instead.
            if (!databaseValue.isEmpty()) {
                for (String s : strings) {
                    TopicBean topicBean = JsonUtils.fromJson(s, TopicBean.class);
                    talkList.add(topicBean);
                }
            }
            return talkList;
        }

        @Override
        public String convertToDatabaseValue(List<TopicBean> entityProperty) {
            //把TopicBean转换成String
            if (entityProperty == null) {
                return null;
            }
            // Appends the separator after every element, including the last, so a one-topic list
            // stores as "{json}-:_".
            StringBuilder sb = new StringBuilder();
            for (TopicBean topicBean : entityProperty) {
                String jsonString = JsonUtils.toJson(topicBean);
                sb.append(jsonString);
                sb.append("-:_");
            }
            return sb.toString();
        }
    }
}
