package com.brarito.guigui.userCenter.bean.resp;

/**
 * One contract pit of a profile: its position id, what opening it costs (positionWorth) and its
 * status (1 = occupied by a contract).
 */
public class ContractPitBean {

    public int positionId;
    public int positionWorth;
    public int status;
}
