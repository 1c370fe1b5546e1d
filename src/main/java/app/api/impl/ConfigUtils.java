package app.api.impl;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.mvp.InfoSubmitContract;

/**
 * Sends the withdraw signing info (name, ID, phone, account, ID photos and validity dates).
 */
public class ConfigUtils implements InfoSubmitContract.InfoSubmitModel {
    @Override
    public void saveProfile(String name, String idNumber, String phone, String accountType, String account, String signType, String infoPage, String emblemPage, String expiryStart, String expiryEnd, ApiObserver<Object> observer) {
        UserApi2.submitUserSign(name, idNumber, phone, accountType, account, signType, infoPage, emblemPage, expiryStart, expiryEnd, observer);
    }
}
