package contract;

import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;

import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * A user's relation contracts (the relations listed on the relation page and the room card).
 */
public interface FriendRequestContract {

    interface FriendRequestView extends BaseView {
        void onRelationListLoaded(List<UserContractInfoBean> contracts);

        /** The contracts could not be loaded; code is the server error code. */
        void onEmptyList(int code);
    }

    interface FriendRequestPresenterContract {
        void loadUserContracts(int userId);
    }

    interface FriendRequestModel {
        void getUserContract(int userId, ApiObserver<Object> observer);
    }
}
