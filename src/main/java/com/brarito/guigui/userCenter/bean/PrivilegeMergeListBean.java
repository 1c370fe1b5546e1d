/*
 * Wraps one optional LevelRewardItemBean behind a getter and setter. The value may be null, so
 * callers must check it before use.
 */
package com.brarito.guigui.userCenter.bean;

import com.brarito.guigui.common.bean.LevelRewardItemBean;

import org.jetbrains.annotations.Nullable;

public final class PrivilegeMergeListBean {
    @Nullable
    private LevelRewardItemBean privilegeBean;

    @Nullable
    public final LevelRewardItemBean getPrivilegeBean() {
        return privilegeBean;
    }

    public final void setPrivilegeBean(@Nullable LevelRewardItemBean privilegeBean) {
        this.privilegeBean = privilegeBean;
    }

}
