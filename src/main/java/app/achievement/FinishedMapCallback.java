/*
 * Handles the reply for the global finished sub-achievement counts. The payload is turned into its
 * string form, parsed by Gson as a String-to-Integer map and installed as AchievementManager's
 * map; a failure only logs its code.
 */
package app.achievement;

import com.brarito.guigui.base.request.exception.ApiException;

import com.google.gson.Gson;

import java.util.HashMap;

import app.api.ApiObserver;

import app.util.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class FinishedMapCallback extends ApiObserver<Object> {
    @Override
    public void onFailure(ApiException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Logger.error(AchievementManager.TAG, e.getCode());
    }

    @Override
    public void onSuccess(Object t) {
        HashMap map = (HashMap)(new Gson()).fromJson(String.valueOf(t), (new FinishedMapTypeToken()).getType());
        AchievementManager manager = AchievementManager.INSTANCE;
        manager.getSubAchievementFinishedMap().clear();
        manager.setSubAchievementFinishedMap(map);
    }
}
