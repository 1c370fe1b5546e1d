/*
 * Holds the verification rules for one scene: which checks apply (device, face, ID card, mobile)
 * and what to do when verification fails. isHideStrategy and isLimitedStrategy turn the numeric
 * strategy into the two non-default cases the field comment defines. toString prints every field.
 */
package com.brarito.guigui.common.bean;

import androidx.annotation.NonNull;

public class VerifyConfigItemBean {
    /**
     * 场景Key
     */
    @NonNull
    public String sceneKey = "";
    /**
     * sceneKey对应场景的名称
     */
    @NonNull
    public String sceneName = "";
    /**
     * 验证不通过处理方式
     * 0:不处理，默认
     * 1:隐藏功能
     * 2:限制功能并提示
     */
    public int unPassProcessStrategyType;
    /**
     * 设备验证
     */
    public boolean deviceCheck;
    /**
     * 人脸验证
     */
    public boolean faceCheck;
    /**
     * 身份证验证
     */
    public boolean idCardCheck;
    /**
     * 手机验证
     */
    public boolean mobileCheck;


    /**
     * Arguments follow field order. The four booleans sit next to each other, so a swapped device,
     * face, ID card or mobile flag still compiles.
     */
    public VerifyConfigItemBean(@NonNull String sceneKey, @NonNull String sceneName,
            int unPassProcessStrategyType, boolean deviceCheck, boolean faceCheck,
            boolean idCardCheck, boolean mobileCheck) {
        this.sceneKey = sceneKey;
        this.sceneName = sceneName;
        this.unPassProcessStrategyType = unPassProcessStrategyType;
        this.deviceCheck = deviceCheck;
        this.faceCheck = faceCheck;
        this.idCardCheck = idCardCheck;
        this.mobileCheck = mobileCheck;
    }

    public boolean getDeviceCheck() {
        return this.deviceCheck;
    }

    public boolean getFaceCheck() {
        return this.faceCheck;
    }

    public boolean getIdCardCheck() {
        return this.idCardCheck;
    }

    public boolean getMobileCheck() {
        return this.mobileCheck;
    }

    public String getSceneKey() {
        return this.sceneKey;
    }

    public String getSceneName() {
        return this.sceneName;
    }

    public int getUnPassProcessStrategyType() {
        return this.unPassProcessStrategyType;
    }

    /**
     * True only for type 1. Type 0, and any unlisted value such as 3, makes both this method and
     * isLimitedStrategy return false.
     */
    public boolean isHideStrategy() {
        return this.unPassProcessStrategyType == 1;
    }

    public boolean isLimitedStrategy() {
        return this.unPassProcessStrategyType == 2;
    }

    public void setDeviceCheck(boolean deviceCheck) {
        this.deviceCheck = deviceCheck;
    }

    public void setFaceCheck(boolean faceCheck) {
        this.faceCheck = faceCheck;
    }

    public void setIdCardCheck(boolean idCardCheck) {
        this.idCardCheck = idCardCheck;
    }

    public void setMobileCheck(boolean mobileCheck) {
        this.mobileCheck = mobileCheck;
    }

    public void setSceneKey(String sceneKey) {
        this.sceneKey = sceneKey;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setUnPassProcessStrategyType(int unPassProcessStrategyType) {
        this.unPassProcessStrategyType = unPassProcessStrategyType;
    }

    @NonNull
    @Override
    public String toString() {
        // The printed label is VerifyConfigTable, not the class name, so search output for that
        // label.
        return "VerifyConfigTable{" + "sceneKey='" + sceneKey + '\'' + ", sceneName='" + sceneName + '\'' + ", unPassProcessStrategyType=" + unPassProcessStrategyType + ", deviceCheck=" + deviceCheck + ", faceCheck=" + faceCheck + ", idCardCheck=" + idCardCheck + ", mobileCheck=" + mobileCheck + '}';
    }

    /**
     * Keeps the "" defaults for both strings, false for every check and 0 for the strategy.
     */
    public VerifyConfigItemBean() {
    }
}
