package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import app.contract.UserListContract.UserListModel;

import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import java.util.List;

public class UserListApiImpl implements UserListModel {
    @Override
    public void getVoiceSystemAdminList(int micId, int managerType, ApiObserver<List<UserInfoRespBean>> callback) {
        VoiceApi.getVoiceSystemAdminList(micId, managerType, callback);
    }
}
