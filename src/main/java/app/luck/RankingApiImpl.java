/*
 * Loads a consumption ranking page by calling VoiceApi.getConsumeRankList with room id, range
 * string, page number and the UserInfo from UserInfo.buildSelf(). The callback receives a list of
 * RankingListRespBean.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import contract.RankingContract.RankingModel;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.RankingListRespBean;

import java.util.List;

public class RankingApiImpl implements RankingModel {
    @Override
    public void loadRankings(int roomId, String range, int pageNum, ApiObserver<List<RankingListRespBean>> callback) {
        VoiceApi.getConsumeRankList(roomId, range, pageNum, UserInfo.buildSelf(), callback);
    }
}
