package moment.impl;

import kotlin.jvm.internal.Intrinsics;

import api.service.MomentApi;
import app.api.ApiObserver;
import app.moment.api.MediaContract;
import org.jetbrains.annotations.NotNull;

/**
 * Forwards the upload request unchanged to MomentApi.adminPassPost; the resulting string reaches
 * the caller through callback.
 */
public final class GiftSendImpl implements MediaContract.UploadRequest {

    @Override
    public void upload(long type, int intVal, @NotNull ApiObserver<String> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        MomentApi.INSTANCE.adminPassPost(type,  intVal, callback);
    }

}
