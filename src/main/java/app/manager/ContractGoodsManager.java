/*
 * Holds contract goods from the resource download manager in an instance list and answers lookups
 * by goods id or contract type. loadContracts fills the list on success and sets it to null on
 * failure. Each reader checks for a null or empty list and returns -1, null or an empty list in
 * that case, and also when any exception is thrown during the lookup.
 */
package app.manager;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.ContractGoodsItemBean;

import app.api.ApiObserver;
import app.download.ResourceDownloadManager;

import java.util.ArrayList;
import java.util.List;

public class ContractGoodsManager {
    public static final ContractGoodsManager instance = new ContractGoodsManager();
    public final String tag = "ContractGoodsManager";
    /**
     * Becomes null after a failed load and is recreated by the next successful one.
     */
    public List<ContractGoodsItemBean> contracts = new ArrayList<>();

    public ContractGoodsManager() {
    }

    public static ContractGoodsManager getInstance() {
        return instance;
    }

    /**
     * Contract type of the first entry with the given goods id, or -1 when there is none.
     */
    public int getContractTypeByGoodsId(int goodsId) {
        try {
            List<ContractGoodsItemBean> list = this.contracts;
            if (list != null && list.size() != 0) {
                for (ContractGoodsItemBean contractGoodsItemBean : this.contracts) {
                    if (contractGoodsItemBean.getGoodsId() == goodsId) {
                        return contractGoodsItemBean.getContractType();
                    }
                }
                return -1;
            }
            return -1;
        } catch (Exception ignored) {
            return -1;
        }
    }

    /**
     * First entry with the given contract type, or null when there is none.
     */
    public ContractGoodsItemBean findGoodsByContractType(int contractType) {
        try {
            List<ContractGoodsItemBean> list = this.contracts;
            if (list != null && list.size() != 0) {
                for (ContractGoodsItemBean contractGoodsItemBean : this.contracts) {
                    if (contractGoodsItemBean.getContractType() == contractType) {
                        return contractGoodsItemBean;
                    }
                }
                return null;
            }
            return null;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Collects every entry whose contract type is 6 into a new list; if an exception is thrown
     * midway, the entries gathered so far are returned.
     */
    public List<ContractGoodsItemBean> getType6Contracts() {
        List<ContractGoodsItemBean> result = new ArrayList<>();
        try {
            List<ContractGoodsItemBean> list = this.contracts;
            if (list != null && list.size() != 0) {
                for (int i = 0; i < this.contracts.size(); i++) {
                    if (this.contracts.get(i).getContractType() == 6) {
                        result.add(this.contracts.get(i));
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    public void loadContracts() {
        ResourceDownloadManager.getInstance().loadContractGoods(new ApiObserver<List<ContractGoodsItemBean>>() {
            @Override
            public void onFailure(ApiException exception) {
                ContractGoodsManager.this.contracts = null;
            }

            @Override
            public void onSuccess(List<ContractGoodsItemBean> target) {
                if (target == null) {
                    return;
                }
                // a previous failure leaves the list null
                if (ContractGoodsManager.this.contracts == null) {
                    ContractGoodsManager.this.contracts = new ArrayList<>();
                }
                // Clears before adding so that a reload replaces the list rather than appending to
                // it.
                ContractGoodsManager.this.contracts.clear();
                ContractGoodsManager.this.contracts.addAll(target);
            }
        });
    }
}
