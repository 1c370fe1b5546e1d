/*
 * Handles the answer to a ring token request. It passes the shop config and the user's token list,
 * together with the stored type and contract, to the token ring manager. It then sends the built
 * list to the presenter's views through the static dispatch helper. Failures send only the error
 * code.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.manager.TokenRingManager;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.userCenter.bean.resp.RingTokenListRespondBean;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContractTokenCallback extends ApiObserver<RingTokenListRespondBean> {
    private final int type;
    private final ContractTokenPresenter presenter;
    private final UserContractInfoBean contractInfo;

    public ContractTokenCallback(int type, UserContractInfoBean contractInfo, ContractTokenPresenter presenter) {
        this.type = type;
        this.contractInfo = contractInfo;
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RingTokenListRespondBean bean) {
        TokenRingManager manager = TokenRingManager.INSTANCE;
        // A null bean sends null for both parts, so the manager receives nulls in that case. The
        // type goes as its decimal string, so 3 becomes "3".
        List list = manager.buildUserTokenRingList(
                String.valueOf(type),
                contractInfo,
                bean != null ? bean.getRingTokenShopConfig() : null,
                bean != null ? bean.getUserRingTokenInfoList() : null
        );
        ContractTokenPresenter.dispatch(presenter, view -> view.showRingTokens(list));
    }

    @Override
    public void onFailure(ApiException e) {
        // Throws if the error is null, before any view is called.
        Intrinsics.checkNotNullParameter(e, "e");
        ContractTokenPresenter.dispatch(presenter, view -> view.showRingCount(e.getCode()));
    }
}
