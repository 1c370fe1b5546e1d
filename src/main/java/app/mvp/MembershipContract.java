/*
 * Declares membership purchase. The model lists memberships as List<MembershipBean>, queries one
 * by account and type, and creates a pay order answered with a PayOrderBean. The presenter also
 * exposes onStart and onDestroy, and the view shows the list, a selection, an empty state or an
 * int pay result.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.MembershipBean;
import com.brarito.guigui.userCenter.bean.PayOrderBean;

import java.util.List;

public interface MembershipContract {
    interface MembershipPresenter {
        void loadMemberships();

        void selectMembership(int id);

        /**
         * Same (String account, String type) pair as queryMembership, which receives it through a
         * raw ApiObserver.
         */
        void buyMembership(String account, String type);

        void payMembershipOrder(String account, int num, int id);

        void onStart();

        void onDestroy();
    }

    interface MembershipModel {
        void requestMemberships(ApiObserver<List<MembershipBean>> observer);

        void queryMembership(String account, String type, ApiObserver apiObserver);

        /**
         * The boolean is named num; it sits between the String type and the observer.
         */
        void createPayOrder(int id, String type, boolean num, ApiObserver<PayOrderBean> observer);
    }

    interface MembershipView extends BaseView {
        void showMemberships(List<MembershipBean> bean);

        void showMembershipSelected(int id);

        void showEmpty();

        void showPayResult(int num);
    }
}
