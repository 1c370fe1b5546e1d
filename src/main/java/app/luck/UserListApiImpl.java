/*
 * Fetches a room's system admin list by forwarding room id and room type to
 * VoiceApi.getVoiceSystemAdminList, which delivers a list of UserInfoRespBean.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import contract.OnlineUserContract.UserListModel;

import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import java.util.List;

public class UserListApiImpl implements UserListModel {
    @Override
    public void getVoiceSystemAdminList(int roomId, int roomType, ApiObserver<List<UserInfoRespBean>> callback) {
        VoiceApi.getVoiceSystemAdminList(roomId, roomType, callback);
    }
}
