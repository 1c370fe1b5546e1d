/*
 * Bridges an API response to the two callbacks given by AppMonitor or TimerUploadTask. It also
 * shrinks the shared batch size after certain failed batch uploads, which is why it carries the
 * upload type.
 */
package app.deviceinfo;

import app.api.ApiObserver;
import com.brarito.guigui.base.request.exception.ApiException;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UploadCallback extends ApiObserver<Object> {
    public final Function0<Unit> onFailure;
    public final String type;
    public final Function0<Unit> onSuccess;

    public UploadCallback(Function0<Unit> onFailure, String type, Function0<Unit> onSuccess) {
        this.onFailure = onFailure;
        this.type = type;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onSuccess(Object t) {
        this.onSuccess.invoke();
    }

    @Override
    public void onFailure(ApiException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The failure callback runs before the size check, so the uploading flag is cleared
        // whatever the error code.
        this.onFailure.invoke();
        // Halve the batch size when a batch upload fails with code -13.
        if (Intrinsics.areEqual(this.type, "list") && e.getCode() == -13 && AppMonitor.maxSaveNum > 1) {
            // Uses integer halving: 10 becomes 5, then 2, then 1, and the greater-than-one test
            // stops further cuts.
            AppMonitor.instance.setMaxSaveNum(AppMonitor.maxSaveNum / 2);
        }
    }
}
