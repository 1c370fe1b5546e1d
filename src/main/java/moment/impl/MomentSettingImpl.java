/*
 * Saves the setting list through MomentApi.setUserConfig and reads it back through
 * MomentApi.getUserConfig. The saved or fetched List of MomentSettingBean travels through the
 * callbacks. A null argument throws before any request is made.
 */
package moment.impl;

import com.brarito.guigui.moment.bean.MomentSettingBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import api.service.MomentApi;
import app.api.ApiObserver;
import app.moment.api.MomentSettingContract;
import org.jetbrains.annotations.NotNull;

public final class MomentSettingImpl implements MomentSettingContract.SettingSaveRequest {

    @Override
    public void saveSettings(@NotNull List<MomentSettingBean> listBean, @NotNull ApiObserver<Object> callback) {
        Intrinsics.checkNotNullParameter(listBean, "listBean");
        Intrinsics.checkNotNullParameter(callback, "callback");
        MomentApi.INSTANCE.setUserConfig(listBean, callback);
    }

    @Override
    public void fetchSettings(@NotNull ApiObserver<List<MomentSettingBean>> callback ) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        MomentApi.INSTANCE.getUserConfig( callback);
    }

}
