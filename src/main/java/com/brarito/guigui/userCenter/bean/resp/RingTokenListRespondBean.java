package com.brarito.guigui.userCenter.bean.resp;

import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.UserRingTokenInfoBean;
import java.util.List;

/**
 * The ring tokens on sale and the ring tokens the user owns.
 */
public class RingTokenListRespondBean {
    private List<ShopGoodsInfoListBean> ringTokenShopConfig;
    private List<UserRingTokenInfoBean> userRingTokenInfoList;

    public List<ShopGoodsInfoListBean> getRingTokenShopConfig() {
        return ringTokenShopConfig;
    }
    public List<UserRingTokenInfoBean> getUserRingTokenInfoList() {
        return userRingTokenInfoList;
    }
}
