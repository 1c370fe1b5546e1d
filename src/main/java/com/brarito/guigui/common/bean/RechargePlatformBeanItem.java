/*
 * Holds two tag groups, each a Jjj wrapping a list of strings, filled through Gson from the JSON
 * keys "2" and "3". RechargePlatformConverter stores one Jjj as a single text column by appending
 * each tag followed by the marker "-:_". It rebuilds a Jjj by splitting on that marker.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 支付渠道配置
 */
public class RechargePlatformBeanItem {

    /**
     * Gson maps the JSON key "2" to this field and "3" to the next, so the field names are not
     * used as keys.
     */
    @SerializedName("2")
    public Jjj weixinTags;
    @SerializedName("3")
    public Jjj alipayTags;

    public RechargePlatformBeanItem(Jjj weixinTags, Jjj alipayTags) {
        this.weixinTags = weixinTags;
        this.alipayTags = alipayTags;
    }

    public Jjj getAlipayTags() {
        return this.alipayTags;
    }

    public Jjj getWeixinTags() {
        return this.weixinTags;
    }

    public void setAlipayTags(Jjj alipayTags) {
        this.alipayTags = alipayTags;
    }

    public void setWeixinTags(Jjj weixinTags) {
        this.weixinTags = weixinTags;
    }

    public RechargePlatformBeanItem() {
    }

    public static class Jjj{
        public List<String> tags;
    }

    public static class RechargePlatformConverter implements PropertyConverter<Jjj, String> {

        @Override
        public String convertToDatabaseValue(Jjj entityProperty) { // 存入数据库时转化为数据库认识的数据
            // A null Jjj or null tags becomes "". An empty tags list also gives "", because the
            // loop appends nothing, and "" reads back as null.
            if (entityProperty == null || entityProperty.tags == null) {
                return "";
            }
            StringBuilder builder = new StringBuilder();

            for (String items : entityProperty.tags) {
                builder.append(items);
                builder.append("-:_");
            }

            return builder.toString();
        }

        @Override
        public Jjj convertToEntityProperty(String databaseValue) {  // 从数据库读取之后，将数据库的数据转化为 Jjj

            if (TextUtils.isEmpty(databaseValue))
                return null;

            // For "a-:_b-:_", split returns ["a","b"] because it drops trailing empty strings; the
            // pieces are then wrapped in a new Jjj.
            List<String> itemList = Arrays.asList(databaseValue.split("-:_"));
            List<String> personInfoArrayList = new ArrayList<String>();

            if (itemList.size() > 0) {
                for (String items : itemList) {
                    personInfoArrayList.add(items);
                }
            }
            Jjj payTags = new Jjj();
            payTags.tags = personInfoArrayList;

            return payTags;
        }

    }
}
