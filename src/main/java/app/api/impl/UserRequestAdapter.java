/*
 * Handles game certifications through UserApi2: submitMisc modifies one game's certification info,
 * queryMisc calls deleteGameCertification for one game id, and loadMiscIds returns the ids from
 * getUncertifiedGameIds.
 */
package app.api.impl;

import java.util.List;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.mvp.MiscContract;

public class UserRequestAdapter implements MiscContract.Api {

    @Override
    public void submitMisc(int gameId, String certificationInfos, ApiObserver<Object> callback) {
        UserApi2.modifyGameCertification(gameId, certificationInfos, callback);
    }

    @Override
    public void queryMisc(int gameId, ApiObserver<Object> callback) {
        UserApi2.deleteGameCertification(gameId, callback);
    }

    @Override
    public void loadMiscIds(ApiObserver<List<Integer>> callback) {
        UserApi2.getUncertifiedGameIds(callback);
    }
}
