/*
 * Holds one popup-rule group: a recharge range string paired with a list of RulersBean entries.
 * The nested RulersBeanListConverter flattens that list into a single text column and rebuilds it.
 * It writes each entry as JSON with JsonUtil and joins the pieces with the marker "-:_". The
 * writer and the reader must use the same marker, because the reader splits on it to recover one
 * JSON object per entry.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import app.util.JsonUtil;

public class PopupRulerItemBean {

    private String rechargeRange;

    private List<RulersBean> rulers;

    public PopupRulerItemBean(String rechargeRange, List<RulersBean> rulers) {
        this.rechargeRange = rechargeRange;
        this.rulers = rulers;
    }

    public String getRechargeRange() {
        return rechargeRange;
    }

    public List<RulersBean> getRulers() {
        return rulers;
    }

    public void setRechargeRange(String rechargeRange) {
        this.rechargeRange = rechargeRange;
    }


    public void setRulers(List<RulersBean> rulers) {
        this.rulers = rulers;
    }

    public PopupRulerItemBean() {
    }

    /**
     * Plain public fields that JsonUtil reads and writes when the converter turns each entry into
     * JSON and back.
     */
    public static class RulersBean{

        public int delayTime;

        public int popType;

        public int sequence;

        public String url;

        public String pic;

        @Override
        public String toString() {
            return "RulersBean{" +
                    "delayTime=" + delayTime +
                    ", popType=" + popType +
                    ", sequence=" + sequence +
                    ", url='" + url + '\'' +
                    ", pic='" + pic + '\'' +
                    '}';
        }
    }
    public static class RulersBeanListConverter implements PropertyConverter<List<RulersBean>, String> {

        @Override
        public String convertToDatabaseValue(List<RulersBean> entityProperty) { // 存入数据库时转化为数据库认识的数据
            // A null or empty list is stored as "", and the reader turns "" back into null rather
            // than an empty list.
            if (entityProperty == null || entityProperty.size() == 0) {
                return "";
            }
            StringBuilder builder = new StringBuilder();

            // The marker follows every entry, so two entries give "{...}-:_{...}-:_"; the trailing
            // marker adds no extra item on read.
            for (RulersBean items : entityProperty) {
                builder.append(JsonUtil.toJson(items));
                builder.append("-:_");
            }

            return builder.toString();
        }

        @Override
        public List<RulersBean> convertToEntityProperty(String databaseValue) {  // 从数据库读取之后，将数据库的数据转化为 RulersBean 列表

            if (TextUtils.isEmpty(databaseValue))
                return null;

            // String.split drops trailing empty strings, so "A-:_B-:_" yields just ["A","B"], and
            // one RulersBean is parsed from each piece in order.
            List<String> itemList = Arrays.asList(databaseValue.split("-:_"));
            List<RulersBean> personInfoArrayList = new ArrayList<RulersBean>();

            if (itemList.size() > 0) {
                for (String items : itemList) {
                    personInfoArrayList.add(JsonUtil.parseObject(items, RulersBean.class));
                }
            }
            return personInfoArrayList;
        }

    }
}
