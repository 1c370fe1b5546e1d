/*
 * Fills the shared contract goods list in TokenRingManager from a goods response. On a non-empty
 * result it replaces the list's contents in place. A null or empty result and any failure leave
 * the previous contents untouched.
 */
package app.manager;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.ContractRingTokenGoodsInfoItemBean;

import java.util.List;

import app.api.ApiObserver;

public final class ContractGoodsCallback extends ApiObserver<List<ContractRingTokenGoodsInfoItemBean>> {
    @Override
    public void onFailure(ApiException apiException) {
    }

    @Override
    public void onSuccess(List<ContractRingTokenGoodsInfoItemBean> bean) {
        if (bean != null && !bean.isEmpty()) {
            // The list is cleared and refilled rather than swapped, so any reference already
            // obtained through getContractGoodsList still sees the new entries.
            TokenRingManager.getContractGoodsList().clear();
            TokenRingManager.getContractGoodsList().addAll(bean);
        }
    }
}
