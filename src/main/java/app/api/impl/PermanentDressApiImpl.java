/*
 * Permanent-dress model that asks ShopApi for the target user's decorations that have no expiry.
 * The result is an insertion-ordered map from string keys to lists of beans.
 */
package app.api.impl;

import com.brarito.guigui.userCenter.bean.PermanentDressBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import api.service.ShopApi;

import app.api.ApiObserver;

import app.mvp.PermanentDressContract;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PermanentDressApiImpl implements PermanentDressContract.PermanentDressModel {
    @Override
    public void requestPermanentDress(int targetUid, @NotNull ApiObserver<LinkedHashMap<String, ArrayList<PermanentDressBean>>> callback) {
        // Throws before any request if callback is null.
        Intrinsics.checkNotNullParameter(callback, "callback");
        ShopApi.getNoExpireDecorations(targetUid, callback);
    }
}
