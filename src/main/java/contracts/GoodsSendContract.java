/*
 * Declares a single view interface for the relation page, GoodsSendCallback, which extends
 * BaseView and has no logic of its own. Its callers push loaded contract lists, classifications
 * and goods into it, or report results through its status, user and error callbacks.
 */
package contracts;

import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.HashMap;
import java.util.List;

import app.mvp3.BaseView;

/**
 * View callbacks of the relation page for its contracts and for the goods it sends to keep them:
 * the contract lists, the goods on sale and the results of removing, guarding and rejecting.
 */
public interface GoodsSendContract {
    interface GoodsSendCallback extends BaseView {
        /**
         * Takes six contract lists, told apart only by the number in each parameter name, plus
         * three string-keyed maps: two hold Double values and one holds goods lists.
         */
        void showRelationContracts(List<UserContractInfoBean> contracts1, List<UserContractInfoBean> contracts2,
                                   List<UserContractInfoBean> contracts3, List<UserContractInfoBean> contracts0,
                                   List<UserContractInfoBean> contracts100, List<UserContractInfoBean> contracts_99,
                                   HashMap<String, Double> diamondMap, HashMap<String, List<ShopGoodsInfoListBean>> goodsMap,
                                   HashMap<String, Double> priceMap);

        void showClassifications(List<ShopGoodsClassificationInfoBeanListBean> list1,
                                 List<ShopGoodsClassificationInfoBeanListBean> list2,
                                 List<ShopGoodsClassificationInfoBeanListBean> list100);

        void showGoodsNumList(List<GoodsNumInfoBean> info);

        /**
         * The status arrives in the same call as the mall bean, not through showStatusCode.
         */
        void showDressUpMall(int responseStatus, DressUpMallBean orderBean);

        void showStatusCode(int status);

        void showStatusCodeOperation(int status);

        /**
         * Remove and guard results identify the user by id only, while a rejection passes the
         * whole UserInfo.
         */
        void showRemoveResult(int userId);

        void showRemoveGuardSuccess(int userId);

        void showRelationRejected(UserInfo user);

        void showErrorCode(int code);
    }
}
