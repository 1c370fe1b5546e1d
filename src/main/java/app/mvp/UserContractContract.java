/*
 * Loads user contracts by type, loads a wait-process list, and signs a chosen list of contracts.
 * The presenter takes a type, a refresh and a selected list, matching the api's load and sign
 * inputs. The view shows both lists, a count, a status, an empty state and a signed signal.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;

import java.util.List;

public interface UserContractContract {
    interface View2 extends BaseView {
        void showContractCount(int count);
        void showContractEmpty();
        void showContracts(List<UserContractInfoBean> list);
        void showContractStatus(int status);
        void showWaitProcess(List<ContractWaitProcessBean> list);
        void showContractSigned();
    }

    interface Presenter {
        void onContractType(int type);
        void onContractRefresh();
        void onContractsSelected(List<UserContractInfoBean> list);
    }

    interface Api {
        void loadUserContracts(int type, ApiObserver<List<UserContractInfoBean>> observer);
        void loadWaitProcess(ApiObserver<List<ContractWaitProcessBean>> observer);
        void signContracts(List<UserContractInfoBean> contracts, ApiObserver<Object> observer);
    }
}
