/*
 * Pairs a contract type with one GoodsItemBean and supplies a greenDAO PropertyConverter that
 * keeps that goods object as a single JSON string column and reads it back.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

import app.util.JsonUtil;
import app.util.Logger;

public class ContractRingTokenGoodsInfoItemBean {

    /**
     * 契约类型
     */
    private int contractType;
    /**
     * 物品信息
     */
    private GoodsItemBean goodsInfoBean;

    public ContractRingTokenGoodsInfoItemBean() {
    }

    public ContractRingTokenGoodsInfoItemBean(int contractType, GoodsItemBean goodsInfoBean) {
        this.contractType = contractType;
        this.goodsInfoBean = goodsInfoBean;
    }

    public int getContractType() {
        return contractType;
    }

    public GoodsItemBean getGoodsInfoBean() {
        return goodsInfoBean;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public void setGoodsInfoBean(GoodsItemBean goodsInfoBean) {
        this.goodsInfoBean = goodsInfoBean;
    }

    /**
     * Converts between the GoodsItemBean object and its JSON text in both directions.
     */
    public static class GoodsInfoBeanConverter implements PropertyConverter<GoodsItemBean, String> {

        @Override
        public String convertToDatabaseValue(GoodsItemBean goodsItemBean) {
            // A null goods object becomes an empty string, which convertToEntityProperty turns
            // back into null, so null survives a round trip.
            if (goodsItemBean == null) {
                return "";
            }

            String goodsStr = JsonUtil.toJsonString(goodsItemBean);
            // Logs each serialized goods value under the tag StaticResourceManager__ before it is
            // written.
            Logger.log("StaticResourceManager__", "戒指信物资源入库：" + goodsStr);
            return goodsStr;
        }

        @Override
        public GoodsItemBean convertToEntityProperty(String goodsStr) {
            // Both null and empty strings yield null without any parse attempt.
            if (TextUtils.isEmpty(goodsStr)) {
                return null;
            }
            return JsonUtil.parseObject(goodsStr, GoodsItemBean.class);
        }
    }
}
