package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import lantaren.contract.RoomMemberContract.KickModel;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

public class UserPageApiImpl implements KickModel {
    @Override
    public void postUserAction(int micId, String userId, String masterUserId, ApiObserver callback) {
        VoiceApi.unkick(micId, masterUserId, userId, UserInfo.buildSelf(), callback);
    }

    @Override
    public void getUserPage(int page, String startTime, int isPhone, int micId, int manager, ApiObserver<PageBean<UserInfoRespBean>> callback) {
        VoiceApi.getVoiceBlackList(page, startTime, isPhone, micId, manager, callback);
    }
}
