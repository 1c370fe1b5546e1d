package app.api.impl;

import com.brarito.guigui.userCenter.bean.PermanentDressBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import api.service.ShopApi;

import app.api.ApiObserver;

import app.mvp.PermanentDressContract;

import x10.d_2;

import yy.l0_2;

public final class PermanentDressApiImpl implements PermanentDressContract.PermanentDressModel {
    @Override
    public void requestPermanentDress(int targetUid, @d_2 ApiObserver<LinkedHashMap<String, ArrayList<PermanentDressBean>>> callback) {
        l0_2.p(callback, "callback");
        ShopApi.getNoExpireDecorations(targetUid, callback);
    }
}
