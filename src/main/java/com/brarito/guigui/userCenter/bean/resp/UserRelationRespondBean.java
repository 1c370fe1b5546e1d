package com.brarito.guigui.userCenter.bean.resp;

import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The relations of a user by kind (CP, guard, master and apprentice, friends, sisters, lug), the goods on sale per relation type and the reverse relation types;
 * also all of them in one list and the contract types that exclude each other, which callers read by key from this bean turned back into JSON.
 */
public class UserRelationRespondBean {
    private List<UserContractInfoBean> cpList;
    private List<UserContractInfoBean> guardList;
    private List<UserContractInfoBean> masterAndApprentice;
    private List<UserContractInfoBean> gayFriendList;
    private List<UserContractInfoBean> sistersList;
    private List<UserContractInfoBean> lugList;
    private Map<String, List<ShopGoodsInfoListBean>> shopGoodsMap;
    private HashMap<String, Double> reverseTypeMap;
    private List<UserContractInfoBean> userContractInfoList;
    private HashMap<String, Double> mutexContractTypeConfig;

    public List<UserContractInfoBean> getCpList() {
        return cpList;
    }
    public List<UserContractInfoBean> getGuardList() {
        return guardList;
    }
    public List<UserContractInfoBean> getMasterAndApprentice() {
        return masterAndApprentice;
    }
    public List<UserContractInfoBean> getGayFriendList() {
        return gayFriendList;
    }
    public List<UserContractInfoBean> getSistersList() {
        return sistersList;
    }
    public List<UserContractInfoBean> getLugList() {
        return lugList;
    }
    public Map<String, List<ShopGoodsInfoListBean>> getShopGoodsMap() {
        return shopGoodsMap;
    }
    public HashMap<String, Double> getReverseTypeMap() {
        return reverseTypeMap;
    }

    @Override
    public String toString() {
        return "UserRelationRespondBean{cpList=" + cpList + ", guardList=" + guardList + ", masterAndApprentice=" + masterAndApprentice
                + ", gayFriendList=" + gayFriendList + ", sistersList=" + sistersList + ", lugList=" + lugList + "}";
    }
}
