/*
 * Declares the user detail page. The model fetches a UserDetailBean and contract pits by a String
 * userNo, updates a user state, saves a contract and queries goods counts. The presenter assembles
 * the page from a gift wall, contracts, medals and three flags, sends gifts from the panel or a
 * package, and filters gift wall and medal lists. The view receives the detail data, items, gift
 * panel and goods state, contracts, and several int levels and counts.
 */
package app.mvp;

import android.util.SparseArray;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.UserDetailContractBean;
import com.brarito.guigui.userCenter.bean.UserDetailItem;
import com.brarito.guigui.userCenter.bean.UserDetailMedalBean;
import com.brarito.guigui.userCenter.bean.resp.ContractPitBean;

import java.util.List;

public interface UserDetailContract {

    interface UserDetailPresenter {
        /**
         * Three booleans sit together, isFollow, isBlock and isPraise; swapped arguments still
         * compile, so keep this order.
         */
        void buildUserDetail(SparseArray<List<GiftWallInfo>> giftWall,
                             List<UserDetailContractBean> detailContractBean,
                             boolean isFollow,
                             boolean isBlock,
                             boolean isPraise,
                             List<UserDetailMedalBean> medalBean);

        void loadUserDetail(String userNo);

        /**
         * Takes uid and userNo both as ints, while loadUserDetail and the model take userNo as a
         * String.
         */
        void selectDetailTab(int uid, int userNo);

        void selectContract(UserDetailContractBean contractBean);

        /**
         * Four ints follow the bean, giftId, giftNum, giftNum2 and giftNum4, and then a String;
         * the compiler cannot catch a swap among the ints.
         */
        void sendPanelGift(String userNo, BaseGiftPanelBean giftBean, int giftId, int giftNum, int giftNum2, int giftNum4, String giftName1);

        void useGiftPackage(String userNo, PackageInfoBean packageBean, int giftId, int giftNum, String giftFloatUrl);

        /**
         * Returns the filtered list to the caller rather than pushing it to the view.
         */
        List<GiftWallInfo> filterGiftWall(List<GiftWallInfo> wallList, int filterType);

        List<GiftWallInfo> filterMedals(List<GiftWallInfo> medalList, boolean flag);

        void updateContractInfo(String userNo, List<UserContractInfoBean> contractBean);
    }

    interface UserDetailModel {
        void requestUserDetail(String userNo, ApiObserver<UserDetailBean> observer);

        void requestContractPits(String userNo, ApiObserver<List<ContractPitBean>> observer);

        void updateUserState(int userId, int value, ApiObserver<Object> observer);

        /**
         * Uses a raw ApiObserver, unlike the other model calls here.
         */
        void saveContract(UserDetailContractBean bean, ApiObserver saveContractObserver);

        /**
         * Seven arguments come before the observer: the user id String, four ints, the String
         * messageExtern, and vipLevelSwitch. Keep this order.
         */
        void queryGoodsNum(String userId, int giftId, int giftNum, int goodsSendType, int globalNoticeState, String messageExtern, int vipLevelSwitch, ApiObserver<GoodsNumInfoBean> observer);
    }

    interface UserDetailView extends BaseView {
        void showUserDetail(UserDetailBean data);

        void showDetailItems(List<UserDetailItem> data);

        /**
         * wallType, isVip and the GoodsNumInfoBean come after the goods item, in that order.
         */
        void showGoodsDetail(GoodsItemBean goodsItemBean,
                             int wallType,
                             boolean isVip,
                             GoodsNumInfoBean goodsNumInfoBean);

        void showSeatState(int wallType, int blockType);

        void showRelationState(int relationState);

        void showContracts(List<UserDetailContractBean> contractList);

        void showVisitorCount(int count);

        /**
         * Two ints, index and giftCategory, sit at the second and last positions, with the boolean
         * and the bean between them.
         */
        void showGiftPanel(BaseGiftPanelBean panelBean,
                           int index,
                           boolean isSoloLion,
                           GoodsNumInfoBean statusBean,
                           int giftCategory);

        void showContractDetail(UserDetailContractBean detailBean);

        void showCharmLevel(int level);

        void showWealthLevel(int level);

        void showTagCount(int count);

        void showMedalCount(int count);
    }
}
