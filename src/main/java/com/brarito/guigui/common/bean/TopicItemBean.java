/*
 * Holds one topic group: a group name, a color and a list of TopicBean entries, each pairing a
 * numeric id with topic text. TalkListConverter stores that list in one text column by writing
 * each TopicBean as JSON with JsonUtil and appending the marker "-:_" after each. It restores the
 * list by splitting on the marker and parsing each piece.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import app.util.JsonUtil;

/*********************************************************************************************************
 * 某个语音房间话题分组
 */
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
     * Public fields that JsonUtil fills on both the write and read paths of the converter.
     */
    public static class TopicBean {
        public int talkId;

        public String talk;
        

    }

    public static class TalkListConverter implements PropertyConverter<List<TopicBean>, String> {

        @Override
        public String convertToDatabaseValue(List<TopicBean> entityProperty) { // 存入数据库时转化为数据库认识的数据
            // A null or empty list is stored as "", and "" reads back as null, not as an empty
            // list.
            if (entityProperty == null || entityProperty.size() == 0) {
                return "";
            }
            StringBuilder builder = new StringBuilder();

            for (TopicBean items : entityProperty) {
                builder.append(JsonUtil.toJson(items));
                builder.append("-:_");
            }

            return builder.toString();
        }

        @Override
        public List<TopicBean> convertToEntityProperty(String databaseValue) {  // 从数据库读取之后，将数据库的数据转化为 TopicBean 列表

            if (TextUtils.isEmpty(databaseValue))
                return null;

            // Two topics give "{...}-:_{...}-:_". split drops the trailing empty piece, leaving
            // two JSON strings that are parsed in order, so list order is kept.
            List<String> itemList = Arrays.asList(databaseValue.split("-:_"));
            List<TopicBean> personInfoArrayList = new ArrayList<TopicBean>();

            if (itemList.size() > 0) {
                for (String items : itemList) {
                    personInfoArrayList.add(JsonUtil.parseObject(items, TopicBean.class));
                }
            }
            return personInfoArrayList;
        }

    }
}
