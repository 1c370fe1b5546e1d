/*
 * Loads a user's contract relations and hands them to the views as UserContractInfoBean objects.
 * The model's untyped result is turned into JSON and reparsed, so the userContractInfoList field
 * can be read from whatever object type the model returns. Network errors and parse errors take
 * different paths to the view.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;

import contract.FriendRequestContract;

import java.util.ArrayList;
import java.util.List;

import app.luck.SimpleIdApiImpl;

import org.json.JSONObject;

import app.api.ApiObserver;

import app.mvp3.BasePresenter;

import app.util.JsonUtil;

public class UserContractPresenter extends BasePresenter<FriendRequestContract.FriendRequestView> implements FriendRequestContract.FriendRequestPresenterContract {

    public FriendRequestContract.FriendRequestModel model = new SimpleIdApiImpl();
    public UserContractPresenter(FriendRequestContract.FriendRequestView view) {
        super(view);
    }

    @Override
    public void loadUserContracts(int userId) {
        model.getUserContract(userId, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object obj) {
                try {
                    String jsonStr = JsonUtil.toJson(obj);
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    // If the key is missing, no view callback runs at all, so the view must not
                    // wait for a reply.
                    if (jsonObject.has("userContractInfoList")) {
                        List<UserContractInfoBean> userContractInfoList = JsonUtil.parseList(jsonObject.optString("userContractInfoList"), UserContractInfoBean.class);
                        forEachView(view ->{
                            view.onRelationListLoaded(userContractInfoList);
                        });
                    }
                } catch (Exception e) {
                    // Any serialization or parse error is logged and turned into an empty list, so
                    // the view sees "no relations" rather than a failure.
                    e.printStackTrace();
                    forEachView(view ->{
                        view.onRelationListLoaded(new ArrayList<>());
                    });
                }
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(view ->{
                    // Only a failed API call reaches onEmptyList, which also carries the error
                    // code.
                    view.onEmptyList(ex.getCode());
                });
            }
        });
    }
}
