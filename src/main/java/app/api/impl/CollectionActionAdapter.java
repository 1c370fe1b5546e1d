/*
 * Claims a collection level reward by forwarding the card id, the level id and the callback to the
 * CollectionCardApi singleton's receiveLevelReward, which reports the outcome on the callback.
 */
package app.api.impl;

import org.jetbrains.annotations.NotNull;

import api.service.CollectionCardApi;
import app.api.ApiObserver;
import app.mvp.LevelRewardContract;

public final class CollectionActionAdapter implements LevelRewardContract.Api {

    @Override
    public void receiveLevelReward(int cardId, int levelId, @NotNull ApiObserver<Object> callback) {
        CollectionCardApi.INSTANCE.receiveLevelReward(cardId, levelId, callback);
    }
}
