package com.brarito.guigui.userCenter.bean;

import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.userCenter.bean.resp.ContractPitBean;

/**
 * One contract pit of a profile as shown: the pit, and the contract in it when it is occupied.
 */
public class UserDetailContractBean {

    public ContractPitBean pitData;
    public UserContractInfoBean contractData;
}
