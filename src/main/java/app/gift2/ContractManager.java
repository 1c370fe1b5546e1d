/*
 * Keeps an in-memory list of the signed-in user's contract entries, fetched from the server, and
 * answers lookups against it. register subscribes the singleton to the event bus and starts the
 * first load. After that, a logout event or any contract, custom or simple message naming the
 * current user as sender or receiver starts another full reload, which replaces the list
 * reference. removeContract calls the server first and drops the local entry only in its success
 * callback, then calls ContractManager2's refreshTopContracts before passing the server result on.
 */
package app.gift2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.UserDetailContractBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.event2.LogoutEvent;
import app.message.bean.ContractMessage;
import app.message.bean.CustomMessage;
import app.message.bean.SimpleMessage;
import app.session.UserSession;
import app.util.EventBusUtil;

public class ContractManager {
    /**
     * requestContracts replaces this reference instead of filling it, so it holds whatever list
     * the server callback delivers. getContractByUserId, getContractList and updateContracts check
     * it for null; hasContract and the removal callback iterate it directly.
     */
    public List<UserContractInfoBean> contracts = new ArrayList();
    public static ContractManager instance;

    /**
     * Creates the single instance on first call and hands back the same one afterwards.
     */
    public static ContractManager getInstance() {
        if (instance == null) {
            instance = new ContractManager();
        }
        return instance;
    }

    public void removeContract(final UserDetailContractBean userDetailContractBean, final ApiObserver apiObserver) {
        final UserInfo selfInfo = UserInfo.buildSelf();
        UserApi2.removeUserContract(userDetailContractBean.contractData.getUser().getUserId(), selfInfo, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object obj) {
                // Linear search for the first entry whose user id equals the removed contract's
                // user id, or -1 when there is none. For example, user ids [7, 12, 30] with 12
                // removed give index 1. If the list was reloaded without that user, the index is
                // -1 and nothing is removed.
                int index;
                int position = 0;
                while (true) {
                    if (position >= ContractManager.this.contracts.size()) {
                        index = -1;
                        break;
                    } else if (ContractManager.this.contracts.get(position).getUser().getUserId() == userDetailContractBean.contractData.getUser().getUserId()) {
                        index = position;
                        break;
                    } else {
                        position++;
                    }
                }
                if (index >= 0) {
                    ContractManager.this.contracts.remove(index);
                }
                // Runs whether or not a local entry was found.
                ContractManager2.getInstance().refreshTopContracts();
                // The caller gets the server's raw result, not the updated list. This observer is
                // used without a null check, unlike the one in requestContracts.
                apiObserver.onSuccess(obj);
            }

            @Override
            public void onFailure(ApiException apiException) {
                apiObserver.onFailure(apiException);
            }
        });
    }

    /**
     * Only an entry with non-null contract info counts. A matching user whose contract info is
     * null gives null, the same as a missing user.
     */
    public UserContractInfoBean getContractByUserId(int userId) {
        if (this.contracts != null) {
            for (UserContractInfoBean next : this.contracts) {
                if (next.getUser().getUserId() == userId && next.getContractInfo() != null) {
                    return next;
                }
            }
        }
        return null;
    }

    public List<UserContractInfoBean> getContractList() {
        if (this.contracts == null) {
            return new ArrayList();
        }
        // Returns a copy, so callers can change their list without touching this manager's state,
        // and the copy does not follow later reloads.
        return new ArrayList(this.contracts);
    }

    /**
     * Needs user id and goods id to match on the same entry. Every entry is checked, so it still
     * works when a user appears in several entries with different goods.
     */
    public boolean hasContract(int userId, int goodsId) {
        for (UserContractInfoBean next : this.contracts) {
            if (next.getUser().getUserId() == userId && next.getContractInfo() != null && next.getContractInfo().getGoodsId() == goodsId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Event handlers below fire only after this registration, which also starts the first load.
     */
    public void register() {
        EventBusUtil.registerSafely(this);
        loadContracts();
    }

    public final void loadContracts() {
        requestContracts((ApiObserver<List<UserContractInfoBean>>) null);
    }

    public void requestContracts(final ApiObserver<List<UserContractInfoBean>> apiObserver) {
        // Asks for the contracts of whichever user the session holds at call time, so the session
        // must have a user.
        UserApi2.getUserContracts(UserSession.getInstance().getUser().userId, new ApiObserver<List<UserContractInfoBean>>() {
            @Override
            public void onFailure(ApiException apiException) {
                if (apiObserver != null) {
                    apiObserver.onFailure(apiException);
                }
            }

            @Override
            public void onSuccess(List<UserContractInfoBean> list) {
                // The field takes the server list itself, while the caller's observer gets a copy
                // through getContractList.
                ContractManager.this.contracts = list;
                if (apiObserver != null) {
                    apiObserver.onSuccess(ContractManager.this.getContractList());
                }
            }
        });
    }

    /**
     * Copies the entries into the existing list object, so anyone holding that same public
     * reference sees the new contents. The list must not be null, because addAll would throw.
     */
    public void updateContracts(List<UserContractInfoBean> list) {
        if (this.contracts == null) {
            this.contracts = new ArrayList();
        } else {
            this.contracts.clear();
        }
        this.contracts.addAll(list);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent logoutEvent) {
        // Reloads for whatever user the session holds after logout.
        loadContracts();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContractMessage contractMessage) {
        // Reloads only when the current user is the message's sender or its recipient. The two
        // handlers below use the same test.
        if (contractMessage.userId == UserSession.getInstance().getUser().userId || contractMessage.toUserId == UserSession.getInstance().getUser().userId) {
            loadContracts();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomMessage customMessage) {
        if (customMessage.userId == UserSession.getInstance().getUser().userId || customMessage.toUserId == UserSession.getInstance().getUser().userId) {
            loadContracts();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SimpleMessage simpleMessage) {
        if (simpleMessage.userId == UserSession.getInstance().getUser().userId || simpleMessage.toUserId == UserSession.getInstance().getUser().userId) {
            loadContracts();
        }
    }
}
