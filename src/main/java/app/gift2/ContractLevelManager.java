/*
 * Gives contract data by contract type. getContractInfo finds the goods id in the global config
 * and builds a ContractInfo through GiftPanelManager. Name and score lookups read
 * contractLevelMap, which requestLevelMap fills asynchronously; until it arrives they start a
 * request and return null or 0.
 */
package app.gift2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.ContractLevelInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.ContractLevelResult;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.ContractInfo;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.download.ResourceDownloadManager;

import java.util.List;
import java.util.Map;

public class ContractLevelManager {

    /**
     * Keyed by contract type as a decimal string; null until the first successful request.
     */
    public Map<String, List<ContractLevelInfoBean>> contractLevelMap;
    public static ContractLevelManager instance;



    public ContractLevelManager(){
    }

    public static ContractLevelManager getInstance(){
        if(instance == null){
            instance = new ContractLevelManager();
        }
        return instance;
    }


    public ContractInfo getContractInfo(int type) {
        int id = ResourceDownloadManager.getInstance().getGlobalConfig().getGoodsIdByContractType(type);
        GoodsItemBean giftInfo = GoodsManager.getInstance().getGoodsOfType(113, id);
        if (giftInfo == null) {
            return null;
        }
        ContractInfo contractInfo = null;
        // Only goods of type 113 become a ContractInfo; any other goods gives null.
        if (giftInfo.goodsType == 113) {
            contractInfo = (ContractInfo) GiftPanelManager.getInstance().createGiftInfo(giftInfo, 0, giftInfo.goodsWorth, "");
        }
        return contractInfo;
    }

    // 获取契约名字
    public String getContractName(int contractType) {
        // Before the map loads, each call starts a request and returns null. After it loads, the
        // name comes from the type's first level entry, or "" when the type is absent or empty.
        if (contractLevelMap == null) {
            requestLevelMap();
            return null;
        }
        List<ContractLevelInfoBean> infoList = contractLevelMap.get(String.valueOf(contractType));
        if (infoList != null && infoList.size() > 0) {
            return infoList.get(0).getContractName();
        }
        return "";
    }

    // 获取契约等级需要的分数
    public int getContractLevelScore(int contractType, int contractLevel) {
        // Returns 0 both before the map loads and when no entry matches the level, so callers
        // cannot tell the two apart.
        if (contractLevelMap == null) {
            requestLevelMap();
            return 0;
        }
        List<ContractLevelInfoBean> infoList = contractLevelMap.get(String.valueOf(contractType));
        if (infoList != null) {
            for (ContractLevelInfoBean levelInfoBean : infoList) {
                if (levelInfoBean.getContractLevel() == contractLevel) {
                    return levelInfoBean.getContractLevelScore();
                }
            }
        }

        return 0;
    }

    public void refreshLevels(){
        requestLevelMap();
    }

    public final void requestLevelMap() {
        UserApi2.getContractLevel(0L, new ApiObserver<ContractLevelResult>() {
            @Override
            public void onSuccess(ContractLevelResult data) {
                // Replaced wholesale on success; a failure only prints the trace and keeps the old
                // map.
                contractLevelMap = data.getLevelMap();
            }

            @Override
            public void onFailure(ApiException e) {
                // 获取契约等级数据失败
                e.printStackTrace();
            }
        });
    }

}
