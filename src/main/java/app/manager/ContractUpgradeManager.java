/*
 * Keeps the contract upgrade list loaded through ResourceDownloadManager and looks entries up by
 * their from-type and to-type pair. loadContracts stores the received list, or null on failure,
 * and both finders return null while no list is stored.
 */
package app.manager;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.ContractUpgradeItemBean;

import app.api.ApiObserver;
import app.download.ResourceDownloadManager;

import java.util.List;

public class ContractUpgradeManager {
    public final String TAG = "ContractUpgradeManager";
    public static final ContractUpgradeManager INSTANCE = new ContractUpgradeManager();

    /**
     * Null before loadContracts succeeds and after it fails; both lookups check for that first.
     */
    public List<ContractUpgradeItemBean> contractList;

    public static ContractUpgradeManager getInstance() {
        return INSTANCE;
    }

    /**
     * 查找从当前类型升级到目标类型的第一条消耗信息，未找到时返回null
     */
    public ContractUpgradeItemBean.ContractUpgradeInfoBean findUpgradeInfo(int currentLevel, int targetLevel) {
        if (contractList == null) {
            return null;
        }
        // Stops at the first entry whose pair matches; if that entry has no consume info, null is
        // returned without looking at later entries with the same pair.
        for (int i = 0; i < contractList.size(); i++) {
            if (contractList.get(i).getContractType() == currentLevel &&
                    contractList.get(i).getToContractType() == targetLevel) {
                ContractUpgradeItemBean itemBean = contractList.get(i);
                if (itemBean == null) {
                    return null;
                }
                List<ContractUpgradeItemBean.ContractUpgradeInfoBean> infoBeans =
                        itemBean.getContractUpgradeConsumeInfoBeanList();
                if (infoBeans != null && infoBeans.size() > 0) {
                    // Only the first consume info is returned; with three infos in the list, the
                    // other two are ignored.
                    return infoBeans.get(0);
                }
                return null;
            }
        }
        return null;
    }

    public ContractUpgradeItemBean findUpgradeItem(int currentLevel, int targetLevel) {
        if (contractList == null) {
            return null;
        }
        for (int i = 0; i < contractList.size(); i++) {
            if (contractList.get(i).getContractType() == currentLevel &&
                    contractList.get(i).getToContractType() == targetLevel) {
                // Returns the first entry with both types equal: (1, 2) matches contractType 1
                // with toContractType 2, but not the reverse pair.
                return contractList.get(i);
            }
        }
        return null;
    }

    public void loadContracts() {
        ResourceDownloadManager.getInstance().loadContractUpgrades(new ApiObserver<List<ContractUpgradeItemBean>>() {
            @Override
            public void onSuccess(List<ContractUpgradeItemBean> data) {
                contractList = data;
            }

            @Override
            public void onFailure(ApiException e) {
                contractList = null;
            }
        });
    }
}
