/*
 * Loads the users tied to a red id by forwarding it to VoiceApi.getRedUserList, which delivers a
 * list of RoomSkyLuckBean.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import contract.LuckListContract.SkyLuckModel;

import com.brarito.guigui.lantaren.bean.resp.RoomSkyLuckBean;

import java.util.List;

public class SkyLuckApiImpl implements SkyLuckModel {

    @Override
    public void getRedUserList(String redId, ApiObserver<List<RoomSkyLuckBean>> apiObserver) {
        VoiceApi.getRedUserList(redId, apiObserver);
    }
}
