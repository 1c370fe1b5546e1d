package com.brarito.guigui.bussinessModel.api.bean;

import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

/**
 * The answer to a gift send: the combo this send belongs to (its id and how many sends it has
 * had) and how many of the sent goods the sender has left.
 */
public class GiftSendRespBean {

    private int sendTimesId;
    private int sendTimes;
    private GoodsNumInfoBean goodsNumInfo;

    public int getSendTimesId() {
        return sendTimesId;
    }

    public int getSendTimes() {
        return sendTimes;
    }

    public GoodsNumInfoBean getGoodsNumInfo() {
        return goodsNumInfo;
    }
}
