package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import contract.RankingContract.RankingModel;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.RankingListRespBean;

import java.util.List;

public class RankingApiImpl implements RankingModel {
    @Override
    public void loadRankings(int imageType, String room, int tax, ApiObserver<List<RankingListRespBean>> callback) {
        VoiceApi.getConsumeRankList(imageType, room, tax, UserInfo.buildSelf(), callback);
    }
}
