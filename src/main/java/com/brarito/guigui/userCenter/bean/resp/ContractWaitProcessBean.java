package com.brarito.guigui.userCenter.bean.resp;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * A contract invitation waiting for this user's answer, as listed by the pending-contracts request.
 */
public class ContractWaitProcessBean {
    /** the user who sent the invitation */
    public UserInfo userInfoBean;
    public int contractType;
    /** key of the invitation, sent back when accepting or rejecting it */
    public String drawKey;
    /** local answer state: 1 accepted, 2 rejected, 0 not answered yet */
    public int processResult;

    public UserInfo getUserInfoBean() {
        return userInfoBean;
    }

    public int getContractType() {
        return contractType;
    }

    public String getDrawKey() {
        return drawKey;
    }
}
