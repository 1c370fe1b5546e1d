package com.brarito.guigui.bussinessModel.api.bean;

/**
 * One level of a contract type: the type's name, the level and the score that level needs.
 */
public class ContractLevelInfoBean {
    private String contractName;
    private int contractLevel;
    private int contractLevelScore;

    public String getContractName() {
        return contractName;
    }

    public int getContractLevel() {
        return contractLevel;
    }

    public int getContractLevelScore() {
        return contractLevelScore;
    }
}
