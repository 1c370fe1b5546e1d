package manager;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.resp.ContractPitBean;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.session.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * The relation positions (contract pits) of the logged-in user, loaded on each login from
 * user_relation_contract_position, the endpoint the profile's contract list reads. The contracts
 * themselves are in UserRelationManager.
 */
public final class UserRelationManager2 {

    private static final UserRelationManager2 INSTANCE = new UserRelationManager2();

    public List<ContractPitBean> positions = new ArrayList<>();

    private UserRelationManager2() {
    }

    public static UserRelationManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * On failure the previous positions stay.
     */
    public void init() {
        UserApi2.getContractPositions(String.valueOf(UserSession.getInstance().getUser().userId), new ApiObserver<List<ContractPitBean>>() {
            @Override
            public void onSuccess(List<ContractPitBean> list) {
                positions = list == null ? new ArrayList<>() : list;
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }
}
