/*
 * Submits a CDK code: UrlManager.resolveUrlOrRelogin resolves the endpoint from the "cdk_exchange"
 * key, and then the code and callback go to UserApi2.sendStringPairRaw.
 */
package app.api.impl;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.image2.UrlManager;
import app.mvp.NameContract;

public class CdkExchangeAdapter implements NameContract.Api {
    @Override
    public void submitName(String cdk, ApiObserver<Object> callback) {
        UserApi2.sendStringPairRaw(UrlManager.resolveUrlOrRelogin("cdk_exchange"), cdk, callback);
    }
}
