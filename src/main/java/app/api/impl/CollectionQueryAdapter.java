/*
 * Reads collection card data for one card id through three separate queries on the
 * CollectionCardApi singleton: the card itself, its per-level reward list, and the user's level on
 * it. Each method only forwards the id and the callback, so the methods share no state here and
 * can be called in any order.
 */
package app.api.impl;

import com.brarito.guigui.userCenter.bean.CollectionCardBean;
import com.brarito.guigui.userCenter.bean.CollectionUserLevelBean;
import com.brarito.guigui.userCenter.bean.LevelListRewardBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import api.service.CollectionCardApi;
import app.api.ApiObserver;
import app.mvp.CollectionCardContract;

public final class CollectionQueryAdapter implements CollectionCardContract.Api {

    @Override
    public void loadCollectionCard(int cardId, @NotNull ApiObserver<CollectionCardBean> callback) {
        CollectionCardApi.INSTANCE.getCollectCardList(cardId, callback);
    }

    @Override
    public void loadCollectionLevelRewards(int cardId, @NotNull ApiObserver<ArrayList<LevelListRewardBean>> callback) {
        CollectionCardApi.INSTANCE.getLevelListRewards(cardId, callback);
    }

    @Override
    public void loadCollectionUserLevel(int cardId, @NotNull ApiObserver<CollectionUserLevelBean> callback) {
        CollectionCardApi.INSTANCE.getUserCollectLevel(cardId, callback);
    }
}
