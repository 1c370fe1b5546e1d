/*
 * Gson target for a package listing. The JSON keys "3" and "2" fill two lists of the same
 * PicHeadBean item shape; a missing key leaves its list null.
 */
package com.brarito.guigui.userCenter.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackageListBean {
    @SerializedName("3")
    public List<PicHeadBean> headBeanList;
    @SerializedName("2")
    public List<PicHeadBean> carList;

    public static  class PicHeadBean{
        public long expireTime;
        public int goodsId;
        public String  goodsIoc;
        public String  goodsName;
        public int goodsNum;
        public int goodsState;
        public int goodsType;
        public int userGoodsId;
        public int userId;

    }
}
