/*
 * Passes a whole SupperDelMomentRequest bean to MomentApi.adminDeletePost. A null bean or callback
 * throws before the request is sent.
 */
package moment.impl;

import com.brarito.guigui.moment.bean.SupperDelMomentRequest;

import kotlin.jvm.internal.Intrinsics;

import api.service.MomentApi;
import app.api.ApiObserver;
import app.moment.api.MomentRemoveContract;
import org.jetbrains.annotations.NotNull;

public final class MomentSuperDeleteImpl implements MomentRemoveContract.RemoveRequest {
    @Override
    public void removeMoment(@NotNull SupperDelMomentRequest delBean, @NotNull ApiObserver<Object> callback) {
        Intrinsics.checkNotNullParameter(delBean, "delBean");
        Intrinsics.checkNotNullParameter(callback, "callback");

        MomentApi.INSTANCE.adminDeletePost(delBean, callback);
    }
}
